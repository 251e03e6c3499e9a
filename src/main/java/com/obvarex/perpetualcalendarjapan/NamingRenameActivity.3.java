package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

import f.g_2;

/**
 * Selections are kept in static fields so they outlast a single call. Mode 1 writes the surname
 * fields, mode 2 the first-name fields, and mode 3 reads both to filter the second given-name
 * character.
 */
public class NamingRenameActivity extends g_2 {
    public static String favorableElements = "";
    public static String surnameStrokes = "";
    public static String firstNameStrokes = "";
    public static String surnameYinYang = "";
    public static String firstNameYinYang = "";
    public static String surnameHanja = "";
    public static String firstNameHanja = "";
    public static String secondNameHanja = "";
    public String[] nameData1;
    public String[] nameData2;
    public String[] nameData3;
    public String[][] altStringArrays;
    public String[][] cachedPropertyArrays;
    public ArrayAdapter<String> nameAdapter;
    public Spinner secondNameSpinner;
    public Spinner thirdNameSpinner;

    /**
     * mode 1 shows the surname hanja, mode 2 the first given-name character, mode 3 the second. An
     * empty hanjaChar in modes 2 and 3 builds the candidate list instead of showing one character.
     * Each property record is read by position: char 0 is the hanja, 2-4 the stroke count, 4 the
     * radical, 5 the pronunciation element, 6 the resource element, and 7 is "0" for yin and
     * anything else for yang.
     */
    public final void showHanjaInfo(final View root, String korName, String hanjaChar, int mode) {
        Log.i("NamingRenameActivity", "::: 2085 getHanjaProperty_Pro 한자 이름 속성값 불러오기 =========================");
        loadProperties();
        Log.i("NamingRenameActivity", "::: 2012 한글 = " + korName + "/ 한자 = " + hanjaChar);
        // Index i in this list must match index i in cachedPropertyArrays, because a syllable's
        // position here selects its property array.
        String[] koreanStrokeNames = getResources().getStringArray(R.array.hanja_eum_list_kor);

        String resultNum = "", resultBooNum = "", resultSF = "", resultSound = "", resultUm = "";
        String[] tempArray = {};
        String[] secondNameArray = {};

        // Sums of stroke counts regarded as favourable
        int[] targetNumbers = {1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33, 35, 37,
                          38, 39, 41, 42, 45, 47, 48, 50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81};

        if (mode == 1) { // surname
            try {
                int number = 0;
                // An unknown syllable runs past the array end. The catch below then leaves every
                // result empty and the label shows empty values.
                while (!koreanStrokeNames[number].equals(korName)) {
                    number++;
                }
                tempArray = cachedPropertyArrays[number];
                Log.i("NamingRenameActivity", "::: 2114 한자 배열수 = " + tempArray.length);
                Log.i("NamingRenameActivity", "::: 2115 한자 = " + hanjaChar);
                // Searches start at 1, so entry 0 of each property array is never read as a hanja
                // record.
                int pos = 1;
                while (!tempArray[pos].substring(0, 1).equals(hanjaChar)) {
                    pos++;
                }
                resultNum = tempArray[pos].substring(2, 4);
                resultBooNum = tempArray[pos].substring(4, 5);
                resultSF = tempArray[pos].substring(5, 6);
                resultSound = tempArray[pos].substring(6, 7);
                resultUm = tempArray[pos].substring(7, 8);
                surnameStrokes = resultNum;
                surnameYinYang = resultUm;
                surnameHanja = hanjaChar;
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView hanjaName1Property = (TextView) findViewById(R.id.tvHanjaSeong);
            hanjaName1Property.setText(hanjaChar);
            TextView hanjaName1 = (TextView) findViewById(R.id.tvHanjaSeongProperty);
            StringBuilder builder1 = new StringBuilder();
            builder1.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                    .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                    .append(resultUm.equals("0") ? "음(-)" : "양(+)");
            hanjaName1.setText(builder1.toString());
        } else if (mode == 2) { // first given-name character
            // The bound of 416 assumes the syllable list has at least that many entries. If no
            // syllable matches, secondNameArray stays empty.
            for (int i = 0; i != 416; i++) {
                if (koreanStrokeNames[i].equals(korName)) {
                    secondNameArray = cachedPropertyArrays[i];
                    break;
                }
            }
            Log.i("NamingRenameActivity", "::: 2159 한자 배열수 = " + secondNameArray.length);
            Log.i("NamingRenameActivity", "::: 2160 한자 = " + hanjaChar);
            // This branch needs surnameStrokes to hold a number, so mode 1 must have run first.
            // Otherwise parseInt throws.
            if (hanjaChar.equals("")) {
                Log.i("NamingRenameActivity", "::: 2165 mData2.length = " + nameData2.length);
                Log.i("NamingRenameActivity", "::: 2166 희용신 = " + favorableElements);
                String[] candidates = new String[50];
                Arrays.fill(candidates, "");
                // Candidates fill from slot 1 with no gaps, leaving slot 0 empty. This is what
                // lets the size checks below test single slots.
                int number5 = 1;
                // nameData2[i] and secondNameArray[i] must describe the same character, since the
                // loop bound comes from one and the record from the other.
                for (int i = 1; i < nameData2.length; i++) {
                    // Each character of favorableElements is one element code. Only lengths 2 and
                    // 3 are matched, so any other length yields no candidates.
                    if (favorableElements.length() == 2) {
                        if (secondNameArray[i].substring(6, 7).trim().equals(favorableElements.substring(0, 1)) || secondNameArray[i].substring(6, 7).trim().equals(favorableElements.substring(1))) {
                            StringBuilder builder2 = new StringBuilder();
                            builder2.append("::: 2182 ").append(nameData2[i]).append(", [자원오행] = ")
                                    .append(secondNameArray[i].substring(6, 7)).append(", [원획수] = ")
                                    .append(secondNameArray[i].substring(2, 4));
                            Log.i("NamingRenameActivity", builder2.toString());
                            // A character is kept only when surname strokes plus its own strokes
                            // is a favourable sum. For example, "08" + "13" = 21 is kept, while 8
                            // + 2 = 10 is dropped.
                            int number6 = Integer.parseInt(surnameStrokes.trim()) + Integer.parseInt(secondNameArray[i].substring(2, 4).trim());
                            // targetNumbers has no duplicates, so a character is added at most
                            // once.
                            for (int j = 0; j < 44; j++) {
                                if (targetNumbers[j] == number6) {
                                    candidates[number5] = nameData2[i];
                                    number5++;
                                }
                            }
                        }
                    } else if (favorableElements.length() == 3) {
                        if (secondNameArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || secondNameArray[i].substring(6, 7).equals(favorableElements.substring(1, 2)) || secondNameArray[i].substring(6, 7).equals(favorableElements.substring(2))) {
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append("::: 2199 ").append(nameData2[i]).append(", [자원오행] = ")
                                    .append(secondNameArray[i].substring(6, 7)).append(", [원획수] = ")
                                    .append(secondNameArray[i].substring(2, 4));
                            Log.i("NamingRenameActivity", builder3.toString());
                            int number7 = Integer.parseInt(surnameStrokes.trim()) + Integer.parseInt(secondNameArray[i].substring(2, 4).trim());
                            for (int j = 0; j < 44; j++) {
                                if (targetNumbers[j] == number7) {
                                    candidates[number5] = nameData2[i];
                                    number5++;
                                }
                            }
                        }
                    }
                }
                // Shrink the list to the smallest array that holds the matches
                String[] finalArray;
                // An empty slot 5 means at most 4 matches (slots 1-4), so an array of 5 suffices.
                // For example, 7 matches fill slot 5 but not slot 10, giving an array of 10.
                if (candidates[5].equals("")) {
                    finalArray = new String[5];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    // nameData2 is replaced, so a later call with an empty hanja loops only up to
                    // the new length.
                    nameData2 = finalArray;
                } else if (candidates[10].equals("")) {
                    finalArray = new String[10];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    nameData2 = finalArray;
                } else if (candidates[20].equals("")) {
                    finalArray = new String[20];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    nameData2 = finalArray;
                } else if (candidates[25].equals("")) {
                    finalArray = new String[25];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    nameData2 = finalArray;
                } else if (candidates[35].equals("")) {
                    finalArray = new String[35];
                    Arrays.fill(finalArray, "");
                    int count = 1;
                    for (int i = 1; i < 50; i++) {
                        if (!candidates[i].equals("")) {
                            finalArray[count] = candidates[i];
                            count++;
                        }
                    }
                    nameData2 = finalArray;
                } else {
                    nameData2 = candidates;
                }
                // An empty slot 1 means nothing matched, so the second-name checkbox is cleared
                // and its spinner disabled.
                if (candidates[1].equals("")) {
                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);
                    cbSecondName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    Snackbar sn = Snackbar.k(root, "사주에 맞는 한자(漢字)가 없습니다.[2]");
                    sn.l();
                    sn.m();
                }
            } else {
                // Picking a first given-name character stores its strokes and yin/yang for the
                // mode 3 filter.
                int num3 = 1;
                while (!secondNameArray[num3].substring(0, 1).equals(hanjaChar)) {
                    num3++;
                }
                resultNum = secondNameArray[num3].substring(2, 4);
                resultBooNum = secondNameArray[num3].substring(4, 5);
                resultSF = secondNameArray[num3].substring(5, 6);
                resultSound = secondNameArray[num3].substring(6, 7);
                resultUm = secondNameArray[num3].substring(7, 8);
                firstNameStrokes = resultNum;
                firstNameYinYang = resultUm;
                firstNameHanja = hanjaChar;
                TextView hanjaName2Property = (TextView) findViewById(R.id.tvHanjaName1);
                hanjaName2Property.setText(hanjaChar);
                TextView hanjaName2 = (TextView) findViewById(R.id.tvHanjaName1Property);
                StringBuilder builder4 = new StringBuilder();
                builder4.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                        .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                        .append(resultUm.equals("0") ? "음(-)" : "양(+)");
                hanjaName2.setText(builder4.toString());
            }
        } else if (mode == 3) { // second given-name character
            for (int i = 0; i != 416; i++) {
                if (koreanStrokeNames[i].equals(korName)) {
                    tempArray = cachedPropertyArrays[i];
                    break;
                }
            }
            Log.i("NamingRenameActivity", "::: 2320 한자 배열수 = " + tempArray.length);
            Log.i("NamingRenameActivity", "::: 2321 한자 = " + hanjaChar);
            // Without a property array or a chosen first given-name character there is nothing to
            // balance against, so the third name is switched off.
            if (tempArray.length == 0 || firstNameStrokes.equals("")) {
                CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                cbThirdName.setChecked(false);
                thirdNameSpinner.setEnabled(false);
                return;
            }
            if (hanjaChar.equals("")) {
                Log.i("NamingRenameActivity", "::: 2331 mData3.length = " + nameData3.length);
                Log.i("NamingRenameActivity", "::: 2332 희용신 = " + favorableElements);
                String[] candidates = new String[60];
                Arrays.fill(candidates, "");
                int number5 = 1;
                // tempArray[i] and nameData3[i] must describe the same character.
                for (int i = 1; i < nameData3.length; i++) {
                    if (favorableElements.length() == 2) {
                        if (tempArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(1))) {
                            StringBuilder builder5 = new StringBuilder();
                            builder5.append("::: 2355 ").append(nameData3[i]).append(", [자원오행] = ")
                                    .append(tempArray[i].substring(6, 7)).append(" [음양] = ")
                                    .append(tempArray[i].substring(7, 8));
                            Log.i("NamingRenameActivity", builder5.toString());
                            String currentUm = tempArray[i].substring(7, 8);
                            // Balance yin and yang against the surname and the first character
                            if (surnameYinYang.equals("0") && firstNameYinYang.equals("0")) {
                                if (currentUm.equals("1")) {
                                    candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else if (surnameYinYang.equals("1") && firstNameYinYang.equals("1")) {
                                if (currentUm.equals("0")) {
                                    candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else {
                                candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                            }
                            // The slot advances even when the yin/yang rule rejects the character,
                            // which leaves "" gaps. The copy into filtered below closes them.
                            number5++;
                        }
                    } else if (favorableElements.length() == 3) {
                        if (tempArray[i].substring(6, 7).equals(favorableElements.substring(0, 1)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(1, 2)) || tempArray[i].substring(6, 7).equals(favorableElements.substring(2))) {
                            StringBuilder builder6 = new StringBuilder();
                            builder6.append("::: 2381 ").append(nameData3[i]).append(", [자원오행] = ")
                                    .append(tempArray[i].substring(6, 7)).append(" [음양] = ")
                                    .append(tempArray[i].substring(7, 8));
                            Log.i("NamingRenameActivity", builder6.toString());
                            String currentUm = tempArray[i].substring(7, 8);
                            if (surnameYinYang.equals("0") && firstNameYinYang.equals("0")) {
                                if (currentUm.equals("1")) {
                                    candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else if (surnameYinYang.equals("1") && firstNameYinYang.equals("1")) {
                                if (currentUm.equals("0")) {
                                    candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                                }
                            } else {
                                candidates[number5] = lookupMeaning(i, tempArray[i].substring(2, 4).trim());
                            }
                            number5++;
                        }
                    }
                }
                // Copies non-empty entries into consecutive slots from 1, so the size checks below
                // can test single slots.
                String[] filtered = new String[35];
                Arrays.fill(filtered, "");
                int count = 1;
                for (int i = 1; i < 60; i++) {
                    if (!candidates[i].equals("")) {
                        filtered[count] = candidates[i];
                        count++;
                    }
                }
                // count starts at 1, so the logged value is the number of kept characters plus
                // one.
                Log.i("NamingRenameActivity", "::: 2413 필터 검정 후 최종 데이타 갯수 = " + count);
                String[] finalArray2;
                int count2;
                int i;
                // An empty slot 4 means at most 3 kept characters. The sizes step through 4, 6,
                // 10, 20 and 25, otherwise the full 35 is used.
                if (filtered[4].equals("")) {
                    finalArray2 = new String[4];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    nameData3 = finalArray2;
                } else if (filtered[6].equals("")) {
                    finalArray2 = new String[6];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    nameData3 = finalArray2;
                } else if (filtered[10].equals("")) {
                    finalArray2 = new String[10];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    nameData3 = finalArray2;
                } else if (filtered[20].equals("")) {
                    finalArray2 = new String[20];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    nameData3 = finalArray2;
                } else if (filtered[25].equals("")) {
                    finalArray2 = new String[25];
                    Arrays.fill(finalArray2, "");
                    count2 = 1;
                    for (i = 1; i < 35; i++) {
                        if (!filtered[i].equals("")) {
                            finalArray2[count2] = filtered[i];
                            count2++;
                        }
                    }
                    nameData3 = finalArray2;
                } else {
                    nameData3 = filtered;
                }
                // Nothing passed the element and yin/yang filters, so the third-name checkbox is
                // cleared and its spinner disabled.
                if (filtered[1].equals("")) {
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);
                    cbThirdName.setChecked(false);
                    thirdNameSpinner.setEnabled(false);
                    Snackbar s = Snackbar.k(root, "사주에 맞는 한자(漢字)가 없습니다.[3]");
                    s.l();
                    s.m();
                }
            } else {
                // Only the hanja itself is stored for the second given-name character. Its strokes
                // and yin/yang are shown but not kept.
                int number10 = 1;
                while (!tempArray[number10].substring(0, 1).equals(hanjaChar)) {
                    number10++;
                }
                resultNum = tempArray[number10].substring(2, 4);
                resultBooNum = tempArray[number10].substring(4, 5);
                resultSF = tempArray[number10].substring(5, 6);
                resultSound = tempArray[number10].substring(6, 7);
                resultUm = tempArray[number10].substring(7, 8);
                secondNameHanja = hanjaChar;
                TextView hanjaName3Property = (TextView) findViewById(R.id.tvHanjaName2);
                hanjaName3Property.setText(hanjaChar);
                TextView hanjaName3 = (TextView) findViewById(R.id.tvHanjaName2Property);
                StringBuilder builder7 = new StringBuilder();
                builder7.append("원획(").append(resultNum).append(") ").append("부수(").append(resultBooNum).append(") ")
                        .append("발음오행(").append(resultSF).append(") ").append("자원오행(").append(resultSound).append(") ")
                        .append(resultUm.equals("0") ? "음(-)" : "양(+)");
                hanjaName3.setText(builder7.toString());
            }
        }
    }

}
