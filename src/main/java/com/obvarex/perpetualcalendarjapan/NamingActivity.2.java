package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import compat.CompatActivity;

public class NamingActivity extends CompatActivity {

    // 원획수
    public static String seongStroke = "";      // 성원획
    public static String name1Stroke = "";   // 이원획
    public static String seongEumYang = "";      // 성음양
    public static String name1EumYang = ""; // 이음양

    public static String selectedHanja = "";  // 선택한 한자 인명용
    public static String name1Hanja = "";
    public static String name2Hanja = "";

    public String[] hangulLabels;
    public String[] kanjiLabels;
    public String[] fortuneMeanings;
    public String[][] altSyllableTable;
    public String[][] hanjaEumTable;
    public ArrayAdapter<String> listAdapter;

    // 운명길흉
    public final String getFortuneMeaning(int s, String n1) {
        String fortuneMeaning = "";
        int luckyValueCount = 44;

        int[] luckyValueArr = new int[luckyValueCount];

        luckyValueArr[0] = 1;
        luckyValueArr[1] = 3;
        luckyValueArr[2] = 5;
        luckyValueArr[3] = 6;
        luckyValueArr[4] = 7;
        luckyValueArr[5] = 8;
        luckyValueArr[6] = 11;
        luckyValueArr[7] = 13;
        luckyValueArr[8] = 15;
        luckyValueArr[9] = 16;
        luckyValueArr[10] = 17;
        luckyValueArr[11] = 18;
        luckyValueArr[12] = 21;
        luckyValueArr[13] = 23;
        luckyValueArr[14] = 24;
        luckyValueArr[15] = 25;
        luckyValueArr[16] = 26;
        luckyValueArr[17] = 29;
        luckyValueArr[18] = 31;
        luckyValueArr[19] = 32;
        luckyValueArr[20] = 33;
        luckyValueArr[21] = 35;
        luckyValueArr[22] = 37;
        luckyValueArr[23] = 38;
        luckyValueArr[24] = 39;
        luckyValueArr[25] = 41;
        luckyValueArr[26] = 42;
        luckyValueArr[27] = 45;
        luckyValueArr[28] = 47;
        luckyValueArr[29] = 48;
        luckyValueArr[30] = 50;
        luckyValueArr[31] = 52;
        luckyValueArr[32] = 55;
        luckyValueArr[33] = 57;
        luckyValueArr[34] = 58;
        luckyValueArr[35] = 61;
        luckyValueArr[36] = 63;
        luckyValueArr[37] = 65;
        luckyValueArr[38] = 67;
        luckyValueArr[39] = 68;
        luckyValueArr[40] = 73;
        luckyValueArr[41] = 75;
        luckyValueArr[42] = 77;
        luckyValueArr[43] = 81;

        // Both sums must be in the list for a meaning to be returned; otherwise the result is "".
        // This throws NumberFormatException while a stroke field is still "" or not numeric. For
        // example, name1Stroke "10", seongStroke "5" and n1 "3" give 13 and 8, both in the list,
        // so fortuneMeanings[s] is returned.
        int seonName1 = Integer.parseInt(name1Stroke.trim()) + Integer.parseInt(n1);
        int seonSeong = Integer.parseInt(seongStroke.trim()) + Integer.parseInt(n1);

        Integer.parseInt(seongStroke.trim());
        Integer.parseInt(name1Stroke.trim());
        Integer.parseInt(n1);

        for (int i2 = 0; i2 < luckyValueCount; i2++) {
            if (luckyValueArr[i2] == seonName1) {
                for (int i3 = 0; i3 < luckyValueCount; i3++) {
                    if (luckyValueArr[i3] == seonSeong) {
                        // The break leaves only the inner loop, but the list values are distinct,
                        // so the result is the same.
                        fortuneMeaning = fortuneMeanings[s];
                        break;
                    }
                }
            }
        }
        return fortuneMeaning;
    }


