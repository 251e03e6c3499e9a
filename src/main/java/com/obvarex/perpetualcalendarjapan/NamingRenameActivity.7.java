package com.obvarex.perpetualcalendarjapan;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.a_2;
import androidx.recyclerview.widget.b_2;

import compat.BaseCompatActivity;

/**
 * The fields are static, so they hold the last selections for the whole process rather than for
 * one screen. A reopened screen sees the previous values until they are overwritten.
 */
public class NamingRenameActivity extends BaseCompatActivity {
    public static String nameText = "";
    public static String nameHanjaText = "";
    public static String birthDateText = "";
    public static String birthTimeText = "";
    public static String fullName = "";
    public static String birthDate = "";
    public static String birthTime = "";
    public static String lunarMonth = "";
    public static String calendarType = "";
    public static String gender = "";
    public static String extraText0 = "";
    public static String extraText1 = "";
    public static String extraText2 = "";
    public static String lastNameSyllable = "";
    public static String name1HanjaMeaning = "";
    public static String name2HanjaMeaning = "";
    public static String saju = "";
    public static String changeDate = "";
    public static String myOhHaeng = "";
    public ArrayAdapter<String> lastNameAdapter;
    public ArrayAdapter<String> secondNameAdapter;
    public ArrayAdapter<String> thirdNameAdapter;
    public Spinner lastNameSpinner;
    public Spinner secondNameSpinner;
    public Spinner thirdNameSpinner;

