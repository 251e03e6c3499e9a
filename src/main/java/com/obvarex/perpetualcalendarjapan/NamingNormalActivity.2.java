package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import compat.BaseCompatActivity;

public class NamingNormalActivity extends BaseCompatActivity {

    public static String selectedSeongHanja = ""; // 선택된 성의 한자
    public static String selectedName1Hanja = ""; // 선택된 첫번째 이름 한자
    public static String selectedName2Hanja = ""; // 선택된 두번째 이름 한자
    public String[] hanjaList;
    // 한글 음별 한자 목록 (첫 항목 이후 각 항목: 한자, 원획, 부수, 발음오행, 자원오행, 음양)
    public String[][] hanjaAltTable;
    public ArrayAdapter<String> hanjaAdapter;

    // =================================================================================================================
    // 개요 : 선택된 한자에 대한 다양한 속성값을 불러와서 화면에 뿌려주는 함수.
    //       flag 1 = 성, 2 = 첫번째 이름, 3 = 두번째 이름
    // =================================================================================================================
    public final void loadHanjaProperty(String hangul, String hanja, int flag) {
        // Fields start empty so that the flag-1 property text can still be built when the lookup
        // below fails.
        String sExport = "", sHelpful = "", sCharacter = "", sHeart = "", sMyself = "";

        String sNegative = "음(-)"; // 음
        String sPositive = "양(+)"; // 양

        Log.i("NamingNormalActivity","::: 2227 =========== 한자 이름 속성값 불러오기 =============");

        // This runs before hanjaAltTable is read, so the rows below come from this call.
        initHanjaTables(); // 한자 음 및 속성 시트

        Log.i("NamingNormalActivity","::: 2232 한글 = " + hangul + "/ 한자 = " + hanja);

        // 한자의 원획수, 부수, 발음오행, 자원오행, 음양값을 추출

        Log.i("NamingNormalActivity","::: 2233 =========== 한자 속성 값 추출 시작 ============ ");

        // 한글 음 목록을 리소스에서 가져옵니다.
        String[] hanja_array_korean = getResources().getStringArray(R.array.hanja_eum_list_kor);
        // If no matching reading is found, this stays empty, and the flag-2/3 scan at index 1
        // throws.
        String[] hanjaListStr = new String[]{};

        int i;

            // 성 검색의 경우
            if (flag == 1) {
                try {
                    // 한글 음의 위치를 배열에서 찾습니다.
                    for (i = 0; !hanja_array_korean[i].equals(hangul); i++) {
                    }
                    // hanjaAltTable rows run parallel to the reading list, so index i in one is
                    // index i in the other.
                    hanjaListStr = hanjaAltTable[i];
                    Log.i("NamingNormalActivity","::: 2257 한자 배열수 = " + hanjaListStr.length);
                    Log.i("NamingNormalActivity","::: 2258 한자 = " + hanja);
                    // The scan starts at 1 because a row's first item is not a hanja record. It
                    // compares only the first character, and the first match wins.
                    for (i = 1; !(hanjaListStr[i].substring(0, 1)).equals(hanja); i++) {
                    } // 선택한 한자의 위치 검색

                    // Record layout: char 0 is the hanja, chars 2–3 are the stroke count, then
                    // radical, sound element, source element and yin-yang. For example, "12" in
                    // chars 2–3 is shown as 원획(12). Each record needs at least 8 characters.
                    sExport = hanjaListStr[i].substring(2, 4);
                    sHelpful = hanjaListStr[i].substring(4, 5);
                    sCharacter = hanjaListStr[i].substring(5, 6);
                    sHeart = hanjaListStr[i].substring(6, 7);
                    sMyself = hanjaListStr[i].substring(7, 8);
                    // This is set only when the whole record parsed without an exception.
                    selectedSeongHanja = hanja;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView tvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                tvHanjaSeong.setText(hanja);

                TextView tvHanjaSeongProperty = (TextView) findViewById(R.id.tvHanjaSeongProperty);

                // Only "0" means 음. Anything else, including the empty string after a failed
                // lookup, shows 양.
                if (!sMyself.equals("0")) {
                    tvHanjaSeongProperty.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sPositive);
                } else {
                    tvHanjaSeongProperty.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sNegative);
                }
            }

            // 첫번째 이름
            else if (flag == 2) {
                // Only the first 416 readings are searched, so the resource array must hold at
                // least that many.
                for (i = 0; i != 416; i++) {
                    if (hanja_array_korean[i].equals(hangul)) {
                        hanjaListStr = hanjaAltTable[i];
                        break;
                    }
                }
                Log.i("NamingNormalActivity","::: 2302 한자 배열수 = " + hanjaListStr.length);

                Log.i("NamingNormalActivity","::: 2303 한자 = " + hanja);
                for (i = 1; !(hanjaListStr[i].substring(0, 1)).equals(hanja); i++) {
                } // 선택한 한자의 위치 검색

                sExport = hanjaListStr[i].substring(2, 4);
                sHelpful = hanjaListStr[i].substring(4, 5);
                sCharacter = hanjaListStr[i].substring(5, 6);
                sHeart = hanjaListStr[i].substring(6, 7);
                sMyself = hanjaListStr[i].substring(7, 8);

                selectedName1Hanja = hanja;
                TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                tvHanjaName1.setText(hanja);

                TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);

                // Same rule as for the surname, with the branches in the opposite order.
                if (sMyself.equals("0")) {
                    tvHanjaName1Property.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sNegative);
                } else {
                    tvHanjaName1Property.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sPositive);
                }
            }

            // 두번째 이름
            else if (flag == 3) {
                for (i = 0; i != 416; i++) {
                    if (hanja_array_korean[i].equals(hangul)) {
                        hanjaListStr = hanjaAltTable[i];
                        break;
                    }
                }

                Log.i("NamingNormalActivity","::: 2346 한자 배열수 = " + hanjaListStr.length);

                Log.i("NamingNormalActivity","::: 2347 한자 = " + hanja);
                for (i = 1; !(hanjaListStr[i].substring(0, 1)).equals(hanja); i++) {
                } // 선택한 한자의 위치 검색

                sExport = hanjaListStr[i].substring(2, 4);
                sHelpful = hanjaListStr[i].substring(4, 5);
                sCharacter = hanjaListStr[i].substring(5, 6);
                sHeart = hanjaListStr[i].substring(6, 7);
                sMyself = hanjaListStr[i].substring(7, 8);

                selectedName2Hanja = hanja;
                TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                tvHanjaName2.setText(hanja);

                TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);

                if (sMyself.equals("0")) {
                    tvHanjaName2Property.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sNegative);
                } else {
                    tvHanjaName2Property.setText("원획(" + sExport + ") " + "부수(" + sHelpful + ") 발음오행(" + sCharacter + ") 자원오행(" + sHeart + ") " + sPositive);
                }
            }
        }
}
