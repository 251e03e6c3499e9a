/*
 * Builds and shows a name judgement for one birth chart. onCreate sets up the ad, PDF, navigation
 * and back controls, then starts a worker thread. The worker copies the intent extras into static
 * fields and finds each name character's row in the syllable table. It also works out the
 * empty-branch pair, the ruling hidden stem of every branch and, through fillDaeunBundle, the term
 * time and luck cycles, and posts all of it in one Bundle to mNameJudgeHandler. The handler runs
 * on the main thread: it scores the chart and the name, fills the result views, keeps HTML
 * fragments in static fields for the PDF button and attaches the chart button. fillDaeunBundle has
 * to run before the worker's elapsed-time step, because only it sets dayCount and jeolIpTime,
 * which comes from findSolarTermTime and convertJeolgiDate by way of jeolIpTimeText.
 */
package com.obvarex.perpetualcalendarjapan;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.fortune.NameJudgePrintClient;
import calc.DateCalculator;
import calc.FortuneDigitCalculator;
import format.FortuneFormatter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fortune.FortuneCharMatcher;
import text.FortuneTextAppender;

import java.util.Calendar;

/**
 * Activity that shows a name judgement. All the work happens in mNameJudgeHandler, which reads one
 * result Bundle plus the saju, name and date values behind the getters, and fills the result
 * TextViews. Static fields are shared by every instance of the activity.
 *
 * Shows a name-judgment reading. Its data lives in static fields so it can be read and set through
 * static accessors without an instance, and those fields outlive the activity.
 */
public class NameJudgeScrollingActivity extends AppCompatActivity {

	public AdView adView;
	public FrameLayout adContainerView;
	public final String TAG = this.getClass().getSimpleName();
	public InterstitialAd mInterstitialAd;

	public static Integer datePosition;
	/**
	 * Header HTML stored by setIntroPart when a result arrives. The PDF button prints it first and
	 * onDestroy resets it to an empty string.
	 */
	public static String fullName = "";
	public static String nameText = "";
	public static String introPart = "";
	/**
	 * bodyPart, footerPart, detailPart and evaluation hold handler output with every newline
	 * turned into <br>. The PDF button reads them as they are, so a tap before the first result
	 * arrives prints empty strings in their places. onDestroy resets all four.
	 */
	public static String bodyPart = "";
	public static String footerPart = "";
	public static String detailPart = "";
	public static String evaluation = "";
	/**
	 * Name of the solar term printed after the hour branch in the header. findSolarTermTime
	 * overwrites it on every call in "daeun" mode, so the last such call before the message is
	 * sent decides what is shown.
	 */
	public static String detailTail = "";
	public static String cacheText = "";
	/**
	 * Pillar string from the qSajuString extra, read by position: year stem and branch at 0-1,
	 * month at 3-4, day at 6-7, and the hour pillar at 9-10 when the string is longer than nine
	 * characters. Characters 2, 5 and 8 are never read. The handler also treats an exactly
	 * 11-character string as having a known hour branch.
	 */
	public static String sajuString = "";
	/**
	 * Term time text in the form HH시MM분, copied from jeolIpTimeText inside fillDaeunBundle. The
	 * worker parses hours from characters 0-1 and minutes from 3-4, so the two-digit padding done
	 * in convertJeolgiDate is required.
	 */
	public static String jeolIpTime = "";
	/**
	 * Hanja spelling of the name, one character per syllable of nameString. For a two-syllable
	 * name the handler appends a space through setNameHanja, so the later substring(2, 3) calls
	 * read " " instead of throwing.
	 */
	public static String nameHanja = "";
	public static String name1HanjaMeaning = "";
	public static String name2HanjaMeaning = "";
	public static String seongHanjaMeaning = "";
	/**
	 * Hangul name from qNameString. Its length, two or three, decides whether a third character is
	 * looked up, scored and displayed.
	 */
	public static String nameString = "";
	public static String dateString = "";
	public static String solarlunarString = "";
	public static String orderString = "";
	/**
	 * "M" selects the male label and the male stem list in the scoring. Any other value gets the
	 * female label, but only "F" earns the female score.
	 */
	public static String maleFemaleString = "";
	/**
	 * The syllable table lives in a static field, so it belongs to the process, not to one activity
	 * instance. It survives this activity being destroyed and recreated, and every instance reads and
	 * replaces the same table.
	 */
	// 한글음별 한자이름 Property 배열들의 배열
	public static String[][] hanjaPropertyTable;
	public static Integer cacheDatePosition0;
	public static Integer cacheDatePosition1;
	public static Integer cacheDatePosition2;

    /**
     * Birth date read only by position: year at 0-3, month at 6-7 and day at 10-11, as
     * fillDaeunBundle and findSolarTermTime read it. The characters between these fields are never
     * checked.
     */
    public static String birthDate = "";
    /**
     * "L" marks lunar input: the age and the luck cycles then use changeDateString instead of
     * birthDate. "S" prints the solar label, and any other value is printed as lunar.
     */
    public static String solarLunar = "";
    /**
     * HH시MM분 text of the newest convertJeolgiDate pass. Every term lookup rewrites it, so
     * fillDaeunBundle copies it into jeolIpTime before the direction lookups rewrite it again.
     */
    public static String jeolIpTimeText = "";
    /**
     * Value of qOrder. "second" tests the given-name characters against the list unsuited to later
     * children; any other value, null included, tests them against the list unsuited to a
     * first-born.
     */
    public static String order = "";
    /**
     * Value of qMenuFlag. "15" and "17" hide the counseling link, but only inside the hard-coded
     * date window.
     */
    public static String menuFlag = "";
    /**
     * Read back through getSeongHanjaMeaning and getName1HanjaMeaning and printed above the
     * surname's and the first given character's properties.
     */
    public static String dayUnseong = "";
    public static String hourUnseong = "";

    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails. Both
     * exit paths check it before calling show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the newest print WebView. Each PDF tap creates a fresh WebView and replaces this
     * reference with it.
     */
    public WebView printWebView;

    /**
     * Set in onCreate from the device clock, with currentMonth in 1-12. The worker reads them
     * again for the same date-window test that onCreate uses for the ads.
     */
    public static Integer currentYear;
    public static Integer currentMonth;
    public static Integer currentDay;

    public final String logTag = this.getClass().getSimpleName();

    /**
     * Hours at characters 0-1 and minutes at 3-4, parsed only when the chart has an hour pillar.
     * fillDaeunBundle also treats the exact text "태어난 시간 모름" as an unknown hour.
     */
    public static String birthTime = "";

    public static String angles = "";

    public final String LOG_TAG = this.getClass().getSimpleName();

    public static String headerText = "";
    public static String detailText = "";
    /**
     * dayCount is the number of days since the month's term. Every branch of fillDaeunBundle sets
     * it, and the worker's borrow steps then lower it by one or two days. It is null before
     * fillDaeunBundle runs, so unboxing it earlier would throw.
     */
    public static Integer dayCount, yearCheonGanIndex, yearJijiIndex, yearGabjaIndex;

    static {
        Integer zero = 0;
        yearCheonGanIndex = zero;
        yearJijiIndex = zero;
        yearGabjaIndex = zero;
    }

