/*
 * Builds a list of up to twenty paid readings whose viewing window has not yet run out, and opens
 * the matching result screen when a row is tapped. onCreate starts a background thread that scans
 * fifteen SharedPreferences files in a fixed order. It keeps each entry whose payment date passes
 * that file's day-window check and copies the entry into the first free slot of twenty-element
 * parallel arrays. The thread publishes those arrays to the static fields through the setters,
 * then posts the display fields in a Bundle to updateHandler, which fills the twenty row views on
 * the main thread and collapses rows with no entry. onClickSearch maps a tapped row to its slot,
 * and openResultScreen reads the static arrays at that slot to build the Intent, then shows the
 * interstitial ad that onResume loads.
 */
package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;

/**
 * Slot index 0 to 19 is shared by every array here, by the row views numbered 1 to 20 (userName1,
 * llUser1 and so on) and by the index passed to openResultScreen, so slot k is always shown in row
 * k + 1.
 */
public class UserInfoListActivity extends AppCompatActivity {

    /**
     * Set by the load callback registered in onResume and set back to null when a load fails;
     * openResultScreen shows it only when it is non-null. The shown code keeps the reference after
     * showing, so only the next load in onResume replaces it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Written in onResume from the device calendar with the month shifted to 1..12; within this
     * class only the ad-load condition in onResume reads these three values.
     */
    public static Integer currentYear  = 0;
    public static Integer currentMonth = 0;
    public static Integer currentDay   = 0;
    /**
     * Static, so these arrays outlive any single instance of the activity: each starts as twenty
     * empty strings, and after a load thread calls the setters it points at that thread's arrays
     * until the next load replaces them. A row tapped before any load has finished therefore reads
     * empty strings.
     */
    public static String[] nameStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] dateStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] timeStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * openResultScreen compares these values with the labels "(양)" and "(음)", and
     * maleFemaleStrings with "(남)" and "(여)", the same labels updateHandler writes in place of
     * "S", "L", "M" and "F".
     */
    public static String[] solarLunarStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] maleFemaleStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * Filled only by the MaritalScrollingActivity section of the load thread; for every other slot
     * it stays an empty string, and only the marital branch of openResultScreen sends it.
     */
    public static String[] sajuStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * Sent to both result screens; holds the stored value, or "-1" when the entry has no such key.
     */
    public static String[] yundalStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * Raw payment-date strings; the marital branch of openResultScreen parses its slot by fixed
     * character positions to show the day count, so it relies on the same layout as
     * isThirtyDaysPassed.
     */
    public static String[] paymentDates = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * Holds the single unsuffixed "MenuFlag" value of the source preference file, repeated in
     * every slot that file filled. It is forwarded as qMenuFlag to ResultActivity, while the label
     * shown in the row comes from a separate array that exists only inside the load thread and the
     * bundle.
     */
    public static String[] menuFlags = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * These four arrays and orders are filled only by the NameJudgeScrollingActivity section;
     * ResultActivity receives them for every slot, so entries from other files send empty strings.
     */
    public static String[] nameHanjaStrings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] seongHanjaMeanings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] name1HanjaMeanings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] name2HanjaMeanings = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] orders = {"","","","","","","","","","", "","","","","","","","","","" };
    /**
     * Partner data, filled only by the MaritalScrollingActivity section and forwarded with the
     * extras ending in 2; other slots keep empty strings. otherNames and otherMaleFemales also
     * travel in the bundle, and the row's name line appends the partner name from it.
     */
    public static String[] otherNames = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] otherDates = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] otherTimes = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] otherSolarLunars = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] otherMaleFemales = {"","","","","","","","","","", "","","","","","","","","","" };
    public static String[] otherSajus = {"","","","","","","","","","", "","","","","","","","","","" };

    /**
     * Created by the no-argument Handler constructor while the activity object is being
     * constructed on the main thread, so it is bound to the main Looper and handleMessage runs
     * there; that is what lets it update views with data produced by the load thread. Each key
     * read below must hold a twenty-element array, since every index up to 19 is used without a
     * check.
     */
    public Handler updateHandler = new Handler() {
        // Renders all twenty rows in order: for each slot it turns the gender and calendar codes
        // into labels, writes the name, birthday, time, payment date and menu label texts, and
        // sets the color strip; only after all rows are written does it collapse the rows whose
        // menu label is empty.
        public void handleMessage(Message msg) {
            Bundle bundleData = msg.getData();
            // These keys must match the ones the load thread puts into bData; each array arrives
            // indexed by slot, 0 to 19.
            String[] qNameString = bundleData.getStringArray("qNameString");
            String[] qDateString = bundleData.getStringArray("qDateString");
            String[] qTimeString = bundleData.getStringArray("qTimeString");
            String[] qSolarLunarString = bundleData.getStringArray("qSolarLunarString");
            String[] qMaleFemaleString = bundleData.getStringArray("qMaleFemaleString");
            String[] qPaymentDate = bundleData.getStringArray("qPaymentDate");
            String[] qMenuFlagName = bundleData.getStringArray("qMenuFlagName");
            String[] qOtherNameString = bundleData.getStringArray("qOtherNameString");
            String[] qOtherMaleFemale = bundleData.getStringArray("qOtherMaleFemale");

            // Row 1 shows slot 0; each later block repeats the same steps for the next slot with
            // the next numbered view ids.
            TextView userName1 = (TextView) findViewById(R.id.userName1);
            TextView userBirthday1 = (TextView) findViewById(R.id.userBirthday1);
            TextView userTimeofDay1 = (TextView) findViewById(R.id.userTimeofday1);
            TextView paymentDate1 = (TextView) findViewById(R.id.paymentDate1);
            TextView menuFlag1 = (TextView) findViewById(R.id.menuFlag1);
            TextView tvUserColor1 = (TextView) findViewById(R.id.tvUserColor1);

            // Only "M" and "F" change anything: "M" paints the strip with colorHoloBlueLight and
            // "F" with colorAccent, and the code is replaced by its label inside the array itself.
            // Any other value, such as the empty string of an unfilled slot or a "-1" from an
            // absent key, leaves the strip's layout background and is printed as it is.
            if (qMaleFemaleString[0].equals("M")) {
                tvUserColor1.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[0] = "(남)";
            } else if (qMaleFemaleString[0].equals("F")) {
                tvUserColor1.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[0] = "(여)";
            }

            // The name line is name, one space, gender label, two spaces, then the partner name:
            // name "A", code "M" and partner "B" give "A (남)  B". A non-marital slot has an empty
            // partner name, so its line ends in the two spaces.
            userName1.setText(qNameString[0]+" "+ qMaleFemaleString[0] + "  " +  qOtherNameString[0]);
            // Same in-place conversion for the calendar type: "S" becomes "(양)", "L" becomes
            // "(음)", and anything else is printed unchanged after the date.
            if(qSolarLunarString[0].equals("S")) {
                qSolarLunarString[0] = "(양)";
            } else if(qSolarLunarString[0].equals("L")) {
                qSolarLunarString[0] = "(음)";
            }

            // The birthday text is the stored date string, one space, and the calendar label, e.g.
            // date "D" and code "L" give "D (음)".
            userBirthday1.setText(qDateString[0]+" " + qSolarLunarString[0]);  // qSolarLunarString
            userTimeofDay1.setText(qTimeString[0]);

            // The payment date is shown raw. The menu label set just below is the text
            // onClickSearch later reads back to choose the destination screen, so it must match
            // the labels openResultScreen tests.
            paymentDate1.setText(qPaymentDate[0]);
            menuFlag1.setText(qMenuFlagName[0]);

            // Row 2 from slot 1, built exactly like row 1, including the in-place label rewrite,
            // so an unexpected gender or calendar code passes through unchanged here too.
            TextView userName2 = (TextView) findViewById(R.id.userName2);
            TextView userBirthday2 = (TextView) findViewById(R.id.userBirthday2);
            TextView userTimeofDay2 = (TextView) findViewById(R.id.userTimeofday2);
            TextView paymentDate2 = (TextView) findViewById(R.id.paymentDate2);
            TextView menuFlag2 = (TextView) findViewById(R.id.menuFlag2);
            TextView tvUserColor2 = (TextView) findViewById(R.id.tvUserColor2);
            if (qMaleFemaleString[1].equals("M")) {
                tvUserColor2.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[1] = "(남)";
            } else if (qMaleFemaleString[1].equals("F")) {
                tvUserColor2.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[1] = "(여)";
            }
            userName2.setText(qNameString[1]+" "+ qMaleFemaleString[1] + "  "+ qOtherNameString[1]);
            if(qSolarLunarString[1].equals("S")) {
                qSolarLunarString[1] = "(양)";
            } else if(qSolarLunarString[1].equals("L")) {
                qSolarLunarString[1] = "(음)";
            }
            userBirthday2.setText(qDateString[1]+" " + qSolarLunarString[1]);  // qSolarLunarString
            userTimeofDay2.setText(qTimeString[1]);
            paymentDate2.setText(qPaymentDate[1]);
            menuFlag2.setText(qMenuFlagName[1]);

            // Row 3 from slot 2, same steps; its strip keeps the layout background unless the code
            // is exactly "M" or "F".
            TextView userName3 = (TextView) findViewById(R.id.userName3);
            TextView userBirthday3 = (TextView) findViewById(R.id.userBirthday3);
            TextView userTimeofDay3 = (TextView) findViewById(R.id.userTimeofday3);
            TextView paymentDate3 = (TextView) findViewById(R.id.paymentDate3);
            TextView menuFlag3 = (TextView) findViewById(R.id.menuFlag3);
            TextView tvUserColor3 = (TextView) findViewById(R.id.tvUserColor3);
            if (qMaleFemaleString[2].equals("M")) {
                tvUserColor3.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[2] = "(남)";
            } else if (qMaleFemaleString[2].equals("F")) {
                tvUserColor3.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[2] = "(여)";
            }
            userName3.setText(qNameString[2]+" "+ qMaleFemaleString[2]+ "  "+ qOtherNameString[2]);
            if(qSolarLunarString[2].equals("S")) {
                qSolarLunarString[2] = "(양)";
            } else if(qSolarLunarString[2].equals("L")) {
                qSolarLunarString[2] = "(음)";
            }
            userBirthday3.setText(qDateString[2]+" " + qSolarLunarString[2]);  // qSolarLunarString
            userTimeofDay3.setText(qTimeString[2]);
            paymentDate3.setText(qPaymentDate[2]);
            menuFlag3.setText(qMenuFlagName[2]);

            // Row 4 from slot 3; every block pairs view number n with array index n - 1.
            TextView userName4 = (TextView) findViewById(R.id.userName4);
            TextView userBirthday4 = (TextView) findViewById(R.id.userBirthday4);
            TextView userTimeofDay4 = (TextView) findViewById(R.id.userTimeofday4);
            TextView paymentDate4 = (TextView) findViewById(R.id.paymentDate4);
            TextView menuFlag4 = (TextView) findViewById(R.id.menuFlag4);
            TextView tvUserColor4 = (TextView) findViewById(R.id.tvUserColor4);
            if (qMaleFemaleString[3].equals("M")) {
                tvUserColor4.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[3] = "(남)";
            } else if (qMaleFemaleString[3].equals("F")) {
                tvUserColor4.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[3] = "(여)";
            }
            userName4.setText(qNameString[3]+" "+ qMaleFemaleString[3]+ "  "+ qOtherNameString[3]);
            if(qSolarLunarString[3].equals("S")) {
                qSolarLunarString[3] = "(양)";
            } else if(qSolarLunarString[3].equals("L")) {
                qSolarLunarString[3] = "(음)";
            }
            userBirthday4.setText(qDateString[3]+" " + qSolarLunarString[3]);  // qSolarLunarString
            userTimeofDay4.setText(qTimeString[3]);
            paymentDate4.setText(qPaymentDate[3]);
            menuFlag4.setText(qMenuFlagName[3]);

            // Row 5 from slot 4, with the same conversion and the same separators in the text.
            TextView userName5 = (TextView) findViewById(R.id.userName5);
            TextView userBirthday5 = (TextView) findViewById(R.id.userBirthday5);
            TextView userTimeofDay5 = (TextView) findViewById(R.id.userTimeofday5);
            TextView paymentDate5 = (TextView) findViewById(R.id.paymentDate5);
            TextView menuFlag5 = (TextView) findViewById(R.id.menuFlag5);
            TextView tvUserColor5 = (TextView) findViewById(R.id.tvUserColor5);
            if (qMaleFemaleString[4].equals("M")) {
                tvUserColor5.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[4] = "(남)";
            } else if (qMaleFemaleString[4].equals("F")) {
                tvUserColor5.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[4] = "(여)";
            }
            userName5.setText(qNameString[4]+" "+ qMaleFemaleString[4]+ "  "+ qOtherNameString[4]);
            if(qSolarLunarString[4].equals("S")) {
                qSolarLunarString[4] = "(양)";
            } else if(qSolarLunarString[4].equals("L")) {
                qSolarLunarString[4] = "(음)";
            }
            userBirthday5.setText(qDateString[4]+" " + qSolarLunarString[4]);  // qSolarLunarString
            userTimeofDay5.setText(qTimeString[4]);
            paymentDate5.setText(qPaymentDate[4]);
            menuFlag5.setText(qMenuFlagName[4]);

            // Row 6 from slot 5; the date text again is the stored date, one space, and the
            // calendar label.
            TextView userName6 = (TextView) findViewById(R.id.userName6);
            TextView userBirthday6 = (TextView) findViewById(R.id.userBirthday6);
            TextView userTimeofDay6 = (TextView) findViewById(R.id.userTimeofday6);
            TextView paymentDate6 = (TextView) findViewById(R.id.paymentDate6);
            TextView menuFlag6 = (TextView) findViewById(R.id.menuFlag6);
            TextView tvUserColor6 = (TextView) findViewById(R.id.tvUserColor6);
            if (qMaleFemaleString[5].equals("M")) {
                tvUserColor6.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[5] = "(남)";
            } else if (qMaleFemaleString[5].equals("F")) {
                tvUserColor6.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[5] = "(여)";
            }
            userName6.setText(qNameString[5]+" "+ qMaleFemaleString[5]+ "  "+ qOtherNameString[5]);
            if(qSolarLunarString[5].equals("S")) {
                qSolarLunarString[5] = "(양)";
            } else if(qSolarLunarString[5].equals("L")) {
                qSolarLunarString[5] = "(음)";
            }
            userBirthday6.setText(qDateString[5]+" " + qSolarLunarString[5]);  // qSolarLunarString
            userTimeofDay6.setText(qTimeString[5]);
            paymentDate6.setText(qPaymentDate[5]);
            menuFlag6.setText(qMenuFlagName[5]);

            // Row 7 from slot 6. No row block reads anything another block writes, so their order
            // affects nothing but reading order.
            TextView userName7 = (TextView) findViewById(R.id.userName7);
            TextView userBirthday7 = (TextView) findViewById(R.id.userBirthday7);
            TextView userTimeofDay7 = (TextView) findViewById(R.id.userTimeofday7);
            TextView paymentDate7 = (TextView) findViewById(R.id.paymentDate7);
            TextView menuFlag7 = (TextView) findViewById(R.id.menuFlag7);
            TextView tvUserColor7 = (TextView) findViewById(R.id.tvUserColor7);
            if (qMaleFemaleString[6].equals("M")) {
                tvUserColor7.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[6] = "(남)";
            } else if (qMaleFemaleString[6].equals("F")) {
                tvUserColor7.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[6] = "(여)";
            }
            userName7.setText(qNameString[6]+" "+ qMaleFemaleString[6]+ "  "+ qOtherNameString[6]);
            if(qSolarLunarString[6].equals("S")) {
                qSolarLunarString[6] = "(양)";
            } else if(qSolarLunarString[6].equals("L")) {
                qSolarLunarString[6] = "(음)";
            }
            userBirthday7.setText(qDateString[6]+" " + qSolarLunarString[6]);  // qSolarLunarString
            userTimeofDay7.setText(qTimeString[6]);
            paymentDate7.setText(qPaymentDate[6]);
            menuFlag7.setText(qMenuFlagName[6]);


            // Row 8 from slot 7, built with the same separators as the earlier rows.
            TextView userName8 = (TextView) findViewById(R.id.userName8);
            TextView userBirthday8 = (TextView) findViewById(R.id.userBirthday8);
            TextView userTimeofDay8 = (TextView) findViewById(R.id.userTimeofday8);
            TextView paymentDate8 = (TextView) findViewById(R.id.paymentDate8);
            TextView menuFlag8 = (TextView) findViewById(R.id.menuFlag8);
            TextView tvUserColor8 = (TextView) findViewById(R.id.tvUserColor8);
            if (qMaleFemaleString[7].equals("M")) {
                tvUserColor8.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[7] = "(남)";
            } else if (qMaleFemaleString[7].equals("F")) {
                tvUserColor8.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[7] = "(여)";
            }
            userName8.setText(qNameString[7]+" "+ qMaleFemaleString[7] + "  "+ qOtherNameString[7]);
            if(qSolarLunarString[7].equals("S")) {
                qSolarLunarString[7] = "(양)";
            } else if(qSolarLunarString[7].equals("L")) {
                qSolarLunarString[7] = "(음)";
            }
            userBirthday8.setText(qDateString[7]+" " + qSolarLunarString[7]);  // qSolarLunarString
            userTimeofDay8.setText(qTimeString[7]);
            paymentDate8.setText(qPaymentDate[7]);
            menuFlag8.setText(qMenuFlagName[7]);

            // Row 9 from slot 8. Empty slots still get their texts set, e.g. a name line of three
            // spaces, before the collapse step below hides them.
            TextView userName9 = (TextView) findViewById(R.id.userName9);
            TextView userBirthday9 = (TextView) findViewById(R.id.userBirthday9);
            TextView userTimeofDay9 = (TextView) findViewById(R.id.userTimeofday9);
            TextView paymentDate9 = (TextView) findViewById(R.id.paymentDate9);
            TextView menuFlag9 = (TextView) findViewById(R.id.menuFlag9);
            TextView tvUserColor9 = (TextView) findViewById(R.id.tvUserColor9);
            if (qMaleFemaleString[8].equals("M")) {
                tvUserColor9.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[8] = "(남)";
            } else if (qMaleFemaleString[8].equals("F")) {
                tvUserColor9.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[8] = "(여)";
            }
            userName9.setText(qNameString[8]+" "+ qMaleFemaleString[8] + "  "+ qOtherNameString[8]);
            if(qSolarLunarString[8].equals("S")) {
                qSolarLunarString[8] = "(양)";
            } else if(qSolarLunarString[8].equals("L")) {
                qSolarLunarString[8] = "(음)";
            }
            userBirthday9.setText(qDateString[8]+" " + qSolarLunarString[8]);  // qSolarLunarString
            userTimeofDay9.setText(qTimeString[8]);
            paymentDate9.setText(qPaymentDate[8]);
            menuFlag9.setText(qMenuFlagName[8]);

            // Row 10 from slot 9, same steps.
            TextView userName10 = (TextView) findViewById(R.id.userName10);
            TextView userBirthday10 = (TextView) findViewById(R.id.userBirthday10);
            TextView userTimeofDay10 = (TextView) findViewById(R.id.userTimeofday10);
            TextView paymentDate10 = (TextView) findViewById(R.id.paymentDate10);
            TextView menuFlag10 = (TextView) findViewById(R.id.menuFlag10);
            TextView tvUserColor10 = (TextView) findViewById(R.id.tvUserColor10);
            if (qMaleFemaleString[9].equals("M")) {
                tvUserColor10.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[9] = "(남)";
            } else if (qMaleFemaleString[9].equals("F")) {
                tvUserColor10.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[9] = "(여)";
            }
            userName10.setText(qNameString[9]+" "+ qMaleFemaleString[9] + "  "+ qOtherNameString[9]);
            if(qSolarLunarString[9].equals("S")) {
                qSolarLunarString[9] = "(양)";
            } else if(qSolarLunarString[9].equals("L")) {
                qSolarLunarString[9] = "(음)";
            }
            userBirthday10.setText(qDateString[9]+" " + qSolarLunarString[9]);  // qSolarLunarString
            userTimeofDay10.setText(qTimeString[9]);
            paymentDate10.setText(qPaymentDate[9]);
            menuFlag10.setText(qMenuFlagName[9]);

            // Row 11 from slot 10; the bundle arrays have twenty elements, so indices up to 19
            // stay in range.
            TextView userName11 = (TextView) findViewById(R.id.userName11);
            TextView userBirthday11 = (TextView) findViewById(R.id.userBirthday11);
            TextView userTimeofDay11 = (TextView) findViewById(R.id.userTimeofday11);
            TextView paymentDate11 = (TextView) findViewById(R.id.paymentDate11);
            TextView menuFlag11 = (TextView) findViewById(R.id.menuFlag11);
            TextView tvUserColor11 = (TextView) findViewById(R.id.tvUserColor11);
            if (qMaleFemaleString[10].equals("M")) {
                tvUserColor11.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[10] = "(남)";
            } else if (qMaleFemaleString[10].equals("F")) {
                tvUserColor11.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[10] = "(여)";
            }
            userName11.setText(qNameString[10]+" "+ qMaleFemaleString[10] + "  "+ qOtherNameString[10]);
            if(qSolarLunarString[10].equals("S")) {
                qSolarLunarString[10] = "(양)";
            } else if(qSolarLunarString[10].equals("L")) {
                qSolarLunarString[10] = "(음)";
            }
            userBirthday11.setText(qDateString[10]+" " + qSolarLunarString[10]);  // qSolarLunarString
            userTimeofDay11.setText(qTimeString[10]);
            paymentDate11.setText(qPaymentDate[10]);
            menuFlag11.setText(qMenuFlagName[10]);

            // Row 12 from slot 11, same steps.
            TextView userName12 = (TextView) findViewById(R.id.userName12);
            TextView userBirthday12 = (TextView) findViewById(R.id.userBirthday12);
            TextView userTimeofDay12 = (TextView) findViewById(R.id.userTimeofday12);
            TextView paymentDate12 = (TextView) findViewById(R.id.paymentDate12);
            TextView menuFlag12 = (TextView) findViewById(R.id.menuFlag12);
            TextView tvUserColor12 = (TextView) findViewById(R.id.tvUserColor12);
            if (qMaleFemaleString[11].equals("M")) {
                tvUserColor12.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[11] = "(남)";
            } else if (qMaleFemaleString[11].equals("F")) {
                tvUserColor12.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[11] = "(여)";
            }
            userName12.setText(qNameString[11]+" "+ qMaleFemaleString[11] + "  "+ qOtherNameString[11]);
            if(qSolarLunarString[11].equals("S")) {
                qSolarLunarString[11] = "(양)";
            } else if(qSolarLunarString[11].equals("L")) {
                qSolarLunarString[11] = "(음)";
            }
            userBirthday12.setText(qDateString[11]+" " + qSolarLunarString[11]);  // qSolarLunarString
            userTimeofDay12.setText(qTimeString[11]);
            paymentDate12.setText(qPaymentDate[11]);
            menuFlag12.setText(qMenuFlagName[11]);

            // Row 13 from slot 12; only the spacing of the name expression differs from earlier
            // rows, and it yields the same text.
            TextView userName13 = (TextView) findViewById(R.id.userName13);
            TextView userBirthday13 = (TextView) findViewById(R.id.userBirthday13);
            TextView userTimeofDay13 = (TextView) findViewById(R.id.userTimeofday13);
            TextView paymentDate13 = (TextView) findViewById(R.id.paymentDate13);
            TextView menuFlag13 = (TextView) findViewById(R.id.menuFlag13);
            TextView tvUserColor13 = (TextView) findViewById(R.id.tvUserColor13);
            if (qMaleFemaleString[12].equals("M")) {
                tvUserColor13.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[12] = "(남)";
            } else if (qMaleFemaleString[12].equals("F")) {
                tvUserColor13.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[12] = "(여)";
            }
            userName13.setText(qNameString[12]+" " + qMaleFemaleString[12]+"  "+ qOtherNameString[12]);
            if(qSolarLunarString[12].equals("S")) {
                qSolarLunarString[12] = "(양)";
            } else if(qSolarLunarString[12].equals("L")) {
                qSolarLunarString[12] = "(음)";
            }
            userBirthday13.setText(qDateString[12]+" " + qSolarLunarString[12]);  // qSolarLunarString
            userTimeofDay13.setText(qTimeString[12]);
            paymentDate13.setText(qPaymentDate[12]);
            menuFlag13.setText(qMenuFlagName[12]);

            // Row 14 from slot 13, same conversion and layout.
            TextView userName14 = (TextView) findViewById(R.id.userName14);
            TextView userBirthday14 = (TextView) findViewById(R.id.userBirthday14);
            TextView userTimeofDay14 = (TextView) findViewById(R.id.userTimeofday14);
            TextView paymentDate14 = (TextView) findViewById(R.id.paymentDate14);
            TextView menuFlag14 = (TextView) findViewById(R.id.menuFlag14);
            TextView tvUserColor14 = (TextView) findViewById(R.id.tvUserColor14);
            if (qMaleFemaleString[13].equals("M")) {
                tvUserColor14.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[13] = "(남)";
            } else if (qMaleFemaleString[13].equals("F")) {
                tvUserColor14.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[13] = "(여)";
            }
            userName14.setText(qNameString[13]+" " + qMaleFemaleString[13]+"  "+ qOtherNameString[13]);
            if(qSolarLunarString[13].equals("S")) {
                qSolarLunarString[13] = "(양)";
            } else if(qSolarLunarString[13].equals("L")) {
                qSolarLunarString[13] = "(음)";
            }
            userBirthday14.setText(qDateString[13]+" " + qSolarLunarString[13]);  // qSolarLunarString
            userTimeofDay14.setText(qTimeString[13]);
            paymentDate14.setText(qPaymentDate[13]);
            menuFlag14.setText(qMenuFlagName[13]);

            // Row 15 from slot 14, same steps.
            TextView userName15 = (TextView) findViewById(R.id.userName15);
            TextView userBirthday15 = (TextView) findViewById(R.id.userBirthday15);
            TextView userTimeofDay15 = (TextView) findViewById(R.id.userTimeofday15);
            TextView paymentDate15 = (TextView) findViewById(R.id.paymentDate15);
            TextView menuFlag15 = (TextView) findViewById(R.id.menuFlag15);
            TextView tvUserColor15 = (TextView) findViewById(R.id.tvUserColor15);
            if (qMaleFemaleString[14].equals("M")) {
                tvUserColor15.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[14] = "(남)";
            } else if (qMaleFemaleString[14].equals("F")) {
                tvUserColor15.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[14] = "(여)";
            }
            userName15.setText(qNameString[14]+" " + qMaleFemaleString[14]+"  "+ qOtherNameString[14]);
            if(qSolarLunarString[14].equals("S")) {
                qSolarLunarString[14] = "(양)";
            } else if(qSolarLunarString[14].equals("L")) {
                qSolarLunarString[14] = "(음)";
            }
            userBirthday15.setText(qDateString[14]+" " + qSolarLunarString[14]);  // qSolarLunarString
            userTimeofDay15.setText(qTimeString[14]);
            paymentDate15.setText(qPaymentDate[14]);
            menuFlag15.setText(qMenuFlagName[14]);

            // Row 16 from slot 15, same steps.
            TextView userName16 = (TextView) findViewById(R.id.userName16);
            TextView userBirthday16 = (TextView) findViewById(R.id.userBirthday16);
            TextView userTimeofDay16 = (TextView) findViewById(R.id.userTimeofday16);
            TextView paymentDate16 = (TextView) findViewById(R.id.paymentDate16);
            TextView menuFlag16 = (TextView) findViewById(R.id.menuFlag16);
            TextView tvUserColor16 = (TextView) findViewById(R.id.tvUserColor16);
            if (qMaleFemaleString[15].equals("M")) {
                tvUserColor16.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[15] = "(남)";
            } else if (qMaleFemaleString[15].equals("F")) {
                tvUserColor16.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[15] = "(여)";
            }
            userName16.setText(qNameString[15]+" " + qMaleFemaleString[15]+"  "+ qOtherNameString[15]);
            if(qSolarLunarString[15].equals("S")) {
                qSolarLunarString[15] = "(양)";
            } else if(qSolarLunarString[15].equals("L")) {
                qSolarLunarString[15] = "(음)";
            }
            userBirthday16.setText(qDateString[15]+" " + qSolarLunarString[15]);  // qSolarLunarString
            userTimeofDay16.setText(qTimeString[15]);
            paymentDate16.setText(qPaymentDate[15]);
            menuFlag16.setText(qMenuFlagName[15]);

            // Row 17 from slot 16, same steps.
            TextView userName17 = (TextView) findViewById(R.id.userName17);
            TextView userBirthday17 = (TextView) findViewById(R.id.userBirthday17);
            TextView userTimeofDay17 = (TextView) findViewById(R.id.userTimeofday17);
            TextView paymentDate17 = (TextView) findViewById(R.id.paymentDate17);
            TextView menuFlag17 = (TextView) findViewById(R.id.menuFlag17);
            TextView tvUserColor17 = (TextView) findViewById(R.id.tvUserColor17);
            if (qMaleFemaleString[16].equals("M")) {
                tvUserColor17.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[16] = "(남)";
            } else if (qMaleFemaleString[16].equals("F")) {
                tvUserColor17.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[16] = "(여)";
            }
            userName17.setText(qNameString[16]+" " + qMaleFemaleString[16]+"  "+ qOtherNameString[16]);
            if(qSolarLunarString[16].equals("S")) {
                qSolarLunarString[16] = "(양)";
            } else if(qSolarLunarString[16].equals("L")) {
                qSolarLunarString[16] = "(음)";
            }
            userBirthday17.setText(qDateString[16]+" " + qSolarLunarString[16]);  // qSolarLunarString
            userTimeofDay17.setText(qTimeString[16]);
            paymentDate17.setText(qPaymentDate[16]);
            menuFlag17.setText(qMenuFlagName[16]);

            // Row 18 from slot 17, same steps.
            TextView userName18 = (TextView) findViewById(R.id.userName18);
            TextView userBirthday18 = (TextView) findViewById(R.id.userBirthday18);
            TextView userTimeofDay18 = (TextView) findViewById(R.id.userTimeofday18);
            TextView paymentDate18 = (TextView) findViewById(R.id.paymentDate18);
            TextView menuFlag18 = (TextView) findViewById(R.id.menuFlag18);
            TextView tvUserColor18 = (TextView) findViewById(R.id.tvUserColor18);
            if (qMaleFemaleString[17].equals("M")) {
                tvUserColor18.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[17] = "(남)";
            } else if (qMaleFemaleString[17].equals("F")) {
                tvUserColor18.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[17] = "(여)";
            }
            userName18.setText(qNameString[17]+" " + qMaleFemaleString[17]+"  "+ qOtherNameString[17]);
            if(qSolarLunarString[17].equals("S")) {
                qSolarLunarString[17] = "(양)";
            } else if(qSolarLunarString[17].equals("L")) {
                qSolarLunarString[17] = "(음)";
            }
            userBirthday18.setText(qDateString[17]+" " + qSolarLunarString[17]);  // qSolarLunarString
            userTimeofDay18.setText(qTimeString[17]);
            paymentDate18.setText(qPaymentDate[17]);
            menuFlag18.setText(qMenuFlagName[17]);

            // Row 19 from slot 18, same steps.
            TextView userName19 = (TextView) findViewById(R.id.userName19);
            TextView userBirthday19 = (TextView) findViewById(R.id.userBirthday19);
            TextView userTimeofDay19 = (TextView) findViewById(R.id.userTimeofday19);
            TextView paymentDate19 = (TextView) findViewById(R.id.paymentDate19);
            TextView menuFlag19 = (TextView) findViewById(R.id.menuFlag19);
            TextView tvUserColor19 = (TextView) findViewById(R.id.tvUserColor19);
            if (qMaleFemaleString[18].equals("M")) {
                tvUserColor19.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[18] = "(남)";
            } else if (qMaleFemaleString[18].equals("F")) {
                tvUserColor19.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[18] = "(여)";
            }
            userName19.setText(qNameString[18]+" " + qMaleFemaleString[18]+"  "+ qOtherNameString[18]);
            if(qSolarLunarString[18].equals("S")) {
                qSolarLunarString[18] = "(양)";
            } else if(qSolarLunarString[18].equals("L")) {
                qSolarLunarString[18] = "(음)";
            }
            userBirthday19.setText(qDateString[18]+" " + qSolarLunarString[18]);  // qSolarLunarString
            userTimeofDay19.setText(qTimeString[18]);
            paymentDate19.setText(qPaymentDate[18]);
            menuFlag19.setText(qMenuFlagName[18]);

            // Row 20 from slot 19, the last slot; the load thread drops any viewable entry beyond
            // twenty, so there is never more to show.
            TextView userName20 = (TextView) findViewById(R.id.userName20);
            TextView userBirthday20 = (TextView) findViewById(R.id.userBirthday20);
            TextView userTimeofDay20 = (TextView) findViewById(R.id.userTimeofday20);
            TextView paymentDate20 = (TextView) findViewById(R.id.paymentDate20);
            TextView menuFlag20 = (TextView) findViewById(R.id.menuFlag20);
            TextView tvUserColor20 = (TextView) findViewById(R.id.tvUserColor20);
            if (qMaleFemaleString[19].equals("M")) {
                tvUserColor20.setBackgroundResource(R.color.colorHoloBlueLight);
                qMaleFemaleString[19] = "(남)";
            } else if (qMaleFemaleString[19].equals("F")) {
                tvUserColor20.setBackgroundResource(R.color.colorAccent);
                qMaleFemaleString[19] = "(여)";
            }
            userName20.setText(qNameString[19]+" " + qMaleFemaleString[19]+"  "+ qOtherNameString[19]);
            if(qSolarLunarString[19].equals("S")) {
                qSolarLunarString[19] = "(양)";
            } else if(qSolarLunarString[19].equals("L")) {
                qSolarLunarString[19] = "(음)";
            }
            userBirthday20.setText(qDateString[19]+" " + qSolarLunarString[19]);  // qSolarLunarString
            userTimeofDay20.setText(qTimeString[19]);
            paymentDate20.setText(qPaymentDate[19]);
            menuFlag20.setText(qMenuFlagName[19]);

            // Each row container's current LayoutParams are fetched so that a row can be collapsed
            // by editing and reapplying its own params. The cast requires every llUser view to sit
            // inside a LinearLayout.
            LinearLayout llUser1 = (LinearLayout) findViewById(R.id.llUser1);
            LinearLayout.LayoutParams paramUser1 = (LinearLayout.LayoutParams) llUser1.getLayoutParams();
            LinearLayout llUser2 = (LinearLayout) findViewById(R.id.llUser2);
            LinearLayout.LayoutParams paramUser2 = (LinearLayout.LayoutParams) llUser2.getLayoutParams();
            LinearLayout llUser3 = (LinearLayout) findViewById(R.id.llUser3);
            LinearLayout.LayoutParams paramUser3 = (LinearLayout.LayoutParams) llUser3.getLayoutParams();
            LinearLayout llUser4 = (LinearLayout) findViewById(R.id.llUser4);
            LinearLayout.LayoutParams paramUser4 = (LinearLayout.LayoutParams) llUser4.getLayoutParams();
            LinearLayout llUser5 = (LinearLayout) findViewById(R.id.llUser5);
            LinearLayout.LayoutParams paramUser5 = (LinearLayout.LayoutParams) llUser5.getLayoutParams();
            LinearLayout llUser6 = (LinearLayout) findViewById(R.id.llUser6);
            LinearLayout.LayoutParams paramUser6 = (LinearLayout.LayoutParams) llUser6.getLayoutParams();
            LinearLayout llUser7 = (LinearLayout) findViewById(R.id.llUser7);
            LinearLayout.LayoutParams paramUser7 = (LinearLayout.LayoutParams) llUser7.getLayoutParams();
            LinearLayout llUser8 = (LinearLayout) findViewById(R.id.llUser8);
            LinearLayout.LayoutParams paramUser8 = (LinearLayout.LayoutParams) llUser8.getLayoutParams();
            LinearLayout llUser9 = (LinearLayout) findViewById(R.id.llUser9);
            LinearLayout.LayoutParams paramUser9 = (LinearLayout.LayoutParams) llUser9.getLayoutParams();
            LinearLayout llUser10 = (LinearLayout) findViewById(R.id.llUser10);
            LinearLayout.LayoutParams paramUser10 = (LinearLayout.LayoutParams) llUser10.getLayoutParams();
            LinearLayout llUser11 = (LinearLayout) findViewById(R.id.llUser11);
            LinearLayout.LayoutParams paramUser11 = (LinearLayout.LayoutParams) llUser11.getLayoutParams();
            LinearLayout llUser12 = (LinearLayout) findViewById(R.id.llUser12);
            LinearLayout.LayoutParams paramUser12 = (LinearLayout.LayoutParams) llUser12.getLayoutParams();
            LinearLayout llUser13 = (LinearLayout) findViewById(R.id.llUser13);
            LinearLayout.LayoutParams paramUser13 = (LinearLayout.LayoutParams) llUser13.getLayoutParams();
            LinearLayout llUser14 = (LinearLayout) findViewById(R.id.llUser14);
            LinearLayout.LayoutParams paramUser14 = (LinearLayout.LayoutParams) llUser14.getLayoutParams();
            LinearLayout llUser15 = (LinearLayout) findViewById(R.id.llUser15);
            LinearLayout.LayoutParams paramUser15 = (LinearLayout.LayoutParams) llUser15.getLayoutParams();
            LinearLayout llUser16 = (LinearLayout) findViewById(R.id.llUser16);
            LinearLayout.LayoutParams paramUser16 = (LinearLayout.LayoutParams) llUser16.getLayoutParams();
            LinearLayout llUser17 = (LinearLayout) findViewById(R.id.llUser17);
            LinearLayout.LayoutParams paramUser17 = (LinearLayout.LayoutParams) llUser17.getLayoutParams();
            LinearLayout llUser18 = (LinearLayout) findViewById(R.id.llUser18);
            LinearLayout.LayoutParams paramUser18 = (LinearLayout.LayoutParams) llUser18.getLayoutParams();
            LinearLayout llUser19 = (LinearLayout) findViewById(R.id.llUser19);
            LinearLayout.LayoutParams paramUser19 = (LinearLayout.LayoutParams) llUser19.getLayoutParams();
            LinearLayout llUser20 = (LinearLayout) findViewById(R.id.llUser20);
            LinearLayout.LayoutParams paramUser20 = (LinearLayout.LayoutParams) llUser20.getLayoutParams();

            // Collapse the rows that have no entry
            if (qMenuFlagName[0].equals("")) { paramUser1.height = 0; paramUser1.setMargins(0,0,0,0); llUser1.setLayoutParams(paramUser1); }
            // Emptiness is judged by the menu label, which the load thread sets for every slot it
            // fills, so a slot that received an entry always keeps its row. Height 0 with zero
            // margins hides the row while keeping the view and its id; this handler never sets the
            // height back.
            if (qMenuFlagName[1].equals("")) { paramUser2.height = 0; paramUser2.setMargins(0,0,0,0); llUser2.setLayoutParams(paramUser2); }
            if (qMenuFlagName[2].equals("")) { paramUser3.height = 0; paramUser3.setMargins(0,0,0,0); llUser3.setLayoutParams(paramUser3); }
            if (qMenuFlagName[3].equals("")) { paramUser4.height = 0; paramUser4.setMargins(0,0,0,0); llUser4.setLayoutParams(paramUser4); }
            if (qMenuFlagName[4].equals("")) { paramUser5.height = 0; paramUser5.setMargins(0,0,0,0); llUser5.setLayoutParams(paramUser5); }
            if (qMenuFlagName[5].equals("")) { paramUser6.height = 0; paramUser6.setMargins(0,0,0,0); llUser6.setLayoutParams(paramUser6); }
            if (qMenuFlagName[6].equals("")) { paramUser7.height = 0; paramUser7.setMargins(0,0,0,0); llUser7.setLayoutParams(paramUser7); }
            if (qMenuFlagName[7].equals("")) { paramUser8.height = 0; paramUser8.setMargins(0,0,0,0); llUser8.setLayoutParams(paramUser8); }
            if (qMenuFlagName[8].equals("")) { paramUser9.height = 0; paramUser9.setMargins(0,0,0,0); llUser9.setLayoutParams(paramUser9); }
            if (qMenuFlagName[9].equals("")) { paramUser10.height = 0; paramUser10.setMargins(0,0,0,0); llUser10.setLayoutParams(paramUser10); }
            // Slots fill front to back, so the labelled slots always form a run from slot 0, and
            // the collapsed rows always form a run at the end of the list.
            if (qMenuFlagName[10].equals("")) { paramUser11.height = 0; paramUser11.setMargins(0,0,0,0); llUser11.setLayoutParams(paramUser11); }
            if (qMenuFlagName[11].equals("")) { paramUser12.height = 0; paramUser12.setMargins(0,0,0,0); llUser12.setLayoutParams(paramUser12); }
            if (qMenuFlagName[12].equals("")) { paramUser13.height = 0; paramUser13.setMargins(0,0,0,0); llUser13.setLayoutParams(paramUser13); }
            if (qMenuFlagName[13].equals("")) { paramUser14.height = 0; paramUser14.setMargins(0,0,0,0); llUser14.setLayoutParams(paramUser14); }
            if (qMenuFlagName[14].equals("")) { paramUser15.height = 0; paramUser15.setMargins(0,0,0,0); llUser15.setLayoutParams(paramUser15); }
            if (qMenuFlagName[15].equals("")) { paramUser16.height = 0; paramUser16.setMargins(0,0,0,0); llUser16.setLayoutParams(paramUser16); }
            if (qMenuFlagName[16].equals("")) { paramUser17.height = 0; paramUser17.setMargins(0,0,0,0); llUser17.setLayoutParams(paramUser17); }
            if (qMenuFlagName[17].equals("")) { paramUser18.height = 0; paramUser18.setMargins(0,0,0,0); llUser18.setLayoutParams(paramUser18); }
            if (qMenuFlagName[18].equals("")) { paramUser19.height = 0; paramUser19.setMargins(0,0,0,0); llUser19.setLayoutParams(paramUser19); }
            // Last row; if all twenty slots were filled, none of these conditions hold and every
            // row stays visible.
            if (qMenuFlagName[19].equals("")) { paramUser20.height = 0; paramUser20.setMargins(0,0,0,0); llUser20.setLayoutParams(paramUser20); }

        }
    };

    /**
     * Maps a tapped row container to its slot, llUser1 to 0 through llUser20 to 19, and passes the
     * label currently shown in that row's menuFlag view. The destination is therefore chosen from
     * on-screen text, not from the static arrays; a view with any other id falls through to the
     * empty default and nothing happens.
     */
    public void onClickSearch(View v) {
        TextView textView01;
        switch (v.getId()) {
            // Each case reads the menuFlag view with the same number as the row rather than a
            // child of the clicked view, so row numbers and view ids in the layout must stay
            // paired.
            case R.id.llUser1:
                textView01 = (TextView) findViewById(R.id.menuFlag1);
                openResultScreen(0, textView01.getText().toString());
                break;
            case R.id.llUser2:
                textView01 = (TextView) findViewById(R.id.menuFlag2);
                openResultScreen(1, textView01.getText().toString());
                break;
            case R.id.llUser3:
                textView01 = (TextView) findViewById(R.id.menuFlag3);
                openResultScreen(2, textView01.getText().toString());
                break;
            case R.id.llUser4:
                textView01 = (TextView) findViewById(R.id.menuFlag4);
                openResultScreen(3, textView01.getText().toString());
                break;
            case R.id.llUser5:
                textView01 = (TextView) findViewById(R.id.menuFlag5);
                openResultScreen(4, textView01.getText().toString());
                break;
            case R.id.llUser6:
                textView01 = (TextView) findViewById(R.id.menuFlag6);
                openResultScreen(5, textView01.getText().toString());
                break;
            case R.id.llUser7:
                textView01 = (TextView) findViewById(R.id.menuFlag7);
                openResultScreen(6, textView01.getText().toString());
                break;
            case R.id.llUser8:
                textView01 = (TextView) findViewById(R.id.menuFlag8);
                openResultScreen(7, textView01.getText().toString());
                break;
            case R.id.llUser9:
                textView01 = (TextView) findViewById(R.id.menuFlag9);
                openResultScreen(8, textView01.getText().toString());
                break;
            case R.id.llUser10:
                textView01 = (TextView) findViewById(R.id.menuFlag10);
                openResultScreen(9, textView01.getText().toString());
                break;
            case R.id.llUser11:
                textView01 = (TextView) findViewById(R.id.menuFlag11);
                openResultScreen(10, textView01.getText().toString());
                break;
            case R.id.llUser12:
                textView01 = (TextView) findViewById(R.id.menuFlag12);
                openResultScreen(11, textView01.getText().toString());
                break;
            case R.id.llUser13:
                textView01 = (TextView) findViewById(R.id.menuFlag13);
                openResultScreen(12, textView01.getText().toString());
                break;
            case R.id.llUser14:
                textView01 = (TextView) findViewById(R.id.menuFlag14);
                openResultScreen(13, textView01.getText().toString());
                break;
            case R.id.llUser15:
                textView01 = (TextView) findViewById(R.id.menuFlag15);
                openResultScreen(14, textView01.getText().toString());
                break;
            case R.id.llUser16:
                textView01 = (TextView) findViewById(R.id.menuFlag16);
                openResultScreen(15, textView01.getText().toString());
                break;
            case R.id.llUser17:
                textView01 = (TextView) findViewById(R.id.menuFlag17);
                openResultScreen(16, textView01.getText().toString());
                break;
            case R.id.llUser18:
                textView01 = (TextView) findViewById(R.id.menuFlag18);
                openResultScreen(17, textView01.getText().toString());
                break;
            case R.id.llUser19:
                textView01 = (TextView) findViewById(R.id.menuFlag19);
                openResultScreen(18, textView01.getText().toString());
                break;
            case R.id.llUser20:
                textView01 = (TextView) findViewById(R.id.menuFlag20);
                openResultScreen(19, textView01.getText().toString());
                break;
            default:
        }
    }

    /**
     * Chooses the destination from the label: "궁합분석" opens MaritalScrollingActivity with both
     * people's data, and every other label opens ResultActivity with one person's data. Both
     * branches read the static arrays at index, so they use whatever the last finished load
     * published, and both end by showing the interstitial when one has loaded.
     */
    public void openResultScreen(int index, String menuFlag) {
        Log.i("UserInfoListActivity", "::: 1516 menuFlag = [" + menuFlag + "]");
        // Exact match against the label the load thread gives MaritalScrollingActivity entries; if
        // the two strings ever differ, marital entries would go to ResultActivity instead.
        if (menuFlag.equals("궁합분석")) {
            Intent intent = new Intent(UserInfoListActivity.this, MaritalScrollingActivity.class);
            // Turns the labels back into one-letter codes inside the static array itself, so the
            // slot holds the code afterwards and a second tap finds the code and leaves it as it
            // is. A value matching neither label is forwarded unchanged.
            if (solarLunarStrings[index].equals("(양)")) {
                solarLunarStrings[index] = "S";
            } else if (solarLunarStrings[index].equals("(음)")) {
                solarLunarStrings[index] = "L";
            }
            if (maleFemaleStrings[index].equals("(남)")) {
                maleFemaleStrings[index] = "M";
            } else if (maleFemaleStrings[index].equals("(여)")) {
                maleFemaleStrings[index] = "F";
            }
            // Extras ending in 1 describe the owner of the entry and extras ending in 2 the
            // partner; the partner's gender and calendar values come from the other* arrays with
            // no label conversion.
            intent.putExtra("qNameString1", nameStrings[index]);
            intent.putExtra("qDateString1", dateStrings[index]);
            intent.putExtra("qTimeString1", timeStrings[index]);
            intent.putExtra("qMaleFemale1", maleFemaleStrings[index]);
            intent.putExtra("qSolarLunar1", solarLunarStrings[index]);
            intent.putExtra("qSajuString1", sajuStrings[index]);
            intent.putExtra("qYundalString1", yundalStrings[index]);
            intent.putExtra("qNameString2", otherNames[index]);
            intent.putExtra("qDateString2", otherDates[index]);
            intent.putExtra("qTimeString2", otherTimes[index]);
            intent.putExtra("qMaleFemale2", otherMaleFemales[index]);
            intent.putExtra("qSolarLunar2", otherSolarLunars[index]);
            intent.putExtra("qSajuString2", otherSajus[index]);
            // These four extras are constants on this path and do not depend on the stored entry.
            intent.putExtra("qSpouseLoverFriend", "lover");
            intent.putExtra("qMenuFlag", "4");
            intent.putExtra("qEditUser", "user1");
            intent.putExtra("qInfoListYN", "Y");
            startActivity(intent);

            // The day count below uses the same index as isThirtyDaysPassed: year times 365 plus
            // month times 30 plus day.
            String qDate_PaymentDate = paymentDates[index];
            Calendar calendar = Calendar.getInstance();  //오늘 날짜를 가져옴
            int calendarYear = calendar.get(Calendar.YEAR);
            // Calendar months run from 0 to 11, so 1 is added to compare with the stored month.
            int calendarMonth = calendar.get(Calendar.MONTH) + 1; //월은 0~11로 1을 더해줘야 제
            int calendarDay = calendar.get(Calendar.DATE);
            long qMonthDays = calendarYear*365 + calendarMonth*30 + calendarDay;

            // Year comes from characters 0 to 3, month from 5 and 6, day from 8 and 9; whatever
            // sits at positions 4 and 7 is skipped, and a shorter string or non-digit fields make
            // these calls throw.
            int paymentYear = Integer.parseInt(qDate_PaymentDate.substring(0, 0 + 4));
            int paymentMonth = Integer.parseInt(qDate_PaymentDate.substring(5, 5+ 2));
            int paymentDay = Integer.parseInt(qDate_PaymentDate.substring(8, 8 + 2));
            // Subtracting 1 makes the payment day itself count as day 1: payment on day 10 and
            // today day 12 of the same month give 12 minus 9, which is 3, so the Toast shows day
            // 3.
            long paymentDate = paymentYear*365 + paymentMonth*30 + paymentDay - 1;
            Toast.makeText(UserInfoListActivity.this, "서비스 이용 " + Long.toString(qMonthDays - paymentDate) + " 일째.", Toast.LENGTH_SHORT).show();

        } else {
            // Single-person path: ResultActivity gets the owner fields, the stored MenuFlag of the
            // source file, and the name-analysis fields that only NameJudgeScrollingActivity
            // entries fill.
            Intent intent = new Intent(UserInfoListActivity.this, ResultActivity.class);
            String solarLunar, maleFemle;
            // A two-way choice into local variables, unlike the marital branch: only "(양)" gives
            // "S" and every other value, a raw code or an empty string included, gives "L";
            // likewise only "(남)" gives "M" and everything else "F". The static arrays are left
            // unchanged here.
            if (solarLunarStrings[index].equals("(양)")) {
                solarLunar = "S";
            } else {
                solarLunar = "L";
            }
            if (maleFemaleStrings[index].equals("(남)")) {
                maleFemle = "M";
            } else {
                maleFemle = "F";
            }
            intent.putExtra("qNameString", nameStrings[index]);
            intent.putExtra("qDateString", dateStrings[index]);
            intent.putExtra("qTimeString", timeStrings[index]);
            intent.putExtra("qSolarLunarString", solarLunar);
            intent.putExtra("qMaleFemaleString", maleFemle);
            intent.putExtra("qYundalString", yundalStrings[index]);
            // qMenuFlag carries the stored preference value of the source file, not the label the
            // row shows.
            intent.putExtra("qMenuFlag", menuFlags[index]);
            intent.putExtra("qNameHanjaString", nameHanjaStrings[index]);
            intent.putExtra("qSeongHanjaUimi", seongHanjaMeanings[index]);
            intent.putExtra("qName1HanjaUimi", name1HanjaMeanings[index]);
            intent.putExtra("qName2HanjaUimi", name2HanjaMeanings[index]);
            intent.putExtra("qOrder", orders[index]);
            startActivity(intent);
            // Fixed Toast text for this path, shown whatever the entry holds.
            Toast.makeText(UserInfoListActivity.this, "사주명식 보기", Toast.LENGTH_SHORT).show();
        }

        // Reached after either branch has started its activity; when no ad has loaded yet, only a
        // log line is written.
        if (interstitialAd != null) {
            interstitialAd.show(this); // show front AD
        } else {
            Log.i("UserInfoListActivity", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Sets up the layout and the home button, then loads the list on a separate thread. The rows
     * are filled only when updateHandler gets the message at the end of the runnable, so until
     * then they show their layout defaults and none is collapsed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_list);

        // FAB click 시, 홈으로 이동
        FloatingActionButton mFab = (FloatingActionButton) findViewById(R.id.fab_home);
        // Opens NavDrawerActivity and finishes this activity, so it is removed from the back stack
        // instead of staying under the new screen.
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);
                startActivity(intent);
                finish();
            }
        });

        Log.i("UserInfoListActivity", "::: UserInfoListActivity Start =======================================");

        // Runs on a new plain thread and touches only SharedPreferences and local arrays, leaving
        // every view update to updateHandler.
        Runnable runnable;
        runnable = new Runnable() {
            @Override
            public void run() {
                // Twenty-slot working arrays, one per field, all starting as empty strings; an
                // empty DateData element is what marks a slot as free in every section's slot
                // search.
                String[] NameData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] DateData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] TimeData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] SolarLunarData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] MaleFemaleData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] YundalData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] SajuData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] SolarBirthDayData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] ChangeDateData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] PaymentDateData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] MenuFlagData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] MenuFlagNameData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] NameHanjaStringData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] SeongHanjaUimiData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] Name1HanjaUimiData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] Name2HanjaUimiData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OrderData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherNameStringData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherDateStringData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherTimeStringData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherSolarLunarData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherMaleFemaleData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String[] OtherSajuStringData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

                // Reused by every section for that file's own "Index" count.
                int cnt = 0;
                // Each field has a base key name in the variable ending in 0 and a working
                // variable. Per entry the working variable first becomes the base plus the 1-based
                // entry number, e.g. "NameString" and i = 0 give "NameString1", and is then
                // overwritten with the value read under that key.
                String strNameString0 = "NameString";
                String strNameString = "NameString";
                String strDateString0 = "DateString";
                String strDateString = "DateString";
                String strTimeString0 = "TimeString";
                String strTimeString = "TimeString";
                String strSolarLunar0 = "SolarLunar";
                String strSolarLunar = "SolarLunar";
                String strMaleFemale0 = "MaleFemale";
                String strMaleFemale = "MaleFemale";
                String strYundalString0 = "YundalString";
                String strYundalString = "YundalString";
                String strSajuString0 = "SajuString";
                String strSajuString = "SajuString";
                String strSolarBirthDay0 = "SolarBirthDay";
                String strSolarBirthDay = "SolarBirthDay";
                String strChangeDateString0 = "ChangeDateString";
                String strChangeDateString = "ChangeDateString";
                String strPaymentDate0 = "PaymentDate";
                String strPaymentDate = "PaymentDate";
                String strMenuFlag0 = "MenuFlag";
                String strMenuFlag = "MenuFlag";

                String strNameHanjaString0 = "NameHanjaString";
                String strNameHanjaString = "NameHanjaString";
                String strSeongHanjaUimi0 = "SeongHanjaUimi";
                String strSeongHanjaUimi = "SeongHanjaUimi";
                String strName1HanjaUimi0 = "Name1HanjaUimi";
                String strName1HanjaUimi = "Name1HanjaUimi";
                String strName2HanjaUimi0 = "Name2HanjaUimi";
                String strName2HanjaUimi = "Name2HanjaUimi";
                String strOrder0 = "Order";
                String strOrder = "Order";

                String strOtherNameString0 = "OtherNameString";
                String strOtherNameString = "OtherNameString";
                String strOtherDateString0 = "OtherDateString";
                String strOtherDateString = "OtherDateString";
                String strOtherTimeString0 = "OtherTimeString";
                String strOtherTimeString = "OtherTimeString";
                String strOtherSolarLunar0 = "OtherSolarLunar";
                String strOtherSolarLunar = "OtherSolarLunar";
                String strOtherMaleFemale0 = "OtherMaleFemale";
                String strOtherMaleFemale = "OtherMaleFemale";
                String strOtherSajuString0 = "OtherSajuString";
                String strOtherSajuString = "OtherSajuString";

                // Slot chosen for the current entry, or -1 when all twenty slots are taken; reset
                // before each search.
                int ii = 0;

                SharedPreferences prefs;

                //---------------------------------------------------------SAJU 사주 --------------
                prefs = getSharedPreferences("SajuScrollingActivity", MODE_PRIVATE);
                // First file scanned, so its kept entries take the lowest slots and appear at the
                // top. A file is read only when it holds the unsuffixed "MenuFlag" key; without it
                // the file's entries are skipped even if "Index" is set.
                if (prefs.contains("MenuFlag")) {  // SAJU 사주

                    int i = 0;
                    // Stored entry count; entries are numbered 1 to cnt in the keys, so loop index
                    // i reads suffix i + 1. An absent "Index" gives 0 and the loop body never
                    // runs.
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 75 SajuScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        // The payment date is read before any slot is searched, because it alone
                        // decides whether the entry is listed; an absent key yields "-1", which is
                        // then passed to the day check.
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 79 사주풀이 paymentdate = " + paymentDate);

                        // Listed only while isThirtyDaysPassed is false, that is while fewer than
                        // 30 index days have passed since payment.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            // Finds the first slot whose date is still the empty string; each kept
                            // entry writes its date there, so slots fill front to back across all
                            // files. An entry whose stored date is itself empty leaves its slot
                            // looking free, and the next kept entry writes over it.
                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // No free slot: this break ends only this file's loop. Each later
                            // section still reads and checks its payment dates, finds no slot on
                            // its first viewable entry, and breaks the same way.
                            if (ii == -1) {
                                break;
                            }

                            // Every field key of this entry ends with the same number i + 1; a key
                            // absent for this entry stores "-1" in the slot, which the row then
                            // shows as text.
                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            // The payment date is read a second time from the same key so that it
                            // lands in the slot next to the other fields.
                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            // Read from the unsuffixed key, so every slot this file fills gets the
                            // same flag value, the one ResultActivity later receives as qMenuFlag.
                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Row label for this file; it keeps the row visible and makes
                            // openResultScreen send the entry to ResultActivity.
                            MenuFlagNameData[ii] = "사주풀이";

                        }
                    }
                }
                //--------------------------------------------------------------FortuneScrolling 전체운세 -----
                prefs = getSharedPreferences("FortuneScrollingActivity", MODE_PRIVATE);
                // Second file in scan order; its kept entries follow all kept entries of the first
                // file.
                if (prefs.contains("MenuFlag")) {  // FORTUNE 전 체운 세

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 110 FortuneScrollingActivity : cnt = " + Integer.toString(cnt));
                    // Same per-entry steps as the first section: read the payment date, check the
                    // window, find a slot, then copy the suffixed fields.
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 114 전체운세 paymentdate = " + paymentDate);


                        // Thirty-day window, as for the first file.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // If the first section already used every slot, this fails on the
                            // first viewable entry here and nothing from this file is copied.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            // Unsuffixed "MenuFlag" again: one shared flag for all of this file's
                            // slots.
                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Any label other than the marital one leads to ResultActivity when
                            // tapped.
                            MenuFlagNameData[ii] = "전체운세";

                        }
                    }
                }
                //--------------------------------------------------------------DaeUnScrollingActivity 대운분석 -----
                prefs = getSharedPreferences("DaeUnScrollingActivity", MODE_PRIVATE);
                // Third file scanned, read only when its own "MenuFlag" key exists.
                if (prefs.contains("MenuFlag")) {  // FORTUNE 대 운분 석

                    int i = 0;
                    // Overwrites cnt with this file's count before the loop, so the previous
                    // file's value never bounds this loop.
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 143 DaeUnScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 147 대운분석 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            // The search restarts at slot 0 for each entry, so it costs up to
                            // twenty comparisons per kept entry.
                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "대운분석";

                        }
                    }
                }
                //--------------------------------------------------------------YearScrollingActivity 금년운세  -----
                prefs = getSharedPreferences("YearScrollingActivity", MODE_PRIVATE);
                // Fourth file scanned; same steps and fields as the first section.
                if (prefs.contains("MenuFlag")) {  // FORTUNE 금년 운세

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 176 YearScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 180 금년운세 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once all twenty slots are taken.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "금년운세";
                        }
                    }
                }
                //-------------------------------------------------------MaritalScrollingActivity 궁합분석 --
                prefs = getSharedPreferences("MaritalScrollingActivity", MODE_PRIVATE);
                // Fifth file. Besides the common fields it stores the owner's Saju string and the
                // partner's fields, which only the marital branch of openResultScreen uses.
                if (prefs.contains("MenuFlag")) {  // SAJU Marital 궁합 분석

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 208 MaritalScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 213 궁합분석 paymentdate = " + paymentDate);

                        // The only section with a fifteen-day window: payment on month 5 day 1 and
                        // today month 5 day 16 of the same year give 166 minus 151, which is 15
                        // index days, so the entry is no longer listed; on day 15 the difference
                        // is 14 and it is listed.
                        if (isFifteenDaysPassed(paymentDate) == false) {

                            // Same slot search as the other sections, so marital entries share the
                            // twenty slots with every other file.
                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            // Owner's Saju string, stored only for marital entries and sent as
                            // qSajuString1.
                            strSajuString = strSajuString0 + Integer.toString(i + 1);
                            strSajuString = prefs.getString(strSajuString, "-1");
                            SajuData[ii] = strSajuString;

                            strSolarBirthDay = strSolarBirthDay0 + Integer.toString(i + 1);
                            strSolarBirthDay = prefs.getString(strSolarBirthDay, "-1");
                            SolarBirthDayData[ii] = strSolarBirthDay;

                            strChangeDateString = strChangeDateString0 + Integer.toString(i + 1);
                            strChangeDateString = prefs.getString(strChangeDateString, "-1");
                            ChangeDateData[ii] = strChangeDateString;

                            // Partner data under the Other* keys with the same entry number; the
                            // partner's name and gender also go into the bundle, and the row shows
                            // the partner name after the owner's.
                            strOtherNameString = strOtherNameString0 + Integer.toString(i + 1);
                            strOtherNameString = prefs.getString(strOtherNameString, "-1");
                            OtherNameStringData[ii] = strOtherNameString;

                            strOtherDateString = strOtherDateString0 + Integer.toString(i + 1);
                            strOtherDateString = prefs.getString(strOtherDateString, "-1");
                            OtherDateStringData[ii] = strOtherDateString;

                            strOtherTimeString = strOtherTimeString0 + Integer.toString(i + 1);
                            strOtherTimeString = prefs.getString(strOtherTimeString, "-1");
                            OtherTimeStringData[ii] = strOtherTimeString;

                            strOtherSolarLunar = strOtherSolarLunar0 + Integer.toString(i + 1);
                            strOtherSolarLunar = prefs.getString(strOtherSolarLunar, "-1");
                            OtherSolarLunarData[ii] = strOtherSolarLunar;

                            strOtherMaleFemale = strOtherMaleFemale0 + Integer.toString(i + 1);
                            strOtherMaleFemale = prefs.getString(strOtherMaleFemale, "-1");
                            OtherMaleFemaleData[ii] = strOtherMaleFemale;

                            strOtherSajuString = strOtherSajuString0 + Integer.toString(i + 1);
                            strOtherSajuString = prefs.getString(strOtherSajuString, "-1");
                            OtherSajuStringData[ii] = strOtherSajuString;

                            // Payment date read again for the slot; the marital branch of
                            // openResultScreen later parses it for the day-count Toast.
                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // openResultScreen compares the row label with this exact string to
                            // choose MaritalScrollingActivity, so the two must stay identical.
                            MenuFlagNameData[ii] = "궁합분석";

                        }
                    }
                }
                //--------------------------------------------------------------JobScrollingActivity 직업운 -----
                prefs = getSharedPreferences("JobScrollingActivity", MODE_PRIVATE);

                // Sixth file; follows the common pattern with a thirty-day window.
                if (prefs.contains("MenuFlag")) {

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 242 JobScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 245 직업운 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "직업운";
                        }
                    }
                }
                //--------------------------------------------------------------JaeMulScrollingActivity 재물운-----
                prefs = getSharedPreferences("JaeMulScrollingActivity", MODE_PRIVATE);

                // Seventh file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {  // FORTUNE JaeMulScrollingActivity 재물운

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 274 JaeMulScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 279 재물운 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate)  == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "재물운";
                        }

                    }
                }//if
                //--------------------------------------------------------------SinsalScrollingActivity 신살분석 -----
                prefs = getSharedPreferences("SinsalScrollingActivity", MODE_PRIVATE);

                // Eighth file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 308 SinsalScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 312 신살분석 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "신살분석";
                        }
                    }
                }// if
                //--------------------------------------------------------------FortuneNumberScrollingActivity 행운 번호 ---------------
                prefs = getSharedPreferences("FortuneNumberScrollingActivity", MODE_PRIVATE);

                // Ninth file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 341 FortuneNumberScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 345 행운번호 paymentdate = " + paymentDate);
                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "행운번호";
                        }
                    }
                }
                //--------------------------------------------------------------NameJudgeScrollingActivity 이름감명 -------------------------------------------
                prefs = getSharedPreferences("NameJudgeScrollingActivity", MODE_PRIVATE);

                // Tenth file; its entries also carry the NameHanjaString, SeongHanjaUimi,
                // Name1HanjaUimi, Name2HanjaUimi and Order values, the only source of those
                // arrays.
                if (prefs.contains("MenuFlag")) {
                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 374 NameJudgeScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 378 이름감명 paymentdate = " + paymentDate);
                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            // Name fields under the same entry number; ResultActivity receives
                            // them as qNameHanjaString, qSeongHanjaUimi, qName1HanjaUimi,
                            // qName2HanjaUimi and qOrder.
                            strNameHanjaString = strNameHanjaString0 + Integer.toString(i + 1);
                            strNameHanjaString = prefs.getString(strNameHanjaString, "-1");
                            NameHanjaStringData[ii] = strNameHanjaString;

                            strSeongHanjaUimi = strSeongHanjaUimi0 + Integer.toString(i + 1);
                            strSeongHanjaUimi = prefs.getString(strSeongHanjaUimi, "-1");
                            SeongHanjaUimiData[ii] = strSeongHanjaUimi;

                            strName1HanjaUimi = strName1HanjaUimi0 + Integer.toString(i + 1);
                            strName1HanjaUimi = prefs.getString(strName1HanjaUimi, "-1");
                            Name1HanjaUimiData[ii] = strName1HanjaUimi;

                            strName2HanjaUimi = strName2HanjaUimi0 + Integer.toString(i + 1);
                            strName2HanjaUimi = prefs.getString(strName2HanjaUimi, "-1");
                            Name2HanjaUimiData[ii] = strName2HanjaUimi;

                            strOrder = strOrder0 + Integer.toString(i + 1);
                            strOrder = prefs.getString(strOrder, "-1");
                            OrderData[ii] = strOrder;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "이름감명";
                        }
                    }
                }// if
                //--------------------------------------------------------------NamingNormalActivity 셀프작명 -------------------------------------------
                prefs = getSharedPreferences("NamingNormalActivity", MODE_PRIVATE);

                // Eleventh file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {
                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 407 NamingNormalActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 411 셀프작명 paymentdate = " + paymentDate);

                        // Seventy-day window from isSeventyDaysPassed, shared with the next two
                        // files.
                        if (isSeventyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "셀프작명";
                        }
                    }
                }

                //--------------------------------------------------------------NamingActivity 전문가작명 -------------------------------------------
                prefs = getSharedPreferences("NamingActivity", MODE_PRIVATE);

                // Twelfth file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {
                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 439 NamingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 444 전문가작명 paymentdate = " + paymentDate);

                        // Seventy-day window.
                        if (isSeventyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "전문가작명";
                        }
                    }
                }


                //--------------------------------------------------------------NamingRenameActivity 개명하기 -------------------------------------------
                prefs = getSharedPreferences("NamingRenameActivity", MODE_PRIVATE);

                // Thirteenth file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {
                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 473 NamingRenameActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 477 개명하기 paymentdate = " + paymentDate);

                        // Seventy-day window, the last section that uses it.
                        if (isSeventyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "개명하기";
                        }
                    }
                }



                //--------------------------------------------------------------HealthScrollingActivity 건강분석 -------------------------------------------------

                prefs = getSharedPreferences("HealthScrollingActivity", MODE_PRIVATE);

                // Fourteenth file scanned; common fields only.
                if (prefs.contains("MenuFlag")) {

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 506 HealthScrollingActivity : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 510 건강운 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {


                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // The row label assigned to this file's entries.
                            MenuFlagNameData[ii] = "건강운";

                        }// if
                    }
                }


                //--------------------------------------------------------------SuMyungUnScrolling 수명운 -------------------------------------------------

                prefs = getSharedPreferences("SuMyungUnScrollingActivity", MODE_PRIVATE);

                // Fifteenth and last file scanned, so its entries get only the slots still free
                // after all earlier files; any viewable entry beyond twenty is not listed.
                if (prefs.contains("MenuFlag")) {

                    int i = 0;
                    cnt = prefs.getInt("Index", 0); // 0은 Default 값
                    Log.i("UserInfoListActivity", "::: 539 SuMyungUnScrolling : cnt = " + Integer.toString(cnt));
                    for (i = 0; i < cnt; i++) {
                        strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                        String paymentDate = prefs.getString(strPaymentDate, "-1");
                        Log.i("UserInfoListActivity", "::: 543 수명운 paymentdate = " + paymentDate);

                        // Thirty-day window.
                        if (isThirtyDaysPassed(paymentDate) == false) {

                            ii = -1;
                            for (int j = 0; j < 20; j++) {
                                if (DateData[j].equals("")) {
                                    ii = j;
                                    break;
                                }
                            }
                            // Stops this file's loop once no slot is free.
                            if (ii == -1) {
                                break;
                            }

                            strNameString = strNameString0 + Integer.toString(i + 1);
                            strNameString = prefs.getString(strNameString, "-1");
                            NameData[ii] = strNameString;

                            strDateString = strDateString0 + Integer.toString(i + 1);
                            strDateString = prefs.getString(strDateString, "-1");
                            DateData[ii] = strDateString;

                            strTimeString = strTimeString0 + Integer.toString(i + 1);
                            strTimeString = prefs.getString(strTimeString, "-1");
                            TimeData[ii] = strTimeString;

                            strSolarLunar = strSolarLunar0 + Integer.toString(i + 1);
                            strSolarLunar = prefs.getString(strSolarLunar, "-1");
                            SolarLunarData[ii] = strSolarLunar;

                            strMaleFemale = strMaleFemale0 + Integer.toString(i + 1);
                            strMaleFemale = prefs.getString(strMaleFemale, "-1");
                            MaleFemaleData[ii] = strMaleFemale;

                            strYundalString = strYundalString0 + Integer.toString(i + 1);
                            strYundalString = prefs.getString(strYundalString, "-1");
                            YundalData[ii] = strYundalString;

                            strPaymentDate = strPaymentDate0 + Integer.toString(i + 1);
                            strPaymentDate = prefs.getString(strPaymentDate, "-1");
                            PaymentDateData[ii] = strPaymentDate;

                            strMenuFlag = strMenuFlag0;
                            strMenuFlag = prefs.getString(strMenuFlag, "-1");
                            MenuFlagData[ii] = strMenuFlag;
                            // Label for rows from this file.
                            MenuFlagNameData[ii] = "수명운";

                        }// if
                    }
                }

                // Publishes the working arrays to the static fields by reference, so
                // openResultScreen later reads, and in its marital branch rewrites, these same
                // arrays. This happens on the load thread before the message is sent.
                setNameStrings(NameData);
                setDateStrings(DateData);
                setTimeStrings(TimeData);
                setSolarLunarStrings(SolarLunarData);
                setMaleFemaleStrings(MaleFemaleData);
                setSajuStrings(SajuData);
                setYundalStrings(YundalData);

                // Stored flags go to the static fields; the display labels in MenuFlagNameData go
                // only into the bundle.
                setPaymentDates(PaymentDateData);
                setMenuFlags(MenuFlagData);

                // Name-analysis fields, non-empty only for NameJudgeScrollingActivity slots.
                setNameHanjaStrings(NameHanjaStringData);
                setSeongHanjaMeanings(SeongHanjaUimiData);
                setName1HanjaMeanings(Name1HanjaUimiData);
                setName2HanjaMeanings(Name2HanjaUimiData);
                setOrders(OrderData);

                // Partner fields, non-empty only for MaritalScrollingActivity slots.
                setOtherNames(OtherNameStringData);
                setOtherDates(OtherDateStringData);
                setOtherTimes(OtherTimeStringData);
                setOtherSolarLunars(OtherSolarLunarData);
                setOtherMaleFemales(OtherMaleFemaleData);
                setOtherSajus(OtherSajuStringData);

                // Hand the collected rows over to the UI thread
                Message msg = updateHandler.obtainMessage();
                // Only the fields the rows display go into the bundle: the menu labels rather than
                // the stored flags, and the partner name and gender for the name line.
                Bundle bData = new Bundle();
                bData.putStringArray("qNameString", NameData);
                bData.putStringArray("qDateString", DateData);
                bData.putStringArray("qTimeString", TimeData);
                bData.putStringArray("qSolarLunarString", SolarLunarData);
                bData.putStringArray("qMaleFemaleString", MaleFemaleData);
                bData.putStringArray("qPaymentDate", PaymentDateData);
                bData.putStringArray("qMenuFlagName", MenuFlagNameData);
                bData.putStringArray("qOtherNameString", OtherNameStringData);
                bData.putStringArray("qOtherMaleFemale", OtherMaleFemaleData);
                msg.setData(bData);
                // Queues the message on the main thread's queue; handleMessage runs there once the
                // main thread reaches it.
                updateHandler.sendMessage(msg);
            }
        };
        // Started on every onCreate, so a recreated activity reloads the whole list from the
        // preference files.
        new Thread(runnable).start();

    }

    /**
     * Refreshes the date fields and requests a new interstitial on every resume, so returning from
     * a result screen prepares the next ad.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("UserInfoListActivity", "::: onResume() --------------------------.");

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, so 1 is added.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);


        // Loads the ad on every date except a fixed window of days written into this condition.
        if (!(currentYear == 2023 && currentMonth == 7 && currentDay < 3)) {

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // The unit id comes from the string resource front_ad_unit_id. The result arrives later
        // through the callback, so interstitialAd can still be null, or hold the previous ad, when
        // a row is tapped right after resume.
        InterstitialAd.load(this, getString(R.string.front_ad_unit_id), adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAd01) {
                        // Loading failed; drop any previously loaded ad.
                        Log.i("UserInfoListActivity", interstitialAd01.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd01) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = interstitialAd01;
                        Log.i("UserInfoListActivity", "::: onAdLoaded ======================= 50 Line");
                    }
                });

    }

    }
    /**
     * Lifecycle hook that only logs the call.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Log.i("UserInfoListActivity", "::: onStart() --------------------------.");
    }
    /**
     * Lifecycle hook that only logs the call.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        Log.i("UserInfoListActivity", "::: onStop() --------------------------.");
    }
    /**
     * Stores the given array itself, not a copy, so writes through the caller's reference and
     * through the field reach the same elements; the load thread calls each setter once per load.
     */
    public static void setNameStrings(String[] nameString) {
        nameStrings = nameString;
    }
    public static void setDateStrings(String[] dateString) {
        dateStrings = dateString;
    }
    public static void setTimeStrings(String[] timeString) {
        timeStrings = timeString;
    }
    public static void setSolarLunarStrings(String[] solarLunarString) {
        solarLunarStrings = solarLunarString;
    }
    /**
     * The marital branch of openResultScreen rewrites elements of this array in place, which the
     * array passed in here also sees.
     */
    public static void setMaleFemaleStrings(String[] maleFemaleString) {
        maleFemaleStrings = maleFemaleString;
    }
    public static void setSajuStrings(String[] sajuString) {
        sajuStrings = sajuString;
    }
    public static void setYundalStrings(String[] yundalString) {
        yundalStrings = yundalString;
    }
    /**
     * Later parsed by openResultScreen's day count, so elements need the fixed date layout.
     */
    public static void setPaymentDates(String[] paymentDate) {
        paymentDates = paymentDate;
    }
    /**
     * Receives the stored flags, not the display labels.
     */
    public static void setMenuFlags(String[] menuFlag) {
        menuFlags = menuFlag;
    }
    public static void setNameHanjaStrings(String[] nameHanjaString) {
        nameHanjaStrings = nameHanjaString;
    }
    public static void setSeongHanjaMeanings(String[] seongHanjaUimi) {
        seongHanjaMeanings = seongHanjaUimi;
    }
    public static void setName1HanjaMeanings(String[] name1HanjaUimi) {
        name1HanjaMeanings = name1HanjaUimi;
    }
    public static void setName2HanjaMeanings(String[] name2HanjaMeanings) {
        UserInfoListActivity.name2HanjaMeanings = name2HanjaMeanings;
    }
    public static void setOrders(String[] order) {
        orders = order;
    }
    /**
     * The setters for the other* arrays are called by the load thread in the same place as the
     * rest, even though only marital entries fill them.
     */
    public static void setOtherNames(String[] otherNameStrings) {
        otherNames = otherNameStrings;
    }
    public static void setOtherDates(String[] otherDateStrings) {
        otherDates = otherDateStrings;
    }
    public static void setOtherTimes(String[] otherTimeStrings) {
        otherTimes = otherTimeStrings;
    }
    public static void setOtherSolarLunars(String[] otherSolarLunars) {
        UserInfoListActivity.otherSolarLunars = otherSolarLunars;
    }

    public static void setOtherMaleFemales(String[] otherMaleFemales) {
        UserInfoListActivity.otherMaleFemales = otherMaleFemales;
    }
    public static void setOtherSajus(String[] otherSajuStrings) {
        otherSajus = otherSajuStrings;
    }

    /**
     * Returns false while fewer than 30 index days separate today from the payment date, and true
     * from then on. Both dates become year times 365 plus month times 30 plus day, so month
     * lengths and leap years are not modeled: payment month 3 day 20 and today month 4 day 15 of
     * the same year give 135 minus 110, which is 25, so false; today month 4 day 20 gives 30 and
     * true.
     */
    public static boolean isThirtyDaysPassed(String paymentDate) {
        boolean result = true;
        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, so 1 is added to match the stored month.
        int calendarMonth = calendar.get(Calendar.MONTH) + 1; //월은 0~11로 1을 더해줘야 제
        int calendarDay = calendar.get(Calendar.DATE);
        long qMonthDays = calendarYear*365 + calendarMonth*30 + calendarDay;

        // Fixed positions: year from characters 0 to 3, month from 5 and 6, day from 8 and 9. A
        // shorter string makes substring throw and non-digits make parseInt throw; neither this
        // method nor the load loop catches them.
        int paymentYear = Integer.parseInt(paymentDate.substring(0, 0 + 4));
        int paymentMonth = Integer.parseInt(paymentDate.substring(5, 5+ 2));
        int paymentDay = Integer.parseInt(paymentDate.substring(8, 8 + 2));
        long pDate = paymentYear*365 + paymentMonth*30 + paymentDay;
        Log.i("UserInfoListActivity", "::: 1358 열람일수 = " + Long.toString(qMonthDays - pDate) );

        // Strict comparison: exactly 30 index days counts as passed. A payment date later than
        // today gives a negative difference and stays false.
        if (qMonthDays < pDate + 30) { return false;}
        return result;
    }

    /**
     * Same index arithmetic as isThirtyDaysPassed with a 70-day window, used by the three naming
     * sections of the load thread: payment month 1 day 10 gives 40 plus the year term, today month
     * 3 day 20 gives 110, a difference of 70 and so true.
     */
    public static boolean isSeventyDaysPassed(String paymentDate) {
        boolean result = true;
        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH) + 1; //월은 0~11로 1을 더해줘야 제
        int calendarDay = calendar.get(Calendar.DATE);
        long qMonthDays = calendarYear*365 + calendarMonth*30 + calendarDay;

        int paymentYear = Integer.parseInt(paymentDate.substring(0, 0 + 4));
        int paymentMonth = Integer.parseInt(paymentDate.substring(5, 5+ 2));
        int paymentDay = Integer.parseInt(paymentDate.substring(8, 8 + 2));
        // Same 365-per-year, 30-per-month index as for today, so only the difference between the
        // two values matters.
        long pDate = paymentYear*365 + paymentMonth*30 + paymentDay;
        Log.i("UserInfoListActivity", "::: 1404 작명 열람일수 = " + Long.toString(qMonthDays - pDate) );

        // Exactly 70 index days counts as passed; 69 still returns false and the entry stays
        // listed.
        if (qMonthDays < pDate + 70) { return false;}
        return result;
    }

    /**
     * Same index arithmetic with a 15-day window; only the MaritalScrollingActivity section uses
     * it, so marital entries drop off the list sooner than the others.
     */
    public static boolean isFifteenDaysPassed(String paymentDate) {
        boolean result = true;
        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH) + 1; //월은 0~11로 1을 더해줘야 제
        int calendarDay = calendar.get(Calendar.DATE);
        long qMonthDays = calendarYear*365 + calendarMonth*30 + calendarDay;

        int paymentYear = Integer.parseInt(paymentDate.substring(0, 0 + 4));
        int paymentMonth = Integer.parseInt(paymentDate.substring(5, 5+ 2));
        int paymentDay = Integer.parseInt(paymentDate.substring(8, 8 + 2));
        long pDate = paymentYear*365 + paymentMonth*30 + paymentDay;
        // Logs today's year, month and day, not the computed difference.
        Log.i("UserInfoListActivity", "::: 1374 현재년월일 = " + Integer.toString(calendarYear) + "년 " + Integer.toString(calendarMonth) + "월 " + Integer.toString(calendarDay) + "일");
        // Exactly 15 index days counts as passed: payment on day 1 and today day 16 of the same
        // month return true.
        if (qMonthDays < pDate + 15) { return false;}
        return result;
    }
}
