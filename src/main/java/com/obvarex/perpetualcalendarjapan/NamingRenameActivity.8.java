package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseActivity;
import util.FortuneCharMatcher;

import java.util.Calendar;

public class NamingRenameActivity extends BaseActivity {

    private static final String TAG = "NamingRenameActivity";

    // --- 액티비티 간 데이터 전달을 위한 정적(static) 변수들 ---
    public static String nameString = "", dateString = "", timeString = "", lunarMonthString = "", solarLunarString = "", maleFemaleString = "", sharedText = "", sajuString = "", myOhHaengString = "";
    public static String fullNameText=""; public static String lastNameText=""; public static String secondNameText=""; public static String thirdNameText=""; public static String selectedText=""; public static String savedNameText=""; public static String savedHanjaText="";
    public static String savedPropertyText="";
    public static String lastNameHanjaMeaning = "", secondNameHanjaMeaning = "", thirdNameHanjaMeaning = "";
    /**
     * Stays null until the daeun step assigns it.
     */
    public static Integer jeolIbElapsedDays;
    public static String jeolipTime = "";
    public static String yeonJuUnSeong="";public static String wolJuUnSeong="";public static String ilJuUnSeong="";public static String siJuUnSeong="";
    public static String changeDateString="";
    public static String defaultJeolipTime = "";

