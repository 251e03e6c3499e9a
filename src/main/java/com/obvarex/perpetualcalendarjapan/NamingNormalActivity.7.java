package com.obvarex.perpetualcalendarjapan;

import fortune.FortuneCharMatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;

public class NamingNormalActivity extends AppCompatActivity {
    public static String defaultSolarTerm ="";
    public static String fullName ="";

    // 사용자(조상) 입력값
    public static String nameString ="";
    public static String birthDate ="";
    public static String birthTime ="";
    public static String calendarType ="";
    public static String gender ="";

    public static String lunarMonth ="";
    public static String solarTermTime ="";

    // 한글음으로 해당 한자리스트 선택시 사용하는 값
    public static String lastNameHanjaChar ="";
    public static String previousName1 ="";
    public static String previousName2 ="";
    public static String hanjaSeong ="";
    public static String hanjaName1 ="";
    public static String hanjaName2 ="";
    public static String lastNameReading ="";
    public static String name1HanjaMeaning ="";
    public static String name2HanjaMeaning ="";

    // 조상 사주정보
    public static String sajuString ="";
    public static String changeDateString ="";
    public static String myOhHaengString ="";
    public static String yeonJuUnSeong ="";
    public static String wolJuUnSeong ="";
    public static String ilJuUnSeong ="";
    public static String siJuUnSeong ="";
    public static String currentSolarTerm ="";
    // 절입 경과 일수
    public static Integer jeolIlGyeongGwaDays;

    // 한글 한자어 리스트
    public String[] eumList;
    public String[] hanjaSecond;
    public String[] hanjaThird;
    public String[][] hanjaAltTable;
    public String[][] arrayMap;

    public ArrayAdapter<String> adapterFirst;
    public ArrayAdapter<String> adapterSecond;
    public ArrayAdapter<String> adapterThird;

