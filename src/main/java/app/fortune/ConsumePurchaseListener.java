/*
 * Finishes a purchase once the billing library reports it consumed: it saves the buyer's reading
 * data and then opens the result screen for the chosen menu. The menu flag and every reading value
 * are static fields of ResultProgressActivity, imported statically, so they must already be set
 * when the consume response arrives. Menu "4" writes its record here into numbered preference
 * slots, and every other menu saves through the activity's saveSettingsAndRecord. Saving always
 * happens before the next screen is started.
 */
package app.fortune;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import calc.FortuneDigitCalculator;
import calc.DateCalculator;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.obvarex.perpetualcalendarjapan.DaeUnScrollingActivity;
import com.obvarex.perpetualcalendarjapan.FortuneNumberScrollingActivity;
import com.obvarex.perpetualcalendarjapan.FortuneScrollingActivity;
import com.obvarex.perpetualcalendarjapan.HealthScrollingActivity;
import com.obvarex.perpetualcalendarjapan.JaeMulScrollingActivity;
import com.obvarex.perpetualcalendarjapan.JobScrollingActivity;
import com.obvarex.perpetualcalendarjapan.MaritalScrollingActivity;
import com.obvarex.perpetualcalendarjapan.NameJudgeScrollingActivity;
import com.obvarex.perpetualcalendarjapan.NamingActivity;
import com.obvarex.perpetualcalendarjapan.NamingNormalActivity;
import com.obvarex.perpetualcalendarjapan.NamingRenameActivity;
import com.obvarex.perpetualcalendarjapan.ResultProgressActivity;
import com.obvarex.perpetualcalendarjapan.ScrollingActivity;
import com.obvarex.perpetualcalendarjapan.SinsalScrollingActivity;
import com.obvarex.perpetualcalendarjapan.SuMyungUnScrollingActivity;
import com.obvarex.perpetualcalendarjapan.YearScrollingActivity;

import java.util.Calendar;

import static com.obvarex.perpetualcalendarjapan.ResultProgressActivity.*;

// Listener to handle consume purchase responses.
public final class ConsumePurchaseListener implements ConsumeResponseListener {
    /**
     * Uses the activity's log tag so consume messages show up together with the activity's own
     * logs.
     */
    private static final String TAG = "ResultProgressActivity";

    /**
     * Activity that started the purchase; used for its preferences, its expired flag, its
     * putCommonExtras helper and to start and finish screens.
     */
    public final ResultProgressActivity activity;

