/*
 * Hosts the app's main screen: a navigation drawer, a toolbar menu, feature buttons and clickable
 * views, each of which starts another screen or opens a web page. The user's profile lives in
 * static fields that outlive this activity instance. onCreate fills them from the launching
 * intent's extras, and putUserExtras copies them into each outgoing intent. Most entries first
 * check whether a profile exists (a non-empty name or birth date); if it does they go to the
 * result screen with a menu flag, and if not they go to birthday input. onResume loads an
 * interstitial ad, which the calendar and taekil buttons show after starting their screens unless
 * the profile has turned ads off.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.Calendar;

public class NavDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so the profile survives across instances of this activity in the same process. Each
     * field starts as "" but becomes null if onCreate finds extras without that key, which is why
     * callers test for both null and "".
     */
    public static String userName = "", birthDate = "", birthTime = "", blackWhite = "",
                         solarLunar = "", maleFemale = "", yundal = "", nameHanja = "",
                         seongHanjaMeaning = "", name1HanjaMeaning = "", name2HanjaMeaning = "", order = "";

    /**
     * Today's year, month (1–12) and day, set in onCreate. Several handlers compare them with one
     * fixed year, month and day-limit window, and inside that window they show a "being prepared"
     * toast instead of opening their target.
     */
    public static Integer currentYear = 0, currentMonth = 0, currentDay = 0;

    /**
     * Written only by the load callbacks in onResume: null when no ad is loaded or the last load
     * failed. The click handlers read it and show the ad only when it is non-null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to true in onResume for certain fixed profile values; the shown code never sets it back
     * to false, so it stays true for the rest of this instance.
     */
    public boolean adSuppressed = false;

    /**
     * Opens the web page with an ACTION_VIEW intent, so the device's browser or another handler
     * shows it. It is shared by the drawer request item, the one-on-one view and the exit dialog's
     * contact button.
     */
    public final void openHomepage() {
        Intent webIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendar-app.example/onenoneq/"));
        startActivity(webIntent3);
    }

    /**
     * Adds the eight core profile fields under the "q…" keys that the target screens read, and
     * returns the same intent so callers can reassign it. The hanja meanings and order are not
     * included; callers that need them add them after this call.
     */
    public final Intent putUserExtras(Intent intent) {
        intent.putExtra("qNameString", userName);
        intent.putExtra("qDateString", birthDate);
        intent.putExtra("qTimeString", birthTime);
        intent.putExtra("qSolarLunarString", solarLunar);
        intent.putExtra("qMaleFemaleString", maleFemale);
        intent.putExtra("qYundalString", yundal);
        intent.putExtra("qNameHanjaString", nameHanja);
        intent.putExtra("qBlackWhite", blackWhite);
        return intent;
    }

    /**
     * Routes a drawer selection by item id. Entries needing a profile fall back to
     * InputBirthdayActivity with flag "-1" when the name is empty. Entries blocked by the date
     * window return false without closing the drawer, so the item is not marked selected. Every
     * other path, home included, falls through to close the drawer and return true.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_home) {
            // 홈 화면에서는 서랍만 닫습니다.
        } else if (id == R.id.nav_user_info) {
            // 사주정보 설정(초기화면)으로 이동합니다.
            if (userName != null && !userName.equals("")) {
                Intent userInfoIntent = new Intent(this, UserInfoActivity.class);
                userInfoIntent = putUserExtras(userInfoIntent);
                startActivity(userInfoIntent);
            } else {
                // Without a saved name, this sends the user to enter a birthday first, and "-1"
                // marks that the request came from the drawer rather than from a specific feature.
                Intent inputBirthdayIntent = new Intent(this, InputBirthdayActivity.class);
                inputBirthdayIntent.putExtra("qMenuFlag", "-1");
                startActivity(inputBirthdayIntent);
            }
        } else if (id == R.id.nav_great_show) {
            // 으뜸결과 : 종합 풀이 부분 화면으로 전환합니다.
            if (userName != null && !userName.equals("")) {
                Intent greatShowIntent = new Intent(this, ResultActivity.class);
                greatShowIntent = putUserExtras(greatShowIntent);
                greatShowIntent.putExtra("qMenuFlag", "1");
                startActivity(greatShowIntent);
            } else {
                Intent inputBirthdayIntent = new Intent(this, InputBirthdayActivity.class);
                inputBirthdayIntent.putExtra("qMenuFlag", "-1");
                startActivity(inputBirthdayIntent);
            }
        } else if (id == R.id.nav_sixty_gabja) {
            // 60갑자 : 60갑자 풀이 부분 화면으로 전환합니다.
            Intent sixtyGabjaIntent = new Intent(this, SixtyGabjaActivity.class);
            // Only the name is passed here, and it may be "" or null. This screen is opened
            // whether or not a profile exists.
            sixtyGabjaIntent.putExtra("qNameString", userName);
            startActivity(sixtyGabjaIntent);
        } else if (id == R.id.nav_user_list) {
            // 회원 정보 리스트
            Intent userLstIntent = new Intent(this, UserInfoListActivity.class);
            startActivity(userLstIntent);
        } else if (id == R.id.nav_perpetual_claendar) {
            // 만세력 정보 표시
            if (userName != null && !userName.equals("")) {
                Intent perpetualCalendarIntent = new Intent(this, PerpetualCalendarWhiteActivity.class);
                perpetualCalendarIntent = putUserExtras(perpetualCalendarIntent);
                perpetualCalendarIntent.putExtra("qMenuFlag", "7");
                startActivity(perpetualCalendarIntent);
                Toast.makeText(this, "만세력 정보 화면", Toast.LENGTH_SHORT).show();
            } else {
                Intent inputBirthdayIntent = new Intent(this, InputBirthdayActivity.class);
                inputBirthdayIntent.putExtra("qMenuFlag", "-1");
                startActivity(inputBirthdayIntent);
            }
        } else if (id == R.id.nav_request) {
            openHomepage();
        } else if (id == R.id.jeong_beob) {
            // Inside the fixed date window, returning false here skips the drawer-closing code at
            // the end, so the drawer stays open with the toast showing.
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent yijatMainIntent = new Intent(this, WebsiteListActivity.class);
            yijatMainIntent = putUserExtras(yijatMainIntent);
            startActivity(yijatMainIntent);
        } else if (id == R.id.bujeok) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent webIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendar-app.example/blank-13"));
            startActivity(webIntent1);
        } else if (id == R.id.nav_dojang) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent webIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendar-app.example/dojang"));
            startActivity(webIntent1);
        } else if (id == R.id.app_naming) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent webIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.expert.naver.com/mobile/expert/product/detail?storeId=100007456&productId=100020987"));
            startActivity(webIntent1);
        } else if (id == R.id.app_link) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent webIntent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendar-app.example/sinbichukmun"));
            startActivity(webIntent4);
        } else if (id == R.id.expert_tojeong) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
                return false;
            }
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.expert.naver.com/mobile/expert/product/detail?storeId=100007456&productId=100025359"));
            startActivity(webIntent);
        } else if (id == R.id.nav_send) {
            /** 전달 방법 시작 ----------------------------------------------------------------------
             */
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The chooser wraps the send intent so the user picks a sharing app each time; the
            // text/plain type limits the list to apps that accept plain text.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(Intent.EXTRA_SUBJECT, "사주,운세,궁합,이름,개명,행운번호,만세력 앱 추천. ");

            intent.putExtra(Intent.EXTRA_TEXT, "나를 바르게 알면 삶이 달라 질 수 있으며 대운의 시기를 놓치지 않습니다.(한빛역학원) http://market.android.com/details?id=com.example.calendarapp");
            intent.putExtra(Intent.EXTRA_TITLE, "한빛역학원");

            intent.setType("text/plain");

            startActivity(Intent.createChooser(intent, "공유"));
            /** 전달 방법 끝 ---------------------------------------------------------------------
             */
        }
        // Shared exit for every branch that did not return early, so each of them closes the
        // drawer after starting its target.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back closes an open drawer first; only when the drawer is already closed does it reach the
     * default handling that leaves the activity.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches on the clicked view's id; unknown ids reach the empty default. The result-screen
     * cases follow one pattern: with a profile they send putUserExtras plus a distinct
     * "qMenuFlag", and without one they send the same flag to birthday input so that screen knows
     * which result to continue to.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvPrivacyPolicy:
                // 개인정보취급방침
                intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            // 간편작명
            case R.id.btNaming:
                // 사주정보가 있다면 -------------------------------------------------
                if (birthDate != null && !birthDate.equals("")) {
                    // The naming entries (btNaming, btNamingNormal, btNamingRename) test
                    // birthDate, not userName, and also forward the three hanja meanings. Their
                    // flags are "15", "16" and "17".
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qSeongHanjaUimi", seongHanjaMeaning);
                    intent.putExtra("qName1HanjaUimi", name1HanjaMeaning);
                    intent.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                    intent.putExtra("qMenuFlag", "15");
                    startActivity(intent);
                // 사주정보가 없다면 -------------------------------------------------
                } else {
                        // Carries the same flag "15" as the profile branch, so birthday input can
                        // continue to this naming view once a date is entered.
                        intent = new Intent(this, InputBirthdayActivity.class);
                        intent.putExtra("qMenuFlag", "15");
                        startActivity(intent);
                }
                break;
            case R.id.tvOneonOne:
                openHomepage();
                break;
            // Same flow as btNaming but with flag "16".
            case R.id.btNamingNormal:
                if (birthDate != null && !birthDate.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qSeongHanjaUimi", seongHanjaMeaning);
                    intent.putExtra("qName1HanjaUimi", name1HanjaMeaning);
                    intent.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                    intent.putExtra("qMenuFlag", "16");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "16");
                    startActivity(intent);
                }
                break;
            // Same flow as btNaming but with flag "17".
            case R.id.btNamingRename:
                if (birthDate != null && !birthDate.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qSeongHanjaUimi", seongHanjaMeaning);
                    intent.putExtra("qName1HanjaUimi", name1HanjaMeaning);
                    intent.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                    intent.putExtra("qMenuFlag", "17");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "17");
                    startActivity(intent);
                }
                break;

            // ---------------------------------------------------------------------

            case R.id.ivSajuOpinion:
                // 으뜸결과 : 종합 풀이 부분 화면으로 전환합니다.
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "1");
                    startActivity(intent);
                }
                break;
            case R.id.ivUnroAnalysys:
                // 운로 분석
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "6");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "6");
                    startActivity(intent);
                }
                break;
            case R.id.ivMaritalExplan:
                // 결혼운
                if (userName != null && !userName.equals("")) {
                    // Unlike the other result cases, this one targets MaritalHarmonyActivity and
                    // also marks which person is being edited.
                    Intent intentGroom;
                    intentGroom = new Intent(this, MaritalHarmonyActivity.class);
                    intentGroom = putUserExtras(intentGroom);
                    intentGroom.putExtra("qMenuFlag", "4");
                    // "user1" tells the harmony screen that the current profile fills the first
                    // slot.
                    intentGroom.putExtra("qEditUser", "user1");    // 본인
                    startActivity(intentGroom);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "4");
                    startActivity(intent);
                }
                break;
            case R.id.ivSinsalAnalysys:
                // 신살분석
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "5");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "5");
                    startActivity(intent);
                }
                break;
            case R.id.ivFateAnalysys:
                // 운명분석
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "2");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "2");
                    startActivity(intent);
                }
                break;
            case R.id.ivFateExplan:
                // 운명해설
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "3");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "3");
                    startActivity(intent);
                }
                break;
            case R.id.ivJobUn:
                // 직업운
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "7");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "7");
                    startActivity(intent);
                }
                break;
            case R.id.ivSuMyungUn:
                // 수명운
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "12");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "12");
                    startActivity(intent);
                }
                break;
            case R.id.ivJaemulUn:
                // 재물운
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "10");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "10");
                    startActivity(intent);
                }
                break;
            case R.id.ivHealthUn:
                // 건강운
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "11");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "11");
                    startActivity(intent);
                }
                break;

            // ---------------------------------------------------------------------

            case R.id.ivNameJudge:
                // 작명 판단
                if (userName != null && !userName.equals("")) {
                    // Only this case forwards "qOrder" as well as the three hanja meanings,
                    // together with flag "13".
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qSeongHanjaUimi",seongHanjaMeaning);
                    intent.putExtra("qName1HanjaUimi",name1HanjaMeaning);
                    intent.putExtra("qName2HanjaUimi",name2HanjaMeaning);
                    intent.putExtra("qOrder",order);
                    intent.putExtra("qMenuFlag", "13");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "13");
                    startActivity(intent);
                }
                break;

            case R.id.ivFortuneNumber:
                // 행운번호
                if (userName != null && !userName.equals("")) {
                    intent = new Intent(this, ResultActivity.class);
                    intent = putUserExtras(intent);
                    intent.putExtra("qMenuFlag", "14");
                    startActivity(intent);
                } else {
                    intent = new Intent(this, InputBirthdayActivity.class);
                    intent.putExtra("qMenuFlag", "14");
                    startActivity(intent);
                }
                break;

            // ---------------------------------------------------------------------

            default:
                break;
        }
    }

    /**
     * Builds the screen in this order: toolbar, ads SDK, today's date, drawer toggle, drawer menu
     * and header, then the button listeners. It then runs the runnable that reads the intent's
     * profile, and finally shows the service notice when no name was found. The date fields must
     * be set before the menu title and the runnable use them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Starts the ads SDK with an empty completion callback, so nothing waits on it. onResume
        // loads the ad separately.
        MobileAds.initialize(NavDrawerActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Calendar.MONTH is zero-based, so 1 is added; October reads as 9 and is stored as 10.
        Calendar calendar = Calendar.getInstance();
        // Local copy of the year, read later by the new-year text inside the runnable.
        int currYear = calendar.get(Calendar.YEAR);
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer. syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated here and kept in a local so the runnable can later put the
        // profile's name and date into its two text views.
        LinearLayout headerLayout = (LinearLayout) navigationView.inflateHeaderView(R.layout.nav_header_nav_drawer);
        // Clearing before inflating means the drawer shows only this resource's items, with no
        // duplicates alongside any items already in the menu.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.activity_nav_drawer_drawer);
        // 10월부터는 다음 해의 토정비결을 표시합니다.
        if (currentMonth >= 10) {
            // From October on, the title names the next year: with currentMonth 10 in year Y the
            // title shows Y+1; months 1–9 show Y.
            navigationView.getMenu().findItem(R.id.expert_tojeong).setTitle(currentYear + 1 + "년 토정비결");
        } else {
            navigationView.getMenu().findItem(R.id.expert_tojeong).setTitle(currentYear + "년 토정비결");
        }

        // 열람 정보 리스트
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.reading_list_fab);
        // Opens the saved-profile list and confirms with a toast; this works with or without a
        // profile.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(getApplicationContext(), UserInfoListActivity.class);
                startActivity(intent);
                Toast.makeText(getApplication(), "열람 정보 리스트 화면.", Toast.LENGTH_SHORT).show();
            }
        });

        final Button button = (Button) findViewById(R.id.btTodayUn);    // ---------  button
        // Today's fortune: goes to results with the profile's extras, or to birthday input without
        // them. Both paths receive flag "16-1", which is set after the if.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menuIntent;
                if (userName != null && !userName.equals("")) {
                    menuIntent = new Intent(getApplication(), ResultActivity.class);
                    menuIntent = putUserExtras(menuIntent);
                } else {
                    menuIntent = new Intent(getApplication(), InputBirthdayActivity.class);
                }
                menuIntent.putExtra("qMenuFlag", "16-1");    // 기본메뉴-오늘의 운세
                startActivity(menuIntent);
            }
        });

        final Button perpetualCalendarbutton = (Button) findViewById(R.id.btPerpetualCalendar); // ----- button
        // Starts the calendar screen, or birthday input when there is no name, with flag "8", then
        // may show the interstitial over the newly started screen.
        perpetualCalendarbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menuIntent;
                if (userName != null && !userName.equals("")) {
                    menuIntent = new Intent(getApplication(), PerpetualCalendarWhiteActivity.class);
                    menuIntent = putUserExtras(menuIntent);
                } else {
                    menuIntent = new Intent(getApplication(), InputBirthdayActivity.class);
                }
                menuIntent.putExtra("qMenuFlag", "8");
                startActivity(menuIntent);

                // Requires a non-null name and ads not turned off. If no ad has loaded yet, it
                // only logs and the click goes on without an ad.
                if (userName != null && !adSuppressed) {
                    if (interstitialAd != null) {
                            interstitialAd.show(NavDrawerActivity.this);
                    } else {
                        Log.i("NavDrawerActivity", "The interstitial ad wasn't ready yet.");
                    }
                }
            }
        });

        final Button taekilbutton = (Button) findViewById(R.id.btTaekil); // ----- button
        // Always opens TaekilMainActivity with no extras. Its ad check, unlike the calendar
        // button's, does not test userName.
        taekilbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menuIntent;
                menuIntent = new Intent(getApplication(), TaekilMainActivity.class);
                startActivity(menuIntent);

                if (!adSuppressed) {
                    if (interstitialAd != null) {
                        interstitialAd.show(NavDrawerActivity.this);
                    } else {
                        Log.i("NavDrawerActivity", "The interstitial ad wasn't ready yet.");
                    }
                }
            }
        });


/***** Thread Start **************************************************************************************************************************************************/
        // Runs at once on the UI thread: it changes views, and the notice check below reads the profile it fills in.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Reads the same Calendar instance captured from onCreate, so the month matches
                // currentMonth.
                int currMonth2 = calendar.get(Calendar.MONTH) + 1;
                TextView textView = (TextView) findViewById(R.id.tvNewYearsFortune);
                // November and December label the text with next year: in year Y the text starts
                // with Y+1. January to March use the unlabelled text, and April to October leave
                // the layout's own text.
                if (currMonth2 >= 11) { // 11월, 12월
                    textView.setText((currYear+1)+" 신년운세\n\n올해 신년운으로 신수(身數)라고도 한다. 한 해 동안의 운세를 좌우하므로 매우 중요하고, 또 한 해를 맞이하면서 새로운 계획을 세워야 할 때도 참고하면 좋다.");
                }
                if (currMonth2 <= 3) { // 1월, 2월, 3월
                    textView.setText("신년운세\n\n올해 신년운으로 신수(身數)라고도 한다. 한 해 동안의 운세를 좌우하므로 매우 중요하고, 또 한 해를 맞이하면서 새로운 계획을 세워야 할 때도 참고하면 좋다.");
                }

                /**  5 신년운세의 버튼 시작 ------------------------------------------------------------------------------------------------------------------------------
                 */
                Button button = (Button) findViewById(R.id.btTodayUn);    // ---------  button
                // Touch listeners give press feedback: gray on down, and the button's resting
                // color back on up or cancel.
                button.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                            button.setBackgroundResource(R.color.colorGrayDEDDDD);
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            button.setBackgroundResource(R.color.light_blue_900);
                        if (event.getAction() == MotionEvent.ACTION_CANCEL)
                            button.setBackgroundResource(R.color.light_blue_900);
                        // Returning false leaves the event unconsumed, so the click listener set
                        // earlier still fires.
                        return false;
                    }
                });

                Button perpetualCalendarbutton = (Button) findViewById(R.id.btPerpetualCalendar); // ----- button
                perpetualCalendarbutton.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                            perpetualCalendarbutton.setBackgroundResource(R.color.colorGrayDEDDDD);
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            perpetualCalendarbutton.setBackgroundResource(R.color.colorHoloBlueDark);
                        if (event.getAction() == MotionEvent.ACTION_CANCEL)
                            perpetualCalendarbutton.setBackgroundResource(R.color.colorHoloBlueDark);
                        return false;
                    }
                });
                Button button2 = (Button) findViewById(R.id.btTaekil);
                button2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                            button2.setBackgroundResource(R.color.colorGrayDEDDDD);
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            button2.setBackgroundResource(R.color.colorHoloBlueLight);
                        if (event.getAction() == MotionEvent.ACTION_CANCEL)
                            button2.setBackgroundResource(R.color.colorHoloBlueLight);
                        return false;
                    }
                });
                /**  5 신년운세의 버튼 끝 ------------------------------------------------------------------------------------------------------------------------------
                 */

                Bundle extras = getIntent().getExtras();
                // Without extras the static profile keeps its earlier values, so returning to this
                // screen with a bare intent still shows the last profile.
                if (extras != null) {
                    // getString returns null for a missing key, so any field below can become null
                    // here even if it held a value before.
                    userName = extras.getString("qNameString");
                    birthDate = extras.getString("qDateString");
                    birthTime = extras.getString("qTimeString");
                    solarLunar = extras.getString("qSolarLunarString");
                    maleFemale = extras.getString("qMaleFemaleString");
                    yundal = extras.getString("qYundalString");
                    nameHanja = extras.getString("qNameHanjaString");
                    seongHanjaMeaning = extras.getString("qSeongHanjaUimi");
                    name1HanjaMeaning = extras.getString("qName1HanjaUimi");
                    name2HanjaMeaning = extras.getString("qName2HanjaUimi");
                    order = extras.getString("qOrder");
                    blackWhite = extras.getString("qBlackWhite");

                    // Defaults keep later code working: blackWhite falls back to "black", and the
                    // two code fields become "" so the equals calls below never run on null.
                    if (blackWhite == null) {
                        blackWhite = "black";
                    }
                    if (solarLunar == null) {
                        solarLunar = "";
                    }
                    if (maleFemale == null) {
                        maleFemale = "";
                    }

                    // Logs the whole extras bundle on every creation that has extras.
                    Log.i("NavDrawerActivity", "::: 240 사주 정보 = [[" + extras.toString() + "]]");
                    String unitdate = "(양)";
                    String unitmaleFemale = "(남)";
                    // Only "S" gives (양) and only "M" gives (남). Anything else, including the ""
                    // default, gives (음) or (여).
                    if (solarLunar.equals("S")) unitdate = "(양)";
                    else unitdate = "(음)";
                    if (maleFemale.equals("M")) unitmaleFemale = "(남)";
                    else unitmaleFemale = "(여)";

                    TextView headTextView = (TextView) headerLayout.findViewById(R.id.headTextView);
                    TextView headTextView1 = (TextView) headerLayout.findViewById(R.id.headTextView1);
                    // The header is filled only when a name arrived, so a bundle without a name
                    // leaves the header as inflated.
                    if (userName != null) {
                        headTextView.setText(userName + unitmaleFemale);
                        headTextView1.setText(birthDate + unitdate);
                    }

                }
            }
        });
