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
 * Holds the birth data and the name being built for a name reading, and forwards them to the next
 * screens. All shared fields are static, so every instance reads and writes the same values.
 */
public class NamingActivity extends g_2 {

    //---① 입력받을 필요없이 가져오는 값-----------------------------------------------------------------

    // ---- 2. 입력 데이터 받기
    public static String yeonJuUnSeong = ""; // 연주 운성
    public static String wolJuUnSeong = ""; // 월주 운성
    public static String ilJuUnSeong = ""; // 일주 운성
    public static String siJuUnSeong = ""; // 시주 운성

    // --- 3.입력 이름
    public static String hangeulName = "", birthDateTime = "", timeString= "", lunarMonth = "";
    /**
     * selectedHanja holds the surname hanja. name1Hanja and name2Hanja hold the two given-name
     * hanja. They are joined in that order when the reading is opened.
     */
    public static String solarLunar = "", maleFemale = "", selectedHanja="", name1Hanja = "", name2Hanja = "";
    public static String surnameMeaning = "", firstNameMeaning = "", secondNameMeaning = "";
    public static String saju = "", changeDate = "", myOhHaeng = "";

    //---② 사용자가 한자이름을 선택해줘야 값을 가져올 수 있는 값------------

    // --- 한자 이름
    public Spinner lastNameSpinner;
    /**
     * The spinners and adapters are used without null checks, so they must be assigned before the
     * first click reaches onClick.
     */
    public Spinner name1Spinner;
    public Spinner name2Spinner;

    // --- 이름 한자 넣을 공간
    public ArrayAdapter<String> surnameAdapter, name1Adapter, name2Adapter;


    // Click 이벤트를 멤버함수(명령어)로 처리한다.
    public void onClick(View final_view) {

        // These are looked up again on every click. The layout must contain all of these ids, or
        // the first call on a missing view throws.
        TextView pLastNameInputTextView = (TextView)findViewById(R.id.tvLastName);
        TextView pSecondNameInputTextView = (TextView)findViewById(R.id.tvSecondName);
        TextView pThirdNameInputTextView = (TextView)findViewById(R.id.tvThirdName);

        // The casts require these ids to be CheckBoxes in the layout, or a ClassCastException is
        // thrown.
        CompoundButton pSeongCheckBox = (CheckBox)findViewById(R.id.cbLastName);
        CompoundButton pName1CheckBox = (CheckBox)findViewById(R.id.cbSecondName);
        CompoundButton pName2CheckBox = (CheckBox)findViewById(R.id.cbThirdName);

        // The checkboxes cascade forward. Changing the surname resets both given-name characters,
        // and changing the first given name resets the second. A hanja picked for an earlier
        // character is never kept beside stale later ones.
        switch (final_view.getId()) {
            //------------ "성" 체크 박스
            case R.id.cbLastName:

                //------------------------- browse box initialize -----------------------------------

                //---<<First Name>>
                // check Box 해제
                pName1CheckBox.setChecked(false);
                // 한자 spinner 비활성
                name1Spinner.setEnabled(false);
                // 입력된 글자 지우기(&더블) 1
                pSecondNameInputTextView.setText("");


                //---<<Second Name>>
                // check Box 해제
                pName2CheckBox.setChecked(false);
                // 한자 spinner 비활성
                name2Spinner.setEnabled(false);
                // 입력된 글자 지우기(&더블) 1
                pThirdNameInputTextView.setText("");


                //<성씨 결과 뿌리기>
                TextView pSeongHanjaTextView = (TextView)findViewById(R.id.tvHanjaSeong);
                TextView pSeongHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaSeongProperty);
                // "..." marks a result slot with no hanja chosen. The naming button compares
                // against this exact literal, so both places must use the same text.
                pSeongHanjaTextView.setText("...");
                pSeongHanjaUimiTextView.setText("");

                //<이름1 결과 뿌리기>   뿌리기 위한 기본세팅
                TextView pName1HanjaTextView = (TextView)findViewById(R.id.tvHanjaName1);
                TextView pNam1eHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaName1Property);
                pName1HanjaTextView.setText("...");
                pNam1eHanjaUimiTextView.setText("");
                //<이름2 결과 뿌리기>   뿌리기 위한 기본세팅
                TextView pName2HanjaTextView = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView = (TextView)findViewById(R.id.tvHanjaName2Property);
                pName2HanjaTextView.setText("...");
                pNam2eHanjaUimiTextView.setText("");