    // 한자 속성 값 가져오기
    public final void showHanjaProperty(String hangulHanja, String hanja, int selectPerson) {
        Log.i("NamingActivity","::: 1906 getHanjaProperty 한자 이름 속성값 불러오기 ===============");
        this.loadMapProperties();

        Log.i("NamingActivity","::: 1911 한글 = " + hangulHanja + "/ 한자 = " + hanja);

        Log.i("NamingActivity","::: 1912 =========== 한자 속성 값 추출 시작 ============ ");
        String h1 = "";
        String h2 = "";
        String h3 = "";
        String h4 = "";
        String h5 = "";
        // Row i of hanjaEumTable must belong to titleArr[i]; the reading is matched by position
        // only.
        String[] titleArr = getResources().getStringArray(R.array.hanja_eum_list_kor);
        String[] str = {};
        String[] str1 = {};

        if(selectPerson == 1){ // 성한자 선택

            try{
                // 목록에 없는 음이면 범위를 벗어나 예외로 끝난다
                int i = 0;
                while(!titleArr[i].equals(hangulHanja)){
                    i++;
                }
                String[] ss = hanjaEumTable[i];

                Log.i("NamingActivity","::: 1937 한자 배열수 = "+ss.length);
                Log.i("NamingActivity","::: 1938 한자 = "+hanja);
                int n = 1;

                // Entry 0 of a row is skipped. Each entry holds the character at index 0, the
                // stroke count at 2-3 and single-character fields at 4 to 7, so every entry needs
                // at least 8 characters.
                while(!ss[n].substring(0,1).equals(hanja)) {
                    n++;
                }
                // The stroke count is kept as two characters, and getFortuneMeaning trims it
                // before parsing.
                h1 = ss[n].substring(2,4);
                h2 = ss[n].substring(4,5);
                h3 = ss[n].substring(5,6);
                h4 = ss[n].substring(6,7);
                h5 = ss[n].substring(7,8);
                seongStroke = h1;
                seongEumYang =h5;
                selectedHanja = hanja;

            }catch (Exception e){
                // On failure the static fields keep their previous values, but the labels below
                // are still set with empty properties, and an empty h5 shows as 양(+).
                e.printStackTrace();
            }
            TextView tvHanjaSeong = findViewById(R.id.tvHanjaSeong);
            tvHanjaSeong.setText(hanja);

            TextView tvHanjaSeongProperty = findViewById(R.id.tvHanjaSeongProperty);
            tvHanjaSeongProperty.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }else if(selectPerson == 2){ // 이름1한자 선택

            // 음 목록의 앞 416개에서만 찾는다
            for(int i=0; i != 416; i++){
                if(titleArr[i].equals(hangulHanja)){
                    str = hanjaEumTable[i];
                    break;
                }
            }

            // This branch is not caught. An unmatched reading leaves str empty, so str[1] throws
            // ArrayIndexOutOfBoundsException, and an unmatched character runs past the row.
            Log.i("NamingActivity","::: 1954 한자 배열수 = "+str.length);
            Log.i("NamingActivity","::: 1954 한자 = "+hanja);
            int n = 1;

            while(!str[n].substring(0,1).equals(hanja)) {
                n++;
            }

            h1 = str[n].substring(2,4);
            h2 = str[n].substring(4,5);
            h3 = str[n].substring(5,6);
            h4 = str[n].substring(6,7);
            h5 = str[n].substring(7,8);

            name1Stroke = h1;
            name1EumYang =h5;
            name1Hanja = hanja;

            TextView tvHanjaName1 = findViewById(R.id.tvHanjaName1);
            tvHanjaName1.setText(hanja);

            TextView tvHanjaName1Property = findViewById(R.id.tvHanjaName1Property);
            tvHanjaName1Property.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }else if(selectPerson == 3){ // 이름2한자 선택

            // 음 목록의 앞 416개에서만 찾는다
            for(int i=0; i != 416; i++){
                if(titleArr[i].equals(hangulHanja)){
                    str1 = hanjaEumTable[i];
                    break;
                }
            }

            Log.i("NamingActivity","::: 1995 한자 배열수 = "+str1.length);
            Log.i("NamingActivity","::: 1995 한자 = "+hanja);
            int n = 1;

            while(!str1[n].substring(0,1).equals(hanja)) {
                n++;
            }

            h1 = str1[n].substring(2,4);
            h2 = str1[n].substring(4,5);
            h3 = str1[n].substring(5,6);
            h4 = str1[n].substring(6,7);
            h5 = str1[n].substring(7,8);

            // Only the character is stored for the second name; its stroke count and yin-yang are
            // shown but not kept.
            name2Hanja = hanja;

            TextView tvHanjaName2 = findViewById(R.id.tvHanjaName2);
            tvHanjaName2.setText(hanja);

            TextView tvHanjaName2Property = findViewById(R.id.tvHanjaName2Property);
            tvHanjaName2Property.setText("원획("+h1+") 부수("+h2+") 발음오행("+h3+") 자원오행("+h4+") "

                    + (h5.equals("0") ? "음(-)" : "양(+)"));

        }
    }

}