	/**
	 * Created by a field initializer with no Looper argument, so the Handler binds to the thread
	 * that builds the activity, the main thread. handleMessage may therefore touch views directly,
	 * while the worker only sends to it.
	 */
	public Handler mNameJudgeHandler = new Handler() {

		// Reads the single Bundle built by the worker and fillDaeunBundle, and the chart values
		// the worker stored in static fields before sending. Each key read here must be present: a
		// missing string comes back null, and the later trim, equals or substring on it throws.
		@Override
		public final void handleMessage(Message msg) {
			Bundle data = msg.getData();
			String changeDateString = data.getString("qChangeDateString");
			String myOhHaeng = data.getString("qMyOhHaengString");
			String gongMang = data.getString("qGongMangString");
			String jeolgiTime = data.getString("qJeolgiTimeString");
			String yeonju = data.getString("qYeonJu");
			String age = data.getString("qAge");
			String yeonjuUnSeong = data.getString("qYeonJuUnSeong");
			String woljuUnSeong = data.getString("qWolJuUnSeong");
			String iljuUnSeong = data.getString("qIlJuUnSeong");
			String sijuUnSeong = data.getString("qSiJuUnSeong");
			// An empty hour stage becomes " " so that substring(0, 1) in the stage counts has a
			// character to take. " " used as a regex never matches the stage lists, so a missing
			// hour pillar counts toward neither list.
			if (sijuUnSeong.equals("")) {
				sijuUnSeong = " ";
			}
			String seongHoegSu = data.getString("qSeongHoegSu");
			String seongBuSu = data.getString("qSeongBuSu");
			String name1HoegSu = data.getString("qName1HoegSu");
			String name1BuSu = data.getString("qName1BuSu");
			String jawonOhHaengSeong = data.getString("qSeongJawonOhaeng");
			String jawonOhHaengName1 = data.getString("qName1JawonOhaeng");
			String jawonOhHaengName2 = data.getString("qName2JawonOhaeng");
			String baleumOhHaengSeong = data.getString("qSeongBaleumOhaeng");
			String baleumOhHaengName1 = data.getString("qName1BaleumOhaeng");
			String baleumOhHaengName2 = data.getString("qName2BaleumOhaeng");
			String name2HoegSu = data.getString("qName2HoegSu");
			String name2BuSu = data.getString("qName2BuSu");
			String jeolIbGyungGwaSiGak = data.getString("qJeolIbGyungGwaSigak");
			String yeonJuGwonSin = data.getString("qYeonJuGwonSin");
			String wolJuGwonSin = data.getString("qWolJuGwonSin");
			String ilJuGwonSin = data.getString("qIlJuGwonSin");
			String siJuGwonSin = data.getString("qSiJuGwonSin");
			String yeonjijanggan = data.getString("qYeonJijanggan");
			String woljijanggan = data.getString("qWolJijanggan");
			String iljijanggan = data.getString("qIlJijanggan");
			String sijijanggan = data.getString("qSiJijanggan");
			String seongEumYang = data.getString("qSeongEumYang");
			String name1EumYang = data.getString("qName1EumYang");
			String name2EumYang = data.getString("qName2EumYang");

			// Visible stems of the year, month and day pillars at characters 0, 3 and 6. The
			// pillar string must be at least seven characters long.
			String yeonGan = getSajuString().substring(0, 1);
			String wolGan = getSajuString().substring(3, 4);
			String ilGan = getSajuString().substring(6, 7);
			String siGan;
			// The hour stem exists only for pillar strings longer than nine characters. Otherwise
			// it is "", which matches no stem in the element lookup and so adds to no count.
			if (getSajuString().length() > 9) {siGan = getSajuString().substring(9, 10);} else {siGan = "";}
			// The gender and calendar labels are printed in the header. solunar names the calendar
			// of the entered date and solunar2 the other calendar, which changeDateString is
			// printed in.
			String gender = (getMaleFemaleString().equals("M")) ? "(남)" : "(여)";
			String solunar = (getSolarLunarString().equals("S")) ? "(양)":"(음)"; // 생년월일
			String solunar2 = (getSolarLunarString().equals("S")) ? "(음)":"(양)"; // 지나간 양음력
			Log.i(logTag, "::: 292 qSeongHoegSu(성획수) = " + seongHoegSu.trim() + ", qName1HoegSu(이름1획수) = " + name1HoegSu.trim() + ", qName2HoegSu(이름2획수) = "+  name2HoegSu.trim());
			String day = getDateString().substring(6, 8);
			// Stroke counts arrive as two-character text cut from the table entry. trim removes
			// any padding before parsing. An empty string from a failed lookup makes parseInt
			// throw, so each character must have been found in the table.
			int integerSeongHoegSu = Integer.parseInt(seongHoegSu.trim());
			int integerName1HoegSu = Integer.parseInt(name1HoegSu.trim());
			// Stays 0 for a two-syllable name, so the four stroke sums below simply leave out the
			// third character.
			int integerName2HoegSu = 0;
			if (getNameString().length() == 3) {
				integerName2HoegSu = Integer.parseInt(name2HoegSu.trim());
			}
			int integerDay = Integer.parseInt(day);
			Log.i(logTag, "::: 302 qSajuString = " + getSajuString() + " / length = " + getSajuString().length());
			// Both stay "?" unless the pillar string is exactly 11 characters. The "?" is then
			// printed as the hour in the header and is kept out of the regex tests in the
			// combination scans.
			String plhh = "?", plhh2 ="?";
			if (getSajuString().length() == 11) {
				plhh = getSajuString().substring(getSajuString().length() - 1);
				plhh2 = getSajuString().substring(9, 11);

			}

			StringBuilder sb = new StringBuilder();

			// Header lines, in order: name, gender and counted age; birth date, calendar label,
			// hour branch and term name; the date in the other calendar; the term time; the four
			// pillars; the twelve stages for year, month, day and hour; the person's element; and
			// the empty-branch pair.
			sb.append("* 이름 : ").append(getNameString()).append(" ").append(gender).append(" ").append(age).append("세").append("\n* ")
					.append(getDateString()).append(" ").append(solunar).append(" ").append(plhh).append("時 ").append(getDetailTail()).append("\n* ")
					.append(changeDateString).append(" ").append(solunar2).append("\n* 절기시각 : ").append(jeolgiTime) .append("\n* 원국 : ")
					.append(getSajuString().substring(0, 2)).append("년 ").append(getSajuString().substring(3, 5)).append("월 ").append(getSajuString().substring(6, 8)).append("일 ")
					.append(plhh2).append("시 ").append("\n* 십이운성 : ").append(yeonjuUnSeong).append("(年), ").append(woljuUnSeong).append("(月), ").append(iljuUnSeong).append("(日), ").append(sijuUnSeong).append("(時)")
					.append("\n* 본인별 : ").append(myOhHaeng).append("星") .append("\n* 공망 : ").append(gongMang);
			String outcome = sb.toString();
			TextView tvOutComeText   = findViewById(R.id.tvOutComeText);
			tvOutComeText.setText(outcome);
			Log.i(logTag, "::: 322 음양조화 : 성 = " + seongEumYang + ", 이름1 = " + name1EumYang + ", 이름2 = " + name2EumYang);
			TextView tvFirstName = findViewById(R.id.tvFirstName);
			TextView tvFirstNameProperty = findViewById(R.id.tvFirstNameProperty);
			// Each character row pairs the Hanja with a two-line text: its meaning, then strokes,
			// radical, sound element, source element and a yin-yang label.
			tvFirstName.setText(getNameHanja().substring(0, 1));
			String seONgEumYangDesc = "양(+)";
			// Only the code "0" is yin. Any other value, including an empty one from a failed
			// lookup, is shown as yang.
			if(seongEumYang.equals("0")) {seONgEumYangDesc= "음(-)";}
			StringBuilder tpName1 = new StringBuilder();
			String newLine = "\n";
			tpName1.append(getSeongHanjaMeaning()).append(newLine).append( " 원획(").append(seongHoegSu.trim()).append(") 부수(").append(seongBuSu).append(") 발음오행(")
					.append(baleumOhHaengSeong).append(") 자원오행(").append(jawonOhHaengSeong).append(") ").append(seONgEumYangDesc);
			String null130flb = tpName1.toString();
			tvFirstNameProperty.setText(null130flb);

			TextView tvSecondName = findViewById(R.id.tvSecondName);
			TextView tvSecondNameProperty = findViewById(R.id.tvSecondNameProperty);
			tvSecondName.setText(getNameHanja().substring(1 , 2));
			String name1EumYangDesc = "양(+)";
			if(name1EumYang.equals("0")) {name1EumYangDesc = "음(-)";}
			StringBuilder tpName2 = new StringBuilder();
			tpName2.append(getName1HanjaMeaning()).append(newLine).append(" 원획(").append(name1HoegSu.trim()).append(") 부수(").append(name1BuSu).append(") 발음오행(")
					.append(baleumOhHaengName1).append(") 자원오행(").append(jawonOhHaengName1).append(") ").append(name1EumYangDesc);
			String null130flb2 = tpName2.toString();
			tvSecondNameProperty.setText(null130flb2);

			TextView tvSecondName2 = findViewById(R.id.tvSecondName2);
			TextView tvSecondNameProperty2 = findViewById(R.id.tvSecondNameProperty2);
			// For a three-syllable name, name2EumYang changes from the raw code to the same label
			// text used for the other two characters. The harmony test below compares against that
			// text.
			if (getNameString().length() == 3) {
				tvSecondName2.setText(getNameHanja().substring(2 , 3));
				name2EumYang = (name2EumYang.equals("0"))? "음(-)":"양(+)";
				StringBuilder tpName3 = new StringBuilder();
				tpName3.append(getName2HanjaMeaning()).append(newLine).append(" 원획(").append(name2HoegSu.trim()).append(") 부수(").append(name2BuSu).append(") 발음오행(")
						.append(baleumOhHaengName2).append(") 자원오행(").append(jawonOhHaengName2).append(") ").append(name2EumYang);
				String null130flb3 = tpName3.toString();
				tvSecondNameProperty2.setText(null130flb3);
			} else if (getNameString().length() == 2) {
				// Pads nameHanja to three characters so the later reads of the third character
				// return " ". The padded value stays in the static field, so a second message for
				// this activity would pad it again.
				setNameHanja(getNameHanja() + " ");
				tvSecondName2.setText("");
				tvSecondNameProperty2.setText("");
				// The empty name2EumYang marks a two-syllable name for the harmony test. That
				// test's second and third cases only match an empty third label.
				name2EumYang = "";
			}

			// Fixed guidance text. It is shown in summaryText and reused at the top of the printed
			// result body.
			String name130flb = "이름을 지을 때는 음양오행 사상에 따릅니다. 성명 글자의 획수가 모두 음이거나 모두 양이 되지 않도록 노력합니다. " +
					"성명 글자의 오행은 사주를 따라서 자원오행을 위주로 하고, 때에 따라서는 발음오행을 함께 쓸 수 있습니다. " +
					"오행의 상생과 상극 문제에 대해서는 크게 고려하지 않습니다. 81수리법은 정통 감명법은 아니나 현대에 와서 많이 적용하고 있어 가급적 따릅니다.";
			TextView summaryText = findViewById(R.id.summaryText);
			summaryText.setText(name130flb);

			// 희용신 찾기를 위해 각 기둥의 오행을 구한다.
			String[] ohHaengArray1 = getResources().getStringArray(R.array.my_cheongan_ohhaeng);
			// The two arrays are parallel: entry i of the first is a stem and entry i of the
			// second is that stem's element. Both need at least ten entries, because the loop
			// reads indices 0 to 9.
			String[] ohHaengArray2 = getResources().getStringArray(R.array.tenganji_ohhaeng);
			String yeonJuOhaeng = "";
			String wolOhaeng = "";
			String ilJuOhaeng = "";
			String siJuOhaeng = "";
			String yeonGanOhaeng = "";
			String wolGanOhaeng = "";
			String ilGanOhaeng = "";
			String siGanOhaeng = "";
			// Looks up eight values in one pass: the ruling hidden stem of each branch, which
			// gives that branch's element, and the four visible stems. A value that is not in the
			// stem list leaves its element "", and an empty element is skipped by every count and
			// weight below.
			for (int idx = 0; idx<10; idx++) {
				if (ohHaengArray1[idx].equals(yeonJuGwonSin)) {yeonJuOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(wolJuGwonSin)) {wolOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(ilJuGwonSin)) {ilJuOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(siJuGwonSin)) {siJuOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(yeonGan)) {yeonGanOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(wolGan)) {wolGanOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(ilGan)) {ilGanOhaeng = ohHaengArray2[idx];}
				if (ohHaengArray1[idx].equals(siGan)) {siGanOhaeng = ohHaengArray2[idx];}
			}
			// Branches at characters 1, 4, 7 and 10. Without an hour pillar si is "", while plhh
			// stays "?" unless the string has exactly 11 characters; the two scans below use one
			// or the other.
			String yeon = getSajuString().substring(1, 2);	// 연월일시(年月日時)
			String wol = getSajuString().substring(4, 5);
			String il = getSajuString().substring(7, 8);
			String si;
			if (getSajuString().length() > 9) {si = getSajuString().substring(10, 11);} else {si = "";}
			Log.i(logTag, String.format("::: 391 년월일시 = %s%s%s%s", yeon, wol, il, si));
			String geeji = "";
			String ohhaeng = "";
			String banbanghapOhaeng = "";
			String banghapOhaeng = "";
			String sambanghapOhaeng = "";
			String banSambanghapOhaeng = "";
			// banghap_geeji and banghap_ohhaeng are parallel, and the loop reads 24 entries of
			// each. Entries 0 to 3 of banghap_geeji are also used as the representative group for
			// each of 寅, 巳, 申 and 亥.
			final String[] banghapGeeji = getResources().getStringArray(R.array.banghap_geeji);
			final String[] banghapOhhaeng = getResources().getStringArray(R.array.banghap_ohhaeng);
			// A full three-branch match sets banghapOhaeng and stops the scan. Otherwise a
			// two-branch match only sets banbanghapOhaeng and the scan continues, so the last
			// partial match wins. A later full match still sets banghapOhaeng and stops, leaving
			// both values set, and both are weighted in the strength sums.
			for (int idx = 0; idx < 24; idx++) {
				if (FortuneCharMatcher.matches(yeon, wol, il, banghapGeeji[idx]) || FortuneCharMatcher.matches(wol, il, plhh, banghapGeeji[idx])) {
					// 연월일 또는 월일시
					if (banghapGeeji[idx].matches(".*寅.*")) {
						geeji = banghapGeeji[0];
					} else if (banghapGeeji[idx].matches(".*巳.*")) {
						geeji = banghapGeeji[1];
					} else if (banghapGeeji[idx].matches(".*申.*")) {
						geeji = banghapGeeji[2];
					} else if (banghapGeeji[idx].matches(".*亥.*")) {
						geeji = banghapGeeji[3];
					}
					ohhaeng = banghapOhhaeng[idx];
					banghapOhaeng = banghapOhhaeng[idx];
					break;
				} else if (banghapGeeji[idx].matches(".*" + wol + il + ".*") || !plhh.equals("?") && banghapGeeji[idx].matches(".*" + il + plhh + ".*") ||
						banghapGeeji[idx].matches(".*" + yeon + wol + ".*")) {
					// 월일, 일시 또는 년월만 맞는 반방합인 경우
					if (banghapGeeji[idx].matches(".*寅.*")) {
						geeji = banghapGeeji[0];
					} else if (banghapGeeji[idx].matches(".*巳.*")) {
						geeji = banghapGeeji[1];
					} else if (banghapGeeji[idx].matches(".*申.*")) {
						geeji = banghapGeeji[2];
					} else if (banghapGeeji[idx].matches(".*亥.*")) {
						geeji = banghapGeeji[3];
					}
					ohhaeng = banghapOhhaeng[idx];
					banbanghapOhaeng = banghapOhhaeng[idx];
				}
			}
			Log.i(logTag, "::: 424 방합오행 = " + banghapOhaeng);
			Log.i(logTag, "::: 425 반방합오행 = " + banbanghapOhaeng);

			final String[] samHapGeeji = getResources().getStringArray(R.array.samhap_geeji);
			final String[] samHapOhHaeng = getResources().getStringArray(R.array.samhap_ohhaeng);
			// Same scan over the samhap tables. The full match on the hour side passes si, which
			// is "" when there is no hour pillar, while the partial tests use the guarded plhh as
			// in the scan above.
			for (int idx = 0; idx < 24; idx++) {
				if (FortuneCharMatcher.matches(yeon, wol, il, samHapGeeji[idx]) || FortuneCharMatcher.matches(wol, il, si, samHapGeeji[idx])) {
					// 연월일 또는 월일시
					if (samHapGeeji[idx].matches(".*亥.*")) {
						geeji = samHapGeeji[0];
					} else if (samHapGeeji[idx].matches(".*寅.*")) {
						geeji = samHapGeeji[1];
					} else if (samHapGeeji[idx].matches(".*巳.*")) {
						geeji = samHapGeeji[2];
					} else if (samHapGeeji[idx].matches(".*申.*")) {
						geeji = samHapGeeji[3];
					}
					ohhaeng = samHapOhHaeng[idx];
					sambanghapOhaeng = samHapOhHaeng[idx];
					break;
				} else if (samHapGeeji[idx].matches(".*" + wol + il + ".*") || !plhh.equals("?") && samHapGeeji[idx].matches(".*" + il + plhh + ".*")
						|| samHapGeeji[idx].matches(".*" + yeon + wol + ".*")) {
					// 월일, 일시 또는 년월만 맞는 반삼합인 경우
					if (samHapGeeji[idx].matches(".*亥.*")) {
						geeji = samHapGeeji[0];
					} else if (samHapGeeji[idx].matches(".*寅.*")) {
						geeji = samHapGeeji[1];
					} else if (samHapGeeji[idx].matches(".*巳.*")) {
						geeji = samHapGeeji[2];
					} else if (samHapGeeji[idx].matches(".*申.*")) {
						geeji = samHapGeeji[3];
					}
					ohhaeng = samHapOhHaeng[idx];
					banSambanghapOhaeng = samHapOhHaeng[idx];
				}
			}
			Log.i(logTag, "::: 428 삼합오행 = " + sambanghapOhaeng);
			Log.i(logTag, "::: 429 반삼합오행 = " + banSambanghapOhaeng);

			// 본인 오행과 월지 오행이 같으면 30점, 월지가 본인 오행을 생해주면 15점
			int woljiscore = 0;
			if (myOhHaeng.equals("木") && wolOhaeng.equals("木")) {woljiscore = 30;}
			if (myOhHaeng.equals("火") && wolOhaeng.equals("火")) {woljiscore = 30;}
			if (myOhHaeng.equals("土") && wolOhaeng.equals("土")) {woljiscore = 30;}
			if (myOhHaeng.equals("\uf90a") && wolOhaeng.equals("\uf90a")) {woljiscore = 30;}
			if (myOhHaeng.equals("水") && wolOhaeng.equals("水")) {woljiscore = 30;}
			if (myOhHaeng.equals("木") && wolOhaeng.equals("水")) {woljiscore = 15;} // 생해주는 경우
			if (myOhHaeng.equals("火") && wolOhaeng.equals("木")) {woljiscore = 15;}
			if (myOhHaeng.equals("土") && wolOhaeng.equals("火")) {woljiscore = 15;}
			if (myOhHaeng.equals("\uf90a") && wolOhaeng.equals("土")) {woljiscore = 15;}
			if (myOhHaeng.equals("水") && wolOhaeng.equals("\uf90a")) {woljiscore = 15;}
			Log.i(logTag, "::: 481 woljiscore = " + woljiscore);

			// 십이운성이 장관건제인 기둥이 3개 이상이면 30점, 아니면 15점, 쇠병사절인 기둥이 3개 이상이면 0점
			int unseongscore = 0;
			// Counts the pillars whose stage starts with a character from each list, taking the
			// first character of each stage name. Example: stages 건록, 제왕, 관대 and 병 give cntJang 3
			// and a score of 30. Three or more from the second list would set the score to 0.
			// Fewer than three from the first list gives 15.
			int cntJang = 0;
			if ("장관건제".matches(".*" + yeonjuUnSeong.substring(0, 1) + ".*")) cntJang +=1;
			if ("장관건제".matches(".*" + woljuUnSeong.substring(0,1) + ".*")) cntJang += 1;
			if ("장관건제".matches(".*" + iljuUnSeong.substring(0,1) + ".*")) cntJang += 1;
			if (!sijuUnSeong.equals("") && "장관건제".matches(".*" + sijuUnSeong.substring(0,1) + ".*")) cntJang += 1; // 시주가 있는 경우
			if (cntJang >= 3) {unseongscore = 30;} else {unseongscore = 15;}
			int cntSoe = 0;
			if ("쇠병사절".matches(".*" + yeonjuUnSeong.substring(0, 1) + ".*")) cntSoe += 1;
			if ("쇠병사절".matches(".*" + woljuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if ("쇠병사절".matches(".*" + iljuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if (!sijuUnSeong.equals("") && "쇠병사절".matches(".*" + sijuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if (cntSoe >= 3) {unseongscore = 0;}
			Log.i(logTag, "::: 501 unseongscore = " + unseongscore);

			// 연간, 월간, 시간, 연주, 일주, 시주의 오행 개수를 센다.
			String[] ganjiOhaengArray = {yeonGanOhaeng, wolGanOhaeng, siGanOhaeng, yeonJuOhaeng, ilJuOhaeng, siJuOhaeng};
			// The six slots are the year, month and hour stems and the year, day and hour
			// branches. The month branch and the day stem are left out of this count; the month
			// branch is weighted separately below.
			int cntmok = 0;
			int cnthwa = 0;
			int cnttoh = 0;
			int cntgum = 0;
			int cntsoo = 0;
			for (int idx= 0; idx != 6; idx++) {
				Log.i(logTag, "::: 509 ganjiArray3[" + idx + "] = " + ganjiOhaengArray[idx]);
				if (ganjiOhaengArray[idx].equals("木")) {cntmok += 1;}
				else if (ganjiOhaengArray[idx].equals("火")) {cnthwa += 1;}
				else if (ganjiOhaengArray[idx].equals("土")) {cnttoh += 1;}
				else if (ganjiOhaengArray[idx].equals("\uf90a")) {cntgum += 1;}
				else if (ganjiOhaengArray[idx].equals("水")) {cntsoo += 1;}
			}
			Log.i(logTag, "::: 517 목=" + cntmok + "//화=" + cnthwa + "//토=" + cnttoh + "//금=" + cntgum + "//수=" + cntsoo);
			// Counts the person's own element plus the element that feeds it: 3 or more gives 30,
			// exactly 2 gives 20, exactly 1 gives 10, none gives 0. Example: a 木 person with
			// cntmok 1 and cntsoo 1 scores 20.
			int ganjiscore = 0;
			if (myOhHaeng.equals("木") && (cntmok + cntsoo) >=3) {ganjiscore = 30;}
			else {if (myOhHaeng.equals("木") && (cntmok + cntsoo) == 2) {ganjiscore = 20;}}
			if (myOhHaeng.equals("木") && (cntmok + cntsoo) == 1) {ganjiscore = 10;}
			if (myOhHaeng.equals("火") && (cnthwa + cntmok) >=3) {ganjiscore = 30;}
			else {if (myOhHaeng.equals("火") && (cnthwa + cntmok) == 2) {ganjiscore = 20;}}
			if (myOhHaeng.equals("火") && (cntmok + cnthwa) == 1) {ganjiscore = 10;}
			if (myOhHaeng.equals("土") && (cnttoh + cnthwa) >=3) {ganjiscore = 30;}
			else {if (myOhHaeng.equals("土") && (cnttoh + cnthwa) == 2) {ganjiscore = 20;}}
			if (myOhHaeng.equals("土") && (cnthwa + cnttoh) == 1) {ganjiscore = 10;}
			if (myOhHaeng.equals("\uf90a") && (cntgum + cnttoh) >=3) {ganjiscore = 30;}
			else {if (myOhHaeng.equals("\uf90a") && (cntgum + cnttoh) == 2) {ganjiscore = 20;}}
			if (myOhHaeng.equals("\uf90a") && (cnttoh + cntgum) == 1) {ganjiscore = 10;}
			if (myOhHaeng.equals("水") && (cntsoo + cntgum) >=3) {ganjiscore = 30;}
			else {if (myOhHaeng.equals("水") && (cntsoo + cntgum) == 2) {ganjiscore = 20;}}
			if (myOhHaeng.equals("水") && (cntsoo + cntgum) == 1) {ganjiscore = 10;}
			Log.i(logTag, "::: 535 ganjiscore = " + ganjiscore);

			int solunarscore = 0;
			// Adds 10 when the day stem is in the list matching the gender: the first list for
			// "M", the second for "F". Any other gender value gets nothing.
			if (getMaleFemaleString().equals("M") && "甲丙戊庚壬".matches(".*" + ilGan + ".*")) {solunarscore +=10;}
			if (getMaleFemaleString().equals("F") && "乙丁己辛癸".matches(".*" + ilGan + ".*")) {solunarscore +=10;}
			Log.i(logTag, "::: 541 solunarscore = " + solunarscore);

			// The four parts add up to between 0 and 100 (30 + 30 + 30 + 10). The total is only
			// compared with 45 when choosing the useful elements.
			int totalscore = woljiscore + unseongscore + ganjiscore + solunarscore;
			Log.i(logTag, "::: 545 totalscore = " + totalscore);

			// 오행별 세력: 월지 3.0, 일주·시주 1.2, 연주·월간·일간 1.0, 연간·시간 0.8, 삼합·방합 3.0, 반삼합·반방합 1.0
			double mok = 0, hwa = 0, toh = 0, gum = 0, soo = 0;
			// Starts from the month branch with a plain assignment, which works because all five
			// sums begin at 0. Example: a 木 month branch, a 木 day branch and a 水 year stem give
			// mok 3 + 1.2 = 4.2 and soo 0.8.
			if(wolOhaeng.equals("木")) {mok = 3;} else if (wolOhaeng.equals("火")) {hwa = 3;} else if (wolOhaeng.equals("土")) {toh = 3;} else if (wolOhaeng.equals("\uf90a")) {gum = 3;} else if (wolOhaeng.equals("水")) {soo = 3;}
			if(ilJuOhaeng.equals("木")) {mok += 1.2;} else if (ilJuOhaeng.equals("火")) {hwa += 1.2;} else if (ilJuOhaeng.equals("土")) {toh += 1.2;} else if (ilJuOhaeng.equals("\uf90a")) {gum += 1.2;} else if (ilJuOhaeng.equals("水")) {soo += 1.2;}
			if(siJuOhaeng.equals("木")) {mok += 1.2;} else if (siJuOhaeng.equals("火")) {hwa += 1.2;} else if (siJuOhaeng.equals("土")) {toh += 1.2;} else if (siJuOhaeng.equals("\uf90a")) {gum += 1.2;} else if (siJuOhaeng.equals("水")) {soo += 1.2;}
			if(yeonJuOhaeng.equals("木")) {mok += 1.0;} else if (yeonJuOhaeng.equals("火")) {hwa += 1.0;} else if (yeonJuOhaeng.equals("土")) {toh += 1.0;} else if (yeonJuOhaeng.equals("\uf90a")) {gum += 1.0;} else if (yeonJuOhaeng.equals("水")) {soo += 1.0;}
			if(yeonGanOhaeng.equals("木")) {mok += 0.8;} else if (yeonGanOhaeng.equals("火")) {hwa += 0.8;} else if (yeonGanOhaeng.equals("土")) {toh += 0.8;} else if (yeonGanOhaeng.equals("\uf90a")) {gum += 0.8;} else if (yeonGanOhaeng.equals("水")) {soo += 0.8;}
			if(wolGanOhaeng.equals("木")) {mok += 1.0;} else if (wolGanOhaeng.equals("火")) {hwa += 1.0;} else if (wolGanOhaeng.equals("土")) {toh += 1.0;} else if (wolGanOhaeng.equals("\uf90a")) {gum += 1.0;} else if (wolGanOhaeng.equals("水")) {soo += 1.0;}
			if(ilGanOhaeng.equals("木")) {mok += 1.0;} else if (ilGanOhaeng.equals("火")) {hwa += 1.0;} else if (ilGanOhaeng.equals("土")) {toh += 1.0;} else if (ilGanOhaeng.equals("\uf90a")) {gum += 1.0;} else if (ilGanOhaeng.equals("水")) {soo += 1.0;}
			if(siGanOhaeng.equals("木")) {mok += 0.8;} else if (siGanOhaeng.equals("火")) {hwa += 0.8;} else if (siGanOhaeng.equals("土")) {toh += 0.8;} else if (siGanOhaeng.equals("\uf90a")) {gum += 0.8;} else if (siGanOhaeng.equals("水")) {soo += 0.8;}
			// A full combination adds 3.0 and a partial one adds 1.0 to its element. Both kinds
			// can add at once when both were found in the scans.
			if(sambanghapOhaeng.equals("木")) {mok += 3.0;} else if (sambanghapOhaeng.equals("火")) {hwa += 3.0;} else if (sambanghapOhaeng.equals("土")) {toh += 3.0;} else if (sambanghapOhaeng.equals("\uf90a")) {gum += 3.0;} else if (sambanghapOhaeng.equals("水")) {soo += 3.0;}
			if(banSambanghapOhaeng.equals("木")) {mok += 1.0;} else if (banSambanghapOhaeng.equals("火")) {hwa += 1.0;} else if (banSambanghapOhaeng.equals("土")) {toh += 1.0;} else if (banSambanghapOhaeng.equals("\uf90a")) {gum += 1.0;} else if (banSambanghapOhaeng.equals("水")) {soo += 1.0;}
			if(banghapOhaeng.equals("木")) {mok += 3.0;} else if (banghapOhaeng.equals("火")) {hwa += 3.0;} else if (banghapOhaeng.equals("土")) {toh += 3.0;} else if (banghapOhaeng.equals("\uf90a")) {gum += 3.0;} else if (banghapOhaeng.equals("水")) {soo += 3.0;}
			if(banbanghapOhaeng.equals("木")) {mok += 1.0;} else if (banbanghapOhaeng.equals("火")) {hwa += 1.0;} else if (banbanghapOhaeng.equals("土")) {toh += 1.0;} else if (banbanghapOhaeng.equals("\uf90a")) {gum += 1.0;} else if (banbanghapOhaeng.equals("水")) {soo += 1.0;}
			Log.i(logTag, "::: 632 목 = " + mok + " 화 = " + hwa + " 토 = " + toh + " 금 = " + gum + " 수 = " + soo);

			// The result is a string of element characters, and later tests check membership by
			// regex. When myOhHaeng is none of the five, it stays "", which only an empty element
			// matches.
			String hyeeyongSin = ""; // 희용신 (水木火 등)
			// 본인 오행과 오행별 세력, 총점으로 희용신을 정한다.
			if (myOhHaeng.equals("木")) {
				if (mok + soo > hwa + toh + gum && totalscore >= 45) {
					if (soo >= 5) {hyeeyongSin = "火土";} else {hyeeyongSin = "火土\uf90a";}
				} else {
					if (hwa == 0 && gum >= 5) {hyeeyongSin = "水木火";} else if (gum == 0) {hyeeyongSin = "\uf90a水木";} else {hyeeyongSin = "水木";}
					if (hwa >= 5 && mok >= 1.2 && toh <= 1.2) {hyeeyongSin = "土\uf90a水";}
				}
			} else if (myOhHaeng.equals("火")) {
				if (hwa + mok > toh + gum + soo && totalscore >= 45) {
					if (mok >= 5) {hyeeyongSin = "土\uf90a";} else {hyeeyongSin = "土\uf90a水";}
				} else {
					if (toh == 0 && soo >= 5) {hyeeyongSin = "木火土";} else if (soo == 0) {hyeeyongSin = "水木火";} else {hyeeyongSin = "木火";}
					if (toh >= 5 && hwa >= 1.2 && gum <= 1.2) {hyeeyongSin = "\uf90a水木";}
				}
			} else if (myOhHaeng.equals("土")) {
				if (toh + hwa > gum + soo + mok && totalscore >= 45) {
					if (hwa >= 5) {hyeeyongSin = "\uf90a水";} else {hyeeyongSin = "\uf90a水木";}
				} else {
					if (gum == 0 && mok >= 5) {hyeeyongSin = "火土\uf90a";} else if (mok == 0) {hyeeyongSin = "木火土";} else {hyeeyongSin = "火土";}
					if (gum >= 5 && toh >= 1.2 && soo <= 1.2) {hyeeyongSin = "水木火";}
				}
			} else if (myOhHaeng.equals("\uf90a")) {
				if (gum + toh > soo + mok + hwa && totalscore >= 45) {
					if (toh >= 5) {hyeeyongSin = "水木";} else {hyeeyongSin = "水木火";}
				} else {
					if (soo == 0 && hwa >= 5) {hyeeyongSin = "土\uf90a水";} else if (hwa == 0) {hyeeyongSin = "火土\uf90a";} else {hyeeyongSin = "土\uf90a";}
					if (soo >= 5 && gum >= 1.2 && mok <= 1.2) {hyeeyongSin = "木火土";}
				}
			} else if (myOhHaeng.equals("水")) {
				if (soo + gum > mok + hwa + toh && totalscore >= 45) {
					if (gum >= 5) {hyeeyongSin = "木火";} else {hyeeyongSin = "木火土";}
				} else {
					if (mok == 0 && toh >= 5) {hyeeyongSin = "\uf90a水木";} else if (toh == 0) {hyeeyongSin = "土\uf90a水";} else {hyeeyongSin = "\uf90a水";}
					if (mok >= 5 && soo >= 1.2 && hwa <= 1.2) {hyeeyongSin = "火土\uf90a";}
				}
			}

			Log.i(logTag, "::: 699 희용신 = " + hyeeyongSin);

			// 음양조화, 발음오행, 자원오행 평가하기
			String fName = (getNameHanja().substring(0 , 1));
			// Reading the third character works for two-syllable names only because of the padding
			// added earlier; lName is then " ".
			String mName = (getNameHanja().substring(1 , 2));
			String lName = (getNameHanja().substring(2 , 3));
			String sum108 = "";
			int necessaryScore = 0;
			// == compares references. It matches here because each label was assigned from the
			// same string literals, which Java interns. The four cases cover every label
			// combination for two-syllable names, so only three-syllable names reach the last
			// case.
			if (((seONgEumYangDesc== "양(+)") && (name1EumYangDesc == "양(+)") && (name2EumYang == "양(+)")) ||
					((seONgEumYangDesc== "음(-)") && (name1EumYangDesc == "음(-)") && (name2EumYang == "음(-)"))) {
				necessaryScore += 0;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + "), " +
						lName + "(" + name2EumYang.substring(0,1) + ")" + " 으로 조화롭게 구성되어 있지 않습니다.(\u2169) (기본)";
			} else if (((seONgEumYangDesc== "양(+)") && (name1EumYangDesc == "양(+)") && (name2EumYang == "")) ||
					((seONgEumYangDesc== "음(-)") && (name1EumYangDesc == "음(-)") && (name2EumYang == ""))) {
				necessaryScore += 0;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + ")"+ ", 으로 조화롭게 구성되어 있지 않습니다.(\u2169) (기본)";
			} else if (((seONgEumYangDesc== "양(+)") && (name1EumYangDesc == "음(-)") && (name2EumYang == "")) ||
					((seONgEumYangDesc== "음(-)") && (name1EumYangDesc == "양(+)") && (name2EumYang == ""))) {
				// Two characters of opposite signs earn 10. All three (or both) characters with
				// the same sign earn 0.
				necessaryScore += 10;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + ")"+ " 으로 조화롭게 구성되어 좋습니다.(○) (기본)";
			} else {
				necessaryScore += 10;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + "), " +
						lName + "(" + name2EumYang.substring(0,1) + ")" + " 으로 조화롭게 구성되어 좋습니다.(○) (기본)";
			}

			// 발음오행이 희용신에 드는지 본다.
			String sumHangul108 = "";
			// A name character whose element is "" makes the pattern ".*.*", which matches any
			// string. So for a two-syllable name only the first given character decides between
			// +10 and +6.
			if (hyeeyongSin.matches(".*" + baleumOhHaengName1 + ".*") && hyeeyongSin.matches(".*" + baleumOhHaengName2 + ".*")) {
				sumHangul108 = getNameHanja().substring(1, 2) + "(" + baleumOhHaengName1 + "), " + getNameHanja().substring(2, 3) + "(" + baleumOhHaengName2
						+ ")으로 사주를 보완해 주는 오행으로 잘 구성되어 있습니다.(○) (필수아님)\n";
				necessaryScore += 10;
			} else {
				sumHangul108 = getNameHanja().substring(1, 2) + "(" + baleumOhHaengName1 + "), " + getNameHanja().substring(2, 3) + "(" + baleumOhHaengName2
						+ ")으로 자원오행 우선으로 취(取)할 수 있습니다.";
				necessaryScore += 6;
			}
			String microSumHangul108 = "";
			// Only the first given character that fails gets a note. If both fail, the third
			// character's note is not added.
			if (!hyeeyongSin.matches(".*" + baleumOhHaengName1 + ".*")) {
				microSumHangul108 = " (" + getNameHanja().substring(1, 2) + "자의 음령인 " + baleumOhHaengName1 + "는 사주 원국에서 희용오행은 아니지만 자원오행 우선으로 취(取)할 수 있습니다.)(△) (필수아님)\n";
			} else if (!hyeeyongSin.matches(".*" + baleumOhHaengName2 + ".*")) {
				microSumHangul108 = " (" + getNameHanja().substring(2, 3) + "자의 음령인 " + baleumOhHaengName2 + "는 사주 원국에서 희용오행은 아니지만 자원오행 우선으로 취(取)할 수 있습니다.)(△) (필수아님)\n";
			}

			// 자원오행이 희용신에 드는지 본다.
			String sumJawon108 = "";
			// Both source elements inside hyeeyongSin earn 45 points, the largest single part of
			// the score. Otherwise nothing is added, and the same else-if note rule as for sound
			// elements follows.
			if (hyeeyongSin.matches(".*" + jawonOhHaengName1 + ".*") && hyeeyongSin.matches(".*" + jawonOhHaengName2 + ".*")) {
				sumJawon108 = getNameHanja().substring(1, 2) + "(" + jawonOhHaengName1 + "), " + getNameHanja().substring(2, 3) + "(" + jawonOhHaengName2
						+ ")으로 사주에 필요한 오행에 맞게 잘 구성되어 있습니다.(○) (중요)\n";
				necessaryScore += 45;
			} else {
				sumJawon108 = getNameHanja().substring(1, 2) + "(" + jawonOhHaengName1 + "), " + getNameHanja().substring(2, 3) + "(" + jawonOhHaengName2
						+ ")으로 사주에 필요한 오행에 맞게 구성되어 있지 않습니다.";
			}
			String microSumJawon108 = "";
			if (!hyeeyongSin.matches(".*" + jawonOhHaengName1 + ".*")) {
				microSumJawon108 = " (" + getNameHanja().substring(1, 2) + "자의 자원오행인 " + jawonOhHaengName1 + "는 사주를 보완해 주는 오행이 아니므로 부적합 합니다.)(\u2169) (중요)\n";
			} else if (!hyeeyongSin.matches(".*" + jawonOhHaengName2 + ".*")) {
				microSumJawon108 = " (" + getNameHanja().substring(2, 3) + "자의 자원오행인 " + jawonOhHaengName2 + "는 사주를 보완해 주는 오행이 아니므로 부적합 합니다.)(\u2169) (중요)\n";
			}

			// 원형이정 4격의 획수
			int wonGyeok = integerName1HoegSu + integerName2HoegSu;
			// The four grid sums from the stroke counts. Example: strokes 8, 10 and 5 give 15, 18,
			// 13 and 23. For a two-syllable name the third count is 0, so the first sum equals the
			// given-name count, the third the surname count, and the last equals the second.
			int hyeongGyeok = integerSeongHoegSu + integerName1HoegSu;
			int iGyeok = integerSeongHoegSu + integerName2HoegSu;
			int jeongGyeok = hyeongGyeok + integerName2HoegSu;

			// ---- 81수리 결과 반영 하기 ----
			String[] suribeobSumArray = getResources().getStringArray(R.array.eightyone_suribeob_surmmery);
			// Both arrays are read at sum - 1, so every sum must lie between 1 and the array
			// length. Each entry carries a three-character prefix that the result texts drop with
			// substring(3).
			String[] suribeobCommentArray = getResources().getStringArray(R.array.eightyone_suribeob_comment);

			String chk = "";
			// Reads the mark from a fixed position at the end of the text. The success text ends
			// with "(○) (중요)\n", nine characters, so characters -9 to -6 give "(○)". The failure
			// text ends without a mark, so chk becomes some other text and fails the test.
			chk = sumJawon108.substring(sumJawon108.length() -9, sumJawon108.length() - 6);
			String chk2 = "";
			chk2 = sum108.substring(sum108.length() -8, sum108.length() - 5);
			Log.i(logTag, "::: 832 자원오행 = " + chk + ", 음양조화 = " + chk2);
			String resultText = "";
			// The closing sentence is positive only when both the harmony and the source-element
			// checks gave "(○)". The sound-element check is not part of this test.
			if (chk2.equals("(○)") && chk.equals("(○)")) {
				resultText = "이름을 감정한 결과 작명의 기본과 중요한 부분을 잘 고려해서 지었습니다.";
			} else {
				resultText = "이름을 감정한 결과 작명의 기본 및 중요한 부분에서 하나 이상의 부적합한 자(字)가 사용 되었습니다.";
			}
			// 원형이정 4격
			String wonGyeokJB = "";
			String hyeongGyeokJB = "";
			String jeongGyeokJB = "";
			String iGyeokJB = "";
			// The verdict of each grid sum is the last three characters of its summary entry. Each
			// entry must therefore end in a mark such as "(○)".
			wonGyeokJB = suribeobSumArray[wonGyeok-1].substring(suribeobSumArray[wonGyeok-1].length() -3);
			hyeongGyeokJB = suribeobSumArray[hyeongGyeok-1].substring(suribeobSumArray[hyeongGyeok-1].length() -3);
			iGyeokJB = suribeobSumArray[iGyeok-1].substring(suribeobSumArray[iGyeok-1].length() -3);
			jeongGyeokJB = suribeobSumArray[jeongGyeok-1].substring(suribeobSumArray[jeongGyeok-1].length() -3);
			// 원형이정 4격 = (○)이면 8점, 아니면 0점
			Log.i(logTag, "::: 850 원격 = " + wonGyeokJB + ", 형격 = " + hyeongGyeokJB + ", 이격 = " + iGyeokJB + ", 정격 = " + jeongGyeokJB);
			String gyeokString = "";
			// The favourable sentence needs all four sums marked "(○)"; one other mark switches to
			// the warning sentence.
			if (wonGyeokJB.equals("(○)") && hyeongGyeokJB.equals("(○)") && iGyeokJB.equals("(○)") && jeongGyeokJB.equals("(○)")) {
				gyeokString = "81수리이론은 성명학의 정통 작명법은 아니지만 현대에 와서는 이 이론을 많이 적용하고 있습니다. " + "원형이정 4격의 분석 결과 잘 고려해서 지었습니다.";
			} else {
				gyeokString = "81수리이론은 성명학의 정통 작명법은 아니지만 현대에 와서는 이 이론을 많이 적용하고 있습니다. " + "원형이정 4격 중 하나 이상의 부적합한 수리가 발견 되었습니다.";
			}
			// Each favourable sum adds 8, up to 32. With the earlier parts the total ranges from 6
			// (sound check failed, nothing else) to 97 (10 + 10 + 45 + 32).
			if (wonGyeokJB.equals("(○)")) {
				necessaryScore +=8;}
			if (hyeongGyeokJB.equals("(○)")) {
				necessaryScore +=8;}
			if (iGyeokJB.equals("(○)")) {
				necessaryScore +=8;}
			if (jeongGyeokJB.equals("(○)")) {
				necessaryScore +=8;}

			// 평가 결과 = result
			String result = "";
			String sT = "";

			// Stroke label for the five-grid section. For a two-syllable name the third part
			// prints as " ()", since lName is " " and its stroke text is empty.
			sT = getNameHanja().substring(0 , 1) + "(" + seongHoegSu.trim() + "), " + getNameHanja().substring(1 , 2) + "(" + name1HoegSu.trim() +
						"), " + getNameHanja().substring(2 , 3) + "(" + name2HoegSu.trim() + ")";
			String orderNote = "";
			// Only the given-name characters are tested, never the surname. When both match, the
			// third character's note replaces the second's. The padded " " of a two-syllable name
			// matches neither list.
			if (getOrderString() != null && getOrderString().equals("second")) {
				String 성10 = "元高先太一壹長始孟";
				if (성10.matches(".*" + getNameHanja().substring(1 , 2) + ".*")) {orderNote = "\n* " + getNameHanja().substring(1 , 2) + " 자(字)는 둘째 이하의 자녀에게 적합한 한자는 아닙니다."; }
				if (getNameHanja().length() == 3) {
					if (성10.matches(".*" + getNameHanja().substring(2 , 3) + ".*")) {orderNote = "\n* " + getNameHanja().substring(2 , 3) + " 자(字)는 둘째 이하의 자녀에게 적합한 한자는 아닙니다."; }
				}
			} else {
				String 성 = "小少弟後中仲次再";
				if (성.matches(".*" + getNameHanja().substring(1 , 2) + ".*")) {orderNote = "\n* " + getNameHanja().substring(1 , 2) + " 자(字)는 장남/장녀에게 적합한 한자는 아닙니다.";}
				if (getNameHanja().length() == 3) {
					if (성.matches(".*" + getNameHanja().substring(2 , 3) + ".*")) {orderNote = "\n* " + getNameHanja().substring(2 , 3) + " 자(字)는 장남/장녀에게 적합한 한자는 아닙니다.";}
				}
			}

			StringBuilder sb3 = new StringBuilder();
			// Five numbered sections: useful elements, yin-yang harmony, sound elements with their
			// note, source elements with their note, and the four grid sums with their summaries.
			sb3.append("1. 喜用五行 : ").append(hyeeyongSin).append("\n(월령의 심천과 절기 경과시각을 분석하여 지장간의 주권신을 정확히 판별 해 사주의 喜用五行을 구한다.)\n\n");
			sb3.append("2. 음양조화 : ").append(sum108).append("\n\n");
			sb3.append("3. 발음오행 : ").append(sumHangul108).append(microSumHangul108);
			sb3.append("\n4. 자원오행 : ").append(sumJawon108).append(microSumJawon108);
			sb3.append("\n5. 81수리법 : ").append(sT).append(" 원형이정 4격의 구성을 살핀다. (수리운수법)").append("\n  .원격(元格) ").append(wonGyeok).append("수 : ").append(suribeobSumArray[wonGyeok-1].substring(3)).append("\n  .형격(亨格) ")
					.append(hyeongGyeok).append("수 : ").append(suribeobSumArray[hyeongGyeok-1].substring(3)).append("\n  .이격(\uf9dd格) ").append(iGyeok).append("수 : ").append(suribeobSumArray[iGyeok-1].substring(3)).append("\n  .정격(貞格) ")
					.append(jeongGyeok).append("수 : ").append(suribeobSumArray[jeongGyeok-1].substring(3)).append("\n");
			result = sb3.toString();

			StringBuilder sb4 = new StringBuilder();
			// Detail text: the overall verdict, the grid sentence, then each grid sum's commentary
			// entry without its three-character prefix.
			sb4.append(resultText).append(" ").append(gyeokString).append("(가장 핵심은 정확한 사주 간명을 통한 자원오행으로 짓는게 중요 합니다.)\n\n")
					.append("* 원격(元格)은 초년운을 나타내는데 ").append(wonGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[wonGyeok-1].substring(3)).append("\n\n")
					.append("* 형격(亨格)은 청장년운을 나타내는데 ").append(hyeongGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[hyeongGyeok-1].substring(3)).append("\n\n")
					.append("* 이격(\uf9dd格)은 중말년운을 나타내는데 ").append(iGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[iGyeok-1].substring(3)).append("\n\n")
					.append("* 정격(貞格)은 인생총운을 나타내는데 ").append(jeongGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[jeongGyeok-1].substring(3)).append("\n");
			String details = sb4.toString();

			TextView tvOutComeJudge = (TextView) findViewById(R.id.tvOutComeJudge);
			tvOutComeJudge.setText(result + orderNote);

			TextView tvJudgeScore = (TextView) findViewById(R.id.tvJudgeScore);
			// The score is shown as plain digits; the print version wraps it in a font tag.
			tvJudgeScore.setText("" + necessaryScore);

			TextView tvOutComeJudge2 = (TextView) findViewById(R.id.tvOutComeJudge2);
			tvOutComeJudge2.setText(details);

			String[] fWon = getResources().getStringArray(R.array.fourgyeog_wonhyeongijeong);
			// The saju view always shows the first entry of fourgyeog_wonhyeongijeong; nothing in
			// the result selects a different entry.
			String sajuText = fWon[0];
			TextView tvOutComeSaju = (TextView) findViewById(R.id.tvOutComeSaju);
			tvOutComeSaju.setText(sajuText);

			StringBuilder stringBuilder = new StringBuilder();
			// Print body: each character row with the Hanja in a font tag, then the guidance text
			// and the numbered result. Newlines are turned into <br> when the fragments are
			// stored.
			stringBuilder.append("<font size='34'>").append(tvFirstName.getText()).append("</font>").append("  ").append(tvFirstNameProperty.getText()).append("\n\n");
			stringBuilder.append("<font size='34'>").append(tvSecondName.getText()).append("</font>").append("  ").append(tvSecondNameProperty.getText()).append("\n\n");
			stringBuilder.append("<font size='34'>").append(tvSecondName2.getText()).append("</font>").append("  ").append(tvSecondNameProperty2.getText()).append("\n\n");
			stringBuilder.append(name130flb).append("\n\n\n<h1>< 이름감명(姓名鑑名) 결과 ></h1>\n\n").append(result);
			String htmlString = stringBuilder.toString();
			String tempEvaluation = "<font size='34'>" + necessaryScore + "</font> 점\n\n";
			// Every stored fragment converts newlines to <br>, because the print page is HTML and
			// raw newlines would not break lines there.
			setIntroPart(outcome.replaceAll("\n", "<br>"));
			setBodyPart(htmlString.replaceAll("\n", "<br>"));
			setEvaluation(tempEvaluation.replaceAll("\n", "<br>"));
			setDetailPart(details.replaceAll("\n", "<br>"));
			setFooterPart(sajuText.replaceAll("\n", "<br>"));

			// The ten-gods chart of this birth, from the values the worker handed here.
			Intent chart = new Intent(NameJudgeScrollingActivity.this, BeopryundoScrollingActivity.class).putExtras(getIntent())
					.putExtra("qMyFiveEelement", myOhHaeng).putExtra("qYeonJijanggan", yeonjijanggan).putExtra("qWolJijanggan", woljijanggan)
					.putExtra("qIlJijanggan", iljijanggan).putExtra("qSiJijanggan", sijijanggan).putExtra("pYeonjiJugwonsin", yeonJuGwonSin)
					.putExtra("pWoljiJugwonsin", wolJuGwonSin).putExtra("pIljiJugwonsin", ilJuGwonSin).putExtra("pSijiJugwonsin", siJuGwonSin);
			// The listener is attached only when a result arrives, and its Intent carries that
			// result's values. No listener from this class is on the button before then.
			findViewById(R.id.btBeopryundo).setOnClickListener(v -> startActivity(chart));
		}
	};

    /**
     * Builds the screen in a fixed order: layout and toolbar, then ads, then the four click
     * handlers, then the worker thread. The handlers only read fields and views, so they can exist
     * before any result does.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_namejudge_scrolling);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep currentMonth in 1-12 for the
        // date-window tests.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);

        // Ads are set up everywhere except inside a hard-coded window of year, month and early
        // days of that month. The worker repeats the same test to hide the counseling link.
        // Outside ad setup, bannerAd and interstitialAd stay null.
        if(!(currentYear == 2023 && currentMonth == 7 && currentDay < 3)) {
            adContainer = findViewById(R.id.ad_view_container);
            bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainer.addView(bannerAd);

            // This request is used only for the banner and registers one test device. The
            // interstitial gets its own plain request.
            AdRequest adRequest;
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adRequest = adRequestBuilder.build();


            // Ad width in density-independent pixels is the screen width in pixels divided by the
            // density. Example: 1080 pixels at density 2.625 gives 411, since the int cast drops
            // the fraction of 411.43.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);

            // An anchored adaptive size for that width and the current orientation. It must be set
            // before loadAd.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest);

            // The interstitial is only loaded here. It is shown later by the back button or the
            // back key, and only if the load has succeeded by then.
            InterstitialAd.load(this, getString(R.string.front_ad_unit_id), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdLoaded(InterstitialAd obj) {
                            interstitialAd = obj;

                            Log.i(logTag, "::: onAdLoaded ======================= 50 Line");
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(logTag, loadAdError.getMessage());

                            // Resetting to null on failure keeps the exit paths from showing an ad
                            // that never loaded.
                            interstitialAd = null;
                        }
                    }
            );
        }


        // Each tap builds an HTML page from the static print fragments and loads it into a new
        // WebView. The page goes to NameJudgePrintClient, which is handed this activity.
        final FloatingActionButton fabPdfStorage = findViewById(R.id.fabPdfStorage);
        fabPdfStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebView webView = new WebView(NameJudgeScrollingActivity.this);
                printWebView = webView; // kept until PrintManager has the adapter, or it may be collected before the page loads
                webView.setWebViewClient(new NameJudgePrintClient(NameJudgeScrollingActivity.this));

                // Page layout: heading, header fragment, separator rule, body, score, details,
                // another rule, then the footer fragment. Fragments not yet filled appear as empty
                // strings.
                StringBuilder deBuffer = new StringBuilder();
                deBuffer.append("<html><body><h1>이름감명 풀이</h1><p>");
                deBuffer.append(fullName)
                        .append("<br></p>")
                        .append("-------------------------------------------------------------------------------------------------------------------------------------------------------------")
                        .append("<p><br>");


                deBuffer.append(bodyPart)
                        .append("<br></p>");

                deBuffer.append("이름감명 평점 : ").append(" " + evaluation)
                        .append("<br></p>");

                deBuffer.append(detailPart)
                        .append("<br></p>");
                deBuffer.append("-------------------------------------------------------------------------------------------------------------------------------------------------------------")
                        .append("<p><br>");

                deBuffer.append(footerPart)
                        .append("</p></body></html>");

                // The base URL is null, so the page has no origin for relative links. It is loaded
                // as HTML in UTF-8, which the Hangul and Hanja text needs.
                webView.loadDataWithBaseURL(null, deBuffer.toString(), "text/HTML", "UTF-8", null);

                // The snackbar only tells the user; its action has no listener.
                Snackbar snackToast = Snackbar.make(view, "Save as PDF Document... ", Snackbar.LENGTH_LONG);
                snackToast.setAction("Action", null);
                snackToast.show();
            }
        });

        // Returns to NavDrawerActivity with the current inputs under the same keys they arrived
        // with, then closes this screen.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newActivity = new Intent(getApplicationContext(), NavDrawerActivity.class);

                // The values come from the static fields. Before the worker fills them, they still
                // hold whatever an earlier run stored, or "" on a first run.
                newActivity.putExtra("qNameString", nameString);
                newActivity.putExtra("qDateString", birthDate);
                newActivity.putExtra("qTimeString", birthTime);
                newActivity.putExtra("qSolarLunarString", solarLunar);
                newActivity.putExtra("qMaleFemaleString", maleFemaleString);
                newActivity.putExtra("qNameHanjaString", nameHanja);
                newActivity.putExtra("qSeongHanjaUimi", dayUnseong);
                newActivity.putExtra("qName1HanjaUimi", hourUnseong);
                newActivity.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                newActivity.putExtra("qOrder", order);
                startActivity(newActivity);
                finish();
            }
        });

        // Opens a fixed web page in whatever app handles ACTION_VIEW for it. The worker may hide
        // this view inside the date window.
        final TextView tvNamingCounseling = findViewById(R.id.tvNamingCounseling);

        tvNamingCounseling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://counseling.example/mobile/expert/product/detail?storeId=100000000&productId=100000000"));
                startActivity(webIntent);
            }

        });

        Button backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is called before show(), so the ad opens while this screen closes. With
                // no ad loaded, the screen just closes.
                finish();

                if (interstitialAd != null) {
                    interstitialAd.show(NameJudgeScrollingActivity.this);
                } else {
                    Log.i(logTag, "The interstitial ad wasn't ready yet.");
                }
            }
        });

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras no worker runs, so the result views keep their layout text and the chart
        // button gets no listener.
        if (extras == null) {
            return;
        }

        // 풀이 데이터는 백그라운드 스레드에서 계산한다.
        Runnable myRunnable = new Runnable() {
            // Runs off the main thread. It reads extras and resources and fills static fields and
            // a Bundle; every view change goes through runOnUiThread or the handler message.
            @Override
            public void run() {

                // qMenuFlag is kept in menuFlag and compared with "15" and "17" below. dayUnseong
                // and hourUnseong hold the qSeongHanjaUimi and qName1HanjaUimi extras. The fab
                // handler sends them back under the same keys, so the two lists must stay paired.
                menuFlag = extras.getString("qMenuFlag");
                // These static fields must be filled before the message is sent, because the
                // handler reads several of them through the getters, not from the Bundle.
                nameString = extras.getString("qNameString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");
                maleFemaleString = extras.getString("qMaleFemaleString");
                solarLunar = extras.getString("qSolarLunarString");
                sajuString = extras.getString("qSajuString");
                nameHanja = extras.getString("qNameHanjaString");
                dayUnseong = extras.getString("qSeongHanjaUimi");
                hourUnseong = extras.getString("qName1HanjaUimi");
                name2HanjaMeaning = extras.getString("qName2HanjaUimi");
                order = extras.getString("qOrder");
                String lunarMonth = extras.getString("qLunarMonth");

                String changeDateString = extras.getString("qChangeDateString");

                String myOhHaengString = extras.getString("qMyOhHaengString");
                String yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                String wolJuUnSeong = extras.getString("qWolJuUnSeong");
                String ilJuUnSeong = extras.getString("qIlJuUnSeong");
                String siJuUnSeong = extras.getString("qSiJuUnSeong");
                String pdfOnOffString = extras.getString("qPDFOnOff");

                Log.i(logTag, "::: 176 사주 정보 = [[" + extras.toString() + "]]");

                // Views may only change on the main thread, so the PDF button's visibility is
                // posted there. The button shows whenever the qPDFOnOff extra is present, whatever
                // its value.
                runOnUiThread(() -> {
                    if (pdfOnOffString != null)
                        fabPdfStorage.setVisibility(View.VISIBLE);
                    else
                        fabPdfStorage.setVisibility(View.INVISIBLE);
                });

                Log.i(logTag, "::: 182 qMenuFlag = [" + menuFlag + "]");

                // Inside the hard-coded date window, and only for menu flags "15" and "17", the
                // counseling link is hidden and collapsed to zero height. Outside the window the
                // flag is compared with nothing.
                if (currentYear == 2023 && currentMonth == 7 && currentDay < 3 &&
                        (menuFlag.equals("15") || menuFlag.equals("17"))) {
                    runOnUiThread(() -> {
                        tvNamingCounseling.setVisibility(View.INVISIBLE);
                        tvNamingCounseling.setHeight(0);
                    });
                }

                // The first four chars of birthDate are the birth year. For lunar input ("L") the
                // solar year from changeDateString is used instead, so that extra must be present
                // then. The age counts inclusively, so startYear 1990 and endYear 2024 give 35.
                String startYearString = birthDate.substring(0, 4);
                int startYear = Integer.parseInt(startYearString);

                if (solarLunar.equals("L")) {    //음력인경우, 양력 생년월일 시보기로 표기
                    String solarYearString = changeDateString.substring(0, 4);
                    startYear = Integer.parseInt(solarYearString);
                }

                int endYear = Calendar.getInstance().get(Calendar.YEAR);
                int age = endYear - startYear + 1;

                // UI 스레드에 전달할 메시지
                Message msg = mNameJudgeHandler.obtainMessage();
                // The Bundle collects every result. It is attached to the message only after the
                // last value is put.
                Bundle bundle = new Bundle();

                // 일주 천간/지지 기준 공망 계산
                String ilGan = sajuString.substring(6, 7);
                // The empty-branch pair comes from the day pillar: ilGan and ilJi are its stem and
                // branch.
                String ilJi = sajuString.substring(7, 8);
                String[] tenCheonGan = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] sulhaeGongmang = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] sinyuGongmang = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] ohmiGongmang = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] jinsaGongmang = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] inmyoGongmang = getResources().getStringArray(R.array.inmyo_gongmang);

                // Keeps the last index whose stem equals the day stem. When no stem matches,
                // ganIndex stays 0 and the entries for the first stem are used.
                int ganIndex = 0;
                for (int i = 0; i < 10; i++) {
                    if (tenCheonGan[i].equals(ilGan))
                        ganIndex = i;
                }

                String gongmang;
                // The five gongmang arrays are tried in a fixed order. The first one whose entry
                // at ganIndex is accepted by FortuneCharMatcher.matches for the day stem and
                // branch decides the pair. When none accepts, 子丑 is used.
                if (FortuneCharMatcher.matches(ilGan, ilJi, sulhaeGongmang[ganIndex]))
                    gongmang = "戌亥";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, sinyuGongmang[ganIndex]))
                    gongmang = "申酉";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, ohmiGongmang[ganIndex]))
                    gongmang = "午未";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, jinsaGongmang[ganIndex]))
                    gongmang = "辰巳";
                else if (FortuneCharMatcher.matches(ilGan, ilJi, inmyoGongmang[ganIndex]))
                    gongmang = "寅卯";
                else
                    gongmang = "子丑";

                bundle.putString("qGongMangString", gongmang);

                String hangulName = nameString;
                String hanjaName = nameHanja;

                // Rebuilds the syllable table on this worker thread on every run. It must finish
                // before the row lookups below, which index hanjaPropertyTable directly.
                loadPropertyArrays();

                // A syllable's index in hanja_eum_list_kor is used as its row number in
                // hanjaPropertyTable, so the two orders must match entry for entry.
                String[] hanjaEumKor = getResources().getStringArray(R.array.hanja_eum_list_kor);
                getResources().getStringArray(R.array.hanja_eum_list_eng);
                getResources().getStringArray(R.array.property_list_eng);

                // Splits both spellings by syllable. The third parts exist only for a
                // three-syllable Hangul name.
                String seongHangul = hangulName.substring(0, 1);
                String name1Hangul = hangulName.substring(1, 2);
                String name2Hangul = hangulName.length() == 3 ? hangulName.substring(2) : "";
                String seongHanja = hanjaName.substring(0, 1);
                String name1Hanja = hanjaName.substring(1, 2);
                // name2Hanja is cut from the Hanja string, but the Hangul length decides whether
                // it is cut. Both spellings must therefore have the same length.
                String name2Hanja = hangulName.length() == 3 ? hanjaName.substring(2) : "";

                Log.i(logTag, "::: 2139 성씨 : 한글 = " + seongHangul + "/ 한자 = " + seongHanja);

                // 성씨 '김'은 '금' 음으로 찾는다.
                if (seongHangul.equals("김"))
                    seongHangul = "금";

                Log.i(logTag, "::: 2146  =========== 한자 속성 값 추출 시작. =========== ");

                // 한자 항목 : 한자(0), 획수(2~3), 부수(4), 발음오행(5), 자원오행(6), 음양(7)
                String seongHoegSu = "";
                String seongBuSu = "";
                String seongBaleumOhaeng = "";
                String seongJawonOhaeng = "";
                String seongEumYang = "";
                // Two linear searches. The syllable's index in hanjaEumKor picks the table row,
                // then the row is scanned from index 1 for an entry whose first character is the
                // Hanja; entry 0 is never compared. If either search finds nothing, the index runs
                // past the array end, the exception is caught and printed, and any field not yet
                // assigned stays an empty string.
                try {
                    int eumIndex = 0;
                    while (!hanjaEumKor[eumIndex].equals(seongHangul))
                        eumIndex++;
                    String[] seongData = hanjaPropertyTable[eumIndex];
                    Log.i(logTag, "::: 2168 mSeongData 배열수 = " + seongData.length);
                    Log.i(logTag, "::: 2170 hanjaSeong = " + seongHanja);
                    int hanjaIndex = 1;
                    while (!seongData[hanjaIndex].substring(0, 1).equals(seongHanja))
                        hanjaIndex++;
                    // The stroke count is always two characters wide, taken from positions 2-3.
                    // The handler trims it before parsing.
                    seongHoegSu = seongData[hanjaIndex].substring(2, 4);
                    seongBuSu = seongData[hanjaIndex].substring(4, 5);
                    seongBaleumOhaeng = seongData[hanjaIndex].substring(5, 6);
                    seongJawonOhaeng = seongData[hanjaIndex].substring(6, 7);
                    seongEumYang = seongData[hanjaIndex].substring(7, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String name1HoegSu = "";
                String name1BuSu = "";
                String name1BaleumOhaeng = "";
                String name1JawonOhaeng = "";
                String name1EumYang = "";
                // Same two searches for the first given-name character. A failure leaves its five
                // fields empty.
                try {
                    int eumIndex = 0;
                    while (!hanjaEumKor[eumIndex].equals(name1Hangul))
                        eumIndex++;
                    String[] name1Data = hanjaPropertyTable[eumIndex];
                    Log.i(logTag, "::: 2198 mName1Data 배열수  = " + name1Data.length);
                    Log.i(logTag, "::: 2200 hanjaName1 = " + name1Hanja);
                    int hanjaIndex = 1;
                    while (!name1Data[hanjaIndex].substring(0, 1).equals(name1Hanja))
                        hanjaIndex++;
                    name1HoegSu = name1Data[hanjaIndex].substring(2, 4);
                    name1BuSu = name1Data[hanjaIndex].substring(4, 5);
                    name1BaleumOhaeng = name1Data[hanjaIndex].substring(5, 6);
                    name1JawonOhaeng = name1Data[hanjaIndex].substring(6, 7);
                    name1EumYang = name1Data[hanjaIndex].substring(7, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String name2HoegSu = "";
                String name2BuSu = "";
                String name2BaleumOhaeng = "";
                String name2JawonOhaeng = "";
                String name2EumYang = "";
                // Runs only for three-syllable names. Otherwise the five name2 fields go into the
                // Bundle as empty strings, which the handler treats as a missing third character.
                if (hangulName.length() == 3) {
                    try {
                        int eumIndex = 0;
                        while (!hanjaEumKor[eumIndex].equals(name2Hangul))
                            eumIndex++;
                        String[] name2Data = hanjaPropertyTable[eumIndex];
                        Log.i(logTag, "::: 2229 mName2Data 배열수 = " + name2Data.length);
                        Log.i(logTag, "::: 2231 hanjaName2 = " + name2Hanja);
                        int hanjaIndex = 1;
                        while (!name2Data[hanjaIndex].substring(0, 1).equals(name2Hanja))
                            hanjaIndex++;
                        name2HoegSu = name2Data[hanjaIndex].substring(2, 4);
                        name2BuSu = name2Data[hanjaIndex].substring(4, 5);
                        name2BaleumOhaeng = name2Data[hanjaIndex].substring(5, 6);
                        name2JawonOhaeng = name2Data[hanjaIndex].substring(6, 7);
                        name2EumYang = name2Data[hanjaIndex].substring(7, 8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // All fifteen character fields are put even when empty, so the handler always
                // finds the keys.
                bundle.putString("qSeongHoegSu", seongHoegSu);
                bundle.putString("qSeongBuSu", seongBuSu);
                bundle.putString("qSeongBaleumOhaeng", seongBaleumOhaeng);
                bundle.putString("qSeongJawonOhaeng", seongJawonOhaeng);
                bundle.putString("qSeongEumYang", seongEumYang);
                bundle.putString("qName1HoegSu", name1HoegSu);
                bundle.putString("qName1BuSu", name1BuSu);
                bundle.putString("qName1BaleumOhaeng", name1BaleumOhaeng);
                bundle.putString("qName1JawonOhaeng", name1JawonOhaeng);
                bundle.putString("qName1EumYang", name1EumYang);
                bundle.putString("qName2HoegSu", name2HoegSu);
                bundle.putString("qName2BuSu", name2BuSu);
                bundle.putString("qName2BaleumOhaeng", name2BaleumOhaeng);
                bundle.putString("qName2JawonOhaeng", name2JawonOhaeng);
                bundle.putString("qName2EumYang", name2EumYang);

                // Must run before the elapsed-time step below, because it sets dayCount and
                // jeolIpTime. It also puts the term time, the luck number and direction, and the
                // luck and year pillar arrays into the same Bundle.
                fillDaeunBundle(bundle, sajuString, birthTime, solarLunar, birthDate, changeDateString, maleFemaleString);

                // 지장간 추출
                Log.i(logTag, "::: 1435 ============ [ 지장간 함수 ] ============");

                // Branches of the four pillars. Without an hour pillar, siJiJi stays "" and
                // matches no branch in the table scan below.
                String yearJiJi = sajuString.substring(1, 2);
                String wolJiJi = sajuString.substring(4, 5);
                String ilJiJi = sajuString.substring(7, 8);
                String siJiJi = "";
                String inputTimeString = birthTime;
                int hour = 0, minute = 0;

                // Birth hour and minute are parsed only when the chart has an hour pillar.
                // Otherwise both stay 0, so the elapsed time is measured from midnight.
                if (sajuString.length() > 9) {
                    siJiJi = sajuString.substring(10, 11);
                    hour = Integer.parseInt(inputTimeString.substring(0, 2));
                    minute = Integer.parseInt(inputTimeString.substring(3, 5));
                }

                Log.i(logTag, "::: 1449 지장간 절입시분 = " + jeolIpTime);

                // jeolIpTime always holds two-digit hours and minutes, so fixed positions 0-1 and
                // 3-4 work.
                int jeolIpHour = Integer.parseInt(jeolIpTime.substring(0, 2));
                int jeolIpMinute = Integer.parseInt(jeolIpTime.substring(3, 5));

                // 절입 정보 계산
                if (hour < jeolIpHour) {
                    // Subtracts the term time from the birth time, borrowing a day when the hour
                    // is smaller. Example: birth 03:10 with term 05:40 gives hour 22 and one day
                    // fewer; the minute borrow then gives 21 hours 30 minutes.
                    hour = hour - jeolIpHour + 24;
                    dayCount = dayCount - 1;
                } else
                    hour = hour - jeolIpHour;

                // The minute borrow takes an hour from the result and adds 60 minutes.
                if (minute < jeolIpMinute) {
                    hour--;
                    minute = minute - jeolIpMinute + 60;
                } else
                    minute = minute - jeolIpMinute;

                // Happens when the hours are equal and the minutes borrow. Example: birth 05:10
                // with term 05:40 gives hour -1, which becomes 23 with one more day removed and 30
                // minutes.
                if (hour == -1) {
                    hour = 23;
                    dayCount--;
                }

                Log.i(logTag, "::: 1479 절입경과시각 = " + dayCount + "일" + hour + "시" + minute + "분");

                // 절입 경과 시각 : 시간 계산
                int jeolIpGyungGwaSigak = dayCount * 24 + hour;
                // Elapsed time in whole hours; the minutes are dropped. Example: dayCount 5 and
                // hour 21 give 141.
                Log.i(logTag, "::: 1484 절입경과일시(합) = " + jeolIpGyungGwaSigak + "시간");

                // Twelve entries of each hidden-stem table are read, so every table below must
                // hold at least twelve.
                int size = 12;

                // The six tables are parallel. Entry i gives a branch, its three hidden stems, and
                // the day-hour spans of the first two.
                String[] dangryungsa = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String[] cho = getResources().getStringArray(R.array.chogi_jijanggan);
                String[] jung = getResources().getStringArray(R.array.joonggi_jijanggan);
                String[] jungi = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String[] cho_il = getResources().getStringArray(R.array.chogi_ilsi);
                String[] jung_il = getResources().getStringArray(R.array.joonggi_ilsi);

                String yearJiJiGwonSin = "";
                String wolJiJiGwonSin = "";
                String ilJiJiGwonSin = "";
                String siJiJiGwonSin = "";

                String yearJiJiJiJangGan = "";
                String wolJiJiJiJangGan = "";
                String ilJiJiJiJangGan = "";
                String siJiJiJiJangGan = "";

                // All four branches use the same elapsed hours, the time since the month's term.
                for (int i = 0; i < size; i++) {

                    if (dangryungsa[i].equals(yearJiJi)) {
                        // classifyTimeSlot compares the elapsed hours with the spans and names the
                        // ruling phase. The hidden stem of that phase becomes the branch's ruling
                        // stem, which the handler then turns into the branch's element.
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        // The full hidden-stem list is the three stems joined in table order.
                        yearJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            yearJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            yearJiJiGwonSin = jung[i];
                        else
                            yearJiJiGwonSin = jungi[i];
                    }

                    if (dangryungsa[i].equals(wolJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        wolJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            wolJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            wolJiJiGwonSin = jung[i];
                        else
                            wolJiJiGwonSin = jungi[i];
                    }

                    if (dangryungsa[i].equals(ilJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        ilJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            ilJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            ilJiJiGwonSin = jung[i];
                        else
                            ilJiJiGwonSin = jungi[i];
                    }

                    // When siJiJi is "", no entry equals it and the hour values stay "", unless a
                    // table entry is itself empty.
                    if (dangryungsa[i].equals(siJiJi)) {
                        String temp = classifyTimeSlot(cho_il[i], jung_il[i], jeolIpGyungGwaSigak);

                        siJiJiJiJangGan = cho[i] + jung[i] + jungi[i];

                        if (temp.equals("초기"))
                            siJiJiGwonSin = cho[i];
                        else if (temp.equals("중기"))
                            siJiJiGwonSin = jung[i];
                        else
                            siJiJiGwonSin = jungi[i];
                    }
                }

                Log.i(logTag, "::: 1533 주권신 연[" + yearJiJiGwonSin + "], 월[" + wolJiJiGwonSin + "], 일[" + ilJiJiGwonSin + "], 시[" + siJiJiGwonSin + "]");

                // Text form such as 5일21시30분, from the adjusted dayCount, hour and minute.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(dayCount).append("일").append(hour).append("시").append(minute).append("분");

                bundle.putString("qJeolIbGyungGwaSigak", stringBuilder.toString());
                bundle.putString("qYeonJuGwonSin", yearJiJiGwonSin);
                bundle.putString("qWolJuGwonSin", wolJiJiGwonSin);
                bundle.putString("qIlJuGwonSin", ilJiJiGwonSin);
                bundle.putString("qSiJuGwonSin", siJiJiGwonSin);

                bundle.putString("qYeonJijanggan", yearJiJiJiJangGan);
                bundle.putString("qWolJijanggan", wolJiJiJiJangGan);
                bundle.putString("qIlJijanggan", ilJiJiJiJangGan);
                bundle.putString("qSiJijanggan", siJiJiJiJangGan);

                // The counted age, which includes the birth year.
                bundle.putString("qAge", age + "");

                // Passed on as received; for lunar input it is the solar date the handler prints
                // in the header.
                bundle.putString("qChangeDateString", changeDateString);

                bundle.putString("qMyOhHaengString", myOhHaengString);
                bundle.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bundle.putString("qWolJuUnSeong", wolJuUnSeong);
                bundle.putString("qIlJuUnSeong", ilJuUnSeong);
                bundle.putString("qSiJuUnSeong", siJuUnSeong);

                // After this the Bundle is owned by the message; the handler reads it on the main
                // thread.
                msg.setData(bundle);

                // 위에서 생성된 메시지(msg)를 UI Thread에 전달한다.
                mNameJudgeHandler.sendMessage(msg);


            }
        };
        // A new thread is started each time onCreate runs with extras, and it reports back only
        // through mNameJudgeHandler.
        new Thread(myRunnable).start();
    }

    @Override
    public final void onDestroy() {
        // bannerAd is null when ad setup was skipped by the date window, hence the check.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
        // Clearing the print fragments keeps a later screen from printing this result. The other
        // static fields, such as nameString and nameHanja, keep their values.
        fullName = "";
        bodyPart = "";
        evaluation = "";
        detailPart = "";
        footerPart = "";
    }

    /**
     * Used by the handler to pad a two-syllable Hanja name with a space.
     */
    public static void setNameHanja(String sNameHanja) {
        nameHanja = sNameHanja;
    }

    public static String getNameHanja() {
        return nameHanja;
    }

    /**
     * Stores into fullName, which the PDF page prints under its heading.
     */
    public static void setIntroPart(String sFullName) {
        fullName = sFullName;
    }

    public static void setEvaluation(String sEvaluation) {
        evaluation = sEvaluation;
    }

    public static void setDetailPart(String sDetailPart) {
        detailPart = sDetailPart;
    }

    /**
     * Stores into footerPart, despite the parameter name.
     */
    public static void setFooterPart(String sDetailPart) {
        footerPart = sDetailPart;
    }

    public static void setBodyPart(String sbody) {
        bodyPart = sbody;
    }

    public static String getNameString() {
        return nameString;
    }

    /**
     * Returns birthDate, the entered date in the fixed-position format.
     */
    public static String getDateString() {
        return birthDate;
    }

    public static String getSolarLunarString() {
        return solarLunar;
    }

    public static String getMaleFemaleString() {
        return maleFemaleString;
    }

    /**
     * Returns the pillar string the worker stored; the handler cuts stems and branches from it by
     * position.
     */
    public static String getSajuString() {
        return sajuString;
    }

    /**
     * Returns order, which holds the qOrder extra.
     */
    public static String getOrderString() {
        return order;
    }

    /**
     * Returns the term name set by findSolarTermTime in "daeun" mode, or "" before any such call.
     */
    public static String getDetailTail() {
        return detailTail;
    }

    /**
     * Returns dayUnseong, which holds the surname's Hanja meaning.
     */
    public static String getSeongHanjaMeaning() {
        return dayUnseong;
    }

    /**
     * Returns hourUnseong, which holds the first given character's Hanja meaning.
     */
    public static String getName1HanjaMeaning() {
        return hourUnseong;
    }

    public static String getName2HanjaMeaning() {
        return name2HanjaMeaning;
    }

    /**
     * Fills resultBundle with the term time, the luck number and direction, ten luck pillars, and
     * the yearly-luck start age, start year and ten year pillars. As side effects it sets dayCount
     * and jeolIpTime, and, through findSolarTermTime's "daeun" mode, detailTail; the worker and
     * the handler read these afterwards.
     */
    public final void fillDaeunBundle(Bundle resultBundle, String SajuString, String qBirthHM, String qBirthType, String qBirthSolarDate, String qBirthLunarDate, String qSex) {
        Log.i(LOG_TAG, "::: 1171 " + "=============" + " [ 대운, 연운 구현 ] " + "=============");
        // Year stem, month stem and month branch at characters 0, 3 and 4 of the pillar string.
        String cheonGan = SajuString.substring(0,1);
        String wolGan = SajuString.substring(3,4);
        String wolJiji = SajuString.substring(4,5);
        int pInt, mInt, sInt;
        // Lunar input uses qBirthLunarDate, which the worker passes as changeDateString; both date
        // strings are read at positions 0-3, 6-7 and 10-11.
        if (qBirthType.equals("L")) {
            pInt = Integer.parseInt(qBirthLunarDate.substring(0, 4));
            mInt = Integer.parseInt(qBirthLunarDate.substring(6, 8));
            sInt = Integer.parseInt(qBirthLunarDate.substring(10, 12));
        } else {
            pInt = Integer.parseInt(qBirthSolarDate.substring(0, 4));
            mInt = Integer.parseInt(qBirthSolarDate.substring(6, 8));
            sInt = Integer.parseInt(qBirthSolarDate.substring(10, 12));
        }
        Calendar calendar = Calendar.getInstance();
        int gNianInt = calendar.get(Calendar.YEAR);
        int gYueInt = calendar.get(Calendar.MONTH) + 1;
        Log.i(LOG_TAG, "::: 1198 " + "금년[" + gNianInt + "], 당월[" + gYueInt + "], " + "생년[" + pInt + "]");
        // Term of the birth month. The first digit of the result is the term's day of month.
        String cJeolIpTime = findSolarTermTime(pInt, mInt, "daeun");
        // The term text is read as a one-digit day, two-digit hour and two-digit minute. Example:
        // 5일07시12분 gives yOI 5, hOI 7 and miOI 12, which convert to ((5 × 24) + 7) × 60 + 12 =
        // 7632 minutes.
        int yOI = Integer.parseInt(cJeolIpTime.substring(0, 1));
        int hOI = Integer.parseInt(cJeolIpTime.substring(2, 4));
        int miOI = Integer.parseInt(cJeolIpTime.substring(5, 7));
        Log.i(LOG_TAG, "::: 1204 기준절기시각 = " + cJeolIpTime);
        Log.i(LOG_TAG, "::: 1205 연간 = " + cheonGan);
        // 절기시각을 분으로 환산 - [일수 * 24] + [시간] * 60] + 분
        int dDM0 = ((yOI * 24) + hOI) * 60 + miOI;
        Log.i(LOG_TAG, "::: 1209 " + "절기 일시분(분단위) = " + dDM0 + "분");
        int iNH2;
        // The birth is converted to minutes from the start of the month. With an unknown hour only
        // the day counts. Example: day 12 at 03:10 gives ((12 × 24) + 3) × 60 + 10 = 17470, which
        // is after the 7632 of the term above.
        if(qBirthHM.equals("태어난 시간 모름")) {
            // [일수 * 24] + [시간] * 60] + 분
            iNH2 = (sInt * 24) * 60;
        } else {
            int bi2 = Integer.parseInt(qBirthHM.substring(0, 2));
            int bi1 = Integer.parseInt(qBirthHM.substring(3, 5));
            // [일수 * 24] + [시간] * 60] + 분
            iNH2 = (sInt * 24) + bi2;
            iNH2 = (iNH2 * 60) + bi1;
        }
        Log.i(LOG_TAG, "::: 1219 양력 일시분(분단위) = " + iNH2 + "분");
        String cSunYeokHaeng;
        // 태어난 양력 날짜의 일시분이 절기 일시분 보다 작으면, 전월 절기로
        if( iNH2 < dDM0) {
            // For a birth before this month's term, the previous month's term is fetched. Only the
            // returned text changes here, together with detailTail and jeolIpTimeText; yOI, hOI,
            // miOI and dDM0 keep the values from the first lookup.
            cJeolIpTime = findSolarTermTime(pInt, (mInt - 1), "daeun");
            Log.i(LOG_TAG, "::: 1225 절기일 비교 후 절기시간 = " + cJeolIpTime);
        }
        // jeolIpTime takes the text of the latest lookup so far: the previous month's term for a
        // birth before this month's term, otherwise this month's. The direction lookups below
        // rewrite jeolIpTimeText but not jeolIpTime.
        jeolIpTime = jeolIpTimeText;
        // 월별 날수로 평년, 윤년 배열 설정
        Integer[] y_yue = {0,31,28,31,30,31,30,31,31,30,31,30,31};
        // 해당 년 2월 날수를 평년,윤년 따라 설정
        if( (pInt % 400  == 0) || (pInt % 4 == 0) && (pInt % 100 != 0) ) {
            // y_yue holds days per month at indices 1-12, with a placeholder at 0. February gains
            // a day under the Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
            y_yue[2] = y_yue[2] + 1;
        }
        // 대운수, 순행 역행 가져오기
        int cSu;
        // Forward counting applies to a yang year stem with "M" or a yin year stem with "F". Every
        // other combination, including any other gender value, counts backward.
        if( "甲丙戊庚壬".matches(".*" + cheonGan + ".*") && qSex.equals("M")
            || "乙丁己辛癸".matches(".*" + cheonGan + ".*") && qSex.equals("F"))  {
            // 순행
            Log.i(LOG_TAG, "::: 1243 " + "=====" + " 순행 " + "=====");
            // Strictly after the term minute. A birth at exactly the term minute takes the else
            // branch.
            if( iNH2 > dDM0) {
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 크면, 달은 입력 월수 +1
                String cJeolIpTimeWolGan1 = findSolarTermTime(pInt, (mInt + 1), "sunhaeng");
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 다음달 절기일
                // Days left in the birth month plus the next term's day. Example: a May birth on
                // the 12th with the June term on the 6th gives 31 - 12 + 6 = 25, and dayCount
                // becomes 12 - 5 = 7.
                cSu = y_yue[mInt];  // 해당월 날수 - 생일 + 다음달 절기일
                cSu = cSu - sInt;
                cSu = cSu + sW;
                // 순행일 경우 절기경과일수
                dayCount = sInt - yOI;
            } else {
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면 : 절기일 - 생일
                cSu = yOI - sInt;
                // 순행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면, 전월 절기로
                String bWol = String.valueOf(mInt);
                // January maps to 13 so that bWolInt - 1 selects December's 31 days for the
                // previous month.
                if (bWol.equals("1")) {
                    bWol = "13";
                }
                int bWolInt = Integer.parseInt(bWol);
                // 전월 절기 추출(일)
                String cJeolIpTimeWolGan1 = findSolarTermTime(pInt, (mInt - 1), "sunhaeng");
                // dayCount is the days since the previous month's term: that month's length minus
                // its term day plus the birth day. Example: born 3 January with the December term
                // on the 7th gives 31 - 7 + 3 = 27.
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 전월 절기일
                // 전월 날수 - 전월 절기일 + 생일
                dayCount = y_yue[bWolInt - 1] - sW + sInt;
            }
            Log.i(LOG_TAG, "::: 1268 순행,절기일까지 날짜수 = " + cSu);
            // The luck number is the day count divided by three: a remainder of 2 rounds up, 0 or
            // 1 rounds down, and a quotient of 0 becomes 1. Examples: 25 gives 8, 26 gives 9, 2
            // gives 1.
            int tN = cSu % 3;
            int tNc = cSu / 3;
            // 2=+1일, 1=0일, 0=0일
            if(tNc == 0) { // 대운수가 0 일경우 1의 대운수 반환
                tNc = 1;
            } else if (tN != 0 && tN != 1) {
                if (tN == 2) {
                    tNc = tNc + 1;  // +1일
                } else if (tNc > 10) {
                    tNc = 10;
                } else {
                    tNc = 0;
                }
            }
            cSu = tNc;
            cSunYeokHaeng = "순행";
        } else {
            // 역행
            Log.i(LOG_TAG, "::: 1288 " + "=====" + " 역행 " + "=====");
            // Backward counting measures back to the previous month's term for a birth before this
            // month's term.
            if(iNH2 < dDM0) {
                // 역행에서 절기일(일시분) 보다 태어난 생일(일시분)이 작으면, 전월 절기로
                String bWol = String.valueOf(mInt);
                // A January birth takes December of the previous year, both for the month length
                // and for the term lookup.
                int jeolYear = pInt;
                if (bWol.equals("1")) {
                    // 1월이면 전년도 12월 절기
                    bWol = "13";
                    jeolYear = pInt - 1;
                }
                int bWolInt = Integer.parseInt(bWol);
                // 월 날수
                cSu = y_yue[bWolInt - 1];
                // 전월 절기 추출(일)
                String cJeolIpTimeWolGan1 = findSolarTermTime(jeolYear, (bWolInt - 1), "yukhaeng");
                // Example: a March birth on the 3rd with the February term on the 4th in a
                // non-leap year gives 28 - 4 + 3 = 27, so the luck number is 9.
                int sW = Integer.parseInt(cJeolIpTimeWolGan1.substring(0, 1)); // 전월 절기일
                // 전체날 - 전월 - 추출(일) + 생일
                cSu = cSu - sW + sInt;
                dayCount = cSu;
            } else {
                // 생일 - 절기일
                cSu = sInt - yOI;
                // On or after the term, the count is the birth day minus the term day, and
                // dayCount takes the same value. Example: day 20 with the term on the 5th gives
                // 15, so the luck number is 5.
                dayCount = cSu;

            }
            Log.i(LOG_TAG, "::: 1311 역행,절기일까지 날짜수 = " + cSu);
            int tN = cSu % 3;
            int tNc = cSu / 3;
            // 2=+1일, 1=0일, 0=0일
            if( tNc == 0) { // 대운수가 0 일경우 1의 대운수 반환
                tNc = 1;
            } else if (tN != 0 && tN != 1) {
                if(tN == 2) {
                    tNc =  tNc + 1;  // +1일
                } else if(tNc > 10) {
                    tNc = 10;
                } else {
                    tNc = 0;
                }
            }
            cSu = tNc;
            cSunYeokHaeng = "역행";
        }
        Log.i(LOG_TAG, "::: 1327 " + "대운수 = " + cSu);
        Log.i(LOG_TAG, "::: 1328 " + "절기경과일수 = " + dayCount);
        // 순행, 역행에 따른 대운 체크
        String[] gabJa = getResources().getStringArray(R.array.sixty_gabja);	// 60갑자 배열
        // Ten stem slots and twelve branch slots. Only the first ten branch slots are filled, so
        // the last two go out as "".
        String[] daeUnCheonGan = {"","","","","","","","","",""};
        String[] daeUnGeeJi = {"","","","","","","","","","","",""};
        int aG;
        int aR = 0;
        // aGaU is the table length used for wrap-around. The month-pillar search below has no
        // bound, so the pillar must be one of the sixty_gabja entries.
        int aGaU = 60;
        // 월주 검색하기
        for (aG = 0; !(wolGan + wolJiji).equals(gabJa[aG]); aG++) {
        }
        // The first luck pillar is the month pillar itself. Forward takes the following entries
        // and backward the preceding ones, wrapping between 59 and 0. Example: a month pillar at
        // 58 gives 58, 59, 0, 1 forward and 58, 57, 56 backward.
        if(cSunYeokHaeng.equals("순행")) {
            aR = 1;
            for (int rg = 0; rg < 10; rg++) {
                daeUnCheonGan[rg] = gabJa[aG].substring(0,1);
                daeUnGeeJi[rg] = gabJa[aG].substring(1,2);
                aG = aG + aR;
                if(aG == aGaU) { aG = 0; }
            }
        } else {
            aR = 1;
            for (int rg = 0; rg < 10; rg++) {
                daeUnCheonGan[rg] = gabJa[aG].substring(0,1);
                daeUnGeeJi[rg] = gabJa[aG].substring(1,2);
                aG = aG - aR;
                if(aG == -1) { aG = aGaU-1; }
            }
        }
        // 연 운 구현
        int nE = gNianInt - pInt; // 금년 - 생년 = 현재 나이
        // Counted age, the birth year included, matching the worker's age.
        nE = nE + 1;
        int mnL = 0;          // 연운 시작 나이 변수
        int ngE = 0;        // 연운 시작 년도 변수
        // 연운 시작 나이 구하기 (10년 단위, 나이 기준)
        String strOne = "";
        // The tens digit of the age is joined with the luck number. Ages of 100 or more match no
        // decade and leave strOne empty, which parseInt rejects, so the age must stay below 100.
        for(int y1=0; y1<10; y1++) {
            if(nE < 10) {
                strOne = strOne + String.valueOf(cSu);
                break;
            } else if(nE >= (y1*10) && nE < ((y1+1) * 10)) {
                strOne = String.valueOf(y1) + String.valueOf(cSu);
                break;
            }
        }
        Log.i(LOG_TAG, "::: 1386 " + "나이 = " + nE);
        // Example: age 35 with luck number 8 gives "38", i.e. 38. That is above 35, so it drops a
        // decade to 28.
        mnL = Integer.parseInt(strOne);
        if(nE < mnL) {
            mnL = mnL - 10;
        }
        // A luck number of 10 or more makes three digits: age 35 with luck number 10 gives "310",
        // cut to 31.
        if(mnL >= 100) {
            mnL = mnL / 10; // 세 자리 수이면 끝자리 제외
        }
        Log.i(LOG_TAG, "::: 1392 " + "연운시작나이 = " + mnL);
        // 금년 - (현재나이 - 연운시작나이)
        ngE = gNianInt - (nE - mnL);
        // The start year is the current year minus the years since the start age. In the example
        // above this is gNianInt - 7.
        Log.i(LOG_TAG, "::: 1396 " + "연운시작년도 = " + ngE);
        // 연운 시작년도 - 기준년(1924년)을 배열 인덱스로 적용
        int i1 = ngE - 1924;
        // Entry 0 of sixty_gabja stands for the first base year. One wrap of 60 is applied, so the
        // start year must fall within 120 years from that base.
        Log.i(LOG_TAG, "::: 1400 " + "index = " + i1);
        if(i1 >= 60) { i1 = i1 - 60; }
        Log.i(LOG_TAG, "::: 1403 " + "대운기준 시작년주[" + gabJa[i1] + "] " + "index = " + i1);
        // 대운 연운 영역 리턴데이터 채우기
        String[] yearUnCheonGan = {"","","","","","","","","",""};
        String[] yearUnGeeJi = {"","","","","","","","","",""};
        // Ten consecutive year pillars from the start year, wrapping from 59 back to 0.
        for (int i = 0; i < 10; i++) {
            yearUnCheonGan[i] = gabJa[i1].substring(0,1);
            yearUnGeeJi[i] = gabJa[i1].substring(1,2);
            i1++;
            if(i1 == 60) { i1 = 0; }
        }
        // The handler reads only qJeolgiTimeString from these keys. The other keys travel in the
        // same Bundle.
        resultBundle.putString("qJeolgiTimeString", cJeolIpTime);
        resultBundle.putString("qDaeunsu", String.valueOf(cSu));
        resultBundle.putString("qSunYeokHaeng", cSunYeokHaeng);
        resultBundle.putStringArray("qDaeUnCheonGanArray",daeUnCheonGan);
        resultBundle.putStringArray("qDaeUnGeeJiArray",daeUnGeeJi);
        resultBundle.putString("qYearUnStartAge", String.valueOf(mnL));
        resultBundle.putString("qYearUnStartYear", String.valueOf(ngE));
        resultBundle.putStringArray("qYearUnCheonGan", yearUnCheonGan);
        resultBundle.putStringArray("qYearUnGeeJi", yearUnGeeJi);
    }

    // 한글음별 한자이름의 Property 배열들을 xml 리소스에서 불러와 한 표에 담기
    public final void loadPropertyArrays() {
        // getResources() needs the activity's context to be attached, so call this from onCreate
        // or later, not from a constructor or field initializer. Until the first call completes,
        // hanjaPropertyTable is null. Each call repeats all 416 resource lookups and builds a new
        // table, so repeated calls cost the same as the first.
        Log.i(logTag, "::: 1644 한자 이름 속성값 불러오기");
        // The g-syllable rows fill table rows 0 to 53. Row r must describe the syllable at index r
        // of hanja_eum_list_kor, because the worker uses the index it finds in that list as the
        // row number.
        String[] ga_property = getResources().getStringArray(R.array.ga_property);
        String[] gag_property = getResources().getStringArray(R.array.gag_property);
        String[] gan_property = getResources().getStringArray(R.array.gan_property);
        String[] gal_property = getResources().getStringArray(R.array.gal_property);
        String[] gam_property = getResources().getStringArray(R.array.gam_property);
        String[] gab_property = getResources().getStringArray(R.array.gab_property);
        String[] gang_property = getResources().getStringArray(R.array.gang_property);
        String[] gae_property = getResources().getStringArray(R.array.gae_property);
        String[] gaeg_property = getResources().getStringArray(R.array.gaeg_property);
        String[] gaeng_property = getResources().getStringArray(R.array.gaeng_property);
        String[] geo_property = getResources().getStringArray(R.array.geo_property);
        String[] geon_property = getResources().getStringArray(R.array.geon_property);
        String[] geol_property = getResources().getStringArray(R.array.geol_property);
        String[] geom_property = getResources().getStringArray(R.array.geom_property);
        String[] ge_property = getResources().getStringArray(R.array.ge_property);
        String[] gyeog_property = getResources().getStringArray(R.array.gyeog_property);
        String[] gyeon_property = getResources().getStringArray(R.array.gyeon_property);
        String[] gyeol_property = getResources().getStringArray(R.array.gyeol_property);
        String[] gyeom_property = getResources().getStringArray(R.array.gyeom_property);
        String[] gyeong_property = getResources().getStringArray(R.array.gyeong_property);
        String[] gye_property = getResources().getStringArray(R.array.gye_property);
        String[] go_property = getResources().getStringArray(R.array.go_property);
        String[] gog_property = getResources().getStringArray(R.array.gog_property);
        String[] gon_property = getResources().getStringArray(R.array.gon_property);
        String[] gol_property = getResources().getStringArray(R.array.gol_property);
        String[] gong_property = getResources().getStringArray(R.array.gong_property);
        String[] gwa_property = getResources().getStringArray(R.array.gwa_property);
        String[] gwag_property = getResources().getStringArray(R.array.gwag_property);
        String[] gwan_property = getResources().getStringArray(R.array.gwan_property);
        String[] gwal_property = getResources().getStringArray(R.array.gwal_property);
        String[] gwang_property = getResources().getStringArray(R.array.gwang_property);
        String[] gwae_property = getResources().getStringArray(R.array.gwae_property);
        String[] goe_property = getResources().getStringArray(R.array.goe_property);
        String[] goeng_property = getResources().getStringArray(R.array.goeng_property);
        String[] gyo_property = getResources().getStringArray(R.array.gyo_property);
        String[] gu_property = getResources().getStringArray(R.array.gu_property);
        String[] gug_property = getResources().getStringArray(R.array.gug_property);
        String[] gun_property = getResources().getStringArray(R.array.gun_property);
        String[] gul_property = getResources().getStringArray(R.array.gul_property);
        String[] gung_property = getResources().getStringArray(R.array.gung_property);
        String[] gwon_property = getResources().getStringArray(R.array.gwon_property);
        String[] gwol_property = getResources().getStringArray(R.array.gwol_property);
        String[] gwe_property = getResources().getStringArray(R.array.gwe_property);
        String[] gwi_property = getResources().getStringArray(R.array.gwi_property);
        String[] gyu_property = getResources().getStringArray(R.array.gyu_property);
        String[] gyun_property = getResources().getStringArray(R.array.gyun_property);
        String[] geug_property = getResources().getStringArray(R.array.geug_property);
        String[] geun_property = getResources().getStringArray(R.array.geun_property);
        String[] geum_property = getResources().getStringArray(R.array.geum_property);
        String[] geub_property = getResources().getStringArray(R.array.geub_property);
        String[] geung_property = getResources().getStringArray(R.array.geung_property);
        String[] gi_property = getResources().getStringArray(R.array.gi_property);
        String[] gin_property = getResources().getStringArray(R.array.gin_property);
        String[] gil_property = getResources().getStringArray(R.array.gil_property);

        // The n-syllable rows fill table rows 54 to 73.
        String[] na_property = getResources().getStringArray(R.array.na_property);
        String[] nag_property = getResources().getStringArray(R.array.nag_property);
        String[] nan_property = getResources().getStringArray(R.array.nan_property);
        String[] nal_property = getResources().getStringArray(R.array.nal_property);
        String[] nam_property = getResources().getStringArray(R.array.nam_property);
        String[] nab_property = getResources().getStringArray(R.array.nab_property);
        String[] nang_property = getResources().getStringArray(R.array.nang_property);
        String[] nae_property = getResources().getStringArray(R.array.nae_property);
        String[] nyeo_property = getResources().getStringArray(R.array.nyeo_property);
        String[] nyeon_property = getResources().getStringArray(R.array.nyeon_property);
        String[] nyeom_property = getResources().getStringArray(R.array.nyeom_property);
        String[] nyeong_property = getResources().getStringArray(R.array.nyeong_property);
        String[] no_property = getResources().getStringArray(R.array.no_property);
        String[] nog_property = getResources().getStringArray(R.array.nog_property);
        String[] non_property = getResources().getStringArray(R.array.non_property);
        String[] neul_property = getResources().getStringArray(R.array.neul_property);
        String[] nong_property = getResources().getStringArray(R.array.nong_property);
        String[] nyu_property = getResources().getStringArray(R.array.nyu_property);
        String[] neung_property = getResources().getStringArray(R.array.neung_property);
        String[] ni_property = getResources().getStringArray(R.array.ni_property);

        // The d-syllable rows fill table rows 74 to 90.
        String[] da_property = getResources().getStringArray(R.array.da_property);
        String[] dan_property = getResources().getStringArray(R.array.dan_property);
        String[] dal_property = getResources().getStringArray(R.array.dal_property);
        String[] dam_property = getResources().getStringArray(R.array.dam_property);
        String[] dab_property = getResources().getStringArray(R.array.dab_property);
        String[] dang_property = getResources().getStringArray(R.array.dang_property);
        String[] dae_property = getResources().getStringArray(R.array.dae_property);
        String[] deog_property = getResources().getStringArray(R.array.deog_property);
        String[] do__property = getResources().getStringArray(R.array.do__property);
        String[] dog_property = getResources().getStringArray(R.array.dog_property);
        String[] don_property = getResources().getStringArray(R.array.don_property);
        String[] dol_property = getResources().getStringArray(R.array.dol_property);
        String[] dong_property = getResources().getStringArray(R.array.dong_property);
        String[] du_property = getResources().getStringArray(R.array.du_property);
        String[] dun_property = getResources().getStringArray(R.array.dun_property);
        String[] deug_property = getResources().getStringArray(R.array.deug_property);
        String[] deung_property = getResources().getStringArray(R.array.deung_property);

        // The l-syllable rows fill table rows 91 to 126.
        String[] la_property = getResources().getStringArray(R.array.la_property);
        String[] lag_property = getResources().getStringArray(R.array.lag_property);
        String[] lan_property = getResources().getStringArray(R.array.lan_property);
        String[] lam_property = getResources().getStringArray(R.array.lam_property);
        String[] lang_property = getResources().getStringArray(R.array.lang_property);
        String[] lae_property = getResources().getStringArray(R.array.lae_property);
        String[] laeng_property = getResources().getStringArray(R.array.laeng_property);
        String[] lyag_property = getResources().getStringArray(R.array.lyag_property);
        String[] lyang_property = getResources().getStringArray(R.array.lyang_property);
        String[] lyeo_property = getResources().getStringArray(R.array.lyeo_property);
        String[] lyeog_property = getResources().getStringArray(R.array.lyeog_property);
        String[] lyeon_property = getResources().getStringArray(R.array.lyeon_property);
        String[] lyeol_property = getResources().getStringArray(R.array.lyeol_property);
        String[] lyeom_property = getResources().getStringArray(R.array.lyeom_property);
        String[] lyeob_property = getResources().getStringArray(R.array.lyeob_property);
        String[] lyeong_property = getResources().getStringArray(R.array.lyeong_property);
        String[] lye_property = getResources().getStringArray(R.array.lye_property);
        String[] lo_property = getResources().getStringArray(R.array.lo_property);
        String[] log_property = getResources().getStringArray(R.array.log_property);
        String[] lon_property = getResources().getStringArray(R.array.lon_property);
        String[] long__property = getResources().getStringArray(R.array.long__property);
        String[] loe_property = getResources().getStringArray(R.array.loe_property);
        String[] lyo_property = getResources().getStringArray(R.array.lyo_property);
        String[] lyong_property = getResources().getStringArray(R.array.lyong_property);
        String[] lu_property = getResources().getStringArray(R.array.lu_property);
        String[] lyu_property = getResources().getStringArray(R.array.lyu_property);
        String[] lyug_property = getResources().getStringArray(R.array.lyug_property);
        String[] lyun_property = getResources().getStringArray(R.array.lyun_property);
        String[] lyul_property = getResources().getStringArray(R.array.lyul_property);
        String[] lyung_property = getResources().getStringArray(R.array.lyung_property);
        String[] leum_property = getResources().getStringArray(R.array.leum_property);
        String[] leung_property = getResources().getStringArray(R.array.leung_property);
        String[] li_property = getResources().getStringArray(R.array.li_property);
        String[] lin_property = getResources().getStringArray(R.array.lin_property);
        String[] lim_property = getResources().getStringArray(R.array.lim_property);
        String[] lib_property = getResources().getStringArray(R.array.lib_property);

        // The m-syllable rows fill table rows 127 to 147.
        String[] ma_property = getResources().getStringArray(R.array.ma_property);
        String[] mag_property = getResources().getStringArray(R.array.mag_property);
        String[] man_property = getResources().getStringArray(R.array.man_property);
        String[] mal_property = getResources().getStringArray(R.array.mal_property);
        String[] mang_property = getResources().getStringArray(R.array.mang_property);
        String[] mae_property = getResources().getStringArray(R.array.mae_property);
        String[] maeg_property = getResources().getStringArray(R.array.maeg_property);
        String[] maeng_property = getResources().getStringArray(R.array.maeng_property);
        String[] myeon_property = getResources().getStringArray(R.array.myeon_property);
        String[] myeong_property = getResources().getStringArray(R.array.myeong_property);
        String[] mo_property = getResources().getStringArray(R.array.mo_property);
        String[] mog_property = getResources().getStringArray(R.array.mog_property);
        String[] mong_property = getResources().getStringArray(R.array.mong_property);
        String[] myo_property = getResources().getStringArray(R.array.myo_property);
        String[] mu_property = getResources().getStringArray(R.array.mu_property);
        String[] mug_property = getResources().getStringArray(R.array.mug_property);
        String[] mun_property = getResources().getStringArray(R.array.mun_property);
        String[] mul_property = getResources().getStringArray(R.array.mul_property);
        String[] mi_property = getResources().getStringArray(R.array.mi_property);
        String[] min_property = getResources().getStringArray(R.array.min_property);
        String[] mil_property = getResources().getStringArray(R.array.mil_property);

        // The b-syllable rows fill table rows 148 to 173.
        String[] bag_property = getResources().getStringArray(R.array.bag_property);
        String[] ban_property = getResources().getStringArray(R.array.ban_property);
        String[] bal_property = getResources().getStringArray(R.array.bal_property);
        String[] bang_property = getResources().getStringArray(R.array.bang_property);
        String[] bae_property = getResources().getStringArray(R.array.bae_property);
        String[] baeg_property = getResources().getStringArray(R.array.baeg_property);
        String[] beon_property = getResources().getStringArray(R.array.beon_property);
        String[] beol_property = getResources().getStringArray(R.array.beol_property);
        String[] beom_property = getResources().getStringArray(R.array.beom_property);
        String[] beob_property = getResources().getStringArray(R.array.beob_property);
        String[] byeog_property = getResources().getStringArray(R.array.byeog_property);
        String[] byeon_property = getResources().getStringArray(R.array.byeon_property);
        String[] byeol_property = getResources().getStringArray(R.array.byeol_property);
        String[] byeong_property = getResources().getStringArray(R.array.byeong_property);
        String[] bo_property = getResources().getStringArray(R.array.bo_property);
        String[] bog_property = getResources().getStringArray(R.array.bog_property);
        String[] bon_property = getResources().getStringArray(R.array.bon_property);
        String[] bong_property = getResources().getStringArray(R.array.bong_property);
        String[] bu_property = getResources().getStringArray(R.array.bu_property);
        String[] bug_property = getResources().getStringArray(R.array.bug_property);
        String[] bun_property = getResources().getStringArray(R.array.bun_property);
        String[] bul_property = getResources().getStringArray(R.array.bul_property);
        String[] bung_property = getResources().getStringArray(R.array.bung_property);
        String[] bi_property = getResources().getStringArray(R.array.bi_property);
        String[] bin_property = getResources().getStringArray(R.array.bin_property);
        String[] bing_property = getResources().getStringArray(R.array.bing_property);

        // The s-syllable rows fill table rows 174 to 213.
        String[] sa_property = getResources().getStringArray(R.array.sa_property);
        String[] sag_property = getResources().getStringArray(R.array.sag_property);
        String[] san_property = getResources().getStringArray(R.array.san_property);
        String[] sal_property = getResources().getStringArray(R.array.sal_property);
        String[] sam_property = getResources().getStringArray(R.array.sam_property);
        String[] sab_property = getResources().getStringArray(R.array.sab_property);
        String[] sang_property = getResources().getStringArray(R.array.sang_property);
        String[] ssang_property = getResources().getStringArray(R.array.ssang_property);
        String[] sae_property = getResources().getStringArray(R.array.sae_property);
        String[] saeg_property = getResources().getStringArray(R.array.saeg_property);
        String[] saeng_property = getResources().getStringArray(R.array.saeng_property);
        String[] seo_property = getResources().getStringArray(R.array.seo_property);
        String[] seog_property = getResources().getStringArray(R.array.seog_property);
        String[] seon_property = getResources().getStringArray(R.array.seon_property);
        String[] seol_property = getResources().getStringArray(R.array.seol_property);
        String[] seom_property = getResources().getStringArray(R.array.seom_property);
        String[] seob_property = getResources().getStringArray(R.array.seob_property);
        String[] seong__property = getResources().getStringArray(R.array.seong__property);
        String[] se_property = getResources().getStringArray(R.array.se_property);
        String[] so_property = getResources().getStringArray(R.array.so_property);
        String[] sog_property = getResources().getStringArray(R.array.sog_property);
        String[] son_property = getResources().getStringArray(R.array.son_property);
        String[] sol_property = getResources().getStringArray(R.array.sol_property);
        String[] song_property = getResources().getStringArray(R.array.song_property);
        String[] soe_property = getResources().getStringArray(R.array.soe_property);
        String[] su_property = getResources().getStringArray(R.array.su_property);
        String[] sug_property = getResources().getStringArray(R.array.sug_property);
        String[] sun_property = getResources().getStringArray(R.array.sun_property);
        String[] sul_property = getResources().getStringArray(R.array.sul_property);
        String[] sung_property = getResources().getStringArray(R.array.sung_property);
        String[] seul_property = getResources().getStringArray(R.array.seul_property);
        String[] seub_property = getResources().getStringArray(R.array.seub_property);
        String[] seung_property = getResources().getStringArray(R.array.seung_property);
        String[] si_property = getResources().getStringArray(R.array.si_property);
        String[] ssi_property = getResources().getStringArray(R.array.ssi_property);
        String[] sig_property = getResources().getStringArray(R.array.sig_property);
        String[] sin_property = getResources().getStringArray(R.array.sin_property);
        String[] sil_property = getResources().getStringArray(R.array.sil_property);
        String[] sim_property = getResources().getStringArray(R.array.sim_property);
        String[] sib_property = getResources().getStringArray(R.array.sib_property);

        // The rows for syllables with no initial consonant fill table rows 214 to 277.
        String[] a_property = getResources().getStringArray(R.array.a_property);
        String[] ag_property = getResources().getStringArray(R.array.ag_property);
        String[] an_property = getResources().getStringArray(R.array.an_property);
        String[] al_property = getResources().getStringArray(R.array.al_property);
        String[] am_property = getResources().getStringArray(R.array.am_property);
        String[] ab_property = getResources().getStringArray(R.array.ab_property);
        String[] ang_property = getResources().getStringArray(R.array.ang_property);
        String[] ae_property = getResources().getStringArray(R.array.ae_property);
        String[] aeg_property = getResources().getStringArray(R.array.aeg_property);
        String[] aeng_property = getResources().getStringArray(R.array.aeng_property);
        String[] ya_property = getResources().getStringArray(R.array.ya_property);
        String[] yag_property = getResources().getStringArray(R.array.yag_property);
        String[] yang_property = getResources().getStringArray(R.array.yang_property);
        String[] eo_property = getResources().getStringArray(R.array.eo_property);
        String[] eog_property = getResources().getStringArray(R.array.eog_property);
        String[] eon_property = getResources().getStringArray(R.array.eon_property);
        String[] eom_property = getResources().getStringArray(R.array.eom_property);
        String[] eob_property = getResources().getStringArray(R.array.eob_property);
        String[] yeo_property = getResources().getStringArray(R.array.yeo_property);
        String[] yeog_property = getResources().getStringArray(R.array.yeog_property);
        String[] yeon_property = getResources().getStringArray(R.array.yeon_property);
        String[] yeol_property = getResources().getStringArray(R.array.yeol_property);
        String[] yeom_property = getResources().getStringArray(R.array.yeom_property);
        String[] yeob_property = getResources().getStringArray(R.array.yeob_property);
        String[] yeong_property = getResources().getStringArray(R.array.yeong_property);
        String[] ye_property = getResources().getStringArray(R.array.ye_property);
        String[] o_property = getResources().getStringArray(R.array.o_property);
        String[] og_property = getResources().getStringArray(R.array.og_property);
        String[] on_property = getResources().getStringArray(R.array.on_property);
        String[] ong_property = getResources().getStringArray(R.array.ong_property);
        String[] wa_property = getResources().getStringArray(R.array.wa_property);
        String[] wan_property = getResources().getStringArray(R.array.wan_property);
        String[] wal_property = getResources().getStringArray(R.array.wal_property);
        String[] wang_property = getResources().getStringArray(R.array.wang_property);
        String[] oe_property = getResources().getStringArray(R.array.oe_property);
        String[] yo_property = getResources().getStringArray(R.array.yo_property);
        String[] yog_property = getResources().getStringArray(R.array.yog_property);
        String[] yong_property = getResources().getStringArray(R.array.yong_property);
        String[] u_property = getResources().getStringArray(R.array.u_property);
        String[] ug_property = getResources().getStringArray(R.array.ug_property);
        String[] un_property = getResources().getStringArray(R.array.un_property);
        String[] ul_property = getResources().getStringArray(R.array.ul_property);
        String[] ung_property = getResources().getStringArray(R.array.ung_property);
        String[] won_property = getResources().getStringArray(R.array.won_property);
        String[] wol_property = getResources().getStringArray(R.array.wol_property);
        String[] wi_property = getResources().getStringArray(R.array.wi_property);
        String[] yu_property = getResources().getStringArray(R.array.yu_property);
        String[] yug_property = getResources().getStringArray(R.array.yug_property);
        String[] yun_property = getResources().getStringArray(R.array.yun_property);
        String[] yul_property = getResources().getStringArray(R.array.yul_property);
        String[] yung_property = getResources().getStringArray(R.array.yung_property);
        String[] eun_property = getResources().getStringArray(R.array.eun_property);
        String[] eul_property = getResources().getStringArray(R.array.eul_property);
        String[] eum_property = getResources().getStringArray(R.array.eum_property);
        String[] eub_property = getResources().getStringArray(R.array.eub_property);
        String[] eung_property = getResources().getStringArray(R.array.eung_property);
        String[] ui_property = getResources().getStringArray(R.array.ui_property);
        String[] i_property = getResources().getStringArray(R.array.i_property);
        String[] ig_property = getResources().getStringArray(R.array.ig_property);
        String[] in_property = getResources().getStringArray(R.array.in_property);
        String[] il_property = getResources().getStringArray(R.array.il_property);
        String[] im_property = getResources().getStringArray(R.array.im_property);
        String[] ib_property = getResources().getStringArray(R.array.ib_property);
        String[] ing_property = getResources().getStringArray(R.array.ing_property);

        // The j-syllable rows fill table rows 278 to 312.
        String[] ja_property = getResources().getStringArray(R.array.ja_property);
        String[] jag_property = getResources().getStringArray(R.array.jag_property);
        String[] jam_property = getResources().getStringArray(R.array.jam_property);
        String[] jab_property = getResources().getStringArray(R.array.jab_property);
        String[] jang_property = getResources().getStringArray(R.array.jang_property);
        String[] jae_property = getResources().getStringArray(R.array.jae_property);
        String[] jaeng_property = getResources().getStringArray(R.array.jaeng_property);
        String[] jeo_property = getResources().getStringArray(R.array.jeo_property);
        String[] jeog_property = getResources().getStringArray(R.array.jeog_property);
        String[] jeon_property = getResources().getStringArray(R.array.jeon_property);
        String[] jeol_property = getResources().getStringArray(R.array.jeol_property);
        String[] jeom_property = getResources().getStringArray(R.array.jeom_property);
        String[] jeob_property = getResources().getStringArray(R.array.jeob_property);
        String[] jeong_property = getResources().getStringArray(R.array.jeong_property);
        String[] je_property = getResources().getStringArray(R.array.je_property);
        String[] jo_property = getResources().getStringArray(R.array.jo_property);
        String[] jog_property = getResources().getStringArray(R.array.jog_property);
        String[] jon_property = getResources().getStringArray(R.array.jon_property);
        String[] jol_property = getResources().getStringArray(R.array.jol_property);
        String[] jong_property = getResources().getStringArray(R.array.jong_property);
        String[] jwa_property = getResources().getStringArray(R.array.jwa_property);
        String[] ju_property = getResources().getStringArray(R.array.ju_property);
        String[] jug_property = getResources().getStringArray(R.array.jug_property);
        String[] jun_property = getResources().getStringArray(R.array.jun_property);
        String[] jul_property = getResources().getStringArray(R.array.jul_property);
        String[] jung_property = getResources().getStringArray(R.array.jung_property);
        String[] jeul_property = getResources().getStringArray(R.array.jeul_property);
        String[] jeub_property = getResources().getStringArray(R.array.jeub_property);
        String[] jeung_property = getResources().getStringArray(R.array.jeung_property);
        String[] ji_property = getResources().getStringArray(R.array.ji_property);
        String[] jig_property = getResources().getStringArray(R.array.jig_property);
        String[] jin_property = getResources().getStringArray(R.array.jin_property);
        String[] jil_property = getResources().getStringArray(R.array.jil_property);
        String[] jib_property = getResources().getStringArray(R.array.jib_property);
        String[] jing_property = getResources().getStringArray(R.array.jing_property);

        // The ch-syllable rows fill table rows 313 to 345.
        String[] cha_property = getResources().getStringArray(R.array.cha_property);
        String[] chan_property = getResources().getStringArray(R.array.chan_property);
        String[] chal_property = getResources().getStringArray(R.array.chal_property);
        String[] cham_property = getResources().getStringArray(R.array.cham_property);
        String[] chang_property = getResources().getStringArray(R.array.chang_property);
        String[] chae_property = getResources().getStringArray(R.array.chae_property);
        String[] chaeg_property = getResources().getStringArray(R.array.chaeg_property);
        String[] cheo_property = getResources().getStringArray(R.array.cheo_property);
        String[] cheog_property = getResources().getStringArray(R.array.cheog_property);
        String[] cheon_property = getResources().getStringArray(R.array.cheon_property);
        String[] cheol_property = getResources().getStringArray(R.array.cheol_property);
        String[] cheom_property = getResources().getStringArray(R.array.cheom_property);
        String[] cheob_property = getResources().getStringArray(R.array.cheob_property);
        String[] cheong_property = getResources().getStringArray(R.array.cheong_property);
        String[] che_property = getResources().getStringArray(R.array.che_property);
        String[] cho_property = getResources().getStringArray(R.array.cho_property);
        String[] chog_property = getResources().getStringArray(R.array.chog_property);
        String[] chon_property = getResources().getStringArray(R.array.chon_property);
        String[] chong_property = getResources().getStringArray(R.array.chong_property);
        String[] choe_property = getResources().getStringArray(R.array.choe_property);
        String[] chu_property = getResources().getStringArray(R.array.chu_property);
        String[] chug_property = getResources().getStringArray(R.array.chug_property);
        String[] chun_property = getResources().getStringArray(R.array.chun_property);
        String[] chul_property = getResources().getStringArray(R.array.chul_property);
        String[] chung_property = getResources().getStringArray(R.array.chung_property);
        String[] chwi_property = getResources().getStringArray(R.array.chwi_property);
        String[] cheug_property = getResources().getStringArray(R.array.cheug_property);
        String[] chi_property = getResources().getStringArray(R.array.chi_property);
        String[] chig_property = getResources().getStringArray(R.array.chig_property);
        String[] chin_property = getResources().getStringArray(R.array.chin_property);
        String[] chil_property = getResources().getStringArray(R.array.chil_property);
        String[] chim_property = getResources().getStringArray(R.array.chim_property);
        String[] ching_property = getResources().getStringArray(R.array.ching_property);

        // The only k-syllable row is table row 346.
        String[] kwae_property = getResources().getStringArray(R.array.kwae_property);

        // The t-syllable rows fill table rows 347 to 358.
        String[] ta_property = getResources().getStringArray(R.array.ta_property);
        String[] tag_property = getResources().getStringArray(R.array.tag_property);
        String[] tan_property = getResources().getStringArray(R.array.tan_property);
        String[] tam_property = getResources().getStringArray(R.array.tam_property);
        String[] tab_property = getResources().getStringArray(R.array.tab_property);
        String[] tae_property = getResources().getStringArray(R.array.tae_property);
        String[] taeg_property = getResources().getStringArray(R.array.taeg_property);
        String[] to_property = getResources().getStringArray(R.array.to_property);
        String[] tong_property = getResources().getStringArray(R.array.tong_property);
        String[] toe_property = getResources().getStringArray(R.array.toe_property);
        String[] tu_property = getResources().getStringArray(R.array.tu_property);
        String[] teug_property = getResources().getStringArray(R.array.teug_property);

        // The p-syllable rows fill table rows 359 to 372.
        String[] pa_property = getResources().getStringArray(R.array.pa_property);
        String[] pan_property = getResources().getStringArray(R.array.pan_property);
        String[] pal_property = getResources().getStringArray(R.array.pal_property);
        String[] pae_property = getResources().getStringArray(R.array.pae_property);
        String[] paeng_property = getResources().getStringArray(R.array.paeng_property);
        String[] pyeon_property = getResources().getStringArray(R.array.pyeon_property);
        String[] pyeong_property = getResources().getStringArray(R.array.pyeong_property);
        String[] pye_property = getResources().getStringArray(R.array.pye_property);
        String[] po_property = getResources().getStringArray(R.array.po_property);
        String[] pog_property = getResources().getStringArray(R.array.pog_property);
        String[] pyo_property = getResources().getStringArray(R.array.pyo_property);
        String[] pum_property = getResources().getStringArray(R.array.pum_property);
        String[] pung_property = getResources().getStringArray(R.array.pung_property);
        String[] pil_property = getResources().getStringArray(R.array.pil_property);

        // The h-syllable rows run from table row 373 to row 415, the end of the table.
        String[] ha_property = getResources().getStringArray(R.array.ha_property);
        String[] hag_property = getResources().getStringArray(R.array.hag_property);
        String[] han_property = getResources().getStringArray(R.array.han_property);
        String[] hal_property = getResources().getStringArray(R.array.hal_property);
        String[] ham_property = getResources().getStringArray(R.array.ham_property);
        String[] hab_property = getResources().getStringArray(R.array.hab_property);
        String[] hang_property = getResources().getStringArray(R.array.hang_property);
        String[] hae_property = getResources().getStringArray(R.array.hae_property);
        String[] haeg_property = getResources().getStringArray(R.array.haeg_property);
        String[] haeng_property = getResources().getStringArray(R.array.haeng_property);
        String[] hyang_property = getResources().getStringArray(R.array.hyang_property);
        String[] heo_property = getResources().getStringArray(R.array.heo_property);
        String[] heon_property = getResources().getStringArray(R.array.heon_property);
        String[] heom_property = getResources().getStringArray(R.array.heom_property);
        String[] hyeog_property = getResources().getStringArray(R.array.hyeog_property);
        String[] hyeon_property = getResources().getStringArray(R.array.hyeon_property);
        String[] hyeob_property = getResources().getStringArray(R.array.hyeob_property);
        String[] hyeong_property = getResources().getStringArray(R.array.hyeong_property);
        String[] hye_property = getResources().getStringArray(R.array.hye_property);
        String[] ho_property = getResources().getStringArray(R.array.ho_property);
        String[] hon_property = getResources().getStringArray(R.array.hon_property);
        String[] hong_property = getResources().getStringArray(R.array.hong_property);
        String[] hwa_property = getResources().getStringArray(R.array.hwa_property);
        String[] hwag_property = getResources().getStringArray(R.array.hwag_property);
        String[] hwan_property = getResources().getStringArray(R.array.hwan_property);
        String[] hwal_property = getResources().getStringArray(R.array.hwal_property);
        String[] hwang_property = getResources().getStringArray(R.array.hwang_property);
        String[] hoe_property = getResources().getStringArray(R.array.hoe_property);
        String[] hoeg_property = getResources().getStringArray(R.array.hoeg_property);
        String[] hoeng_property = getResources().getStringArray(R.array.hoeng_property);
        String[] hyo_property = getResources().getStringArray(R.array.hyo_property);
        String[] hu_property = getResources().getStringArray(R.array.hu_property);
        String[] hun_property = getResources().getStringArray(R.array.hun_property);
        String[] hwon_property = getResources().getStringArray(R.array.hwon_property);
        String[] hwi_property = getResources().getStringArray(R.array.hwi_property);
        String[] hyu_property = getResources().getStringArray(R.array.hyu_property);
        String[] heug_property = getResources().getStringArray(R.array.heug_property);
        String[] heun_property = getResources().getStringArray(R.array.heun_property);
        String[] heul_property = getResources().getStringArray(R.array.heul_property);
        String[] heum_property = getResources().getStringArray(R.array.heum_property);
        String[] heub_property = getResources().getStringArray(R.array.heub_property);
        String[] heung_property = getResources().getStringArray(R.array.heung_property);
        String[] hui_property = getResources().getStringArray(R.array.hui_property);


        Log.i(logTag, "::: 2063 한자 속성 xml 데이타 문자열 배열에 선언.. 완료.");

        // A row's index is its position in this list, and the list follows the declaration order
        // above exactly. Inserting, removing or reordering an entry shifts every later index. For
        // example, a new row placed ahead of na_property moves na from 54 to 55 and ha from 373 to
        // 374. The whole table is built first and assigned to the static field only at the end. If
        // any lookup throws, hanjaPropertyTable keeps its previous value, which is null before the
        // first successful call, and is never left half-filled. A successful call replaces the
        // reference wholesale, so a caller still holding the old table keeps reading the old rows.
        hanjaPropertyTable = new String[][] {
                ga_property, gag_property, gan_property, gal_property, gam_property, gab_property, gang_property,
                gae_property, gaeg_property, gaeng_property, geo_property, geon_property, geol_property, geom_property, ge_property,
                gyeog_property, gyeon_property, gyeol_property, gyeom_property, gyeong_property, gye_property,
                go_property, gog_property, gon_property, gol_property, gong_property,
                gwa_property, gwag_property, gwan_property, gwal_property, gwang_property, gwae_property,
                goe_property, goeng_property,
                gyo_property, gu_property, gug_property, gun_property, gul_property, gung_property,
                gwon_property, gwol_property, gwe_property,
                gwi_property, gyu_property, gyun_property, geug_property, geun_property, geum_property,
                geub_property, geung_property,
                gi_property, gin_property, gil_property,
                na_property, nag_property, nan_property, nal_property, nam_property, nab_property, nang_property, nae_property,
                nyeo_property, nyeon_property, nyeom_property, nyeong_property,
                no_property, nog_property, non_property, neul_property, nong_property,
                nyu_property, neung_property, ni_property,
                da_property, dan_property, dal_property, dam_property, dab_property, dang_property, dae_property,
                deog_property, do__property, dog_property, don_property, dol_property, dong_property,
                du_property, dun_property, deug_property, deung_property,
                la_property, lag_property, lan_property, lam_property, lang_property, lae_property, laeng_property,
                lyag_property, lyang_property, lyeo_property, lyeog_property, lyeon_property, lyeol_property, lyeom_property, lyeob_property, lyeong_property, lye_property,
                lo_property, log_property, lon_property, long__property, loe_property,
                lyo_property, lyong_property, lu_property,
                lyu_property, lyug_property, lyun_property, lyul_property, lyung_property, leum_property, leung_property, li_property, lin_property, lim_property, lib_property,
                ma_property, mag_property, man_property, mal_property, mang_property, mae_property, maeg_property, maeng_property, myeon_property, myeong_property,
                mo_property, mog_property, mong_property, myo_property, mu_property, mug_property, mun_property, mul_property,
                mi_property, min_property, mil_property,
                bag_property, ban_property, bal_property, bang_property, bae_property, baeg_property,
                beon_property, beol_property, beom_property, beob_property,
                byeog_property, byeon_property, byeol_property, byeong_property,
                bo_property, bog_property, bon_property, bong_property,
                bu_property, bug_property, bun_property, bul_property, bung_property,
                bi_property, bin_property, bing_property,
                sa_property, sag_property, san_property, sal_property, sam_property, sab_property, sang_property, ssang_property,
                sae_property, saeg_property, saeng_property,
                seo_property, seog_property, seon_property, seol_property, seom_property, seob_property,
                seong__property, se_property,
                so_property, sog_property, son_property, sol_property, song_property, soe_property,
                su_property, sug_property, sun_property, sul_property, sung_property, seul_property,
                seub_property, seung_property,
                si_property, ssi_property, sig_property, sin_property, sil_property, sim_property, sib_property,
                a_property, ag_property, an_property, al_property, am_property, ab_property, ang_property,
                ae_property, aeg_property, aeng_property,
                ya_property, yag_property, yang_property, eo_property, eog_property, eon_property, eom_property, eob_property,
                yeo_property, yeog_property, yeon_property, yeol_property, yeom_property, yeob_property, yeong_property, ye_property,
                o_property, og_property, on_property, ong_property, wa_property, wan_property, wal_property, wang_property, oe_property,
                yo_property, yog_property, yong_property,
                u_property, ug_property, un_property, ul_property, ung_property,
                won_property, wol_property, wi_property,
                yu_property, yug_property, yun_property, yul_property, yung_property,
                eun_property, eul_property, eum_property, eub_property, eung_property, ui_property, i_property,
                ig_property, in_property, il_property, im_property, ib_property, ing_property,
                ja_property, jag_property, jam_property, jab_property, jang_property, jae_property, jaeng_property,
                jeo_property, jeog_property, jeon_property, jeol_property, jeom_property, jeob_property, jeong_property, je_property,
                jo_property, jog_property, jon_property, jol_property, jong_property,
                jwa_property,
                ju_property, jug_property, jun_property, jul_property, jung_property, jeul_property, jeub_property, jeung_property,
                ji_property, jig_property, jin_property, jil_property, jib_property, jing_property,
                cha_property, chan_property, chal_property, cham_property, chang_property, chae_property, chaeg_property,
                cheo_property, cheog_property, cheon_property, cheol_property, cheom_property, cheob_property, cheong_property, che_property,
                cho_property, chog_property, chon_property, chong_property, choe_property,
                chu_property, chug_property, chun_property, chul_property, chung_property, chwi_property,
                cheug_property, chi_property, chig_property, chin_property, chil_property, chim_property, ching_property,
                kwae_property,
                ta_property, tag_property, tan_property, tam_property, tab_property, tae_property, taeg_property,
                to_property, tong_property,
                toe_property, tu_property, teug_property,
                pa_property, pan_property, pal_property, pae_property, paeng_property,
                pyeon_property, pyeong_property, pye_property,
                po_property, pog_property, pyo_property, pum_property, pung_property, pil_property,
                ha_property, hag_property, han_property, hal_property, ham_property, hab_property, hang_property,
                hae_property, haeg_property, haeng_property, hyang_property,
                heo_property, heon_property, heom_property, hyeog_property, hyeon_property, hyeob_property, hyeong_property, hye_property,
                ho_property, hon_property, hong_property, hwa_property, hwag_property, hwan_property, hwal_property, hwang_property,
                hoe_property, hoeg_property, hoeng_property, hyo_property, hu_property, hun_property, hwon_property, hwi_property,
                hyu_property, heug_property, heun_property, heul_property, heum_property, heub_property, heung_property,
                hui_property
        };

        // The count logged here is hanjaPropertyTable's row count, which is 416 with the current
        // list. A different number means a row was added to, or dropped from, the table without the
        // same change in the declarations.
        Log.i(logTag, "::: 2110 mArrayMap.length = " + hanjaPropertyTable.length);

    }		// end of method loadPropertyArrays()


    /**
     * Steps a term time forward year by year from a table's base year, holding it as seconds from
     * the start of the month. It runs jeolgiYear + 1 times and returns only the last result. With
     * jeolgiYear below zero it returns "" and leaves jeolIpTimeText unchanged.
     */
    public final String convertJeolgiDate(int body1JdnOfLastBirth, int jeolgiYear, int body3JeolgiTime, String jeolgiName) {
        // Returned as "" when the loop does not run.
        String body1BirthDateTime = "";

        Log.i(logTag, "::: 1119 jeolgiDateConvert() : 소한 or 입춘 = " + jeolgiName);
        DateCalculator.logNumber("::: 1120 jeolgiDateConvert() : yeargab = ", jeolgiYear, logTag);
        // The first pass formats the table value unchanged. Each later pass first adds one year's
        // shift, so the last pass gives the target year.
        for(int body4Count = 0; body4Count <= jeolgiYear; body4Count++) {
            //두 번째 해부터 매년 20926초씩 더하고, 4년 주기에 맞춰 하루(86400초)를 뺌.
            if(body4Count > 0) {
                // Example: a base of 5 days 7 hours (457200 seconds) becomes 478126 after one
                // step. That formats as 5일12시48분46초 and leaves jeolIpTimeText at 12시48분.
                body3JeolgiTime = body3JeolgiTime + 20926;
                // During each pass body1JdnOfLastBirth equals the base year plus the pass number.
                // A day is removed in years divisible by four for most terms, and in the year
                // after for 소한 and 입춘.
                if(body1JdnOfLastBirth % 4 == 0 && !jeolgiName.equals("소한") && !jeolgiName.equals("입춘"))
                    body3JeolgiTime = body3JeolgiTime - 86400;
                if(body1JdnOfLastBirth % 4 == 1 && (jeolgiName.equals("소한") || jeolgiName.equals("입춘")))
                    body3JeolgiTime = body3JeolgiTime - 86400;
            }//if_end
            // Advanced after the check, so the next pass tests the following year.
            body1JdnOfLastBirth++;
            int body3JeolgiTime_f = body3JeolgiTime;
            String day = String.valueOf(body3JeolgiTime_f/86400);
            String hour = String.valueOf(body3JeolgiTime_f%86400/3600);
            String min = String.valueOf(body3JeolgiTime_f%86400%3600/60);
            String sec = String.valueOf(body3JeolgiTime_f%86400%3600%60);
            // Hours and minutes are padded to two digits, which the fixed-position parsers rely
            // on. The day and the seconds are not padded.
            if(Integer.parseInt(hour) < 10) hour = "0"+ hour;
            if(Integer.parseInt(min) < 10) min = "0" + min;
            body1BirthDateTime = day +"일" + hour+"시" + min+"분" +sec +"초";
            Log.i(logTag, new StringBuilder("::: 155 jeolgiDateConvert(), [").append(body1JdnOfLastBirth - 1).append("] = ").append(body1BirthDateTime).toString());
            // Rewritten on every pass, so only the last pass's hour and minute remain.
            jeolIpTimeText = hour+"시" + min+"분";
        }//for_end
        return body1BirthDateTime;
    }

    @Override
    public final void onBackPressed() {
        // Runs the default back handling first, then shows the interstitial if one loaded, the
        // same order the back button uses.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.i(logTag, "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Both span texts are read as days at characters 0-1 and hours at 3-4. An elapsed time up to
     * the first span is the first phase, up to both spans together the middle phase, and anything
     * later the last phase. Example: a first span of 7 days 2 hours is 170 hours, so 141 elapsed
     * hours give 초기.
     */
    public final String classifyTimeSlot(String timeA, String timeB, int timeC) {
        Log.i(logTag, "::: 1551 지장간 초기일시 = "+timeA + " 중기일시 = "+ timeB);
        int tempTime1 = Integer.parseInt(timeA.substring(0, 2))*24 + Integer.parseInt(timeA.substring(3, 5));
        int tempTime2 = 0;
        String tempTime3 = "";
        // An empty second span counts as 0 hours. The middle phase then cannot be chosen, since
        // its test equals the first one, and 200 elapsed hours against 170 give 정기.
        if (!timeB.equals(""))
            tempTime2 = Integer.parseInt(timeB.substring(0, 2))*24 + Integer.parseInt(timeB.substring(3, 5));
        //입력한 절기 timeA = 'dd일HH시' 형태로 받는다고 가정.

        //사주일수 <= 초기일수이면, 초기란 뜻.
        //초기일수 < 사주일수 <= 초+중기일수면, 중기란 뜻.
        //나머지는 정기란 뜻.
        if (tempTime1 >= timeC)
            tempTime3 = "초기";
        else
        if (tempTime1 +tempTime2 >= timeC)
            tempTime3 = "중기";
        else
            tempTime3 = "정기";
        return tempTime3;
    }


    //년&월정보로 해당 절기의 일시를 반환 (daeun 모드면 해당 절기 이름도 저장)
    public final String findSolarTermTime(int yearGap, int month, String mode) {
        // Returns the formatted time of the term that starts the given month, taken from the table
        // for the year's range. The month is given as 1-12, with 0 and 13 meaning the neighbouring
        // years. In "daeun" mode it also sets detailTail.
        int baseYear = 1924;
        int midYear = 1940;
        int middleYear = 1960;
        int currYear = 1980;
        int lastYear = 2000;
        String[] jeolgiDiv = getResources().getStringArray(R.array.jeolgi_division);
        String[] junggiDiv = getResources().getStringArray(R.array.junggi_division);
        String[] twentyDiv = getResources().getStringArray(R.array.twentyfour_division);
        String[] origin = getResources().getStringArray(R.array.division_solar_1924);
        String[] latest = getResources().getStringArray(R.array.division_solar_1940);
        String[] late20C = getResources().getStringArray(R.array.division_solar_1960);
        String[] early21C = getResources().getStringArray(R.array.division_solar_1980);
        String[] futureYears = getResources().getStringArray(R.array.division_solar_2000);
        // Month 0 is December of the previous year and month 13 is January of the next. Example:
        // year Y with month 0 looks up December of Y - 1.
        if (month == 0) {
            month = 12;
            yearGap--;
        }
        if (month == 13) {
            month = 1;
            yearGap++;
        }
        // The loop has no end condition. The month's term name must be one of the
        // twentyfour_division entries, or the index runs past the array end.
        for(int termIndex=0; ; termIndex++){
            if (twentyDiv[termIndex].equals(jeolgiDiv[month - 1] )){
                Log.i(logTag, "::: 1019 targetGeolgiTime() : 절기 = " + twentyDiv[termIndex]);
                String termDateTime;
                // Table choice by year: before 1940 the 1924 table, then 1940, 1960, 1980, and
                // from 2000 on the 2000 table. The chosen base year is also passed to
                // convertJeolgiDate as the year the stepping starts from.
                if (yearGap < midYear) {
                    // Each table entry is read by position: days at 3-4, hours at 6-7, and the
                    // values at 9-10 and 12-13 are handed to DateCalculator.computeOffset together
                    // with the day and hour seconds.
                    int days = Integer.parseInt(origin[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(origin[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(origin[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(origin[termIndex].substring(12, 14)));
                    int div1924 = secs;
                    // The year count passed on is what FortuneDigitCalculator.logAndAdd returns
                    // from yearGap and the negated base year.
                    termDateTime = convertJeolgiDate(baseYear, FortuneDigitCalculator.logAndAdd(new StringBuilder("::: 1924년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -baseYear), div1924, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1033  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < middleYear) {
                    int days = Integer.parseInt(latest[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(latest[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(latest[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(latest[termIndex].substring(12, 14)));
                    int jeolgi1940s = secs;
                    termDateTime = convertJeolgiDate(midYear, FortuneDigitCalculator.logAndAdd(new StringBuilder("::: 1940년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -midYear), jeolgi1940s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1045 targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < currYear) {
                    Log.i(logTag, "::: 1960년 " + late20C[termIndex]);
                    int days = Integer.parseInt(late20C[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(late20C[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(late20C[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(late20C[termIndex].substring(12, 14)));
                    int jeolgi1960s = secs;
                    termDateTime = convertJeolgiDate(middleYear, FortuneDigitCalculator.logAndAdd(new StringBuilder("::: 1960년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -middleYear), jeolgi1960s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1061  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else if (yearGap < lastYear) {
                    int days = Integer.parseInt(early21C[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(early21C[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(early21C[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(early21C[termIndex].substring(12, 14)));
                    int jeolgi1980s = secs;
                    termDateTime = convertJeolgiDate(currYear, FortuneDigitCalculator.logAndAdd(new StringBuilder("::: 1070  1980년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -currYear), jeolgi1980s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1074  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                } else {
                    if (yearGap < lastYear) {
                        Toast.makeText(NameJudgeScrollingActivity.this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    int days = Integer.parseInt(futureYears[termIndex].substring(3, 5));
                    int hours = Integer.parseInt(futureYears[termIndex].substring(6, 8));
                    int secs = DateCalculator.computeOffset(Integer.parseInt(futureYears[termIndex].substring(9, 11)),60,hours * 3600 + days * 86400, Integer.parseInt(futureYears[termIndex].substring(12, 14)));
                    int jeolgi2000s = secs;
                    termDateTime = convertJeolgiDate(lastYear, FortuneDigitCalculator.logAndAdd(new StringBuilder("::: 2000년 "), twentyDiv[termIndex], " = ", secs, logTag, yearGap, -lastYear), jeolgi2000s, twentyDiv[termIndex]);
                    FortuneFormatter.appendAndLog(FortuneCharMatcher.concat("::: 1087  targetGeolgiTime() [", yearGap, "]["), twentyDiv[termIndex], "] = ", termDateTime, logTag);
                }

                if (mode.equals("daeun")) {
                    // birthDate must have at least twelve characters, since characters 10-12 are
                    // read.
                    int hour = Integer.parseInt(birthDate.substring(10, 12));
                    // The per-month cut-off days are indexed by month - 1 after normalisation. The
                    // parsed value is the birth-date day, the same positions fillDaeunBundle reads
                    // as the day of month.
                    Integer[] date = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};
                    String term = twentyDiv[termIndex];
                    String division = junggiDiv[month - 1];
                    // The first character of the term text is taken as the term's day, which
                    // assumes a one-digit day.
                    int termTimeHour = Integer.parseInt(termDateTime.substring(0,1));
                    // A day on or after the term day and before the cut-off takes the term name;
                    // any other day takes the month's division name. Example: month 5 with cut-off
                    // 21 and term day 5 gives the term name for day 12 and the division name for
                    // day 3 or 25.
                    if (hour < date[month-1] && hour >= termTimeHour)
                        detailTail = term;
                    else
                        detailTail = division;

                }
                Log.i(logTag, FortuneTextAppender.concat("::: 1106 ", yearGap, "년 ", month, "월, 해당 절기 : ").append(detailTail).toString());

                // Returns the text from convertJeolgiDate, which fillDaeunBundle parses by
                // position.
                return termDateTime;

            }
        }//for_end
    }//findSolarTermTime_end

}