    /**
     * Views are looked up again on every click, so each branch sees the current text and check
     * state.
     */
    public void onClick(View view) {
        TextView lastNameRenameActivity = (TextView) findViewById(R.id.tvLastName);
        TextView nameSecondNameRenameActivity = (TextView) findViewById(R.id.tvSecondName);
        TextView thirdNameRenameActivity = (TextView) findViewById(R.id.tvThirdName);
        CheckBox lastNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbLastName);
        CheckBox secondNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbSecondName);
        CheckBox thirdNameCheckBoxRenameActivity = (CheckBox) findViewById(R.id.cbThirdName);
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                return;
            case R.id.result_naming_btn:
                TextView tvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView tvHanjaMiddle = (TextView) findViewById(R.id.tvHanjaName1);
                TextView tvHanjaFinal = (TextView) findViewById(R.id.tvHanjaName2);
                // "..." is the placeholder for a Hanja not yet chosen. A surname and a first-name
                // Hanja are both required before any result is shown.
                if (tvHanjaSeong.getText().equals("...") || tvHanjaMiddle.getText().equals("...")) {
                    // The duration 0 is Toast.LENGTH_SHORT and 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this, "이름(漢字)을 정확히 입력하세요.", 0).show();
                    return;
                } else if (!secondNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", 0).show();
                    return;
                } else if (thirdNameCheckBoxRenameActivity.isChecked()) {
                    if (tvHanjaFinal.getText().equals("...")) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", 0).show();
                        return;
                    }
                } else if (thirdNameRenameActivity.getText().length() != 0) {
                    Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", 0).show();
                    return;
                }
                TextView tvHanjaFinalProperty = (TextView) findViewById(R.id.tvHanjaName2Property);
                // The final Hanja can still be shown after its checkbox was cleared. It is reset
                // here, and the name rebuilt and reprocessed, so a two-syllable name never carries
                // a stale final Hanja or meaning into the result.
                if (!thirdNameCheckBoxRenameActivity.isChecked() && !tvHanjaFinal.getText().equals("...")) {
                    tvHanjaFinal.setText("...");
                    tvHanjaFinalProperty.setText("");
                    extraText2 = "";
                    name2HanjaMeaning = "";
                    fullName = b_2.a(lastNameRenameActivity, new StringBuilder(), nameSecondNameRenameActivity, thirdNameRenameActivity);
                    processName(view, fullName);
                }
                Intent namingResultPositionsThemeActivityKakao = new Intent(this, NameJudgeScrollingActivity.class);
                namingResultPositionsThemeActivityKakao.putExtra("qNameString", fullName);
                // Empty parts drop out of this join. A two-syllable name sends only the surname
                // and first-name Hanja, because extraText2 is cleared whenever the final box is
                // unchecked.
                namingResultPositionsThemeActivityKakao.putExtra("qNameHanjaString", extraText0 + extraText1 + extraText2);
                namingResultPositionsThemeActivityKakao.putExtra("qSeongHanjaUimi", lastNameSyllable);
                namingResultPositionsThemeActivityKakao.putExtra("qName1HanjaUimi", name1HanjaMeaning);
                namingResultPositionsThemeActivityKakao.putExtra("qName2HanjaUimi", name2HanjaMeaning);
                namingResultPositionsThemeActivityKakao.putExtra("qDateString", birthDate);
                namingResultPositionsThemeActivityKakao.putExtra("qTimeString", birthTime);
                namingResultPositionsThemeActivityKakao.putExtra("qMaleFemaleString", gender);
                namingResultPositionsThemeActivityKakao.putExtra("qSolarLunarString", calendarType);
                namingResultPositionsThemeActivityKakao.putExtra("qSajuString", saju);
                namingResultPositionsThemeActivityKakao.putExtra("qLunarMonth", lunarMonth);
                namingResultPositionsThemeActivityKakao.putExtra("qChangeDateString", changeDate);
                namingResultPositionsThemeActivityKakao.putExtra("qMyOhHaengString", myOhHaeng);
                namingResultPositionsThemeActivityKakao.putExtra("qYeonJuUnSeong", nameText);
                namingResultPositionsThemeActivityKakao.putExtra("qWolJuUnSeong", nameHanjaText);
                namingResultPositionsThemeActivityKakao.putExtra("qIlJuUnSeong", birthDateText);
                namingResultPositionsThemeActivityKakao.putExtra("qSiJuUnSeong", birthTimeText);
                namingResultPositionsThemeActivityKakao.putExtra("qPDFOnOff", "PDF");
                namingResultPositionsThemeActivityKakao.putExtra("qMenuFlag", "17");
                startActivity(namingResultPositionsThemeActivityKakao);
                Toast.makeText(this, "이름감명 보기", 0).show();
                return;
            // Unlike the name result, this sends no Hanja or meanings, only the Hangeul name and
            // the birth data.
            case R.id.btAddPayment:
                Intent nameChangeAddActivity = new Intent(this, ResultProgressActivity.class);
                nameChangeAddActivity.putExtra("qNameString", fullName);
                nameChangeAddActivity.putExtra("qDateString", birthDate);
                nameChangeAddActivity.putExtra("qTimeString", birthTime);
                nameChangeAddActivity.putExtra("qMaleFemaleString", gender);
                nameChangeAddActivity.putExtra("qSolarLunarString", calendarType);
                nameChangeAddActivity.putExtra("qSajuString", saju);
                nameChangeAddActivity.putExtra("qLunarMonth", lunarMonth);
                nameChangeAddActivity.putExtra("qChangeDateString", changeDate);
                nameChangeAddActivity.putExtra("qMyOhHaengString", myOhHaeng);
                nameChangeAddActivity.putExtra("qYeonJuUnSeong", nameText);
                nameChangeAddActivity.putExtra("qWolJuUnSeong", nameHanjaText);
                nameChangeAddActivity.putExtra("qIlJuUnSeong", birthDateText);
                nameChangeAddActivity.putExtra("qSiJuUnSeong", birthTimeText);
                nameChangeAddActivity.putExtra("qMenuFlag", "15AP_1");
                startActivity(nameChangeAddActivity);
                Toast.makeText(this, "전문가작명 서비스 추가 결제하기", 0).show();
                return;
            // Tapping a syllable field clears it and unchecks it. An edited syllable then has to
            // be confirmed again through its checkbox before a Hanja can be picked.
            case R.id.tvLastName:
                lastNameCheckBoxRenameActivity.setChecked(false);
                lastNameSpinner.setEnabled(false);
                lastNameRenameActivity.setText("");
                return;
            case R.id.tvSecondName:
                secondNameCheckBoxRenameActivity.setChecked(false);
                secondNameSpinner.setEnabled(false);
                nameSecondNameRenameActivity.setText("");
                return;
            case R.id.tvThirdName:
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                return;
            // Each later choice depends on the earlier ones. Toggling the surname therefore clears
            // both name syllables, their checkboxes, and all three Hanja displays.
            case R.id.cbLastName:
                secondNameCheckBoxRenameActivity.setChecked(false);
                secondNameSpinner.setEnabled(false);
                nameSecondNameRenameActivity.setText("");
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                TextView namingResultRenameActivityTvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView namingResultRenameActivityAdapterTvHanjaSeongProperty = (TextView) findViewById(R.id.tvHanjaSeongProperty);
                namingResultRenameActivityTvHanjaSeong.setText("...");
                namingResultRenameActivityAdapterTvHanjaSeongProperty.setText("");
                TextView namingResultRenameActivityTvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView namingResultRenameActivityAdapterTvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);
                namingResultRenameActivityTvHanjaName1.setText("...");
                namingResultRenameActivityAdapterTvHanjaName1Property.setText("");
                TextView namingResultRenameActivityTvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityAdapterTvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName2.setText("...");
                namingResultRenameActivityAdapterTvHanjaName2Property.setText("");
                if (lastNameCheckBoxRenameActivity.isChecked()) {
                    lastNameSpinner.setEnabled(true);
                } else {
                    this.lastNameAdapter.isEmpty();
                    lastNameSpinner.setAdapter(this.lastNameAdapter);
                    lastNameSpinner.setEnabled(false);
                    lastNameRenameActivity.setText("");
                    extraText0 = "";
                    lastNameSyllable = "";
                }
                // The surname must be exactly one character after trimming; a longer or empty
                // field is rejected and the box unchecked again.
                if (lastNameRenameActivity.getText().toString().trim().length() == 1) {
                    // rebuild the Hangeul name from the three name fields
                    fullName = b_2.a(lastNameRenameActivity, new StringBuilder(), nameSecondNameRenameActivity, thirdNameRenameActivity);
                    processName(view, fullName);
                    a_2.i(new StringBuilder().append("::: 838 pHangeulNameString= "), fullName, "NamingRenameActivity");
                    return;
                }
                Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.", 0).show();
                lastNameCheckBoxRenameActivity.setChecked(false);
                lastNameSpinner.setEnabled(false);
                return;
            // The surname is kept, but the first and final name Hanja are reset, because a new
            // first syllable invalidates the final one.
            case R.id.cbSecondName:
                thirdNameRenameActivity.setCursorVisible(true);
                thirdNameCheckBoxRenameActivity.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                thirdNameRenameActivity.setText("");
                TextView namingResultRenameActivityTvHanjaName12 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView namingResultRenameActivityTvHanjaName1Property2 = (TextView) findViewById(R.id.tvHanjaName1Property);
                namingResultRenameActivityTvHanjaName12.setText("...");
                namingResultRenameActivityTvHanjaName1Property2.setText("");
                TextView namingResultRenameActivityTvHanjaName22 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityTvHanjaName2Property2 = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName22.setText("...");
                namingResultRenameActivityTvHanjaName2Property2.setText("");
                if (secondNameCheckBoxRenameActivity.isChecked()) {
                    secondNameSpinner.setEnabled(true);
                } else {
                    this.secondNameAdapter.isEmpty();
                    secondNameSpinner.setAdapter(this.secondNameAdapter);
                    secondNameSpinner.setEnabled(false);
                    nameSecondNameRenameActivity.setText("");
                    extraText1 = "";
                    name1HanjaMeaning = "";
                }
                // A first syllable is accepted only after the surname is filled in and confirmed
                // by its checkbox.
                if (lastNameRenameActivity.getText().length() == 0 || !lastNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.", 1).show();
                    secondNameCheckBoxRenameActivity.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    return;
                } else if (nameSecondNameRenameActivity.getText().toString().trim().length() == 1) {
                    fullName = b_2.a(lastNameRenameActivity, new StringBuilder(), nameSecondNameRenameActivity, thirdNameRenameActivity);
                    processName(view, fullName);
                    a_2.i(new StringBuilder().append("::: 885 pHangeulNameString= "), fullName, "NamingRenameActivity");
                    return;
                } else {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", 1).show();
                    secondNameCheckBoxRenameActivity.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    return;
                }
            case R.id.cbThirdName: {
                TextView namingResultRenameActivityTvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView namingResultRenameActivityTvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                namingResultRenameActivityTvHanjaName2.setText("...");
                namingResultRenameActivityTvHanjaName2Property.setText("");
                if (thirdNameCheckBoxRenameActivity.isChecked()) {
                    thirdNameSpinner.setEnabled(true);
                } else {
                    this.thirdNameAdapter.isEmpty();
                    thirdNameSpinner.setAdapter(this.thirdNameAdapter);
                    thirdNameSpinner.setEnabled(false);
                    thirdNameRenameActivity.setText("");
                    extraText2 = "";
                    name2HanjaMeaning = "";
                }
                // The name is rebuilt before validation, so fullName is updated even when the
                // checks below reject the final syllable.
                fullName = b_2.a(lastNameRenameActivity, new StringBuilder(), nameSecondNameRenameActivity, thirdNameRenameActivity);
                // The final syllable needs a confirmed, non-empty first syllable. If that is
                // missing, its box is unchecked and nothing is processed.
                if (nameSecondNameRenameActivity.getText().length() == 0 || !secondNameCheckBoxRenameActivity.isChecked()) {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", 1).show();
                    thirdNameCheckBoxRenameActivity.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    return;
                } else if (thirdNameRenameActivity.getText().toString().trim().length() == 1) {
                    processName(view, fullName);
                    a_2.i(new StringBuilder().append("::: 916 pHangeulNameString= "), fullName, "NamingRenameActivity");
                    return;
                } else {
                    Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", 0).show();
                    thirdNameCheckBoxRenameActivity.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    return;
                }
            }
            default:
                return;
        }
    }
}