    // --- 멤버 변수들 ---
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Switch switchToggle; // 표시 방식 토글 스위치
    public ArrayAdapter<String> lastNameAdapter, secondNameAdapter, thirdNameAdapter; // 한자 선택 스피너를 위한 어댑터들
    public Spinner spLastNameHanja, spSecondNameHanja, spThirdNameHanja; // 성, 이름1, 이름2 한자 선택을 위한 스피너들
    public String[] lastNameHanjaArray, secondNameHanjaArray, thirdNameHanjaArray; // 성, 이름1, 이름2 용 문자열 배열들


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming_rename);

        // 1. 툴바 및 플로팅 액션 버튼(홈으로 가기) 설정
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBarToolbar(toolbar);
        FloatingActionButton fabHome = (FloatingActionButton) findViewById(R.id.fab_home);
        fabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 메인 화면(NavDrawerActivity)으로 돌아가면서 사용자 입력 정보를 전달
                Intent myIntent = new Intent(getApplicationContext(), NavDrawerActivity.class);
                // The home button hands the birth data back to the main screen and closes this
                // one.
                myIntent.putExtra("qNameString", nameString);
                myIntent.putExtra("qDateString", dateString);
                myIntent.putExtra("qTimeString", timeString);
                myIntent.putExtra("qSolarLunarString", solarLunarString);
                myIntent.putExtra("qMaleFemaleString", maleFemaleString);
                startActivity(myIntent);
                finish();
            }
        });

        // 2. 성, 이름1, 이름2 스피너 초기화
        spLastNameHanja = (Spinner) findViewById(R.id.spLastNameHanja);
        spSecondNameHanja = (Spinner) findViewById(R.id.spSecondNameHanja);
        spThirdNameHanja = (Spinner) findViewById(R.id.spThirdNameHanja);

        // All three fields share one single-item array until a spinner is filled.
        String arDummy1[] = { "" };
        lastNameHanjaArray = arDummy1; secondNameHanjaArray = arDummy1; thirdNameHanjaArray = arDummy1;

        // 성 한자 스피너 선택 리스너
        spLastNameHanja.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // For an ArrayAdapter the id equals the position, so it is used directly as the item
            // index.
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), lastNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 83 선택 한자 = " + lastNameAdapter.getItem((int)id));
                // The blank placeholder item does nothing, so the initial empty selection never
                // shows properties or clears later fields.
                if(!lastNameAdapter.getItem((int) id).equals("")){
                    if(prefs.getBoolean("Switch_Checked",true)) // 스위치가 켜져 있으면
                        showHanjaPropertyView(v, lastNameText, lastNameAdapter.getItem((int)id).substring(0,1), 1);
                    else // 꺼져 있으면
                        showHanjaProperty(lastNameText, lastNameAdapter.getItem((int)id).substring(0,1), 1);

                    TextView tvLastName = (TextView)findViewById(R.id.tvLastName);
                    TextView tvSecondName = (TextView)findViewById(R.id.tvSecondName);
                    TextView tvThirdName = (TextView)findViewById(R.id.tvThirdName);
                    CheckBox cbLastName = (CheckBox)findViewById(R.id.cbLastName);
                    CheckBox cbSecondName = (CheckBox)findViewById(R.id.cbSecondName);
                    CheckBox cbThirdName = (CheckBox)findViewById(R.id.cbThirdName);
                    // Picking a surname hanja discards both given-name picks, so the name must be
                    // chosen again from left to right.
                    cbSecondName.setChecked(false);
                    cbThirdName.setChecked(false);
                    // 이름 한자 선택 초기화
                    spSecondNameHanja.setEnabled(false);
                    spThirdNameHanja.setEnabled(false);
                    tvSecondName.setText("");
                    tvThirdName.setText("");

                    TextView tvHanjaName1 = (TextView)findViewById(R.id.tvHanjaName1);
                    TextView tvHanjaName1Property = (TextView)findViewById(R.id.tvHanjaName1Property);
                    TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                    TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);

                    tvHanjaName1.setText("...");
                    tvHanjaName1Property.setText("");
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    // The spinner stays usable only while its checkbox is ticked.
                    if (cbLastName.isChecked()) spLastNameHanja.setEnabled(true);
                    else spLastNameHanja.setEnabled(false);

                    // Rebuilt after the clearing above, so at this point it holds only the surname
                    // text.
                    fullNameText = tvLastName.getText()+""+tvSecondName.getText()+""+tvThirdName.getText();
                    refreshSajuText(v, fullNameText);

                    // 선택 항목의 두 번째 글자부터를 따로 저장
                    if ( lastNameAdapter.getItem((int)id).length() > 0) {
                        lastNameHanjaMeaning = lastNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 이름1 한자 스피너 선택 리스너 (로직은 성 스피너와 유사)
        spSecondNameHanja.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), secondNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 115 선택 한자 = " + secondNameAdapter.getItem((int)id));
                if(!secondNameAdapter.getItem((int) id).equals("")){
                    if(prefs.getBoolean("Switch_Checked",true))
                        showHanjaPropertyView(v, secondNameText, secondNameAdapter.getItem((int)id).substring(0,1), 2);
                    else
                        showHanjaProperty(secondNameText, secondNameAdapter.getItem((int)id).substring(0,1), 2);

                    TextView tvLastName = (TextView)findViewById(R.id.tvLastName);
                    TextView tvSecondName = (TextView)findViewById(R.id.tvSecondName);
                    TextView tvThirdName = (TextView)findViewById(R.id.tvThirdName);
                    CheckBox cbSecondName = (CheckBox)findViewById(R.id.cbSecondName);
                    CheckBox cbThirdName = (CheckBox)findViewById(R.id.cbThirdName);
                    // Picking the first given-name hanja discards only the second given-name pick.
                    cbThirdName.setChecked(false);
                    spThirdNameHanja.setEnabled(false);
                    tvThirdName.setText("");
                    TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                    TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");
                    if (cbSecondName.isChecked()) spSecondNameHanja.setEnabled(true);
                    else spSecondNameHanja.setEnabled(false);
                    fullNameText = tvLastName.getText()+""+tvSecondName.getText()+""+tvThirdName.getText();
                    refreshSajuText(v, fullNameText);
                    if ( secondNameAdapter.getItem((int)id).length() > 0) {
                        secondNameHanjaMeaning = secondNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 이름2 한자 스피너 선택 리스너
        spThirdNameHanja.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The last spinner clears nothing else and does not refresh the saju text.
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), thirdNameAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i(TAG, "::: 149 선택 한자 = " + thirdNameAdapter.getItem((int)id));
                if(!thirdNameAdapter.getItem((int) id).equals("")){
                    if(prefs.getBoolean("Switch_Checked",true))
                        showHanjaPropertyView(v, thirdNameText, thirdNameAdapter.getItem((int)id).substring(0,1), 3);
                    else
                        showHanjaProperty(thirdNameText, thirdNameAdapter.getItem((int)id).substring(0,1), 3);
                    if ( thirdNameAdapter.getItem((int)id).length() > 0) {
                        thirdNameHanjaMeaning = thirdNameAdapter.getItem((int) id).substring(1);
                    }
                }
            }
            public void onNothingSelected(AdapterView parent) { }
        });

        // 3. 토글 스위치 초기화 및 리스너
        switchToggle = (Switch) findViewById(R.id.SwitchToggle_btn);
        prefs = getSharedPreferences("prefNamingActivity", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        switchToggle.setChecked(prefs.getBoolean("Switch_Checked", false));
        // The stored flag is overwritten with false on every launch, so the value read on the line
        // above never survives. Because the key is always written here, the default of true used
        // in the spinner listeners never applies.
        prefsEditor.putBoolean("Switch_Checked", false);
        prefsEditor.commit();
        switchToggle.setChecked(false);
        // The listener is attached only after the switch is forced off, so the setChecked calls
        // above do not trigger the reset below.
        switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                prefsEditor.putBoolean("Switch_Checked", checked);
                prefsEditor.commit();
                // UI 상태 초기화 (스피너, 체크박스, 텍스트뷰 등)
                String dummy1[] = {""};
                lastNameHanjaArray = dummy1; secondNameHanjaArray = dummy1; thirdNameHanjaArray = dummy1;
                TextView tvLastName = (TextView) findViewById(R.id.tvLastName);
                TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);
                TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);
                CheckBox cbLastName = (CheckBox) findViewById(R.id.cbLastName);
                CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);
                CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                cbLastName.setChecked(false);
                cbSecondName.setChecked(false);
                cbThirdName.setChecked(false);
                if(lastNameAdapter!=null){
                    lastNameAdapter.isEmpty();
                    spLastNameHanja.setAdapter(lastNameAdapter); // 어댑터 다시 설정하여 목록 초기화
                }
                spLastNameHanja.setEnabled(false);

                if(secondNameAdapter!=null){
                    secondNameAdapter.isEmpty();
                    spSecondNameHanja.setAdapter(secondNameAdapter);
                }
                spSecondNameHanja.setEnabled(false);

                if(thirdNameAdapter!=null){
                    thirdNameAdapter.isEmpty();
                    spThirdNameHanja.setAdapter(thirdNameAdapter);
                }
                spThirdNameHanja.setEnabled(false);

                tvLastName.setText("");
                tvSecondName.setText("");
                tvThirdName.setText("");

                TextView tvHanjaSeong = (TextView)findViewById(R.id.tvHanjaSeong);
                TextView tvHanjaSeongProperty = (TextView)findViewById(R.id.tvHanjaSeongProperty);
                TextView tvHanjaName1 = (TextView)findViewById(R.id.tvHanjaName1);
                TextView tvHanjaName1Property = (TextView)findViewById(R.id.tvHanjaName1Property);
                TextView tvHanjaName2 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView tvHanjaName2Property = (TextView)findViewById(R.id.tvHanjaName2Property);
                tvHanjaSeong.setText("...");
                tvHanjaSeongProperty.setText("");
                tvHanjaName1.setText("...");
                tvHanjaName1Property.setText("");
                tvHanjaName2.setText("...");
                tvHanjaName2Property.setText("");
            }
        });

        // 4. 이전 액티비티로부터 전달받은 데이터 처리
        final Bundle extras = getIntent().getExtras();
        // Without extras, no calculation runs and no result message is sent. The static fields
        // keep whatever they held before.
        if (extras == null) { return; }

        // 공망, 대운, 연운, 지장간 정보를 백그라운드 스레드에서 계산
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                // 전달받은 정보(이름, 생년월일, 성별 등)를 정적 변수에 할당
                nameString = extras.getString("qNameString");
                dateString = extras.getString("qDateString");
                timeString = extras.getString("qTimeString");
                maleFemaleString = extras.getString("qMaleFemaleString");
                solarLunarString = extras.getString("qSolarLunarString");
                sajuString = extras.getString("qSajuString"); // 사주 정보
                lunarMonthString = extras.getString("qLunarMonth");

                changeDateString = extras.getString("qChangeDateString");
                myOhHaengString = extras.getString("qMyOhHaengString");
                yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                wolJuUnSeong = extras.getString("qWolJuUnSeong");
                ilJuUnSeong = extras.getString("qIlJuUnSeong");
                siJuUnSeong = extras.getString("qSiJuUnSeong");
                Log.i(TAG, "::: 313 ### 사주정보 = [[" + extras.toString() + "]]");

                // Dates carry the year at 0-3, the month at 6-7 and the day at 10-11. For lunar
                // input, every part is taken from the converted changeDateString.
                int solarYear = Integer.parseInt(dateString.substring(0,4));
                if (solarLunarString.equals("L")) // 음력인 경우 변환된 날짜의 연도 사용
                    solarYear = Integer.parseInt(changeDateString.substring(0,4));
                // 세는 나이 계산
                int age;
                // Counted age: current year minus birth year plus one. For example, born 1990,
                // checked in 2024, gives 35.
                age = (Calendar.getInstance().get(Calendar.YEAR) - solarYear) + 1;

                Message msg = resultHandler.obtainMessage();
                Bundle bResult = new Bundle();

                // 공망 계산: 일주의 간지 기준
                String ilGan ="", ilJi="";
                // saju layout used here: year stem 0, year branch 1, month stem 3, month branch 4,
                // day stem 6, day branch 7.
                ilGan = sajuString.substring(6,7);
                ilJi = sajuString.substring(7,8);
                int idx=0;
                String cheonganArray[] = getResources().getStringArray(R.array.ten_cheon_gan);
                String sulhaeGongmang[] = getResources().getStringArray(R.array.sulhae_gongmang);
                String sinyuGongmang[] = getResources().getStringArray(R.array.sinyu_gongmang);
                String ohmiGongmang[] = getResources().getStringArray(R.array.ohmi_gongmang);
                String jinsaGongmang[] = getResources().getStringArray(R.array.jinsa_gongmang);
                String inmyoGongmang[] = getResources().getStringArray(R.array.inmyo_gongmang);
                String pGongMangJi="";
                // The loop does not stop at the first hit, so the last matching stem wins. If
                // nothing matches, idx stays 0.
                for(int i=0;i<10;i++){ if (cheonganArray[i].equals(ilGan)) { idx = i; } }
                // 일주의 간지가 각 공망에 해당하는지 확인하여 공망 지지 결정
                if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,sulhaeGongmang[idx])){ pGongMangJi= "戌亥";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,sinyuGongmang[idx])){ pGongMangJi= "申酉";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,ohmiGongmang[idx])){ pGongMangJi= "午未";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,jinsaGongmang[idx])){ pGongMangJi= "辰巳";
                }else if(FortuneCharMatcher.matchesGanJi(ilGan,ilJi,inmyoGongmang[idx])){ pGongMangJi= "寅卯";
                }else { pGongMangJi= "子丑"; }
                bResult.putString("qGongMangString", pGongMangJi);

                // *** 절기 시각 및 대운수, 순행/역행 정보 계산 ***
                Log.i(TAG, "::: 1215 ============= [ 대운, 연운 구현 ] =============");
                String pPromary_Cheongan = sajuString.substring(0, 1); //년천간
                String pMiddle_Cheongan = sajuString.substring(3, 4); //월천간
                String pLast_Cheongan = sajuString.substring(4, 5); //월지
                Log.i(TAG, "::: 1234 qSolarLunar = " + solarLunarString);

                int myYEAR=0, myMONTH=0, myDAY=0;
                if(solarLunarString.equals("L"))
                    myYEAR=Integer.parseInt(changeDateString.substring(0,4));
                else
                    myYEAR=Integer.parseInt(dateString.substring(0,4));

                if(solarLunarString.equals("L")){// 음력 입력은 변환된 양력 날짜 사용
                    myMONTH=Integer.parseInt(changeDateString.substring(6,8));
                    myDAY=Integer.parseInt(changeDateString.substring(10,12));
                }else{
                    myMONTH=Integer.parseInt(dateString.substring(6,8));
                    myDAY=Integer.parseInt(dateString.substring(10,12));
                }

                int myPresentYEAR = 0;
                Calendar pCal = Calendar.getInstance();
                myPresentYEAR = pCal.get(Calendar.YEAR);
                Log.i(TAG, "::: 1252 금년[" + myPresentYEAR + "], 당월[" + (pCal.get(Calendar.MONTH) + 1) + "], 생년[" + myYEAR + "]");

                // Parsing below assumes findSolarTermTime returns the day as one character at
                // position 0, the hour at positions 2-3 and the minute at 5-6.
                String pGiJunJeolGiSiGak = findSolarTermTime(myYEAR, myMONTH, "daeun");
                int pJeolgiDay = Integer.parseInt(pGiJunJeolGiSiGak.substring(0, 1));
                int pJeolgiHour = Integer.parseInt(pGiJunJeolGiSiGak.substring(2, 4));
                int myPresentMyungal = myPresentYEAR - myYEAR + 1; // 세는 나이
                int pJeolgiMin = Integer.parseInt(pGiJunJeolGiSiGak.substring(5, 7));
                Log.i(TAG, "::: 1258 기준절기시각 = " + pGiJunJeolGiSiGak);
                Log.i(TAG, "::: 1259 연간 = " + pPromary_Cheongan);

                // This is the term moment in minutes counted from day 0 of the month. For example,
                // day 6 at 14:30 gives (6*24 + 14)*60 + 30 = 9510.
                int pOneTimeJeolMin = ((pJeolgiDay * 24) + pJeolgiHour) * 60 + pJeolgiMin; // 절기 시각을 분 단위로 환산
                Log.i(TAG, "::: 1263 절기 일시분(분단위) = " + pOneTimeJeolMin + "분");
                int pJwonGang_Min;
                // An unknown birth time counts as 00:00 of the birth day. Otherwise timeString
                // must hold HH at 0-1 and MM at 3-4.
                if (timeString.equals("태어난 시간 모름"))
                    pJwonGang_Min = myDAY * 24 * 60;
                else
                    pJwonGang_Min = ((myDAY * 24) + Integer.parseInt(timeString.substring(0, 2))) * 60
                            + Integer.parseInt(timeString.substring(3, 5));
                Log.i(TAG, "::: 1273 양력 일시분(분단위) = " + pJwonGang_Min + "분");
                // Only the string later reported as qJeolgiTimeString switches to the previous
                // month's term. The day, hour and minute parsed above still come from this month.
                if (pJwonGang_Min < pOneTimeJeolMin) { // 양력 특정일 시간이 절기시간보다 작을때는 전월 기준
                    pGiJunJeolGiSiGak = findSolarTermTime(myYEAR, myMONTH - 1, "daeun"); // 전월절기 계산
                    Log.i(TAG, "::: 1279 절기일 비교 후 절기시간 = " + pGiJunJeolGiSiGak);
                }

                // From here on, jeolipTime must hold HH at 0-1 and MM at 3-4, or the parse before
                // the jijanggan step throws.
                jeolipTime = defaultJeolipTime; // 절입 시각

                // Index 0 is padding so a month number indexes its own length directly. February
                // gets 29 days in Gregorian leap years.
                Integer myMONTH_DAY_INFO[] = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                // 윤년
                if ((myYEAR % 400 == 0) || ((myYEAR % 4 == 0) && (myYEAR % 100 != 0)))
                    myMONTH_DAY_INFO[2] += 1;

                String pSunHang = "";
                int pDaeUnNUm=0; // 대운수

                // 성별과 년간 음양에 따라 순행/역행 결정
                if(("甲丙戊庚壬".matches(".*"+pPromary_Cheongan+".*")&&maleFemaleString.equals("M"))
                        ||("乙丁己辛癸".matches(".*"+pPromary_Cheongan+".*")&&maleFemaleString.equals("F"))) {// 순행
                    Log.i(TAG, "::: 1293 === 순행 ===");
                    int pSunHangGari;
                    if ((pJwonGang_Min > pOneTimeJeolMin)) { // 양력일시분이 절기시분보다 클때는 다음달 절기 기준
                        int nextJeolgiDay = Integer.parseInt(findSolarTermTime(myYEAR, myMONTH + 1, "sunhaeng").substring(0, 1));
                        // Days left in the birth month plus the next term's day. For example, born
                        // on the 20th of a 31-day month with the next term on day 5: 31 - 20 + 5 =
                        // 16.
                        pSunHangGari = myMONTH_DAY_INFO[myMONTH] - myDAY + nextJeolgiDay; // 당월말까지 + 다음월절기입절일
                        jeolIbElapsedDays = myDAY - pJeolgiDay;
                    } else { // 양력일시분이 절기시분보다 작을때는 당월 절기 기준
                        pSunHangGari = (pJeolgiDay-myDAY);
                        int prevJeolgiDay = Integer.parseInt(findSolarTermTime(myYEAR, myMONTH - 1, "sunhaeng").substring(0, 1));
                        // For January, (13) - 1 selects December's length. Elapsed days are the
                        // days from the previous month's term through the birth day.
                        jeolIbElapsedDays = myMONTH_DAY_INFO[(myMONTH == 1 ? 13 : myMONTH) - 1] - prevJeolgiDay + myDAY;
                    }

                    Log.i(TAG, "::: 1318 순행,절기일까지 날짜수 = " + pSunHangGari);
                    // Daeun number is days / 3. Remainder 0 or 1 keeps the quotient, remainder 2
                    // rounds up, and a quotient of 0 becomes 1. For example, 16 gives 5, 17 gives
                    // 6 and 2 gives 1.
                    int pJegi = 0, pdaeumnunu = (int) (pSunHangGari / 3);
                    pJegi = pSunHangGari % 3;
                    if (pdaeumnunu == 0)
                        pDaeUnNUm = 1;
                    else if (pJegi == 0 || pJegi == 1)
                        pDaeUnNUm = pdaeumnunu;
                    else if (pJegi == 2)
                        pDaeUnNUm = pdaeumnunu + 1;
                    else {
                        if (pdaeumnunu > 10)
                            pDaeUnNUm = 10;
                        else
                            pDaeUnNUm = 0;
                    }
                    pSunHang = "순행";
                } else { // 역행
                    Log.i(TAG, "::: 1338 ==== 역행 ===");
                    int pYeokHangGari;
                    if (pJwonGang_Min < pOneTimeJeolMin) { // 양력일시분이 절기시분보다 작을때는 전달 절기 기준
                        // January steps back to December of the previous year, so the term lookup
                        // and month length use month 12.
                        if (myMONTH == 1) {
                            myYEAR--;
                            myMONTH = 13;
                        }
                        int jeolMon1 = myMONTH - 1;
                        int jeolDay1 = Integer.parseInt(findSolarTermTime(myYEAR, jeolMon1, "yukhaeng").substring(0, 1));
                        // Days from the previous month's term to the birth day. For example, a
                        // 30-day month with the term on day 7 and birth on day 3 gives 30 - 7 + 3
                        // = 26.
                        pYeokHangGari = myMONTH_DAY_INFO[jeolMon1] - jeolDay1 + myDAY;
                        jeolIbElapsedDays = pYeokHangGari;
                    } else {// 양력일시분이 절기시분보다 클때는 당월 절기 기준
                        pYeokHangGari = (myDAY - pJeolgiDay);
                        jeolIbElapsedDays = pYeokHangGari;
                    }

                    Log.i(TAG, "::: 1362 역행,절기일까지 날짜수 = " + pYeokHangGari);
                    int pJegi = 0, pdaeumnunu = (int) (pYeokHangGari / 3);
                    pJegi = pYeokHangGari % 3;

                    if (pdaeumnunu == 0)
                        pDaeUnNUm = 1;
                    else if (pJegi == 0 || pJegi == 1)
                        pDaeUnNUm = pdaeumnunu;
                    else if (pJegi == 2)
                        pDaeUnNUm = pdaeumnunu + 1;
                    else {
                        if (pdaeumnunu > 10)
                            pDaeUnNUm = 10;
                        else
                            pDaeUnNUm = 0;
                    }
                    pSunHang = "역행";
                }
                Log.i(TAG, "::: 1372 대운수 = " + pDaeUnNUm);
                Log.i(TAG, "::: 1373 절기경과일수(pJeolIbGyungGwailsu) = " + jeolIbElapsedDays);

                String pArray[] = getResources().getStringArray(R.array.sixty_gabja);
                String pDaeUnCheonGanArray[] = new String[10]; // 대운 천간 저장
                String pDaeUnGeeJiArray[] = new String[12]; // 대운 지지 저장

                for (int i = 0; i < 10; i++) {
                    pDaeUnCheonGanArray[i] = "";
                }
                for (int i = 0; i < 12; i++) {
                    pDaeUnGeeJiArray[i] = "";
                }

                // 월주(월간, 월지)의 육십갑자 위치 찾기
                int myGabja;
                // This is an unbounded search. The month pillar must appear in sixty_gabja, or the
                // index runs past 59 and throws.
                for (myGabja = 0; !FortuneCharMatcher.matchesGanJi(pMiddle_Cheongan, pLast_Cheongan, pArray[myGabja]); myGabja++) { }

                // 월주부터 순행/역행 방향으로 10개 대운 구성
                for (int dai = 0; dai < 10; dai++) {
                    pDaeUnCheonGanArray[dai] = pArray[myGabja].substring(0, 1);
                    pDaeUnGeeJiArray[dai] = pArray[myGabja].substring(1, 2);
                    if (pSunHang.equals("순행")) {
                        myGabja++;
                        if (myGabja == 60) myGabja = 0;
                    } else {
                        myGabja--;
                        if (myGabja == -1) myGabja = 59;
                    }
                }

                // 연운 시작 나이: 나이의 십의 자리 뒤에 대운수를 붙여 계산
                String SetYeonUnNaiArray;
                // The start age is the tens digit of the current counted age followed by the daeun
                // number. For example, age 35 with daeun 6 gives "36".
                if (myPresentMyungal < 10) {
                    SetYeonUnNaiArray = "" + pDaeUnNUm;
                } else if (myPresentMyungal < 20) {
                    SetYeonUnNaiArray = "1" + pDaeUnNUm;
                } else if (myPresentMyungal < 30) {
                    SetYeonUnNaiArray = "2" + pDaeUnNUm;
                } else if (myPresentMyungal < 40) {
                    SetYeonUnNaiArray = "3" + pDaeUnNUm;
                } else if (myPresentMyungal < 50) {
                    SetYeonUnNaiArray = "4" + pDaeUnNUm;
                } else if (myPresentMyungal < 60) {
                    SetYeonUnNaiArray = "5" + pDaeUnNUm;
                } else if (myPresentMyungal < 70) {
                    SetYeonUnNaiArray = "6" + pDaeUnNUm;
                } else if (myPresentMyungal < 80) {
                    SetYeonUnNaiArray = "7" + pDaeUnNUm;
                } else if (myPresentMyungal < 90) {
                    SetYeonUnNaiArray = "8" + pDaeUnNUm;
                } else if (myPresentMyungal < 100) {
                    SetYeonUnNaiArray = "9" + pDaeUnNUm;
                } else {
                    SetYeonUnNaiArray = "";
                }

                Log.i(TAG, "::: 1437 나이 = " + myPresentMyungal);
                // Precondition: counted age under 100. From 100 on, the string is empty and
                // parseInt throws.
                int SetYeonUnNAi = Integer.parseInt(SetYeonUnNaiArray);
                // If that age is still ahead, use the previous decade. With age 35 and start 36,
                // the result is 26.
                if (myPresentMyungal < SetYeonUnNAi) {
                    SetYeonUnNAi -= 10;
                }
                // A daeun number of 10 makes a three-digit string. For example, age 35 gives
                // "310"; minus 10 is 300, and divided by 10 is 30.
                if (SetYeonUnNAi >= 100) {
                    SetYeonUnNAi /= 10;
                }
                Log.i(TAG, "::: 1443 연운시작나이 = " + SetYeonUnNAi);

                // This is the calendar year the current ten-year yearly run began. For example,
                // 2024 - (35 - 26) = 2015.
                int SetYearUnStartYear = myPresentYEAR - (myPresentMyungal - SetYeonUnNAi);
                Log.i(TAG, "::: 1447 연운시작년도 = " + SetYearUnStartYear);

                // 1924년(갑자년) 기준 육십갑자 위치
                int YearJu_BlankArray_GanGYesu = SetYearUnStartYear - 1924;
                Log.i(TAG, "::: 1451 index = " + YearJu_BlankArray_GanGYesu);

                if(YearJu_BlankArray_GanGYesu >= 60){
                    YearJu_BlankArray_GanGYesu -= 60;
                }
                Log.d(TAG, "::: 1454 대운기준 시작년주[" + pArray[YearJu_BlankArray_GanGYesu] + "] index = " + YearJu_BlankArray_GanGYesu);
                String pleft[]={"","","","","","","","","",""};// 좌천간
                String pright[]={"","","","","","","","","",""};// 우지지

                for (int zong = 0; zong < 10; zong++) {  // 연운 10년
                    pleft[zong] = pArray[YearJu_BlankArray_GanGYesu].substring(0, 1);
                    pright[zong] = pArray[YearJu_BlankArray_GanGYesu].substring(1, 2);
                    YearJu_BlankArray_GanGYesu++;
                    if (YearJu_BlankArray_GanGYesu == 60) YearJu_BlankArray_GanGYesu = 0;
                }

                bResult.putString("qJeolgiTimeString", pGiJunJeolGiSiGak);
                bResult.putString("qDaeunsu", "" +  pDaeUnNUm);
                bResult.putString("qSunYeokHaeng", "" + pSunHang);
                bResult.putStringArray("qDaeUnCheonGanArray", pDaeUnCheonGanArray);
                bResult.putStringArray("qDaeUnGeeJiArray", pDaeUnGeeJiArray);
                bResult.putString("qYearUnStartAge", ""+SetYeonUnNAi);
                bResult.putString("qYearUnStartYear", "" + SetYearUnStartYear);
                bResult.putStringArray("qYearUnCheonGan", pleft);
                bResult.putStringArray("qYearUnGeeJi",pright);

                // *** 지장간 및 권신 계산 ***
                Log.i(TAG, "::: 1508 ============ [ 지장간 함수 ] ============");
                String pJungYo_JunbField = sajuString.substring(1, 2); //년지
                String pJungYo_ChangeField = sajuString.substring(4, 5); //월지
                String pJungYo_Field = sajuString.substring(7, 8); //일지
                String pJungYo_SiField;
                int myBirthHour, myBirthMin;
                // A saju string longer than 9 characters carries an hour pillar with its branch at
                // position 10. Only then is the birth time read, so timeString must be HH:MM in
                // that case.
                if (sajuString.length() > 9) { // 시주가 있는 경우
                    pJungYo_SiField = sajuString.substring(10, 11); //시지
                    myBirthHour = Integer.parseInt(timeString.substring(0, 2));
                    myBirthMin = Integer.parseInt(timeString.substring(3, 5));
                } else {
                    myBirthMin = 0;
                    myBirthHour = 0;
                    pJungYo_SiField = "";
                }
                Log.i(TAG, "::: 1524 지장간 절입시분 = " + jeolipTime);
                int jeolipHour = Integer.parseInt(jeolipTime.substring(0, 2));
                int jeolipMin = Integer.parseInt(jeolipTime.substring(3, 5));

                // 출생 시각과 절입 시각의 차이 (시, 분) 계산
                int pElapsedHour;
                // Subtract the term time from the birth time, borrowing a day when the hour would
                // go negative. For example, birth 03:10 with term 05:40 gives one day less and 22
                // hours, then the minute borrow makes it 21:30.
                if (myBirthHour < jeolipHour) {
                    jeolIbElapsedDays = jeolIbElapsedDays - 1;
                    pElapsedHour = myBirthHour - jeolipHour + 24;
                } else {
                    pElapsedHour = myBirthHour - jeolipHour;
                }
                int pElapsedMin;
                if (myBirthMin < jeolipMin) {
                    pElapsedHour--;
                    pElapsedMin = myBirthMin - jeolipMin + 60;
                } else {
                    pElapsedMin = myBirthMin - jeolipMin;
                }
                // The minute borrow can push a zero hour to -1. For example, birth 05:10 with term
                // 05:40 becomes 23 hours and one more day subtracted.
                if (pElapsedHour == -1) {
                    pElapsedHour = 23;
                    jeolIbElapsedDays = jeolIbElapsedDays - 1;
                }
                Log.i(TAG, "::: 절입경과시각 = " + jeolIbElapsedDays + "일" + pElapsedHour + "시" + pElapsedMin + "분");
                // jeolIbElapsedDays is set on both direction branches above, so unboxing here does
                // not see null.
                int pOneTimeJeolDannui = jeolIbElapsedDays.intValue() * 24 + pElapsedHour; // 절입 경과 시간(시간 단위)
                Log.i(TAG, "::: 절입경과일시(합) = " + pOneTimeJeolDannui + "시간");

                String pChulGi="";

                String pYearJucArray1[] = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String pYearJucArray2[] = getResources().getStringArray(R.array.chogi_jijanggan);
                String pYearJucArray3[] = getResources().getStringArray(R.array.joonggi_jijanggan);
                String pYearJucArray4[] = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String pYearJucArray5[] = getResources().getStringArray(R.array.chogi_ilsi);
                String pYearJucArray6[] = getResources().getStringArray(R.array.joonggi_ilsi);

                String yearJeongi="";
                String monthJeongi="";
                String dayJeongi="";
                String hourJeongi ="";

                String yearJuJijang = "";
                String monthJuJijang="";
                String dayJuJijang="";
                String hourJuJijang="";

                // Each of the four branches is looked up in the same table row set and classified
                // with the same elapsed-hours value. "초기" and "중기" pick their columns, and any
                // other result picks the 정기 column. When no row matches a branch, its strings stay
                // empty.
                for(int i=0; i<12; i++){
                    if (pYearJucArray1[i].equals(pJungYo_JunbField)) {
                        pChulGi = FuncIlJinClassification(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        yearJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            yearJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            yearJeongi =  pYearJucArray3[i];

                        else
                            yearJeongi =  pYearJucArray4[i];
                    }

                    if (pYearJucArray1[i].equals(pJungYo_ChangeField)) {
                        pChulGi = FuncIlJinClassification(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        monthJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            monthJeongi = pYearJucArray2[i];
                        else if (pChulGi.equals("중기"))
                            monthJeongi =  pYearJucArray3[i];
                        else
                            monthJeongi =  pYearJucArray4[i];
                    }
                    if (pYearJucArray1[i].equals(pJungYo_Field)) {
                        pChulGi = FuncIlJinClassification(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        dayJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            dayJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            dayJeongi =  pYearJucArray3[i];

                        else
                            dayJeongi =  pYearJucArray4[i];
                    }
                    if (pYearJucArray1[i].equals(pJungYo_SiField)) {
                        pChulGi = FuncIlJinClassification(pYearJucArray5[i], pYearJucArray6[i], pOneTimeJeolDannui);
                        hourJuJijang = pYearJucArray2[i] + pYearJucArray3[i] + pYearJucArray4[i];

                        if(pChulGi.equals("초기"))
                            hourJeongi = pYearJucArray2[i];

                        else if (pChulGi.equals("중기"))
                            hourJeongi =  pYearJucArray3[i];

                        else
                            hourJeongi =  pYearJucArray4[i];
                    }
                }
                Log.i(TAG, "::: 1587 주권신 연["+yearJeongi+"], 월["+monthJeongi+"], 일["+dayJeongi+"], 시["+hourJeongi+"]");
                String chulgiTime = ""; // 절입 경과 시각
                // Reported as days, hours and minutes since the term, for example "12일3시20분".
                chulgiTime  = jeolIbElapsedDays + "일" + pElapsedHour + "시" + pElapsedMin + "분";
                bResult.putString("qJeolIbGyungGwaSigak", chulgiTime);

                bResult.putString("qYeonJuGwonSin", yearJeongi);
                bResult.putString("qWolJuGwonSin", monthJeongi);
                bResult.putString("qIlJuGwonSin", dayJeongi);
                bResult.putString("qSiJuGwonSin", hourJeongi);
                bResult.putString("qYeonJijanggan", yearJuJijang);
                bResult.putString("qWolJijanggan", monthJuJijang);
                bResult.putString("qIlJijanggan", dayJuJijang);
                bResult.putString("qSiJijanggan", hourJuJijang);

                // Inputs are echoed back so the receiver gets the birth data and the computed
                // values in one bundle.
                bResult.putString("qNameString", nameString);
                bResult.putString("qDateString", dateString);
                bResult.putString("qTimeString", timeString);
                bResult.putString("qMaleFemaleString", maleFemaleString);
                bResult.putString("qSolarLunarString", solarLunarString);
                bResult.putString("qSajuString", sajuString);
                bResult.putString("qAge", "" + age);

                bResult.putString("qChangeDateString", changeDateString);
                bResult.putString("qMyOhHaengString", myOhHaengString);

                bResult.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bResult.putString("qWolJuUnSeong", wolJuUnSeong);
                bResult.putString("qIlJuUnSeong", ilJuUnSeong);
                bResult.putString("qSiJuUnSeong", siJuUnSeong);

                msg.setData(bResult);
                resultHandler.sendMessage(msg);
            }
        };
        // The whole calculation runs off the UI thread. Its results reach the screen only through
        // the message sent to resultHandler.
        Thread mythread = new Thread(networkTask) ;
        mythread.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 액티비티 종료 시 정적 변수 초기화
        fullNameText = ""; lastNameText = ""; secondNameText = ""; thirdNameText = ""; selectedText = ""; savedNameText = ""; savedHanjaText = ""; savedPropertyText = "";
    }

    public static String getSharedText() {
        return sharedText;
    }

    public static void setSelectedText(String selectedText) {
        NamingRenameActivity.selectedText = selectedText;
    }

}
