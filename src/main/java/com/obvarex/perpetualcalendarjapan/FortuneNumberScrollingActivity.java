/*
 * Builds a lucky-number screen from a four-pillar birth chart passed in intent extras. onCreate
 * starts a worker thread that copies the extras into static fields. The worker works out the void
 * branch pair, the luck-cycle number and its pillar sequences, the time elapsed since the month's
 * solar-term entry and each branch's governing hidden stem, then posts them in one Message to
 * resultHandler. The handler runs on the main thread: it weights the five elements, picks a
 * favourable element set and its digit string, looks up a fixed list of four-digit numbers, fills
 * the number rows and stores HTML versions of its texts in static fields, which the PDF button
 * later joins into one page. targetGeolgiTime and jeolgiDateConvert share state through
 * jeolIpTimeText and jeolgiName, so the order of their calls decides what the worker reads back.
 */
package com.obvarex.perpetualcalendarjapan;

import app.fortune.FortuneNumberPrintWebViewClient;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import text.FortuneTextAppender;
import calc.DateCalculator;
import calc.FortuneDigitCalculator;
import format.FortuneFormatter;
import fortune.FortuneCharMatcher;

import java.util.Calendar;

public class FortuneNumberScrollingActivity extends AppCompatActivity {
    /**
     * Set through setPdfText with the header block after its newlines are turned into <br>; the
     * PDF page puts it first, before the divider line. It is static, so it outlives any one
     * instance until onDestroy clears it.
     */
    public static String cachedDetailText = "";
    /**
     * Set through setPdfContent with the number-by-number report plus the closing heading; the PDF
     * page places it after the divider. Cleared again in onDestroy.
     */
    public static String cachedSummaryText = "";
    /**
     * Set through setPdfExtra with the 81-suri commentary list, which ends the PDF body. onDestroy
     * resets the two fields above but not this one, so it keeps the last run's text until the next
     * handler run replaces it.
     */
    public static String cachedHeaderText = "";
    /**
     * Written only by targetGeolgiTime when it is called with the "daeun" division, so it reflects
     * the last such call; the handler prints it in the header after the hour branch.
     */
    public static String jeolgiName = "";
    /**
     * Overwritten by every loop pass of jeolgiDateConvert with the hour and minute part of the
     * term time, each zero-padded to two digits, so after a call it holds the value for the
     * requested year.
     */
    public static String jeolIpTimeText = "";
    /**
     * Copied from the extras by the worker and passed on only when the second floating button
     * opens NavDrawerActivity.
     */
    public static String nameHanja = "";
    public static String nameString = "";
    /**
     * Holds the qSolarLunarString extra. The handler labels any value other than "S" as lunar,
     * while the worker switches to the converted date only for "L".
     */
    public static String solarLunar = "";
    /**
     * Compared with "M" and "F" by the worker and by the handler; the header shows the female
     * label for any value that is not "M".
     */
    public static String maleFemale = "";
    /**
     * Snapshot of jeolIpTimeText taken before the luck-cycle branches call targetGeolgiTime again;
     * the hidden-stem step parses the hour from characters 0–2 and the minute from 3–5.
     */
    public static String cachedSipseongText = "";
    public static String cachedExtraText = "";
    public static String cachedCommentText = "";
    /**
     * Whole days between the month's term entry and the birth, set in each direction branch of the
     * worker and then reduced by one or two days when the hour or minute has to borrow. It is
     * boxed, so it must be assigned before the arithmetic unboxes it.
     */
    public static Integer jeolIbElapsedDays;
    /**
     * currentYear, currentMonth and currentDay are set in onCreate from the device calendar;
     * currentMonth adds 1 because Calendar counts months from zero, and only the ad check reads
     * the three.
     */
    public static Integer currentYear;
    public static Integer currentMonth;
    public static Integer currentDay;
    public FrameLayout frameLayout;
    /**
     * Taken from the runtime class at construction, so every log line of the activity, its handler
     * and its worker shares one tag.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Expected layout: year digits at 0–4, month at 6–8 and day at 10–12, the positions that the
     * worker and targetGeolgiTime cut out.
     */
    public static String birthDate = "";
    /**
     * Either the literal marker the worker compares against for an unknown time, or a string with
     * a two-digit hour at 0–2 and a two-digit minute at 3–5.
     */
    public static String birthTime = "";
    public FrameLayout adContainer;
    /**
     * Stays null when onCreate skips the ad setup, which is why onDestroy checks it before calling
     * destroy().
     */
    public AdView adView;
    public WebView printWebView;

    /**
     * Returns whatever the last "daeun" call of targetGeolgiTime stored; it is an empty string
     * before the worker has run.
     */
    public static String getJeolgiName() {
        return jeolgiName;
    }

    public static String getBirthDate() {
        return birthDate;
    }

    /**
     * Returns the gender code from the qMaleFemaleString extra ("M"/"F" in the calculation below).
     */
    public static String getGender() {
        // The handler calls equals on this value, so the extra must have been present and non-null
        // before the message arrives.
        return maleFemale;
    }

    /**
     * Returns the name from the qNameString extra.
     */
    public static String getName() {
        return nameString;
    }

    /**
     * Returns the qSolarLunarString extra; "L" selects the lunar path below.
     */
    public static String getSolarLunar() {
        return solarLunar;
    }

    /**
     * Receives the report text (digits, sums and judgements of each number plus the closing
     * heading) already converted to HTML line breaks.
     */
    public static void setPdfContent(String textPdf) {
        cachedSummaryText = textPdf;
    }

    /**
     * Receives the 81-suri commentary list chosen by the digit string, with newlines replaced by
     * <br>.
     */
    public static void setPdfExtra(String huntxt) {
        cachedHeaderText = huntxt;
    }