/******************************************************************************************************************************************************************/

        if (userName == null || userName.equals("")) {
            // Runs after the runnable above, which has already executed on this thread. So the
            // notice appears only when the extras gave no name and none was stored before.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(NavDrawerActivity.this);
            alertDialog.setIcon(R.drawable.ycsi512);
            alertDialog.setTitle("<서비스 안내>");
            alertDialog.setMessage("첫 사주원국일 경우 사주풀이, 이름감정 서비스 확인해 보실수 있습니다. 25세미만 사주풀이 기본 제공.");
            // A null listener makes the positive button simply dismiss the dialog.
            alertDialog.setPositiveButton(getString(android.R.string.yes), null);
            alertDialog.show();
        }
    }

    /**
     * Logs the lifecycle call and defers to the default onStart.
     */
    @Override
    public final void onStart() {
        Log.i("NavDrawerActivity", "::: onStart() --------------------------.");
        super.onStart();
    }

    /**
     * Logs the lifecycle call and defers to the default onStop.
     */
    @Override
    public final void onStop() {
        Log.i("NavDrawerActivity", "::: onStop() --------------------------.");
        super.onStop();
    }

    /**
     * Returning true makes the inflated toolbar menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_drawer, menu);
        return true;
    }

    /**
     * Intercepts the first back key press, ignoring repeats, to show an exit dialog and consumes
     * the event. Other keys and repeats go to the default handling. The review line is picked for
     * every key press, including keys that never show the dialog.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        String title = this.getString(R.string.title_app_exit_string);
        String message = getString(R.string.message_app_exit_string);
        String message2 = "";

        Calendar calendar = Calendar.getInstance();
        int second = calendar.get(Calendar.SECOND);
        // Indexes the review array by the current second. Seconds 0–9 are used as they are: second
        // 5 gives index 5. Within 11–19, 21–29 and so on, the tens are removed: second 37 gives 7.
        // Whole tens from 10 to 50 reach the final else and give 0.
        int index = second;

        // 초의 일의 자리로 리뷰 메시지를 고릅니다.
        if (second >= 10) {    // 10 20 30 40 50 ---------------------------------------
            // Each range excludes its whole ten, so for example second 20 falls through to the
            // else below.
            if (second > 10 && second <= 19) {
                index = second - 10;
            } else if (second > 20 && second <= 29) {
                index = second - 20;
            } else if (second > 30 && second <= 39) {
                index = second - 30;
            } else if (second > 40 && second <= 49) {
                index = second - 40;
            } else if (second > 50 && second <= 59) {
                index = second - 50;
            } else if (second == 0) {
                index = 9;
            } else {
                // Reached only for seconds 10, 20, 30, 40 and 50.
                index = 0;
            }
        }
        Log.i("NavDrawerActivity", "::: 1054 index = " + index);
        Resources resources = getResources();
        String[] array = resources.getStringArray(R.array.message_app_review_string);
        // The index can be anything from 0 to 9, so the review array needs at least ten entries,
        // or this throws ArrayIndexOutOfBoundsException.
        message2 = array[index];
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(NavDrawerActivity.this);
            alertDialog.setIcon(R.drawable.ycsi512);
            alertDialog.setTitle(title);
            message = message + "\n\n" + message2;
            alertDialog.setMessage(message);
            // Finish sends the task to the background, then ends the process with System.exit,
            // which normally does not return; killProcess follows it.
            alertDialog.setPositiveButton(this.getString(R.string.finish), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            moveTaskToBack(true);
                            System.exit(0);
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });

            // The contact button opens the same page as openHomepage elsewhere and leaves the app
            // running.
            alertDialog.setNeutralButton(this.getString(R.string.contact), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openHomepage();
                        }
                    });
            alertDialog.show();
            // True consumes the key, so the default back handling, and with it onBackPressed, does
            // not run for this press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the settings item has handling: inside the date window it shows a toast, otherwise it
     * opens a web page. Every item, settings included, is still passed to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
                Toast.makeText(this, "Service is being prepared.", Toast.LENGTH_SHORT).show();
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.calendar-app.example/"));
                startActivity(webIntent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every return to this screen. It first decides whether ads are turned off for the
     * current profile, then requests a fresh interstitial unless today falls in the fixed date
     * window.
     */
    @Override
    public final void onResume() {
        Log.i("NavDrawerActivity", "::: onResume() -----------------------------.");
        super.onResume();
        // Ads are turned off only for a fixed administrator name, or for one fixed name combined
        // with a fixed birth date. The third branch needs the same name and date as the second, so
        // it never adds a case.
        if (userName != null) {
            if (userName.equals("관리자144")) {
                adSuppressed = true;
            } else if (userName.equals("홍길동") && birthDate.equals("1980년 02월 01일")) {
                adSuppressed = true;
            } else if (userName.equals("홍길동") && birthDate.equals("1980년 02월 01일") && birthTime.equals("12:34")) {
                adSuppressed = true;
            }
        }

        // Inside the date window no ad is requested, so interstitialAd keeps whatever an earlier
        // load left there.
        if (currentYear == 2023 && currentMonth == 7 && currentDay < 3) {
        } else {
            // The load is asynchronous: the buttons may be tapped before either callback runs, and
            // they then find interstitialAd null.
            InterstitialAd.load(this, getString(R.string.front_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("NavDrawerActivity", loadAdError.getMessage());
                    // Clearing the field on failure makes the button handlers log instead of
                    // showing an ad.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd o) {
                    // Stores the loaded ad for the next calendar or taekil button tap.
                    interstitialAd = o;
                    Log.i("NavDrawerActivity", "::: onAdLoaded ======================= 50 Line");
                }
            });
        }
    }
}