    public ConsumePurchaseListener(ResultProgressActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Only a result whose response code is 0 (OK) goes on; any other value returns silently, saving nothing and
        // opening no screen.
        if (billingResult.getResponseCode() == 0) {
            Log.i(TAG, "::: 637 Handle the success of the consume operation.");
            // 제품 소비 완료(재구매 가능 상태)
            Log.i(TAG, "::: 670 successConsumeOperation() : 결제 한 제품 소비 완료(재구매가능상태) ====================");
            Log.i(TAG, "::: 670 선호설정 XML 파일에 사주 정보를 저장하기 위한 함수 호출. ======================>");
            // Both are assigned and read only inside the menu "4" branch.
            SharedPreferences mPrefs;
            String payDate;

            // Menu "4" carries a second person's fields (the Other... keys), so its record is
            // written here key by key; every other menu goes to saveSettingsAndRecord below.
            if (menuFlag.equals("4")) {
                Log.i(TAG, "::: 1225 선호설정 XML 파일 생성. SharedPreferencesMarital() -----------------");
                // 결제 날짜를 구해서 텍스트로 저장한다.
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, so March reads as 2 and becomes 3 here.
                int naYear = cal.get(Calendar.MONTH) + 1; // 달은 1을 더한값이 정확한 달이다.
                int day = cal.get(Calendar.DATE);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                int sec = cal.get(Calendar.SECOND);
                String tmpAw = "::: 1234 년월일시분 = " + year + "-" + naYear + "-" + day + " " + hour + ":" + minute;
                Log.i(TAG, tmpAw);

                StringBuilder result = new StringBuilder();
                // Month and day are padded to two digits, but hour and minute are not.
                if (naYear < 10)
                    result.append("0").append(naYear);
                else
                    result.append(naYear).append("");

                String nalja = day < 10 ? "0" + day : "" + day;
                // For March 5 at 9:07 in year Y this gives "Y-03-05 9:7", while 14:30 stays
                // "14:30".
                payDate = year + "-" + result.toString() + "-" + nalja + " " + hour + ":" + minute;
                String payDateLog = "::: 1239 결제년월일 = " + payDate;
                Log.i(TAG, payDateLog);


                // 선호 설정 XML 파일을 생성한다.
                int index = 1;
                // index is the slot this record is written to, and Index is the slot count saved
                // back under "Index". With no earlier record both stay 1, so the first record goes
                // to slot 1 and the count becomes 1.
                int Index = 1;
                mPrefs = activity.getSharedPreferences(ResultProgressActivity.prefsName, 0);
                // Only when a "MenuFlag" entry exists is the stored count read and a matching slot
                // searched for; a missing "Index" reads as 0, which again gives slot 1.
                if (mPrefs.contains("MenuFlag")) {
                    Index = mPrefs.getInt("Index", 0);
                    Log.i(TAG, "::: 1247 Index = " + Index);
                    // A new record goes one past the stored count: with 3 saved slots it goes to
                    // slot 4 and the count becomes 4.
                    Index += 1;
                    index = Index;

                    // 동일 사주인지 판정한다.
                    for (int ip = 1; ip <= Index; ip++) {
                        // 동일 사주가 저장된 위치가 있으면 그 위치에 다시 저장한다.
                        if (FortuneDigitCalculator.getIndexed("SajuString", ip, mPrefs, "-1").equals(sajuString1)
                                && FortuneDigitCalculator.getIndexed("MaleFemale", ip, mPrefs, "-1").equals(maleFemale1)
                                && FortuneDigitCalculator.getIndexed("OtherSajuString", ip, mPrefs, "-1").equals(sajuString2)
                                && mPrefs.getBoolean("Expires" + ip, true)) {
                            // On a match the record overwrites that slot, the count goes back to
                            // its stored value and the record is marked not expired: with 3 slots
                            // and a match at slot 2, slot 2 is rewritten and 3 is saved.
                            activity.expired = false;
                            Index -= 1;
                            index = ip;
                            break;
                        }
                    }
                }

                SharedPreferences.Editor edit = mPrefs.edit();

                // Each putValue call gets the key returned by the previous call together with the
                // next field's name, all for slot index, so the order of values must follow the
                // order of names; reordering or dropping a line puts values under the wrong names.
                String key = DateCalculator.putValue(edit, "MenuFlag", menuFlag, "NameString", index);
                key = DateCalculator.putValue(edit, key, nameString1, "DateString", index);
                key = DateCalculator.putValue(edit, key, dateString1, "TimeString", index);
                key = DateCalculator.putValue(edit, key, timeString1, "MaleFemale", index);
                key = DateCalculator.putValue(edit, key, maleFemale1, "SolarLunar", index);
                key = DateCalculator.putValue(edit, key, solarLunar1, "SajuString", index);
                key = DateCalculator.putValue(edit, key, sajuString1, "YundalString", index);
                key = DateCalculator.putValue(edit, key, yundalString, "ChangeDateString", index);
                key = DateCalculator.putValue(edit, key, changeDateString1, "SolarBirthDay", index);

                key = DateCalculator.putValue(edit, key, solarBirthDay1, "OtherSajuString", index);
                key = DateCalculator.putValue(edit, key, sajuString2, "OtherNameString", index);
                key = DateCalculator.putValue(edit, key, nameString2, "OtherDateString", index);
                key = DateCalculator.putValue(edit, key, dateString2, "OtherTimeString", index);
                key = DateCalculator.putValue(edit, key, timeString2, "OtherMaleFemale", index);
                key = DateCalculator.putValue(edit, key, maleFemale2, "OtherSolarLunar", index);
                key = DateCalculator.putValue(edit, key, solarLunar2, "PaymentDate", index);
                key = DateCalculator.putValue(edit, key, payDate, "Expires", index);
                // The key returned after "Expires" takes the activity's expired flag, which the
                // loop set to false on a match and otherwise keeps whatever the activity holds.
                edit.putBoolean(key, activity.expired);

                // The count after this save: stored count plus one for a new slot, or unchanged
                // when an existing slot was reused.
                edit.putInt("Index", Index);
                // commit writes synchronously, so the record is stored before the result screen
                // starts below.
                edit.commit();
            } else {
                // All other menus save through the activity, and this also runs before any screen
                // below is opened.
                activity.saveSettingsAndRecord();
            }


            // Each branch below starts its result screen and then finishes this activity so it
            // leaves the back stack; a flag no branch matches, such as "8", "9" or "16-1", saves
            // data but opens nothing and leaves the activity running.
            if (menuFlag.equals("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), ScrollingActivity.class);
                activity.putCommonExtras(intent);
                // Only menu "1" adds the day and month values and marks the screen with qInApp
                // "ok".
                intent.putExtra("qDayGan", dayGan);
                intent.putExtra("qDayJi", dayJi);
                intent.putExtra("qWolJi", wolJi);
                intent.putExtra("qInApp", "ok");
                activity.startActivity(intent);
                activity.finish();
                // The toast uses the application context, which stays valid after finish.
                Toast.makeText(activity.getApplicationContext(), "사주풀이 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("2")) {
                Intent intent = new Intent(activity.getApplicationContext(), FortuneScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "전체운세 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("3")) {
                Intent intent = new Intent(activity.getApplicationContext(), YearScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "금년운세 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("4")) { // 궁합보기 결제성공
                Log.i(TAG, "::: 708 궁합 보기 결제 성공후 MaritalScrollingActivity --------------");
                // Unlike the other menus, this intent skips putCommonExtras and carries both
                // people's fields plus spouseLoverFriend and yundalString explicitly.
                Intent intent = new Intent(activity.getApplicationContext(), MaritalScrollingActivity.class);
                intent.putExtra("qNameString1", nameString1);
                intent.putExtra("qDateString1", dateString1);
                intent.putExtra("qTimeString1", timeString1);
                intent.putExtra("qMaleFemale1", maleFemale1);
                intent.putExtra("qSolarLunar1", solarLunar1);
                intent.putExtra("qSajuString1", sajuString1);
                intent.putExtra("qNameString2", nameString2);
                intent.putExtra("qDateString2", dateString2);
                intent.putExtra("qTimeString2", timeString2);
                intent.putExtra("qMaleFemale2", maleFemale2);
                intent.putExtra("qSolarLunar2", solarLunar2);
                intent.putExtra("qSajuString2", sajuString2);
                intent.putExtra("qSpouseLoverFriend", spouseLoverFriend);
                intent.putExtra("qYundalString", yundalString);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "궁합분석 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("5")) {
                // Menu "5" passes the four sinsal values and their contents, and shows no toast.
                Intent intent = new Intent(activity.getApplicationContext(), SinsalScrollingActivity.class);
                activity.putCommonExtras(intent);
                intent.putExtra("qYeonjiSinsal", yeonjiSinsal);
                intent.putExtra("qWoljiSinsal", woljiSinsal);
                intent.putExtra("qIljiSinsal", iljiSinsal);
                intent.putExtra("qSijiSinsal", sijiSinsal);
                intent.putExtra("qYeonjiSinsalContent", yeonjiSinsalContent);
                intent.putExtra("qWoljiSinsalContent", woljiSinsalContent);
                intent.putExtra("qIljiSinsalContent", iljiSinsalContent);
                intent.putExtra("qSijiSinsalContent", sijiSinsalContent);
                activity.startActivity(intent);
                activity.finish();
            } else if (menuFlag.equals("6")) {
                // Menu "6" passes the same four values as menu "5" but not their contents.
                Intent intent = new Intent(activity.getApplicationContext(), DaeUnScrollingActivity.class);
                activity.putCommonExtras(intent);
                intent.putExtra("qYeonjiSinsal", yeonjiSinsal);
                intent.putExtra("qWoljiSinsal", woljiSinsal);
                intent.putExtra("qIljiSinsal", iljiSinsal);
                intent.putExtra("qSijiSinsal", sijiSinsal);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "운로분석 보기.", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("7")) {
                Intent intent = new Intent(activity.getApplicationContext(), JobScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "직업운 보기.", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("10")) {
                Intent intent = new Intent(activity.getApplicationContext(), JaeMulScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "재물운 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("11")) {
                Intent intent = new Intent(activity.getApplicationContext(), HealthScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "건강운 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("12")) {
                Intent intent = new Intent(activity.getApplicationContext(), SuMyungUnScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "수명운 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("13")) {
                Intent intent = new Intent(activity.getApplicationContext(), NameJudgeScrollingActivity.class);
                activity.putCommonExtras(intent);
                // Menu "13" adds the hanja fields and order on top of the common extras.
                intent.putExtra("qNameHanjaString", nameHanjaString);
                intent.putExtra("qSeongHanjaUimi", seongHanjaUimi);
                intent.putExtra("qName1HanjaUimi", name1HanjaUimi);
                intent.putExtra("qName2HanjaUimi", name2HanjaUimi);
                intent.putExtra("qOrder", order);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "이름감명 보기", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("14")) {
                Intent intent = new Intent(activity.getApplicationContext(), FortuneNumberScrollingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
                Toast.makeText(activity.getApplicationContext(), "행운번호 조합", Toast.LENGTH_SHORT).show();
            } else if (menuFlag.equals("15")
                    || menuFlag.equals("15AP")
                    || menuFlag.equals("15AP_1")) {
                // All three flags open the same screen with no toast, as do "16", "16AP" and "17"
                // below.
                Intent intent = new Intent(activity.getApplicationContext(), NamingActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();

            } else if (menuFlag.equals("16")
                    || menuFlag.equals("16AP")) {
                Intent intent = new Intent(activity.getApplicationContext(), NamingNormalActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
            } else if (menuFlag.equals("17")) {
                Intent intent = new Intent(activity.getApplicationContext(), NamingRenameActivity.class);
                activity.putCommonExtras(intent);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
