/*
 * Collects a person's name, birth date, birth time, solar or lunar calendar, leap-month choice and
 * sex, checks them, and sends them in an Intent to a result, compatibility or user-info screen
 * chosen by the menu code passed in. onCreate reads the incoming extras on a worker thread into
 * static fields, then queues a layout change and a handler message that fill the views on the UI
 * thread. One onClick method handles every tappable view by id: the picker dialogs, the calendar
 * and sex toggle buttons, the unknown-time, leap-month and hanja checkboxes, and the register
 * button that validates and dispatches. For menu code 13, ticking the hanja box builds a table of
 * string-array rows through loadHanjaData and fills three spinners with the candidates for each
 * syllable of the name. These steps share their state mostly through public static fields, some of
 * which onDestroy clears.
 */
package com.obvarex.perpetualcalendarjapan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import calc.FortuneDigitCalculator;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.BirthdayFirstSpinnerListener;
import app.fortune.BirthdaySecondSpinnerListener;
import app.fortune.BirthdayThirdSpinnerListener;

import java.util.Calendar;

/**
 * Input state lives in public static fields, so the dialog listeners, the worker thread started in
 * onCreate, the message handler and onClick all read and write one copy. A second instance of this
 * activity shares and overwrites the same values, and a value left from an earlier instance stays
 * until something assigns it again.
 */
public class InputBirthdayActivity extends AppCompatActivity {
	/**
	 * birthYear, birthMonth and birthDay are set as strings by the date dialog, with month and day
	 * zero-padded to two digits. The lunar-day check in the register branch later overwrites
	 * birthYear and birthMonth by slicing the date text.
	 */
	public static String birthYear;
	public static String birthMonth;
	public static String birthDay;
	/**
	 * birthHour and birthMinute come from the time dialog, each padded to two digits, so a picked
	 * hour 9 and minute 5 become "09" and "05".
	 */
	public static String birthHour;
	public static String birthMinute;
	/**
	 * nameValue, dateValue and timeValue hold the trimmed name, the date text and the time text
	 * copied by the register button. The dialogs and the unknown-time box also assign dateValue
	 * and timeValue, and while one of them is null its dialog puts a default text into the field
	 * before opening.
	 */
	public static String nameValue;
	/**
	 * dateValue has the form four-digit year, 년, space, two-digit month, 월, space, two-digit day,
	 * 일. The lunar check depends on this layout, reading the year at offsets 0–4, the month at 6–8
	 * and the day at 10–12.
	 */
	public static String dateValue;
	public static String timeValue;
	/**
	 * koreanName is the name from the extras, then the name captured when the hanja box is ticked
	 * or, in menu 13, when the name field is clicked. For menu 13 the register button requires it
	 * to equal the current trimmed name.
	 */
	public static String koreanName;
	/**
	 * initialDate and initialTime are the extras as received and are only passed to the handler to
	 * fill the date and time fields; initialTime becomes empty when the extra is absent,
	 * initialDate may stay null.
	 */
	public static String initialDate;
	public static String initialTime;
	/**
	 * solarLunarFlag is "S" or "L" once set by a toggle button or normalised by the handler, and
	 * it is defaulted to "S" when the extra is missing.
	 */
	public static String solarLunarFlag;
	/**
	 * genderFlag is "M" or "F" once set by a toggle button or normalised by the handler, and it is
	 * defaulted to "M" when the extra is missing.
	 */
	public static String genderFlag;
	/**
	 * menuFlag selects which rows onCreate shows and where the register button sends the data: "4"
	 * the compatibility screen, "13" the result screen with hanja data, "15" to "17" the result
	 * screen with birth order, any other value the user-info screen. It is only assigned when
	 * extras arrive, and becomes empty when that extra is missing.
	 */
	public static String menuFlag;
	/**
	 * editUser is "user1" or "user2" when menu 4 edits one of two people; it decides which stored
	 * partner is read in onCreate and forwarded by the register button.
	 */
	public static String editUser;
	/**
	 * yundalFlag is the text "음력윤달" while the leap box is ticked and "음력평달" otherwise, which is
	 * also its default; it is sent as qYundalString.
	 */
	public static String yundalFlag;

	//혼인 사용자 정보 전달 초기화
	public static String user2Name, user2Date, user2Time, user2SolarLunar, user2Gender;
	/**
	 * For menu 4 only the partner not being edited is stored: with editUser "user2" the user2
	 * fields are read from the keys ending in 1, with "user1" the user1 fields from the keys
	 * ending in 2, and the register button sends them back under the same keys.
	 */
	public static String user1Name, user1Date, user1Time, user1SolarLunar, user1Gender;

	//한자 이름 결과 전달 초기화
	public static String seongHanjaMeaning = "";
	/**
	 * These meaning strings start empty and are forwarded as they stand by the menu 13 branch;
	 * nothing in this class assigns them after initialisation.
	 */
	public static String name1HanjaMeaning = "";
	public static String name2HanjaMeaning = "";

	//운세 결과 백색, 혹색 전달
	public static String blackWhiteFlag = "";

	/**
	 * mData holds one row of candidate strings for each entry of hanja_eum_list_kor, in the same
	 * order. loadHanjaData builds it, and onClick picks a row by the position of a syllable in
	 * that list.
	 */
	public String[][] mData;
	/**
	 * mData1 to mData3 are the current contents of the three spinners. They are reset to a single
	 * empty entry, so an unfilled spinner selects the empty string that the register checks
	 * refuse.
	 */
	public static String[] mData1;
	public static String[] mData2;
	public static String[] mData3;

	/**
	 * The adapters are rebuilt over mData1 to mData3 on each tick of the hanja box; onDestroy
	 * clears them only when they were created with this instance as context.
	 */
	public static ArrayAdapter<String> hanjaAdapter1;
	public static ArrayAdapter<String> hanjaAdapter2;
	public static ArrayAdapter<String> hanjaAdapter3;

	/**
	 * The spinners are looked up in onCreate only when menuFlag is 13. The hanja box case and the
	 * menu 13 register branch use them without null checks, so those paths depend on that menu
	 * code.
	 */
	public static Spinner spinner01;
	public static Spinner spinner02;
	public static Spinner spinner03;

	/**
	 * iYear, iMonth and iDay hold the current date taken in onCreate, with iMonth one-based; the
	 * handler compares them when no name was passed in.
	 */
	public static Integer iYear = 0;
	public static Integer iMonth = 0;
	public static Integer iDay = 0;

	/**
	 * Dispatches every click by view id. Each branch either updates the shared static state or,
	 * for the register button, validates it and starts the next activity. A failed check shows a
	 * toast and uses break to leave the switch, so nothing is sent, but the two flag text views at
	 * the end of the method are still updated.
	 */
	@SuppressLint("SetTextI18n")
	public void onClick(View v) {
		// The views are looked up again on every click rather than kept in fields, and each cast
		// assumes the layout declares these ids with these widget types.
		EditText editText = (EditText) findViewById(R.id.userName);
		TextView tvDatePicker = (TextView) findViewById(R.id.showDatePicker);
		EditText tvTimePicker = (EditText) findViewById(R.id.showTimePicker);
		Button solunarBtn = (Button) findViewById(R.id.solarGubun);
		Button lunarBtn = (Button) findViewById(R.id.lunarGubun);
		Button maleBtn = (Button) findViewById(R.id.maleGubun);
		Button femaleBtn = (Button) findViewById(R.id.femaleGubun);
		TextView textSolunarGub = (TextView) findViewById(R.id.hiddenViewSolunaGub);
		TextView textMalFemGub = (TextView) findViewById(R.id.hiddenViewMalFemGub);
		final TextView tvInfo = (TextView) findViewById(R.id.tvHanjaInfo);

		switch (v.getId()) {
			case R.id.showDatePicker:
				// The listener reads the DatePicker from the dateDialog field at the moment the
				// button is pressed, so it depends on that field still holding the dialog built
				// below; the time case reassigns the same field for its own dialog.
				DialogInterface.OnClickListener dateListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the positive button is handled; the negative button shares this
						// listener and falls through, leaving the previous date text untouched.
						if (which == DialogInterface.BUTTON_POSITIVE) {//확인을 눌렀을 경우
							DatePicker dp = dateDialog.findViewById(R.id.datePicker);
							birthYear = String.valueOf(dp.getYear());
							// DatePicker months are zero-based, hence the + 1: the second month of
							// the year is reported as 1 and stored as "2" before padding.
							birthMonth = String.valueOf((dp.getMonth() + 1));
							birthDay = String.valueOf(dp.getDayOfMonth());
							// Years before 1924 clear the date text instead of storing it, so a
							// later press of the register button finds an empty date and stops at
							// the date toast.
							if (dp.getYear() < 1924) {
								tvDatePicker.setText("");
								Toast.makeText(getApplicationContext(), "1924년부터 2050년까지만 지원합니다.", Toast.LENGTH_LONG)
										.show();
							} else {
								// Padding keeps every part at a fixed offset, so month "3" becomes
								// "03" and the register branch can slice month and day by
								// position.
								if (birthMonth.length() == 1) {
									birthMonth = "0" + birthMonth;
								}
								if (birthDay.length() == 1) {
									birthDay = "0" + birthDay;
								}
								dateValue = birthYear + "년 " + birthMonth + "월 " + birthDay + "일";
								tvDatePicker.setTextColor(getResources().getColor(R.color.light_blue_900));
								tvDatePicker.setText(dateValue);
								Toast.makeText(getApplicationContext(), "출생년월일 : " + dateValue, Toast.LENGTH_LONG)
										.show();
							}
						}
					}
				};
				// The default text is set before the builder runs so it appears in the dialog
				// title when no date has been chosen yet.
				if (dateValue == null) {
					tvDatePicker.setText("1980년 02월 01일");
				}
				// The new dialog is stored in dateDialog before any button can be pressed, which
				// is what dateListener relies on to find its picker.
				dateDialog = new AlertDialog.Builder(InputBirthdayActivity.this).setTitle("날짜 : " + tvDatePicker.getText())
						.setView(getLayoutInflater().inflate(R.layout.dialog_date_picker, (ViewGroup) findViewById(R.id.layout_root)))
						.setPositiveButton("확인", dateListener).setNegativeButton("취소", dateListener).show();
				DatePicker dp = dateDialog.findViewById(R.id.datePicker);
				// updateDate takes a zero-based month, so (1980, 1, 1) opens the picker on the
				// first day of the second month, matching the default text. It runs on every
				// opening, so a date chosen earlier is not preselected.
				dp.updateDate(1980, 1, 1);
				break;