                //------------------------- Checked status initialize  end -----------------------------------

                // check Box Status가 활성화 되었을 때 : 한자이름 출력
                if (pSeongCheckBox.isChecked()) {

                    // spinner를 활성화 한다.
                    lastNameSpinner.setEnabled(true);

                } else {//checkbox 가 비활성화 되어 있을 때: 작성된 한자이름을 지운다.

                    // 기존 Spinner를 초기화 한다.
                    surnameAdapter.isEmpty();
                    // Setting the adapter again resets the spinner's shown selection.
                    lastNameSpinner.setAdapter(surnameAdapter);

                    // spinner 비활성화
                    lastNameSpinner.setEnabled(false);

                    // 입력된 글자 지우기(1&더블)
                    pLastNameInputTextView.setText("");

                    // 선택된 한자 초기화
                    selectedHanja = "";
                    // Only the surname hanja and its meaning are cleared here. The given-name
                    // fields were cleared by the reset above.
                    surnameMeaning = "";
                }

                //---------spinner 한자이름 출력 end ----------------------------

                // 성이 1글자가 아닐 때
                if ((pLastNameInputTextView.getText().toString().trim().length()) != 1) {
                    // The surname must be exactly one character after trimming. Unchecking has
                    // just cleared the text, so unchecking also lands here. hangeulName is then
                    // left as it was.
                    Toast.makeText(this,
                                    "\uc131\uc528(\u6f22\u5b57)\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[1]",
                                    Toast.LENGTH_SHORT)
                            .show();
                    // check 해제 & spinner 비활성화
                    pSeongCheckBox.setChecked(false);
                    lastNameSpinner.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다. break
                }

                //이름에 pLastNameInputTextView -> pThirdNameInputTextView를 합쳐서 변수에 저장
                hangeulName = pLastNameInputTextView.getText().toString()
                        + pSecondNameInputTextView.getText().toString()
                        + pThirdNameInputTextView.getText().toString();
                // Later parts may already be empty because the reset cleared them. For example,
                // surname "김" with cleared given names gives hangeulName "김".
                applyHangeulName(final_view, hangeulName);
                Log.d("NamingActivity", "::: 840 pHangeulNameString= "+hangeulName);
                // End
                break;

            //------------ 이름(2) 체크 박스
            case R.id.cbSecondName:

                //<BACKSPACE 가능하게 만들기>
                pThirdNameInputTextView.setCursorVisible(true);
                // check Box 해제
                pName2CheckBox.setChecked(false);
                // 한자 spinner 비활성
                name2Spinner.setEnabled(false);
                // 입력된 글자 지우기(1&더블)
                pThirdNameInputTextView.setText("");

                //<이름1 결과 뿌리기>
                TextView pName1HanjaTextView2 = (TextView)findViewById(R.id.tvHanjaName1);
                TextView pName1HanjaUimiTextView2 = (TextView)findViewById(R.id.tvHanjaName1Property);
                pName1HanjaTextView2.setText("...");
                pName1HanjaUimiTextView2.setText("");
                //<이름2 결과 뿌리기>
                TextView pName2HanjaTextView3 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView3 = (TextView)findViewById(R.id.tvHanjaName2Property);
                pName2HanjaTextView3.setText("...");
                pNam2eHanjaUimiTextView3.setText("");


