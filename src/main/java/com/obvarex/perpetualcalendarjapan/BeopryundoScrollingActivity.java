/*
 * Shows a saju ten-gods breakdown for the input passed in the launching intent, and hosts a native
 * ad and an interstitial ad. onCreate sets up the layout, the ads and the buttons. When extras
 * exist, it starts a worker thread that copies the input into static fields, picks the day stem's
 * ten-god table and counts matches in two stem strings built by FortuneCharMatcher. The worker
 * then hands the formatted lines to MessageHandler, which writes them into the text views on the
 * main thread. The element image is set separately through runOnUiThread, and putSajuExtras reads
 * the static input fields back when the buttons open other screens.
 */
package com.obvarex.perpetualcalendarjapan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fortune.FortuneCharMatcher;
import fortune.FortuneAdListener;
import app.fortune.NativeAdListener;

import java.util.Calendar;

public class BeopryundoScrollingActivity extends AppCompatActivity {
    /**
     * Static, so the input copied from the intent outlives this instance and is what putSajuExtras
     * forwards; they stay empty until the worker thread in onCreate has run once, and a later
     * instance without extras reuses whatever an earlier one stored.
     */
    public static String name = "";
    public static String birthDate = "";
    public static String birthTime = "";
    public static String calendarType = "";
    public static String gender = "";
    public static String luckPeriod = "";
    public static String nameHanja = "";

    /**
     * Today's date parts, set at the start of onCreate; both the ad block and the mentoring-button
     * check read them, so the two checks always agree on the same day.
     */
    public static Integer year = 0;
    public static Integer month = 0;
    public static Integer day = 0;

    /**
     * Assigned only inside the ad block of onCreate, so on the days that block is skipped these
     * views stay null.
     */
    public CheckBox muteCheckBox;
    public TextView videoStatusView;
    public final String logTag = getClass().getSimpleName();

    /**
     * Released in onDestroy when non-null; nothing in this class assigns it.
     */
    @Nullable
    public NativeAd nativeAd;

    /**
     * Filled asynchronously by the load callback in onCreate; while it is null, leaving the screen
     * only logs instead of showing an ad.
     */
    @Nullable
    public InterstitialAd interstitialAd;

    /**
     * Created during construction, which runs on the main thread, so the no-argument Handler binds
     * to the main Looper and handleMessage runs there even though the message is sent from the
     * worker thread.
     */
    public MessageHandler messageHandler = new MessageHandler();

    @SuppressLint("HandlerLeak")
    class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every key read here is put by the worker runnable in onCreate; a key that is missing
            // gives null, and setText then shows empty text.
            Bundle bundle = msg.getData();

            String qMyFiveEelement = bundle.getString("qMyFiveEelement");
            String qBikyeon = bundle.getString("qBikyeon");
            String qGeopjae = bundle.getString("qGeopjae");
            String qSiksin = bundle.getString("qSiksin");
            String qSanggwan = bundle.getString("qSanggwan");
            String qPyeonjae = bundle.getString("qPyeonjae");
            String qJeongjae = bundle.getString("qJeongjae");
            String qPyeongwan = bundle.getString("qPyeongwan");
            String qJeonggwan = bundle.getString("qJeonggwan");
            String qPyeonin = bundle.getString("qPyeonin");
            String qInsu = bundle.getString("qInsu");
            // The siksin and pyeonin star strings arrive under their own keys because those two
            // main lines are built without stars; they fill separate views.
            String qSiksinStar = bundle.getString("siksinstar");
            String qPyeoninStar = bundle.getString("pyeoninstar");

            TextView qMyFiveElView = findViewById(R.id.tvMystar);
            TextView qBikyeonView = findViewById(R.id.tvBikyeon);
            TextView qGeopjaeView = findViewById(R.id.tvGeopjae);
            TextView qSiksinStarView = findViewById(R.id.tvSiksinStar);
            TextView qSiksinView = findViewById(R.id.tvSinksin);
            TextView qSanggwanView = findViewById(R.id.tvSanggwan);
            TextView qPyeonjaeView = findViewById(R.id.tvPyeonjae);
            TextView qJeongjaeView = findViewById(R.id.tvJeongjae);
            TextView qPyeongwanView = findViewById(R.id.tvPyeongwan);
            TextView qJeonggwanView = findViewById(R.id.tvJeonggwan);
            TextView qPyeoninStarView = findViewById(R.id.tvPyeoninStar);
            TextView qPyeoninView = findViewById(R.id.tvPyeonin);
            TextView qInsuView = findViewById(R.id.tvInsu);

