/*
 * Hosts a three-page pager and keeps, in static fields, the state its pages and listeners share.
 * That state is the result frame and progress dialog, each page's last input, gender and result
 * text, the spinner objects, and the loaded interstitial ad. onResume starts an ad load whose
 * callback fills interstitialAd, and showInterstitialAd shows it when present after results, on
 * back and from the floating button. Each page is a PlaceholderFragment that inflates one shared
 * layout and posts a SectionViewSetup, which wires the page by "section_number". onDestroy empties
 * the two stored results.
 */
package com.obvarex.perpetualcalendarjapan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;

public class TaekilMainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and made visible by the submit and result listeners. It is static so they
     * reach it without a reference to the activity.
     */
    public static FrameLayout resultFrame;
    /**
     * Replaced by a new dialog on each valid submit on the good-day and direction pages.
     */
    public static ProgressDialog progressDialog;

    /**
     * Each PlaceholderFragment overwrites these three fields, so they refer to the spinner of the
     * page built last.
     */
    public static Spinner birthTimeSpinner;
    public static String[] birthTimeNames;
    public static ArrayAdapter<String> birthTimeAdapter;

    // 택일 페이지 -----------------------------------------------------------------------------------
    public static String taekilGender = "F", bangwiGender = "F";
    /**
     * An empty string means no result yet; SectionViewSetup shows a stored result only when it is
     * non-empty.
     */
    public static String taekilResult = "", bangwiResult = "";

    /**
     * Raw texts from the last submit on the good-day page, stored before validation.
     */
    public static String taekilBirthYear = "";
    public static String taekilBirthMonth = "";
    public static String taekilBirthDay = "";
    public static String taekilYear = "";
    public static String taekilMonth = "";

    /**
     * The same for the direction page, plus the computed age as text.
     */
    public static String bangwiBirthYear = "";
    public static String bangwiBirthMonth = "";
    public static String bangwiBirthDay = "";
    public static String bangwiAge = "";

    /**
     * Set in onCreate; a new activity replaces it.
     */
    public static SectionsPagerAdapter sectionsPagerAdapter;

    // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
    public static InterstitialAd interstitialAd = null;

    /**
     * Filled in onResume and used only by the ad-load condition there.
     */
    public static Integer currentYear = 0, currentMonth = 0, currentDay = 0;
    // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666


    public static void showInterstitialAd(Activity activity) {
        // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
        if (interstitialAd != null) {
            // The field is not cleared here, so later calls pass the same ad to show until the
            // next load callback replaces it.
            interstitialAd.show(activity);
        } else {
            Log.i("TaekilMainActivity", "The interstitial ad wasn't ready yet.");
        }
        // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
    }


    /**
     * Three pages, one PlaceholderFragment each, numbered 1 to 3 under "section_number".
     */
    public final class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment for each position with section_number = position + 1, so
            // positions 0, 1 and 2 become sections 1, 2 and 3.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", position + 1);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at three pages, matching the three branches of SectionViewSetup.
            return 3;
        }
    }


    @Override
    public final void onBackPressed() {
        // The default back handling runs first. A loaded ad, if any, is then shown with this
        // activity.
        super.onBackPressed();

        showInterstitialAd(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taekil_main);

        // Gives the static field a dialog before any submit; submits replace it with a new one.
        progressDialog = new ProgressDialog(TaekilMainActivity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        sectionsPagerAdapter = new TaekilMainActivity.SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        // SectionsPagerAdapter creates the page fragments, and each one wires itself through
        // SectionViewSetup.
        viewPager.setAdapter(sectionsPagerAdapter);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_back);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs before the ad is shown, and the ad is given this activity.
                TaekilMainActivity.this.finish();
                showInterstitialAd(TaekilMainActivity.this);
            }
        });

        // Looked up after setContentView, which every findViewById here depends on.
        resultFrame = (FrameLayout) findViewById(R.id.contentFrameLayout);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("TaekilMainActivity", "::: onDestroy() --------------------------.");

        // A new activity starts with empty result views. Inputs and genders are not reset.
        taekilResult = "";
        bangwiResult = "";
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens an external web page with ACTION_VIEW; other items go to the
        // default handling.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homepage.example/"));
            this.startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();
        Log.i("TaekilMainActivity", "::: onResume() --------------------------.");

        // The date is read on every resume, so each return to the activity requests a new ad
        // unless the date check below excludes that day.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
        // 2023년 7월 1~2일에는 전면 광고를 불러오지 않는다.
        if (currentYear != 2023 || currentMonth != 7 || currentDay >= 3) {
            String adUnitId = getString(R.string.front_ad_unit_id);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The result arrives later in InterstitialLoadCallback; until then interstitialAd
            // keeps whatever it held.
            InterstitialAd.load(TaekilMainActivity.this, adUnitId, adRequest, new InterstitialLoadCallback());
        }
        // 전면 광고 666666666666666666666666666666666666666666666666666666666666666666666666666666666666666
    }


    @Override
    public final void onStart() {
        super.onStart();
        Log.i("TaekilMainActivity", "::: onStart() --------------------------.");
    }


    @Override
    public final void onStop() {
        super.onStop();
        Log.i("TaekilMainActivity", "::: onStop() --------------------------.");
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_taekil_main, menu);
        return true;
    }

    public static class PlaceholderFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Every page inflates the same layout; SectionViewSetup later collapses the parts a
            // page does not use.
            View rootView = inflater.inflate(R.layout.fragment_taekil_main, container, false);

            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            // The page number comes from getArguments(). The same key drives the title, the page label and
            // which branch SectionViewSetup takes.
            textView.setText(getResources().getString(R.string.section_format, getArguments().getInt("section_number")));


            String strTitle = "";
            String strPage = "";
            TextView tvPage = (TextView) rootView.findViewById(R.id.tvPage);
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);

            // 섹션 번호에 따른 제목
            int sectionNumber = getArguments().getInt("section_number");
            // Titles for sections 1 to 3. The fourth case and the fallback are not reached with
            // the adapter's three pages.
            strTitle = (sectionNumber == 1 ? "1.남녀생기복덕일(男女生氣福德日)"
                    : sectionNumber == 2 ? "2.좋은일진(吉日)에 따른 시간(吉時)선택"
                    : sectionNumber == 3 ? "3.이사방향 및 길흉보는 법"
                    : sectionNumber == 4 ? "SECTION 4" : null) + "";
            // Page label such as "page 2/3", with the total fixed at 3 like getCount.
            strPage = (getArguments().getInt("section_number") + "/3");
            tvPage.setText("page " + strPage);
            tvTitle.setText(strTitle);


            // 스피너-----------------------------------------------------------------------------
            birthTimeSpinner = (Spinner) rootView.findViewById(R.id.spBirthTime);
            // 데이타 값을 가져와 배열로 선언한다.
            birthTimeNames = getResources().getStringArray(R.array.birth_time_twelve_geeji);
            Log.i("TaekilMainActivity", " ::: mData = " + birthTimeNames.toString());


            // 스피너 아답타 생성
            birthTimeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, birthTimeNames);
            Log.i("TaekilMainActivity", " ::: mAdapter = " + birthTimeAdapter.toString());


            // 스피너에 아답타를 설정한다.
            birthTimeSpinner.setAdapter(birthTimeAdapter);


            // 12지지 시간 리스너
            birthTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // For an ArrayAdapter the row id equals the position, so getItem((int) id)
                    // returns the selected entry, which is shown as a toast.
                    Toast.makeText(getActivity(), birthTimeAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // 스피너------------------------------------------------------------------------------


            rootView.post(new SectionViewSetup(this, rootView));


            // The view is returned before SectionViewSetup runs: it runs on the UI thread once the
            // page is attached, so listeners and texts are set just after the page first appears.
            return rootView;
        }


        // 프로그레스 다이얼로그------------------------------------------------
        public final void showProgressDialog(String msg, ProgressDialog dialog) {
            // 프로그레스 스타일 설정
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // 제목
            dialog.setTitle("ProgressDialog");
            // 메시지
            dialog.setMessage(msg);
            // 최대값
            dialog.setMax(3);
            // 프로그레스 다이얼로그 보여주기
            dialog.show();
            // 스레드 생성 및 시작
            new Thread(new ProgressDialogTask(dialog)).start();
        }
        // 프로그레스 다이얼로그------------------------------------------------
    }
}
