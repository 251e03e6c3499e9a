package com.obvarex.perpetualcalendarjapan;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import compat.CompatActivity;

public class NamingRenameActivity extends CompatActivity {
	public static String sajuTextK = "";
	public static String name1Strokes = "";
	public static String sajuTextM = "";
	public static String name1Property = "";
	public static String selectedHanja = "";
	public static String extraText1 = "";
	public static String extraText2 = "";

	public String[] geejiOhhaengNames;
	public String[] geejiNames;
	public String[] meaningTexts;
	public String[][] altStringArrays;
	public String[][] cachedPropertyArrays;
	public ArrayAdapter<String> listAdapter;

	// Returns the meaning text only when both stroke sums are in the list below
	public final String getMeaning(int iNameOfGeeji, String sGeejiHanja) {
		int[] iTextEmil = {1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25, 26, 29, 31, 32, 33, 35, 37, 38, 39, 41, 42, 45, 47, 48,
							50, 52, 55, 57, 58, 61, 63, 65, 67, 68, 73, 75, 77, 81 };	//=> 총 44개
		// Both sajuTextK and name1Strokes must already hold stroke digits (set by getHanjaProperty
		// cases 1 and 2); an empty string makes parseInt throw NumberFormatException.
		int iTop1 = Integer.parseInt(name1Strokes.trim());
		// For example, name1Strokes "10", sajuTextK "8" and sGeejiHanja "5" give sums 15 and 13,
		// both listed, so the meaning at iNameOfGeeji is returned.
		int iBottom1 = Integer.parseInt(sGeejiHanja) + iTop1;
		int iTop2 = Integer.parseInt(sajuTextK.trim());
		int iBottom2 = Integer.parseInt(sGeejiHanja) + iTop2;
		Integer.parseInt(sajuTextK.trim());
		Integer.parseInt(name1Strokes.trim());
		Integer.parseInt(sGeejiHanja);
		String s1 = "";
		// The bound 44 must match the length of iTextEmil.
		for (int iTo = 0; iTo < 44; iTo++) {
			if (iTextEmil[iTo] == iBottom1) {
				for (int iTo2 = 0; iTo2 < 44; iTo2++) {
					if (iTextEmil[iTo2] == iBottom2) {
						s1 = meaningTexts[iNameOfGeeji];
						// This break leaves only the inner loop, so the result is the same.
						break;
					}
				}
			}
		}
		return s1;
	}

	public final void getHanjaProperty(String s, String sHanja, int iNameFragment) {
		Log.i("NamingRenameActivity", ":::1862 ============== getHanjaProperty 한자 이름 속성값 불러오기");		//test
		loadProperties();
		Log.i("NamingRenameActivity", "::: 1867 한글 = " + s + "/ 한자 = " + sHanja);
		String[] sajuInsaTextAArray = getResources().getStringArray(R.array.hanja_eum_list_kor);
		String[] sHanjaName = new String[0];
		String[] sHanjaThree = new String[0];
		String sStroke, s1, s2, s3, s4, s5;
		sStroke = ""; s1 = ""; s2 = ""; s3 = ""; s4 = "";
		TextView tView;

		int i, j;
		switch(iNameFragment) {
		  case 1:
			  try {
				  // With no match this runs off the array; the exception is caught below, leaving
				  // all fields empty, so the view shows blank values and 양(+).
				  for (i = 0; !sajuInsaTextAArray[i].equals(s); i++) { }
				  // Row i of cachedPropertyArrays belongs to entry i of hanja_eum_list_kor.
				  sHanjaName = cachedPropertyArrays[i];
				  Log.i("NamingRenameActivity", "::: 1888 한자 배열수 = " + sHanjaName.length); 		//test
				  Log.i("NamingRenameActivity", "::: 1888 한자 = " + sHanja);
				  // Entry 0 is skipped. Each entry holds the hanja at char 0 and a two-digit
				  // stroke count at 2-3, then one-char fields at 4 to 7.
				  for (j = 1; !sHanjaName[j].substring(0, 1).equals(sHanja); j++) { }
				  sStroke = sHanjaName[j].substring(2, 4);		//원획
				  s1 = sHanjaName[j].substring(4, 5);		//부수
				  s2 = sHanjaName[j].substring(5, 6);		//발음오행
				  s3 = sHanjaName[j].substring(6, 7);		//자원오행
				  s4 = sHanjaName[j].substring(7, 8);		//음양성립(0=음,1=양)
				  sajuTextK = sStroke;
				  sajuTextM = s4;
				  selectedHanja = sHanja;
			  } catch (Exception e) {
				  e.printStackTrace();
			  }
			  tView = findViewById(R.id.tvHanjaSeong);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaSeongProperty);
			  if (!s4.equals("0")) { s5 = "양(+)"; }
			  else { s5 = "음(-)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		  case 2:
			  i = 0;
			  // At most 416 entries are checked; with no match sHanjaThree stays empty and the
			  // lookup below throws, since nothing catches it here.
			  while (i != 416) {
				  if (sajuInsaTextAArray[i].equals(s)) { sHanjaThree = cachedPropertyArrays[i]; break; }
				  i++;
			  }
			  Log.i("NamingRenameActivity", "::: 1933 한자 배열수 = " + sHanjaThree.length);		//test
			  Log.i("NamingRenameActivity", "::: 1933 한자 = " + sHanja);		//test
			  for (j = 1; !sHanjaThree[j].substring(0, 1).equals(sHanja); j++) { }
			  sStroke = sHanjaThree[j].substring(2, 4);		//원획
			  s1 = sHanjaThree[j].substring(4, 5);		//부수
			  s2 = sHanjaThree[j].substring(5, 6);		//발음오행
			  s3 = sHanjaThree[j].substring(6, 7);		//자원오행
			  s4 = sHanjaThree[j].substring(7, 8);		//음양성립(0=음,1=양)
			  name1Strokes = sStroke;
			  name1Property = s4;
			  extraText1 = sHanja;
			  tView = findViewById(R.id.tvHanjaName1);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaName1Property);
			  if (s4.equals("0")) { s5 = "음(-)"; }
			  else { s5 = "양(+)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		  case 3:
			  i = 0;
			  while (i != 416) {
				  if (sajuInsaTextAArray[i].equals(s)) { sHanjaThree = cachedPropertyArrays[i]; break; }
				  i++;
			  }
			  Log.i("NamingRenameActivity", "::: 1973 한자 배열수 = " + sHanjaThree.length);		//test
			  Log.i("NamingRenameActivity", "::: 1973 한자 = " + sHanja);		//test
			  for (j = 1; !sHanjaThree[j].substring(0, 1).equals(sHanja); j++) { }
			  sStroke = sHanjaThree[j].substring(2, 4);		//원획
			  s1 = sHanjaThree[j].substring(4, 5);		//부수
			  s2 = sHanjaThree[j].substring(5, 6);		//발음오행
			  s3 = sHanjaThree[j].substring(6, 7);		//자원오행
			  s4 = sHanjaThree[j].substring(7, 8);		//음양성립(0=음,1=양)
			  extraText2 = sHanja;
			  tView = findViewById(R.id.tvHanjaName2);
			  tView.setText(sHanja);
			  tView = findViewById(R.id.tvHanjaName2Property);
			  if (s4.equals("0")) { s5 = "음(-)"; }
			  else { s5 = "양(+)"; }
			  tView.setText("원획(" + sStroke + ") 부수(" + s1 + ") 발음오행(" + s2 + ") 자원오행(" + s3 + ") " + s5);
			  break;

		   default:
			  break;
		 }
	}
}