                // check Box Status가 활성화 되었을 때(한자이름 출력)
                if (pName1CheckBox.isChecked()) {
                    // spinner를 활성화 한다.
                    name1Spinner.setEnabled(true);

                } else {
                    // check box 가 비활성화 되었을 때(작성된 한자이름을 지운다.)
                    // 기존 Spinner를 초기화 한다.
                    name1Adapter.isEmpty();
                    name1Spinner.setAdapter(name1Adapter);
                    // spinner 비활성화
                    name1Spinner.setEnabled(false);
                    // 입력된 글자 지우기(1&더블)
                    pSecondNameInputTextView.setText("");
                    // 선택된 한자 이름 초기화
                    name1Hanja = "";
                    firstNameMeaning = "";
                }

                //---------spinner 한자이름 출력 end ----------------------------

                if (pLastNameInputTextView.getText().length() == 0 || !pSeongCheckBox.isChecked()) {//사용자가 성을 입력하지 않았을 때
                    // 알림창
                    Toast.makeText(this,
                                    "\uc131\uc528(\u6f22\u5b57)\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[2]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName1CheckBox.setChecked(false);
                    name1Spinner.setEnabled(false);
                    break;

                } else if ((pSecondNameInputTextView.getText().toString().trim().length()) != 1) {
                    // The surname box must already be checked, so the first given name can only be
                    // accepted after the surname.
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[3]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName1CheckBox.setChecked(false);
                    name1Spinner.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다.

                } else {//이름에 pLastNameInputTextView -> pThirdNameInputTextView를 합쳐서 변수에 저장

                    // Reached only with the surname checked and a one-character first given name.
                    // The second given name was cleared above, so it adds nothing here.
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();
                    applyHangeulName(final_view, hangeulName);
                    Log.d("NamingActivity", "::: 889 pHangeulNameString= "+hangeulName);
                }
                // End
                break;

            //------------ 이름(3) 체크 박스
            case R.id.cbThirdName:


                //<이름2 결과 뿌리기>
                TextView pName2HanjaTextView4 = (TextView)findViewById(R.id.tvHanjaName2);
                TextView pNam2eHanjaUimiTextView4 = (TextView)findViewById(R.id.tvHanjaName2Property);
                pName2HanjaTextView4.setText("...");
                pNam2eHanjaUimiTextView4.setText("");


                // check Box Status가 활성화 되었을 때(한자이름 출력)
                if (pName2CheckBox.isChecked()) {
                    // spinner를 활성화 한다.
                    name2Spinner.setEnabled(true);
                    //이름 누적화
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();


                } else {
                    // check box 가 비활성화 되었을 때(작성된 한자이름을 지운다.)
                    // 기존 Spinner를 초기화 한다.
                    name2Adapter.isEmpty();
                    name2Spinner.setAdapter(name2Adapter);
                    // spinner 비활성화
                    name2Spinner.setEnabled(false);
                    // 입력된 글자 지우기(&더블) 3
                    pThirdNameInputTextView.setText("");
                    // 선택된 한자 이름 초기화
                    name2Hanja = "";
                    secondNameMeaning = "";

                    // In this case hangeulName is rebuilt in both branches before the checks
                    // below. So it changes even when those checks fail, unlike the other two
                    // checkboxes.
                    hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();

                }

                //---------spinner 한자이름 출력 end ----------------------------

                // 이름1이 입력되지 않았을 때
                if (pSecondNameInputTextView.getText().length() == 0 || !pName1CheckBox.isChecked()) {
                    // 알림창
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[2]",
                                    Toast.LENGTH_LONG)
                            .show();
                    // check 해제 & spinner 비활성화
                    pName2CheckBox.setChecked(false);
                    // The second given name needs the first given-name box checked.
                    name2Spinner.setEnabled(false);
                    break;

                } else if ((pThirdNameInputTextView.getText().toString().trim().length()) != 1) {
                    Toast.makeText(this,
                                    "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.[3]",
                                    Toast.LENGTH_SHORT)
                            .show();
                    pName2CheckBox.setChecked(false);
                    name2Spinner.setEnabled(false);
                    break; // 이름 누적화 명령을 하지 않고 빠져나간다.

                } else {
                    // hangeulName was already rebuilt above, so it is passed on here as is.
                    applyHangeulName(final_view, hangeulName);
                    Log.d("NamingActivity", "::: 931 pHangeulNameString= "+hangeulName);
                }
                // End
                break;

