package com.obvarex.perpetualcalendarjapan;

import ganji.FortuneCharMatcher;
import text.FortuneTextAppender;
import calc.DateCalculator;
import format.FortuneDigitCalculator;
import format.FortuneFormatter;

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

import androidx.activity.l_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w0_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.CompatActivity;

import java.util.Calendar;

/**
 * 한자이름 작명
 */
public class NamingActivity extends CompatActivity {

	/**
	 * These pillar fields are static, so they outlive the activity and are shared by every
	 * instance. onDestroy does not reset them; each run of the worker overwrites them from the
	 * incoming extras.
	 */
	public static String yeonJuUnSeong = "";
	public static String wolJuUnSeong = "";
	public static String ilJuUnSeong = "";
	public static String siJuUnSeong = "";

	/**
	 * Boxed and static, so it stays null until the worker thread first assigns it. It holds whole
	 * days, and the elapsed-time steps below may lower it by one or two.
	 */
	public static Integer jeolIbElapsedDays;         // 절입경과일수

	// 입력 폼 데이터
	public static String nameString = "";            // 한글 성명
	public static String birthDateTime = "";         // 생년월일
	public static String timeString = "";            // 생시
	public static String lunarMonth = "";            // 음력월
	public static String solarLunar = "";            // 양력, 음력
	public static String maleFemale = "";            // 남자, 여자

	// 성이름
	public static String lastSeong = "";
	public static String lastName1 = "";
	public static String lastName2 = "";
	public static String unfavoredYongSin = "";
	public static String hangeulName = "";           // 한글 이름

	public static String selectedHanja = "";
	public static String name1Hanja = "";
	public static String name2Hanja = "";
	public static String surnameMeaning = "";
	public static String firstNameMeaning = "";
	public static String secondNameMeaning = "";
	public static String resultText = "";

	public static String saju = "";                  // 사주
	public static String changeDate = "";            // 음력일경우 양력변환날짜
	public static String myOhHaeng = "";
	public static String jeolipTime = "";
	public static String jijangganJeolipTime = "";   // 지장간 절입시분
	/* Switch Toggle Button */
	public Switch switchToggle;

	/* 쉐어드 프리퍼런스 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	/* 작명음양오행 */
	public String[] kanjiLabels;
	public String[] hangulLabels;
	public String[] fortuneMeanings;
	/* 작명음양오행 끝 */

	// 한글 한자 Spinner
	public Spinner spSeong;
	public Spinner spName1;
	public Spinner spName2;