    /**
     * Receives the header block (name, dates, pillars, stages, own element, void pair) as HTML.
     */
    public static void setPdfText(String textPdf) {
        cachedDetailText = textPdf;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it; this field
     * initializer runs while the activity is constructed on the main thread, so handleMessage runs
     * there and may touch the views that the worker thread leaves alone.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            // Every key read here is put by the worker's Runnable under the same name; a missing
            // key yields null and the first string operation on it throws.
            Bundle data = message.getData();
            String qChangeDate = data.getString("qChangeDateString");
            String qMyOhHaeng = data.getString("qMyOhHaengString");
            String qGongMang = data.getString("qGongMangString");
            // Carries the term time string returned by targetGeolgiTime, which is the previous
            // month's term when the birth falls before the current month's entry.
            String qJeolgiString = data.getString("qJeolgiTimeString");
            String qSajuString = data.getString("qSajuString");
            // Korean-style age that the worker computed from the entered birth year.
            String qAge = data.getString("qAge");
            String qYeonJuUnSeong = data.getString("qYeonJuUnSeong");
            String qWolJuUnSeong = data.getString("qWolJuUnSeong");
            String qIlJuUnSeong = data.getString("qIlJuUnSeong");
            String qSiJuUnSeong = data.getString("qSiJuUnSeong");
            String qYeonJuGwonSin = data.getString("qYeonJuGwonSin");
            String qWolJuGwonSin = data.getString("qWolJuGwonSin");
            String qIlJuGwonSin = data.getString("qIlJuGwonSin");
            String qSiJuGwonSin = data.getString("qSiJuGwonSin");

            // heavenly stems of the four pillars
            String qYeonGan = qSajuString.substring(0, 1);
            // qSajuString holds the four pillars as stem-branch pairs separated by one character:
            // year at 0–1, month at 3–4, day at 6–7 and hour at 9–10. For an eleven-character
            // chart such as 甲子 乙丑 丙寅 丁卯 the stems read 甲, 乙, 丙 and 丁.
            String qWolGan = qSajuString.substring(3, 4);
            String qIlGan = qSajuString.substring(6, 7);
            // Charts of nine characters or fewer carry no hour pillar; the empty hour stem then
            // matches no table entry, so siGanElement stays empty and adds nothing later.
            String qSiGan = qSajuString.length() > 9 ? qSajuString.substring(9, 10) : "";
            Log.i(logTag,
                    new StringBuilder("qSajuString = ").append(qSajuString).append(" / length = ").append(qSajuString.length()).toString());
            String qMijuJi;
            String qMijuJi2;
            // Only an exactly eleven-character chart yields the hour branch and the hour pillar;
            // otherwise "?" appears in the header and the partial combination checks below skip
            // the day-hour pair.
            if (qSajuString.length() == 11) {
                qMijuJi = qSajuString.substring(qSajuString.length() - 1);
                qMijuJi2 = qSajuString.substring(9, 11);
            } else {
                qMijuJi = "?";
                qMijuJi2 = "?";
            }

            // Anything other than "M" is labelled female, and anything other than "S" lunar.
            String genderString = FortuneNumberScrollingActivity.getGender().equals("M") ? "(남)" : "(여)";
            String genderSolarLunarString = FortuneNumberScrollingActivity.getSolarLunar().equals("S") ? "(양)" : "(음)";
            // The converted date carries the opposite calendar label to the input date, so a solar
            // input shows its converted date as lunar and the reverse.
            String genderSolarLunarString2 = FortuneNumberScrollingActivity.getSolarLunar().equals("S") ? "(음)" : "(양)";
            // Header lines in order: name with gender and age; birth date with its calendar label,
            // hour branch and term name; converted date with term time; the four pillars; the
            // twelve stages of each pillar; the own element; the void pair.
            StringBuilder headerBuilder = new StringBuilder("* 이름 : ");
            headerBuilder.append(FortuneNumberScrollingActivity.getName());
            headerBuilder.append(" ");
            headerBuilder.append(genderString);
            headerBuilder.append(" ");
            headerBuilder.append(qAge);
            headerBuilder.append("세\n* ");
            headerBuilder.append(FortuneNumberScrollingActivity.getBirthDate());
            headerBuilder.append(" ");
            headerBuilder.append(genderSolarLunarString);
            headerBuilder.append(" ");
            headerBuilder.append(qMijuJi);
            headerBuilder.append("時 ");
            headerBuilder.append(FortuneNumberScrollingActivity.getJeolgiName());
            headerBuilder.append("\n* ");
            headerBuilder.append(qChangeDate);
            DateCalculator.appendFour(headerBuilder, " ", genderSolarLunarString2, "\n* 절기시각 : ", qJeolgiString);
            // The index pairs 0–2, 3–5 and 6–8 are the year, month and day pillar positions of
            // qSajuString; the hour pillar comes from qMijuJi2 instead, so it reads "?" for charts
            // without an hour.
            FortuneTextAppender.appendRange(headerBuilder, "\n* 원국 : ", qSajuString, 0, 2);
            FortuneTextAppender.appendRange(headerBuilder, "년 ", qSajuString, 3, 5);
            FortuneTextAppender.appendRange(headerBuilder, "월 ", qSajuString, 6, 8);
            DateCalculator.appendFour(headerBuilder, "일 ", qMijuJi2, "시 \n* 십이운성 : ", qYeonJuUnSeong);
            DateCalculator.appendFour(headerBuilder, "(年), ", qWolJuUnSeong, "(月), ", qIlJuUnSeong);
            DateCalculator.appendFour(headerBuilder, "(日), ", qSiJuUnSeong, "(時)\n* 본인별 : ", qMyOhHaeng);
            // strHeaderText is reused at the end for the PDF header, so the text shown on screen
            // and the printed one match.
            String strHeaderText = headerBuilder.append("星\n* 공망 : ").append(qGongMang).toString();
            TextView tvOutcome = findViewById(R.id.tvOutComeText);
            tvOutcome.setText(strHeaderText);

            // five-element of each stem and each pillar's governing spirit
            String[] tenGans_array = getResources().getStringArray(R.array.my_cheongan_ohhaeng);
            String[] tenGans_ohHang_array = getResources().getStringArray(R.array.tenganji_ohhaeng);
            String wolGanElement = "";
            String yeonGanElement = "";
            String wolJuElement = "";
            String siJuElement = "";
            String ilJuElement = "";
            String yeonJuElement = "";
            String ilGanElement = "";
            String siGanElement = "";
            for (int i = 0; i < 10; i++) {
                if (tenGans_array[i].equals(qYeonJuGwonSin)) {
                    yeonJuElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qWolJuGwonSin)) {
                    wolJuElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qIlJuGwonSin)) {
                    ilJuElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qSiJuGwonSin)) {
                    siJuElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qYeonGan)) {
                    yeonGanElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qWolGan)) {
                    wolGanElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qIlGan)) {
                    ilGanElement = tenGans_ohHang_array[i];
                }
                if (tenGans_array[i].equals(qSiGan)) {
                    siGanElement = tenGans_ohHang_array[i];
                }
            }

            // earthly branches of the four pillars
            String qYeonJi = qSajuString.substring(1, 2);
            String qWolJi = qSajuString.substring(4, 5);
            String qIlJi = qSajuString.substring(7, 8);
            String qSiJi;
            if (qSajuString.length() > 9) {
                qSiJi = qSajuString.substring(10, 11);
            } else {
                qSiJi = "";
            }
            Log.i(logTag,
                    FortuneFormatter.joinAll("::: 310 년월일시 = ", qYeonJi, qWolJi, qIlJi, qSiJi));

            // directional combination (banghap): full match wins, partial matches keep the last one
            String[] band_geeji = getResources().getStringArray(R.array.banghap_geeji);
            String[] band_ohhang = getResources().getStringArray(R.array.banghap_ohhaeng);
            // Both stay empty when no table entry matches, and an empty element adds no weight
            // later.
            String getBandbang2 = "";
            String getBanBandbang2 = "";
            // Reads the first 24 entries of the two parallel banghap arrays. A matchesAll hit for
            // year, month and day, or for month, day and hour branch, takes that entry's element
            // and stops the scan. Otherwise an entry containing two adjacent pillar branches in
            // order is a partial match; the scan keeps going, so the last such entry wins,
            // including partial hits recorded before a later full match.
            for (int i = 0; i < 24; i++) {
                if (FortuneCharMatcher.matchesAll(qYeonJi, qWolJi, qIlJi, band_geeji[i])
                        || FortuneCharMatcher.matchesAll(qWolJi, qIlJi, qMijuJi, band_geeji[i])) {
                    // the matched group is only inspected here, its result is not used
                    if (band_geeji[i].matches(".*寅.*")) {
                    } else if (band_geeji[i].matches(".*巳.*")) {
                    } else if (band_geeji[i].matches(".*申.*")) {
                    } else if (band_geeji[i].matches(".*亥.*")) {
                    }
                    getBandbang2 = band_ohhang[i];
                    break;
                } else if (band_geeji[i].matches(".*" + qWolJi + qIlJi + ".*")
                        || !qMijuJi.equals("?") && band_geeji[i].matches(".*" + qIlJi + qMijuJi + ".*")
                        || band_geeji[i].matches(".*" + qYeonJi + qWolJi + ".*")) {
                    if (band_geeji[i].matches(".*寅.*")) {
                    } else if (band_geeji[i].matches(".*巳.*")) {
                    } else if (band_geeji[i].matches(".*申.*")) {
                    } else if (band_geeji[i].matches(".*亥.*")) {
                    }
                    // The branch pair is spliced into a regular expression; a "?" from a missing
                    // hour would act as a quantifier and let almost any entry match, which is why
                    // the day-hour pair is tried only when qMijuJi holds a real branch. With month
                    // 寅 and day 卯, an entry containing 寅卯 gives a partial match.
                    getBanBandbang2 = band_ohhang[i];
                }
            }
            Log.i(logTag, "::: 338 방합오행 = " + getBandbang2);
            Log.i(logTag, "::: 339 반방합오행 = " + getBanBandbang2);

            // triple combination (samhap): full match wins, partial matches keep the last one
            String[] sam_band_geeji = getResources().getStringArray(R.array.samhap_geeji);
            String[] sam_band_ohhang = getResources().getStringArray(R.array.samhap_ohhaeng);
            String getBanSambang2 = "";
            String getSambang2 = "";
            // Same scan over the samhap arrays, except that the second matchesAll test uses qSiJi,
            // which is empty rather than "?" when the chart lacks an hour pillar.
            for (int i = 0; i < 24; i++) {
                if (FortuneCharMatcher.matchesAll(qYeonJi, qWolJi, qIlJi, sam_band_geeji[i])
                        || FortuneCharMatcher.matchesAll(qWolJi, qIlJi, qSiJi, sam_band_geeji[i])) {
                    if (sam_band_geeji[i].matches(".*亥.*")) {
                    } else if (sam_band_geeji[i].matches(".*寅.*")) {
                    } else if (sam_band_geeji[i].matches(".*巳.*")) {
                    } else if (sam_band_geeji[i].matches(".*申.*")) {
                    }
                    // The break leaves getBanSambang2 at whatever partial match came earlier in
                    // the scan, and both are weighted later.
                    getSambang2 = sam_band_ohhang[i];
                    break;
                } else if (sam_band_geeji[i].matches(".*" + qWolJi + qIlJi + ".*")
                        || !qMijuJi.equals("?") && sam_band_geeji[i].matches(".*" + qIlJi + qMijuJi + ".*")
                        || sam_band_geeji[i].matches(".*" + qYeonJi + qWolJi + ".*")) {
                    if (sam_band_geeji[i].matches(".*亥.*")) {
                    } else if (sam_band_geeji[i].matches(".*寅.*")) {
                    } else if (sam_band_geeji[i].matches(".*巳.*")) {
                    } else if (sam_band_geeji[i].matches(".*申.*")) {
                    }
                    getBanSambang2 = sam_band_ohhang[i];
                }
            }
            Log.i(logTag, "::: 375 삼합오행 = " + getSambang2);
            Log.i(logTag,
                    "::: 376 반삼합오행 = " + getBanSambang2);

            // month score: same element 30, generating element 15 ("\uf90a" is metal)
            int woljiscore;
            // The first test sets 0 as the default and each later test only overrides it. Own 火
            // with month spirit 火 scores 30; own 火 with month spirit 木 scores 15; own 火 with month
            // spirit 水 stays at 0.
            if (qMyOhHaeng.equals("木") && wolJuElement.equals("木")) {
                woljiscore = 30;
            } else {
                woljiscore = 0;
            }
            if (qMyOhHaeng.equals("火") && wolJuElement.equals("火")) {
                woljiscore = 30;
            }
            if (qMyOhHaeng.equals("土") && wolJuElement.equals("土")) {
                woljiscore = 30;
            }
            if (qMyOhHaeng.equals("\uf90a") && wolJuElement.equals("\uf90a")) {
                woljiscore = 30;
            }
            if (qMyOhHaeng.equals("水") && wolJuElement.equals("水")) {
                woljiscore = 30;
            }
            if (qMyOhHaeng.equals("木") && wolJuElement.equals("水")) {
                woljiscore = 15;
            }
            if (qMyOhHaeng.equals("火") && wolJuElement.equals("木")) {
                woljiscore = 15;
            }
            if (qMyOhHaeng.equals("土") && wolJuElement.equals("火")) {
                woljiscore = 15;
            }
            if (qMyOhHaeng.equals("\uf90a") && wolJuElement.equals("土")) {
                woljiscore = 15;
            }
            if (qMyOhHaeng.equals("水") && wolJuElement.equals("\uf90a")) {
                woljiscore = 15;
            }
            Log.i(logTag,
                    "::: 418 woljiscore = " + woljiscore);

            // twelve life stages score
            int nCount = "장관건제".matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*") ? 1 : 0;
            // nCount already holds 1 when the year stage's first character is in 장관건제; the month
            // and day stages add to it. substring(0, 1) requires these three stage strings to be
            // non-empty.
            if ("장관건제".matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) {
                nCount++;
            }
            if ("장관건제".matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) {
                nCount++;
            }
            // The hour stage is optional and is counted only when non-empty. Stages starting with
            // 장, 관 and 건 plus a fourth outside the set give nCount 3 and unseongscore 30; fewer
            // give 15.
            if (!qSiJuUnSeong.equals("") && "장관건제".matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) {
                nCount++;
            }
            int unseongscore;
            if (nCount >= 3) {
                unseongscore = 30;
            } else {
                unseongscore = 15;
            }
            // Counts first characters in 쇠병사절 the same way; three or more such pillars force
            // unseongscore to 0. The two sets share no character, so with four pillars at most one
            // of the counts can reach three.
            int nCount2 = "쇠병사절".matches(".*" + qYeonJuUnSeong.substring(0, 1) + ".*") ? 1 : 0;
            if ("쇠병사절".matches(".*" + qWolJuUnSeong.substring(0, 1) + ".*")) {
                nCount2++;
            }
            if ("쇠병사절".matches(".*" + qIlJuUnSeong.substring(0, 1) + ".*")) {
                nCount2++;
            }
            if (!qSiJuUnSeong.equals("") && "쇠병사절".matches(".*" + qSiJuUnSeong.substring(0, 1) + ".*")) {
                nCount2++;
            }
            if (nCount2 >= 3) {
                unseongscore = 0;
            }
            DateCalculator.logNumber("::: 437 unseongscore = ", unseongscore,
                    logTag);

            // count elements among stems and governing spirits
            String[] ganjiarray = {yeonGanElement, wolGanElement, siGanElement, yeonJuElement, ilJuElement, siJuElement};
            // Six slots: year, month and hour stems plus year, day and hour governing spirits. The
            // day stem and the month spirit are not among them; the month spirit is scored on its
            // own above.
            int firecount = 0;
            int woodcount = 0;
            int waterccount = 0;
            int goldcount = 0;
            int earthcount = 0;
            // Each slot counts once; empty slots, such as the hour ones of a chart without an hour
            // pillar, match no element and count nothing.
            for (int ganji_kk = 0; ganji_kk != 6; ganji_kk++) {
                Log.i(logTag, FortuneCharMatcher.indexLabel("::: 446 ganjiArray3[", ganji_kk, "] = ").append(ganjiarray[ganji_kk]).toString());
                if (ganjiarray[ganji_kk].equals("木")) {
                    woodcount++;
                } else if (ganjiarray[ganji_kk].equals("火")) {
                    firecount++;
                } else if (ganjiarray[ganji_kk].equals("土")) {
                    earthcount++;
                } else if (ganjiarray[ganji_kk].equals("\uf90a")) {
                    goldcount++;
                } else if (ganjiarray[ganji_kk].equals("水")) {
                    waterccount++;
                }
            }
            Log.i(logTag,
                    FortuneTextAppender.labeledCounts("::: 454 목=", woodcount, "//화=", firecount, "//토=")
                            .append(earthcount).append("//금=").append(goldcount).append("//수=").append(waterccount)
                            .toString());
            int ganjiscore;
            if (qMyOhHaeng.equals("木") && woodcount + waterccount >= 3) {
                ganjiscore = 30;
            } else if (qMyOhHaeng.equals("木") && woodcount + waterccount == 2) {
                ganjiscore = 20;
            } else if (qMyOhHaeng.equals("木") && woodcount + waterccount == 1) {
                ganjiscore = 10;
            } else if (qMyOhHaeng.equals("火") && firecount + woodcount >= 3) {
                ganjiscore = 30;
            } else if (qMyOhHaeng.equals("火") && firecount + woodcount == 2) {
                ganjiscore = 20;
            } else if (qMyOhHaeng.equals("火") && woodcount + firecount == 1) {
                ganjiscore = 10;
            } else if (qMyOhHaeng.equals("土") && earthcount + firecount >= 3) {
                ganjiscore = 30;
            } else if (qMyOhHaeng.equals("土") && earthcount + firecount == 2) {
                ganjiscore = 20;
            } else if (qMyOhHaeng.equals("土") && firecount + earthcount == 1) {
                ganjiscore = 10;
            } else if (qMyOhHaeng.equals("\uf90a") && goldcount + earthcount >= 3) {
                ganjiscore = 30;
            } else if (qMyOhHaeng.equals("\uf90a") && goldcount + earthcount == 2) {
                ganjiscore = 20;
            } else if (qMyOhHaeng.equals("\uf90a") && earthcount + goldcount == 1) {
                ganjiscore = 10;
            } else if (qMyOhHaeng.equals("水") && waterccount + goldcount >= 3) {
                ganjiscore = 30;
            } else if (qMyOhHaeng.equals("水") && waterccount + goldcount == 2) {
                ganjiscore = 20;
            } else if (qMyOhHaeng.equals("水") && waterccount + goldcount == 1) {
                ganjiscore = 10;
            } else {
                ganjiscore = 0;
            }
            Log.i(logTag,
                    "::: 471 ganjiscore = " + ganjiscore);

            // yang day stem for men, yin day stem for women
            int solunarscore = 0;
            // Ten points when a man's day stem is one of the five in 甲丙戊庚壬 or a woman's is one of
            // the five in 乙丁己辛癸; any other gender code scores 0.
            if (FortuneNumberScrollingActivity.getGender().equals("M")) {
                if ("甲丙戊庚壬".matches(".*" + qIlGan + ".*")) {
                    solunarscore = 10;
                }
            }
            if (FortuneNumberScrollingActivity.getGender().equals("F")
                    && "乙丁己辛癸".matches(".*" + qIlGan + ".*")) {
                solunarscore = 10;
            }
            Log.i(logTag,
                    "::: 478 solunarscore = " + solunarscore);
            Log.i(logTag,
                    "::: 482 totalscore = " + (woljiscore + unseongscore + ganjiscore + solunarscore));

            // weighted strength of each element
            double woodWeight = 0.0;
            double fireWeight = 0.0;
            double earthWeight = 0.0;
            double metalWeight = 0.0;
            double waterWeight = 0.0;
            // The month spirit is assigned rather than added because every weight is still zero at
            // this point; all later steps add.
            if (wolJuElement.equals("木")) {
                woodWeight = 3.0;
            } else if (wolJuElement.equals("火")) {
                fireWeight = 3.0;
            } else if (wolJuElement.equals("土")) {
                earthWeight = 3.0;
            } else if (wolJuElement.equals("\uf90a")) {
                metalWeight = 3.0;
            } else if (wolJuElement.equals("水")) {
                waterWeight = 3.0;
            }

            // An empty spirit, as for the hour of a chart without an hour pillar, matches no
            // element and adds nothing.
            if (ilJuElement.equals("木")) {
                woodWeight += 1.2;
            } else if (ilJuElement.equals("火")) {
                fireWeight += 1.2;
            } else if (ilJuElement.equals("土")) {
                earthWeight += 1.2;
            } else if (ilJuElement.equals("\uf90a")) {
                metalWeight += 1.2;
            } else if (ilJuElement.equals("水")) {
                waterWeight += 1.2;
            }

            if (siJuElement.equals("木")) {
                woodWeight += 1.2;
            } else if (siJuElement.equals("火")) {
                fireWeight += 1.2;
            } else if (siJuElement.equals("土")) {
                earthWeight += 1.2;
            } else if (siJuElement.equals("\uf90a")) {
                metalWeight += 1.2;
            } else if (siJuElement.equals("水")) {
                waterWeight += 1.2;
            }

            if (yeonJuElement.equals("木")) {
                woodWeight += 1.0;
            } else if (yeonJuElement.equals("火")) {
                fireWeight += 1.0;
            } else if (yeonJuElement.equals("土")) {
                earthWeight += 1.0;
            } else if (yeonJuElement.equals("\uf90a")) {
                metalWeight += 1.0;
            } else if (yeonJuElement.equals("水")) {
                waterWeight += 1.0;
            }

            if (yeonGanElement.equals("木")) {
                woodWeight += 0.8;
            } else if (yeonGanElement.equals("火")) {
                fireWeight += 0.8;
            } else if (yeonGanElement.equals("土")) {
                earthWeight += 0.8;
            } else if (yeonGanElement.equals("\uf90a")) {
                metalWeight += 0.8;
            } else if (yeonGanElement.equals("水")) {
                waterWeight += 0.8;
            }

            if (wolGanElement.equals("木")) {
                woodWeight += 1.0;
            } else if (wolGanElement.equals("火")) {
                fireWeight += 1.0;
            } else if (wolGanElement.equals("土")) {
                earthWeight += 1.0;
            } else if (wolGanElement.equals("\uf90a")) {
                metalWeight += 1.0;
            } else if (wolGanElement.equals("水")) {
                waterWeight += 1.0;
            }

            if (ilGanElement.equals("木")) {
                woodWeight += 1.0;
            } else if (ilGanElement.equals("火")) {
                fireWeight += 1.0;
            } else if (ilGanElement.equals("土")) {
                earthWeight += 1.0;
            } else if (ilGanElement.equals("\uf90a")) {
                metalWeight += 1.0;
            } else if (ilGanElement.equals("水")) {
                waterWeight += 1.0;
            }

            if (siGanElement.equals("木")) {
                woodWeight += 0.8;
            } else if (siGanElement.equals("火")) {
                fireWeight += 0.8;
            } else if (siGanElement.equals("土")) {
                earthWeight += 0.8;
            } else if (siGanElement.equals("\uf90a")) {
                metalWeight += 0.8;
            } else if (siGanElement.equals("水")) {
                waterWeight += 0.8;
            }

            // The full combinations add 3.0 and their partial counterparts 1.0; a scan can leave
            // both a full and a partial result of the same kind, and then both are added.
            if (getSambang2.equals("木")) {
                woodWeight += 3.0;
            } else if (getSambang2.equals("火")) {
                fireWeight += 3.0;
            } else if (getSambang2.equals("土")) {
                earthWeight += 3.0;
            } else if (getSambang2.equals("\uf90a")) {
                metalWeight += 3.0;
            } else if (getSambang2.equals("水")) {
                waterWeight += 3.0;
            }

            if (getBanSambang2.equals("木")) {
                woodWeight += 1.0;
            } else if (getBanSambang2.equals("火")) {
                fireWeight += 1.0;
            } else if (getBanSambang2.equals("土")) {
                earthWeight += 1.0;
            } else if (getBanSambang2.equals("\uf90a")) {
                metalWeight += 1.0;
            } else if (getBanSambang2.equals("水")) {
                waterWeight += 1.0;
            }

            if (getBandbang2.equals("木")) {
                woodWeight += 3.0;
            } else if (getBandbang2.equals("火")) {
                fireWeight += 3.0;
            } else if (getBandbang2.equals("土")) {
                earthWeight += 3.0;
            } else if (getBandbang2.equals("\uf90a")) {
                metalWeight += 3.0;
            } else if (getBandbang2.equals("水")) {
                waterWeight += 3.0;
            }

            if (getBanBandbang2.equals("木")) {
                woodWeight += 1.0;
            } else if (getBanBandbang2.equals("火")) {
                fireWeight += 1.0;
            } else if (getBanBandbang2.equals("土")) {
                earthWeight += 1.0;
            } else if (getBanBandbang2.equals("\uf90a")) {
                metalWeight += 1.0;
            } else if (getBanBandbang2.equals("水")) {
                waterWeight += 1.0;
            }
            Log.i(logTag,
                    "::: 544 목 = " + woodWeight + " 화 = " + fireWeight + " 토 = " + earthWeight + " 금 = "
                            + metalWeight + " 수 = " + waterWeight);

            // favourable elements and their numbers
            String huiyongsin;
            String huiyong_number;
            if (qMyOhHaeng.equals("木")) {
                if (woodWeight + waterWeight > fireWeight + earthWeight + metalWeight) {
                    // A producer weight of 5.0 or more drops the third element, leaving a
                    // four-digit set.
                    if (waterWeight >= 5.0) {
                        huiyongsin = "火土";
                        huiyong_number = "3456";
                    } else {
                        huiyongsin = "火土\uf90a";
                        huiyong_number = "345678";
                    }
                } else {
                    // Weak case: two zero-weight tests pick one of three sets in order, then the
                    // test below may replace whatever was chosen.
                    if (fireWeight == 0.0 && metalWeight >= 5.0) {
                        huiyongsin = "水木火";
                        huiyong_number = "123490";
                    } else if (metalWeight == 0.0) {
                        huiyongsin = "\uf90a水木";
                        huiyong_number = "127890";
                    } else {
                        huiyongsin = "水木";
                        huiyong_number = "1290";
                    }
                    // Checked after the three-way choice and overrides it: for own 木 it applies
                    // when fire reaches 5.0, wood is at least 1.2 and earth at most 1.2.
                    if (fireWeight >= 5.0 && woodWeight >= 1.2 && earthWeight <= 1.2) {
                        huiyongsin = "土\uf90a水";
                        huiyong_number = "567890";
                    }
                }
            } else if (qMyOhHaeng.equals("火")) {
                if (fireWeight + woodWeight > earthWeight + metalWeight + waterWeight) {
                    if (woodWeight >= 5.0) {
                        huiyongsin = "土\uf90a";
                        huiyong_number = "5678";
                    } else {
                        huiyongsin = "土\uf90a水";
                        huiyong_number = "567890";
                    }
                } else {
                    if (earthWeight == 0.0 && waterWeight >= 5.0) {
                        huiyongsin = "木火土";
                        huiyong_number = "123456";
                    } else if (waterWeight == 0.0) {
                        huiyongsin = "水木火";
                        huiyong_number = "123490";
                    } else {
                        huiyongsin = "木火";
                        huiyong_number = "1234";
                    }
                    if (earthWeight >= 5.0 && fireWeight >= 1.2 && metalWeight <= 1.2) {
                        huiyongsin = "\uf90a水木";
                        huiyong_number = "127890";
                    }
                }
            } else if (qMyOhHaeng.equals("土")) {
                if (earthWeight + fireWeight > metalWeight + waterWeight + woodWeight) {
                    if (fireWeight >= 5.0) {
                        huiyongsin = "\uf90a水";
                        huiyong_number = "7890";
                    } else {
                        huiyongsin = "\uf90a水木";
                        huiyong_number = "127890";
                    }
                } else {
                    if (metalWeight == 0.0 && woodWeight >= 5.0) {
                        huiyongsin = "火土\uf90a";
                        huiyong_number = "345678";
                    } else if (woodWeight == 0.0) {
                        huiyongsin = "木火土";
                        huiyong_number = "123456";
                    } else {
                        huiyongsin = "火土";
                        huiyong_number = "3456";
                    }
                    if (metalWeight >= 5.0 && earthWeight >= 1.2 && waterWeight <= 1.2) {
                        huiyongsin = "水木火";
                        huiyong_number = "123490";
                    }
                }
            } else if (qMyOhHaeng.equals("\uf90a")) {
                if (metalWeight + earthWeight > waterWeight + woodWeight + fireWeight) {
                    if (earthWeight >= 5.0) {
                        huiyongsin = "水木";
                        huiyong_number = "1290";
                    } else {
                        huiyongsin = "水木火";
                        huiyong_number = "123490";
                    }
                } else {
                    if (waterWeight == 0.0 && fireWeight >= 5.0) {
                        huiyongsin = "土\uf90a水";
                        huiyong_number = "567890";
                    } else if (fireWeight == 0.0) {
                        huiyongsin = "火土\uf90a";
                        huiyong_number = "345678";
                    } else {
                        huiyongsin = "土\uf90a";
                        huiyong_number = "5678";
                    }
                    if (waterWeight >= 5.0 && metalWeight >= 1.2 && woodWeight <= 1.2) {
                        huiyongsin = "木火土";
                        huiyong_number = "123456";
                    }
                }
            } else if (qMyOhHaeng.equals("水")) {
                if (waterWeight + metalWeight > woodWeight + fireWeight + earthWeight) {
                    if (metalWeight >= 5.0) {
                        huiyongsin = "木火";
                        huiyong_number = "1234";
                    } else {
                        huiyongsin = "木火土";
                        huiyong_number = "123456";
                    }
                } else {
                    if (woodWeight == 0.0 && earthWeight >= 5.0) {
                        huiyongsin = "\uf90a水木";
                        huiyong_number = "127890";
                    } else if (earthWeight == 0.0) {
                        huiyongsin = "土\uf90a水";
                        huiyong_number = "567890";
                    } else {
                        huiyongsin = "\uf90a水";
                        huiyong_number = "7890";
                    }
                    if (woodWeight >= 5.0 && waterWeight >= 1.2 && fireWeight <= 1.2) {
                        huiyongsin = "火土\uf90a";
                        huiyong_number = "345678";
                    }
                }
            } else {
                // An unknown own element leaves both strings empty, so no number table below
                // matches; rows one to four are filled without checks, so they rely on one of the
                // five elements here.
                huiyongsin = "";
                huiyong_number = "";
            }
            Log.i(logTag,
                    "::: 690 희용신 = " + huiyongsin);

            // Only lengths 4 and 6 are produced above; 3456 becomes "3, 4, 5, 6", and an empty
            // string stays empty.
            String huiyongsin_number = "";
            if (huiyong_number.length() == 4) {
                huiyongsin_number += huiyong_number.substring(0, 1) + ", "
                        + huiyong_number.substring(1, 2) + ", "
                        + huiyong_number.substring(2, 3) + ", "
                        + huiyong_number.substring(3, 4);
            } else if (huiyong_number.length() == 6) {
                huiyongsin_number += huiyong_number.substring(0, 1) + ", "
                        + huiyong_number.substring(1, 2) + ", "
                        + huiyong_number.substring(2, 3) + ", "
                        + huiyong_number.substring(3, 4) + ", "
                        + huiyong_number.substring(4, 5) + ", "
                        + huiyong_number.substring(5, 6);
            }
            Log.i(logTag,
                    "::: 705 huiyongsin_number = " + huiyongsin_number);

            // Reused in the report text, so the screen and the PDF show the same
            // favourable-element line.
            String strHuiYongSin = "* 喜用五行 : "+huiyongsin+"\n(월령의 심천과 절기의 경과시각을 정확히 계산한 후 지장간의 주권신을 정확히 판별 해 사주의 喜用五行을 구한다.)";
            TextView tvHuiyongsin = findViewById(R.id.tvHuiYongSin);
            tvHuiyongsin.setText(strHuiYongSin);
            // Embeds the name and the comma-separated digits; the report reuses this text
            // verbatim.
            String strHuiYongSin_Comment = "* 사주감정을 실행한 결과 "+FortuneNumberScrollingActivity.getName()+"님의 희용오행(喜用五行)에 해당하는 후천수는 "+huiyongsin_number+" 입니다. 이 후천수의 조합으로 최소 4개~10개 운명의 숫자인 행운번호를 조합 생성합니다.";
            TextView tvHuiyongsinComment = findViewById(R.id.tvHuiYongSinComment);
            tvHuiyongsinComment.setText(strHuiYongSin_Comment);

            // Ten slots because the largest table has ten numbers; the tables fill 4, 8, 9 or 10
            // slots and the rest stay empty, which later collapses their rows.
            String[] fortuneNumberArray = {"", "", "", "", "", "", "", "", "", ""};

            // Shows the chosen list as one comma-separated line; the report reads it back through
            // getText.
            TextView fortuneNumber = (TextView) findViewById(R.id.tvFortuneNumber);

            // These branches compare references. They match because huiyong_number is only ever
            // assigned string literals above and Java interns identical literals, so every
            // assignment there must stay a literal for a table to be found.
            if (huiyong_number == "345678") {
                fortuneNumberArray[0] = "3474";
                fortuneNumberArray[1] = "4785";
                fortuneNumberArray[2] = "3356";
                fortuneNumberArray[3] = "5387";
                fortuneNumberArray[4] = "8744";
                fortuneNumberArray[5] = "5658";
                fortuneNumberArray[6] = "7853";
                fortuneNumberArray[7] = "8853";
                fortuneNumberArray[8] = "7433";
                fortuneNumberArray[9] = "8535";
                fortuneNumber.setText("3474, 4785, 3356, 5387, 8744, 5658, 7853, 8853, 7433, 8535");
            } else if (huiyong_number == "1290") {
                fortuneNumberArray[0] = "1299";
                fortuneNumberArray[1] = "9921";
                fortuneNumberArray[2] = "2121";
                fortuneNumberArray[3] = "1212";
                fortuneNumberArray[4] = "";
                fortuneNumberArray[5] = "";
                fortuneNumberArray[6] = "";
                fortuneNumberArray[7] = "";
                fortuneNumberArray[8] = "";
                fortuneNumberArray[9] = "";
                fortuneNumber.setText("1299, 9921, 2121, 1212");
            } else if (huiyong_number == "567890") {
                fortuneNumberArray[0] = "5676";
                fortuneNumberArray[1] = "7656";
                fortuneNumberArray[2] = "8565";
                fortuneNumberArray[3] = "6585";
                fortuneNumberArray[4] = "6780";
                fortuneNumberArray[5] = "9879";
                fortuneNumberArray[6] = "8978";
                fortuneNumberArray[7] = "7985";
                fortuneNumberArray[8] = "9807";
                fortuneNumberArray[9] = "7088";
                fortuneNumber.setText("5676, 7656, 8565, 6585, 6780, 9879, 8978, 7985, 9807, 7088");
            } else if (huiyong_number == "1234") {
                fortuneNumberArray[0] = "2342";
                fortuneNumberArray[1] = "4324";
                fortuneNumberArray[2] = "3242";
                fortuneNumberArray[3] = "1232";
                fortuneNumberArray[4] = "4432";
                fortuneNumberArray[5] = "3424";
                fortuneNumberArray[6] = "1433";
                fortuneNumberArray[7] = "3442";
                fortuneNumberArray[8] = "1412";
                fortuneNumberArray[9] = "2324";
                fortuneNumber.setText("2342, 4324, 3242, 1232, 4432, 3424, 1433, 3442, 1412, 2324");
            } else if (huiyong_number == "127890") {
                fortuneNumberArray[0] = "1299";
                fortuneNumberArray[1] = "8980";
                fortuneNumberArray[2] = "8897";
                fortuneNumberArray[3] = "1212";
                fortuneNumberArray[4] = "1787";
                fortuneNumberArray[5] = "7121";
                fortuneNumberArray[6] = "2108";
                fortuneNumberArray[7] = "8701";
                fortuneNumberArray[8] = "9708";
                fortuneNumberArray[9] = "8089";
                fortuneNumber.setText("1299, 8980, 8897, 1212, 1787, 7121, 2108, 8701, 9708, 8089");
            } else if (huiyong_number == "3456") {
                // Nine numbers: the tenth slot stays empty, so only the last row collapses and the
                // last report block is skipped.
                fortuneNumberArray[0] = "3356";
                fortuneNumberArray[1] = "6533";
                fortuneNumberArray[2] = "5335";
                fortuneNumberArray[3] = "3535";
                fortuneNumberArray[4] = "4435";
                fortuneNumberArray[5] = "5344";
                fortuneNumberArray[6] = "5353";
                fortuneNumberArray[7] = "6534";
                fortuneNumberArray[8] = "4356";
                fortuneNumberArray[9] = "";
                fortuneNumber.setText("3356, 6533, 5335, 3535, 4435, 5344, 5353, 6534, 4356");
            } else if (huiyong_number == "123490") {
                fortuneNumberArray[0] = "2342";
                fortuneNumberArray[1] = "4324";
                fortuneNumberArray[2] = "3242";
                fortuneNumberArray[3] = "1232";
                fortuneNumberArray[4] = "4432";
                fortuneNumberArray[5] = "3492";
                fortuneNumberArray[6] = "4923";
                fortuneNumberArray[7] = "1492";
                fortuneNumberArray[8] = "1034";
                fortuneNumberArray[9] = "2924";
                fortuneNumber.setText("2342, 4324, 3242, 1232, 4432, 3492, 4923, 1492, 1034, 2924");
            } else if (huiyong_number == "5678") {
                // Eight numbers: slots nine and ten stay empty.
                fortuneNumberArray[0] = "5676";
                fortuneNumberArray[1] = "6567";
                fortuneNumberArray[2] = "7656";
                fortuneNumberArray[3] = "8565";
                fortuneNumberArray[4] = "5856";
                fortuneNumberArray[5] = "6585";
                fortuneNumberArray[6] = "6765";
                fortuneNumberArray[7] = "5658";
                fortuneNumberArray[8] = "";
                fortuneNumberArray[9] = "";
                fortuneNumber.setText("5676, 6567, 7656, 8565, 5856, 6585, 6765, 5658");
            } else if (huiyong_number == "123456") {
                fortuneNumberArray[0] = "1212";
                fortuneNumberArray[1] = "2356";
                fortuneNumberArray[2] = "1433";
                fortuneNumberArray[3] = "3415";
                fortuneNumberArray[4] = "2353";
                fortuneNumberArray[5] = "1232";
                fortuneNumberArray[6] = "5623";
                fortuneNumberArray[7] = "6235";
                fortuneNumberArray[8] = "5321";
                fortuneNumberArray[9] = "2416";
                fortuneNumber.setText("1212, 2356, 1433, 3415, 2353, 1232, 5623, 6235, 5321, 2416");
            } else if (huiyong_number == "7890") {
                fortuneNumberArray[0] = "7880";
                fortuneNumberArray[1] = "7808";
                fortuneNumberArray[2] = "7980";
                fortuneNumberArray[3] = "9870";
                fortuneNumberArray[4] = "8879";
                fortuneNumberArray[5] = "7879";
                fortuneNumberArray[6] = "8079";
                fortuneNumberArray[7] = "7079";
                fortuneNumberArray[8] = "9807";
                fortuneNumberArray[9] = "9978";
                fortuneNumber.setText("7880, 7808, 7980, 9870, 8879, 7879, 8079, 7079, 9807, 9978");
            }
            // Fixed explanatory texts; the same two paragraphs are written again into the report
            // text further down.
            TextView tvHyongInbunho = (TextView)findViewById(R.id.summaryText);
            tvHyongInbunho.setText("우리 인간의 일상생활과 가장 밀접한 것은 수리이다. 수리와 인간 개인이 갖고 있는 고유한 운수를 파악하여 대비시킨다면 인생을 성공적으로 영유할 수 있다. 이것은 사람마다 자기 운수와 맞는 일생의 숫자가 있는데, 홀수와 짝수처럼 서로 조화를 이루어야 한다. 사주팔자에 양이 많은 사람은 음의 숫자를 써야하고, 사주간명에 의해 나에게 필요한 오행(희용신)을 정확하게 판별해 희용신 오행에 대한 후천수를 뽑아 행운의 숫자를 조합한다.");
            TextView tvSummaryText2 = (TextView)findViewById(R.id.summaryText2);
            tvSummaryText2.setText("숫자가 인간의 생명을 다룬다고 해도 과언이 아닐 정도로 중요하다. 좋은 숫자를 갖고 있는 사람은 건강과 행복, 그리고 장수를 누린다. 14의 숫자는 빈곤과 파괴를 당하는 수리다. 가령 은행비밀번호가 '1238'이면 합이 14가 된다. 이런 번호로 거래를 하면 돈이 모이지 않는다.");
            // Entry number n sits at index n − 1, and substring(3) drops the first three
            // characters of each entry before display; the six lines cover suri 1, 9, 10, 11, 12
            // and 20.
            String[] suribeob = getResources().getStringArray(R.array.eightyone_suribeob_surmmery);
            TextView tvOutcomeText = (TextView) findViewById(R.id.tvExOutCome);
            String outcome_suribeob = "1수리 : " + suribeob[0].substring(3) + "\n";
            outcome_suribeob += "9수리 : " + suribeob[8].substring(3) + "\n";
            outcome_suribeob += "10수리 : " + suribeob[9].substring(3) + "\n";
            outcome_suribeob += "11수리 : " + suribeob[10].substring(3) + "\n";
            outcome_suribeob += "12수리 : " + suribeob[11].substring(3) + "\n";
            outcome_suribeob += "20수리 : " + suribeob[19].substring(3) + "";
            tvOutcomeText.setText(outcome_suribeob);

            // number 1: digits, pair sums, total and its judgement
            TextView tvOutComeJudge1 = (TextView)findViewById(R.id.tvFN1View1);
            // Views 1, 3, 4 and 5 show the four digits, view 2 the pair sums and view 6 the total.
            // For 3474 they read 3, 4, 7 and 4, and the total line reads " 계 18(○)".
            TextView tvOutcomeJudge2 = (TextView)findViewById(R.id.tvFN1View2);
            TextView tvOutcomeJudge3 = (TextView)findViewById(R.id.tvFN1View3);
            TextView tvOutcomeJudge4 = (TextView)findViewById(R.id.tvFN1View4);
            TextView tvOutcomeJudge5 = (TextView)findViewById(R.id.tvFN1View5);
            TextView tvOutcomeJudge6 = (TextView)findViewById(R.id.tvFN1View6);
            // Slots one to four are read without an empty check; every table above fills at least
            // four.
            Log.i(logTag, "::: 800 fortuneNumberArray[0] = " + fortuneNumberArray[0]);
            tvOutComeJudge1.setText(fortuneNumberArray[0].substring(0, 1));
            tvOutcomeJudge3.setText(fortuneNumberArray[0].substring(1, 2));
            tvOutcomeJudge4.setText(fortuneNumberArray[0].substring(2, 3));
            tvOutcomeJudge5.setText(fortuneNumberArray[0].substring(3));
            // The text starts with " ] + ", appendPairSum writes into the same builder, and then
            // the sum of the fourth and third digits is appended here. The (○) mark is a fixed
            // literal after every sum, whatever the value.
            StringBuilder pairSums1 = new StringBuilder();
            pairSums1.append(" ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[0], 1, 2,
                    Integer.parseInt(fortuneNumberArray[0].substring(0, 1)), pairSums1, "(○)\n ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[0], 2, 3,
                    Integer.parseInt(fortuneNumberArray[0].substring(1, 2)), pairSums1, "(○)\n ] + ");
            tvOutcomeJudge2.setText(pairSums1.append(Integer.parseInt(fortuneNumberArray[0].substring(3))
                    + Integer.parseInt(fortuneNumberArray[0].substring(2, 3))).append("(○)").toString());
            // Sum of the first three digits; the shown total adds the fourth. For 3474: 3 + 4 + 7
            // = 14, then 14 + 4 = 18.
            int firstThreeSum1 = Integer.parseInt(fortuneNumberArray[0].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[0].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[0].substring(2, 3));
            tvOutcomeJudge6.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[0].substring(3)) + firstThreeSum1) + "(○)");
            // First and middle pair sums computed inline; for 3474 they are 7 and 11.
            int firstPair1 = Integer.parseInt(fortuneNumberArray[0].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[0].substring(1, 2));
            int middlePair1 = Integer.parseInt(fortuneNumberArray[0].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[0].substring(2, 3));
            // lastPair and digitTotal come from FortuneDigitCalculator.addTailDigit, given the
            // number, position 3 and the partial sum passed in.
            int lastPair1 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[0], 3,
                    Integer.parseInt(fortuneNumberArray[0].substring(2, 3)));
            int digitTotal1 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[0], 3, Integer.parseInt(fortuneNumberArray[0].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[0].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[0].substring(2, 3)));
            // Each of the four values indexes the summary array as value − 1, so all must be at
            // least 1; no number in the tables has two adjacent zero digits.
            String judgeText1 = FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair1, middlePair1, lastPair1, digitTotal1);
            TextView tvOutcomeCommentJudge1 = (TextView)findViewById(R.id.tvOutComeJudge1);
            tvOutcomeCommentJudge1.setText(judgeText1);

            // number 2
            TextView tvOutComeJudge1_2 = (TextView)findViewById(R.id.tvFN2View1);
            // Same layout and arithmetic as number one, reading slot 1; each row block differs
            // only in its slot index and view ids.
            TextView tvOutcomeJudge2_2 = (TextView)findViewById(R.id.tvFN2View2);
            TextView tvOutcomeJudge3_2 = (TextView)findViewById(R.id.tvFN2View3);
            TextView tvOutcomeJudge4_2 = (TextView)findViewById(R.id.tvFN2View4);
            TextView tvOutcomeJudge5_2 = (TextView)findViewById(R.id.tvFN2View5);
            TextView tvOutcomeJudge6_2 = (TextView)findViewById(R.id.tvFN2View6);
            Log.i(logTag, "::: 846 fortuneNumberArray[1] = " + fortuneNumberArray[1]);
            tvOutComeJudge1_2.setText(fortuneNumberArray[1].substring(0, 1));
            tvOutcomeJudge3_2.setText(fortuneNumberArray[1].substring(1, 2));
            tvOutcomeJudge4_2.setText(fortuneNumberArray[1].substring(2, 3));
            tvOutcomeJudge5_2.setText(fortuneNumberArray[1].substring(3));
            StringBuilder pairSums2 = new StringBuilder();
            pairSums2.append(" ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[1], 1, 2,
                    Integer.parseInt(fortuneNumberArray[1].substring(0, 1)), pairSums2, "(○)\n ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[1], 2, 3,
                    Integer.parseInt(fortuneNumberArray[1].substring(1, 2)), pairSums2, "(○)\n ] + ");
            tvOutcomeJudge2_2.setText(pairSums2.append(Integer.parseInt(fortuneNumberArray[1].substring(3))
                    + Integer.parseInt(fortuneNumberArray[1].substring(2, 3))).append("(○)").toString());
            int firstThreeSum2 = Integer.parseInt(fortuneNumberArray[1].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[1].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[1].substring(2, 3));
            tvOutcomeJudge6_2.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[1].substring(3)) + firstThreeSum2) + "(○)");
            int firstPair2 = Integer.parseInt(fortuneNumberArray[1].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[1].substring(1, 2));
            int middlePair2 = Integer.parseInt(fortuneNumberArray[1].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[1].substring(2, 3));
            int lastPair2 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[1], 3,
                    Integer.parseInt(fortuneNumberArray[1].substring(2, 3)));
            int digitTotal2 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[1], 3, Integer.parseInt(fortuneNumberArray[1].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[1].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[1].substring(2, 3)));
            String judgeText2 = FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair2, middlePair2, lastPair2, digitTotal2);
            TextView tvOutcomeCommentJudge2 = (TextView)findViewById(R.id.tvOutComeJudge2);
            tvOutcomeCommentJudge2.setText(judgeText2);

            // number 3
            TextView tvOutComeJudge1_3 = (TextView)findViewById(R.id.tvFN3View1);
            // Number three, slot 2, filled the same way.
            TextView tvOutcomeJudge2_3 = (TextView)findViewById(R.id.tvFN3View2);
            TextView tvOutcomeJudge3_3 = (TextView)findViewById(R.id.tvFN3View3);
            TextView tvOutcomeJudge4_3 = (TextView)findViewById(R.id.tvFN3View4);
            TextView tvOutcomeJudge5_3 = (TextView)findViewById(R.id.tvFN3View5);
            TextView tvOutcomeJudge6_3 = (TextView)findViewById(R.id.tvFN3View6);
            tvOutComeJudge1_3.setText(fortuneNumberArray[2].substring(0, 1));
            tvOutcomeJudge3_3.setText(fortuneNumberArray[2].substring(1, 2));
            tvOutcomeJudge4_3.setText(fortuneNumberArray[2].substring(2, 3));
            tvOutcomeJudge5_3.setText(fortuneNumberArray[2].substring(3));
            StringBuilder pairSums3 = new StringBuilder();
            pairSums3.append(" ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[2], 1, 2,
                    Integer.parseInt(fortuneNumberArray[2].substring(0, 1)), pairSums3, "(○)\n ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[2], 2, 3,
                    Integer.parseInt(fortuneNumberArray[2].substring(1, 2)), pairSums3, "(○)\n ] + ");
            tvOutcomeJudge2_3.setText(pairSums3.append(Integer.parseInt(fortuneNumberArray[2].substring(3))
                    + Integer.parseInt(fortuneNumberArray[2].substring(2, 3))).append("(○)").toString());
            int firstThreeSum3 = Integer.parseInt(fortuneNumberArray[2].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[2].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[2].substring(2, 3));
            tvOutcomeJudge6_3.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[2].substring(3)) + firstThreeSum3) + "(○)");
            int firstPair3 = Integer.parseInt(fortuneNumberArray[2].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[2].substring(1, 2));
            int middlePair3 = Integer.parseInt(fortuneNumberArray[2].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[2].substring(2, 3));
            int lastPair3 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[2], 3,
                    Integer.parseInt(fortuneNumberArray[2].substring(2, 3)));
            int digitTotal3 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[2], 3, Integer.parseInt(fortuneNumberArray[2].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[2].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[2].substring(2, 3)));
            String judgeText3 = FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair3, middlePair3, lastPair3, digitTotal3);
            TextView tvOutcomeCommentJudge3 = (TextView)findViewById(R.id.tvOutComeJudge3);
            tvOutcomeCommentJudge3.setText(judgeText3);

            // number 4
            TextView tvOutComeJudge1_4 = (TextView)findViewById(R.id.tvFN4View1);
            // Number four, slot 3, the last row filled without an empty check.
            TextView tvOutcomeJudge2_4 = (TextView)findViewById(R.id.tvFN4View2);
            TextView tvOutcomeJudge3_4 = (TextView)findViewById(R.id.tvFN4View3);
            TextView tvOutcomeJudge4_4 = (TextView)findViewById(R.id.tvFN4View4);
            TextView tvOutcomeJudge5_4 = (TextView)findViewById(R.id.tvFN4View5);
            TextView tvOutcomeJudge6_4 = (TextView)findViewById(R.id.tvFN4View6);
            tvOutComeJudge1_4.setText(fortuneNumberArray[3].substring(0, 1));
            tvOutcomeJudge3_4.setText(fortuneNumberArray[3].substring(1, 2));
            tvOutcomeJudge4_4.setText(fortuneNumberArray[3].substring(2, 3));
            tvOutcomeJudge5_4.setText(fortuneNumberArray[3].substring(3));
            StringBuilder pairSums4 = new StringBuilder();
            pairSums4.append(" ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[3], 1, 2,
                    Integer.parseInt(fortuneNumberArray[3].substring(0, 1)), pairSums4, "(○)\n ] + ");
            FortuneFormatter.appendPairSum(fortuneNumberArray[3], 2, 3,
                    Integer.parseInt(fortuneNumberArray[3].substring(1, 2)), pairSums4, "(○)\n ] + ");
            tvOutcomeJudge2_4.setText(pairSums4.append(Integer.parseInt(fortuneNumberArray[3].substring(3))
                    + Integer.parseInt(fortuneNumberArray[3].substring(2, 3))).append("(○)").toString());
            int firstThreeSum4 = Integer.parseInt(fortuneNumberArray[3].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[3].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[3].substring(2, 3));
            tvOutcomeJudge6_4.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[3].substring(3)) + firstThreeSum4) + "(○)");
            int firstPair4 = Integer.parseInt(fortuneNumberArray[3].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[3].substring(1, 2));
            int middlePair4 = Integer.parseInt(fortuneNumberArray[3].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[3].substring(2, 3));
            int lastPair4 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[3], 3,
                    Integer.parseInt(fortuneNumberArray[3].substring(2, 3)));
            int digitTotal4 = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[3], 3, Integer.parseInt(fortuneNumberArray[3].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[3].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[3].substring(2, 3)));
            String judgeText4 = FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair4, middlePair4, lastPair4, digitTotal4);
            TextView tvOutcomeCommentJudge4 = (TextView)findViewById(R.id.tvOutComeJudge4);
            tvOutcomeCommentJudge4.setText(judgeText4);

            // numbers 5 to 10 may be empty; their rows are then collapsed
            TextView tvOutComeJudge1_5 = (TextView)findViewById(R.id.tvFN5View1);
            // From number five on a slot may be empty; the views are still looked up so that the
            // read-back and report steps below can refer to them in every case.
            TextView tvOutcomeJudge2_5 = (TextView)findViewById(R.id.tvFN5View2);
            TextView tvOutcomeJudge3_5 = (TextView)findViewById(R.id.tvFN5View3);
            TextView tvOutcomeJudge4_5 = (TextView)findViewById(R.id.tvFN5View4);
            TextView tvOutcomeJudge5_5 = (TextView)findViewById(R.id.tvFN5View5);
            TextView tvOutcomeJudge6_5 = (TextView)findViewById(R.id.tvFN5View6);
            TextView tvOutcomeCommentJudge5 = (TextView)findViewById(R.id.tvOutComeJudge5);
            // An empty slot collapses its row to zero height and margins instead of filling views,
            // so those digit views keep the layout's own text.
            if (fortuneNumberArray[4].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num5LinearLayout);
                // The cast requires the row's parent to be a LinearLayout, since getLayoutParams
                // returns the parent's parameter type.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_5.setText(fortuneNumberArray[4].substring(0, 1));
                tvOutcomeJudge3_5.setText(fortuneNumberArray[4].substring(1, 2));
                tvOutcomeJudge4_5.setText(fortuneNumberArray[4].substring(2, 3));
                tvOutcomeJudge5_5.setText(fortuneNumberArray[4].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[4], 1, 2,
                        Integer.parseInt(fortuneNumberArray[4].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[4], 2, 3,
                        Integer.parseInt(fortuneNumberArray[4].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_5.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[4].substring(3))
                        + Integer.parseInt(fortuneNumberArray[4].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[4].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[4].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[4].substring(2, 3));
                tvOutcomeJudge6_5.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[4].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[4].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[4].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[4].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[4].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[4], 3,
                        Integer.parseInt(fortuneNumberArray[4].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[4], 3, Integer.parseInt(fortuneNumberArray[4].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[4].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[4].substring(2, 3)));
                tvOutcomeCommentJudge5.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Number six; every table with a fifth number fills slots six to eight too.
            TextView tvOutComeJudge1_6 = (TextView)findViewById(R.id.tvFN6View1);
            TextView tvOutcomeJudge2_6 = (TextView)findViewById(R.id.tvFN6View2);
            TextView tvOutcomeJudge3_6 = (TextView)findViewById(R.id.tvFN6View3);
            TextView tvOutcomeJudge4_6 = (TextView)findViewById(R.id.tvFN6View4);
            TextView tvOutcomeJudge5_6 = (TextView)findViewById(R.id.tvFN6View5);
            TextView tvOutcomeJudge6_6 = (TextView)findViewById(R.id.tvFN6View6);
            TextView tvOutcomeCommentJudge6 = (TextView)findViewById(R.id.tvOutComeJudge6);
            if (fortuneNumberArray[5].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num6LinearLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_6.setText(fortuneNumberArray[5].substring(0, 1));
                tvOutcomeJudge3_6.setText(fortuneNumberArray[5].substring(1, 2));
                tvOutcomeJudge4_6.setText(fortuneNumberArray[5].substring(2, 3));
                tvOutcomeJudge5_6.setText(fortuneNumberArray[5].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[5], 1, 2,
                        Integer.parseInt(fortuneNumberArray[5].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[5], 2, 3,
                        Integer.parseInt(fortuneNumberArray[5].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_6.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[5].substring(3))
                        + Integer.parseInt(fortuneNumberArray[5].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[5].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[5].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[5].substring(2, 3));
                tvOutcomeJudge6_6.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[5].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[5].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[5].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[5].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[5].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[5], 3,
                        Integer.parseInt(fortuneNumberArray[5].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[5], 3, Integer.parseInt(fortuneNumberArray[5].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[5].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[5].substring(2, 3)));
                tvOutcomeCommentJudge6.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Number seven, slot 6, same collapse rule.
            TextView tvOutComeJudge1_7 = (TextView)findViewById(R.id.tvFN7View1);
            TextView tvOutcomeJudge2_7 = (TextView)findViewById(R.id.tvFN7View2);
            TextView tvOutcomeJudge3_7 = (TextView)findViewById(R.id.tvFN7View3);
            TextView tvOutcomeJudge4_7 = (TextView)findViewById(R.id.tvFN7View4);
            TextView tvOutcomeJudge5_7 = (TextView)findViewById(R.id.tvFN7View5);
            TextView tvOutcomeJudge6_7 = (TextView)findViewById(R.id.tvFN7View6);
            TextView tvOutcomeCommentJudge7 = (TextView)findViewById(R.id.tvOutComeJudge7);
            if (fortuneNumberArray[6].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num7LinearLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_7.setText(fortuneNumberArray[6].substring(0, 1));
                tvOutcomeJudge3_7.setText(fortuneNumberArray[6].substring(1, 2));
                tvOutcomeJudge4_7.setText(fortuneNumberArray[6].substring(2, 3));
                tvOutcomeJudge5_7.setText(fortuneNumberArray[6].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[6], 1, 2,
                        Integer.parseInt(fortuneNumberArray[6].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[6], 2, 3,
                        Integer.parseInt(fortuneNumberArray[6].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_7.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[6].substring(3))
                        + Integer.parseInt(fortuneNumberArray[6].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[6].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[6].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[6].substring(2, 3));
                tvOutcomeJudge6_7.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[6].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[6].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[6].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[6].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[6].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[6], 3,
                        Integer.parseInt(fortuneNumberArray[6].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[6], 3, Integer.parseInt(fortuneNumberArray[6].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[6].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[6].substring(2, 3)));
                tvOutcomeCommentJudge7.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Number eight, slot 7, same collapse rule.
            TextView tvOutComeJudge1_8 = (TextView)findViewById(R.id.tvFN8View1);
            TextView tvOutcomeJudge2_8 = (TextView)findViewById(R.id.tvFN8View2);
            TextView tvOutcomeJudge3_8 = (TextView)findViewById(R.id.tvFN8View3);
            TextView tvOutcomeJudge4_8 = (TextView)findViewById(R.id.tvFN8View4);
            TextView tvOutcomeJudge5_8 = (TextView)findViewById(R.id.tvFN8View5);
            TextView tvOutcomeJudge6_8 = (TextView)findViewById(R.id.tvFN8View6);
            TextView tvOutcomeCommentJudge8 = (TextView)findViewById(R.id.tvOutComeJudge8);
            if (fortuneNumberArray[7].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num8LinearLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_8.setText(fortuneNumberArray[7].substring(0, 1));
                tvOutcomeJudge3_8.setText(fortuneNumberArray[7].substring(1, 2));
                tvOutcomeJudge4_8.setText(fortuneNumberArray[7].substring(2, 3));
                tvOutcomeJudge5_8.setText(fortuneNumberArray[7].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[7], 1, 2,
                        Integer.parseInt(fortuneNumberArray[7].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[7], 2, 3,
                        Integer.parseInt(fortuneNumberArray[7].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_8.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[7].substring(3))
                        + Integer.parseInt(fortuneNumberArray[7].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[7].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[7].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[7].substring(2, 3));
                tvOutcomeJudge6_8.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[7].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[7].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[7].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[7].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[7].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[7], 3,
                        Integer.parseInt(fortuneNumberArray[7].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[7], 3, Integer.parseInt(fortuneNumberArray[7].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[7].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[7].substring(2, 3)));
                tvOutcomeCommentJudge8.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Number nine; empty only for the 1290 and 5678 lists.
            TextView tvOutComeJudge1_9 = (TextView)findViewById(R.id.tvFN9View1);
            TextView tvOutcomeJudge2_9 = (TextView)findViewById(R.id.tvFN9View2);
            TextView tvOutcomeJudge3_9 = (TextView)findViewById(R.id.tvFN9View3);
            TextView tvOutcomeJudge4_9 = (TextView)findViewById(R.id.tvFN9View4);
            TextView tvOutcomeJudge5_9 = (TextView)findViewById(R.id.tvFN9View5);
            TextView tvOutcomeJudge6_9 = (TextView)findViewById(R.id.tvFN9View6);
            TextView tvOutcomeCommentJudge9 = (TextView)findViewById(R.id.tvOutComeJudge9);
            if (fortuneNumberArray[8].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num9LinearLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_9.setText(fortuneNumberArray[8].substring(0, 1));
                tvOutcomeJudge3_9.setText(fortuneNumberArray[8].substring(1, 2));
                tvOutcomeJudge4_9.setText(fortuneNumberArray[8].substring(2, 3));
                tvOutcomeJudge5_9.setText(fortuneNumberArray[8].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[8], 1, 2,
                        Integer.parseInt(fortuneNumberArray[8].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[8], 2, 3,
                        Integer.parseInt(fortuneNumberArray[8].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_9.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[8].substring(3))
                        + Integer.parseInt(fortuneNumberArray[8].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[8].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[8].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[8].substring(2, 3));
                tvOutcomeJudge6_9.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[8].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[8].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[8].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[8].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[8].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[8], 3,
                        Integer.parseInt(fortuneNumberArray[8].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[8], 3, Integer.parseInt(fortuneNumberArray[8].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[8].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[8].substring(2, 3)));
                tvOutcomeCommentJudge9.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Number ten; empty for the 1290, 5678 and 3456 lists.
            TextView tvOutComeJudge1_10 = (TextView)findViewById(R.id.tvFN10View1);
            TextView tvOutcomeJudge2_10 = (TextView)findViewById(R.id.tvFN10View2);
            TextView tvOutcomeJudge3_10 = (TextView)findViewById(R.id.tvFN10View3);
            TextView tvOutcomeJudge4_10 = (TextView)findViewById(R.id.tvFN10View4);
            TextView tvOutcomeJudge5_10 = (TextView)findViewById(R.id.tvFN10View5);
            TextView tvOutcomeJudge6_10 = (TextView)findViewById(R.id.tvFN10View6);
            TextView tvOutcomeCommentJudge10 = (TextView)findViewById(R.id.tvOutComeJudge10);
            if (fortuneNumberArray[9].equals("")) {
                LinearLayout numberLayout = (LinearLayout)findViewById(R.id.num10LinearLayout);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) numberLayout.getLayoutParams();
                params.height = 0;
                params.setMargins(0, 0, 0, 0);
                numberLayout.setLayoutParams(params);
            } else {
                tvOutComeJudge1_10.setText(fortuneNumberArray[9].substring(0, 1));
                tvOutcomeJudge3_10.setText(fortuneNumberArray[9].substring(1, 2));
                tvOutcomeJudge4_10.setText(fortuneNumberArray[9].substring(2, 3));
                tvOutcomeJudge5_10.setText(fortuneNumberArray[9].substring(3));
                StringBuilder pairSums = new StringBuilder();
                pairSums.append(" ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[9], 1, 2,
                        Integer.parseInt(fortuneNumberArray[9].substring(0, 1)), pairSums, "(○)\n ] + ");
                FortuneFormatter.appendPairSum(fortuneNumberArray[9], 2, 3,
                        Integer.parseInt(fortuneNumberArray[9].substring(1, 2)), pairSums, "(○)\n ] + ");
                tvOutcomeJudge2_10.setText(pairSums.append(Integer.parseInt(fortuneNumberArray[9].substring(3))
                        + Integer.parseInt(fortuneNumberArray[9].substring(2, 3))).append("(○)").toString());
                int firstThreeSum = Integer.parseInt(fortuneNumberArray[9].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[9].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[9].substring(2, 3));
                tvOutcomeJudge6_10.setText(" 계 " + (Integer.parseInt(fortuneNumberArray[9].substring(3)) + firstThreeSum) + "(○)");
                int firstPair = Integer.parseInt(fortuneNumberArray[9].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[9].substring(1, 2));
                int middlePair = Integer.parseInt(fortuneNumberArray[9].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[9].substring(2, 3));
                int lastPair = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[9], 3,
                        Integer.parseInt(fortuneNumberArray[9].substring(2, 3)));
                int digitTotal = FortuneDigitCalculator.addTailDigit(fortuneNumberArray[9], 3, Integer.parseInt(fortuneNumberArray[9].substring(0, 1)) + Integer.parseInt(fortuneNumberArray[9].substring(1, 2)) + Integer.parseInt(fortuneNumberArray[9].substring(2, 3)));
                tvOutcomeCommentJudge10.setText(FortuneNumberScrollingActivity.this.buildSuribeobSummary(firstPair, middlePair, lastPair, digitTotal));
            }

            // Same index rule as the summary array: entry n at index n − 1 with its first three
            // characters dropped. Which suri numbers are listed depends only on the digit string.
            String[] comment_suribeob = getResources().getStringArray(R.array.eightyone_suribeob_comment);
            String outcome_suribeob_comment = "";
            // Chosen by the same literal reference comparison as the number tables.
            if (huiyong_number == "345678") {
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 15수리 - " + comment_suribeob[14].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 21수리 - " + comment_suribeob[20].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 23수리 - " + comment_suribeob[22].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 24수리 - " + comment_suribeob[23].substring(3) + "\n\n";

            } else if (huiyong_number == "1290") {
                outcome_suribeob_comment += "* 3수리 - " + comment_suribeob[2].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 21수리 - " + comment_suribeob[20].substring(3) + "\n\n";

            } else if (huiyong_number == "567890") {
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 15수리 - " + comment_suribeob[14].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 21수리 - " + comment_suribeob[20].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 23수리 - " + comment_suribeob[22].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 24수리 - " + comment_suribeob[23].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 29수리 - " + comment_suribeob[28].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 32수리 - " + comment_suribeob[31].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 33수리 - " + comment_suribeob[32].substring(3) + "\n\n";

            } else if (huiyong_number == "1234") {
                outcome_suribeob_comment += "* 3수리 - " + comment_suribeob[2].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 5수리 - " + comment_suribeob[4].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";


            } else if (huiyong_number == "127890") {
                outcome_suribeob_comment += "* 1수리 - " + comment_suribeob[0].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 3수리 - " + comment_suribeob[2].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 15수리 - " + comment_suribeob[14].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 21수리 - " + comment_suribeob[20].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 23수리 - " + comment_suribeob[22].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 24수리 - " + comment_suribeob[23].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 25수리 - " + comment_suribeob[24].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 32수리 - " + comment_suribeob[31].substring(3) + "\n\n";


            } else if (huiyong_number == "3456") {
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";


            } else if (huiyong_number == "123490") {
                outcome_suribeob_comment += "* 1수리 - " + comment_suribeob[0].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 3수리 - " + comment_suribeob[2].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 5수리 - " + comment_suribeob[4].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";


            } else if (huiyong_number == "5678") {

                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 24수리 - " + comment_suribeob[23].substring(3) + "\n\n";

            } else if (huiyong_number == "123456") {
                outcome_suribeob_comment += "* 3수리 - " + comment_suribeob[2].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 5수리 - " + comment_suribeob[4].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 6수리 - " + comment_suribeob[5].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 11수리 - " + comment_suribeob[10].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 13수리 - " + comment_suribeob[12].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";


            } else if (huiyong_number == "7890") {
                outcome_suribeob_comment += "* 7수리 - " + comment_suribeob[6].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 8수리 - " + comment_suribeob[7].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 15수리 - " + comment_suribeob[14].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 16수리 - " + comment_suribeob[15].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 17수리 - " + comment_suribeob[16].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 18수리 - " + comment_suribeob[17].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 23수리 - " + comment_suribeob[22].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 24수리 - " + comment_suribeob[23].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 32수리 - " + comment_suribeob[31].substring(3) + "\n\n";
                outcome_suribeob_comment += "* 33수리 - " + comment_suribeob[32].substring(3) + "\n\n";

            } else {
                // An unmatched digit string leaves the commentary empty, so the PDF ends after the
                // report heading.
                outcome_suribeob_comment += "";
            }

            // Shown on screen and, after <br> conversion, stored as the PDF's final block.
            TextView tvOutcomeCommentText = (TextView) findViewById(R.id.tvOutComeSuribeobComment);
            tvOutcomeCommentText.setText(outcome_suribeob_comment);

            // the displayed digits of every number, read back for the report
            String num1Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1, new StringBuilder(), "");
            // The digits are read back from the views just filled rather than from
            // fortuneNumberArray; textOf is handed a fresh builder for every view.
            String num1Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3, new StringBuilder(), "");
            String num1Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4, new StringBuilder(), "");
            String num1Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5, new StringBuilder(), "");
            String num2Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_2, new StringBuilder(), "");
            String num2Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_2, new StringBuilder(), "");
            String num2Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_2, new StringBuilder(), "");
            String num2Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_2, new StringBuilder(), "");
            String num3Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_3, new StringBuilder(), "");
            String num3Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_3, new StringBuilder(), "");
            String num3Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_3, new StringBuilder(), "");
            String num3Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_3, new StringBuilder(), "");
            String num4Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_4, new StringBuilder(), "");
            String num4Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_4, new StringBuilder(), "");
            String num4Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_4, new StringBuilder(), "");
            String num4Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_4, new StringBuilder(), "");
            // Rows five to ten are read even when collapsed, when their views hold only layout
            // text; those values are parsed only inside the guards further down.
            String num5Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_5, new StringBuilder(), "");
            String num5Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_5, new StringBuilder(), "");
            String num5Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_5, new StringBuilder(), "");
            String num5Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_5, new StringBuilder(), "");
            String num6Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_6, new StringBuilder(), "");
            String num6Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_6, new StringBuilder(), "");
            String num6Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_6, new StringBuilder(), "");
            String num6Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_6, new StringBuilder(), "");
            String num7Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_7, new StringBuilder(), "");
            String num7Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_7, new StringBuilder(), "");
            String num7Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_7, new StringBuilder(), "");
            String num7Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_7, new StringBuilder(), "");
            String num8Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_8, new StringBuilder(), "");
            String num8Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_8, new StringBuilder(), "");
            String num8Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_8, new StringBuilder(), "");
            String num8Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_8, new StringBuilder(), "");
            String num9Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_9, new StringBuilder(), "");
            String num9Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_9, new StringBuilder(), "");
            String num9Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_9, new StringBuilder(), "");
            String num9Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_9, new StringBuilder(), "");
            String num10Digit1 = FortuneTextAppender.textOf(tvOutComeJudge1_10, new StringBuilder(), "");
            String num10Digit2 = FortuneTextAppender.textOf(tvOutcomeJudge3_10, new StringBuilder(), "");
            String num10Digit3 = FortuneTextAppender.textOf(tvOutcomeJudge4_10, new StringBuilder(), "");
            String num10Digit4 = FortuneTextAppender.textOf(tvOutcomeJudge5_10, new StringBuilder(), "");

            // report text
            StringBuilder detailBuilder = new StringBuilder().append("우리 인간의 일상생활과 가장 밀접한 것은 수리이다. 수리와 인간 개인이 갖고 있는 고유한 운수를 파악하여 대비시킨다면 인생을 성공적으로 영유할 수 있다. 이것은 사람마다 자기 운수와 맞는 일생의 숫자가 있는데, 홀수와 짝수처럼 서로 조화를 이루어야 한다. 사주팔자에 양이 많은 사람은 음의 숫자를 써야하고, 사주간명에 의해 나에게 필요한 오행(희용신)을 정확하게 판별해 희용신 오행에 대한 후천수를 뽑아 행운의 숫자를 조합한다.").append("\n\n<h1>< 행운번호(幸運番號) 생성 ></h1>\n").append(strHuiYongSin).append("\n\n");
            // The report mixes plain text with <h1> and <font> tags, which only take effect in the
            // PDF's HTML page; newlines become <br> at the end.
            detailBuilder.append(strHuiYongSin_Comment);
            detailBuilder.append("\n\n<font size='21'>");
            detailBuilder.append(fortuneNumber.getText());
            detailBuilder.append("</font>\n\n");
            detailBuilder.append("숫자가 인간의 생명을 다룬다고 해도 과언이 아닐 정도로 중요하다. 좋은 숫자를 갖고 있는 사람은 건강과 행복, 그리고 장수를 누린다. 14의 숫자는 빈곤과 파괴를 당하는 수리다. 가령 은행비밀번호가 '1238'이면 합이 14가 된다. 이런 번호로 거래를 하면 돈이 모이지 않는다.");
            // Fixed illustration of poor combinations with their own (X) marks; it is not computed
            // from the chart.
            detailBuilder.append("\n\n조합이 나쁜 (예시)\n1 9 1 9 : 1+9=10(X), 9+1=10(X), 1+9=10(X), 1+9+1+9=20(X)\n7 3 9 1 : 7+3=10(X), 3+9=12(X), 9+1=10(X), 7+3+9+1=20(X)\n2 8 1 0 : 2+8=10(X), 8+1=9(X), 1+0=1(○), 2+8+1+0=11(○)\n\n");
            // Adds the six suri summary lines shown on screen.
            detailBuilder.append(tvOutcomeText.getText());
            detailBuilder.append("\n\n<h1>< 행운번호(幸運番號)조합 81수리 운수법 ></h1>\n");

            // Each number's block lists its four digits, the three adjacent pair sums, the digit
            // total and the judgement text from its row. Every digit string goes through
            // Integer.parseInt, so it must be a single digit. For 3474 the sums are 7, 11, 11 and
            // 18.
            DateCalculator.appendFour(detailBuilder, num1Digit1, " ", num1Digit2, " ");
            DateCalculator.appendFour(detailBuilder, num1Digit3, " ", num1Digit4, " : ");
            DateCalculator.appendFour(detailBuilder, num1Digit1, "+", num1Digit2, "=");
            detailBuilder.append(Integer.parseInt(num1Digit1) + Integer.parseInt(num1Digit2)).append("(○), ").append(num1Digit2).append("+").append(num1Digit3);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num1Digit2) + Integer.parseInt(num1Digit3)).append("(○), ").append(num1Digit3).append("+").append(num1Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num1Digit3) + Integer.parseInt(num1Digit4)).append("(○), ").append(num1Digit1).append("+").append(num1Digit2);
            DateCalculator.appendFour(detailBuilder, "+", num1Digit3, "+", num1Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num1Digit1) + Integer.parseInt(num1Digit2)
                    + Integer.parseInt(num1Digit3) + Integer.parseInt(num1Digit4));
            detailBuilder.append("(○)\n");
            detailBuilder.append(tvOutcomeCommentJudge1.getText());
            detailBuilder.append("\n\n");

            // Numbers two to four repeat the arithmetic, with the separators passed to the helpers
            // in a different grouping.
            detailBuilder.append(num2Digit1);
            DateCalculator.appendFour(detailBuilder, " ", num2Digit2, " ", num2Digit3);
            DateCalculator.appendFour(detailBuilder, " ", num2Digit4, " : ", num2Digit1);
            detailBuilder.append("+");
            detailBuilder.append(num2Digit2);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num2Digit1) + Integer.parseInt(num2Digit2)).append("(○), ").append(num2Digit2).append("+").append(num2Digit3);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num2Digit2) + Integer.parseInt(num2Digit3)).append("(○), ").append(num2Digit3).append("+").append(num2Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num2Digit3) + Integer.parseInt(num2Digit4)).append("(○), ").append(num2Digit1).append("+").append(num2Digit2);
            DateCalculator.appendFour(detailBuilder, "+", num2Digit3, "+", num2Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num2Digit1) + Integer.parseInt(num2Digit2)
                    + Integer.parseInt(num2Digit3) + Integer.parseInt(num2Digit4));
            detailBuilder.append("(○)\n");
            detailBuilder.append(tvOutcomeCommentJudge2.getText());
            detailBuilder.append("\n\n");

            detailBuilder.append(num3Digit1);
            DateCalculator.appendFour(detailBuilder, " ", num3Digit2, " ", num3Digit3);
            DateCalculator.appendFour(detailBuilder, " ", num3Digit4, " : ", num3Digit1);
            detailBuilder.append("+");
            detailBuilder.append(num3Digit2);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num3Digit1) + Integer.parseInt(num3Digit2)).append("(○), ").append(num3Digit2).append("+").append(num3Digit3);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num3Digit2) + Integer.parseInt(num3Digit3)).append("(○), ").append(num3Digit3).append("+").append(num3Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num3Digit3) + Integer.parseInt(num3Digit4)).append("(○), ").append(num3Digit1).append("+").append(num3Digit2);
            DateCalculator.appendFour(detailBuilder, "+", num3Digit3, "+", num3Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num3Digit1) + Integer.parseInt(num3Digit2)
                    + Integer.parseInt(num3Digit3) + Integer.parseInt(num3Digit4));
            detailBuilder.append("(○)\n");
            detailBuilder.append(tvOutcomeCommentJudge3.getText());
            detailBuilder.append("\n\n");

            detailBuilder.append(num4Digit1);
            DateCalculator.appendFour(detailBuilder, " ", num4Digit2, " ", num4Digit3);
            DateCalculator.appendFour(detailBuilder, " ", num4Digit4, " : ", num4Digit1);
            detailBuilder.append("+");
            detailBuilder.append(num4Digit2);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num4Digit1) + Integer.parseInt(num4Digit2)).append("(○), ").append(num4Digit2).append("+").append(num4Digit3);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num4Digit2) + Integer.parseInt(num4Digit3)).append("(○), ").append(num4Digit3).append("+").append(num4Digit4);
            detailBuilder.append("=");
            detailBuilder.append(Integer.parseInt(num4Digit3) + Integer.parseInt(num4Digit4)).append("(○), ").append(num4Digit1).append("+").append(num4Digit2);
            DateCalculator.appendFour(detailBuilder, "+", num4Digit3, "+", num4Digit4);
            // detailText closes the four numbers every table has; later blocks append to it.
            String detailText = detailBuilder.append("=")
                    .append(Integer.parseInt(num4Digit1) + Integer.parseInt(num4Digit2)
                            + Integer.parseInt(num4Digit3) + Integer.parseInt(num4Digit4))
                    .append("(○)\n").append(tvOutcomeCommentJudge4.getText()).append("\n\n").toString();

            // Numbers five to eight are appended together under one test on slot five: the tables
            // hold 4, 8, 9 or 10 numbers, so whenever slot five is filled, slots six to eight are
            // too.
            if (!fortuneNumberArray[4].equals("")) {
                // Each extension starts a new builder from the current detailText and then
                // replaces it, so the blocks stay in order.
                StringBuilder extraBuilder = new StringBuilder().append(detailText).append(num5Digit1).append(" ").append(num5Digit2).append(" ");
                DateCalculator.appendFour(extraBuilder, num5Digit3, " ", num5Digit4, " : ");
                DateCalculator.appendFour(extraBuilder, num5Digit1, "+", num5Digit2, "=");
                extraBuilder.append(Integer.parseInt(num5Digit1) + Integer.parseInt(num5Digit2)).append("(○), ").append(num5Digit2).append("+").append(num5Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num5Digit2) + Integer.parseInt(num5Digit3)).append("(○), ").append(num5Digit3).append("+").append(num5Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num5Digit3) + Integer.parseInt(num5Digit4)).append("(○), ").append(num5Digit1).append("+").append(num5Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num5Digit3, "+", num5Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num5Digit1) + Integer.parseInt(num5Digit2)
                        + Integer.parseInt(num5Digit3) + Integer.parseInt(num5Digit4));
                extraBuilder.append("(○)\n");
                extraBuilder.append(tvOutcomeCommentJudge5.getText());
                extraBuilder.append("\n\n");

                extraBuilder.append(num6Digit1);
                DateCalculator.appendFour(extraBuilder, " ", num6Digit2, " ", num6Digit3);
                DateCalculator.appendFour(extraBuilder, " ", num6Digit4, " : ", num6Digit1);
                extraBuilder.append("+");
                extraBuilder.append(num6Digit2);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num6Digit1) + Integer.parseInt(num6Digit2)).append("(○), ").append(num6Digit2).append("+").append(num6Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num6Digit2) + Integer.parseInt(num6Digit3)).append("(○), ").append(num6Digit3).append("+").append(num6Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num6Digit3) + Integer.parseInt(num6Digit4)).append("(○), ").append(num6Digit1).append("+").append(num6Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num6Digit3, "+", num6Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num6Digit1) + Integer.parseInt(num6Digit2)
                        + Integer.parseInt(num6Digit3) + Integer.parseInt(num6Digit4));
                extraBuilder.append("(○)\n");
                extraBuilder.append(tvOutcomeCommentJudge6.getText());
                extraBuilder.append("\n\n");

                extraBuilder.append(num7Digit1);
                DateCalculator.appendFour(extraBuilder, " ", num7Digit2, " ", num7Digit3);
                DateCalculator.appendFour(extraBuilder, " ", num7Digit4, " : ", num7Digit1);
                extraBuilder.append("+");
                extraBuilder.append(num7Digit2);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num7Digit1) + Integer.parseInt(num7Digit2)).append("(○), ").append(num7Digit2).append("+").append(num7Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num7Digit2) + Integer.parseInt(num7Digit3)).append("(○), ").append(num7Digit3).append("+").append(num7Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num7Digit3) + Integer.parseInt(num7Digit4)).append("(○), ").append(num7Digit1).append("+").append(num7Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num7Digit3, "+", num7Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num7Digit1) + Integer.parseInt(num7Digit2)
                        + Integer.parseInt(num7Digit3) + Integer.parseInt(num7Digit4));
                extraBuilder.append("(○)\n");
                extraBuilder.append(tvOutcomeCommentJudge7.getText());
                extraBuilder.append("\n\n");

                extraBuilder.append(num8Digit1);
                DateCalculator.appendFour(extraBuilder, " ", num8Digit2, " ", num8Digit3);
                DateCalculator.appendFour(extraBuilder, " ", num8Digit4, " : ", num8Digit1);
                extraBuilder.append("+");
                extraBuilder.append(num8Digit2);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num8Digit1) + Integer.parseInt(num8Digit2)).append("(○), ").append(num8Digit2).append("+").append(num8Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num8Digit2) + Integer.parseInt(num8Digit3)).append("(○), ").append(num8Digit3).append("+").append(num8Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num8Digit3) + Integer.parseInt(num8Digit4)).append("(○), ").append(num8Digit1).append("+").append(num8Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num8Digit3, "+", num8Digit4);
                detailText = extraBuilder.append("=")
                        .append(Integer.parseInt(num8Digit1) + Integer.parseInt(num8Digit2)
                                + Integer.parseInt(num8Digit3) + Integer.parseInt(num8Digit4))
                        .append("(○)\n").append(tvOutcomeCommentJudge8.getText()).append("\n\n").toString();
            }
            // Number nine exists only in the nine- and ten-number tables.
            if (!fortuneNumberArray[8].equals("")) {
                StringBuilder extraBuilder = new StringBuilder().append(detailText).append(num9Digit1).append(" ").append(num9Digit2).append(" ");
                DateCalculator.appendFour(extraBuilder, num9Digit3, " ", num9Digit4, " : ");
                DateCalculator.appendFour(extraBuilder, num9Digit1, "+", num9Digit2, "=");
                extraBuilder.append(Integer.parseInt(num9Digit1) + Integer.parseInt(num9Digit2)).append("(○), ").append(num9Digit2).append("+").append(num9Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num9Digit2) + Integer.parseInt(num9Digit3)).append("(○), ").append(num9Digit3).append("+").append(num9Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num9Digit3) + Integer.parseInt(num9Digit4)).append("(○), ").append(num9Digit1).append("+").append(num9Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num9Digit3, "+", num9Digit4);
                detailText = extraBuilder.append("=")
                        .append(Integer.parseInt(num9Digit1) + Integer.parseInt(num9Digit2)
                                + Integer.parseInt(num9Digit3) + Integer.parseInt(num9Digit4))
                        .append("(○)\n").append(tvOutcomeCommentJudge9.getText()).append("\n\n").toString();
            }
            // Number ten exists only in the ten-number tables.
            if (!fortuneNumberArray[9].equals("")) {
                StringBuilder extraBuilder = new StringBuilder().append(detailText).append(num10Digit1).append(" ").append(num10Digit2).append(" ");
                DateCalculator.appendFour(extraBuilder, num10Digit3, " ", num10Digit4, " : ");
                DateCalculator.appendFour(extraBuilder, num10Digit1, "+", num10Digit2, "=");
                extraBuilder.append(Integer.parseInt(num10Digit1) + Integer.parseInt(num10Digit2)).append("(○), ").append(num10Digit2).append("+").append(num10Digit3);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num10Digit2) + Integer.parseInt(num10Digit3)).append("(○), ").append(num10Digit3).append("+").append(num10Digit4);
                extraBuilder.append("=");
                extraBuilder.append(Integer.parseInt(num10Digit3) + Integer.parseInt(num10Digit4)).append("(○), ").append(num10Digit1).append("+").append(num10Digit2);
                DateCalculator.appendFour(extraBuilder, "+", num10Digit3, "+", num10Digit4);
                detailText = extraBuilder.append("=")
                        .append(Integer.parseInt(num10Digit1) + Integer.parseInt(num10Digit2)
                                + Integer.parseInt(num10Digit3) + Integer.parseInt(num10Digit4))
                        .append("(○)\n").append(tvOutcomeCommentJudge10.getText()).append("\n\n").toString();
            }
            // Adds the commentary heading; the commentary itself goes into a separate field that
            // the PDF places right after this text.
            String mj_detail = FortuneFormatter.join(detailText,
                    "\n\n<h1>< 행운번호(幸運番號)조합 81수리 해설 ></h1>");

            // hand the texts over as HTML for the PDF
            FortuneNumberScrollingActivity.setPdfText(strHeaderText.replaceAll("\n", "<br>"));
            // All three texts are stored with newlines turned into <br> because the PDF page is
            // rendered as HTML, where bare newlines collapse into spaces. The mapping crosses
            // names: the header goes to cachedDetailText, the report to cachedSummaryText and the
            // commentary to cachedHeaderText.
            FortuneNumberScrollingActivity.setPdfContent(mj_detail.replaceAll("\n", "<br>"));
            FortuneNumberScrollingActivity.setPdfExtra(outcome_suribeob_comment.replaceAll("\n", "<br>"));
        }
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, including the ones the handler makes
        // later.
        setContentView(R.layout.activity_fortunenumber_scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The current date is used only to decide whether to show the banner.
        final Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
        // Ads are set up on every day except the first two days of one fixed month in one fixed
        // year.
        if (currentYear != 2023 || currentMonth != 7 || currentDay >= 3) {
            //광고(AdMob배너)설정
            adContainer = findViewById(R.id.ad_view_container);
            // The AdView is created in code, given its unit id from resources and added to the
            // container.
            adView = new AdView(FortuneNumberScrollingActivity.this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainer.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // Registers one device as a test device so it receives test ads.
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = adRequestBuilder.build();
            // 화면 폭(dp)에 맞춘 배너 크기
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            // Banner width in dp is screen pixels divided by density; a screen 1080 pixels wide at
            // density 3.0 gives 360.
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // The adaptive size is set before loadAd is called.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }

        // Builds a fresh WebView on every tap from the three cached texts; a tap before the
        // worker's message has been handled prints empty or earlier values.
        FloatingActionButton fab = findViewById(R.id.fabPdfStorage);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pdf 작성 -------------------------------------------------------------------------
                WebView wV = new WebView(FortuneNumberScrollingActivity.this);
                printWebView = wV; // kept until PrintManager has the adapter, or it may be collected before the page loads
                // Order in the page: title, header block, divider, report text, then commentary.
                // The texts are inserted without escaping, so their own markup, such as the <h1>
                // headings, is rendered.
                String strAllWeb = "" +
                        "<html><body><h1>행운번호 조합 생성</h1><p>" +
                        cachedDetailText +
                        "<br></p>" +
                        "-------------------------------------------------------------------------------------------------------------------------------------------------------------------------" +
                        "<p><br>" +
                        cachedSummaryText +
                        "<br>" +
                        cachedHeaderText +
                        "</body></html>";
                // The client is set before loading so it receives the page-load callbacks of this
                // load.
                wV.setWebViewClient(new FortuneNumberPrintWebViewClient(FortuneNumberScrollingActivity.this));
                // Null base URL; UTF-8 is declared so the Hangul and CJK text decodes correctly.
                wV.loadDataWithBaseURL(null, strAllWeb, "text/HTML", "UTF-8", null);

                // The snackbar only announces the save; its action has no listener.
                Snackbar snackbar = Snackbar.make(view, "Save as PDF Document... ", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        });
        FloatingActionButton fab2 = findViewById(R.id.fab);
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the input screen with the six values copied from the extras, then
                // finishes this one so it leaves the back stack.
                Intent iLuckyNumber = new Intent(getApplicationContext(), NavDrawerActivity.class);
                iLuckyNumber.putExtra("qNameString", nameString);
                iLuckyNumber.putExtra("qNameHanjaString", nameHanja);
                iLuckyNumber.putExtra("qDateString", birthDate);
                iLuckyNumber.putExtra("qTimeString", birthTime);
                iLuckyNumber.putExtra("qSolarLunarString", solarLunar);
                iLuckyNumber.putExtra("qMaleFemaleString", maleFemale);
                startActivity(iLuckyNumber);
                finish();
            }
        });

        Button back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final Bundle extras = getIntent().getExtras();
        // Without extras no worker starts, the result views keep their layout text and the static
        // fields keep earlier values.
        if (extras == null) {
            return;
        }

        // 백그라운드 작업을 합니다.
        Runnable r = new Runnable() {
            // Runs on a plain background thread: it copies the extras into the static fields,
            // computes what the handler needs and posts one Message, the only way its results
            // reach the main thread.
            @Override
            public final void run() {
                Log.i(logTag, "::: 행운번호 조합 화면 ===================================");

                // Static copies read later by the handler's getters and by the second floating
                // button.
                nameString = extras.getString("qNameString");
                nameHanja = extras.getString("qNameHanjaString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");
                maleFemale = extras.getString("qMaleFemaleString");
                solarLunar = extras.getString("qSolarLunarString");

                // The chart and stage strings are not stored in fields; they travel on in the
                // bundle unchanged.
                String qSajuString = extras.getString("qSajuString");
                String qLunarMonth = extras.getString("qLunarMonth");
                String qChangeDateString = extras.getString("qChangeDateString");
                String qMyOhHaengString = extras.getString("qMyOhHaengString");
                String qYeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                String qWolJuUnSeong = extras.getString("qWolJuUnSeong");
                String qIlJuUnSeong = extras.getString("qIlJuUnSeong");
                String qSiJuUnSeong = extras.getString("qSiJuUnSeong");

                Log.i(logTag, "::: 126 사주정보 = [" + extras.toString() + "]");

                Integer.parseInt(qLunarMonth);

                // 한국식 나이 (현재년도 - 생년 + 1)
                int nBirthYear = Integer.parseInt(birthDate.substring(0, 4));
                // If the current year is 33 more than the birth year, nAge is 34.
                int nAge = Calendar.getInstance().get(Calendar.YEAR) - nBirthYear + 1;

                // 일주의 공망 구하기 ================================================================================================
                String ilgan = qSajuString.substring(6, 7);
                // The void pair depends on the day pillar only: n becomes the index of the day
                // stem among the first ten ten_cheon_gan entries, and stays 0 when none matches.
                String ilji = qSajuString.substring(7, 8);

                String[] tianganArray;
                tianganArray = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] gongMangArray1;                    // 10천의 공망 필드
                gongMangArray1 = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] gongMangArray2;                    // 10천의 공망 필드
                gongMangArray2 = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] gongMangArray3;                    // 10천의 공망 필드
                gongMangArray3 = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] gongMangArray4;                    // 10천의 공망 필드
                gongMangArray4 = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] gongMangArray5;                    // 10천의 공망 필드
                gongMangArray5 = getResources().getStringArray(R.array.inmyo_gongmang);

                int n = 0;
                // There is no break, so a stem listed twice keeps its later index.
                for (int i = 0; i < 10; i++) {
                    if (tianganArray[i].equals(ilgan)) {
                        n = i;
                    }
                }

                String gongMangDetail;
                // Five tables are tried in order with the day pillar and the entry at n; the first
                // hit names the void pair, and with no hit at all the result falls through to 子丑.
                if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray1[n])) {
                    gongMangDetail = "戌亥";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray2[n])) {
                    gongMangDetail = "申酉";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray3[n])) {
                    gongMangDetail = "午未";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray4[n])) {
                    gongMangDetail = "辰巳";
                } else if (FortuneCharMatcher.matches(ilgan, ilji, gongMangArray5[n])) {
                    gongMangDetail = "寅卯";
                } else {
                    gongMangDetail = "子丑";
                }

                // The message comes from the handler's pool and gets its bundle only at the end.
                Message msg = resultHandler.obtainMessage();
                Bundle bundle = new Bundle();

                // This local shadows the static field of the same name for the rest of the run.
                String solarLunar = FortuneNumberScrollingActivity.solarLunar;             //양력/음력
                String gender = maleFemale;
                Log.i(logTag, "::: 1662 ============= [ 대운, 년운 구현 ] ============");

                // The year stem decides the direction; the month stem and branch locate the start
                // of the ten-year pillar sequence.
                String yeongan = qSajuString.substring(0, 1);
                String wolgan = qSajuString.substring(3, 4);
                String wolji = qSajuString.substring(4, 5);

                int gijunYear;
                int gijunMonth;
                int gijunDay;
                // 음력이면 변환된 날짜를 기준으로 계산한다.
                if (solarLunar.equals("L")) {
                    // Lunar input uses the converted date, with the same year, month and day
                    // positions as birthDate; any other code uses the entered date.
                    gijunYear = Integer.parseInt(qChangeDateString.substring(0, 4));
                    gijunMonth = Integer.parseInt(qChangeDateString.substring(6, 8));
                    gijunDay = Integer.parseInt(qChangeDateString.substring(10, 12));
                } else {
                    gijunYear = Integer.parseInt(birthDate.substring(0, 4));
                    gijunMonth = Integer.parseInt(birthDate.substring(6, 8));
                    gijunDay = Integer.parseInt(birthDate.substring(10, 12));
                }

                final Calendar cTemp = Calendar.getInstance();
                int iYear = cTemp.get(Calendar.YEAR);
                int iMonth = cTemp.get(Calendar.MONTH) + 1; // Note: months are indexed from 0, so you must add 1
                // Korean-style age from the reference year; for a lunar input it can differ from
                // nAge, which uses the entered year.
                int nYeoungsAge = iYear - gijunYear + 1;
                Log.i(logTag, "::: 1649 금년[" + iYear + "], 당월[" + iMonth +
                        "], 생년[" + gijunYear + "]");

                // 기준절기시각 산출 --------------------------------------------------------------------
                String jeolgiTime = targetGeolgiTime(gijunYear, gijunMonth, "daeun");

                // 기준절기시각의 일 추출
                int SiStart = Integer.parseInt(jeolgiTime.substring(0, 1));   // ex. 1
                // 기준절기시각의 시 추출 (시의 단위를 항상 분단위로 환산 시키기 위해서)
                int SiEnd = Integer.parseInt(jeolgiTime.substring(2, 4));
                // 기준절기시각의 분 추출
                int Bun = Integer.parseInt(jeolgiTime.substring(5, 7));

                // Besides its return value, targetGeolgiTime with "daeun" sets jeolgiName and
                // leaves the term's hour and minute in jeolIpTimeText.
                Log.i(logTag, "::: 1655 기준절기시각 = " + jeolgiTime);
                Log.i(logTag, "::: 1656 연간 = " + yeongan);

                // Term time in minutes from day 0. The day is read from the first character only,
                // so the term day must be a single digit. For 5일06시17분30초 this gives SiStart 5,
                // SiEnd 6, Bun 17 and (5 × 24 + 6) × 60 + 17 = 7577.
                int iJeolgiTime = ((SiStart * 24) + SiEnd) * 60 + Bun;

                Log.i(logTag, "::: 1660 절기 일시분(분단위) = " + iJeolgiTime + "분");

                String sTimePrint = "태어난 시간 모름";

                int iBirthTime;

                // An unknown time counts as midnight of the birth day. Day 5 at 14:30 gives (5 ×
                // 24 + 14) × 60 + 30 = 8070, which is past the 7577 above.
                if (birthTime.equals(sTimePrint)) {
                    iBirthTime = gijunDay * 24 * 60;
                } else {
                    // 설정 날짜 + 설정 시간 데이터를 합한다.
                    iBirthTime = (((gijunDay * 24)
                            + Integer.parseInt(birthTime.substring(0, 2)))
                            * 60) + Integer.parseInt(birthTime.substring(3, 5));
                }

                Log.i(logTag, "::: 1712 양력 일시분(분단위) = " + iBirthTime + "분");

                // Born before the month's term entry: the term string, jeolgiName and
                // jeolIpTimeText are replaced by the previous month's, with month 0 read as
                // December of the year before. SiStart and iJeolgiTime keep the current month's
                // values.
                if (iBirthTime < iJeolgiTime) {
                    jeolgiTime = targetGeolgiTime(gijunYear, gijunMonth - 1, "daeun");
                    Log.i(logTag, "::: 1717 기준절기시각 = " + jeolgiTime);
                }

                // From here on jeolIpTimeText must begin with a two-digit hour at 0–2 and minutes
                // at 3–5, because it is parsed at the jijanggan step.
                cachedSipseongText = jeolIpTimeText;

                // ------------------------------------------------------------
                // 월수 계산
                // ------------------------------------------------------------
                Integer[] dmon = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};     // 월별 일수
                // 윤년일때
                if (gijunYear % 400 == 0 || (gijunYear % 4 == 0 && gijunYear % 100 != 0)) {
                    // Gregorian leap rule on the reference year; dmon is indexed by month number,
                    // with index 0 as padding.
                    dmon[2] += 1;
                }

                int j_gap;      // 절기까지 간격
                int chk;
                int share;
                // Forward (순행) for a yang year stem with "M" or a yin year stem with "F"; backward
                // otherwise, including for any other gender code. In the test && binds tighter
                // than ||.
                String sSunYeokHaeng;

                // 사주 년간 판단
                if ("甲丙戊庚壬".matches(".*" + yeongan + ".*") && gender.equals("M")
                        || "乙丁己辛癸".matches(".*" + yeongan + ".*") && gender.equals("F")) {
                    // Forward and past the term: the days left in the month plus the next term's
                    // day. Month 3, day 20, next term on day 5 gives 31 − 20 + 5 = 16, and the
                    // elapsed days are 20 − SiStart. A birth exactly at the term time takes the
                    // other branch.
                    Log.i(logTag, "::: 1735 === 순행 ===");

                    // 설정 날짜 + 시간이 절기를 지났다--------------------------------------------
                    if (iBirthTime > iJeolgiTime) {
                        // 다음 절기시각의 일의 값을 가져온다 ------------------------------------------------
                        int jdTemp = Integer.parseInt(targetGeolgiTime(gijunYear, gijunMonth + 1, "sunhaeng")
                                .substring(0, 1));
                        // 생일부터 달의 말일까지의 날수 + 차기 절기시각의 일의 값
                        j_gap = dmon[gijunMonth] - gijunDay + jdTemp;

                        // 양력 일 - 절입 일
                        jeolIbElapsedDays = gijunDay - SiStart;
                    }
                    // 설정 날짜 + 시간이 절기를 지나지 않았다. --------------------------------------
                    else {
                        // Forward and before the term: the gap is the days until this month's term
                        // day, while the elapsed days run from the previous month's term. Month 3,
                        // day 2, SiStart 5 gives a gap of 3; with the previous term on day 4 the
                        // elapsed days are 28 − 4 + 2 = 26 in a common year.
                        j_gap = SiStart - gijunDay; //절기까지 거리 계산

                        int jdTemp = Integer.parseInt(targetGeolgiTime(gijunYear, gijunMonth - 1, "sunhaeng")
                                .substring(0, 1));
                        // January maps to index 12 so that the previous month is December.
                        jeolIbElapsedDays = dmon[(gijunMonth == 1 ? 13 : gijunMonth) - 1] - jdTemp + gijunDay;
                    }

                    Log.i(logTag, "::: 1759 순행, 절기일까지 일수계산 = " + j_gap);
                    // The quotient of the gap by 3 is the luck-cycle number, raised by one on a
                    // remainder of 2 and set to 1 when the quotient is 0. A gap of 16 gives 5, 17
                    // gives 6 and 2 gives 1.
                    chk = j_gap % 3;

                    // 대운 수 계산 --------------------------------------------------------
                    share = j_gap / 3;

                    if (share == 0) {
                        share = 1;
                    } else if (chk == 0) {
                        // 3에서 나누어 떨어진다면 대운수는 몫이다
                    } else if (chk == 1) {
                        // 1일때 역시 대운수는 몫이다.
                    } else if (chk == 2) {
                        // 나머지가 2일때 대운수는 몫 + 1이다.
                        ++share;
                    } else if (share > 10) {
                        share = 10;
                    } else {
                        share = 0;
                    }

                    sSunYeokHaeng = "순행";
                } else {
                    // Backward direction; here a birth exactly at the term time counts as past it.
                    Log.i(logTag, "::: 1779 ==== 역행 ===");

                    if (iBirthTime < iJeolgiTime) {
                        // January steps back to month 13 of the previous year so that prevMonth is
                        // 12; dmon still follows the original year's leap status, which matters
                        // only for February.
                        if (gijunMonth == 1) {
                            gijunYear -= 1;
                            gijunMonth = 13;
                        }
                        // 이전 달의 절기 시각 구하기 ---------------------------------------------------------------
                        int prevMonth = gijunMonth - 1;
                        int jdTemp = Integer.parseInt(targetGeolgiTime(gijunYear, prevMonth, "yukhaeng")
                                .substring(0, 1));

                        // Days from the previous month's term to the birth. Month 3, day 2,
                        // February term on day 4 gives 28 − 4 + 2 = 26, so quotient 8 with
                        // remainder 2 becomes 9.
                        j_gap = dmon[prevMonth] - jdTemp + gijunDay;

                        jeolIbElapsedDays = j_gap;
                    } else {
                        // 당월이 역행이고, 절기를 이미 지나왔다면...
                        j_gap = gijunDay - SiStart;
                        // Past the term, the gap is the days since it and doubles as the elapsed
                        // days.
                        jeolIbElapsedDays = j_gap;
                    }

                    Log.i(logTag, "::: 1800 역행, 절기일까지 일수계산 = " + j_gap);
                    chk = j_gap % 3;

                    // 대운 수 계산
                    share = j_gap / 3;

                    if (share == 0) {
                        share = 1;
                    } else if (chk == 0) {
                        // 3에서 나누어 떨어진다면 대운수는 몫이다
                    } else if (chk == 1) {
                        // 1일때 역시 대운수는 몫이다.
                    } else if (chk == 2) {
                        // 나머지가 2일때 대운수는 몫 + 1이다.
                        ++share;
                    } else if (share > 10) {
                        share = 10;
                    } else {
                        share = 0;
                    }
                    // Logs the raw quotient, before the adjustments above.
                    Log.i(logTag, "::: 1813 share = " + (j_gap / 3));
                    sSunYeokHaeng = "역행";
                }

                Log.i(logTag, "::: 1816 대운수 = " + share);
                Log.i(logTag, "::: 1817 절기경과일수(pJeolIbGyungGwailsu) = " + jeolIbElapsedDays);

                // Must hold the 60 pillars in cycle order; the walks below wrap at 60.
                String[] yukgabja = getResources().getStringArray(R.array.sixty_gabja);

                String[] daeUnCheunGanArray = {"", "", "", "", "", "", "", "", "", ""};
                // Twelve slots, of which the loops fill only the first ten.
                String[] daeUnGeeJiArray = {"", "", "", "", "", "", "", "", "", "", "", ""};

                // 60 갑자에서 월주 간지와 일치하는 지점을 q에서 가진다.
                int q;
                // Finds the month pillar's index in the cycle; the loop has no bound, so the
                // pillar must be in the table or the index runs past its end.
                for (q = 0; !FortuneCharMatcher.matches(wolgan, wolji, yukgabja[q]); q++) {
                }

                if (sSunYeokHaeng.equals("순행")) {
                    // Forward walks up from the month pillar itself, wrapping 59 to 0; backward
                    // walks down, wrapping 0 to 59. Either way the first entry is the month
                    // pillar.
                    for (int i1 = 0; i1 < 10; i1++) {
                        daeUnCheunGanArray[i1] = yukgabja[q].substring(0, 1);
                        daeUnGeeJiArray[i1] = yukgabja[q].substring(1, 2);
                        ++q;
                        if (q == 60) q = 0;
                    }
                } else {
                    for (int i1 = 0; i1 < 10; i1++) {
                        daeUnCheunGanArray[i1] = yukgabja[q].substring(0, 1);
                        daeUnGeeJiArray[i1] = yukgabja[q].substring(1, 2);
                        --q;
                        if (q == -1) q = 59;
                    }
                }

                // 나이의 십의 자리 + 대운수로 년운 입운 나이를 만든다.
                String sYeonYongseoung;
                // The age's tens digit followed by the luck-cycle number: age 34 with share 6
                // gives "36", with share 10 gives "310". Ages of 100 or more leave the string
                // empty.
                if (nYeoungsAge < 10) {
                    sYeonYongseoung = (share + "");
                } else if (nYeoungsAge < 20) {
                    sYeonYongseoung = ("1" + share + "");
                } else if (nYeoungsAge < 30) {
                    sYeonYongseoung = ("2" + share + "");
                } else if (nYeoungsAge < 40) {
                    sYeonYongseoung = ("3" + share + "");
                } else if (nYeoungsAge < 50) {
                    sYeonYongseoung = ("4" + share + "");
                } else if (nYeoungsAge < 60) {
                    sYeonYongseoung = ("5" + share + "");
                } else if (nYeoungsAge < 70) {
                    sYeonYongseoung = ("6" + share + "");
                } else if (nYeoungsAge < 80) {
                    sYeonYongseoung = ("7" + share + "");
                } else if (nYeoungsAge < 90) {
                    sYeonYongseoung = ("8" + share + "");
                } else if (nYeoungsAge < 100) {
                    sYeonYongseoung = ("9" + share + "");
                } else {
                    sYeonYongseoung = "";
                }

                Log.i(logTag, "::: 1875 나이 = " + nYeoungsAge);
                Log.i(logTag, "::: 1876 년운 입운 나이(yearUnStartAge) = " + sYeonYongseoung);

                bundle.putString("qJeolgiTimeString", jeolgiTime);
                try {
                    // An empty string throws NumberFormatException here and is caught below; then
                    // none of the luck-cycle keys are put, though qJeolgiTimeString already is.
                    int ii = Integer.parseInt(sYeonYongseoung);

                    // A start age above the current age moves back one decade: age 34 with "36"
                    // becomes 26. Three-digit values are cut after that step: "310" gives 310,
                    // then 300, then 30.
                    if (nYeoungsAge < ii) {
                        ii = ii - 10;
                    }

                    // 만일, 입운수가 100이상이면 10으로 나누어 준다.
                    if (ii >= 100) ii = ii / 10;
                    Log.i(logTag, "::: 1884 연운시작나이 = " + ii);

                    // Calendar year in which that start age was reached; age 34 with start age 26
                    // gives eight years before the current year.
                    int sayuYearRead = iYear - (nYeoungsAge - ii);
                    Log.i(logTag, "::: 1888 연운시작년도 = " + sayuYearRead);

                    // 60갑자의 시작 연도(1924)로부터의 간격
                    int index = sayuYearRead - 1924;
                    Log.i(logTag, "::: 1891 index = " + index);

                    // Offsets from 1924 are brought into 0–59 by a single subtraction of 60, so
                    // only start years from 1924 up to 119 years later give a valid index; others
                    // throw inside the try and skip the remaining keys.
                    if (index >= 60) {
                        index = index - 60;
                    }

                    Log.i(logTag, "::: 1895 대운기준 시작년주[" + yukgabja[index] + "] index = " + index);

                    // 보내는 배열을 세팅한다.
                    String[] sYYeonUnCheunGan = {"", "", "", "", "", "", "", "", "", ""};
                    String[] sYYeonUnGeeJi = {"", "", "", "", "", "", "", "", "", ""};

                    // Ten consecutive year pillars from the start year, wrapping at 60.
                    for (int i1 = 0; i1 < 10; i1++) {
                        sYYeonUnCheunGan[i1] = yukgabja[index].substring(0, 1);
                        sYYeonUnGeeJi[i1] = yukgabja[index].substring(1, 2);
                        index++;
                        if (index == 60) index = 0;
                    }

                    // These keys are put only when the whole try block succeeds.
                    bundle.putString("qDaeunsu", share + "");
                    bundle.putString("qSunYeokHaeng", sSunYeokHaeng);
                    bundle.putStringArray("qDaeUnCheonGanArray", daeUnCheunGanArray);
                    bundle.putStringArray("qDaeUnGeeJiArray", daeUnGeeJiArray);
                    bundle.putString("qYearUnStartAge", ii + "");
                    bundle.putString("qYearUnStartYear", sayuYearRead + "");
                    bundle.putStringArray("qYearUnCheonGan", sYYeonUnCheunGan);
                    bundle.putStringArray("qYearUnGeeJi", sYYeonUnGeeJi);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 지장간을 최종적으로 산출하기
                Log.i(logTag, "::: 1890 ========= [ 지장간 함수 ] =========");

                // Branch characters of the four pillars for the hidden-stem lookup; the hour
                // branch is empty when the chart has no hour pillar.
                String SinJi, WolJi, IlJi, SiJi;

                SinJi = qSajuString.substring(1, 2);
                WolJi = qSajuString.substring(4, 5);
                IlJi = qSajuString.substring(7, 8);

                int byii;
                int bybun;

                // With an hour pillar the birth time is parsed, so such a chart must come with a
                // real time string; without one the birth counts as 00:00.
                if (qSajuString.length() > 9) {
                    SiJi = qSajuString.substring(10, 11);

                    byii = Integer.parseInt(birthTime.substring(0, 2));
                    bybun = Integer.parseInt(birthTime.substring(3, 5));
                } else {
                    bybun = 0;
                    byii = 0;
                    SiJi = "";
                }

                // 지장간 시간 산출 =======================================================
                Log.i(logTag, "::: 1902 지장간 절입시분 = " + cachedSipseongText);

                // SiStart and SiEnd are reused here as the term entry's hour and minute; for
                // "06시17분" they become 6 and 17.
                SiStart = Integer.parseInt(cachedSipseongText.substring(0, 2));
                SiEnd = Integer.parseInt(cachedSipseongText.substring(3, 5));

                // 절입 시분부터의 경과 시간
                if (byii < SiStart) {
                    // A birth hour before the term hour borrows a day: hour 3 against term hour 6
                    // gives 24 − 6 + 3 = 21 hours and one day fewer.
                    jeolIbElapsedDays += -1;
                    byii = 24 - SiStart + byii;
                } else {
                    byii = byii - SiStart;
                }

                // A birth minute before the term minute borrows an hour: minute 10 against 17
                // gives 60 − 17 + 10 = 53 and one hour fewer.
                if (bybun < SiEnd) {
                    --byii;
                    bybun = 60 - SiEnd + bybun;
                } else {
                    bybun = bybun - SiEnd;
                }

                // If that borrow took the hour to −1 (same hour, earlier minute), it wraps to 23
                // and takes a second day.
                if (byii == -1) {
                    byii = 23;
                    jeolIbElapsedDays += -1;
                }

                Log.i(logTag, "::: 1932 절입경과시각 = " + jeolIbElapsedDays + "일" + byii + "시" + bybun + "분");

                // 절입경과시각을 합했다.
                int elapsedHours = (jeolIbElapsedDays * 24) + byii;

                // elapsedHours is days × 24 plus hours, minutes dropped; 15 days and 21 hours give
                // 381.
                Log.i(logTag, "::: 1918 절입경과일시(합) = " + elapsedHours + "시간");

                String[] chulsaengwolJijanggan; // 당령지지
                String[] chogiJijanggan; // 당령지지의 지장간 초기
                String[] joonggiJijanggan; // 당령지지의 지장간 중기
                String[] jeonggiJijanggan; // 당령지지의 지장간 정기
                String[] chogiIlsi; // 초기 일자
                String[] joonggiIlsi; // 중기 일자

                // Six parallel arrays read at the first twelve positions: the branch at a
                // position, its early, middle and main hidden stems, and the day-hour lengths of
                // its early and middle phases.
                chulsaengwolJijanggan = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                chogiJijanggan = getResources().getStringArray(R.array.chogi_jijanggan);
                joonggiJijanggan = getResources().getStringArray(R.array.joonggi_jijanggan);
                jeonggiJijanggan = getResources().getStringArray(R.array.jeonggi_jijanggan);
                chogiIlsi = getResources().getStringArray(R.array.chogi_ilsi);
                joonggiIlsi = getResources().getStringArray(R.array.joonggi_ilsi);

                String Yeongy2 = "";
                String Wolgi2 = "";
                String Ilgi2 = "";
                String Migi2 = "";

                // Each branch gets both its full three-stem string and its single governing stem;
                // a branch matching no entry keeps empty strings.
                String Yeongy = "";
                String Wolgi = "";
                String Ilgi = "";
                String Migi = "";

                String dagubun;

                for (int i1 = 0; i1 < 12; i1++) {
                    if (chulsaengwolJijanggan[i1].equals(SinJi)) {
                        // All four branches are judged against the same elapsedHours, measured
                        // from the month's term entry.
                        dagubun = jeolgiTimeCompare(chogiIlsi[i1], joonggiIlsi[i1], elapsedHours);
                        Yeongy = chogiJijanggan[i1] + joonggiJijanggan[i1] + jeonggiJijanggan[i1];
                        if (dagubun.equals("초기")) {
                            Yeongy2 = chogiJijanggan[i1];
                        } else if (dagubun.equals("중기")) {
                            Yeongy2 = joonggiJijanggan[i1];
                        } else {
                            Yeongy2 = jeonggiJijanggan[i1];
                        }
                    }
                    if (chulsaengwolJijanggan[i1].equals(WolJi)) {
                        dagubun = jeolgiTimeCompare(chogiIlsi[i1], joonggiIlsi[i1], elapsedHours);
                        Wolgi = chogiJijanggan[i1] + joonggiJijanggan[i1] + jeonggiJijanggan[i1];

                        if (dagubun.equals("초기")) {
                            Wolgi2 = chogiJijanggan[i1];
                        } else if (dagubun.equals("중기")) {
                            Wolgi2 = joonggiJijanggan[i1];
                        } else {
                            Wolgi2 = jeonggiJijanggan[i1];
                        }
                    }
                    if (chulsaengwolJijanggan[i1].equals(IlJi)) {
                        dagubun = jeolgiTimeCompare(chogiIlsi[i1], joonggiIlsi[i1], elapsedHours);
                        Ilgi = chogiJijanggan[i1] + joonggiJijanggan[i1] + jeonggiJijanggan[i1];

                        if (dagubun.equals("초기")) {
                            Ilgi2 = chogiJijanggan[i1];
                        } else if (dagubun.equals("중기")) {
                            Ilgi2 = joonggiJijanggan[i1];
                        } else {
                            Ilgi2 = jeonggiJijanggan[i1];
                        }
                    }
                    if (chulsaengwolJijanggan[i1].equals(SiJi)) {
                        dagubun = jeolgiTimeCompare(chogiIlsi[i1], joonggiIlsi[i1], elapsedHours);
                        Migi = chogiJijanggan[i1] + joonggiJijanggan[i1] + jeonggiJijanggan[i1];

                        if (dagubun.equals("초기")) {
                            Migi2 = chogiJijanggan[i1];
                        } else if (dagubun.equals("중기")) {
                            Migi2 = joonggiJijanggan[i1];
                        } else {
                            Migi2 = jeonggiJijanggan[i1];
                        }
                    }
                }

                Log.i(logTag, "::: 1986 주권신 연[" + Yeongy2 + "], 월[" + Wolgi2 + "], 일[" + Ilgi2 + "], 시[" + Migi2 + "]");

                // Elapsed text built from the adjusted days, hours and minutes.
                bundle.putString("qJeolIbGyungGwaSigak", jeolIbElapsedDays + "일" + byii + "시" + bybun + "분");
                bundle.putString("qYeonJuGwonSin", Yeongy2);
                bundle.putString("qWolJuGwonSin", Wolgi2);
                bundle.putString("qIlJuGwonSin", Ilgi2);
                bundle.putString("qSiJuGwonSin", Migi2);
                // 장간 데이터를 보낸다 ----------------------------------------
                bundle.putString("qYeonJijanggan", Yeongy);
                bundle.putString("qWolJijanggan", Wolgi);
                bundle.putString("qIlJijanggan", Ilgi);
                bundle.putString("qSiJijanggan", Migi);

                // qSajuString and the four stage strings are forwarded unchanged to the handler.
                bundle.putString("qSajuString", qSajuString);
                bundle.putString("qAge", nAge + "");

                bundle.putString("qChangeDateString", qChangeDateString);
                bundle.putString("qMyOhHaengString", qMyOhHaengString);

                bundle.putString("qGongMangString", gongMangDetail);

                bundle.putString("qYeonJuUnSeong", qYeonJuUnSeong);
                bundle.putString("qWolJuUnSeong", qWolJuUnSeong);
                bundle.putString("qIlJuUnSeong", qIlJuUnSeong);
                bundle.putString("qSiJuUnSeong", qSiJuUnSeong);

                // The bundle is attached and sent last; if anything above throws outside the try,
                // no message is posted and the handler never runs.
                msg.setData(bundle);
                resultHandler.sendMessage(msg);
            }

        };

        // The thread is started fresh in each onCreate and is not joined or cancelled.
        new Thread(r).start();

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // Clears two of the three PDF caches so a later instance does not print them.
        cachedDetailText = "";
        cachedSummaryText = "";
    }


    /////////////////////////////////////////////// 대표 절기 시간 계산 /////////////////////////////////////////////////////////////////////

    // 기준년도의 절기 초(sec)에서 yearGab 년만큼 진행한 절기 시각을 "일시분초" 문자열로 반환
    public final String jeolgiDateConvert(int oh, int yearGab, int secTojeolgi, String division) {

        Log.i(logTag, "::: 1551 jeolgiDateConvert() : 소한 or 입춘 = " + division);
        Log.i(logTag, "::: 1552 jeolgiDateConvert() : yeargab = " + yearGab);

        // sh starts as the term's offset in seconds, built by the caller from the base table's
        // day, hour, minute and second; oh is the base year.
        int sh = secTojeolgi;
        int cjdate = 0;
        int cjhour = 0;
        int cjmin = 0;
        int cjsec = 0;
        String cvhourCh = "0";
        String cvminCh = "0";
        String jeolgiChanged26 = "";


        // Runs yearGab + 1 passes; on pass cn the year being produced is the base year plus cn,
        // which is what oh holds during the leap tests. A negative yearGab skips the loop and
        // returns an empty string.
        for (int cn = 0; cn <= yearGab; cn++) {

            if ( cn > 0) {

                // Each later year moves the term 20926 seconds later.
                sh = sh + 20926;          //1년에 20926초 (5:48:46)

                        // For terms other than 소한 and 입춘 a day comes off when the produced year is
                        // divisible by 4; for those two it comes off one year later in the cycle,
                        // when the year leaves remainder 1. From an offset of 454650, one step
                        // gives 475576, or 389176 when the day is deducted.
                        if (oh % 4 == 0 && !division.equals("소한") && !division.equals("입춘")) {

                            sh = sh - 86400;

                        }
                        if (oh % 4 == 1 && (division.equals("소한") || division.equals("입춘"))) {

                            sh = sh - 86400;
                        }
            }

            oh++;
            // Split into day, hour, minute and second: 454650 is 5 days and 22650 seconds, that is
            // 06:17:30, giving 5일06시17분30초; 475576 gives 5일12시06분16초 and 389176 gives 4일12시06분16초.
            cjdate = sh / 86400;
            int remain = sh % 86400;
            cjhour = remain / 3600;

            remain = remain % 3600;
            cjmin = remain / 60;
            cjsec = remain % 60;


            // Hour and minute are zero-padded while the day and second are not; callers read the
            // day from the first character, which covers single-digit days.
            if ( cjhour < 10) {

                cvhourCh = "0";
            } else cvhourCh = "";
            if ( cjmin < 10) {

                cvminCh = "0";
            } else cvminCh = "";


            jeolgiChanged26 = cjdate + "일" + cvhourCh + cjhour + "시" + cvminCh + cjmin + "분" + cjsec + "초";
            Log.i(logTag, "::: 1645 절기시각 [" +  (oh -1) + "] = " + jeolgiChanged26);

            // Overwritten on every pass, so the caller sees the target year's hour and minute.
            jeolIpTimeText = cvhourCh + cjhour + "시" + cvminCh + cjmin + "분";


        }

        // Returns the last pass, which is the target year.
        return jeolgiChanged26;
    }




    /**
     * Chooses the hidden-stem phase for an elapsed time in hours: both phase strings hold a
     * two-digit day count at 0–2 and a two-digit hour count at 3–5, turned into hours. Up to the
     * early length gives 초기, up to early plus middle 중기, beyond that 정기. Early 170 and middle 170
     * hours with 381 elapsed yields 정기.
     */
    public final String jeolgiTimeCompare (String jeolgiTime, String jeolgiTimeJoonggi, int inputSec) {

        Log.i(logTag, "::: 2004 지장간 초기일시 = " + jeolgiTime + " 중기일시 = " + jeolgiTimeJoonggi);

        String jeolgiSiGan = "";

        int jeolgiTimeSec = Integer.parseInt(jeolgiTime.substring(0,2)) * 24 + Integer.parseInt(jeolgiTime.substring(3,5));
        int jeolgiTimeJoonggiSec = 0;
        // An empty middle phase counts as zero hours, so past the early phase the result is 정기
        // directly.
        if (!jeolgiTimeJoonggi.equals("")) {
            jeolgiTimeJoonggiSec = Integer.parseInt(jeolgiTimeJoonggi.substring(0,2)) * 24 + Integer.parseInt(jeolgiTimeJoonggi.substring(3,5));
        }


        // Both thresholds are inclusive: an elapsed time equal to a phase end still belongs to
        // that phase.
        if (jeolgiTimeSec >= inputSec)
            jeolgiSiGan = "초기";
        else if (jeolgiTimeSec + jeolgiTimeJoonggiSec >= inputSec)
            jeolgiSiGan = "중기";
        else jeolgiSiGan = "정기";

        return jeolgiSiGan;
    }







    //////////////////////////////////////////////해당 년, 월의 절입시간 구하기 ////////////////////////////////////////////////////////////////////////////////

    public final String targetGeolgiTime(int year, int oh, String division) {

        // Term names for the twelve months, the matching mid-term names, the full 24-term list,
        // and five base tables for 1924, 1940, 1960, 1980 and 2000, each read at the same index as
        // the 24-term list.
        final String[] jeolgiDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.jeolgi_division);  //12절
        final String[] junggiDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.junggi_division);  //12중
        final String[] twentyfourDivision = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.twentyfour_division);  //24절기 배열
        final String[] jeolgiDivision1924 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1924);  //24절기 배열
        final String[] jeolgiDivision1940 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1940);  //24절기 배열
        final String[] jeolgiDivision1960 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1960);  //24절기 배열
        final String[] jeolgiDivision1980 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_1980);  //24절기 배열
        final String[] jeolgiDivision2000 = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.division_solar_2000);  //24절기 배열


        //0월은 전년 12월, 13월은 다음해 1월로 처리
        if (oh == 0) {
            // Months 0 and 13 let callers step across a year boundary: 0 becomes December of the
            // year before, 13 January of the next.
            year--;
            oh = 12;
        }
        if (oh == 13) {
            year++;
            oh = 1;
        }

        int secTojeolgiCurrent = 0;
        int cjdate = 0;
        int cjhour = 0;
        int cjmin = 0;
        int cjsec = 0;
        String jeolgiChanged26;

        // Scans the 24-term list for this month's term name; the loop has no bound and leaves only
        // through the return, so every name in jeolgi_division must appear there.
        for (int s = 0; ; s++) {         //24 절기

            if (twentyfourDivision[s].equals(jeolgiDivision[oh - 1])) {  //절기 판정 [0] [1] [2] ... [11]

                Log.i(logTag, "::: targetGeolgiTime() : 절기 = " + twentyfourDivision[s]);

                // The base table is the latest of 1924, 1940, 1960, 1980 and 2000 not after the
                // year, and the difference is the number of yearly steps for jeolgiDateConvert. A
                // year before 1924 yields a negative step count.
                if (year < 1940) {

                    // Table entries hold the day at 3–5, hour at 6–8, minute at 9–11 and second at
                    // 12–14, combined into seconds.
                    cjdate = Integer.parseInt(jeolgiDivision1924[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1924[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1924[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1924[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1924년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    // Besides the returned string, this call leaves the hour and minute in
                    // jeolIpTimeText.
                    jeolgiChanged26 = jeolgiDateConvert(1924, year - 1924, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);

                } else if (year < 1960) {

                    cjdate = Integer.parseInt(jeolgiDivision1940[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1940[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1940[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1940[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1940년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1940, year - 1940, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else if (year < 1980) {
                    Log.i(logTag, "1960년 " + jeolgiDivision1960[s]);

                    cjdate = Integer.parseInt(jeolgiDivision1960[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1960[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1960[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1960[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1960년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1960, year - 1960, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1492 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else if (year < 2000) {
                    cjdate = Integer.parseInt(jeolgiDivision1980[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision1980[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision1980[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision1980[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "1980년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(1980, year - 1980, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1504 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);


                } else {
                    if (year < 2000) {
                        Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    cjdate = Integer.parseInt(jeolgiDivision2000[s].substring(3,5));
                    cjhour = Integer.parseInt(jeolgiDivision2000[s].substring(6,8));
                    cjmin = Integer.parseInt(jeolgiDivision2000[s].substring(9,11));
                    cjsec = Integer.parseInt(jeolgiDivision2000[s].substring(12,14));
                    secTojeolgiCurrent = (cjdate * 86400 + cjhour * 60 * 60 + cjmin * 60 + cjsec);
                    Log.i(logTag, "2000년 " + twentyfourDivision[s] + " = " + secTojeolgiCurrent);

                    jeolgiChanged26 = jeolgiDateConvert(2000, year - 2000, secTojeolgiCurrent, twentyfourDivision[s]);
                    Log.i(logTag, "::: 1518 targetGeolgiTime() [" + year + "][" + twentyfourDivision[s] + "] = " + jeolgiChanged26);
                }



                //대운수 계산시 : 태어난 일이 해당 월 절입일 이후, 기준일 이전이면 해당 월 절기, 아니면 해당 월 중기
                if (division.equals("daeun")) {

                    // Twelve cutoff days by month, compared with the birth day below.
                    Integer[] monthsDatums = new Integer[] {21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};//12
                    // The entered birth day is used here even when the caller worked from a
                    // converted lunar date.
                    int birthD = Integer.parseInt(birthDate.substring(10,12)); //일
                    int jeolgiSD = Integer.parseInt(jeolgiChanged26.substring(0,1));  //대표절기일

                    // The term name is kept when the birth day is on or after the term day and
                    // before the month's cutoff; otherwise the month's mid-term name is used.
                    // Month 3 with cutoff 21 and term day 5: day 20 keeps the term name, day 22
                    // takes the mid-term name.
                    if (birthD < monthsDatums[oh-1] && birthD >= jeolgiSD) {

                        jeolgiName = twentyfourDivision[s];    // 해당 월 절기

                    } else jeolgiName = junggiDivision[oh -1];     //해당 월 중기

                }

                Log.i(logTag, "::: 1594 targetGeolgiTime(), 절기 : " + jeolgiName);

                // Other divisions return the same string but leave jeolgiName untouched.
                return jeolgiChanged26;
            }
        }
    }



        // 주어진 수리들 중 중복을 빼고 각 수리의 요약을 줄마다 나열
        public final String buildSuribeobSummary ( int i, int is, int cjmin, int sn)
        {
            // Lists the suri summaries for three pair sums without repeats, then the total. The
            // parameters are the first, middle and last pair sums and the digit total, each used
            // as an array index minus 1.
            final String[] suribeobMatrix = getResources().getStringArray(com.obvarex.perpetualcalendarjapan.R.array.eightyone_suribeob_surmmery);

            String arrangedScrollingText = "";

            // The five branches cover every equality pattern of the three sums: all equal gives
            // one line, two equal two lines, all different three. (7, 11, 11, 18) gives lines for
            // 7 and 11, then 18.
            if (i == is && is == cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n";
            } else if (i == is && is != cjmin) {
                arrangedScrollingText = is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n" + cjmin + "수리 : " + suribeobMatrix[cjmin - 1].substring(3) + "\n";
            } else if (i != is && is == cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n";
            } else if (i == cjmin && is != cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n";
            } else if (i != is && is != cjmin) {
                arrangedScrollingText = i + "수리 : " + suribeobMatrix[i - 1].substring(3) + "\n" + is + "수리 : " + suribeobMatrix[is - 1].substring(3) + "\n" + cjmin + "수리 : " + suribeobMatrix[cjmin - 1].substring(3) + "\n";
            }


            // The total line is always last and ends without a newline.
            arrangedScrollingText += sn + "수리 : " + suribeobMatrix[sn - 1].substring(3);
            return arrangedScrollingText;
        }

}