			case R.id.showTimePicker:
				// Works like the date listener but looks up the TimePicker in dateDialog; getHour
				// gives 0 to 23, so a picked 7:05 in the evening is stored as "19" and "05".
				DialogInterface.OnClickListener timeListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// As with the date dialog, the negative button shares this listener and
						// changes nothing.
						if (which == DialogInterface.BUTTON_POSITIVE) {//확인을 눌렀을 경우
							TimePicker tp = dateDialog.findViewById(R.id.timePicker);
							birthHour = String.valueOf(tp.getHour());
							birthMinute = String.valueOf(tp.getMinute());
							if (birthHour.length() == 1) {
								birthHour = "0" + birthHour;
							}
							if (birthMinute.length() == 1) {
								birthMinute = "0" + birthMinute;
							}
							timeValue = birthHour + ":" + birthMinute;
							tvTimePicker.setTextColor(getResources().getColor(R.color.light_blue_900));
							tvTimePicker.setText(timeValue);
							Toast.makeText(getApplicationContext(), birthHour + "시 " + birthMinute + "분",
									Toast.LENGTH_SHORT).show();
						}
					}
				};
				// Only the dialog title uses this default text; the TimePicker itself opens at its
				// own initial time.
				if (timeValue == null) {
					tvTimePicker.setText("23:59");
				}
				// Reassigning dateDialog here is what lets timeListener find the TimePicker inside
				// this dialog rather than in the last date dialog.
				dateDialog = new AlertDialog.Builder(InputBirthdayActivity.this).setTitle("시간 : " + tvTimePicker.getText())
						.setView(getLayoutInflater().inflate(R.layout.dialog_time_picker,
								(ViewGroup) findViewById(R.id.layout_root))).setPositiveButton("확인", timeListener)
						.setNegativeButton("취소", timeListener).show();
				break;

			// Copies the three fields into the statics, runs the checks in order (name, date,
			// time, calendar, sex, birth order, lunar day, time format), then branches on menuFlag
			// to the target activity. The first failing check wins and later ones do not run.
			case R.id.regButton:

				//전역 변수에 사용자 출생 정보 저장
				nameValue = editText.getText().toString().trim();
				// Date and time are read from the field text rather than from the dialog statics,
				// so values filled in from the extras go through the same checks as picked ones.
				dateValue = tvDatePicker.getText().toString();
				timeValue = tvTimePicker.getText().toString();

				//입력 정보 확인
				if (menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("18")) {

				} else {
					// Menus 15, 16 and 18 collapse the name row in onCreate, so only the other
					// menus require a non-empty name here.
					if (nameValue == null || nameValue.equals("")) {
						Toast.makeText(this, "이름을 입력 하세요.", Toast.LENGTH_SHORT).show();
						break;
					}
				}

				// Empty date, time, calendar and sex each stop at their own toast, in this order.
				if (dateValue == null || dateValue.equals("")) {//calendar없음
					Toast.makeText(this, "생년월일을 입력 하세요.", Toast.LENGTH_SHORT).show();
					break;
				} else if (timeValue == null || timeValue.equals("")) {//시분 없음
					Toast.makeText(this, "시분을 정확히 입력 하세요.ex)16:20", Toast.LENGTH_SHORT).show();
					break;
				} else if (solarLunarFlag == null || solarLunarFlag.equals("")) {//양음구분 없음
					Toast.makeText(this, "음양구분을 선택 하세요.", Toast.LENGTH_SHORT).show();
					break;
				} else if (genderFlag == null || genderFlag.equals("")) {//남녀구분 없음
					Toast.makeText(this, "남여구분을 선택 하세요.", Toast.LENGTH_SHORT).show();
					break;
				} else {
					//선택 사항 구현
					if (menuFlag.equals("13") || menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("17")) {
						// Menus 13 and 15 to 17 show the birth order row, and one of its two radio
						// buttons must be checked before anything is sent.
						RadioButton radioButton01 = (RadioButton) findViewById(R.id.rbFirst);
						RadioButton radioButton02 = (RadioButton) findViewById(R.id.rbSecond);
						if (radioButton01.isChecked() || radioButton02.isChecked()) {

						} else {
							Toast.makeText(this, "서열을 선택하세요.", Toast.LENGTH_LONG).show();
							break;
						}
					}

					//입력항목 오류 검사
					//음력 30일 검사
					if (solarLunarFlag.equals("L")) {
						// Offsets 10–12 of the date text hold the two-digit day: "31" is always
						// refused for a lunar date, and "30" is looked up in the table below.
						String selMonthStr = dateValue.substring(10, 12);
						// bLunMonthErr1 stays true unless a day 30 falls in a month that
						// lunmonthday_29 lists for the input year; false means the date is refused
						// by the check after the loop.
						boolean bLunMonthErr1 = true;
						if (selMonthStr.equals("31")) {
							Toast.makeText(this, "음력일자를 잘못 입력하셨습니다.", Toast.LENGTH_SHORT).show();
							break;
						} else if (selMonthStr.equals("30")) {
							// Each row of lunmonthday_29 is read as a four-digit year followed by
							// two-digit month numbers at offsets 4, 6, 8 and 10, plus one more at
							// 12 for 14-character rows or at 14 for 16-character rows. For input
							// month "05", a row with the input year and "05" at offsets 6–8 sets
							// the flag to false and the day 30 is refused.
							String[] tmpLunMonth29 = getResources().getStringArray(R.array.lunmonthday_29);
							// The year and the zero-padded month are taken from the date text, which
							// may come from the extras without the date dialog.
							birthYear = dateValue.substring(0, 4);
							birthMonth = dateValue.substring(6, 8);
							for (int i = 0; i < tmpLunMonth29.length; i++) {
								// Rows for other years are skipped, and every row of the matching
								// year is scanned, so one year may be spread over several rows.
								if (birthYear.equals(tmpLunMonth29[i].substring(0, 4))) {
									if (birthMonth.equals(tmpLunMonth29[i].substring(4, 6))) {
										bLunMonthErr1 = false;
									} else if (birthMonth.equals(tmpLunMonth29[i].substring(6, 8))) {
										bLunMonthErr1 = false;
									} else if (birthMonth.equals(tmpLunMonth29[i].substring(8, 10))) {
										bLunMonthErr1 = false;
									} else if (birthMonth.equals(tmpLunMonth29[i].substring(10, 12))) {
										bLunMonthErr1 = false;
									}
									// The length test comes first in each condition, so the
									// substring is only taken when the row is long enough to
									// contain it and a 12-character row never throws here.
									if (tmpLunMonth29[i].length() == 14 && birthMonth.equals(tmpLunMonth29[i].substring(12, 14))) {
										bLunMonthErr1 = false;
									} else if (tmpLunMonth29[i].length() == 16 && birthMonth.equals(tmpLunMonth29[i].substring(14, 16))) {
										bLunMonthErr1 = false;
									}
								}
							}
						}
						// Reached for every lunar date; only a refused day 31 returns earlier, and
						// only a day 30 in a listed month has the flag false here.
						if (bLunMonthErr1 == false) {
							Toast.makeText(this, "음력일자를 잘못 입력하셨습니다.", Toast.LENGTH_SHORT).show();
							break;
						}
					}

					//시분 검사
					CheckBox cB = (CheckBox) findViewById(R.id.checkBox);
					// With the unknown-time box ticked the time text holds the unknown-time
					// string, and none of these format checks apply to it.
					if (!cB.isChecked()) {
						// Four characters without a colon are taken as HHMM and rewritten, so
						// "1620" becomes "16:20"; four characters that contain a colon, such as
						// "1:20", are refused.
						if (timeValue.length() == 4) {
							boolean chk = timeValue.matches(".*:.*");
							if (!chk) {
								StringBuilder sb = new StringBuilder();
								sb.append(timeValue.substring(0, 2)).append(":").append(timeValue.substring(2, 4));
								timeValue = sb.toString();
							} else {
								Toast.makeText(this, "시분을 잘못 입력 하셨습니다.[0]", Toast.LENGTH_LONG).show();
								break;
							}

						} else if (timeValue.length() == 5 && timeValue.substring(2, 3).equals(":")) {

						} else {
							// Anything that is neither four characters nor five with the colon at
							// index 2 is refused, for example "9:5" or "16:200".
							Toast.makeText(this, "시분을 잘못 입력 하셨습니다.[0]", Toast.LENGTH_LONG).show();
							break;
						}

						int iHour;
						int iMinute;
						try {
							// A non-digit in either part throws NumberFormatException, which is
							// turned into the [1] toast, so "ab:cd" ends here.
							iHour = Integer.parseInt(timeValue.substring(0, 2));
							iMinute = Integer.parseInt(timeValue.substring(3, 5));
						} catch (NumberFormatException e) {
							Toast.makeText(this, "시분을 잘못 입력 하셨습니다.[1]", Toast.LENGTH_LONG).show();
							break;
						}

						// Hours must be below 24 and minutes below 60, so "24:00" and "12:60" are
						// refused with the same toast as a parse failure.
						if (iHour >= 24 || iMinute >= 60) {
							Toast.makeText(this, "시분을 잘못 입력 하셨습니다.[1]", Toast.LENGTH_LONG).show();
							break;
						}
					}

					// Menu 4 sends this person as the edited user together with the stored other
					// partner, then finishes so the back button does not return to this form.
					if (menuFlag != null && menuFlag.equals("4")) {

						//혼인 운세 요청 전달 내용(사용자 정보 2개)
						Intent intent_sub = new Intent(InputBirthdayActivity.this, MaritalHarmonyActivity.class);
						intent_sub.putExtra("qNameString", nameValue);
						intent_sub.putExtra("qDateString", dateValue);
						intent_sub.putExtra("qTimeString", timeValue);
						intent_sub.putExtra("qSolarLunarString", solarLunarFlag);
						intent_sub.putExtra("qMaleFemaleString", genderFlag);
						intent_sub.putExtra("qYundalString", yundalFlag);
						intent_sub.putExtra("qMenuFlag", menuFlag);
						intent_sub.putExtra("qEditUser", editUser);

						// The partner keys keep their suffix: data that arrived as qNameString1
						// and its siblings goes back out under the same names, so both people
						// reach the next screen.
						if (editUser.equals("user2")) {
							intent_sub.putExtra("qNameString1", user2Name);
							intent_sub.putExtra("qDateString1", user2Date);
							intent_sub.putExtra("qTimeString1", user2Time);
							intent_sub.putExtra("qSolarLunarString1", user2SolarLunar);
							intent_sub.putExtra("qMaleFemaleString1", user2Gender);
						} else if (editUser.equals("user1")) {
							intent_sub.putExtra("qNameString2", user1Name);
							intent_sub.putExtra("qDateString2", user1Date);
							intent_sub.putExtra("qTimeString2", user1Time);
							intent_sub.putExtra("qSolarLunarString2", user1SolarLunar);
							intent_sub.putExtra("qMaleFemaleString2", user1Gender);
						}

						// finish after startActivity removes this form from the back stack; break
						// then skips the menu 13 and later branches.
						startActivity(intent_sub);
						finish();
						Toast.makeText(this, "궁합분석서비스", Toast.LENGTH_SHORT).show();
						break;
					}

					//이름 풀이 요청 전달 내용
					if (menuFlag.equals("13")) {

						// For menu 13 the hanja checkbox must be on. Only then are the spinners
						// filled, for the name as it was when the box was ticked.
						CheckBox cbNameHanja = (CheckBox) findViewById(R.id.cbHanjaEnable);
						if (!cbNameHanja.isChecked()) {
							Toast.makeText(this, "한자 입력을 선택 하세요.", Toast.LENGTH_LONG).show();
							break;
						} else if (!koreanName.equals(nameValue)) {
							// koreanName is captured when the box is ticked, so editing the name
							// afterwards without ticking again fails this comparison.
							Toast.makeText(this, "한자 이름을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();
							break;
						} else if (spinner01.getSelectedItem().equals("")) {
							// A spinner still on its single empty entry means no candidate was
							// found or chosen for that syllable; the third spinner is required
							// only for names longer than two characters.
							Toast.makeText(this, "한자 이름을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();
							break;
						} else if (spinner02.getSelectedItem().equals("")) {
							Toast.makeText(this, "한자 이름을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();
							break;
						} else if (koreanName.length() > 2 && spinner03.getSelectedItem().equals("")) {
							Toast.makeText(this, "한자 이름을 정확히 입력 하세요.", Toast.LENGTH_LONG).show();
							break;
						} else {
							// Only the first character of each selected item is used, and for a
							// two-syllable name the third part is empty;
							// FortuneDigitCalculator.combine receives the three parts in name
							// order and its result is sent as qNameHanjaString.
							String nameEum1 = spinner01.getSelectedItem().toString().substring(0, 1);
							String nameEum2;
							nameEum2 = spinner02.getSelectedItem().toString().substring(0, 1);
							String nameEum3 = "";
							nameEum3 = (koreanName.length() == 3) ? spinner03.getSelectedItem().toString().substring(0, 1) : "";
							String nameHanja = FortuneDigitCalculator.combine(nameEum1, nameEum2, nameEum3);

							String first = "";
							// Birth order is read again here to become the qOrder value, "first"
							// or "second".
							RadioButton radioButton01 = (RadioButton) findViewById(R.id.rbFirst);
							RadioButton radioButton02 = (RadioButton) findViewById(R.id.rbSecond);
							if (radioButton01.isChecked()) {
								first = "first";
							} else if (radioButton02.isChecked()) {
								first = "second";
							} else {
								Toast.makeText(this, "서열을 선택하세요.", Toast.LENGTH_LONG).show();
								break;
							}

							// An unknown birth time does not block the request; it only adds the
							// advisory toast.
							if (cB.isChecked()) {
								Toast.makeText(this, "정확한 감정을 위해서 태어난 시간 입력하기를 권장합니다.", Toast.LENGTH_LONG).show();
							}
							// The combined hanja string and the three meaning fields travel with
							// the usual birth data; qBlackWhite is forwarded as received and may
							// be null.
							Intent intent_sub = new Intent(InputBirthdayActivity.this, ResultActivity.class);

							intent_sub.putExtra("qNameString", nameValue);
							intent_sub.putExtra("qNameHanjaString", nameHanja);
							intent_sub.putExtra("qSeongHanjaUimi", seongHanjaMeaning);
							intent_sub.putExtra("qName1HanjaUimi", name1HanjaMeaning);
							intent_sub.putExtra("qName2HanjaUimi", name2HanjaMeaning);

							intent_sub.putExtra("qDateString", dateValue);
							intent_sub.putExtra("qTimeString", timeValue);
							intent_sub.putExtra("qOrder", first);
							intent_sub.putExtra("qSolarLunarString", solarLunarFlag);
							intent_sub.putExtra("qMaleFemaleString", genderFlag);
							intent_sub.putExtra("qYundalString", yundalFlag);
							intent_sub.putExtra("qMenuFlag", menuFlag);
							intent_sub.putExtra("qBlackWhite", blackWhiteFlag);

							startActivity(intent_sub);
							finish();

							break;
						}
					}//한자 이름 입력후 운세 요청

					//신생아 작명
					if (menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("17")) {

						// For menus 15 to 17 the birth order is read once more, and a ticked
						// unknown-time box adds an advisory toast before the request below is
						// built.
						String first = "";
						RadioButton radioButton01 = (RadioButton) findViewById(R.id.rbFirst);
						RadioButton radioButton02 = (RadioButton) findViewById(R.id.rbSecond);

						if (radioButton01.isChecked()) {
							first = "first";
						} else if (radioButton02.isChecked()) {
							first = "second";
						} else {
							Toast.makeText(this, "서열을 선택하세요.", Toast.LENGTH_LONG).show();
							break;
						}

						if (cB.isChecked()) {
							Toast.makeText(this, "정확한 작명을 위해서 태어난 시간 입력하기를 권장합니다.", Toast.LENGTH_LONG).show();
						}

					}

					//서비스 변경 입력
					if (menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("17")) {
						// Menus 15 to 17 go to the result screen with birth order but without
						// hanja data; any other menu that reaches this point, including 18, goes
						// to the user-info screen.
						String first = "";
						RadioButton radioButton01 = (RadioButton) findViewById(R.id.rbFirst);
						RadioButton radioButton02 = (RadioButton) findViewById(R.id.rbSecond);
						if (radioButton01.isChecked()) {
							first = "first";
						} else if (radioButton02.isChecked()) {
							first = "second";
						}

						Intent intent_sub = new Intent(InputBirthdayActivity.this, ResultActivity.class);
						intent_sub.putExtra("qNameString", nameValue);
						intent_sub.putExtra("qDateString", dateValue);
						intent_sub.putExtra("qTimeString", timeValue);
						intent_sub.putExtra("qOrder", first);
						intent_sub.putExtra("qSolarLunarString", solarLunarFlag);
						intent_sub.putExtra("qMaleFemaleString", genderFlag);
						intent_sub.putExtra("qYundalString", yundalFlag);
						intent_sub.putExtra("qMenuFlag", menuFlag);
						startActivity(intent_sub);
						finish();
					} else {
						//사용자 정보 수정
						Intent intent_sub = new Intent(InputBirthdayActivity.this, UserInfoActivity.class);
						// The user-info screen receives the same birth data plus qBlackWhite,
						// without birth order.
						intent_sub.putExtra("qNameString", nameValue);
						intent_sub.putExtra("qDateString", dateValue);
						intent_sub.putExtra("qTimeString", timeValue);
						intent_sub.putExtra("qSolarLunarString", solarLunarFlag);
						intent_sub.putExtra("qMaleFemaleString", genderFlag);
						intent_sub.putExtra("qYundalString", yundalFlag);
						intent_sub.putExtra("qMenuFlag", menuFlag);
						intent_sub.putExtra("qBlackWhite", blackWhiteFlag);
						startActivity(intent_sub);
						finish();
						Toast.makeText(this, "사용자 정보 수정 화면", Toast.LENGTH_SHORT).show();
					}
				}

				// Every path of the register branch leaves the switch here or through an earlier
				// break, and then the flag text views are updated.
				break;

			// Closes the form without sending anything; the shared statics keep their values.
			case R.id.back_button:
				finish();
				break;

			case R.id.solarGubun:
				// The two calendar buttons work as a pair: the chosen one is drawn blue with white
				// text, the other is reset to white with grey text, and the flag becomes "S" or
				// "L".
				solunarBtn.setBackgroundResource(R.color.colorHoloBlueDark);
				solunarBtn.setTextColor(getResources().getColor(R.color.colorWhite));
				lunarBtn.setBackgroundResource(R.color.colorWhite);
				lunarBtn.setTextColor(getResources().getColor(R.color.colorGray858585));
				solarLunarFlag = "S";

				break;

			case R.id.lunarGubun:
				solunarBtn.setBackgroundResource(R.color.colorWhite);
				solunarBtn.setTextColor(getResources().getColor(R.color.colorGray858585));
				lunarBtn.setBackgroundResource(R.color.colorHoloBlueDark);
				lunarBtn.setTextColor(getResources().getColor(R.color.colorWhite));
				solarLunarFlag = "L";

				break;

			case R.id.maleGubun:
				// Same pairing for sex: the chosen button is highlighted, the other reset, and the
				// flag becomes "M" or "F".
				maleBtn.setBackgroundResource(R.color.colorHoloBlueDark);
				maleBtn.setTextColor(getResources().getColor(R.color.colorWhite));
				femaleBtn.setBackgroundResource(R.color.colorWhite);
				femaleBtn.setTextColor(getResources().getColor(R.color.colorGray858585));
				genderFlag = "M";
				break;

			case R.id.femaleGubun:
				maleBtn.setBackgroundResource(R.color.colorWhite);
				maleBtn.setTextColor(getResources().getColor(R.color.colorGray858585));
				femaleBtn.setBackgroundResource(R.color.colorHoloBlueDark);
				femaleBtn.setTextColor(getResources().getColor(R.color.colorWhite));
				genderFlag = "F";
				break;

			case R.id.checkBox:
				// The click listener runs after the box has toggled, so isChecked is the new
				// state. Ticking stores the unknown-time string in both timeValue and the time
				// field and disables the field; unticking empties both and enables the field
				// again.
				final CheckBox cb = (CheckBox) findViewById(R.id.checkBox);
				if (cb.isChecked()) {
					cb.setTextColor(getResources().getColor(R.color.light_blue_900));
					timeValue = "태어난 시간 모름";
					tvTimePicker.setTextColor(getResources().getColor(R.color.light_blue_900));
					tvTimePicker.setEnabled(false);

					// Menus 13 and 15 to 18 get a Snackbar suggesting the birth time be entered;
					// its action has no listener, so the button only dismisses it.
					if ((menuFlag.equals("13") || menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("17") || menuFlag.equals("18"))) {
						Snackbar snackbar = Snackbar.make(v, "정확한 감정을 위해 태어난 시간 입력하기를 권장합니다.", Snackbar.LENGTH_LONG);
						snackbar.setAction("Action", null);
						snackbar.show();
					}
				} else {
					cb.setTextColor(getResources().getColor(R.color.light_blue_900));
					timeValue = "";
					tvTimePicker.setTextColor(getResources().getColor(R.color.light_blue_900));
					tvTimePicker.setEnabled(true);
				}

				// The time field always mirrors timeValue after the toggle, and the register
				// button reads it back from the field.
				tvTimePicker.setText(timeValue);
				break;

			case R.id.cbYundal:
				final CheckBox cbY = (CheckBox) findViewById(R.id.cbYundal);
				// The leap-month flag is a text value sent as qYundalString; the text colour is
				// the same in both states.
				if (cbY.isChecked()) {
					cbY.setTextColor(getResources().getColor(R.color.light_blue_900));
					yundalFlag = "음력윤달";
				} else {
					cbY.setTextColor(getResources().getColor(R.color.light_blue_900));
					yundalFlag = "음력평달";
				}

				break;

			case R.id.cbHanjaEnable:
				// The name is trimmed and written back, so koreanName holds the same trimmed value
				// that the register button compares it with.
				koreanName = editText.getText().toString().trim();
				editText.setText(koreanName);
				final CheckBox cbNameHanja = (CheckBox) findViewById(R.id.cbHanjaEnable);
				// Two- or three-syllable names are split into single characters, and each
				// character is looked up in hanja_eum_list_kor to choose its row of mData.
				if ((koreanName.length() == 3) || (koreanName.length() == 2)) {
					Log.i("InputBirthdayActivity", "::: 830 setUserNameHanjaConversion() : qNameString = " + koreanName);
					String strTmp01 = koreanName.substring(0, 1);
					String strTmp02 = koreanName.substring(1, 2);
					String strTmp03 = "";
					if (koreanName.length() == 3) {
						strTmp03 = koreanName.substring(2, 3);
					}
					// The spinner contents are reset on every tick, so a syllable with no matching
					// row leaves an empty choice that the register check refuses.
					mData1 = (new String[] { "" });
					mData2 = (new String[] { "" });
					mData3 = (new String[] { "" });

					// Only the first syllable gets this substitution: "김" is looked up as "금".
					if (strTmp01.equals("김")) {
						strTmp01 = "금";
					}

					// loadHanjaData rebuilds the whole table on every tick of the box before any
					// row is picked.
					loadHanjaData();
					int i = 0;
					// Position i in hanja_eum_list_kor is used directly as the row index in mData,
					// so the list and loadHanjaData must keep their entries in the same order.
					String[] tmpHanjaEum01 = getResources().getStringArray(R.array.hanja_eum_list_kor);

					try {
						// No bound is checked: when no entry matches, i runs past the end, the
						// ArrayIndexOutOfBoundsException is caught and mData1 keeps its empty
						// entry.
						while (!tmpHanjaEum01[i].equals(strTmp01)) {
							i++;
						}
						mData1 = mData[i];
						Log.i("InputBirthdayActivity", "::: 1099 mData.length = " + mData1.length);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The second syllable is matched the same way, starting again from index 0; a
					// miss leaves mData2 with its empty entry.
					try {
						i = 0;
						while (!tmpHanjaEum01[i].equals(strTmp02)) {
							i++;
						}
						mData2 = mData[i];
					} catch (Exception e) {
						e.printStackTrace();
					}

					// For a two-syllable name strTmp03 is empty and is searched for like the
					// others; mData3 changes only when an entry equals it, and a miss is caught as
					// above.
					try {
						Log.i("InputBirthdayActivity", "::: 1117 mData2.length = " + mData2.length);
						i = 0;
						while (!tmpHanjaEum01[i].equals(strTmp03)) {
							i++;
						}
						mData3 = mData[i];
						Log.i("InputBirthdayActivity", "::: 1127 mData3.length = " + mData3.length);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// New adapters are created over the chosen rows each time, replacing whatever
					// the spinners showed for an earlier name.
					hanjaAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData1);
					hanjaAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData2);
					hanjaAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mData3);

					spinner01.setAdapter(hanjaAdapter1);
					spinner02.setAdapter(hanjaAdapter2);
					spinner03.setAdapter(hanjaAdapter3);

					// Fresh listener objects are attached on every tick, each given this activity.
					spinner01.setOnItemSelectedListener(new BirthdayFirstSpinnerListener(this));
					spinner02.setOnItemSelectedListener(new BirthdaySecondSpinnerListener(this));
					spinner03.setOnItemSelectedListener(new BirthdayThirdSpinnerListener(this));

				} else if (koreanName.length() == 1) {
					// One-character names and names longer than four characters are refused and
					// the box is unticked; four-character names get a separate notice and are
					// unticked as well.
					Toast.makeText(this, "한글 이름을 정확히 입력하세요.", Toast.LENGTH_LONG).show();
					cbNameHanja.setChecked(false);
					break;
				} else if (koreanName.length() > 4) {
					Toast.makeText(this, "한글 이름을 정확히 입력하세요.", Toast.LENGTH_LONG).show();
					cbNameHanja.setChecked(false);
					break;
				} else if (koreanName.length() == 4) {
					Toast.makeText(this, "현재 네자 이름은 서비스 추가 예정입니다. 감사합니다.", Toast.LENGTH_LONG).show();
					cbNameHanja.setChecked(false);
					break;
				}
				// Enabling follows the box state: the first two spinners are enabled, and the
				// third only for a three-syllable name, while the info text appears below them.
				if (cbNameHanja.isChecked()) {
					cbNameHanja.setTextColor(getResources().getColor(R.color.colorWhite));
					spinner01.setEnabled(true);
					spinner02.setEnabled(true);
					if (koreanName.length() == 2) {

					} else {
						spinner03.setEnabled(true);
					}

					tvInfo.setVisibility(View.VISIBLE);
					tvInfo.setText("(검색되지 않는 한자는 인명용으로 부적합한 자(字)일 수 있습니다.)");
				} else {
					cbNameHanja.setTextColor(getResources().getColor(R.color.text_color_black));
					spinner01.setEnabled(false);
					spinner02.setEnabled(false);
					spinner03.setEnabled(false);
					tvInfo.setVisibility(View.INVISIBLE);
					tvInfo.setText("");
				}

				break;

			case R.id.userName:
				// 이름이 바뀌면 한자 선택을 초기화
				if (menuFlag.equals("13")) {
					// In menu 13 a click on the name field discards the hanja choice: the box is
					// unticked and the spinners disabled, so a changed name must be ticked again
					// to refill them. koreanName takes the untrimmed text here.
					koreanName = editText.getText().toString();
					CheckBox cbHanja = (CheckBox) findViewById(R.id.cbHanjaEnable);
					cbHanja.setChecked(false);
					cbHanja.setTextColor(getResources().getColor(R.color.light_blue_900));
					spinner01.setEnabled(false);
					spinner02.setEnabled(false);
					spinner03.setEnabled(false);
					tvInfo.setVisibility(View.INVISIBLE);
					tvInfo.setText("");
				}
				break;

		}

		// Every case ends here, including those left by break after a failed check, so the two
		// flag text views always show the current flags; a null flag shows as empty text.
		textSolunarGub.setText(solarLunarFlag);
		textMalFemGub.setText(genderFlag);
	}

	/**
	 * Layout rows and initial values depend on the extras. The extras are read on a worker thread,
	 * the rows are chosen on the UI thread, and the views are filled later in handleMessage.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nav_drawer2);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Calendar.MONTH is zero-based, hence the + 1 that makes iMonth run from 1 to 12.
		Calendar calendar = Calendar.getInstance();
		iYear = calendar.get(Calendar.YEAR);
		iMonth = calendar.get(Calendar.MONTH) + 1;
		iDay = calendar.get(Calendar.DATE);

		//동적 컨트롤 파라미터 설정
		final LinearLayout llayoutName = (LinearLayout) findViewById(R.id.linearLayoutName);
		// The three row params are fetched on the UI thread now and changed later inside
		// runOnUiThread; the heights set there are in pixels.
		LinearLayout.LayoutParams lparamName = (LinearLayout.LayoutParams) llayoutName.getLayoutParams();
		final LinearLayout llayoutNameHanja = (LinearLayout) findViewById(R.id.linearLayoutNameHanja);
		LinearLayout.LayoutParams lparamNameHanja = (LinearLayout.LayoutParams) llayoutNameHanja.getLayoutParams();
		final LinearLayout llayoutOrder = (LinearLayout) findViewById(R.id.linearLayoutOrder);
		LinearLayout.LayoutParams lparamOrder = (LinearLayout.LayoutParams) llayoutOrder.getLayoutParams();

		Bundle bundle = getIntent().getExtras();

		// Without extras nothing below runs: no static is reset, no row is collapsed and the
		// handler never fills the fields.
		if (bundle == null) {
			return;
		}

		final Bundle extras = bundle;

		Runnable background = new Runnable() {
			@Override
			public void run() {

				// These static fields are written on the worker thread and read later on the UI
				// thread by the handler and by onClick.
				koreanName = extras.getString("qNameString");
				initialDate = extras.getString("qDateString");
				initialTime = extras.getString("qTimeString");

				solarLunarFlag = extras.getString("qSolarLunarString");
				genderFlag = extras.getString("qMaleFemaleString");

				yundalFlag = extras.getString("qYundalString");
				// Missing extras get defaults so later equals calls always have a value: plain
				// month, empty time, solar, male, empty menu and empty edit user. qDateString and
				// qBlackWhite get no default.
				yundalFlag = (yundalFlag == null) ? "음력평달" : yundalFlag;
				initialTime = (initialTime == null) ? "" : initialTime;
				solarLunarFlag = (solarLunarFlag == null) ? "S" : solarLunarFlag;
				genderFlag = (genderFlag == null) ? "M" : genderFlag;

				menuFlag = extras.getString("qMenuFlag");
				menuFlag = (menuFlag == null) ? "" : menuFlag;

				editUser = extras.getString("qEditUser");
				editUser = (editUser == null) ? "" : editUser;

				//운세 백색, 혹색 전달
				blackWhiteFlag = extras.getString("qBlackWhite");

				//혼인서비스 사용자 정보가 들어오는 경우
				if (menuFlag.equals("4") && editUser.equals("user2")) {
					// Only the partner not being edited is stored, from the keys ending in 1 for
					// user2 and the keys ending in 2 for user1.
					user2Name = extras.getString("qNameString1");
					user2Date = extras.getString("qDateString1");
					user2Time = extras.getString("qTimeString1");
					user2SolarLunar = extras.getString("qSolarLunarString1");
					user2Gender = extras.getString("qMaleFemaleString1");

				} else if (menuFlag.equals("4") && editUser.equals("user1")) {
					user1Name = extras.getString("qNameString2");
					user1Date = extras.getString("qDateString2");
					user1Time = extras.getString("qTimeString2");
					user1SolarLunar = extras.getString("qSolarLunarString2");
					user1Gender = extras.getString("qMaleFemaleString2");
				}

				//초기 사용자 정보 화면 구성
				runOnUiThread(() -> {
				// Menu 13 shows the hanja and order rows at 150 px and binds the three spinners
				// with one empty entry each; this is the only place the spinner fields are
				// assigned.
				if (menuFlag.equals("13")) {
					lparamNameHanja.height = 150;
					spinner01 = (Spinner) findViewById(R.id.spFirstNameHanja);
					spinner02 = (Spinner) findViewById(R.id.tvSecondNameHanja);
					spinner03 = (Spinner) findViewById(R.id.tvSecondNameHanja2);
					mData1 = new String[] { "" };
					mData2 = new String[] { "" };
					mData3 = new String[] { "" };

					lparamOrder.height = 150;
				} else if (menuFlag.equals("15") || menuFlag.equals("16") || menuFlag.equals("18")) {
					// Menus 15, 16 and 18 collapse the name and hanja rows to zero height and
					// margin but keep the order row.
					lparamName.height = 0;
					lparamName.setMargins(0, 0, 0, 0);
					lparamNameHanja.height = 0;
					lparamNameHanja.setMargins(0, 0, 0, 0);

					lparamOrder.height = 150;
				} else if (menuFlag.equals("17")) {
					// Menu 17 keeps the name and order rows and collapses only the hanja row.
					lparamNameHanja.height = 0;
					lparamNameHanja.setMargins(0, 0, 0, 0);

					lparamOrder.height = 150;
				} else {
					// Every other menu, including 4 and the empty default, collapses both the
					// hanja and the order rows.
					lparamNameHanja.height = 0;
					lparamNameHanja.setMargins(0, 0, 0, 0);

					lparamOrder.height = 0;
					lparamOrder.setMargins(0, 0, 0, 0);
				}

				// The params are reassigned so the height changes take effect on the rows, on the UI thread that owns
				// them.
				llayoutName.setLayoutParams(lparamName);
				llayoutNameHanja.setLayoutParams(lparamNameHanja);
				llayoutOrder.setLayoutParams(lparamOrder);
				});

				// The message is sent after runOnUiThread has posted the layout change; both are
				// queued on the main thread, the layout change first, and the handler then fills
				// the fields from this bundle.
				Message msg = messageHandler.obtainMessage();
				Bundle bundle = new Bundle();

				bundle.putString("qNameString", koreanName);
				bundle.putString("qDateString", initialDate);
				bundle.putString("qTimeString", initialTime);
				bundle.putString("qSolarLunarString", solarLunarFlag);
				bundle.putString("qMaleFemaleString", genderFlag);
				bundle.putString("qYundalString", yundalFlag);
				bundle.putString("qMenuFlag", menuFlag);
				bundle.putString("qEditUser", editUser);

				msg.setData(bundle);
				messageHandler.sendMessage(msg);

			}
		};
		new Thread(background).start();
	}

	public AlertDialog dateDialog = null;

	/**
	 * Created with the no-argument constructor while the activity object is built on the main
	 * thread, so it handles messages on that thread and may touch views. It copies the bundle from
	 * the worker into the fields and highlights the matching toggle buttons.
	 */
	public Handler messageHandler = new Handler() {
		@SuppressLint("HandlerLeak")
		public void handleMessage(Message message) {
			String qNameString = message.getData().getString("qNameString");
			String qDateString = message.getData().getString("qDateString");
			String qTimeString = message.getData().getString("qTimeString");
			String qSolarLunarString = message.getData().getString("qSolarLunarString");
			String qMaleFemaleString = message.getData().getString("qMaleFemaleString");
			String qYundalString = message.getData().getString("qYundalString");

			EditText mEdit = (EditText) findViewById(R.id.userName);
			mEdit.setText(qNameString);

			final TextView result = (TextView) findViewById(R.id.showDatePicker);
			result.setText(qDateString);

			final EditText time = (EditText) findViewById(R.id.showTimePicker);
			time.setText(qTimeString);

			final CheckBox checkBox = (CheckBox) findViewById(R.id.checkBox);
			// qTimeString and qYundalString always carry a value thanks to the defaults in
			// onCreate, so these equals calls have a receiver. setChecked does not call onClick,
			// so only the box state changes here, while the time text already holds the
			// unknown-time string the register check reads.
			if (qTimeString.equals("태어난 시간 모름")) {
				checkBox.setChecked(true);
			}

			final CheckBox checkY = (CheckBox) findViewById(R.id.cbYundal);
			// A leap value from the extras ticks the leap box; yundalFlag already holds the same
			// text from the worker.
			if (qYundalString.equals("음력윤달")) {
				checkY.setChecked(true);
			}

			final Button sunMawnSelect = (Button) findViewById(R.id.solarGubun);
			final Button lunMawnSelect = (Button) findViewById(R.id.lunarGubun);
			final Button nameMawnSelect = (Button) findViewById(R.id.maleGubun);
			final Button deaMawnSelect = (Button) findViewById(R.id.femaleGubun);

			final TextView solarLunarFlagTxt = (TextView) findViewById(R.id.hiddenViewSolunaGub);
			final TextView maleFemaleFlagTxt = (TextView) findViewById(R.id.hiddenViewMalFemGub);

			// Both the letter codes and the bracketed labels are accepted, and the static flag is
			// normalised to the letter; any other value leaves both buttons unhighlighted and the
			// flag as received.
			if (qSolarLunarString.equals("S") || qSolarLunarString.equals("(양)")) {
				sunMawnSelect.setBackgroundResource(R.color.colorHoloBlueDark);
				sunMawnSelect.setTextColor(getResources().getColor(R.color.colorWhite));
				solarLunarFlagTxt.setText("S");
				solarLunarFlag = "S";
			} else if (qSolarLunarString.equals("L") || qSolarLunarString.equals("(음)")) {
				lunMawnSelect.setBackgroundResource(R.color.colorHoloBlueDark);
				lunMawnSelect.setTextColor(getResources().getColor(R.color.colorWhite));
				solarLunarFlagTxt.setText("L");
				solarLunarFlag = "L";
			}

			// Sex is matched the same way: "M" or "(남)" highlights the first button, "F" or "(여)"
			// the second, and the flag becomes the single letter.
			if (qMaleFemaleString.equals("M") || qMaleFemaleString.equals("(남)")) {
				nameMawnSelect.setBackgroundResource(R.color.colorHoloBlueDark);
				nameMawnSelect.setTextColor(getResources().getColor(R.color.colorWhite));
				maleFemaleFlagTxt.setText("M");
				genderFlag = "M";
			} else if (qMaleFemaleString.equals("F") || qMaleFemaleString.equals("(여)")) {
				deaMawnSelect.setBackgroundResource(R.color.colorHoloBlueDark);
				deaMawnSelect.setTextColor(getResources().getColor(R.color.colorWhite));
				maleFemaleFlagTxt.setText("F");
				genderFlag = "F";
			}
			Log.i("InputBirthdayActivity", "::: 242 nameString = " + qNameString);
			//최초 화면 기본 정보 전달
			if (qNameString == null) {
				// When no name came in, sample name, date and time are filled only while iYear,
				// iMonth and iDay satisfy this fixed comparison; otherwise the fields keep the
				// values set above.
				if (iYear == 2023 && iMonth == 7 && iDay < 3) {
					mEdit.setText("홍길동");
					result.setText("1980년 02월 01일");
					time.setText("12:34");
				}
			}

		}
	};

	/**
	 * Builds mData from 416 string-array resources in a fixed order. The row index is the only
	 * link to hanja_eum_list_kor, whose position for each syllable selects the row in onClick.
	 */
	public final void loadHanjaData() {
		String[] mData1 = null;
		// The local arrays named mData1, mData2 and mData3 hide the static fields of the same
		// names, so loading here never changes the spinner contents.
		mData1 = getResources().getStringArray(R.array.ga);
		String[] mData2 = null;
		mData2 = getResources().getStringArray(R.array.gag);
		String[] mData3 = null;
		mData3 = getResources().getStringArray(R.array.gan);
		String[] mData4 = null;
		mData4 = getResources().getStringArray(R.array.gal);
		String[] mData5 = null;
		mData5 = getResources().getStringArray(R.array.gam);
		String[] mData6 = null;
		mData6 = getResources().getStringArray(R.array.gab);
		String[] mData7 = null;
		mData7 = getResources().getStringArray(R.array.gang);
		String[] mData8 = null;
		mData8 = getResources().getStringArray(R.array.gae);
		String[] mData9 = null;
		mData9 = getResources().getStringArray(R.array.gaeg);
		String[] mData10 = null;
		mData10 = getResources().getStringArray(R.array.gaeng);
		String[] mData11 = null;
		mData11 = getResources().getStringArray(R.array.geo);
		String[] mData12 = null;
		mData12 = getResources().getStringArray(R.array.geon);
		String[] mData13 = null;
		mData13 = getResources().getStringArray(R.array.geol);
		String[] mData14 = null;
		mData14 = getResources().getStringArray(R.array.geom);
		String[] mData15 = null;
		mData15 = getResources().getStringArray(R.array.ge);
		String[] mData16 = null;
		mData16 = getResources().getStringArray(R.array.gyeog);
		String[] mData17 = null;
		mData17 = getResources().getStringArray(R.array.gyeon);
		String[] mData18 = null;
		mData18 = getResources().getStringArray(R.array.gyeol);
		String[] mData19 = null;
		mData19 = getResources().getStringArray(R.array.gyeom);
		String[] mData20 = null;
		mData20 = getResources().getStringArray(R.array.gyeong);
		String[] mData21 = null;
		mData21 = getResources().getStringArray(R.array.gye);
		String[] mData22 = null;
		mData22 = getResources().getStringArray(R.array.go);
		String[] mData23 = null;
		mData23 = getResources().getStringArray(R.array.gog);
		String[] mData24 = null;
		mData24 = getResources().getStringArray(R.array.gon);
		String[] mData25 = null;
		mData25 = getResources().getStringArray(R.array.gol);
		String[] mData26 = null;
		mData26 = getResources().getStringArray(R.array.gong);
		String[] mData27 = null;
		mData27 = getResources().getStringArray(R.array.gwa);
		String[] mData28 = null;
		mData28 = getResources().getStringArray(R.array.gwag);
		String[] mData29 = null;
		mData29 = getResources().getStringArray(R.array.gwan);
		String[] mData30 = null;
		mData30 = getResources().getStringArray(R.array.gwal);
		String[] mData31 = null;
		mData31 = getResources().getStringArray(R.array.gwang);
		String[] mData32 = null;
		mData32 = getResources().getStringArray(R.array.gwae);
		String[] mData33 = null;
		mData33 = getResources().getStringArray(R.array.goe);
		String[] mData34 = null;
		mData34 = getResources().getStringArray(R.array.goeng);
		String[] mData35 = null;
		mData35 = getResources().getStringArray(R.array.gyo);
		String[] mData36 = null;
		mData36 = getResources().getStringArray(R.array.gu);
		String[] mData37 = null;
		mData37 = getResources().getStringArray(R.array.gug);
		String[] mData38 = null;
		mData38 = getResources().getStringArray(R.array.gun);
		String[] mData39 = null;
		mData39 = getResources().getStringArray(R.array.gul);
		String[] mData40 = null;
		mData40 = getResources().getStringArray(R.array.gung);
		String[] mData41 = null;
		mData41 = getResources().getStringArray(R.array.gwon);
		String[] mData42 = null;
		mData42 = getResources().getStringArray(R.array.gwol);
		String[] mData43 = null;
		mData43 = getResources().getStringArray(R.array.gwe);
		String[] mData44 = null;
		mData44 = getResources().getStringArray(R.array.gwi);
		String[] mData45 = null;
		mData45 = getResources().getStringArray(R.array.gyu);
		String[] mData46 = null;
		mData46 = getResources().getStringArray(R.array.gyun);
		String[] mData47 = null;
		mData47 = getResources().getStringArray(R.array.geug);
		String[] mData48 = null;
		mData48 = getResources().getStringArray(R.array.geun);
		String[] mData49 = null;
		mData49 = getResources().getStringArray(R.array.geum);
		String[] mData50 = null;
		mData50 = getResources().getStringArray(R.array.geub);
		String[] mData51 = null;
		mData51 = getResources().getStringArray(R.array.geung);
		String[] mData52 = null;
		mData52 = getResources().getStringArray(R.array.gi);
		String[] mData53 = null;
		mData53 = getResources().getStringArray(R.array.gin);
		String[] mData54 = null;
		mData54 = getResources().getStringArray(R.array.gil);
		String[] mData55 = null;
		mData55 = getResources().getStringArray(R.array.na);
		String[] mData56 = null;
		mData56 = getResources().getStringArray(R.array.nag);
		String[] mData57 = null;
		mData57 = getResources().getStringArray(R.array.nan);
		String[] mData58 = null;
		mData58 = getResources().getStringArray(R.array.nal);
		String[] mData59 = null;
		mData59 = getResources().getStringArray(R.array.nam);
		String[] mData60 = null;
		mData60 = getResources().getStringArray(R.array.nab);
		String[] mData61 = null;
		mData61 = getResources().getStringArray(R.array.nang);
		String[] mData62 = null;
		mData62 = getResources().getStringArray(R.array.nae);
		String[] mData63 = null;
		mData63 = getResources().getStringArray(R.array.nyeo);
		String[] mData64 = null;
		mData64 = getResources().getStringArray(R.array.nyeon);
		String[] mData65 = null;
		mData65 = getResources().getStringArray(R.array.nyeom);
		String[] mData66 = null;
		mData66 = getResources().getStringArray(R.array.nyeong);
		String[] mData67 = null;
		mData67 = getResources().getStringArray(R.array.no);
		String[] mData68 = null;
		mData68 = getResources().getStringArray(R.array.nog);
		String[] mData69 = null;
		mData69 = getResources().getStringArray(R.array.non);
		String[] mData70 = null;
		mData70 = getResources().getStringArray(R.array.neul);
		String[] mData71 = null;
		mData71 = getResources().getStringArray(R.array.nong);
		String[] mData72 = null;
		mData72 = getResources().getStringArray(R.array.nyu);
		String[] mData73 = null;
		mData73 = getResources().getStringArray(R.array.neung);
		String[] mData74 = null;
		mData74 = getResources().getStringArray(R.array.ni);
		String[] mData75 = null;
		mData75 = getResources().getStringArray(R.array.da);
		String[] mData76 = null;
		mData76 = getResources().getStringArray(R.array.dan);
		String[] mData77 = null;
		mData77 = getResources().getStringArray(R.array.dal);
		String[] mData78 = null;
		mData78 = getResources().getStringArray(R.array.dam);
		String[] mData79 = null;
		mData79 = getResources().getStringArray(R.array.dab);
		String[] mData80 = null;
		mData80 = getResources().getStringArray(R.array.dang);
		String[] mData81 = null;
		mData81 = getResources().getStringArray(R.array.dae);
		String[] mData82 = null;
		mData82 = getResources().getStringArray(R.array.deog);
		String[] mData83 = null;
		mData83 = getResources().getStringArray(R.array.do_);
		String[] mData84 = null;
		mData84 = getResources().getStringArray(R.array.dog);
		String[] mData85 = null;
		mData85 = getResources().getStringArray(R.array.don);
		String[] mData86 = null;
		mData86 = getResources().getStringArray(R.array.dol);
		String[] mData87 = null;
		mData87 = getResources().getStringArray(R.array.dong);
		String[] mData88 = null;
		mData88 = getResources().getStringArray(R.array.du);
		String[] mData89 = null;
		mData89 = getResources().getStringArray(R.array.dun);
		String[] mData90 = null;
		mData90 = getResources().getStringArray(R.array.deug);
		String[] mData91 = null;
		mData91 = getResources().getStringArray(R.array.deung);
		String[] mData92 = null;
		mData92 = getResources().getStringArray(R.array.la);
		String[] mData93 = null;
		mData93 = getResources().getStringArray(R.array.lag);
		String[] mData94 = null;
		mData94 = getResources().getStringArray(R.array.lan);
		String[] mData95 = null;
		mData95 = getResources().getStringArray(R.array.lam);
		String[] mData96 = null;
		mData96 = getResources().getStringArray(R.array.lang);
		String[] mData97 = null;
		mData97 = getResources().getStringArray(R.array.lae);
		String[] mData98 = null;
		mData98 = getResources().getStringArray(R.array.laeng);
		String[] mData99 = null;
		mData99 = getResources().getStringArray(R.array.lyag);
		String[] mData100 = null;
		mData100 = getResources().getStringArray(R.array.lyang);
		String[] mData101 = null;
		mData101 = getResources().getStringArray(R.array.lyeo);
		String[] mData102 = null;
		mData102 = getResources().getStringArray(R.array.lyeog);
		String[] mData103 = null;
		mData103 = getResources().getStringArray(R.array.lyeon);
		String[] mData104 = null;
		mData104 = getResources().getStringArray(R.array.lyeol);
		String[] mData105 = null;
		mData105 = getResources().getStringArray(R.array.lyeom);
		String[] mData106 = null;
		mData106 = getResources().getStringArray(R.array.lyeob);
		String[] mData107 = null;
		mData107 = getResources().getStringArray(R.array.lyeong);
		String[] mData108 = null;
		mData108 = getResources().getStringArray(R.array.lye);
		String[] mData109 = null;
		mData109 = getResources().getStringArray(R.array.lo);
		String[] mData110 = null;
		mData110 = getResources().getStringArray(R.array.log);
		String[] mData111 = null;
		mData111 = getResources().getStringArray(R.array.lon);
		String[] mData112 = null;
		mData112 = getResources().getStringArray(R.array.long_);
		String[] mData113 = null;
		mData113 = getResources().getStringArray(R.array.loe);
		String[] mData114 = null;
		mData114 = getResources().getStringArray(R.array.lyo);
		String[] mData115 = null;
		mData115 = getResources().getStringArray(R.array.lyong);
		String[] mData116 = null;
		mData116 = getResources().getStringArray(R.array.lu);
		String[] mData117 = null;
		mData117 = getResources().getStringArray(R.array.lyu);
		String[] mData118 = null;
		mData118 = getResources().getStringArray(R.array.lyug);
		String[] mData119 = null;
		mData119 = getResources().getStringArray(R.array.lyun);
		String[] mData120 = null;
		mData120 = getResources().getStringArray(R.array.lyul);
		String[] mData121 = null;
		mData121 = getResources().getStringArray(R.array.lyung);
		String[] mData122 = null;
		mData122 = getResources().getStringArray(R.array.leum);
		String[] mData123 = null;
		mData123 = getResources().getStringArray(R.array.leung);
		String[] mData124 = null;
		mData124 = getResources().getStringArray(R.array.li);
		String[] mData125 = null;
		mData125 = getResources().getStringArray(R.array.lin);
		String[] mData126 = null;
		mData126 = getResources().getStringArray(R.array.lim);
		String[] mData127 = null;
		mData127 = getResources().getStringArray(R.array.lib);
		String[] mData128 = null;
		mData128 = getResources().getStringArray(R.array.ma);
		String[] mData129 = null;
		mData129 = getResources().getStringArray(R.array.mag);
		String[] mData130 = null;
		mData130 = getResources().getStringArray(R.array.man);
		String[] mData131 = null;
		mData131 = getResources().getStringArray(R.array.mal);
		String[] mData132 = null;
		mData132 = getResources().getStringArray(R.array.mang);
		String[] mData133 = null;
		mData133 = getResources().getStringArray(R.array.mae);
		String[] mData134 = null;
		mData134 = getResources().getStringArray(R.array.maeg);
		String[] mData135 = null;
		mData135 = getResources().getStringArray(R.array.maeng);
		String[] mData136 = null;
		mData136 = getResources().getStringArray(R.array.myeon);
		String[] mData137 = null;
		mData137 = getResources().getStringArray(R.array.myeong);
		String[] mData138 = null;
		mData138 = getResources().getStringArray(R.array.mo);
		String[] mData139 = null;
		mData139 = getResources().getStringArray(R.array.mog);
		String[] mData140 = null;
		mData140 = getResources().getStringArray(R.array.mong);
		String[] mData141 = null;
		mData141 = getResources().getStringArray(R.array.myo);
		String[] mData142 = null;
		mData142 = getResources().getStringArray(R.array.mu);
		String[] mData143 = null;
		mData143 = getResources().getStringArray(R.array.mug);
		String[] mData144 = null;
		mData144 = getResources().getStringArray(R.array.mun);
		String[] mData145 = null;
		mData145 = getResources().getStringArray(R.array.mul);
		String[] mData146 = null;
		mData146 = getResources().getStringArray(R.array.mi);
		String[] mData147 = null;
		mData147 = getResources().getStringArray(R.array.min);
		String[] mData148 = null;
		mData148 = getResources().getStringArray(R.array.mil);
		String[] mData149 = null;
		mData149 = getResources().getStringArray(R.array.bag);
		String[] mData150 = null;
		mData150 = getResources().getStringArray(R.array.ban);
		String[] mData151 = null;
		mData151 = getResources().getStringArray(R.array.bal);
		String[] mData152 = null;
		mData152 = getResources().getStringArray(R.array.bang);
		String[] mData153 = null;
		mData153 = getResources().getStringArray(R.array.bae);
		String[] mData154 = null;
		mData154 = getResources().getStringArray(R.array.baeg);
		String[] mData155 = null;
		mData155 = getResources().getStringArray(R.array.beon);
		String[] mData156 = null;
		mData156 = getResources().getStringArray(R.array.beol);
		String[] mData157 = null;
		mData157 = getResources().getStringArray(R.array.beom);
		String[] mData158 = null;
		mData158 = getResources().getStringArray(R.array.beob);
		String[] mData159 = null;
		mData159 = getResources().getStringArray(R.array.byeog);
		String[] mData160 = null;
		mData160 = getResources().getStringArray(R.array.byeon);
		String[] mData161 = null;
		mData161 = getResources().getStringArray(R.array.byeol);
		String[] mData162 = null;
		mData162 = getResources().getStringArray(R.array.byeong);
		String[] mData163 = null;
		mData163 = getResources().getStringArray(R.array.bo);
		String[] mData164 = null;
		mData164 = getResources().getStringArray(R.array.bog);
		String[] mData165 = null;
		mData165 = getResources().getStringArray(R.array.bon);
		String[] mData166 = null;
		mData166 = getResources().getStringArray(R.array.bong);
		String[] mData167 = null;
		mData167 = getResources().getStringArray(R.array.bu);
		String[] mData168 = null;
		mData168 = getResources().getStringArray(R.array.bug);
		String[] mData169 = null;
		mData169 = getResources().getStringArray(R.array.bun);
		String[] mData170 = null;
		mData170 = getResources().getStringArray(R.array.bul);
		String[] mData171 = null;
		mData171 = getResources().getStringArray(R.array.bung);
		String[] mData172 = null;
		mData172 = getResources().getStringArray(R.array.bi);
		String[] mData173 = null;
		mData173 = getResources().getStringArray(R.array.bin);
		String[] mData174 = null;
		mData174 = getResources().getStringArray(R.array.bing);
		String[] mData175 = null;
		mData175 = getResources().getStringArray(R.array.sa);
		String[] mData176 = null;
		mData176 = getResources().getStringArray(R.array.sag);
		String[] mData177 = null;
		mData177 = getResources().getStringArray(R.array.san);
		String[] mData178 = null;
		mData178 = getResources().getStringArray(R.array.sal);
		String[] mData179 = null;
		mData179 = getResources().getStringArray(R.array.sam);
		String[] mData180 = null;
		mData180 = getResources().getStringArray(R.array.sab);
		String[] mData181 = null;
		mData181 = getResources().getStringArray(R.array.sang);
		String[] mData182 = null;
		mData182 = getResources().getStringArray(R.array.ssang);
		String[] mData183 = null;
		mData183 = getResources().getStringArray(R.array.sae);
		String[] mData184 = null;
		mData184 = getResources().getStringArray(R.array.saeg);
		String[] mData185 = null;
		mData185 = getResources().getStringArray(R.array.saeng);
		String[] mData186 = null;
		mData186 = getResources().getStringArray(R.array.seo);
		String[] mData187 = null;
		mData187 = getResources().getStringArray(R.array.seog);
		String[] mData188 = null;
		mData188 = getResources().getStringArray(R.array.seon);
		String[] mData189 = null;
		mData189 = getResources().getStringArray(R.array.seol);
		String[] mData190 = null;
		mData190 = getResources().getStringArray(R.array.seom);
		String[] mData191 = null;
		mData191 = getResources().getStringArray(R.array.seob);
		String[] mData192 = null;
		mData192 = getResources().getStringArray(R.array.seong_);
		String[] mData193 = null;
		mData193 = getResources().getStringArray(R.array.se);
		String[] mData194 = null;
		mData194 = getResources().getStringArray(R.array.so);
		String[] mData195 = null;
		mData195 = getResources().getStringArray(R.array.sog);
		String[] mData196 = null;
		mData196 = getResources().getStringArray(R.array.son);
		String[] mData197 = null;
		mData197 = getResources().getStringArray(R.array.sol);
		String[] mData198 = null;
		mData198 = getResources().getStringArray(R.array.song);
		String[] mData199 = null;
		mData199 = getResources().getStringArray(R.array.soe);
		String[] mData200 = null;
		mData200 = getResources().getStringArray(R.array.su);
		String[] mData201 = null;
		mData201 = getResources().getStringArray(R.array.sug);
		String[] mData202 = null;
		mData202 = getResources().getStringArray(R.array.sun);
		String[] mData203 = null;
		mData203 = getResources().getStringArray(R.array.sul);
		String[] mData204 = null;
		mData204 = getResources().getStringArray(R.array.sung);
		String[] mData205 = null;
		mData205 = getResources().getStringArray(R.array.seul);
		String[] mData206 = null;
		mData206 = getResources().getStringArray(R.array.seub);
		String[] mData207 = null;
		mData207 = getResources().getStringArray(R.array.seung);
		String[] mData208 = null;
		mData208 = getResources().getStringArray(R.array.si);
		String[] mData209 = null;
		mData209 = getResources().getStringArray(R.array.ssi);
		String[] mData210 = null;
		mData210 = getResources().getStringArray(R.array.sig);
		String[] mData211 = null;
		mData211 = getResources().getStringArray(R.array.sin);
		String[] mData212 = null;
		mData212 = getResources().getStringArray(R.array.sil);
		String[] mData213 = null;
		mData213 = getResources().getStringArray(R.array.sim);
		String[] mData214 = null;
		mData214 = getResources().getStringArray(R.array.sib);
		String[] mData215 = null;
		// Each getStringArray call reads its resource again, and with one call per row every tick
		// of the hanja box repeats all of these reads.
		mData215 = getResources().getStringArray(R.array.a);
		String[] mData216 = null;
		mData216 = getResources().getStringArray(R.array.ag);
		String[] mData217 = null;
		mData217 = getResources().getStringArray(R.array.an);
		String[] mData218 = null;
		mData218 = getResources().getStringArray(R.array.al);
		String[] mData219 = null;
		mData219 = getResources().getStringArray(R.array.am);
		String[] mData220 = null;
		mData220 = getResources().getStringArray(R.array.ab);
		String[] mData221 = null;
		mData221 = getResources().getStringArray(R.array.ang);
		String[] mData222 = null;
		mData222 = getResources().getStringArray(R.array.ae);
		String[] mData223 = null;
		mData223 = getResources().getStringArray(R.array.aeg);
		String[] mData224 = null;
		mData224 = getResources().getStringArray(R.array.aeng);
		String[] mData225 = null;
		mData225 = getResources().getStringArray(R.array.ya);
		String[] mData226 = null;
		mData226 = getResources().getStringArray(R.array.yag);
		String[] mData227 = null;
		mData227 = getResources().getStringArray(R.array.yang);
		String[] mData228 = null;
		mData228 = getResources().getStringArray(R.array.eo);
		String[] mData229 = null;
		mData229 = getResources().getStringArray(R.array.eog);
		String[] mData230 = null;
		mData230 = getResources().getStringArray(R.array.eon);
		String[] mData231 = null;
		mData231 = getResources().getStringArray(R.array.eom);
		String[] mData232 = null;
		mData232 = getResources().getStringArray(R.array.eob);
		String[] mData233 = null;
		mData233 = getResources().getStringArray(R.array.yeo);
		String[] mData234 = null;
		mData234 = getResources().getStringArray(R.array.yeog);
		String[] mData235 = null;
		mData235 = getResources().getStringArray(R.array.yeon);
		String[] mData236 = null;
		mData236 = getResources().getStringArray(R.array.yeol);
		String[] mData237 = null;
		mData237 = getResources().getStringArray(R.array.yeom);
		String[] mData238 = null;
		mData238 = getResources().getStringArray(R.array.yeob);
		String[] mData239 = null;
		mData239 = getResources().getStringArray(R.array.yeong);
		String[] mData240 = null;
		mData240 = getResources().getStringArray(R.array.ye);
		String[] mData241 = null;
		mData241 = getResources().getStringArray(R.array.o);
		String[] mData242 = null;
		mData242 = getResources().getStringArray(R.array.og);
		String[] mData243 = null;
		mData243 = getResources().getStringArray(R.array.on);
		String[] mData244 = null;
		mData244 = getResources().getStringArray(R.array.ong);
		String[] mData245 = null;
		mData245 = getResources().getStringArray(R.array.wa);
		String[] mData246 = null;
		mData246 = getResources().getStringArray(R.array.wan);
		String[] mData247 = null;
		mData247 = getResources().getStringArray(R.array.wal);
		String[] mData248 = null;
		mData248 = getResources().getStringArray(R.array.wang);
		String[] mData249 = null;
		mData249 = getResources().getStringArray(R.array.oe);
		String[] mData250 = null;
		mData250 = getResources().getStringArray(R.array.yo);
		String[] mData251 = null;
		mData251 = getResources().getStringArray(R.array.yog);
		String[] mData252 = null;
		mData252 = getResources().getStringArray(R.array.yong);
		String[] mData253 = null;
		mData253 = getResources().getStringArray(R.array.u);
		String[] mData254 = null;
		mData254 = getResources().getStringArray(R.array.ug);
		String[] mData255 = null;
		mData255 = getResources().getStringArray(R.array.un);
		String[] mData256 = null;
		mData256 = getResources().getStringArray(R.array.ul);
		String[] mData257 = null;
		mData257 = getResources().getStringArray(R.array.ung);
		String[] mData258 = null;
		mData258 = getResources().getStringArray(R.array.won);
		String[] mData259 = null;
		mData259 = getResources().getStringArray(R.array.wol);
		String[] mData260 = null;
		mData260 = getResources().getStringArray(R.array.wi);
		String[] mData261 = null;
		mData261 = getResources().getStringArray(R.array.yu);
		String[] mData262 = null;
		mData262 = getResources().getStringArray(R.array.yug);
		String[] mData263 = null;
		mData263 = getResources().getStringArray(R.array.yun);
		String[] mData264 = null;
		mData264 = getResources().getStringArray(R.array.yul);
		String[] mData265 = null;
		mData265 = getResources().getStringArray(R.array.yung);
		String[] mData266 = null;
		mData266 = getResources().getStringArray(R.array.eun);
		String[] mData267 = null;
		mData267 = getResources().getStringArray(R.array.eul);
		String[] mData268 = null;
		mData268 = getResources().getStringArray(R.array.eum);
		String[] mData269 = null;
		mData269 = getResources().getStringArray(R.array.eub);
		String[] mData270 = null;
		mData270 = getResources().getStringArray(R.array.eung);
		String[] mData271 = null;
		mData271 = getResources().getStringArray(R.array.ui);
		String[] mData272 = null;
		mData272 = getResources().getStringArray(R.array.i);
		String[] mData273 = null;
		mData273 = getResources().getStringArray(R.array.ig);
		String[] mData274 = null;
		mData274 = getResources().getStringArray(R.array.in);
		String[] mData275 = null;
		mData275 = getResources().getStringArray(R.array.il);
		String[] mData276 = null;
		mData276 = getResources().getStringArray(R.array.im);
		String[] mData277 = null;
		mData277 = getResources().getStringArray(R.array.ib);
		String[] mData278 = null;
		mData278 = getResources().getStringArray(R.array.ing);
		String[] mData279 = null;
		mData279 = getResources().getStringArray(R.array.ja);
		String[] mData280 = null;
		mData280 = getResources().getStringArray(R.array.jag);
		String[] mData281 = null;
		mData281 = getResources().getStringArray(R.array.jam);
		String[] mData282 = null;
		mData282 = getResources().getStringArray(R.array.jab);
		String[] mData283 = null;
		mData283 = getResources().getStringArray(R.array.jang);
		String[] mData284 = null;
		mData284 = getResources().getStringArray(R.array.jae);
		String[] mData285 = null;
		mData285 = getResources().getStringArray(R.array.jaeng);
		String[] mData286 = null;
		mData286 = getResources().getStringArray(R.array.jeo);
		String[] mData287 = null;
		mData287 = getResources().getStringArray(R.array.jeog);
		String[] mData288 = null;
		mData288 = getResources().getStringArray(R.array.jeon);
		String[] mData289 = null;
		mData289 = getResources().getStringArray(R.array.jeol);
		String[] mData290 = null;
		mData290 = getResources().getStringArray(R.array.jeom);
		String[] mData291 = null;
		mData291 = getResources().getStringArray(R.array.jeob);
		String[] mData292 = null;
		mData292 = getResources().getStringArray(R.array.jeong);
		String[] mData293 = null;
		mData293 = getResources().getStringArray(R.array.je);
		String[] mData294 = null;
		mData294 = getResources().getStringArray(R.array.jo);
		String[] mData295 = null;
		mData295 = getResources().getStringArray(R.array.jog);
		String[] mData296 = null;
		mData296 = getResources().getStringArray(R.array.jon);
		String[] mData297 = null;
		mData297 = getResources().getStringArray(R.array.jol);
		String[] mData298 = null;
		mData298 = getResources().getStringArray(R.array.jong);
		String[] mData299 = null;
		mData299 = getResources().getStringArray(R.array.jwa);
		String[] mData300 = null;
		mData300 = getResources().getStringArray(R.array.ju);
		String[] mData301 = null;
		mData301 = getResources().getStringArray(R.array.jug);
		String[] mData302 = null;
		mData302 = getResources().getStringArray(R.array.jun);
		String[] mData303 = null;
		mData303 = getResources().getStringArray(R.array.jul);
		String[] mData304 = null;
		mData304 = getResources().getStringArray(R.array.jung);
		String[] mData305 = null;
		mData305 = getResources().getStringArray(R.array.jeul);
		String[] mData306 = null;
		mData306 = getResources().getStringArray(R.array.jeub);
		String[] mData307 = null;
		mData307 = getResources().getStringArray(R.array.jeung);
		String[] mData308 = null;
		mData308 = getResources().getStringArray(R.array.ji);
		String[] mData309 = null;
		mData309 = getResources().getStringArray(R.array.jig);
		String[] mData310 = null;
		mData310 = getResources().getStringArray(R.array.jin);
		String[] mData311 = null;
		mData311 = getResources().getStringArray(R.array.jil);
		String[] mData312 = null;
		mData312 = getResources().getStringArray(R.array.jib);
		String[] mData313 = null;
		mData313 = getResources().getStringArray(R.array.jing);
		String[] mData314 = null;
		mData314 = getResources().getStringArray(R.array.cha);
		String[] mData315 = null;
		mData315 = getResources().getStringArray(R.array.chan);
		String[] mData316 = null;
		mData316 = getResources().getStringArray(R.array.chal);
		String[] mData317 = null;
		mData317 = getResources().getStringArray(R.array.cham);
		String[] mData318 = null;
		mData318 = getResources().getStringArray(R.array.chang);
		String[] mData319 = null;
		mData319 = getResources().getStringArray(R.array.chae);
		String[] mData320 = null;
		mData320 = getResources().getStringArray(R.array.chaeg);
		String[] mData321 = null;
		mData321 = getResources().getStringArray(R.array.cheo);
		String[] mData322 = null;
		mData322 = getResources().getStringArray(R.array.cheog);
		String[] mData323 = null;
		mData323 = getResources().getStringArray(R.array.cheon);
		String[] mData324 = null;
		mData324 = getResources().getStringArray(R.array.cheol);
		String[] mData325 = null;
		mData325 = getResources().getStringArray(R.array.cheom);
		String[] mData326 = null;
		mData326 = getResources().getStringArray(R.array.cheob);
		String[] mData327 = null;
		mData327 = getResources().getStringArray(R.array.cheong);
		String[] mData328 = null;
		mData328 = getResources().getStringArray(R.array.che);
		String[] mData329 = null;
		mData329 = getResources().getStringArray(R.array.cho);
		String[] mData330 = null;
		mData330 = getResources().getStringArray(R.array.chog);
		String[] mData331 = null;
		mData331 = getResources().getStringArray(R.array.chon);
		String[] mData332 = null;
		mData332 = getResources().getStringArray(R.array.chong);
		String[] mData333 = null;
		mData333 = getResources().getStringArray(R.array.choe);
		String[] mData334 = null;
		mData334 = getResources().getStringArray(R.array.chu);
		String[] mData335 = null;
		mData335 = getResources().getStringArray(R.array.chug);
		String[] mData336 = null;
		mData336 = getResources().getStringArray(R.array.chun);
		String[] mData337 = null;
		mData337 = getResources().getStringArray(R.array.chul);
		String[] mData338 = null;
		mData338 = getResources().getStringArray(R.array.chung);
		String[] mData339 = null;
		mData339 = getResources().getStringArray(R.array.chwi);
		String[] mData340 = null;
		mData340 = getResources().getStringArray(R.array.cheug);
		String[] mData341 = null;
		mData341 = getResources().getStringArray(R.array.chi);
		String[] mData342 = null;
		mData342 = getResources().getStringArray(R.array.chig);
		String[] mData343 = null;
		mData343 = getResources().getStringArray(R.array.chin);
		String[] mData344 = null;
		mData344 = getResources().getStringArray(R.array.chil);
		String[] mData345 = null;
		mData345 = getResources().getStringArray(R.array.chim);
		String[] mData346 = null;
		mData346 = getResources().getStringArray(R.array.ching);
		String[] mData347 = null;
		mData347 = getResources().getStringArray(R.array.kwae);
		String[] mData348 = null;
		mData348 = getResources().getStringArray(R.array.ta);
		String[] mData349 = null;
		mData349 = getResources().getStringArray(R.array.tag);
		String[] mData350 = null;
		mData350 = getResources().getStringArray(R.array.tan);
		String[] mData351 = null;
		mData351 = getResources().getStringArray(R.array.tam);
		String[] mData352 = null;
		mData352 = getResources().getStringArray(R.array.tab);
		String[] mData353 = null;
		mData353 = getResources().getStringArray(R.array.tae);
		String[] mData354 = null;
		mData354 = getResources().getStringArray(R.array.taeg);
		String[] mData355 = null;
		mData355 = getResources().getStringArray(R.array.to);
		String[] mData356 = null;
		mData356 = getResources().getStringArray(R.array.tong);
		String[] mData357 = null;
		mData357 = getResources().getStringArray(R.array.toe);
		String[] mData358 = null;
		mData358 = getResources().getStringArray(R.array.tu);
		String[] mData359 = null;
		mData359 = getResources().getStringArray(R.array.teug);
		String[] mData360 = null;
		mData360 = getResources().getStringArray(R.array.pa);
		String[] mData361 = null;
		mData361 = getResources().getStringArray(R.array.pan);
		String[] mData362 = null;
		mData362 = getResources().getStringArray(R.array.pal);
		String[] mData363 = null;
		mData363 = getResources().getStringArray(R.array.pae);
		String[] mData364 = null;
		mData364 = getResources().getStringArray(R.array.paeng);
		String[] mData365 = null;
		mData365 = getResources().getStringArray(R.array.pyeon);
		String[] mData366 = null;
		mData366 = getResources().getStringArray(R.array.pyeong);
		String[] mData367 = null;
		mData367 = getResources().getStringArray(R.array.pye);
		String[] mData368 = null;
		mData368 = getResources().getStringArray(R.array.po);
		String[] mData369 = null;
		mData369 = getResources().getStringArray(R.array.pog);
		String[] mData370 = null;
		mData370 = getResources().getStringArray(R.array.pyo);
		String[] mData371 = null;
		mData371 = getResources().getStringArray(R.array.pum);
		String[] mData372 = null;
		mData372 = getResources().getStringArray(R.array.pung);
		String[] mData373 = null;
		mData373 = getResources().getStringArray(R.array.pil);
		String[] mData374 = null;
		mData374 = getResources().getStringArray(R.array.ha);
		String[] mData375 = null;
		mData375 = getResources().getStringArray(R.array.hag);
		String[] mData376 = null;
		mData376 = getResources().getStringArray(R.array.han);
		String[] mData377 = null;
		mData377 = getResources().getStringArray(R.array.hal);
		String[] mData378 = null;
		mData378 = getResources().getStringArray(R.array.ham);
		String[] mData379 = null;
		mData379 = getResources().getStringArray(R.array.hab);
		String[] mData380 = null;
		mData380 = getResources().getStringArray(R.array.hang);
		String[] mData381 = null;
		mData381 = getResources().getStringArray(R.array.hae);
		String[] mData382 = null;
		mData382 = getResources().getStringArray(R.array.haeg);
		String[] mData383 = null;
		mData383 = getResources().getStringArray(R.array.haeng);
		String[] mData384 = null;
		mData384 = getResources().getStringArray(R.array.hyang);
		String[] mData385 = null;
		mData385 = getResources().getStringArray(R.array.heo);
		String[] mData386 = null;
		mData386 = getResources().getStringArray(R.array.heon);
		String[] mData387 = null;
		mData387 = getResources().getStringArray(R.array.heom);
		String[] mData388 = null;
		mData388 = getResources().getStringArray(R.array.hyeog);
		String[] mData389 = null;
		mData389 = getResources().getStringArray(R.array.hyeon);
		String[] mData390 = null;
		mData390 = getResources().getStringArray(R.array.hyeob);
		String[] mData391 = null;
		mData391 = getResources().getStringArray(R.array.hyeong);
		String[] mData392 = null;
		mData392 = getResources().getStringArray(R.array.hye);
		String[] mData393 = null;
		mData393 = getResources().getStringArray(R.array.ho);
		String[] mData394 = null;
		mData394 = getResources().getStringArray(R.array.hon);
		String[] mData395 = null;
		mData395 = getResources().getStringArray(R.array.hong);
		String[] mData396 = null;
		mData396 = getResources().getStringArray(R.array.hwa);
		String[] mData397 = null;
		mData397 = getResources().getStringArray(R.array.hwag);
		String[] mData398 = null;
		mData398 = getResources().getStringArray(R.array.hwan);
		String[] mData399 = null;
		mData399 = getResources().getStringArray(R.array.hwal);
		String[] mData400 = null;
		mData400 = getResources().getStringArray(R.array.hwang);
		String[] mData401 = null;
		mData401 = getResources().getStringArray(R.array.hoe);
		String[] mData402 = null;
		mData402 = getResources().getStringArray(R.array.hoeg);
		String[] mData403 = null;
		mData403 = getResources().getStringArray(R.array.hoeng);
		String[] mData404 = null;
		mData404 = getResources().getStringArray(R.array.hyo);
		String[] mData405 = null;
		mData405 = getResources().getStringArray(R.array.hu);
		String[] mData406 = null;
		mData406 = getResources().getStringArray(R.array.hun);
		String[] mData407 = null;
		mData407 = getResources().getStringArray(R.array.hwon);
		String[] mData408 = null;
		mData408 = getResources().getStringArray(R.array.hwi);
		String[] mData409 = null;
		mData409 = getResources().getStringArray(R.array.hyu);
		String[] mData410 = null;
		mData410 = getResources().getStringArray(R.array.heug);
		String[] mData411 = null;
		mData411 = getResources().getStringArray(R.array.heun);
		String[] mData412 = null;
		mData412 = getResources().getStringArray(R.array.heul);
		String[] mData413 = null;
		mData413 = getResources().getStringArray(R.array.heum);
		String[] mData414 = null;
		mData414 = getResources().getStringArray(R.array.heub);
		String[] mData415 = null;
		mData415 = getResources().getStringArray(R.array.heung);
		String[] mData416 = null;
		mData416 = getResources().getStringArray(R.array.hui);

		// The order of this list must match the order of the loads above and of
		// hanja_eum_list_kor; adding, removing or moving one row shifts every later index.
		mData = new String[][] {
				mData1,
				mData2,
				mData3,
				mData4,
				mData5,
				mData6,
				mData7,
				mData8,
				mData9,
				mData10,
				mData11,
				mData12,
				mData13,
				mData14,
				mData15,
				mData16,
				mData17,
				mData18,
				mData19,
				mData20,
				mData21,
				mData22,
				mData23,
				mData24,
				mData25,
				mData26,
				mData27,
				mData28,
				mData29,
				mData30,
				mData31,
				mData32,
				mData33,
				mData34,
				mData35,
				mData36,
				mData37,
				mData38,
				mData39,
				mData40,
				mData41,
				mData42,
				mData43,
				mData44,
				mData45,
				mData46,
				mData47,
				mData48,
				mData49,
				mData50,
				mData51,
				mData52,
				mData53,
				mData54,
				mData55,
				mData56,
				mData57,
				mData58,
				mData59,
				mData60,
				mData61,
				mData62,
				mData63,
				mData64,
				mData65,
				mData66,
				mData67,
				mData68,
				mData69,
				mData70,
				mData71,
				mData72,
				mData73,
				mData74,
				mData75,
				mData76,
				mData77,
				mData78,
				mData79,
				mData80,
				mData81,
				mData82,
				mData83,
				mData84,
				mData85,
				mData86,
				mData87,
				mData88,
				mData89,
				mData90,
				mData91,
				mData92,
				mData93,
				mData94,
				mData95,
				mData96,
				mData97,
				mData98,
				mData99,
				mData100,
				mData101,
				mData102,
				mData103,
				mData104,
				mData105,
				mData106,
				mData107,
				mData108,
				mData109,
				mData110,
				mData111,
				mData112,
				mData113,
				mData114,
				mData115,
				mData116,
				mData117,
				mData118,
				mData119,
				mData120,
				mData121,
				mData122,
				mData123,
				mData124,
				mData125,
				mData126,
				mData127,
				mData128,
				mData129,
				mData130,
				mData131,
				mData132,
				mData133,
				mData134,
				mData135,
				mData136,
				mData137,
				mData138,
				mData139,
				mData140,
				mData141,
				mData142,
				mData143,
				mData144,
				mData145,
				mData146,
				mData147,
				mData148,
				mData149,
				mData150,
				mData151,
				mData152,
				mData153,
				mData154,
				mData155,
				mData156,
				mData157,
				mData158,
				mData159,
				mData160,
				mData161,
				mData162,
				mData163,
				mData164,
				mData165,
				mData166,
				mData167,
				mData168,
				mData169,
				mData170,
				mData171,
				mData172,
				mData173,
				mData174,
				mData175,
				mData176,
				mData177,
				mData178,
				mData179,
				mData180,
				mData181,
				mData182,
				mData183,
				mData184,
				mData185,
				mData186,
				mData187,
				mData188,
				mData189,
				mData190,
				mData191,
				mData192,
				mData193,
				mData194,
				mData195,
				mData196,
				mData197,
				mData198,
				mData199,
				mData200,
				mData201,
				mData202,
				mData203,
				mData204,
				mData205,
				mData206,
				mData207,
				mData208,
				mData209,
				mData210,
				mData211,
				mData212,
				mData213,
				mData214,
				mData215,
				mData216,
				mData217,
				mData218,
				mData219,
				mData220,
				mData221,
				mData222,
				mData223,
				mData224,
				mData225,
				mData226,
				mData227,
				mData228,
				mData229,
				mData230,
				mData231,
				mData232,
				mData233,
				mData234,
				mData235,
				mData236,
				mData237,
				mData238,
				mData239,
				mData240,
				mData241,
				mData242,
				mData243,
				mData244,
				mData245,
				mData246,
				mData247,
				mData248,
				mData249,
				mData250,
				mData251,
				mData252,
				mData253,
				mData254,
				mData255,
				mData256,
				mData257,
				mData258,
				mData259,
				mData260,
				mData261,
				mData262,
				mData263,
				mData264,
				mData265,
				mData266,
				mData267,
				mData268,
				mData269,
				mData270,
				mData271,
				mData272,
				mData273,
				mData274,
				mData275,
				mData276,
				mData277,
				mData278,
				mData279,
				mData280,
				mData281,
				mData282,
				mData283,
				mData284,
				mData285,
				mData286,
				mData287,
				mData288,
				mData289,
				mData290,
				mData291,
				mData292,
				mData293,
				mData294,
				mData295,
				mData296,
				mData297,
				mData298,
				mData299,
				mData300,
				mData301,
				mData302,
				mData303,
				mData304,
				mData305,
				mData306,
				mData307,
				mData308,
				mData309,
				mData310,
				mData311,
				mData312,
				mData313,
				mData314,
				mData315,
				mData316,
				mData317,
				mData318,
				mData319,
				mData320,
				mData321,
				mData322,
				mData323,
				mData324,
				mData325,
				mData326,
				mData327,
				mData328,
				mData329,
				mData330,
				mData331,
				mData332,
				mData333,
				mData334,
				mData335,
				mData336,
				mData337,
				mData338,
				mData339,
				mData340,
				mData341,
				mData342,
				mData343,
				mData344,
				mData345,
				mData346,
				mData347,
				mData348,
				mData349,
				mData350,
				mData351,
				mData352,
				mData353,
				mData354,
				mData355,
				mData356,
				mData357,
				mData358,
				mData359,
				mData360,
				mData361,
				mData362,
				mData363,
				mData364,
				mData365,
				mData366,
				mData367,
				mData368,
				mData369,
				mData370,
				mData371,
				mData372,
				mData373,
				mData374,
				mData375,
				mData376,
				mData377,
				mData378,
				mData379,
				mData380,
				mData381,
				mData382,
				mData383,
				mData384,
				mData385,
				mData386,
				mData387,
				mData388,
				mData389,
				mData390,
				mData391,
				mData392,
				mData393,
				mData394,
				mData395,
				mData396,
				mData397,
				mData398,
				mData399,
				mData400,
				mData401,
				mData402,
				mData403,
				mData404,
				mData405,
				mData406,
				mData407,
				mData408,
				mData409,
				mData410,
				mData411,
				mData412,
				mData413,
				mData414,
				mData415,
				mData416
		};

		// Logs the row count, which is 416 with the list above.
		Log.i("InputBirthdayActivity", "::: 1579 mArrayMap.length = " + mData.length);
	}

	/**
	 * The static spinners and adapters outlive the activity; they are cleared only when they still
	 * belong to this instance, so a newer instance that replaced them keeps its own.
	 */
	@Override
	public final void onDestroy() {
		if (spinner01 != null && spinner01 == findViewById(R.id.spFirstNameHanja)) {
			spinner01 = null;
			spinner02 = null;
			spinner03 = null;
		}
		// Ownership of the adapters is judged by their context: only adapters created with this
		// activity are dropped, and all three go together.
		if (hanjaAdapter1 != null && hanjaAdapter1.getContext() == this) {
			hanjaAdapter1 = null;
			hanjaAdapter2 = null;
			hanjaAdapter3 = null;
		}
		super.onDestroy();
	}

	/**
	 * Only defers to the framework's back handling; no form data is sent or cleared.
	 */
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Inflates the nav_drawer menu into the action bar; returning true makes the menu shown.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.nav_drawer, menu);
		return true;
	}

	/**
	 * The settings item opens a web page through an ACTION_VIEW intent, and every item, including
	 * that one, is then passed to the superclass.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {

			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/")));
		}

		return super.onOptionsItemSelected(item);
	}
}