	public ArrayAdapter<String> seongAdapter;
	public ArrayAdapter<String> name1Adapter;
	public ArrayAdapter<String> name2Adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_naming);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		/* FloatingActionButton home */
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_home);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The home button sends only the five base input fields back and then finishes, so
				// this screen does not stay on the back stack.
				Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);
				intent.putExtra("qNameString",         nameString);
				intent.putExtra("qDateString",         birthDateTime);
				intent.putExtra("qTimeString",         timeString);
				intent.putExtra("qSolarLunarString",   solarLunar);
				intent.putExtra("qMaleFemaleString",   maleFemale);
				startActivity(intent);
				finish();
			}
		});
		/* FloatingActionButton home 끝 */

		spSeong = (Spinner) findViewById(R.id.spLastNameHanja);   // 성(한자)
		spName1 = (Spinner) findViewById(R.id.spSecondNameHanja); // 이름1(한자)
		spName2 = (Spinner) findViewById(R.id.spThirdNameHanja);  // 이름2(한자)

		// 세 배열은 같은 빈 배열을 공유한다
		String[] emptyLabels = new String[]{""};
		kanjiLabels = emptyLabels;
		hangulLabels = emptyLabels;
		fortuneMeanings = emptyLabels;

		// 성(한자) 클릭
		spSeong.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// For an ArrayAdapter the item id equals the position, so casting id to int
				// indexes the same item as position.
				Toast.makeText(getApplicationContext(), seongAdapter.getItem((int) id), Toast.LENGTH_SHORT).show();
				androidx.activity.result.a_2.i(new StringBuilder().append("::: 85 선택 한자 = "),
						seongAdapter.getItem((int) id), "NamingActivity");
				// An empty item is skipped. Otherwise the first character of the item is taken as
				// the hanja and the rest of the item as its meaning.
				if (seongAdapter.getItem((int) id).equals("")) {
					// 빈값 skip
				} else {
					// prefs is assigned further down in onCreate. This listener only works if the
					// first selection callback arrives after that assignment. The default of true
					// here differs from the false default read at setup.
					if (prefs.getBoolean("Switch_Checked", true)) {
						showHanjaPropertyInView(view, lastSeong, seongAdapter.getItem((int) id).substring(0, 1), 1);
					} else {
						showHanjaProperty(lastSeong, seongAdapter.getItem((int) id).substring(0, 1), 1);
					}
					TextView lnTV = (TextView) findViewById(R.id.tvLastName);
					TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
					TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
					CheckBox lastNameCheckBox = (CheckBox) findViewById(R.id.cbLastName);
					CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
					CheckBox thirdNameCheckBox = (CheckBox) findViewById(R.id.cbThirdName);
					// 체크박스 초기화
					secondNameCheckBox.setChecked(false);
					thirdNameCheckBox.setChecked(false);
					spName1.setEnabled(false);
					spName2.setEnabled(false);
					// 선택했던 spinner 한자 초기화
					n1TV.setText("");
					n2TV.setText("");
					TextView tvHanjaName1     = (TextView) findViewById(R.id.tvHanjaName1);       // 한자 이름(1)
					TextView tvHanjaName1P    = (TextView) findViewById(R.id.tvHanjaName1Property);
					TextView tvHanjaName2     = (TextView) findViewById(R.id.tvHanjaName2);       // 한자 이름(2)
					TextView tvHanjaName2P    = (TextView) findViewById(R.id.tvHanjaName2Property);
					tvHanjaName1.setText("...");
					tvHanjaName1P.setText("");
					tvHanjaName2.setText("...");
					tvHanjaName2P.setText("");
					// 작명관련 spinner 한자 초기화 끝

					if (lastNameCheckBox.isChecked()) {
						spSeong.setEnabled(true);
					} else {
						spSeong.setEnabled(false);
					}

					// The two given-name labels were just cleared, so at this point the combined
					// name is the surname label alone.
					hangeulName = lnTV.getText() + n1TV.getText().toString() + n2TV.getText().toString();

					updateNameDisplay(view, hangeulName);
					if (seongAdapter.getItem((int) id).length() > 0) {
						// For a one-character item this stores an empty meaning.
						surnameMeaning = seongAdapter.getItem((int) id).substring(1);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}

		});
		// spinner 성(한자)

		// 이름1(한자) 클릭
		spName1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				Toast.makeText(getApplicationContext(), name1Adapter.getItem((int) id), Toast.LENGTH_SHORT).show();
				androidx.activity.result.a_2.i(new StringBuilder().append("::: 145 선택 한자 = "),
						name1Adapter.getItem((int) id), "NamingActivity");
				if (name1Adapter.getItem((int) id).equals("")) {

				} else {
					if (prefs.getBoolean("Switch_Checked", true)) {
						showHanjaPropertyInView(view, lastName1, name1Adapter.getItem((int) id).substring(0, 1), 2);
					} else {
						showHanjaProperty(lastName1, name1Adapter.getItem((int) id).substring(0, 1), 2);
					}

					TextView lnTV = (TextView) findViewById(R.id.tvLastName);
					TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
					TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
					CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
					CheckBox thirdNameCheckBox  = (CheckBox) findViewById(R.id.cbThirdName);

					// 체크박스 초기화
					thirdNameCheckBox.setChecked(false);
					spName2.setEnabled(false);
					// 선택했던 spinner 한자 초기화
					n2TV.setText("");
					TextView tvHanjaName2     = (TextView) findViewById(R.id.tvHanjaName2);       // 한자 이름(2)
					TextView tvHanjaName2P    = (TextView) findViewById(R.id.tvHanjaName2Property);
					tvHanjaName2.setText("...");
					tvHanjaName2P.setText("");
					// 작명관련 spinner 한자 초기화 끝

					if (secondNameCheckBox.isChecked()) {
						spName1.setEnabled(true);
					} else {
						spName1.setEnabled(false);
					}
					hangeulName = lnTV.getText() + n1TV.getText().toString() + n2TV.getText().toString();
					updateNameDisplay(view, hangeulName);

					if (name1Adapter.getItem((int) id).length() > 0) {
						firstNameMeaning = name1Adapter.getItem((int) id).substring(1);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		// spinner 이름1

		// 이름2(한자) 클릭
		spName2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Toast.makeText(getApplicationContext(), name2Adapter.getItem((int) id), Toast.LENGTH_SHORT).show();
				androidx.activity.result.a_2.i(new StringBuilder().append("::: 199 선택 한자 = "),
						name2Adapter.getItem((int) id), "NamingActivity");

				if (name2Adapter.getItem((int) id).equals("")) {

				} else {
					// Unlike the other two spinners, this one does not rebuild hangeulName or
					// clear any other field.
					if (prefs.getBoolean("Switch_Checked", true)) {
						showHanjaPropertyInView(view, lastName2, name2Adapter.getItem((int) id).substring(0, 1), 3);
					} else {
						showHanjaProperty(lastName2, name2Adapter.getItem((int) id).substring(0, 1), 3);
					}
					if (name2Adapter.getItem((int) id).length() > 0) {
						secondNameMeaning = name2Adapter.getItem((int) id).substring(1);
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		//=== Switch
		switchToggle = (Switch) findViewById(R.id.SwitchToggle_btn);
		prefs = getSharedPreferences("prefNamingActivity", MODE_PRIVATE);
		editor = prefs.edit();
		// The saved value is shown and then at once overwritten with false. Every launch therefore
		// starts with the switch off, whatever was stored before.
		switchToggle.setChecked(prefs.getBoolean("Switch_Checked", false));
		editor.putBoolean("Switch_Checked", false);
		editor.commit();

		// This runs before the listener is attached, so it does not trigger the full reset below.
		switchToggle.setChecked(false);
		switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				// commit writes synchronously on the UI thread, so the spinner listeners see the
				// new value at once.
				editor.putBoolean("Switch_Checked", isChecked);
				editor.commit();
				String[] emptyLabels = new String[]{""};
				kanjiLabels     = emptyLabels;
				hangulLabels    = emptyLabels;
				fortuneMeanings = emptyLabels;
				TextView lnTV = (TextView) findViewById(R.id.tvLastName);
				TextView n1TV = (TextView) findViewById(R.id.tvSecondName);
				TextView n2TV = (TextView) findViewById(R.id.tvThirdName);
				CheckBox lastNameCheckBox   = (CheckBox) findViewById(R.id.cbLastName);
				CheckBox secondNameCheckBox = (CheckBox) findViewById(R.id.cbSecondName);
				CheckBox thirdNameCheckBox  = (CheckBox) findViewById(R.id.cbThirdName);
				// 체크박스 초기화
				lastNameCheckBox.setChecked(false);
				secondNameCheckBox.setChecked(false);
				thirdNameCheckBox.setChecked(false);

				//------------------------------------------------------
				// 작명관련 spinner 초기화
				//------------------------------------------------------
				// 성(한자) 초기화
				if (seongAdapter != null) {
					seongAdapter.isEmpty();
					// Setting the adapter again makes the spinner rebuild and start from its first
					// item. The spinner is then disabled until a checkbox enables it again.
					spSeong.setAdapter(seongAdapter);
				}
				spSeong.setEnabled(false);
				// 성(한자) 초기화 끝
				// 이름1(한자) 초기화
				if (name1Adapter != null) {
					name1Adapter.isEmpty();
					spName1.setAdapter(name1Adapter);
				}
				spName1.setEnabled(false);
				// 이름1(한자) 초기화 끝
				// 이름2(한자) 초기화
				if (name2Adapter != null) {
					name2Adapter.isEmpty();
					spName2.setAdapter(name2Adapter);
				}
				spName2.setEnabled(false);
				// 이름2(한자) 초기화 끝
				// 작명관련 spinner 초기화 끝 ------------------------------------

				// 성이름 상태 초기화
				lnTV.setText("");
				n1TV.setText("");
				n2TV.setText("");

				// 한자 성, 이름 표시 초기화
				TextView tvHanjaLastName       = (TextView) findViewById(R.id.tvHanjaSeong);   // 한자 성(성 아래줄)
				TextView tvHanjaLastNameP      = (TextView) findViewById(R.id.tvHanjaSeongProperty);
				TextView tvHanjaName1          = (TextView) findViewById(R.id.tvHanjaName1); // 한자 이름(첫번째)
				TextView tvHanjaName1P         = (TextView) findViewById(R.id.tvHanjaName1Property);
				TextView tvHanjaName2          = (TextView) findViewById(R.id.tvHanjaName2); // 한자 이름(두번째)
				TextView tvHanjaName2P         = (TextView) findViewById(R.id.tvHanjaName2Property);

				tvHanjaLastName.setText("...");
				tvHanjaLastNameP.setText("");
				tvHanjaName1.setText("...");
				tvHanjaName1P.setText("");
				tvHanjaName2.setText("...");
				tvHanjaName2P.setText("");
				// 한자 성, 이름 표시 초기화 끝
			}

		});//Switch끝

		// 넘어오는 데이터 처리
		Bundle extras = getIntent().getExtras();
		// Without extras nothing is computed and no message is ever sent to resultHandler.
		if (extras == null) return;
		// The calculation runs off the UI thread and touches no views. Every result travels in one
		// Bundle sent through resultHandler at the end.
		Runnable secondaryRun = new Runnable() {

			@Override
			public void run() {

				Log.i("NamingActivity", "::: 전문가작명 화면 ===================================");
				// All of these extras must be present. birthDateTime, timeString, saju and
				// jijangganJeolipTime are cut with substring below, and a missing value throws on
				// this thread.
				nameString 		 = extras.getString("qNameString");
				birthDateTime 	 = extras.getString("qDateString");
				timeString 		 = extras.getString("qTimeString");
				maleFemale 		 = extras.getString("qMaleFemaleString");
				solarLunar 		 = extras.getString("qSolarLunarString");
				saju    		 = extras.getString("qSajuString");
				lunarMonth		 = extras.getString("qLunarMonth");
				// The date layout is read by fixed positions: year 0–4, month 6–8, day 10–12. For
				// example, "2001년 03월 15일" gives 2001, 3 and 15. birthDateTime must follow the
				// same layout.
				changeDate		 = extras.getString("qChangeDateString"); // 음력일경우 양력변환날짜 : YYYY년 MM월 DD일
				myOhHaeng        = extras.getString("qMyOhHaengString");

				yeonJuUnSeong    = extras.getString("qYeonJuUnSeong");
				wolJuUnSeong 	 = extras.getString("qWolJuUnSeong");
				ilJuUnSeong      = extras.getString("qIlJuUnSeong");
				siJuUnSeong      = extras.getString("qSiJuUnSeong");

				Log.i("NamingActivity", "::: 313 ### 사주정보 = [[" + extras.toString() + "]]");

				// 나이 정보
				int uuYear = Integer.parseInt(birthDateTime.substring(0, 4));
				if (solarLunar.equals("L")) {
					uuYear = Integer.parseInt(changeDate.substring(0, 4)); // 음력일때 양력으로 변환한 년월일로 변경
				}
				Calendar today = Calendar.getInstance();
				int age = today.get(Calendar.YEAR) - uuYear + 1;

				Message msg = resultHandler.obtainMessage();
				Bundle bundle = new Bundle();

				//
				// 공망 가져오기 : 일주 간, 지
				//
				String  jiJi     = saju.substring(6, 7);
				String  ganJi    = saju.substring(7, 8);

				String[] chunGan        = getResources().getStringArray(R.array.ten_cheon_gan); // 십간
				String[] gongMangChunGan = getResources().getStringArray(R.array.sulhae_gongmang); // 술해
				String[] gongMangChunJi  = getResources().getStringArray(R.array.sinyu_gongmang);  // 신유
				String[] gongMangChunZao = getResources().getStringArray(R.array.ohmi_gongmang);   // 오미
				String[] gongMangChunSa  = getResources().getStringArray(R.array.jinsa_gongmang);  // 진사
				String[] gongMangChunIn  = getResources().getStringArray(R.array.inmyo_gongmang);  // 인묘
				int chIdx = 0;      // 천간 십간 index, 일주 간을 가져와야 한다.

				// There is no break, so the last match wins. If nothing matches, chIdx stays 0.
				for (int i = 0; i < 10; i++) {  // 천간 인덱스
					if (chunGan[i].equals(jiJi)) {
						chIdx = i;
					}
				}

				String gongManStr = "";
				// The checks run in this fixed order. Anything that matches none of the five
				// arrays falls through to 子丑.
				if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunGan[chIdx])) {
					gongManStr = "戌亥";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunJi[chIdx])) {
					gongManStr = "申酉";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunZao[chIdx])) {
					gongManStr = "午未";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunSa[chIdx])) {
					gongManStr = "辰巳";
				} else if (FortuneCharMatcher.matchesGanji(jiJi, ganJi, gongMangChunIn[chIdx])) {
					gongManStr = "寅卯";
				} else {
					gongManStr = "子丑";
				}
				bundle.putString("qGongMangString", gongManStr);
				// 공망 가져오기 끝...................

				//
				// 대운, 연운 구현
				//
				Log.i("NamingActivity",
						"::: 1227 ============= [ \ub300\uc6b4, \uc5f0\uc6b4 \uad6c\ud604 ] =============");
				String yeonGan = saju.substring(0, 1);   // 연간
				String wolGan  = saju.substring(3, 4);   // 월간
				String wolJi   = saju.substring(4, 5);   // 월지
				int birthYear;
				int birthMonth;
				int birthDay;
				if (solarLunar.equals("L")) {
					birthYear  = Integer.parseInt(changeDate.substring(0, 4));
					birthMonth = Integer.parseInt(changeDate.substring(6, 8));
					birthDay   = Integer.parseInt(changeDate.substring(10, 12));
				} else {
					birthYear  = Integer.parseInt(birthDateTime.substring(0, 4));
					birthMonth = Integer.parseInt(birthDateTime.substring(6, 8));
					birthDay   = Integer.parseInt(birthDateTime.substring(10, 12));
				}
				Calendar now = Calendar.getInstance();
				int thisYear = now.get(Calendar.YEAR);
				FortuneFormatter.appendAndLog(FortuneTextAppender.concat("::: 1256 \uae08\ub144[", thisYear,
						"], \ub2f9\uc6d4[", now.get(Calendar.MONTH) + 1, "], \uc0dd\ub144["), birthYear, "]", "NamingActivity");
				String jeolgiTime = getJeolgiTime(birthYear, birthMonth, "daeun");     // 기준 절기 시각
				// The term time string is read as a one-character day at 0, hour at 2–4 and minute
				// at 5–7. For example, "5 08:42" gives (5*24+8)*60+42 = 7722 minutes.
				int jeolgiDay    = Integer.parseInt(jeolgiTime.substring(0, 1));
				int jeolgiHour   = Integer.parseInt(jeolgiTime.substring(2, 4));
				int koreanAge    = thisYear - birthYear + 1;
				int jeolgiMinute = Integer.parseInt(jeolgiTime.substring(5, 7));
				Log.i("NamingActivity", "::: 1271 \uae30\uc900\uc808\uae30\uc2dc\uac01 = " + jeolgiTime);
				Log.i("NamingActivity", "::: 1272 \uc5f0\uac04 = " + yeonGan);
				int jeolgiMinutesSum = (jeolgiDay * 24 + jeolgiHour) * 60 + jeolgiMinute;   // 절기 일시분(분단위)
				Log.i("NamingActivity",
						"::: 1276 \uc808\uae30 \uc77c\uc2dc\ubd84(\ubd84\ub2e8\uc704) jDHMsum = " + jeolgiMinutesSum + "\ubd84");
				int birthMinutesSum;   // 출생 일시분(분단위)
				// When the birth time is not given, the birth moment counts as the start of the
				// birth day.
				if (timeString.equals("\ud0dc\uc5b4\ub09c \uc2dc\uac04 \ubaa8\ub984")) {
					birthMinutesSum = birthDay * 24 * 60;
				} else {
					birthMinutesSum = (birthDay * 24 + Integer.parseInt(timeString.substring(0, 2))) * 60
							+ Integer.parseInt(timeString.substring(3, 5));
				}
				FortuneDigitCalculator.logJoined("::: 1311 \uc591\ub825 \ud604\uc7ac \uc77c\uc2dc\ubd84(\ubd84\ub2e8\uc704) iDHMsum = ",
						birthMinutesSum, "\ubd84", "NamingActivity");
				// A birth before this month's term moment means the previous month's term applies.
				if (birthMinutesSum < jeolgiMinutesSum) {
					// 절기일 이전 출생이면 전월 절기 사용
					jeolgiTime = getJeolgiTime(birthYear, birthMonth - 1, "daeun");
					androidx.activity.result.a_2.h("::: 1317 \uc808\uae30\uc77c \ube44\uad50 \ud6c4 \uc808\uae30\uc2dc\uac04 = ",
							jeolgiTime, "NamingActivity");
				}
				// This copies whatever jeolipTime holds after the getJeolgiTime calls above. It is
				// parsed later as HH:MM, so it must be set by then.
				jijangganJeolipTime = jeolipTime;
				// Slot 0 is padding so that months 1–12 index directly.
				Integer[] monthDays = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
				// Gregorian leap-year rule. Only the birth year is checked, including when the
				// previous month's length is used.
				if (birthYear % 400 == 0 || birthYear % 4 == 0 && birthYear % 100 != 0) {
					monthDays[2] = w0_2.e(monthDays[2], 1);   // 윤년
				}
				int daeunSu;          // 대운수
				String sunYeok;       // 순행 / 역행
				// && binds tighter than ||. The direction is forward when the year stem is in the
				// first escaped group and the person is male, or in the second group and the
				// person is female. Every other case, including any other maleFemale value, is
				// reverse.
				if (androidx.recyclerview.widget.b_2.d(".*", yeonGan, ".*", "\u7532\u4e19\u620a\u5e9a\u58ec")
						&& maleFemale.equals("M") || androidx.recyclerview.widget.b_2.d(".*", yeonGan, ".*",
						"\u4e59\u4e01\u5df1\u8f9b\u7678") && maleFemale.equals("F")) {
					Log.i("NamingActivity", "::: 1307 === \uc21c\ud589 ===");
					int daysToJeolgi;
					if (birthMinutesSum > jeolgiMinutesSum) {
						int nextJeolgiDay = Integer.parseInt(getJeolgiTime(birthYear, birthMonth + 1, "sunhaeng")
								.substring(0, 1));
						daysToJeolgi = FortuneTextAppender.subtractThenAdd(monthDays[birthMonth], birthDay, nextJeolgiDay);
						jeolIbElapsedDays = birthDay - jeolgiDay;
					} else {
						daysToJeolgi = jeolgiDay - birthDay;
						int prevJeolgiDay = Integer.parseInt(getJeolgiTime(birthYear, birthMonth - 1, "sunhaeng")
								.substring(0, 1));
						// For January, 13 - 1 selects December's length from slot 12.
						jeolIbElapsedDays = monthDays[(birthMonth == 1 ? 13 : birthMonth) - 1].intValue() - prevJeolgiDay
								+ birthDay;
					}
					int remainder = l_2.d("::: 1332 \uc21c\ud589,\uc808\uae30\uc77c\uae4c\uc9c0 \ub0a0\uc9dc\uc218 = ", daysToJeolgi,
							"NamingActivity", daysToJeolgi, 3);
					// One unit for every three days. A result of 0 becomes 1, and a remainder of 2
					// rounds up. For example, 14 days gives 4, or 5 if the remainder is 2.
					daeunSu = daysToJeolgi / 3;
					if (daeunSu == 0) {
						daeunSu = 1;
					} else if (remainder != 0 && remainder != 1) {
						if (remainder == 2) {
							daeunSu++;
						} else if (daeunSu > 10) {
							daeunSu = 10;
						} else {
							daeunSu = 0;
						}
					}
					sunYeok = "\uc21c\ud589";
				} else {
					Log.i("NamingActivity", "::: 1352 ==== \uc5ed\ud589 ===");
					int daysToJeolgi;
					if (birthMinutesSum < jeolgiMinutesSum) {
						// A reverse count from January moves to December of the previous year.
						// birthYear itself is changed, so later steps see that year too.
						if (birthMonth == 1) {
							birthYear--;
							birthMonth = 13;
						}
						int prevMonth = birthMonth - 1;
						int prevJeolgiDay = Integer.parseInt(getJeolgiTime(birthYear, prevMonth, "yukhaeng").substring(0, 1));
						daysToJeolgi = FortuneTextAppender.subtractThenAdd(monthDays[prevMonth], prevJeolgiDay, birthDay);
						jeolIbElapsedDays = daysToJeolgi;
					} else {
						daysToJeolgi = birthDay - jeolgiDay;
						jeolIbElapsedDays = daysToJeolgi;
					}
					int remainder = l_2.d("::: 1376 \uc5ed\ud589,\uc808\uae30\uc77c\uae4c\uc9c0 \ub0a0\uc9dc\uc218 = ", daysToJeolgi,
							"NamingActivity", daysToJeolgi, 3);
					daeunSu = daysToJeolgi / 3;
					if (daeunSu == 0) {
						daeunSu = 1;
					} else if (remainder != 0 && remainder != 1) {
						if (remainder == 2) {
							daeunSu++;
						} else if (daeunSu > 10) {
							daeunSu = 10;
						} else {
							daeunSu = 0;
						}
					}
					sunYeok = "\uc5ed\ud589";
				}
				Log.i("NamingActivity", "::: 1392 \ub300\uc6b4\uc218 = " + daeunSu);
				Log.i("NamingActivity",
						"::: 1393 \uc808\uae30\uacbd\uacfc\uc77c\uc218(pJeolIbGyungGwailsu) = " + jeolIbElapsedDays);

				String[] ganEarray = getResources().getStringArray(R.array.sixty_gabja);      // 60갑자 배열

				String[] strDaeunGan = new String[]{"", "", "", "", "", "", "", "", "", ""};  // 대운 천간 10개
				// Twelve slots, but only the first ten are filled; the last two stay empty.
				String[] strDaeunZi  = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""}; // 대운 지
				int gi; // 60갑자의 기준 index

				// 월주와 일치하는 60갑자의 기준 index 가져오기
				for (gi = 0; !FortuneCharMatcher.matchesGanji(wolGan, wolJi, ganEarray[gi]); gi++) {
				}

				// The first entry is the month pillar itself. Forward steps wrap from 59 to 0, and
				// reverse steps wrap from 0 to 59.
				if (sunYeok.equals("\uc21c\ud589")) {  // 순행일때
					for (int j = 0; j < 10; j++) {
						strDaeunGan[j] = ganEarray[gi].substring(0, 1); // 대운 천간 구분
						strDaeunZi[j]  = ganEarray[gi].substring(1, 2); // 대운 지 구분
						++ gi;
						if (gi == 60) {
							gi = 0;
						}
					}
				} else {
					for (int j = 0; j < 10; j++) { // 역행일때
						strDaeunGan[j] = ganEarray[gi].substring(0, 1); // 대운 천간 구분
						strDaeunZi[j] = ganEarray[gi].substring(1, 2); // 대운 지 구분
						--gi;
						if (gi == -1) {
							gi = 59;
						}
					}
				}

				String dAeStartAge = "";
				// This is string concatenation, not addition. The tens digit of the age is placed
				// before daeunSu: age 34 with daeunSu 7 gives "37". daeunSu 10 gives "310". An age
				// of 100 or more leaves the string empty, and parseInt then throws.
				if (koreanAge < 10) {
					dAeStartAge = "" + daeunSu;
				} else if (koreanAge < 20) {
					dAeStartAge = "1" + daeunSu + "";
				} else if (koreanAge < 30) {
					dAeStartAge = "2" + daeunSu + "";
				} else if (koreanAge < 40) {
					dAeStartAge = "3" + daeunSu + "";
				} else if (koreanAge < 50) {
					dAeStartAge = "4" + daeunSu + "";
				} else if (koreanAge < 60) {
					dAeStartAge = "5" + daeunSu + "";
				} else if (koreanAge < 70) {
					dAeStartAge = "6" + daeunSu + "";
				} else if (koreanAge < 80) {
					dAeStartAge = "7" + daeunSu + "";
				} else if (koreanAge < 90) {
					dAeStartAge = "8" + daeunSu + "";
				} else if (koreanAge < 100) {
					dAeStartAge = "9" + daeunSu + "";
				}
				Log.i("NamingActivity", "::: 나이 = " + koreanAge);

				int yearGaeUnStartAge = Integer.parseInt(dAeStartAge);  // 연운 시작 나이
				// If that age has not been reached yet, the previous decade applies: 37 against
				// age 34 becomes 27.
				if (koreanAge < yearGaeUnStartAge) {
					yearGaeUnStartAge -= 10;
				}
				// This undoes the three-digit case: 310 becomes 31.
				if (yearGaeUnStartAge >= 100) {
					yearGaeUnStartAge = yearGaeUnStartAge / 10;
				}

				Log.i("NamingActivity", "::: 1457 연운시작나이 = " + yearGaeUnStartAge);
				// The start year is counted back from this year by the years since the start age.
				// Age 34 with start age 27 gives this year minus 7.
				int yearGaeUnStartYear = thisYear - (koreanAge - yearGaeUnStartAge);     // 연운 시작 년도
				Log.i("NamingActivity", "::: 1461 연운시작년도 = " + yearGaeUnStartYear);

				int index = yearGaeUnStartYear - 1924;
				DateCalculator.logValue("::: 1465 index = ", index, "NamingActivity");
				// Only one 60 is subtracted. The start year must lie from 1924 up to 1924+119, or
				// the index falls out of range.
				if (index >= 60) {
					index = index - 60;
				}
				Log.d("NamingActivity", "::: 1468 대운기준 시작년주[" + ganEarray[index] + "] index = " + index);

				String[] yeUnCheonGan = new String[]{"", "", "", "", "", "", "", "", "", ""};  // 연운 천간 10개
				String[] yeUnZi = new String[]{"", "", "", "", "", "", "", "", "", ""}; // 연운 지 10개
				for (int j = 0; j < 10; j++) {
					yeUnCheonGan[j] = ganEarray[index].substring(0, 1); // 연운 천간 구분
					yeUnZi[j] = ganEarray[index].substring(1, 2); // 연운 지 구분
					++index;
					if (index == 60) {
						index = 0;
					}
				}
				// 대운, 연운 구현 끝...........................


				bundle.putString("qJeolgiTimeString", jeolgiTime);          // 기준 절기 시각
				bundle.putString("qDaeunsu", daeunSu+"");                    // 대운수
				bundle.putString("qSunYeokHaeng", sunYeok);                 // 순행 / 역행

				bundle.putStringArray("qDaeUnCheonGanArray", strDaeunGan);   // 대운용 천간 10개
				bundle.putStringArray("qDaeUnGeeJiArray", strDaeunZi);       // 대운용 지

				bundle.putString("qYearUnStartAge", yearGaeUnStartAge+"");    // 연운 시작나이
				bundle.putString("qYearUnStartYear", yearGaeUnStartYear+"");  // 연운 시작년도
				bundle.putStringArray("qYearUnCheonGan", yeUnCheonGan);     // 연운용 천간 10개
				bundle.putStringArray("qYearUnGeeJi", yeUnZi);              // 연운용 지 10개
				//
				// 지장간, 절입경과시각 구하기
				//
				Log.i("NamingActivity", "::: 1532 ============ [ \uc9c0\uc7a5\uac04 \ud568\uc218 ] ============");
				String yeonJuJi = saju.substring(1, 2);
				String wolJuJi  = saju.substring(4, 5);
				String ilJuJi   = saju.substring(7, 8);
				int birthHour;
				int birthMinute;
				String siJuJi;
				// An hour pillar exists only when saju is longer than 9 characters. In that case
				// timeString must be HH:MM. Without one, the birth time counts as 00:00 and siJuJi
				// stays empty.
				if (saju.length() > 9) {
					siJuJi = saju.substring(10, 11);
					birthHour = Integer.parseInt(timeString.substring(0, 2));
					birthMinute = Integer.parseInt(timeString.substring(3, 5));
				} else {
					birthMinute = 0;
					birthHour = 0;
					siJuJi = "";
				}
				androidx.activity.result.a_2.i(androidx.activity.result.a_2.g("::: 1546 \uc9c0\uc7a5\uac04 \uc808\uc785\uc2dc\ubd84 = "),
						jijangganJeolipTime, "NamingActivity");
				int jeolipHour = Integer.parseInt(jijangganJeolipTime.substring(0, 2));
				int jeolipMinute = Integer.parseInt(jijangganJeolipTime.substring(3, 5));
				int elapsedHour;
				// Clock subtraction with borrowing. An earlier hour borrows a day. An earlier
				// minute borrows an hour, and when the hours are equal that gives -1, which
				// becomes 23 and borrows a day. For example, birth 09:10 against 09:40 gives 23
				// hours 30 minutes and one day less.
				if (birthHour < jeolipHour) {
					jeolIbElapsedDays = w0_2.e(jeolIbElapsedDays, -1);
					elapsedHour = birthHour - jeolipHour + 24;
				} else {
					elapsedHour = birthHour - jeolipHour;
				}
				int elapsedMinute;
				if (birthMinute < jeolipMinute) {
					elapsedHour--;
					elapsedMinute = birthMinute - jeolipMinute + 60;
				} else {
					elapsedMinute = birthMinute - jeolipMinute;
				}
				if (elapsedHour == -1) {
					elapsedHour = 23;
					jeolIbElapsedDays = w0_2.e(jeolIbElapsedDays, -1);
				}
				StringBuilder elapsedLog = androidx.activity.result.a_2.g("::: 1576 \uc808\uc785\uacbd\uacfc\uc2dc\uac01 = ");
				androidx.activity.result.d_2.f(elapsedLog, jeolIbElapsedDays, "\uc77c", elapsedHour, "\uc2dc");
				FortuneFormatter.appendAndLog(elapsedLog, elapsedMinute, "\ubd84", "NamingActivity");
				// Minutes are dropped here. For example, 3 days and 5 hours gives 77.
				int elapsedHoursSum = jeolIbElapsedDays.intValue() * 24 + elapsedHour;   // 절입경과일시(합), 시간 단위
				Log.i("NamingActivity",
						"::: 1581 \uc808\uc785\uacbd\uacfc\uc77c\uc2dc(\ud569) = " + elapsedHoursSum + "\uc2dc\uac04");
				String[] birthMonthJiArray = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
				String[] chogiArray        = getResources().getStringArray(R.array.chogi_jijanggan);
				String[] joonggiArray      = getResources().getStringArray(R.array.joonggi_jijanggan);
				String[] jeonggiArray      = getResources().getStringArray(R.array.jeonggi_jijanggan);
				String[] chogiIlsiArray    = getResources().getStringArray(R.array.chogi_ilsi);
				String[] joonggiIlsiArray  = getResources().getStringArray(R.array.joonggi_ilsi);
				String yeonJuGwonSin = "";
				String wolJuGwonSin  = "";
				String ilJuGwonSin   = "";
				String siJuGwonSin   = "";
				String yeonJu = "";   // 년주 지장간 3개
				String wolJu  = "";   // 월주 지장간 3개
				String ilJu   = "";   // 일주 지장간 3개
				String siJu   = "";   // 시주 지장간 3개
				// Each pillar's branch is checked on its own, because several pillars can share a
				// branch. All four pillars use the same elapsed hours. Any period label other than
				// the first two selects the jeonggi entry.
				for (int i = 0; i < 12; i++) {
					if (birthMonthJiArray[i].equals(yeonJuJi)) {
						String period = getJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						yeonJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						if (period.equals("\ucd08\uae30")) {
							yeonJuGwonSin = chogiArray[i];
						} else if (period.equals("\uc911\uae30")) {
							yeonJuGwonSin = joonggiArray[i];
						} else {
							yeonJuGwonSin = jeonggiArray[i];
						}
					}
					if (birthMonthJiArray[i].equals(wolJuJi)) {
						String period = getJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						wolJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						if (period.equals("\ucd08\uae30")) {
							wolJuGwonSin = chogiArray[i];
						} else if (period.equals("\uc911\uae30")) {
							wolJuGwonSin = joonggiArray[i];
						} else {
							wolJuGwonSin = jeonggiArray[i];
						}
					}
					if (birthMonthJiArray[i].equals(ilJuJi)) {
						String period = getJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						ilJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						ilJuGwonSin = period.equals("\ucd08\uae30") ? chogiArray[i]
								: period.equals("\uc911\uae30") ? joonggiArray[i] : jeonggiArray[i];
					}
					if (birthMonthJiArray[i].equals(siJuJi)) {
						String period = getJijangganPeriod(chogiIlsiArray[i], joonggiIlsiArray[i], elapsedHoursSum);
						siJu = chogiArray[i] + joonggiArray[i] + jeonggiArray[i];
						siJuGwonSin = period.equals("\ucd08\uae30") ? chogiArray[i]
								: period.equals("\uc911\uae30") ? joonggiArray[i] : jeonggiArray[i];
					}
				}
				Log.i("NamingActivity",
						w0_2.g(l_2.h("::: 1629 \uc8fc\uad8c\uc2e0 \uc5f0[", yeonJuGwonSin, "], \uc6d4[", wolJuGwonSin,
								"], \uc77c["), ilJuGwonSin, "], \uc2dc[", siJuGwonSin, "]"));
				//
				// 지장간, 절입경과시각 구하기 끝
				//

				StringBuilder elapsedText = new StringBuilder();
				androidx.activity.result.d_2.f(elapsedText, jeolIbElapsedDays, "\uc77c", elapsedHour, "\uc2dc");
				androidx.activity.result.d_2.e(elapsedText, elapsedMinute, "\ubd84", bundle, "qJeolIbGyungGwaSigak");
				bundle.putString("qYeonJuGwonSin", yeonJuGwonSin);  // 주권신을 넘김
				bundle.putString("qWolJuGwonSin",  wolJuGwonSin);
				bundle.putString("qIlJuGwonSin",   ilJuGwonSin);
				bundle.putString("qSiJuGwonSin",   siJuGwonSin);

				bundle.putString("qYeonJijanggan", yeonJu);                 // 년주 지장간 3개
				bundle.putString("qWolJijanggan", wolJu);                   // 월주 지장간 3개
				bundle.putString("qIlJijanggan", ilJu);                     // 일주 지장간 3개
				bundle.putString("qSiJijanggan", siJu);                     // 시주 지장간 3개

				bundle.putString("qNameString", nameString);
				bundle.putString("qDateString", birthDateTime);
				bundle.putString("qTimeString", timeString);
				bundle.putString("qMaleFemaleString", maleFemale);
				bundle.putString("qSolarLunarString", solarLunar);
				bundle.putString("qSajuString", saju);
				bundle.putString("qAge", age + "");
				bundle.putString("qChangeDateString", changeDate);
				bundle.putString("qMyOhHaengString", myOhHaeng);
				bundle.putString("qYeonJuUnSeong",    yeonJuUnSeong);
				bundle.putString("qWolJuUnSeong",     wolJuUnSeong);
				bundle.putString("qIlJuUnSeong",      ilJuUnSeong);
				bundle.putString("qSiJuUnSeong",      siJuUnSeong);

				// Only this Bundle reaches resultHandler. Any value not put into it is lost to the
				// receiver, apart from the static fields.
				msg.setData(bundle);
				resultHandler.sendMessage(msg);
			}
		};
		Thread worker = new Thread(secondaryRun);
		worker.start();
	}//onCreate()

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Only the name-selection fields are reset. The input fields, meanings, resultText and the
		// computed statics keep their values for the next instance.
		lastSeong        = "";
		lastName1        = "";
		lastName2        = "";
		hangeulName      = "";
		unfavoredYongSin = "";
		name1Hanja       = "";
		name2Hanja       = "";
		selectedHanja    = "";
	}

	/**
	 * Static accessor; it returns whatever the last writer stored, which may be from an earlier
	 * instance.
	 */
	public static String getResultText() {
		return resultText;
	}

	public static void setUnfavoredYongSin(String unfavoredYongSin) {
		NamingActivity.unfavoredYongSin = unfavoredYongSin;
	}
}// NamingActivity