            // Tapping an input clears only that character and its checkbox. Later characters and
            // the shown hanja results are left untouched.
            case R.id.tvLastName: //성자를 지운다
                pSeongCheckBox.setChecked(false);
                lastNameSpinner.setEnabled(false);
                pLastNameInputTextView.setText("");
                break;

            case R.id.tvSecondName: //이름1자를 지운다
                pName1CheckBox.setChecked(false);
                name1Spinner.setEnabled(false);
                pSecondNameInputTextView.setText("");
                break;

            case R.id.tvThirdName: //이름2자를 지운다.
                pName2CheckBox.setChecked(false);
                name2Spinner.setEnabled(false);
                pThirdNameInputTextView.setText("");
                break;

            //이름감명 메뉴로 이동하기
            case R.id.result_naming_btn:

                TextView pNameHanjaTextView = (TextView)findViewById(R.id.tvHanjaSeong);
                TextView pHangeulNameTextView = (TextView)findViewById(R.id.tvHanjaName1);
                TextView pName0HanjaTextView = (TextView)findViewById(R.id.tvHanjaName2);

                // Both the surname and the first given-name hanja slots must be filled before
                // anything else is checked.
                if (!pNameHanjaTextView.getText().equals("...")
                        && !pHangeulNameTextView.getText().equals("...")) {
                    //이름(2) 체크 없이 이름감명을 할 경우
                    if (!pName1CheckBox.isChecked()) {
                        // The checks fail in order: an unchecked first given name, then a checked
                        // second given name with no hanja, then typed second text without its box
                        // checked.
                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \uccab\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else if (pName2CheckBox.isChecked() && pName0HanjaTextView.getText().equals("...")) {//이름(3) 한자를 선택하지 않고 이름감명을 할 경우

                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else if (!pName2CheckBox.isChecked() && pThirdNameInputTextView.getText().length() != 0) { //이름(3) 글자만 입력하고 체크하지 않은 경우

                        Toast.makeText(this,
                                        "\uc774\ub984(\u6f22\u5b57) \ub05d\uc790\ub97c \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.",
                                        Toast.LENGTH_SHORT)
                                .show();
                        break;

                    } else {

                        //<이름2 결과 지우기>
                        TextView pName2HanjaUimiTextView5 = (TextView)findViewById(R.id.tvHanjaName2Property);
                        // The second given-name box is unchecked but an earlier hanja is still
                        // shown. That result and its fields are cleared, so the intent carries
                        // only two characters.
                        if (!pName2CheckBox.isChecked() && !pName0HanjaTextView.getText().equals("...")) {

                            //이름2자를 지운다:이름2 항목의 값을 지운다.
                            pName0HanjaTextView.setText("...");
                            pName2HanjaUimiTextView5.setText("");
                            //이름2 한자/의미 변수 초기화
                            name2Hanja = "";
                            secondNameMeaning = "";
                            hangeulName = pLastNameInputTextView.getText().toString() + pSecondNameInputTextView.getText().toString() + pThirdNameInputTextView.getText().toString();
                            applyHangeulName(final_view, hangeulName);
                        }

                        Intent go_Next_sam1 = new Intent(this, NameJudgeScrollingActivity.class);
                        // 결과물을 넘겨준다.
                        go_Next_sam1.putExtra("qNameString", hangeulName);
                        // The parts are joined as surname, first, then second given name. A
                        // cleared part is empty and drops out, so a two-character name sends a
                        // two-hanja string.
                        go_Next_sam1.putExtra("qNameHanjaString", selectedHanja + name1Hanja + name2Hanja);
                        go_Next_sam1.putExtra("qSeongHanjaUimi", surnameMeaning);
                        go_Next_sam1.putExtra("qName1HanjaUimi", firstNameMeaning);
                        go_Next_sam1.putExtra("qName2HanjaUimi", secondNameMeaning);

                        // The birth data comes from the static fields as they stand. Any still
                        // unset are sent as empty strings, not null.
                        go_Next_sam1.putExtra("qDateString", birthDateTime);
                        go_Next_sam1.putExtra("qTimeString", timeString);
                        go_Next_sam1.putExtra("qMaleFemaleString", maleFemale);
                        go_Next_sam1.putExtra("qSolarLunarString", solarLunar);
                        go_Next_sam1.putExtra("qSajuString", saju);
                        go_Next_sam1.putExtra("qLunarMonth", lunarMonth);
                        go_Next_sam1.putExtra("qChangeDateString", changeDate);
                        go_Next_sam1.putExtra("qMyOhHaengString", myOhHaeng);

                        go_Next_sam1.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                        go_Next_sam1.putExtra("qWolJuUnSeong", wolJuUnSeong);
                        go_Next_sam1.putExtra("qIlJuUnSeong", ilJuUnSeong);
                        go_Next_sam1.putExtra("qSiJuUnSeong", siJuUnSeong);

                        // The receiving activity reads these extras by key. Renaming a key here
                        // without changing it there silently loses the value.
                        go_Next_sam1.putExtra("qPDFOnOff", "PDF");

                        // This flag is passed on unchanged. Its meaning lies with the receiver.
                        go_Next_sam1.putExtra("qMenuFlag", "15");

                        // This activity is not finished, so the back button returns here with the
                        // inputs intact.
                        startActivity(go_Next_sam1);

                        Toast.makeText(this, "\uc774\ub984\uac10\uba85 \ubcf4\uae30", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(this, "\uc774\ub984(\u6f22\u5b57)\uc744 \uc815\ud655\ud788 \uc785\ub825\ud558\uc138\uc694.", Toast.LENGTH_SHORT).show();
                }
                break;

            // 추가결제 화면으로 이동한다
            case R.id.btAddPayment:
                // This path sends the Hangeul name and birth data only, with no hanja or meaning
                // extras. It is reached without the name checks above.
                Intent go_Ad_sam1 = new Intent(this, ResultProgressActivity.class);
                // 결과물을 넘겨준다.
                go_Ad_sam1.putExtra("qNameString", hangeulName);
                go_Ad_sam1.putExtra("qDateString", birthDateTime);
                go_Ad_sam1.putExtra("qTimeString", timeString);
                go_Ad_sam1.putExtra("qMaleFemaleString", maleFemale);
                go_Ad_sam1.putExtra("qSolarLunarString", solarLunar);
                go_Ad_sam1.putExtra("qSajuString", saju);
                go_Ad_sam1.putExtra("qLunarMonth", lunarMonth);
                go_Ad_sam1.putExtra("qChangeDateString", changeDate);
                go_Ad_sam1.putExtra("qMyOhHaengString", myOhHaeng);

                go_Ad_sam1.putExtra("qYeonJuUnSeong", yeonJuUnSeong);
                go_Ad_sam1.putExtra("qWolJuUnSeong", wolJuUnSeong);
                go_Ad_sam1.putExtra("qIlJuUnSeong", ilJuUnSeong);
                go_Ad_sam1.putExtra("qSiJuUnSeong", siJuUnSeong);
                // This flag differs from the one sent by the naming button, so the receiver can
                // tell the two entry points apart.
                go_Ad_sam1.putExtra("qMenuFlag", "16AP");

                // 결과로 넘어간다
                startActivity(go_Ad_sam1);
                Toast.makeText(this, "\uc140\ud504\uc791\uba85 \ucd94\uac00\uacb0\uc81c\ud558\uae30", Toast.LENGTH_SHORT).show();
                break;

            case R.id.back_btn: //이전 엑티비티로 돌아가기
                // Only this activity is closed, and the previous one in the back stack is shown
                // again. The static fields keep their values after finish.
                NamingActivity.this.finish();//:인텐트로 넘어간 액티비티 종료
                break;

        }//case end
    }//멤버함수 end
}
