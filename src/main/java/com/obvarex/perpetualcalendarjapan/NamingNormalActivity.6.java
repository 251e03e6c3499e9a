package com.obvarex.perpetualcalendarjapan;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import f.g_2;

/**
 * Screen for entering a name of up to three characters: surname, first and second given-name
 * character. Each position is confirmed by its own checkbox, which also enables that position's
 * spinner.
 */
public class NamingNormalActivity extends g_2 {

    public Spinner lastNameSpinner, secondNameSpinner, spinnerThird;
    public ArrayAdapter<String> adapterFirst, adapterSecond, adapterThird;

    // Name, birth date/time and saju data passed on to the result screens
    public static String fullName = "", birthDate = "", birthTime = "", calendarType = "", gender = "", lunarMonth = "";
    /**
     * Static, so these keep their values for the whole process and are shared by every instance of
     * this screen. Positions that are unchecked are reset to "" so that stale hanja are not sent
     * on.
     */
    public static String hanjaSeong = "", hanjaName1 = "", hanjaName2 = "", lastNameReading = "", name1HanjaMeaning = "", name2HanjaMeaning = "";
    public static String sajuString = "", changeDateString = "", myOhHaengString = "", yeonJuUnSeong = "", wolJuUnSeong = "", ilJuUnSeong = "", siJuUnSeong = "";

    public String[][] hanjaAltTable;



    /**
     * Dispatches by view id. Changing a position always clears the positions after it, so a later
     * choice never outlives a change to an earlier one.
     */
    public void onClick(View v) {
        TextView tvLastName, tvSecondName, tvThirdName;

        tvLastName = (TextView) findViewById(R.id.tvLastName);
        tvSecondName = (TextView) findViewById(R.id.tvSecondName);
        tvThirdName = (TextView) findViewById(R.id.tvThirdName);

        CompoundButton chkLastName, chkSecondName, chkThirdName;

        chkLastName = (CheckBox) findViewById(R.id.cbLastName);
        chkSecondName = (CheckBox) findViewById(R.id.cbSecondName);
        chkThirdName = (CheckBox) findViewById(R.id.cbThirdName);

        switch (v.getId()) {

            // Tapping a name field clears that field and unchecks its box, so the text has to be
            // re-entered and confirmed again.
            case R.id.tvLastName: {
                chkLastName.setChecked(false);
                lastNameSpinner.setEnabled(false);
                tvLastName.setText("");
                break;
            }
            case R.id.tvSecondName: {
                chkSecondName.setChecked(false);
                secondNameSpinner.setEnabled(false);
                tvSecondName.setText("");
                break;
            }
            case R.id.tvThirdName: {
                chkThirdName.setChecked(false);
                spinnerThird.setEnabled(false);
                tvThirdName.setText("");
                break;
            }

            // Toggling the surname in either direction resets both given-name positions and all
            // three hanja labels, because they were chosen for the old surname.
            case R.id.cbLastName: {

                chkSecondName.setChecked(false);
                secondNameSpinner.setEnabled(false);
                tvSecondName.setText("");

                chkThirdName.setChecked(false);
                spinnerThird.setEnabled(false);
                tvThirdName.setText("");

                TextView tvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView tvHanjaSeongProperty = (TextView) findViewById(R.id.tvHanjaSeongProperty);
                // "..." marks a hanja that has not been chosen yet. The result button tests for
                // exactly this string.
                tvHanjaSeong.setText("...");
                tvHanjaSeongProperty.setText("");


                TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);
                tvHanjaName1.setText("...");
                tvHanjaName1Property.setText("");

                TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                tvHanjaName2.setText("...");
                tvHanjaName2Property.setText("");

                // A CheckBox toggles itself before onClick runs, so isChecked() here is already
                // the new state.
                if (chkLastName.isChecked() == true) {
                    lastNameSpinner.setEnabled(true);

                } else if (chkLastName.isChecked() == false) {
                    adapterFirst.isEmpty();
                    // Re-binding the adapter resets the spinner's selection.
                    lastNameSpinner.setAdapter(adapterFirst);
                    lastNameSpinner.setEnabled(false);
                    tvLastName.setText("");
                    hanjaSeong = "";
                    lastNameReading = "";

                }

                // Exactly one character after trimming is accepted. Otherwise the box is forced
                // back off.
                if (tvLastName.getText().toString().trim().length() != 1) {
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.[1]", Toast.LENGTH_SHORT).show();
                    chkLastName.setChecked(false);
                    lastNameSpinner.setEnabled(false);

                } else {
                    // Surname "A", second "B" and empty third give fullName "AB".
                    fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                    updateHanjaSpinners(v, fullName);
                    Log.d("NamingNormalActivity", "::: 748 pHangeulNameString= " + fullName);
                }
                break;
            }

            // Toggling the first given-name character resets only the third position and the two
            // given-name hanja labels. The surname is kept.
            case R.id.cbSecondName: {

                tvThirdName.setCursorVisible(true);

                chkThirdName.setChecked(false);
                spinnerThird.setEnabled(false);

                tvThirdName.setText("");


                TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);
                tvHanjaName1.setText("...");
                tvHanjaName1Property.setText("");

                TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                tvHanjaName2.setText("...");
                tvHanjaName2Property.setText("");

                if (chkSecondName.isChecked()) {
                    secondNameSpinner.setEnabled(true);

                } else if (!chkSecondName.isChecked()) {
                    adapterSecond.isEmpty();
                    secondNameSpinner.setAdapter(adapterSecond);
                    secondNameSpinner.setEnabled(false);
                    tvSecondName.setText("");

                    hanjaName1 = "";
                    name1HanjaMeaning = "";
                }

                // The first given-name character can be confirmed only after the surname has text
                // and its box is checked.
                if (tvLastName.getText().length() == 0 || !chkLastName.isChecked()) {
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.[2]", Toast.LENGTH_LONG).show();
                    chkSecondName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                } else {

                    if (tvSecondName.getText().toString().trim().length() != 1) {
                        Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                        chkSecondName.setChecked(false);
                        secondNameSpinner.setEnabled(false);

                    } else {
                        fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                        updateHanjaSpinners(v, fullName);
                        Log.d("NamingNormalActivity", "::: 797 pHangeulNameString= " + fullName);

                    }
                }
                break;
            }

