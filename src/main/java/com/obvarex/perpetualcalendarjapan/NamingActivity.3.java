package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import f.g_2;

/**
 * Activity that picks hanja for each name syllable and shows their stroke and element properties.
 */
public class NamingActivity extends g_2 {
    /**
     * State carried between calls and shared by all instances. The surname step sets pSeongStroke,
     * pSeongEumYang and selectedHanja, the name1 step sets name1Stroke, pName1EumYang and
     * name1Hanja, and the name2 step reads them.
     */
    public static String unfavoredYongSin = "", pSeongStroke = "", name1Stroke = "", pSeongEumYang = "",
            pName1EumYang = "", selectedHanja = "", name1Hanja = "", name2Hanja = "";
    public String[] mData;
    public String[] mData2;
    public String[] mData3;
    public String[][] mData2_3;
    /**
     * mData2_2[i] is the hanja record list for the i-th syllable of hanja_eum_list_kor, and its
     * entry 0 is never read as a record.
     */
    public String[][] mData2_2;
    public ArrayAdapter<String> adapter;
    public Spinner name1Spinner;
    public Spinner name2Spinner;


    /**
     * qSequence 1 is the surname, 2 name1 and 3 name2, and other values do nothing. For 2 and 3,
     * an empty sHanjaString rebuilds mData2 or mData3 as a filtered candidate list and returns
     * without touching the property views. Otherwise the hanja's record is decoded and shown.
     */
    public final void showHanjaProperty(View v, String sHangulChar, final String sHanjaString, int qSequence) {
        // qSequence : 1=성, 2=이름1, 3=이름2
        Log.i("NamingActivity", "::: 2113 getHanjaProperty_Pro 한자 이름 속성값 불러오기 ===================");
        loadMapProperties();
        Log.i("NamingActivity", "::: 2118 한글 = " + sHangulChar + "/ 한자 = " + sHanjaString);
        Log.i("NamingActivity", "::: 2119 =========== 한자 속성 값 추출 시작 ============ ");
        String[] sHangulTemp = getResources().getStringArray(R.array.hanja_eum_list_kor);

        String sSeongStroke, sSeongStrokeGodHo, sSeongEumYang, sSeongRootNumber, sSeongMyEng;
        String sName1HanjaString, sName1Stroke, sName1StrokeGodHo, sName1EumYang, sName1RootNumber, sName1MyEng;
        String sName2HanjaString, sName2Stroke, sName2StrokeGodHo, sName2EumYang, sName2RootNumber, sName2MyEng;

        String[] name1HanjaData = new String[0];
        String[] name2HanjaData = new String[0];
        String[] mData1_2;

        int i, i2, k;

        int[] qNumber = new int[]{1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33,
                35, 37, 38, 39, 41, 42, 45, 47, 48, 50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81}; // 총44개

        switch (qSequence) {
            case 1: //성
                sSeongStroke = "";
                sSeongStrokeGodHo = "";
                sSeongEumYang = "";
                sSeongRootNumber = "";
                sSeongMyEng = "";
                try {
                    i = 0;
                    while (true) {
                        // Assumes sHangulChar occurs in hanja_eum_list_kor, because mData2_2 is
                        // indexed in the same order.
                        if (sHangulTemp[i].equals(sHangulChar)) break; // 1차덱스 구함
                        i++;
                    }
                    mData1_2 = mData2_2[i];
                    Log.i("NamingActivity", "::: 2143 한자 배열수 = " + mData1_2.length);
                    Log.i("NamingActivity", "::: 2144 한자 = " + sHanjaString);

                    // The search starts at 1, so entry 0 of each list is never matched. If nothing
                    // matches, the index runs off the end and the catch below leaves all five
                    // fields as "".
                    k = 1;
                    while (true) {
                        if (mData1_2[k].substring(0, 1).equals(sHanjaString)) break; // 2차 매칭
                        k++;
                    }
                    // Record layout: char 0 is the hanja, 2-3 the 원획수, 4 부수획수, 5 발음오행, 6 자원오행 and
                    // 7 음양 ("0" shows as 음, anything else as 양). Each entry needs at least 8
                    // chars.
                    sSeongStroke = mData1_2[k].substring(2, 4);  // 원획수
                    sSeongStrokeGodHo = mData1_2[k].substring(4, 5);  // 부수획수
                    sSeongEumYang = mData1_2[k].substring(5, 6);  // 발음오행
                    sSeongRootNumber = mData1_2[k].substring(6, 7);  // 자원오행
                    sSeongMyEng = mData1_2[k].substring(7, 8);  // 음양
                    pSeongStroke = sSeongStroke;
                    // pSeongEumYang receives the 음양 char (index 7), not the 발음오행 one, and name2
                    // filtering compares it with "0" and "1".
                    pSeongEumYang = sSeongMyEng;
                    selectedHanja = sHanjaString;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView tvSeongHanja = findViewById(R.id.tvHanjaSeong);
                tvSeongHanja.setText(sHanjaString);
                TextView tvSeongHanjaProperty = findViewById(R.id.tvHanjaSeongProperty);

                String sSpliteResult1 = "";
                if (sSeongMyEng.equals("0")) {
                    sSpliteResult1 = "음(-)";
                } else {
                    sSpliteResult1 = "양(+)";
                }
                String sResultData = "원획(" + sSeongStroke + ") " + "부수(" + sSeongStrokeGodHo + ") " +
                        "발음오행(" + sSeongEumYang + ") " + "자원오행(" + sSeongRootNumber + ") " + sSpliteResult1;
                tvSeongHanjaProperty.setText(sResultData);
                break;
            case 2: // 이름1
                // Only the first 416 entries of hanja_eum_list_kor are searched. If none matches,
                // name1HanjaData stays an empty array.
                for (i2 = 0; i2 != 416; i2++) {
                    if (sHangulTemp[i2].equals(sHangulChar)) { // 1차덱스 구함
                        name1HanjaData = mData2_2[i2];
                        break;
                    }
                }

                Log.i("NamingActivity", "::: 2188 한자 배열수 = " + name1HanjaData.length + ", 이름1 = " + sHangulChar);
                if (sHanjaString.equals("")) {
                    Log.i("NamingActivity", "::: 2193 mData2.length = " + mData2.length);
                    Log.i("NamingActivity", "::: 2194 희용신 = " + unfavoredYongSin);
                    // 50 slots with index 0 unused, so at most 49 candidates fit.
                    String[] mData2_1 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_5 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_6 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", ""};
                    String[] mData2_7 = new String[]{"", "", "", "", "", "", "", "", "", ""};
                    String[] mData2_8 = new String[]{"", "", "", "", ""};
                    int ii = 1;
                    // k walks mData2 and name1HanjaData in step, so both must be aligned by index
                    // and name1HanjaData must be at least as long as mData2. Index 0 is skipped in
                    // both.
                    for (k = 1; k <= mData2.length - 1; k++) {
                        // unfavoredYongSin holds 2 or 3 element characters, and each is compared
                        // with the 자원오행 char. Any other length yields no candidates.
                        if (unfavoredYongSin.length() == 2 &&
                                (name1HanjaData[k].substring(6, 7).trim().equals(unfavoredYongSin.substring(0, 1)) ||
                                        name1HanjaData[k].substring(6, 7).trim().equals(unfavoredYongSin.substring(1)))) {
                            // 이름1 자원오행 희용신이면 통과
                            Log.i("NamingActivity", "::: 2211 " + mData2[k] +
                                    ", [자원오행] = " + name1HanjaData[k].substring(6, 7) +
                                    ", [원획수] = " + name1HanjaData[k].substring(2, 4));
                            // pSeongStroke must already hold digits from a qSequence 1 call,
                            // because its empty default makes parseInt throw.
                            int pSeongStrokex = Integer.parseInt(pSeongStroke.trim());
                            // 형격 is the surname's strokes plus this hanja's 원획수, and the hanja is
                            // kept only if the sum is in qNumber. E.g. 10 + 7 = 17 is listed and
                            // kept, while 10 + 9 = 19 is not.
                            int qeokil = pSeongStrokex + Integer.parseInt(name1HanjaData[k].substring(2, 4).trim());
                            Log.i("NamingActivity", "::: 2215 형격(a+b) = " + qeokil + "");
                            // The bound 44 is qNumber's length and must change with it. qNumber's
                            // values are distinct, so each k is added at most once.
                            for (int ia = 0; ia < 44; ia++) {
                                if (qNumber[ia] == qeokil) {
                                    Log.i("NamingActivity", "::: 2218 k = " + k);
                                    mData2_1[ii] = mData2[k];
                                    ii++;
                                }
                            }
                        } else if (unfavoredYongSin.length() == 3 &&
                                (name1HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(0, 1)) ||
                                        name1HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(1, 2)) ||
                                        name1HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(2)))) {
                            // 이름1 자원오행 희용신이면 통과
                            Log.i("NamingActivity", "::: 2229 " + mData2[k] +
                                    ", [자원오행] = " + name1HanjaData[k].substring(6, 7) +
                                    ", [원획수] = " + name1HanjaData[k].substring(2, 4));
                            int pSeongStrokex = Integer.parseInt(pSeongStroke.trim());
                            int qeokil = pSeongStrokex + Integer.parseInt(name1HanjaData[k].substring(2, 4).trim());
                            Log.i("NamingActivity", "::: 2233 형격(a+b) = " + qeokil + "");
                            for (int ia = 0; ia < 44; ia++) {
                                if (qNumber[ia] == qeokil) {
                                    mData2_1[ii] = mData2[k];
                                    ii++;
                                }
                            }
                        }
                    }
                    // 결과 개수에 맞는 크기의 배열로 옮김
                    if (mData2_1[5].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_8[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_8;
                    } else if (mData2_1[10].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_7[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_7;

                    } else if (mData2_1[20].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_6[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_6;

                    } else if (mData2_1[25].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_5[ii] = mData2_1[k];
                                ii++;
                            }
                        }
                        mData2 = mData2_5;
                    } else if (mData2_1[35].equals("")) {
                        ii = 1;
                        for (k = 1; k < 50; k++) {
                            if (!mData2_1[k].equals("")) {
                                mData2_4[ii] = mData2_1[k];
                                ii++;

                            }
                        }
                        mData2 = mData2_4;

                    } else {
                        mData2 = mData2_1;
                    }

                    // Slot 1 empty means there is no candidate at all. By this point mData2 has
                    // already been replaced by the all-empty 5-slot array.
                    if (mData2_1[1].equals("")) {
                        final CheckBox cbSecondName = findViewById(R.id.cbSecondName);
                        cbSecondName.setChecked(false);
                        name1Spinner.setEnabled(false);
                        final Snackbar snackbar = Snackbar.k(v,
                                "사주에 맞는 한자(漢字)가 없습니다.[2]");
                        snackbar.l();
                        snackbar.m();
                        return;
                    }
                    return;
                }

                // Precondition: sHanjaString occurs in name1HanjaData from index 1 on, since the
                // loop has no other exit.
                k = 1;
                while (true) {
                    sName1HanjaString = name1HanjaData[k].substring(0, 1);
                    if (sName1HanjaString.equals(sHanjaString)) break; // 2차 매칭
                    k++;
                }
                sName1Stroke = name1HanjaData[k].substring(2, 4);  // 원획수
                sName1StrokeGodHo = name1HanjaData[k].substring(4, 5);  // 부수획수
                sName1EumYang = name1HanjaData[k].substring(5, 6);  // 발음오행
                sName1RootNumber = name1HanjaData[k].substring(6, 7);  // 자원오행
                sName1MyEng = name1HanjaData[k].substring(7, 8);  // 음양
                name1Stroke = sName1Stroke;
                // These statics feed later steps: name1Stroke gates name2, and pName1EumYang
                // drives name2's 음양 rule.
                pName1EumYang = sName1MyEng;
                name1Hanja = sName1HanjaString;

                TextView tvName1Hanja = findViewById(R.id.tvHanjaName1);
                tvName1Hanja.setText(sName1HanjaString);
                TextView tvName1HanjaProperty = findViewById(R.id.tvHanjaName1Property);
                String sSpliteResult2 = "";
                if (sName1MyEng.equals("0")) {
                    sSpliteResult2 = "음(-)";
                } else {
                    sSpliteResult2 = "양(+)";
                }
                String sResultData2 = "원획(" + sName1Stroke + ") " + "부수(" + sName1StrokeGodHo + ") " +
                        "발음오행(" + sName1EumYang + ") " + "자원오행(" + sName1RootNumber + ") " + sSpliteResult2;
                tvName1HanjaProperty.setText(sResultData2);
                break;
            case 3: // 이름2
                for (k = 0; k != 416; k++) {
                    if (sHangulTemp[k].equals(sHangulChar)) { // 1차덱스 구함
                        name2HanjaData = mData2_2[k];
                        break;
                    }
                }
                Log.i("NamingActivity", "::: 2349 한자 배열수 = " + name2HanjaData.length + ", 이름2 = " + sHangulChar);
                // Name2 needs a hanja list for its syllable and a chosen name1 hanja (name1Stroke
                // is set by qSequence 2). Otherwise its checkbox and spinner are switched off.
                if (name2HanjaData.length == 0 || name1Stroke.equals("")) {
                    final CheckBox cbThirdName = findViewById(R.id.cbThirdName);
                    cbThirdName.setChecked(false);
                    name2Spinner.setEnabled(false);
                    return;
                }

                Log.i("NamingActivity", "::: 2358 qNameHanjaString = " + sHanjaString);
                if (sHanjaString.equals("")) {
                    Log.i("NamingActivity", "::: 2359 mData3.length = " + mData3.length);
                    Log.i("NamingActivity", "::: 2360 희용신 = " + unfavoredYongSin);
                    // 60 slots, and ii counts every element match including gaps, so at most 59
                    // matches fit.
                    String[] mData3_1 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_5 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", ""};
                    String[] mData3_6 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", ""};
                    String[] mData3_7 = new String[]{"", "", "", "", "", "", "", "", "", ""};
                    String[] mData3_8 = new String[]{"", "", "", "", "", ""};
                    String[] mData3_9 = new String[]{"", "", "", ""};
                    int ii = 1;
                    for (k = 1; k <= mData3.length - 1; k++) {
                        if (unfavoredYongSin.length() == 2 &&
                                (name2HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(0, 1)) ||
                                        name2HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(1)))) {
                            Log.i("NamingActivity", "::: 2386 " + mData3[k] + ", [자원오행] = " +
                                    name2HanjaData[k].substring(6, 7) + " [음양] = " + name2HanjaData[k].substring(7, 8));
                            String sxName2EumYang = name2HanjaData[k].substring(7, 8); // 음양
                            // Yin-yang balance: if surname and name1 are both 음 ("0"), only a 양
                            // ("1") name2 passes. If both are 양, only a 음 name2 passes. Any mix
                            // accepts either, e.g. surname 0 with name1 1 keeps every element
                            // match.
                            if (pSeongEumYang.equals("0") && pName1EumYang.equals("0")) {
                                //pSeongEumYang = 성씨 음양    pName1EumYang = 이름1 음양   sxName2EumYang = 이름2 음양
                                if (sxName2EumYang.equals("1")) {
                                    mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else if (pSeongEumYang.equals("1") && pName1EumYang.equals("1")) {
                                if (sxName2EumYang.equals("0")) {
                                    mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else {
                                mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                            }
                        } else if (unfavoredYongSin.length() == 3 &&
                                (name2HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(0, 1)) ||
                                        name2HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(1, 2)) ||
                                        name2HanjaData[k].substring(6, 7).equals(unfavoredYongSin.substring(2)))) {
                            Log.i("NamingActivity", "::: 2405 " + mData3[k] + ", [자원오행] = " +
                                    name2HanjaData[k].substring(6, 7) + " [음양] = " + name2HanjaData[k].substring(7, 8));
                            String sxName2EumYang = name2HanjaData[k].substring(7, 8); // 음양
                            if (pSeongEumYang.equals("0") && pName1EumYang.equals("0")) {
                                if (sxName2EumYang.equals("1")) {
                                    Log.i("NamingActivity", "::: 2418 pSeongEumYang = " + pSeongEumYang +
                                            ",  pName1EumYang = " + pName1EumYang + ",  sName2EumYang = " +
                                            sxName2EumYang);
                                    mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else if (pSeongEumYang.equals("1") && pName1EumYang.equals("1")) {
                                if (sxName2EumYang.equals("0")) {
                                    Log.i("NamingActivity", "::: 2425 pSeongEumYang = " + pSeongEumYang +
                                            ",  pName1EumYang = " + pName1EumYang + ",  sName2EumYang = " +
                                            sxName2EumYang);
                                    mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                                }
                            } else {
                                mData3_1[ii] = getMeaning_Naming_Pro(k, name2HanjaData[k].substring(2, 4).trim());
                            }
                        } else {
                            continue;
                        }
                        // ii advances for every hanja whose 자원오행 matches, even when the 음양 rule
                        // above stores nothing. mData3_1 can therefore have empty gaps, which the
                        // compaction into mData3_4 closes.
                        ii++;
                    }
                    Log.i("NamingActivity", "::: 2439 mData3_1.length = 60");
                    // 빈 항목을 빼고 앞으로 모음
                    int l = 1;
                    for (k = 1; k < 60; k++) {
                        if (!mData3_1[k].equals("")) {
                            mData3_4[l] = mData3_1[k];
                            l++;
                        }
                    }
                    Log.i("NamingActivity", "::: 2437 필터 검정 후 최종 데이타 갯수 = " + l);

                    // 결과 개수에 맞는 크기의 배열로 옮김
                    if (mData3_4[4].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_9[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_9;
                    } else if (mData3_4[6].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_8[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_8;
                    } else if (mData3_4[10].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_7[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_7;
                    } else if (mData3_4[20].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_6[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_6;
                    } else if (mData3_4[25].equals("")) {
                        ii = 1;
                        for (k = 1; k < 35; k++) {
                            if (!mData3_4[k].equals("")) {
                                mData3_5[ii] = mData3_4[k];
                                ii++;
                            }
                        }
                        mData3 = mData3_5;
                    } else {
                        mData3 = mData3_4;
                    }

                    // Slot 1 empty means no name2 candidate survived. By this point mData3 has
                    // already been replaced by the all-empty 4-slot array.
                    if (mData3_4[1].equals("")) {
                        final CheckBox cbThirdName = findViewById(R.id.cbThirdName);
                        cbThirdName.setChecked(false);
                        name2Spinner.setEnabled(false);
                        final Snackbar snackbar = Snackbar.k(v,
                                "사주에 맞는 한자(漢字)가 없습니다.[3]");
                        snackbar.l();
                        snackbar.m();
                        return;
                    }
                    return;
                }
                // Precondition: sHanjaString occurs in name2HanjaData from index 1 on, since the
                // loop has no other exit.
                k = 1;
                while (true) {
                    sName2HanjaString = name2HanjaData[k].substring(0, 1);
                    if (sName2HanjaString.equals(sHanjaString)) break; // 2차 매칭
                    k++;
                }
                sName2Stroke = name2HanjaData[k].substring(2, 4);  // 원획수
                sName2StrokeGodHo = name2HanjaData[k].substring(4, 5);  // 부수획수
                sName2EumYang = name2HanjaData[k].substring(5, 6);  // 발음오행
                sName2RootNumber = name2HanjaData[k].substring(6, 7);  // 자원오행
                sName2MyEng = name2HanjaData[k].substring(7, 8);  // 음양
                name2Hanja = sName2HanjaString;

                TextView tvName2Hanja = findViewById(R.id.tvHanjaName2);
                tvName2Hanja.setText(sName2HanjaString);
                TextView tvName2HanjaProperty = findViewById(R.id.tvHanjaName2Property);
                String sSpliteResult3 = "";
                if (sName2MyEng.equals("0")) {
                    sSpliteResult3 = "음(-)";
                } else {
                    sSpliteResult3 = "양(+)";
                }
                String sResultData3 = "원획(" + sName2Stroke + ") " + "부수(" + sName2StrokeGodHo + ") " +
                        "발음오행(" + sName2EumYang + ") " + "자원오행(" + sName2RootNumber + ") " + sSpliteResult3;
                tvName2HanjaProperty.setText(sResultData3);
                break;
            default:
                break;
        }
    }// showHanjaProperty



}
