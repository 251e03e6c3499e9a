package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import banner.BannerView;
import base.BaseActivity;
import fullscreen.FullScreenAd;
import matcher.FortuneCharMatcher;

/**
 * Activity that shows a name judgement. All the work happens in mNameJudgeHandler, which reads one
 * result Bundle plus the saju, name and date values behind the getters, and fills the result
 * TextViews. Static fields are shared by every instance of the activity.
 */
public class NameJudgeScrollingActivity extends BaseActivity {

	public BannerView adView;
	public FrameLayout adContainerView;
	public final String TAG = this.getClass().getSimpleName();
	public FullScreenAd mInterstitialAd;

	public static Integer datePosition;
	public static String fullName = "";
	public static String nameText = "";
	public static String introPart = "";
	public static String bodyPart = "";
	public static String footerPart = "";
	public static String detailPart = "";
	public static String evaluation = "";
	public static String detailTail = "";
	public static String cacheText = "";
	public static String sajuString = "";
	public static String jeolIpTime = "";
	public static String nameHanja = "";
	public static String name1HanjaMeaning = "";
	public static String name2HanjaMeaning = "";
	public static String seongHanjaMeaning = "";
	public static String nameString = "";
	public static String dateString = "";
	public static String solarlunarString = "";
	public static String orderString = "";
	public static String maleFemaleString = "";
	public static String[][] ganjiTable;
	public static Integer cacheDatePosition0;
	public static Integer cacheDatePosition1;
	public static Integer cacheDatePosition2;