            case R.id.cbThirdName: {

                TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);
                tvHanjaName2.setText("...");
                tvHanjaName2Property.setText("");

                if (chkThirdName.isChecked()) {
                    spinnerThird.setEnabled(true);
                    // Here fullName is rebuilt before the checks below. It changes even if they
                    // reject the third character.
                    fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                } else if (!chkThirdName.isChecked()) {
                    {

                        adapterThird.isEmpty();
                        spinnerThird.setAdapter(adapterThird);

                        spinnerThird.setEnabled(false);
                        tvThirdName.setText("");

                        hanjaName2 = "";
                        name2HanjaMeaning = "";
                        fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                    }
                }

                // The last character needs a confirmed first given-name character.
                if (tvSecondName.getText().length() == 0 || !chkSecondName.isChecked()) {
                    Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                    chkThirdName.setChecked(false);
                    spinnerThird.setEnabled(false);

                } else {
                    if (tvThirdName.getText().toString().trim().length() != 1) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();

                        chkThirdName.setChecked(false);
                        spinnerThird.setEnabled(false);

                    } else {
                        updateHanjaSpinners(v, fullName);
                        Log.d("NamingNormalActivity", "::: 816 pHangeulNameString= " + fullName);
                    }
                }
                break;
            }

            case R.id.result_naming_btn:

                TextView tvSeongT = (TextView) findViewById(R.id.tvHanjaSeong);
                TextView tvName1T = (TextView) findViewById(R.id.tvHanjaName1);
                TextView tvName2T = (TextView) findViewById(R.id.tvHanjaName2);

                // To open the result, the surname and first given-name hanja must be chosen. The
                // third position is optional: it may be left unchecked with an empty field, or
                // checked with its hanja chosen.
                if (tvSeongT.getText().equals("...") || tvName1T.getText().equals("...")) {
                    Toast.makeText(this, "이름(漢字)을 정확히 입력하세요.", Toast.LENGTH_SHORT).show();
                } else {
                    if (!chkSecondName.isChecked()) {
                        Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();

                    } else if (chkThirdName.isChecked() && tvName2T.getText().equals("...")) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();

                    } else if (!chkThirdName.isChecked() && tvThirdName.getText().length() != 0) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();

                    } else {

                        TextView tvName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);

                        // Nothing to reset when the third position is checked or its label is
                        // already "...".
                        if (chkThirdName.isChecked() || tvName2T.getText().equals("...")) {

                        } else if (!chkThirdName.isChecked()) {
                            // Third name unchecked but still shown: clear it and refresh
                            tvName2T.setText("...");
                            tvName2Property.setText("");
                            hanjaName2 = "";
                            name2HanjaMeaning = "";

                            fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                            updateHanjaSpinners(v, fullName);
                        }

                        Intent intent = new Intent(getApplicationContext(), NameJudgeScrollingActivity.class);
                        intent.putExtra("qNameString", fullName);
                        // Unset positions are "", so a two-character name sends only two hanja.
                        intent.putExtra("qNameHanjaString", hanjaSeong + hanjaName1 + hanjaName2);
                        intent.putExtra("qSeongHanjaUimi", lastNameReading);
                        intent.putExtra("qName1HanjaUimi", name1HanjaMeaning);
                        intent.putExtra("qName2HanjaUimi", name2HanjaMeaning);

                        intent.putExtra("qDateString", birthDate);
                        intent.putExtra("qTimeString", birthTime);
                        intent.putExtra("qMaleFemaleString", gender);
                        intent.putExtra("qSolarLunarString", calendarType);
                        intent.putExtra("qSajuString", sajuString);
                        intent.putExtra("qLunarMonth", lunarMonth);
                        intent.putExtra("qChangeDateString", changeDateString);
                        intent.putExtra("qMyOhHaengString", myOhHaengString);

                        intent.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                        intent.putExtra("qWolJuUnSeong", wolJuUnSeong);
                        intent.putExtra("qIlJuUnSeong", ilJuUnSeong);
                        intent.putExtra("qSiJuUnSeong", siJuUnSeong);

                        // These flag values are passed as literal strings to the receiving screen.
                        intent.putExtra("qPDFOnOff", "PDF");
                        intent.putExtra("qMenuFlag", "16");
                        startActivity(intent);

                        Toast.makeText(this, "이름감명 보기", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.btAddPayment:
                // This path sends the name and birth data without checking the hanja positions,
                // and sends no hanja extras.
                Intent intentPayment = new Intent(this, ResultProgressActivity.class);

                intentPayment.putExtra("qNameString", fullName);
                intentPayment.putExtra("qDateString", birthDate);
                intentPayment.putExtra("qTimeString", birthTime);
                intentPayment.putExtra("qMaleFemaleString", gender);
                intentPayment.putExtra("qSolarLunarString", calendarType);
                intentPayment.putExtra("qSajuString", sajuString);
                intentPayment.putExtra("qLunarMonth", lunarMonth);
                intentPayment.putExtra("qChangeDateString", changeDateString);
                intentPayment.putExtra("qMyOhHaengString", myOhHaengString);

                intentPayment.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                intentPayment.putExtra("qWolJuUnSeong", wolJuUnSeong);
                intentPayment.putExtra("qIlJuUnSeong", ilJuUnSeong);
                intentPayment.putExtra("qSiJuUnSeong", siJuUnSeong);

                intentPayment.putExtra("qMenuFlag", "15AP");
                startActivity(intentPayment);

                Toast.makeText(this, "전문가 작명 추가결제하기", Toast.LENGTH_SHORT).show();
                break;

            case R.id.back_btn:
                finish();
                break;

        }
    }

}