    public Spinner lastNameSpinner;
    public Spinner secondNameSpinner;
    public Spinner spinnerThird;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming_normal);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // 한번 터치로 메인 네비 화면으로 이동하는 네비게이션.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_home);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 다시 메인화면으로 이동할 때는 무조건 객체 새로 띄워서 이동.
                Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);

                // Only the five user inputs go back. The saju results are recomputed from them,
                // and finish() removes this screen from the back stack.
                intent.putExtra("qNameString", nameString);
                intent.putExtra("qDateString", birthDate);
                intent.putExtra("qTimeString", birthTime);

                intent.putExtra("qSolarLunarString", calendarType);
                intent.putExtra("qMaleFemaleString", gender);

                startActivity(intent); // 액티비티 열기
                finish();
            }
        });

        lastNameSpinner = (Spinner) findViewById(R.id.spLastNameHanja);
        secondNameSpinner = (Spinner) findViewById(R.id.spSecondNameHanja);
        spinnerThird = (Spinner) findViewById(R.id.spThirdNameHanja);

        String[] emptyList = {""};
        eumList = emptyList;
        hanjaSecond = emptyList;
        hanjaThird = emptyList;

        lastNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), adapterFirst.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 84 선택 한자 = " + adapterFirst.getItem((int) id));
                String selectedHanjaEumIndex = adapterFirst.getItem((int) id);
                // The initial list holds one empty item. It is skipped here because substring(0,1)
                // on an empty string would throw.
                if(!selectedHanjaEumIndex.equals("")){
                    // Each item is the hanja character followed by its reading: index 0 is passed
                    // on and the rest is the reading.
                    loadHanjaProperty(lastNameHanjaChar, adapterFirst.getItem((int) id).substring(0,1),1);

                    TextView tvLastName = (TextView) findViewById(R.id.tvLastName);         // 성
                    TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);     // 정
                    TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);       // 초

                    CheckBox cbLastName = (CheckBox) findViewById(R.id.cbLastName);       // 성
                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);   // 정
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);     // 초

                    // A new surname choice clears both given-name selections, so earlier choices
                    // cannot stay paired with the new surname.
                    cbSecondName.setChecked(false);
                    cbThirdName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    spinnerThird.setEnabled(false);
                    tvSecondName.setText("");
                    tvThirdName.setText("");


                    TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);                 // 한자1 이름
                    TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property); // 한자1 성질
                    TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);                 // 한자2 이름
                    TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property); // 한자2 성질

                    tvHanjaName1.setText("...");
                    tvHanjaName1Property.setText("");
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    // The spinner's enabled state follows its checkbox.
                    if(cbLastName.isChecked())
                        lastNameSpinner.setEnabled(true);
                    else
                        lastNameSpinner.setEnabled(false);

                    // The second and third names were just cleared, so this name is only the
                    // surname text.
                    String fullName0=""+tvLastName.getText()+tvSecondName.getText()+tvThirdName.getText();
                    fullName = fullName0;

                    updateHanjaSpinners(v, fullName0);

                    lastNameReading = adapterFirst.getItem((int) id).substring(1); // 성씨 음독
                }
            }

            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });

        secondNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), adapterSecond.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 135 선택 한자 = " + adapterSecond.getItem((int) id));

                String selectedHanjaEumIndex = adapterSecond.getItem((int) id);
                if(!selectedHanjaEumIndex.equals("")){
                    loadHanjaProperty(previousName1, adapterSecond.getItem((int) id).substring(0,1),2);

                    TextView tvLastName = (TextView) findViewById(R.id.tvLastName);         // 성
                    TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);     // 정
                    TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);       // 초


                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);   // 정
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);     // 초


                    // A new second character clears only the third selection; the surname stays.
                    cbThirdName.setChecked(false);
                    spinnerThird.setEnabled(false);
                    tvThirdName.setText("");

                    TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);                 // 한자2 이름
                    TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property); // 한자2 성질

                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    if(cbSecondName.isChecked())
                        secondNameSpinner.setEnabled(true);
                    else
                        secondNameSpinner.setEnabled(false);

                    // The third name was just cleared, so this name is the surname and second-name
                    // text.
                    String fullName0=""+tvLastName.getText()+tvSecondName.getText()+tvThirdName.getText();
                    fullName = fullName0;

                    updateHanjaSpinners(v, fullName0);

                    name1HanjaMeaning = adapterSecond.getItem((int) id).substring(1); // 두 번째 글자 음독
                }
            }

            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });
        spinnerThird.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), adapterThird.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 179 선택 한자 = " + adapterThird.getItem((int) id));
                String selectedHanjaEumIndex = adapterThird.getItem((int) id);
                if(!selectedHanjaEumIndex.equals("")){
                    loadHanjaProperty(previousName2, adapterThird.getItem((int) id).substring(0,1),3);

                    name2HanjaMeaning = adapterThird.getItem((int) id).substring(1); // 세 번째 글자 음독
                }
            }
            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });

        // Without extras the spinners still get listeners, but no saju calculation is started.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        // 시간이 오래걸리는 사주 계산은 스레드에서 처리하고 결과는 핸들러로 넘긴다.
        Thread thread;
        // The calculation runs off the UI thread. It writes the static fields directly and returns
        // every result through one Message to the handler.
        Runnable r = new Runnable() {

            @Override
            public void run() {

                Log.i("NamingNormalActivity", "::: 셀프작명 화면");

                // 1-1. 사용자(조상) 입력값
                nameString = extras.getString("qNameString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");

                gender = extras.getString("qMaleFemaleString");
                calendarType = extras.getString("qSolarLunarString");

                // 1-2. 사주정보
                sajuString = extras.getString("qSajuString");
                lunarMonth = extras.getString("qLunarMonth");
                changeDateString = extras.getString("qChangeDateString");
                myOhHaengString = extras.getString("qMyOhHaengString");

                yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                wolJuUnSeong = extras.getString("qWolJuUnSeong");
                ilJuUnSeong = extras.getString("qIlJuUnSeong");
                siJuUnSeong = extras.getString("qSiJuUnSeong");

                Log.i("NamingNormalActivity", "::: 218 ### 사주정보 = [["+ extras.toString() + "]]");

                // The counted age includes the birth year as 1. For lunar input, the year comes
                // from the converted date in changeDateString.
                int birthYear = Integer.parseInt(birthDate.substring(0, 4));
                int specificBirthDateToAgeCalculate;
                if(calendarType.equals("L"))
                    specificBirthDateToAgeCalculate = Integer.parseInt(changeDateString.substring(0, 4));
                else
                    specificBirthDateToAgeCalculate = birthYear;

                int calcAge = Calendar.getInstance().get(Calendar.YEAR) - specificBirthDateToAgeCalculate + 1;

                Message message_ha = handler.obtainMessage();
                Bundle bundle_ha = new Bundle();

                // 공망 계산 (일주 천간, 지지 기준)
                String dayCheonGan = sajuString.substring(6, 7);
                String dayGeeJi = sajuString.substring(7, 8);

                String[] arrCheonGan = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] arrSulhaeJi = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] arrSinyuJi = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] arrOhmiJi = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] arrJinsaJi = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] arrInmyoJi = getResources().getStringArray(R.array.inmyo_gongmang);

                String retGongMangJi;

                // The day stem's position among the ten stems picks the entry in each gongmang
                // array. If the stem is not found, the index stays 0.
                int sulhaeIndex = 0;
                for(int idx=0; idx<10; idx++) {
                    if(arrCheonGan[idx].equals(dayCheonGan))
                        sulhaeIndex = idx;
                }
                // The groups are tried in order, and a day pillar found in none of them falls back
                // to 子丑.
                if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrSulhaeJi[sulhaeIndex]))
                    retGongMangJi = "戌亥";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrSinyuJi[sulhaeIndex]))
                    retGongMangJi = "申酉";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrOhmiJi[sulhaeIndex]))
                    retGongMangJi = "午未";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrJinsaJi[sulhaeIndex]))
                    retGongMangJi = "辰巳";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrInmyoJi[sulhaeIndex]))
                    retGongMangJi = "寅卯";
                else
                    retGongMangJi = "子丑";
                bundle_ha.putString("qGongMangString", retGongMangJi);

                // 대운, 연운 계산
                Log.i("NamingNormalActivity", ":::858 ============= [ 대운, 연운 구현 ] =============");
                String yeonCheonGan = sajuString.substring(0, 1);
                String wolCheonGan = sajuString.substring(3, 4);
                String wolGeeJi = sajuString.substring(4, 5);
                int year;
                int month;
                int day;
                if(calendarType.equals("L")) {
                    year = Integer.parseInt(changeDateString.substring(0, 4));
                    month = Integer.parseInt(changeDateString.substring(6, 8));
                    day = Integer.parseInt(changeDateString.substring(10, 12));
                } else {
                    // Dates are read by position: year at 0-3, month at 6-7 and day at 10-11.
                    // changeDateString uses the same layout.
                    year = Integer.parseInt(birthDate.substring(0, 4));
                    month = Integer.parseInt(birthDate.substring(6, 8));
                    day = Integer.parseInt(birthDate.substring(10, 12));
                }

                Calendar c = Calendar.getInstance();
                int presentYear = c.get(Calendar.YEAR);
                Log.i("NamingNormalActivity", ":::886 금년[" + presentYear + "], 당월[" + (c.get(Calendar.MONTH) + 1)
                        + "], 생년[" + year + "]");

                String pJeolGiTimeString = loadTimeStringProperty(year, month, "daeun");
                // The term string is read by position: the day is one digit at index 0, the hour
                // is at 2-3 and the minute is at 5-6. A two-digit day would not parse here.
                int pJeolGiDay = Integer.parseInt(pJeolGiTimeString.substring(0, 1));
                int pJeolGiHour = Integer.parseInt(pJeolGiTimeString.substring(2, 4));
                int koreanAge = presentYear - year + 1;
                int pJeolGiMinute = Integer.parseInt(pJeolGiTimeString.substring(5, 7));
                Log.i("NamingNormalActivity", ":::892 기준절기시각 = " + pJeolGiTimeString);
                Log.i("NamingNormalActivity", ":::893 연간 = " + yeonCheonGan);

                // 절기 시각과 태어난 시각을 분 단위로 비교
                int jeolIbJeonTime = (pJeolGiDay * 24 + pJeolGiHour) * 60 + pJeolGiMinute;
                Log.i("NamingNormalActivity", "::: 1194 절기 일시분(분단위) = " + jeolIbJeonTime + "분");

                int jeolIbMiMakTime;
                // This exact text marks an unknown birth time, which is counted as 00:00 of the
                // birth day. It has to match the text the input screen sends.
                if(birthTime.equals("태어난 시간 모름")){
                    jeolIbMiMakTime = day*24*60;
                } else {
                    jeolIbMiMakTime = (day*24 + Integer.parseInt(birthTime.substring(0,2)))*60
                            + Integer.parseInt(birthTime.substring(3,5));
                }
                Log.i("NamingNormalActivity", "::: 1204 양력 일시분(분단위) = " + jeolIbMiMakTime + "분");

                // A birth before this month's term belongs to the previous month's term, so the
                // term string is reloaded for month - 1.
                if(jeolIbMiMakTime < jeolIbJeonTime){
                    pJeolGiTimeString = loadTimeStringProperty(year, month - 1, "daeun");
                    Log.i("NamingNormalActivity", "::: 1210 절기일 비교 후 절기시간 = " + pJeolGiTimeString);
                }

                currentSolarTerm = defaultSolarTerm;

                // Month lengths are indexed 1-12 and index 0 is unused. February gains a day under
                // the Gregorian leap rule, so 2000 counts as a leap year and 1900 does not.
                Integer[] monthInt = {0, 31, 28,31,30, 31,30, 31,31, 30,31, 30,31};
                if (year % 400 == 0 || year % 4 == 0 && year % 100 != 0) {
                    monthInt[2] = monthInt[2] + 1;
                }

                int pDaeUnSu;
                String sunYeokHaengString;
                int pJeolIbGyungGwaiLsu;

                // 양간 남자, 음간 여자는 순행
                if("甲丙戊庚壬".matches(".*" + yeonCheonGan + ".*") && gender.equals("M")
                        || "乙丁己辛癸".matches(".*" + yeonCheonGan + ".*") && gender.equals("F")) {

                    Log.i("NamingNormalActivity", ":::927 === 순행 ===");

                    if(jeolIbMiMakTime > jeolIbJeonTime) {
                        int nextJeolGiDay = Integer.parseInt(loadTimeStringProperty(year, month + 1, "sunhaeng")
                                .substring(0, 1));
                        // Forward count runs to the next solar term: the days left in this month
                        // plus the next term's day. For example, day 20 of a 31-day month with the
                        // next term on day 5 gives 31 - 20 + 5 = 16.
                        pJeolIbGyungGwaiLsu = monthInt[month] - day + nextJeolGiDay;
                        jeolIlGyeongGwaDays = day - pJeolGiDay;
                    } else {
                        pJeolIbGyungGwaiLsu = pJeolGiDay - day;
                        int prevJeolGiDay = Integer.parseInt(loadTimeStringProperty(year, month - 1, "sunhaeng")
                                .substring(0, 1));
                        // January wraps to index 12, so the previous month's length is December's
                        // 31 days.
                        jeolIlGyeongGwaDays = monthInt[(month == 1 ? 13 : month) - 1] - prevJeolGiDay + day;
                    }

                    Log.i("NamingNormalActivity", ":::952 순행,절기일까지 날짜수 = " + pJeolIbGyungGwaiLsu);
                    // Three days count as one year of daeun. A remainder of 2 rounds up and a
                    // remainder of 0 or 1 is dropped. For example, 16 days gives 5 and 17 days
                    // gives 6, and a quotient of 0 is raised to 1.
                    int pDaeUnSuJameoji = pJeolIbGyungGwaiLsu%3;
                    pDaeUnSu = pJeolIbGyungGwaiLsu/3; // 3일이 1년

                    if(pDaeUnSu == 0)
                        pDaeUnSu = 1;
                    else if(pDaeUnSuJameoji != 0 && pDaeUnSuJameoji != 1){
                        if(pDaeUnSuJameoji==2){
                            pDaeUnSu += 1;
                        } else if(pDaeUnSu>10) {
                            pDaeUnSu = 10;
                        } else {
                            pDaeUnSu = 0;
                        }
                    }
                    sunYeokHaengString = "순행";
                }
                else{
                    Log.i("NamingNormalActivity", "::: 972 ==== 역행 ===");

                    // Backward count runs from the preceding term to the birth day. A birth in
                    // January before its term rolls year and month back to the previous December.
                    // koreanAge was already computed from the unchanged year above.
                    if(jeolIbMiMakTime < jeolIbJeonTime) {
                        if (month == 1) {
                            year--;
                            month = 13;
                        }
                        int prevMonth = month - 1;
                        int prevJeolGiDay = Integer.parseInt(loadTimeStringProperty(year, prevMonth, "yukhaeng").substring(0, 1));
                        pJeolIbGyungGwaiLsu = monthInt[prevMonth] - prevJeolGiDay + day;
                        jeolIlGyeongGwaDays = pJeolIbGyungGwaiLsu;
                    } else {
                        pJeolIbGyungGwaiLsu = day - pJeolGiDay;
                        jeolIlGyeongGwaDays = pJeolIbGyungGwaiLsu;
                    }

                    Log.i("NamingNormalActivity", "::: 996 역행,절기일까지 날짜수 = " + pJeolIbGyungGwaiLsu);
                    int pDaeUnSuJameoji = pJeolIbGyungGwaiLsu % 3;
                    pDaeUnSu = pJeolIbGyungGwaiLsu / 3;

                    if (pDaeUnSu == 0)
                        pDaeUnSu = 1;
                    else if (pDaeUnSuJameoji != 0 && pDaeUnSuJameoji != 1) {
                        if (pDaeUnSuJameoji == 2) {
                            pDaeUnSu += 1;
                        } else if (pDaeUnSu > 10) {
                            pDaeUnSu = 10;
                        } else {
                            pDaeUnSu = 0;
                        }
                    }
                    sunYeokHaengString = "역행";
                }
                Log.i("NamingNormalActivity", "::: 1012 대운수 = "+ pDaeUnSu);

                Log.i("NamingNormalActivity", "::: 1013 절기경과일수(pJeolIbGyungGwailsu) = "+ jeolIlGyeongGwaDays);

                String[] sixty = getResources().getStringArray(R.array.sixty_gabja);
                String[] daeUnCheon = {"", "", "", "", "", "", "", "", "", ""};
                String[] daeUnDzi = {"", "", "", "", "", "", "", "", "", "", "", ""};

                // 60갑자에서 월주 위치 찾기
                int begIdx;
                // The scan has no upper bound, so it relies on the month pillar being present in
                // sixty_gabja and stops at its first match.
                for(begIdx=0; !FortuneCharMatcher.containsPillar(wolCheonGan, wolGeeJi, sixty[begIdx]); begIdx++) {}

                // 순행은 다음 갑자로, 역행은 이전 갑자로 진행
                if(sunYeokHaengString.equals("순행")) {
                    for(int idx=0; idx<10; idx++){
                        daeUnCheon[idx] = sixty[begIdx].substring(0,1);
                        daeUnDzi[idx] = sixty[begIdx].substring(1,2);
                        if(++begIdx == 60){
                            begIdx = 0;
                        }
                    }
                } else {
                    for(int idx=0; idx<10; idx++){
                        daeUnCheon[idx] = sixty[begIdx].substring(0,1);
                        daeUnDzi[idx] = sixty[begIdx].substring(1,2);
                        if(--begIdx == -1){
                            begIdx = 59;
                        }
                    }
                }

                // 나이의 십의 자리와 대운수로 연운 시작 나이 구성
                String yearUnStartAgeString = koreanAge < 10 ? "" + pDaeUnSu
                        : koreanAge < 20 ? "1" + pDaeUnSu
                        : koreanAge < 30 ? "2" + pDaeUnSu
                        : koreanAge < 40 ? "3" + pDaeUnSu
                        : koreanAge < 50 ? "4" + pDaeUnSu
                        : koreanAge < 60 ? "5" + pDaeUnSu
                        : koreanAge < 70 ? "6" + pDaeUnSu
                        : koreanAge < 80 ? "7" + pDaeUnSu
                        : koreanAge < 90 ? "8" + pDaeUnSu
                        : koreanAge < 100 ? "9" + pDaeUnSu : "";
                Log.i("NamingNormalActivity", "::: 나이 = " + koreanAge);
                int yearUnStartAge = Integer.parseInt(yearUnStartAgeString);
                // If the built age is still ahead of the current age, step back one decade. For
                // example, age 37 with daeun 8 gives "38", which becomes 28.
                if(koreanAge < yearUnStartAge){
                    yearUnStartAge -= 10;
                }
                // A two-digit daeun number makes a three-digit string, so values of 100 or more
                // are divided by 10.
                if(yearUnStartAge >= 100){
                    yearUnStartAge /= 10;
                }
                Log.i("NamingNormalActivity", "::: 1077 연운시작나이 = " + yearUnStartAge);
                // Converts the start age to a calendar year. For example, age 37 with start age 35
                // gives the year two years before the current year.
                int yearUnStartYear = presentYear - (koreanAge - yearUnStartAge);
                Log.i("NamingNormalActivity", "::: 1081 연운시작년도 = " + yearUnStartYear);

                // Years map onto sixty_gabja by their offset from 1924, and one subtraction of 60
                // folds the offset back into range. For example, an offset of 66 becomes index 6.
                int yearIdx = yearUnStartYear - 1924;
                Log.i("NamingNormalActivity", "::: 1085 index = " + yearIdx);
                if(yearIdx>=60){
                    yearIdx -= 60;
                }
                Log.d("NamingNormalActivity", "::: 1088 대운기준 시작년주["+ sixty[yearIdx] +"] index = "+ yearIdx);
                String[] yeonUnCheonGanArray = {"", "", "", "", "", "", "", "", "", ""};
                String[] yeonUnGeeJiArray = {"", "", "", "", "", "", "", "", "", ""};

                for(int idx=0; idx<10; idx++){
                    yeonUnCheonGanArray[idx] = sixty[yearIdx].substring(0,1);
                    yeonUnGeeJiArray[idx] = sixty[yearIdx].substring(1,2);
                    if(++yearIdx==60){
                        yearIdx = 0;
                    }
                }

                bundle_ha.putString("qJeolgiTimeString",pJeolGiTimeString);
                bundle_ha.putString("qDaeunsu",""+pDaeUnSu);
                bundle_ha.putString("qSunYeokHaeng",sunYeokHaengString);
                bundle_ha.putStringArray("qDaeUnCheonGanArray",daeUnCheon);
                bundle_ha.putStringArray("qDaeUnGeeJiArray",daeUnDzi);
                bundle_ha.putString("qYearUnStartAge",""+yearUnStartAge);
                bundle_ha.putString("qYearUnStartYear",""+yearUnStartYear);
                bundle_ha.putStringArray("qYearUnCheonGan",yeonUnCheonGanArray);
                bundle_ha.putStringArray("qYearUnGeeJi",yeonUnGeeJiArray);

                // 지장간 계산
                Log.i("NamingNormalActivity", "::: ============ [ 지장간 함수 ] ============");
                String yeonJi = sajuString.substring(1, 2);
                String wolJi = sajuString.substring(4, 5);
                String ilJi = sajuString.substring(7, 8);
                int birthHour;
                int birthMinute;
                String siJi;
                // sajuString holds two characters per pillar with one separator between pillars:
                // year 0-1, month 3-4, day 6-7, hour 9-10. A length over 9 means the hour pillar
                // is present, and only then is birthTime parsed.
                if(sajuString.length() > 9) {
                    siJi = sajuString.substring(10, 11);
                    birthHour = Integer.parseInt(birthTime.substring(0, 2));
                    birthMinute = Integer.parseInt(birthTime.substring(3, 5));
                } else {
                    birthMinute = 0;
                    birthHour = 0;
                    siJi = "";
                }
                Log.i("NamingNormalActivity", "::: 1437 지장간 절입시분 = " + currentSolarTerm);
                // The current term time is read by position: the hour at 0-1 and the minute at
                // 3-4.
                int jeolIbHour = Integer.parseInt(currentSolarTerm.substring(0, 2));
                int jeolIbMinute = Integer.parseInt(currentSolarTerm.substring(3, 5));

                // 절입 시각부터 경과한 시간 (일, 시, 분)
                int elapsedHour;
                // This is subtraction with borrow. An hour borrow takes one day, and a minute
                // borrow takes one hour.
                if(birthHour < jeolIbHour) {
                    jeolIlGyeongGwaDays = jeolIlGyeongGwaDays - 1;
                    elapsedHour = birthHour - jeolIbHour + 24;
                } else {
                    elapsedHour = birthHour - jeolIbHour;
                }
                int elapsedMinute;
                if(birthMinute < jeolIbMinute) {
                    elapsedHour--;
                    elapsedMinute = birthMinute - jeolIbMinute + 60;
                } else {
                    elapsedMinute = birthMinute - jeolIbMinute;
                }
                // Only equal hours with a minute borrow reach -1. For example, birth 10:05 against
                // term 10:20 gives 23 hours 45 minutes and one day less.
                if(elapsedHour == -1) {
                    elapsedHour = 23;
                    jeolIlGyeongGwaDays = jeolIlGyeongGwaDays - 1;
                }
                Log.i("NamingNormalActivity", "::: 절입경과시각 = " + jeolIlGyeongGwaDays + "일" + elapsedHour + "시"
                        + elapsedMinute + "분");
                // Minutes are dropped from the total. jeolIlGyeongGwaDays is set in every branch
                // above, so unboxing it here is reached only after assignment.
                int elapsedHours = jeolIlGyeongGwaDays.intValue() * 24 + elapsedHour;
                Log.i("NamingNormalActivity", "::: 절입경과일시(합) = " + elapsedHours + "시간");

                String[] arrJiJi = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String[] arrChogi = getResources().getStringArray(R.array.chogi_jijanggan);
                String[] arrJoonggi = getResources().getStringArray(R.array.joonggi_jijanggan);
                String[] arrJeonggi = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String[] arrChogiIlsi = getResources().getStringArray(R.array.chogi_ilsi);
                String[] arrJoonggiIlsi = getResources().getStringArray(R.array.joonggi_ilsi);

                String yeonJuGwonSin = "";
                String wolJuGwonSin = "";
                String ilJuGwonSin = "";
                String siJuGwonSin = "";
                String yeonJijanggan = "";
                String wolJijanggan = "";
                String ilJijanggan = "";
                String siJijanggan = "";
                // The four arrays are parallel and indexed by earthly branch. Each pillar's branch
                // is matched on its own, so one index can fill several pillars. An empty siJi
                // matches nothing and leaves the hour results empty.
                for(int idx=0; idx<12; idx++) {
                    if(arrJiJi[idx].equals(yeonJi)) {
                        String stage = getJijangganStage(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        yeonJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        // Any stage other than "초기" or "중기" is treated as 정기.
                        if(stage.equals("초기")) {
                            yeonJuGwonSin = arrChogi[idx];
                        } else if(stage.equals("중기")) {
                            yeonJuGwonSin = arrJoonggi[idx];
                        } else {
                            yeonJuGwonSin = arrJeonggi[idx];
                        }
                    }
                    if(arrJiJi[idx].equals(wolJi)) {
                        String stage = getJijangganStage(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        wolJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        if(stage.equals("초기")) {
                            wolJuGwonSin = arrChogi[idx];
                        } else if(stage.equals("중기")) {
                            wolJuGwonSin = arrJoonggi[idx];
                        } else {
                            wolJuGwonSin = arrJeonggi[idx];
                        }
                    }
                    if(arrJiJi[idx].equals(ilJi)) {
                        String stage = getJijangganStage(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        ilJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        ilJuGwonSin = stage.equals("초기") ? arrChogi[idx]
                                : stage.equals("중기") ? arrJoonggi[idx] : arrJeonggi[idx];
                    }
                    if(arrJiJi[idx].equals(siJi)) {
                        String stage = getJijangganStage(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        siJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        siJuGwonSin = stage.equals("초기") ? arrChogi[idx]
                                : stage.equals("중기") ? arrJoonggi[idx] : arrJeonggi[idx];
                    }
                }
                Log.i("NamingNormalActivity", "::: 주권신 연[" + yeonJuGwonSin + "], 월[" + wolJuGwonSin + "], 일["
                        + ilJuGwonSin + "], 시[" + siJuGwonSin + "]");

                bundle_ha.putString("qJeolIbGyungGwaSigak", "" + jeolIlGyeongGwaDays + "일" + elapsedHour + "시"
                        + elapsedMinute + "분");
                bundle_ha.putString("qYeonJuGwonSin", yeonJuGwonSin);
                bundle_ha.putString("qWolJuGwonSin", wolJuGwonSin);
                bundle_ha.putString("qIlJuGwonSin", ilJuGwonSin);
                bundle_ha.putString("qSiJuGwonSin", siJuGwonSin);
                bundle_ha.putString("qYeonJijanggan", yeonJijanggan);
                bundle_ha.putString("qWolJijanggan", wolJijanggan);
                bundle_ha.putString("qIlJijanggan", ilJijanggan);
                bundle_ha.putString("qSiJijanggan", siJijanggan);
                bundle_ha.putString("qNameString", nameString);
                bundle_ha.putString("qDateString", birthDate);
                bundle_ha.putString("qTimeString", birthTime);
                bundle_ha.putString("qMaleFemaleString", gender);
                bundle_ha.putString("qSolarLunarString", calendarType);
                bundle_ha.putString("qSajuString", sajuString);
                bundle_ha.putString("qAge", "" + calcAge);
                bundle_ha.putString("qChangeDateString", changeDateString);
                bundle_ha.putString("qMyOhHaengString", myOhHaengString);
                bundle_ha.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bundle_ha.putString("qWolJuUnSeong", wolJuUnSeong);
                bundle_ha.putString("qIlJuUnSeong", ilJuUnSeong);
                bundle_ha.putString("qSiJuUnSeong", siJuUnSeong);
                message_ha.setData(bundle_ha);
                handler.sendMessage(message_ha);
            }
        };

        thread = new Thread(r);
        thread.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 선택된 한자 데이타 비우기
        lastNameHanjaChar ="";
        previousName1 ="";
        previousName2 ="";
        fullName ="";

        hanjaName1 = "";
        hanjaName2 = "";
        hanjaSeong = "";

    }

    public static String getSolarTermTime()
    {
        return solarTermTime;
    }

}