	/**
	 * Built by the no-argument Handler constructor, so it is tied to the Looper of the thread that
	 * creates the activity. The findViewById and setText calls below run on that thread.
	 */
	public Handler mNameJudgeHandler = new Handler() {

		@Override
		public final void handleMessage(Message msg) {
			// Every key read below must be present. A missing key gives null, and the later trim,
			// equals or parseInt calls throw on it.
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
			// An empty hour-pillar stage becomes one space. The substring(0, 1) calls in the score
			// section then get " ", which is in neither "장관건제" nor "쇠병사절", instead of throwing on
			// an empty string.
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

			// Saju string layout: the stems sit at 0, 3, 6 and 9, the branches at 1, 4, 7 and 10,
			// and each two-character pillar is followed by one separator. A length over 9 means
			// the hour pillar is present. Example: an 11-character string holds four pillars.
			String yeonGan = getSajuString().substring(0, 1);
			String wolGan = getSajuString().substring(3, 4);
			String ilGan = getSajuString().substring(6, 7);
			String siGan;
			if (getSajuString().length() > 9) {siGan = getSajuString().substring(9, 10);} else {siGan = "";}
			// Any value other than "M" is shown as (여). The polarity score below requires exactly
			// "F".
			String gender = (getMaleFemaleString().equals("M")) ? "(남)" : "(여)";
			String solunar = (getSolarLunarString().equals("S")) ? "(양)":"(음)"; // 생년월일
			String solunar2 = (getSolarLunarString().equals("S")) ? "(음)":"(양)"; // 지나간 양음력
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 292 qSeongHoegSu(성획수) = " + seongHoegSu.trim() + ", qName1HoegSu(이름1획수) = " + name1HoegSu.trim() + ", qName2HoegSu(이름2획수) = "+  name2HoegSu.trim());
			// Characters 6 and 7 of the date string are taken as the day. They must be digits, or
			// parseInt throws.
			String day = getDateString().substring(6, 8);
			int integerSeongHoegSu = Integer.parseInt(seongHoegSu.trim());
			int integerName1HoegSu = Integer.parseInt(name1HoegSu.trim());
			int integerName2HoegSu = 0;
			// The third stroke count is parsed only for three-character names. For two-character
			// names it stays 0, so the gyeok sums below fall back to single strokes.
			if (getNameString().length() == 3) {
				integerName2HoegSu = Integer.parseInt(name2HoegSu.trim());
			}
			int integerDay = Integer.parseInt(day);
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 302 qSajuString = " + getSajuString() + " / length = " + getSajuString().length());
			String plhh = "?", plhh2 ="?";
			// The hour branch and hour pillar are filled only when all four pillars exist (length
			// 11). Otherwise the text shows "?時" and "?시".
			if (getSajuString().length() == 11) {
				plhh = getSajuString().substring(getSajuString().length() - 1);
				plhh2 = getSajuString().substring(9, 11);

			}

			StringBuilder sb = new StringBuilder();

			sb.append("* 이름 : ").append(getNameString()).append(" ").append(gender).append(" ").append(age).append("세").append("\n* ")
					.append(getDateString()).append(" ").append(solunar).append(" ").append(plhh).append("時 ").append(getDetailTail()).append("\n* ")
					.append(changeDateString).append(" ").append(solunar2).append("\n* 절기시각 : ").append(jeolgiTime) .append("\n* 원국 : ")
					.append(getSajuString().substring(0, 2)).append("년 ").append(getSajuString().substring(3, 5)).append("월 ").append(getSajuString().substring(6, 8)).append("일 ")
					.append(plhh2).append("시 ").append("\n* 십이운성 : ").append(yeonjuUnSeong).append("(年), ").append(woljuUnSeong).append("(月), ").append(iljuUnSeong).append("(日), ").append(sijuUnSeong).append("(時)")
					.append("\n* 본인별 : ").append(myOhHaeng).append("星") .append("\n* 공망 : ").append(gongMang);
			String outcome = sb.toString();
			TextView tvOutComeText   = findViewById(R.id.tvOutComeText);
			tvOutComeText.setText(outcome);
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 322 음양조화 : 성 = " + seongEumYang + ", 이름1 = " + name1EumYang + ", 이름2 = " + name2EumYang);
			TextView tvFirstName = findViewById(R.id.tvFirstName);
			TextView tvFirstNameProperty = findViewById(R.id.tvFirstNameProperty);
			tvFirstName.setText(getNameHanja().substring(0, 1));
			String seONgEumYangDesc = "양(+)";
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
			if (getNameString().length() == 3) {
				tvSecondName2.setText(getNameHanja().substring(2 , 3));
				name2EumYang = (name2EumYang.equals("0"))? "음(-)":"양(+)";
				StringBuilder tpName3 = new StringBuilder();
				tpName3.append(getName2HanjaMeaning()).append(newLine).append(" 원획(").append(name2HoegSu.trim()).append(") 부수(").append(name2BuSu).append(") 발음오행(")
						.append(baleumOhHaengName2).append(") 자원오행(").append(jawonOhHaengName2).append(") ").append(name2EumYang);
				String null130flb3 = tpName3.toString();
				tvSecondNameProperty2.setText(null130flb3);
			} else if (getNameString().length() == 2) {
				// Pads two-character names to three characters. The later substring(2, 3) calls on
				// the hanja name then return " " instead of throwing.
				setNameHanja(getNameHanja() + " ");
				tvSecondName2.setText("");
				tvSecondNameProperty2.setText("");
				name2EumYang = "";
			}

			String name130flb = "이름을 지을 때는 음양오행 사상에 따릅니다. 성명 글자의 획수가 모두 음이거나 모두 양이 되지 않도록 노력합니다. " +
					"성명 글자의 오행은 사주를 따라서 자원오행을 위주로 하고, 때에 따라서는 발음오행을 함께 쓸 수 있습니다. " +
					"오행의 상생과 상극 문제에 대해서는 크게 고려하지 않습니다. 81수리법은 정통 감명법은 아니나 현대에 와서 많이 적용하고 있어 가급적 따릅니다.";
			TextView summaryText = findViewById(R.id.summaryText);
			summaryText.setText(name130flb);

			// 희용신 찾기를 위해 각 기둥의 오행을 구한다.
			String[] ohHaengArray1 = getResources().getStringArray(R.array.my_cheongan_ohhaeng);
			String[] ohHaengArray2 = getResources().getStringArray(R.array.tenganji_ohhaeng);
			String yeonJuOhaeng = "";
			String wolOhaeng = "";
			String ilJuOhaeng = "";
			String siJuOhaeng = "";
			String yeonGanOhaeng = "";
			String wolGanOhaeng = "";
			String ilGanOhaeng = "";
			String siGanOhaeng = "";
			// Both arrays must hold at least 10 entries aligned by index. A value with no match
			// stays "", and "" adds nothing to the counts and strengths below.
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
			String yeon = getSajuString().substring(1, 2);	// 연월일시(年月日時)
			String wol = getSajuString().substring(4, 5);
			String il = getSajuString().substring(7, 8);
			String si;
			if (getSajuString().length() > 9) {si = getSajuString().substring(10, 11);} else {si = "";}
			Log.i(getLogTag(NameJudgeScrollingActivity.this), String.format("::: 391 년월일시 = %s%s%s%s", yeon, wol, il, si));
			String geeji = "";
			String ohhaeng = "";
			String banbanghapOhaeng = "";
			String banghapOhaeng = "";
			String sambanghapOhaeng = "";
			String banSambanghapOhaeng = "";
			final String[] banghapGeeji = getResources().getStringArray(R.array.banghap_geeji);
			final String[] banghapOhhaeng = getResources().getStringArray(R.array.banghap_ohhaeng);
			// A full match on three consecutive pillars (year-month-day or month-day-hour) wins
			// and stops the scan. A two-pillar partial match keeps scanning, so the last partial
			// match found is kept. Both arrays need at least 24 entries.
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
				} else if (banghapGeeji[idx].matches(".*" + wol + il + ".*") || !plhh.equals("") && banghapGeeji[idx].matches(".*" + il + plhh + ".*") ||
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
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 424 방합오행 = " + banghapOhaeng);
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 425 반방합오행 = " + banbanghapOhaeng);

			// Runs after the banghap scan and overwrites geeji and ohhaeng when it matches. The
			// banghap and samhap elements are still kept apart for the strength sums.
			final String[] samHapGeeji = getResources().getStringArray(R.array.samhap_geeji);
			final String[] samHapOhHaeng = getResources().getStringArray(R.array.samhap_ohhaeng);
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
				} else if (samHapGeeji[idx].matches(".*" + wol + il + ".*") || !plhh.equals("") && samHapGeeji[idx].matches(".*" + il + plhh + ".*")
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
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 428 삼합오행 = " + sambanghapOhaeng);
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 429 반삼합오행 = " + banSambanghapOhaeng);

			// 본인 오행과 월지 오행이 같으면 30점, 월지가 본인 오행을 생해주면 15점
			int woljiscore = 0;
			// The pairs are mutually exclusive, so at most one line fires. Same element gives 30,
			// the generating element gives 15, anything else gives 0.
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
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 481 woljiscore = " + woljiscore);

			// 십이운성이 장관건제인 기둥이 3개 이상이면 30점, 아니면 15점, 쇠병사절인 기둥이 3개 이상이면 0점
			int unseongscore = 0;
			int cntJang = 0;
			// Only the first character of each stage is tested, as a regex "contains" against the
			// four listed stages.
			if ("장관건제".matches(".*" + yeonjuUnSeong.substring(0, 1) + ".*")) cntJang +=1;
			if ("장관건제".matches(".*" + woljuUnSeong.substring(0,1) + ".*")) cntJang += 1;
			if ("장관건제".matches(".*" + iljuUnSeong.substring(0,1) + ".*")) cntJang += 1;
			if (!sijuUnSeong.equals("") && "장관건제".matches(".*" + sijuUnSeong.substring(0,1) + ".*")) cntJang += 1; // 시주가 있는 경우
			// The 0 override cannot clash with the 30 case: with at most four pillars, three
			// strong and three weak stages cannot both occur.
			if (cntJang >= 3) {unseongscore = 30;} else {unseongscore = 15;}
			int cntSoe = 0;
			if ("쇠병사절".matches(".*" + yeonjuUnSeong.substring(0, 1) + ".*")) cntSoe += 1;
			if ("쇠병사절".matches(".*" + woljuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if ("쇠병사절".matches(".*" + iljuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if (!sijuUnSeong.equals("") && "쇠병사절".matches(".*" + sijuUnSeong.substring(0,1) + ".*")) cntSoe += 1;
			if (cntSoe >= 3) {unseongscore = 0;}
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 501 unseongscore = " + unseongscore);

			// 연간, 월간, 시간, 연주, 일주, 시주의 오행 개수를 센다.
			String[] ganjiOhaengArray = {yeonGanOhaeng, wolGanOhaeng, siGanOhaeng, yeonJuOhaeng, ilJuOhaeng, siJuOhaeng};
			int cntmok = 0;
			int cnthwa = 0;
			int cnttoh = 0;
			int cntgum = 0;
			int cntsoo = 0;
			for (int idx= 0; idx != 6; idx++) {
				Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 509 ganjiArray3[" + idx + "] = " + ganjiOhaengArray[idx]);
				if (ganjiOhaengArray[idx].equals("木")) {cntmok += 1;}
				else if (ganjiOhaengArray[idx].equals("火")) {cnthwa += 1;}
				else if (ganjiOhaengArray[idx].equals("土")) {cnttoh += 1;}
				else if (ganjiOhaengArray[idx].equals("\uf90a")) {cntgum += 1;}
				else if (ganjiOhaengArray[idx].equals("水")) {cntsoo += 1;}
			}
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 517 목=" + cntmok + "//화=" + cnthwa + "//토=" + cnttoh + "//금=" + cntgum + "//수=" + cntsoo);
			int ganjiscore = 0;
			// Counts of the own element plus its generating element map to a score: 3 or more
			// gives 30, 2 gives 20, 1 gives 10, 0 gives 0. Example: own 木 with 1 木 and 2 水 gives
			// 30.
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
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 535 ganjiscore = " + ganjiscore);

			int solunarscore = 0;
			// Adds 10 when the day stem's group (the first five stems for M, the other five for F)
			// matches the stored gender.
			if (getMaleFemaleString().equals("M") && "甲丙戊庚壬".matches(".*" + ilGan + ".*")) {solunarscore +=10;}
			if (getMaleFemaleString().equals("F") && "乙丁己辛癸".matches(".*" + ilGan + ".*")) {solunarscore +=10;}
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 541 solunarscore = " + solunarscore);

			// Ranges from 0 to 100 (30 + 30 + 30 + 10). The 45 threshold below splits strong from
			// weak.
			int totalscore = woljiscore + unseongscore + ganjiscore + solunarscore;
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 545 totalscore = " + totalscore);

			// 오행별 세력: 월지 3.0, 일주·시주 1.2, 연주·월간·일간 1.0, 연간·시간 0.8, 삼합·방합 3.0, 반삼합·반방합 1.0
			double mok = 0, hwa = 0, toh = 0, gum = 0, soo = 0;
			// This first step assigns rather than adds; it is correct only because every strength
			// starts at 0. Example: month branch 木, day pillar 木 and a samhap in 木 give mok = 3 +
			// 1.2 + 3 = 7.2.
			if(wolOhaeng.equals("木")) {mok = 3;} else if (wolOhaeng.equals("火")) {hwa = 3;} else if (wolOhaeng.equals("土")) {toh = 3;} else if (wolOhaeng.equals("\uf90a")) {gum = 3;} else if (wolOhaeng.equals("水")) {soo = 3;}
			if(ilJuOhaeng.equals("木")) {mok += 1.2;} else if (ilJuOhaeng.equals("火")) {hwa += 1.2;} else if (ilJuOhaeng.equals("土")) {toh += 1.2;} else if (ilJuOhaeng.equals("\uf90a")) {gum += 1.2;} else if (ilJuOhaeng.equals("水")) {soo += 1.2;}
			if(siJuOhaeng.equals("木")) {mok += 1.2;} else if (siJuOhaeng.equals("火")) {hwa += 1.2;} else if (siJuOhaeng.equals("土")) {toh += 1.2;} else if (siJuOhaeng.equals("\uf90a")) {gum += 1.2;} else if (siJuOhaeng.equals("水")) {soo += 1.2;}
			if(yeonJuOhaeng.equals("木")) {mok += 1.0;} else if (yeonJuOhaeng.equals("火")) {hwa += 1.0;} else if (yeonJuOhaeng.equals("土")) {toh += 1.0;} else if (yeonJuOhaeng.equals("\uf90a")) {gum += 1.0;} else if (yeonJuOhaeng.equals("水")) {soo += 1.0;}
			if(yeonGanOhaeng.equals("木")) {mok += 0.8;} else if (yeonGanOhaeng.equals("火")) {hwa += 0.8;} else if (yeonGanOhaeng.equals("土")) {toh += 0.8;} else if (yeonGanOhaeng.equals("\uf90a")) {gum += 0.8;} else if (yeonGanOhaeng.equals("水")) {soo += 0.8;}
			if(wolGanOhaeng.equals("木")) {mok += 1.0;} else if (wolGanOhaeng.equals("火")) {hwa += 1.0;} else if (wolGanOhaeng.equals("土")) {toh += 1.0;} else if (wolGanOhaeng.equals("\uf90a")) {gum += 1.0;} else if (wolGanOhaeng.equals("水")) {soo += 1.0;}
			if(ilGanOhaeng.equals("木")) {mok += 1.0;} else if (ilGanOhaeng.equals("火")) {hwa += 1.0;} else if (ilGanOhaeng.equals("土")) {toh += 1.0;} else if (ilGanOhaeng.equals("\uf90a")) {gum += 1.0;} else if (ilGanOhaeng.equals("水")) {soo += 1.0;}
			if(siGanOhaeng.equals("木")) {mok += 0.8;} else if (siGanOhaeng.equals("火")) {hwa += 0.8;} else if (siGanOhaeng.equals("土")) {toh += 0.8;} else if (siGanOhaeng.equals("\uf90a")) {gum += 0.8;} else if (siGanOhaeng.equals("水")) {soo += 0.8;}
			if(sambanghapOhaeng.equals("木")) {mok += 3.0;} else if (sambanghapOhaeng.equals("火")) {hwa += 3.0;} else if (sambanghapOhaeng.equals("土")) {toh += 3.0;} else if (sambanghapOhaeng.equals("\uf90a")) {gum += 3.0;} else if (sambanghapOhaeng.equals("水")) {soo += 3.0;}
			if(banSambanghapOhaeng.equals("木")) {mok += 1.0;} else if (banSambanghapOhaeng.equals("火")) {hwa += 1.0;} else if (banSambanghapOhaeng.equals("土")) {toh += 1.0;} else if (banSambanghapOhaeng.equals("\uf90a")) {gum += 1.0;} else if (banSambanghapOhaeng.equals("水")) {soo += 1.0;}
			if(banghapOhaeng.equals("木")) {mok += 3.0;} else if (banghapOhaeng.equals("火")) {hwa += 3.0;} else if (banghapOhaeng.equals("土")) {toh += 3.0;} else if (banghapOhaeng.equals("\uf90a")) {gum += 3.0;} else if (banghapOhaeng.equals("水")) {soo += 3.0;}
			if(banbanghapOhaeng.equals("木")) {mok += 1.0;} else if (banbanghapOhaeng.equals("火")) {hwa += 1.0;} else if (banbanghapOhaeng.equals("土")) {toh += 1.0;} else if (banbanghapOhaeng.equals("\uf90a")) {gum += 1.0;} else if (banbanghapOhaeng.equals("水")) {soo += 1.0;}
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 632 목 = " + mok + " 화 = " + hwa + " 토 = " + toh + " 금 = " + gum + " 수 = " + soo);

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

			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 699 희용신 = " + hyeeyongSin);

			// 음양조화, 발음오행, 자원오행 평가하기
			String fName = (getNameHanja().substring(0 , 1));
			String mName = (getNameHanja().substring(1 , 2));
			String lName = (getNameHanja().substring(2 , 3));
			String sum108 = "";
			int necessaryScore = 0;
			// Harmony scores 0 when all characters share one polarity and 10 otherwise. The middle
			// two branches cover two-character names, where name2EumYang was emptied.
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
				necessaryScore += 10;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + ")"+ " 으로 조화롭게 구성되어 좋습니다.(○) (기본)";
			} else {
				necessaryScore += 10;
				sum108 = fName + "(" + seONgEumYangDesc.substring(0,1) + "), " + mName + "(" + name1EumYangDesc.substring(0,1) + "), " +
						lName + "(" + name2EumYang.substring(0,1) + ")" + " 으로 조화롭게 구성되어 좋습니다.(○) (기본)";
			}

			// 발음오행이 희용신에 드는지 본다.
			String sumHangul108 = "";
			// Both reading elements inside the useful set give +10, otherwise +6. The elements are
			// inserted into a regex unescaped.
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
			// Only the first character that fails is named. If the first fails, the second is not
			// reported.
			if (!hyeeyongSin.matches(".*" + baleumOhHaengName1 + ".*")) {
				microSumHangul108 = " (" + getNameHanja().substring(1, 2) + "자의 음령인 " + baleumOhHaengName1 + "는 사주 원국에서 희용오행은 아니지만 자원오행 우선으로 취(取)할 수 있습니다.)(△) (필수아님)\n";
			} else if (!hyeeyongSin.matches(".*" + baleumOhHaengName2 + ".*")) {
				microSumHangul108 = " (" + getNameHanja().substring(2, 3) + "자의 음령인 " + baleumOhHaengName2 + "는 사주 원국에서 희용오행은 아니지만 자원오행 우선으로 취(取)할 수 있습니다.)(△) (필수아님)\n";
			}

			// 자원오행이 희용신에 드는지 본다.
			String sumJawon108 = "";
			// The resource element is worth 45 and is all-or-nothing: both characters must fall in
			// the useful set.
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
			int hyeongGyeok = integerSeongHoegSu + integerName1HoegSu;
			int iGyeok = integerSeongHoegSu + integerName2HoegSu;
			int jeongGyeok = hyeongGyeok + integerName2HoegSu;

			// ---- 81수리 결과 반영 하기 ----
			String[] suribeobSumArray = getResources().getStringArray(R.array.eightyone_suribeob_surmmery);
			String[] suribeobCommentArray = getResources().getStringArray(R.array.eightyone_suribeob_comment);

			String chk = "";
			// Relies on the exact message tails. The success text ends with "(○) (중요)\n" (9
			// characters), so characters len-9 to len-6 are "(○)". Any change to those literals
			// breaks this check and the one below.
			chk = sumJawon108.substring(sumJawon108.length() -9, sumJawon108.length() - 6);
			String chk2 = "";
			// The harmony text ends with a 3-character verdict plus " (기본)" (5 characters), so
			// characters len-8 to len-5 are the verdict.
			chk2 = sum108.substring(sum108.length() -8, sum108.length() - 5);
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 832 자원오행 = " + chk + ", 음양조화 = " + chk2);
			String resultText = "";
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
			// Each summary entry must end in a 3-character verdict such as "(○)". The display
			// below drops the first 3 characters with substring(3).
			wonGyeokJB = suribeobSumArray[wonGyeok-1].substring(suribeobSumArray[wonGyeok-1].length() -3);
			hyeongGyeokJB = suribeobSumArray[hyeongGyeok-1].substring(suribeobSumArray[hyeongGyeok-1].length() -3);
			iGyeokJB = suribeobSumArray[iGyeok-1].substring(suribeobSumArray[iGyeok-1].length() -3);
			jeongGyeokJB = suribeobSumArray[jeongGyeok-1].substring(suribeobSumArray[jeongGyeok-1].length() -3);
			// 원형이정 4격 = (○)이면 8점, 아니면 0점
			Log.i(getLogTag(NameJudgeScrollingActivity.this), "::: 850 원격 = " + wonGyeokJB + ", 형격 = " + hyeongGyeokJB + ", 이격 = " + iGyeokJB + ", 정격 = " + jeongGyeokJB);
			String gyeokString = "";
			if (wonGyeokJB.equals("(○)") && hyeongGyeokJB.equals("(○)") && iGyeokJB.equals("(○)") && jeongGyeokJB.equals("(○)")) {
				gyeokString = "81수리이론은 성명학의 정통 작명법은 아니지만 현대에 와서는 이 이론을 많이 적용하고 있습니다. " + "원형이정 4격의 분석 결과 잘 고려해서 지었습니다.";
			} else {
				gyeokString = "81수리이론은 성명학의 정통 작명법은 아니지만 현대에 와서는 이 이론을 많이 적용하고 있습니다. " + "원형이정 4격 중 하나 이상의 부적합한 수리가 발견 되었습니다.";
			}
			// Adds 8 for each favourable gyeok, up to 32. necessaryScore therefore ranges from 6
			// to 97 (harmony 10 + reading 10 + resource 45 + 32).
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

			sT = getNameHanja().substring(0 , 1) + "(" + seongHoegSu.trim() + "), " + getNameHanja().substring(1 , 2) + "(" + name1HoegSu.trim() +
						"), " + getNameHanja().substring(2 , 3) + "(" + name2HoegSu.trim() + ")";
			String orderNote = "";
			// Anything other than "second", including null, is treated as the eldest child.
			if (getOrderString() != null && getOrderString().equals("second")) {
				String 성10 = "元高先太一壹長始孟";
				// A later match replaces orderNote, so if both given-name characters match, only
				// the third character is reported.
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
			sb3.append("1. 喜用五行 : ").append(hyeeyongSin).append("\n(월령의 심천과 절기 경과시각을 분석하여 지장간의 주권신을 정확히 판별 해 사주의 喜用五行을 구한다.)\n\n");
			sb3.append("2. 음양조화 : ").append(sum108).append("\n\n");
			sb3.append("3. 발음오행 : ").append(sumHangul108).append(microSumHangul108);
			sb3.append("\n4. 자원오행 : ").append(sumJawon108).append(microSumJawon108);
			sb3.append("\n5. 81수리법 : ").append(sT).append(" 원형이정 4격의 구성을 살핀다. (수리운수법)").append("\n  .원격(元格) ").append(wonGyeok).append("수 : ").append(suribeobSumArray[wonGyeok-1].substring(3)).append("\n  .형격(亨格) ")
					.append(hyeongGyeok).append("수 : ").append(suribeobSumArray[hyeongGyeok-1].substring(3)).append("\n  .이격(\uf9dd格) ").append(iGyeok).append("수 : ").append(suribeobSumArray[iGyeok-1].substring(3)).append("\n  .정격(貞格) ")
					.append(jeongGyeok).append("수 : ").append(suribeobSumArray[jeongGyeok-1].substring(3)).append("\n");
			result = sb3.toString();

			StringBuilder sb4 = new StringBuilder();
			sb4.append(resultText).append(" ").append(gyeokString).append("(가장 핵심은 정확한 사주 간명을 통한 자원오행으로 짓는게 중요 합니다.)\n\n")
					.append("* 원격(元格)은 초년운을 나타내는데 ").append(wonGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[wonGyeok-1].substring(3)).append("\n\n")
					.append("* 형격(亨格)은 청장년운을 나타내는데 ").append(hyeongGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[hyeongGyeok-1].substring(3)).append("\n\n")
					.append("* 이격(\uf9dd格)은 중말년운을 나타내는데 ").append(iGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[iGyeok-1].substring(3)).append("\n\n")
					.append("* 정격(貞格)은 인생총운을 나타내는데 ").append(jeongGyeok).append("획이 이루어지면 ").append(suribeobCommentArray[jeongGyeok-1].substring(3)).append("\n");
			String details = sb4.toString();

			TextView tvOutComeJudge = (TextView) findViewById(R.id.tvOutComeJudge);
			tvOutComeJudge.setText(result + orderNote);

			TextView tvJudgeScore = (TextView) findViewById(R.id.tvJudgeScore);
			tvJudgeScore.setText("" + necessaryScore);

			TextView tvOutComeJudge2 = (TextView) findViewById(R.id.tvOutComeJudge2);
			tvOutComeJudge2.setText(details);

			String[] fWon = getResources().getStringArray(R.array.fourgyeog_wonhyeongijeong);
			// Only the first entry of the array is shown.
			String sajuText = fWon[0];
			TextView tvOutComeSaju = (TextView) findViewById(R.id.tvOutComeSaju);
			tvOutComeSaju.setText(sajuText);

			StringBuilder stringBuilder = new StringBuilder();
			// Reads back the text set earlier on the name views, so it must run after those
			// setText calls.
			stringBuilder.append("<font size='34'>").append(tvFirstName.getText()).append("</font>").append("  ").append(tvFirstNameProperty.getText()).append("\n\n");
			stringBuilder.append("<font size='34'>").append(tvSecondName.getText()).append("</font>").append("  ").append(tvSecondNameProperty.getText()).append("\n\n");
			stringBuilder.append("<font size='34'>").append(tvSecondName2.getText()).append("</font>").append("  ").append(tvSecondNameProperty2.getText()).append("\n\n");
			stringBuilder.append(name130flb).append("\n\n\n<h1>< 이름감명(姓名鑑名) 결과 ></h1>\n\n").append(result);
			String htmlString = stringBuilder.toString();
			String tempEvaluation = "<font size='34'>" + necessaryScore + "</font> 점\n\n";
			// Newlines become <br> because these parts are stored as HTML, and the <font> and <h1>
			// tags above are HTML too.
			setIntroPart(outcome.replaceAll("\n", "<br>"));
			setBodyPart(htmlString.replaceAll("\n", "<br>"));
			setEvaluation(tempEvaluation.replaceAll("\n", "<br>"));
			setDetailPart(details.replaceAll("\n", "<br>"));
			setFooterPart(sajuText.replaceAll("\n", "<br>"));
		}
	};
}