            qMyFiveElView.setText(qMyFiveEelement);
            qBikyeonView.setText(qBikyeon);
            qGeopjaeView.setText(qGeopjae);
            qSiksinStarView.setText(qSiksinStar);
            qSiksinView.setText(qSiksin);
            qSanggwanView.setText(qSanggwan);
            qPyeonjaeView.setText(qPyeonjae);
            qJeongjaeView.setText(qJeongjae);
            qPyeongwanView.setText(qPyeongwan);
            qJeonggwanView.setText(qJeonggwan);
            qPyeoninStarView.setText(qPyeoninStar);
            qPyeoninView.setText(qPyeonin);
            qInsuView.setText(qInsu);

            // Joins entries 0 to 9 of the array in pairs, two lines per view across five views, so
            // the array must hold at least ten entries.
            String[] sibSeongContent = getResources().getStringArray(R.array.sibseong_content);
            TextView qBygeOB = findViewById(R.id.tvBygeob);
            qBygeOB.setText(sibSeongContent[0] + "\n" + sibSeongContent[1]);
            TextView qSiksang = findViewById(R.id.tvSiksang);
            qSiksang.setText(sibSeongContent[2] + "\n" + sibSeongContent[3]);
            TextView qJaeSeong = findViewById(R.id.tvJaeseong);
            qJaeSeong.setText(sibSeongContent[4] + "\n" + sibSeongContent[5]);
            TextView qGwanSunk = findViewById(R.id.tvGwansung);
            qGwanSunk.setText(sibSeongContent[6] + "\n" + sibSeongContent[7]);
            TextView qInSeong = findViewById(R.id.tvInseong);
            qInSeong.setText(sibSeongContent[8] + "\n" + sibSeongContent[9]);

        }
    }

    /**
     * Copies the seven static input fields into the intent under the same keys that onCreate reads
     * back, so the next screen receives the input this one was given; it returns the same intent
     * it was passed.
     */
    public static Intent putSajuExtras(BeopryundoScrollingActivity intentActivity, Intent intent){
        intent.putExtra("qNameString", name);
        intent.putExtra("qDateString", birthDate);
        intent.putExtra("qTimeString", birthTime);
        intent.putExtra("qSolarLunarString", calendarType);
        intent.putExtra("qMaleFemaleString", gender);
        intent.putExtra("qYundalString", luckPeriod);
        intent.putExtra("qNameHanjaString", nameHanja);

        return intent;
    }

    /**
     * The default back handling runs first, then the interstitial is shown if one has loaded;
     * otherwise only a log line is written.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.i(logTag, "The interstitial ad wasn't ready yet.");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_beopryundo_scrolling);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Calendar.MONTH counts from 0, which is why one is added below: January reads 0 and is
        // stored as 1.
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // 2023년 7월 1일~2일에는 Native Ad 및 Front Ad 안 보임
        if (!(year == 2023 && month == 7 && day < 3)) {
            // 네이티브광고 start =====================================================================================================
            muteCheckBox = findViewById(R.id.cb_start_muted);
            // The box is read once, when the video options are built below, so it only decides the
            // initial mute state of the loaded ad.
            muteCheckBox.setChecked(true);    // 소리가 꺼진상태로 시작

            // The text view that displays status messages.
            videoStatusView = findViewById(R.id.tv_video_status);

            // Create the native ad loader.
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id));
            builder.forNativeAd(new FortuneAdListener(this));

            // Create the video options; the ad starts muted while the checkbox is checked.
            VideoOptions.Builder videoOptions = new VideoOptions.Builder();
            videoOptions.setStartMuted(muteCheckBox.isChecked());
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions.build());
            builder.withNativeAdOptions(adOptionsBuilder.build());

            // Ad lifecycle events go to NativeAdListener, separate from the native-ad callback
            // registered with forNativeAd above.
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            builder.withAdListener(nativeAdListener);

            // All options are attached to the builder before this call, because they are fixed
            // when the loader is built.
            x2Load(builder);

            videoStatusView.setText("");


            // 전면광고 start =====================================================================================================
            String AD_UNIT_ID = getString(R.string.front_ad_unit_id);

            // The load is asynchronous; the callback below either stores the ad or clears the
            // field, and both back paths check that field.
            AdRequest interAdRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    this,
                    AD_UNIT_ID,
                    interAdRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The interstitialAd reference stays null until an ad is loaded
                            BeopryundoScrollingActivity.this.interstitialAd = ad;
                            Log.i(logTag, "::: onAdLoaded ======================= 50 Line");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.i(logTag, loadAdError.getMessage());
                            // Keeping the field null on failure makes both back paths log instead
                            // of trying to show.
                            interstitialAd = null;
                        }
                    });
        }

        // 다시하기 버튼
        FloatingActionButton fab_main = findViewById(R.id.fab_main);
        // Starts over: forwards the saved input to NavDrawerActivity and finishes this screen, so
        // it does not remain on the back stack.
        fab_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);
                intent = putSajuExtras(BeopryundoScrollingActivity.this, intent);
                startActivity(intent);
                finish();
            }
        });

        Button backButton = findViewById(R.id.back_btn);
        // Finishes this screen and then shows the interstitial, if one has loaded.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeopryundoScrollingActivity.this.finish();
                if (interstitialAd != null) {
                    interstitialAd.show(BeopryundoScrollingActivity.this);
                } else {
                    Log.i(logTag, "The interstitial ad wasn't ready yet.");
                }
            }
        });

        FloatingActionButton fabMentoringBook = findViewById(R.id.fabMentoringBook);
        // Opens WebsiteListActivity with the saved input without finishing, so back returns to
        // this screen.
        fabMentoringBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebsiteListActivity.class);
                intent = putSajuExtras(BeopryundoScrollingActivity.this, intent);
                startActivity(intent);
            }
        });
        if (year == 2023 && month == 7 && day < 3) { // 2023년 7월 1일~2일에는 멘토링북 버튼 숨김
            fabMentoringBook.setVisibility(View.INVISIBLE);
        }

        // Get passed intent data
        Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        // Without extras no worker is started, so the result views keep their layout text and the
        // static fields keep any earlier values.
        if (extras == null) return;

        // Pass working data
        Runnable beopryundoRunnable = new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("UseCompatLoadingForDrawables")
            public void run() {
                // Written from the worker thread; putSajuExtras reads them later, when a button is
                // clicked.
                name = extras.getString("qNameString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");
                calendarType = extras.getString("qSolarLunarString");
                gender = extras.getString("qMaleFemaleString");
                luckPeriod = extras.getString("qYundalString");
                // Falls back to a fixed default label when the intent carries no value for this
                // key.
                luckPeriod = (luckPeriod == null ? "음력평달" : luckPeriod);
                nameHanja = extras.getString("qNameHanjaString");

                String qSajuString = extras.getString("qSajuString");
                String qMyFiveEelement = extras.getString("qMyFiveEelement");
                String qYeonJijanggan = extras.getString("qYeonJijanggan");
                String qWolJijanggan = extras.getString("qWolJijanggan");
                String qIlJijanggan = extras.getString("qIlJijanggan");
                String qSiJijanggan = extras.getString("qSiJijanggan");
                String pYeonjiJugwonsin = extras.getString("pYeonjiJugwonsin");
                String pWoljiJugwonsin = extras.getString("pWoljiJugwonsin");
                String pIljiJugwonsin = extras.getString("pIljiJugwonsin");
                String pSijiJugwonsin = extras.getString("pSijiJugwonsin");

                Log.i(logTag, "::: 157 사주정보 = [" + extras.toString() + "]");

                // 사주
                String yyKanjiChar = qSajuString.substring(0, 1);
                // Takes one stem character every third position, at indexes 0, 3 and 6, and at 9
                // only when the string is longer than 9; a shorter string leaves the hour stem
                // empty, so it adds nothing to the stem strings below. The string must be non-null
                // and at least 7 characters long.
                String mmKanjiChar = qSajuString.substring(3, 4);
                String ddKanjiChar = qSajuString.substring(6, 7);
                String hhKanjiChar = "";
                if (qSajuString.length() > 9) hhKanjiChar = qSajuString.substring(9, 10);

                // 본인별
                ImageView bubryunView = findViewById(R.id.ivOhaengBublyun);
                runOnUiThread(() -> { // the views belong to the UI thread; set from this worker they throw once shown
                // qMyFiveEelement must be non-null here; a value that matches none of the five
                // branches leaves the image unchanged.
                if (qMyFiveEelement.equals("木")) { // 나무
                    bubryunView.setImageDrawable(getDrawable(R.drawable.brd_mok));
                } else if (qMyFiveEelement.equals("火")) { // 불
                    bubryunView.setImageDrawable(getDrawable(R.drawable.brd_hwa));
                } else if (qMyFiveEelement.equals("土")) { // 흙
                    bubryunView.setImageDrawable(getDrawable(R.drawable.brd_to));
                } else if (qMyFiveEelement.equals("\uf90a")) { // 금
                    bubryunView.setImageDrawable(getDrawable(R.drawable.brd_geum));
                } else if (qMyFiveEelement.equals("水")) { // 물
                    bubryunView.setImageDrawable(getDrawable(R.drawable.brd_su));
                }
                });

                // Ten tables, one per day stem; the first character of each entry is used below,
                // so each table needs at least ten non-empty entries.
                String[] yuksinKorean = getResources().getStringArray(R.array.yuksin_kor);
                String[] gabilganSibseong = getResources().getStringArray(R.array.gabilgan_sibseong);
                String[] eulilganSibseong = getResources().getStringArray(R.array.eulilgan_sibseong);
                String[] byungilganSibseong = getResources().getStringArray(R.array.byungilgan_sibseong);
                String[] jungilganSibseong = getResources().getStringArray(R.array.jungilgan_sibseong);
                String[] muilganSibseong = getResources().getStringArray(R.array.muilgan_sibseong);
                String[] giilganSibseong = getResources().getStringArray(R.array.giilgan_sibseong);
                String[] kyeongilganSibseong = getResources().getStringArray(R.array.kyeongilgan_sibseong);
                String[] sinilganSibseong = getResources().getStringArray(R.array.sinilgan_sibseong);
                String[] imilganSibseong = getResources().getStringArray(R.array.imilgan_sibseong);
                String[] gyeilganSibseong = getResources().getStringArray(R.array.gyeilgan_sibseong);
                String[] valueYuksin = new String[]{"", "", "", "", "", "", "", "", "", ""};

                // 일간별 편재, 정재, 편관, 정관, 편인, 정인, 인수, 비겁, 겁재, 상관, 식신
                if (ddKanjiChar.equals("甲")) { // 갑
                    // Only the day stem selects the table, and it must be one of the ten listed
                    // characters, because the empty defaults have no first character for
                    // substring(0, 1) below.
                    valueYuksin = gabilganSibseong;
                } else if (ddKanjiChar.equals("乙")) { // 을
                    valueYuksin = eulilganSibseong;
                } else if (ddKanjiChar.equals("丙")) { // 병
                    valueYuksin = byungilganSibseong;
                } else if (ddKanjiChar.equals("丁")) { // 정
                    valueYuksin = jungilganSibseong;
                } else if (ddKanjiChar.equals("戊")) { // 무
                    valueYuksin = muilganSibseong;
                } else if (ddKanjiChar.equals("己")) { // 기
                    valueYuksin = giilganSibseong;
                } else if (ddKanjiChar.equals("庚")) { // 경
                    valueYuksin = kyeongilganSibseong;
                } else if (ddKanjiChar.equals("辛")) { // 신
                    valueYuksin = sinilganSibseong;
                } else if (ddKanjiChar.equals("壬")) { // 임
                    valueYuksin = imilganSibseong;
                } else if (ddKanjiChar.equals("癸")) { // 계
                    valueYuksin = gyeilganSibseong;
                }

                // Only the first character of each entry is kept, so entry order fixes each role:
                // index 0 is bikyeon and index 9 is insu, matching the bundle labels below.
                String qBikyeon = valueYuksin[0].substring(0, 1);
                String qGeopjae = valueYuksin[1].substring(0, 1);
                String qSiksin = valueYuksin[2].substring(0, 1);
                String qSanggwan = valueYuksin[3].substring(0, 1);
                String qPyeonjae = valueYuksin[4].substring(0, 1);
                String qJeongjae = valueYuksin[5].substring(0, 1);
                String qPyeongwan = valueYuksin[6].substring(0, 1);
                String qJeonggwan = valueYuksin[7].substring(0, 1);
                String qPyeonin = valueYuksin[8].substring(0, 1);
                String qInsu = valueYuksin[9].substring(0, 1);

                // 4개 지장간 문자열 생성
                String qHiddenStem1 = FortuneCharMatcher.buildStemString(new StringBuilder().append(yyKanjiChar).append(mmKanjiChar).append(ddKanjiChar).append(hhKanjiChar).append(qYeonJijanggan), qWolJijanggan, qIlJijanggan, qSiJijanggan);
                // The first stem string begins with the four pillar stems and the year hidden-stem
                // text, and the other three hidden-stem texts go to
                // FortuneCharMatcher.buildStemString; the counters below scan whatever string it
                // returns.
                int bikyeonCount = 0;
                int geopjaeCount = 0;
                int siksinCount = 0;
                int sanggwanCount = 0;
                int pyeonjaeCount = 0;
                int jeongjaeCount = 0;
                int pyeongwanCount = 0;
                int jeonggwanCount = 0;
                int pyeoninCount = 0;
                int insuCount = 0;

                // Checks every character against all ten role characters; for example, if qBikyeon
                // is 甲 and the string holds 甲 twice, bikyeonCount ends at 2.
                for (int i = 0; i < qHiddenStem1.length(); i++) {
                    int jj = i + 1;
                    if (qBikyeon.equals(qHiddenStem1.substring(i, jj))) bikyeonCount++;
                    if (qGeopjae.equals(qHiddenStem1.substring(i, jj))) geopjaeCount++;
                    if (qSiksin.equals(qHiddenStem1.substring(i, jj))) siksinCount++;
                    if (qSanggwan.equals(qHiddenStem1.substring(i, jj))) sanggwanCount++;
                    if (qPyeonjae.equals(qHiddenStem1.substring(i, jj))) pyeonjaeCount++;
                    if (qJeongjae.equals(qHiddenStem1.substring(i, jj))) jeongjaeCount++;
                    if (qPyeongwan.equals(qHiddenStem1.substring(i, jj))) pyeongwanCount++;
                    if (qJeonggwan.equals(qHiddenStem1.substring(i, jj))) jeonggwanCount++;
                    if (qPyeonin.equals(qHiddenStem1.substring(i, jj))) pyeoninCount++;
                    if (qInsu.equals(qHiddenStem1.substring(i, jj))) insuCount++;
                }

                // 4개 지장간 주권신 문자열
                String qHiddenStem2 = FortuneCharMatcher.buildStemString(new StringBuilder().append(yyKanjiChar).append(mmKanjiChar).append(ddKanjiChar).append(hhKanjiChar).append(pYeonjiJugwonsin), pWoljiJugwonsin, pIljiJugwonsin, pSijiJugwonsin);

                // Same scan over the ruling-stem string, but each match appends a star instead of
                // adding to a count, so two matches give "**" and no match leaves the string
                // empty.
                String qBikyeonStar = "";
                String qGeopjaeStar = "";
                String qSiksinStar = "";
                String qSanggwanStar = "";
                String qPyeonjaeStar = "";
                String qJeongjaeStar = "";
                String qPyeongwanStar = "";
                String qJeonggwanStar = "";
                String qPyeoninStar = "";
                String qInsuStar = "";

                for (int i = 0; i < qHiddenStem2.length(); i++) {
                    int jj = i + 1;
                    if (qBikyeon.equals(qHiddenStem2.substring(i, jj))) qBikyeonStar += "*";
                    if (qGeopjae.equals(qHiddenStem2.substring(i, jj))) qGeopjaeStar += "*";
                    if (qSiksin.equals(qHiddenStem2.substring(i, jj))) qSiksinStar += "*";
                    if (qSanggwan.equals(qHiddenStem2.substring(i, jj))) qSanggwanStar += "*";
                    if (qPyeonjae.equals(qHiddenStem2.substring(i, jj))) qPyeonjaeStar += "*";
                    if (qJeongjae.equals(qHiddenStem2.substring(i, jj))) qJeongjaeStar += "*";
                    if (qPyeongwan.equals(qHiddenStem2.substring(i, jj))) qPyeongwanStar += "*";
                    if (qJeonggwan.equals(qHiddenStem2.substring(i, jj))) qJeonggwanStar += "*";
                    if (qPyeonin.equals(qHiddenStem2.substring(i, jj))) qPyeoninStar += "*";
                    if (qInsu.equals(qHiddenStem2.substring(i, jj))) qInsuStar += "*";
                }

                // obtainMessage returns a message already targeted at messageHandler, and
                // sendMessage queues it on the main thread, so every setText in handleMessage runs
                // there.
                Message msg = messageHandler.obtainMessage();
                Bundle bundle = new Bundle();
                // Each line is its label, the role character and the count from the first scan,
                // plus the stars from the second scan where the line includes them.
                bundle.putString("qMyFiveEelement", "본인별 : " + qMyFiveEelement + "星"); // 본인별
                bundle.putString("qBikyeon", "비견 : " + qBikyeon + " " + bikyeonCount + " " + qBikyeonStar); // 비견
                bundle.putString("qGeopjae", "겁재 : " + qGeopjae + " " + geopjaeCount + " " + qGeopjaeStar); // 겁재
                // The siksin and pyeonin lines carry no stars; their stars go under separate keys
                // below and are shown in their own views.
                bundle.putString("qSiksin", "식신 : " + qSiksin + " " + siksinCount); // 식신
                // The sanggwan and insu stars go on a new, indented line rather than after the
                // count.
                bundle.putString("qSanggwan", "상관 : " + qSanggwan + " " + sanggwanCount + "\n       " + qSanggwanStar); // 상관
                bundle.putString("qPyeonjae", "편재 : " + qPyeonjae + " " + pyeonjaeCount + " " + qPyeonjaeStar); // 편재
                bundle.putString("qJeongjae", "정재 : " + qJeongjae + " " + jeongjaeCount + " " + qJeongjaeStar); // 정재
                bundle.putString("qPyeongwan", "편관 : " + qPyeongwan + " " + pyeongwanCount + " " + qPyeongwanStar); // 편관
                bundle.putString("qJeonggwan", "정관 : " + qJeonggwan + " " + jeonggwanCount + " " + qJeonggwanStar); // 정관
                bundle.putString("qPyeonin", "편인 : " + qPyeonin + " " + pyeoninCount);
                bundle.putString("qInsu", "인수 : " + qInsu + " " + insuCount + "\n       " + qInsuStar); // 인수

                bundle.putString("siksinstar", qSiksinStar);
                bundle.putString("pyeoninstar", qPyeoninStar);
                msg.setData(bundle);
                messageHandler.sendMessage(msg);
            }
        };
        // Runs the lookup off the main thread; every view change it makes goes through
        // runOnUiThread or messageHandler.
        new Thread(beopryundoRunnable).start();
    } // End of onCreate

    /**
     * Builds the loader from the fully configured builder and sends a single ad request.
     */
    private void x2Load(AdLoader.Builder builder) {
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad's resources when the field has been set; it is skipped when no ad
        // was ever assigned.
        if (nativeAd != null) nativeAd.destroy();
    }
}
