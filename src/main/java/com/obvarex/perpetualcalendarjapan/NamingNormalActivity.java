/*
 * Runs a name-entry screen: a surname and up to two given-name syllables are typed, confirmed by
 * checkboxes, and given a hanja each from spinners fed by per-reading string arrays. onCreate
 * binds the spinners and starts a worker thread that copies the extras into static fields,
 * computes gongmang, daeun, yeonun and jijanggan, and posts one Message to sajuInfoHandler, which
 * scores the elements and writes the summary. Clicks and spinner choices rebuild fullName and call
 * updateHanjaSpinners, while a hanja choice calls loadHanjaProperty. Static fields carry the
 * inputs, the last looked-up syllables and the chosen hanja to the handler, the listeners and the
 * result intents.
 */
package com.obvarex.perpetualcalendarjapan;

import fortune.FortuneCharMatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

/**
 * Screen for entering a name of up to three characters: surname, first and second given-name
 * character. Each position is confirmed by its own checkbox, which also enables that position's
 * spinner.
 *
 * The per-sound table is not filled when the activity is constructed. It exists only after
 * loadPropertyArrays has run.
 *
 * Activity that holds the per-reading string arrays in mStringArrayMap. The map stays null until
 * loadArrays() runs, so any code that reads it has to run after that call.
 *
 * The static fields carry state between calls and across instances; updateHanjaSpinners and
 * findSolarTermDate read and overwrite them.
 */
public class NamingNormalActivity
        extends AppCompatActivity //일반작명
{
    /**
     * Static, so each value is shared by every instance and kept for the life of the process. All
     * of these start as empty strings rather than null, so an equals call on one of them does not
     * throw before it is assigned.
     */
    public static String qJukName              = "";
    public static String qjukJSnum             = "";
    public static String qJukHJName            = "";
    public static String qGahoName             = "";
    public static String qGahoJSnum            = "";
    public static String qGahoHJName           = "";
    public static String qGahoJaum             = "";
    public static String qGahoWoum             = "";
    public static String qGahoSusang           = "";
    public static String qGahoSuriSusang       = "";
    public static String qGahoHyungguk         = "";
    public static String qGahoTJ1txt           = "";
    public static String qGahoTJ1star          = "";
    public static String qGahoTJ2txt           = "";
    public static String qGahoTJ2star          = "";
    public static String qGahoTJ3txt           = "";
    public static String qGahoTJ3star          = "";
    public static String qJanggunName          = "";
    public static String qJanggunJSnum         = "";
    public static String qJanggunHJName        = "";
    public static String qJanggunJaum          = "";
    public static String qJanggunWoum          = "";
    public static String qJanggunSusang        = "";
    public static String qJanggunSuriSusang    = "";
    public static String qJanggunHyungguk      = "";
    public static String qJanggunTJ1txt        = "";
    /**
     * A boxed Integer with no initializer, so it is null until something assigns it, and unboxing
     * it before then throws NullPointerException.
     */
    public static Integer invisibleButton1;

	public String[]         lastNameHanjaList;
    public String[]         secondNameHanjaList;
    public String[]         thirdNameHanjaList;
    public String[][]       secondNameHanjaTable;
    public String[][]       thirdNameHanjaTable;
    public ArrayAdapter<String> lastNameAdapter    ;
    public ArrayAdapter<String> secondNameAdapter  ;
    public ArrayAdapter<String> thirdNameAdapter   ;
    /**
     * lastNameSpinner and secondNameSpinner are bound in onCreate. The third position's spinner is
     * held in spinnerThird, and that is the field onClick, updateHanjaSpinners and the listeners
     * use for it.
     */
    public Spinner         lastNameSpinner    ;
    public Spinner         secondNameSpinner  ;
    public Spinner         thirdNameSpinner   ;

    /**
     * Static, so these keep their values for the whole process and are shared by every instance of
     * this screen. Positions that are unchecked are reset to "" so that stale hanja are not sent
     * on.
     */
    public static String selectedSeongHanja = ""; // 선택된 성의 한자
    public static String selectedName1Hanja = ""; // 선택된 첫번째 이름 한자
    public static String selectedName2Hanja = ""; // 선택된 두번째 이름 한자
    public String[] hanjaList;
    public ArrayAdapter<String> hanjaAdapter;

	public String[] mStringArray;
	
	/**
	 * One row per reading, in the exact order of the initializer in loadArrays(). For example, [0]
	 * is ga, [54] is na, [373] is ha and [415] is hui, for 416 rows in all. Rows are separate
	 * arrays and need not share a length. A row is empty when its resource has no items. The field
	 * is null before the first load. If a load fails partway, the field keeps whatever it held
	 * before.
	 */
	public String[][] mStringArrayMap;

    /**
     * Written by findSolarTermDate only when its kind is "daeun", with either the month's 24-term
     * name or that month's junggi entry. getSolarTermTime hands it to the handler, which prints it
     * in the summary's birth-date line.
     */
    public static String currentSolarTermDateForDaeun = "";
    public String[][] mHangulList;

    /**
     * Overwritten on every pass of jeolgiDateConvert with the zero-padded hour and minute, such as
     * 03시07분, so after a call it holds the time for the last year formatted. The worker thread
     * copies it into currentSolarTerm once the governing month is settled.
     */
    public static String defaultSolarTerm ="";
    /**
     * Rebuilt from the three name fields by onClick and by the first two spinner listeners. It is
     * passed to updateHanjaSpinners, sent as qNameString to both result screens, and reset in
     * onDestroy.
     */
    public static String fullName ="";

    // Name, birth date/time and saju data passed on to the result screens
    // 사용자(조상) 입력값
    public static String nameString ="";
    /**
     * The worker thread reads it by position: year at characters 0-3, month at 6-7 and day at
     * 10-11. findSolarTermDate reads the day at the same place for a solar birth.
     */
    public static String birthDate ="";
    /**
     * Either the exact unknown-time text tested in the worker thread, or a time whose hour is at
     * characters 0-1 and minute at 3-4.
     */
    public static String birthTime ="";
    /**
     * Compared with "L" for a lunar birth, in which case changeDateString supplies the solar year,
     * month and day. The handler treats "S" as solar and any other value as lunar when it chooses
     * its labels.
     */
    public static String calendarType ="";
    /**
     * Compared with "M" and "F" in the daeun direction test. The handler labels any value other
     * than "M" as female.
     */
    public static String gender ="";

    /**
     * Copied from the extras and forwarded unchanged in both result intents; nothing in this class
     * parses it.
     */
    public static String lunarMonth ="";
    public static String solarTermTime ="";

    // 한글음으로 해당 한자리스트 선택시 사용하는 값
    public static String lastNameHanjaChar ="";
    /**
     * The first given-name syllable from the last updateHanjaSpinners call. The second spinner's
     * listener passes it to loadHanjaProperty as the reading, so it has to be the syllable whose
     * row filled that spinner.
     */
    public static String previousName1 ="";
    /**
     * Same role as previousName1 for the last syllable; the third spinner's listener reads it.
     */
    public static String previousName2 ="";
    /**
     * Set by the surname spinner's listener to the text after the chosen item's first character
     * and sent as qSeongHanjaUimi. Unchecking the surname clears it.
     */
    public static String lastNameReading ="";
    /**
     * Same role for the first given-name character, sent as qName1HanjaUimi; name2HanjaMeaning
     * does the same for the last character.
     */
    public static String name1HanjaMeaning ="";
    public static String name2HanjaMeaning ="";

    // 조상 사주정보
    public static String sajuString ="";
    /**
     * The converted date of a lunar birth, in the same positional layout as birthDate. Its year,
     * month and day replace birthDate's whenever calendarType is "L".
     */
    public static String changeDateString ="";
    public static String myOhHaengString ="";
    /**
     * The four unseong strings go on to the handler, which tests only the first character of each.
     * Only the hour value is padded there when empty, so the other three must hold at least one
     * character.
     */
    public static String yeonJuUnSeong ="";
    public static String wolJuUnSeong ="";
    public static String ilJuUnSeong ="";
    public static String siJuUnSeong ="";
    /**
     * Copied from defaultSolarTerm once the worker thread has settled which month's term governs
     * the birth. The jijanggan step measures the birth time against this copy.
     */
    public static String currentSolarTerm ="";
    // 절입 경과 일수
    public static Integer jeolIlGyeongGwaDays;

    // 한글 한자어 리스트
    /**
     * Null until something assigns it. loadPropertyArrays does not set it, so that method does not
     * tie its length or order to the rows of hanjaAltTable.
     */
    public String[] eumList;
    /**
     * hanjaSecond and hanjaThird hold the item lists of the second and third spinners. Like
     * eumList they start as a one-item blank list and are replaced by updateHanjaSpinners.
     */
    public String[] hanjaSecond;
    public String[] hanjaThird;
    // 한자 음(音)별 속성 문자열 배열을 모아 둔 2차원 배열
    // 한글 음별 한자 목록 (첫 항목 이후 각 항목: 한자, 원획, 부수, 발음오행, 자원오행, 음양)
    public String[][] hanjaAltTable;
    public String[][] arrayMap;

    /**
     * Created anew by every updateHanjaSpinners call and null before the first one. The spinner
     * listeners and the uncheck branches of onClick dereference them, so those paths rely on an
     * earlier update having run.
     */
    public ArrayAdapter<String> adapterFirst;
    public ArrayAdapter<String> adapterSecond;
    public ArrayAdapter<String> adapterThird;

    /**
     * The third-position spinner, bound in onCreate and enabled only while cbThirdName is checked.
     */
    public Spinner spinnerThird;

	// Receives the computed saju data and fills in the saju summary and naming guide texts
	public Handler sajuInfoHandler  = new Handler ()
	{
		@Override
		public void handleMessage (final Message msg)
		{

			// Every key read below is filled by the worker thread's bundle. Bundle.getString
			// returns null for a missing key, and the equals and substring calls that follow would
			// then throw.
			final Bundle bundle = msg.getData ();

			String        qNameString = "";

			qNameString = bundle.getString ("qNameString");
			// An empty name is replaced by the placeholder so the first summary line still reads
			// as a name.
			if (qNameString.equals ("")) 
			{
				qNameString = "○○○";
			}
			
			String qNameHanjaString = "";
			qNameHanjaString = bundle.getString ("qNameHanjaString");

			String qDateString = "";
			qDateString = bundle.getString ("qDateString");

			String qTimeString       = "";
			qTimeString = bundle.getString ("qTimeString");
			
			String qChangeDateString = "";
			qChangeDateString = bundle.getString ("qChangeDateString");
			
			String qMyOhHaengString  = "";			
			qMyOhHaengString = bundle.getString ("qMyOhHaengString");
			
			String qGongMangString = "";
			qGongMangString = bundle.getString ("qGongMangString");
			
			String qJeolgiTimeString = "";
			qJeolgiTimeString = bundle.getString ("qJeolgiTimeString");
			
			String qMaleFemaleString = "";
			qMaleFemaleString = bundle.getString ("qMaleFemaleString");
			
			// Only "M" gives the male label; any other value, including an empty one, is labelled
			// female. qSexString also decides the yin-yang day-stem test further down.
			String qSexString = qMaleFemaleString.equals ("M") ? "(남)" : "(여)";

			String qYang;
			String qEUm;
				
			String qSolarLunarString = "";
			qSolarLunarString = bundle.getString ("qSolarLunarString");
			// With "S" the birth date is labelled solar and the converted date lunar; any other
			// value swaps the two labels.
			if (qSolarLunarString.equals ("S")) 
			{
				qYang = "(양)";
				qEUm = "(음)";
			}
			else
			{
				qYang = "(음)";
				qEUm = "(양)";
			}
			
			String qSajuString = "";
			qSajuString = bundle.getString ("qSajuString");
			
			String qYeonJu = "";
			qYeonJu = bundle.getString ("qYeonJu");

			String qAge = "";
			qAge = bundle.getString ("qAge");

			String qYeonJuUnSeong = "";
			qYeonJuUnSeong = bundle.getString ("qYeonJuUnSeong");

			String qWolJuUnSeong = "";
			qWolJuUnSeong = bundle.getString ("qWolJuUnSeong");

			String qIlJuUnSeong = "";
			qIlJuUnSeong = bundle.getString ("qIlJuUnSeong");

			String qSiJuUnSeong = "";
			qSiJuUnSeong = bundle.getString ("qSiJuUnSeong");
			// An empty hour unseong becomes a single space so the substring(0, 1) calls in the
			// unseong count still have a character to take. The year, month and day values get no
			// such padding.
			qSiJuUnSeong = qSiJuUnSeong.equals("") ? " ":qSiJuUnSeong;

			String qJeolIbGyungGwaSigak = "";
			qJeolIbGyungGwaSigak = bundle.getString ("qJeolIbGyungGwaSigak");

			String qYeonJuGwonSin = "";
			qYeonJuGwonSin = bundle.getString ("qYeonJuGwonSin");

			String qWolJuGwonSin = "";
			qWolJuGwonSin = bundle.getString ("qWolJuGwonSin");

			String qIlJuGwonSin = "";
			qIlJuGwonSin = bundle.getString ("qIlJuGwonSin");

			String qSiJuGwonSin = "";
			qSiJuGwonSin = bundle.getString ("qSiJuGwonSin");

			String qYeonJijanggan = "";
			qYeonJijanggan = bundle.getString ("qYeonJijanggan");

			String qWolJijanggan  = "";
			qWolJijanggan = bundle.getString ("qWolJijanggan");

			String qIlJijanggan   = "";
			qIlJijanggan = bundle.getString ("qIlJijanggan");

			String qSiJijanggan   = "";
			qSiJijanggan = bundle.getString ("qSiJijanggan");

			// Heavenly stems of year, month, day and hour pillars
			String qYearIndex,qMonthIndex,qDayIndex,qHourIndex;
			
			// Stems sit at characters 0, 3, 6 and 9 of the pillar string. Without an hour pillar
			// the hour stem is "", which equals no array item, so its element stays empty.
			qYearIndex  = qSajuString.substring (0,1);
			qMonthIndex = qSajuString.substring (3,4);
			qDayIndex   = qSajuString.substring (6,7);
			qHourIndex  = qSajuString.length () > 9 ? qSajuString.substring (9,10) : "";

			Log.i ("NamingNormalActivity", "::: 328 qSajuString = " + qSajuString + " / length = " + qSajuString.length ());
			
			String qSiJiString;
			String qSiJuString;

			if (qSajuString.length () == 11)
			{
				// The hour branch is the last character and the hour pillar is characters 9-10.
				qSiJiString = qSajuString.substring (qSajuString.length ()-1);				
				qSiJuString = qSajuString.substring (9,11);
			}
			else
			{
				qSiJiString = "?";				
				qSiJuString = "?";				
			}
			
			// The two arrays are read in parallel: the item of my_cheongan_ohhaeng at index k has
			// its element at the same index of tenganji_ohhaeng. Both must hold at least 10 items,
			// because the loop below reads indices 0 to 9.
			String[] cheongan_ohhaeng     = getResources ().getStringArray (R.array.my_cheongan_ohhaeng);

			String[] tenganji_ohhaeng     = getResources ().getStringArray (R.array.tenganji_ohhaeng);

			String qWolGwonSinOhhaeng = "";
			String qYearOhhaeng = "";
			String qMonOhhaeng = "";
			String qHourOhhaeng = "";
			String qYeonGwonSinOhhaeng = "";
			String qIlGwonSinOhhaeng = "";
			String qSiGwonSinOhhaeng = "";
			String qDayOhhaeng = "";

			// Each of the eight values is compared with every stem and there is no break, so a
			// value listed twice takes the element of its last index, and a value that matches
			// nothing keeps its empty element.
			for (int alJ = 0; alJ < 10; alJ++)
			{
				if (cheongan_ohhaeng[alJ].equals (qYeonJuGwonSin))
				{
					qYeonGwonSinOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qWolJuGwonSin))
				{
					qWolGwonSinOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qIlJuGwonSin))
				{
					qIlGwonSinOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qSiJuGwonSin))
				{
					qSiGwonSinOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				
				
				if (cheongan_ohhaeng[alJ].equals (qYearIndex))
				{
					qYearOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qMonthIndex))
				{
					qMonOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qDayIndex))
				{
					qDayOhhaeng  = tenganji_ohhaeng[alJ];				
				}
				if (cheongan_ohhaeng[alJ].equals (qHourIndex))
				{
					qHourOhhaeng  = tenganji_ohhaeng[alJ];				
				}
			}
			
			// Earthly branches of year, month, day and hour pillars
			String qYearIndex2,qMonthIndex2,qDayIndex2,qHourIndex2;
			
			// Branches sit at characters 1, 4, 7 and 10; the hour branch is "" when the string has
			// no hour part.
			qYearIndex2   = qSajuString.substring (1,2);
			qMonthIndex2  = qSajuString.substring (4,5);
			qDayIndex2    = qSajuString.substring (7,8);
			qHourIndex2   = qSajuString.length () > 9 ? qSajuString.substring (10,11) : "";						
			
			
			Log.i ("NamingNormalActivity", 
					":::" + 
					" 356 " + 
					"년월일시 = " + 
					qYearIndex2 + 
					qMonthIndex2 + 
					qDayIndex2 + 
					qHourIndex2);
			
			// banghap_geeji and banghap_ohhaeng are parallel, so row k's element is
			// banghap_ohhaeng[k]. Both must hold 24 items for the loop below.
			String[] banghap_geeji       = getResources ().getStringArray (R.array.banghap_geeji);
			String[] banghap_ohhaeng     = getResources ().getStringArray (R.array.banghap_ohhaeng);

			String qOhhaeng      ;
			String qFirstGeeji   ;
			String qOhhaengQ     ;
			String qOhhaengGeeji ;

			qOhhaeng = "";
			qFirstGeeji = "";
			qOhhaengQ = "";
			qOhhaengGeeji = "";

			// A full three-branch match ends the search; a two-branch match only records the half combination
			for (int alJ = 0; alJ < 24; alJ++)
			{
				// A full match needs the year, month and day branches to appear consecutively
				// somewhere in the row, or the whole row to equal month, day and hour in that
				// order, because matches tests the entire string. For example, branches 寅, 卯 and 辰
				// match any row that contains 寅卯辰.
				if (banghap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + qDayIndex2 + ".*")
						|| banghap_geeji[alJ].matches (qMonthIndex2 + qDayIndex2 + qHourIndex2))
				{
					if (banghap_geeji[alJ].matches (".*寅.*"))
					{
						qFirstGeeji = banghap_geeji[0];
					}
					else if (banghap_geeji[alJ].matches (".*巳.*"))
					{
						qFirstGeeji = banghap_geeji[1];
					}
					else if (banghap_geeji[alJ].matches (".*申.*"))	
					{
						qFirstGeeji = banghap_geeji[2];
					}
					else if (banghap_geeji[alJ].matches (".*亥.*"))	
					{
						qFirstGeeji = banghap_geeji[3];
					}
					
					// A full match sets both the general element and the full-combination element
					// and stops the scan, so rows after it are not examined.
					qOhhaeng = banghap_ohhaeng[alJ];
					qOhhaengQ = banghap_ohhaeng[alJ];
					break;
				}
				else if (banghap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + ".*")
						|| !qHourIndex2.equals ("") && banghap_geeji[alJ].matches (".*" + qDayIndex2 + qHourIndex2 + ".*")
						|| banghap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + ".*"))
				{
					if (banghap_geeji[alJ].matches (".*寅.*"))
					{
						qFirstGeeji = banghap_geeji[0];
					}
					else if (banghap_geeji[alJ].matches (".*巳.*"))
					{
						qFirstGeeji = banghap_geeji[1];
					}
					else if (banghap_geeji[alJ].matches (".*申.*"))	
					{
						qFirstGeeji = banghap_geeji[2];
					}
					else if (banghap_geeji[alJ].matches (".*亥.*"))	
					{
						qFirstGeeji = banghap_geeji[3];
					}
					
					qOhhaeng = banghap_ohhaeng[alJ];
					qOhhaengGeeji = banghap_ohhaeng[alJ];
				}
			}
			
			
			Log.i ("NamingNormalActivity", "::: 375 방합오행 = " + qOhhaengQ);
			Log.i ("NamingNormalActivity", "::: 376 반방합오행 = " + qOhhaengGeeji);
			
			
			// The samhap search uses the same layout and rules as the banghap search, with its own
			// full and half results. qOhhaeng ends up holding whichever search wrote it last.
			String[] samhap_geeji       = getResources ().getStringArray (R.array.samhap_geeji);
			String[] samhap_ohhaeng     = getResources ().getStringArray (R.array.samhap_ohhaeng);

			String qOhhaengS      ;
			String qOhhaengSGeeji ;

			qOhhaengS = "";
			qOhhaengSGeeji = "";
			for (int alJ = 0; alJ < 24; alJ++)
			{
				if (samhap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + qDayIndex2 + ".*")
						|| samhap_geeji[alJ].matches (qMonthIndex2 + qDayIndex2 + qHourIndex2))
				{
					if (samhap_geeji[alJ].matches (".*亥.*"))
					{
						qFirstGeeji = samhap_geeji[0];
					}
					else if (samhap_geeji[alJ].matches (".*寅.*"))
					{
						qFirstGeeji = samhap_geeji[1];
					}
					else if (samhap_geeji[alJ].matches (".*巳.*"))	
					{
						qFirstGeeji = samhap_geeji[2];
					}
					else if (samhap_geeji[alJ].matches (".*申.*"))	
					{
						qFirstGeeji = samhap_geeji[3];
					}
					
					qOhhaeng = samhap_ohhaeng[alJ];
					// A full samhap match stops its own scan, just as a full banghap match does,
					// and its element gets weight 3 in the strength sums below.
					qOhhaengS = samhap_ohhaeng[alJ];
					break;
				}
				else if (samhap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + ".*")
						|| !qHourIndex2.equals ("") && samhap_geeji[alJ].matches (".*" + qDayIndex2 + qHourIndex2 + ".*")
						|| samhap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + ".*"))
				{
					if (samhap_geeji[alJ].matches (".*亥.*"))
					{
						qFirstGeeji = samhap_geeji[0];
					}
					else if (samhap_geeji[alJ].matches (".*寅.*"))
					{
						qFirstGeeji = samhap_geeji[1];
					}
					else if (samhap_geeji[alJ].matches (".*巳.*"))	
					{
						qFirstGeeji = samhap_geeji[2];
					}
					else if (samhap_geeji[alJ].matches (".*申.*"))	
					{
						qFirstGeeji = samhap_geeji[3];
					}
					
					qOhhaeng = samhap_ohhaeng[alJ];
					qOhhaengSGeeji = samhap_ohhaeng[alJ];
				}
			}

			Log.i ("NamingNormalActivity", "::: 393 삼합오행 = " + qOhhaengS);
			Log.i ("NamingNormalActivity", "::: 394 반삼합오행 = " + qOhhaengSGeeji);

			int woljiscore = 0;

			if (qMyOhHaengString.equals ("木") && qWolGwonSinOhhaeng.equals ("木"))	
			{
				woljiscore = 30;
			}
			if (qMyOhHaengString.equals ("火") && qWolGwonSinOhhaeng.equals ("火"))	
			{
				woljiscore = 30;
			}
			if (qMyOhHaengString.equals ("土") && qWolGwonSinOhhaeng.equals ("土"))	
			{
				woljiscore = 30;
			}
			if (qMyOhHaengString.equals ("\uf90a") && qWolGwonSinOhhaeng.equals ("\uf90a"))	
			{
				woljiscore = 30;
			}
			if (qMyOhHaengString.equals ("水") && qWolGwonSinOhhaeng.equals ("水"))	
			{
				woljiscore = 30;
			}

			if (qMyOhHaengString.equals ("木") && qWolGwonSinOhhaeng.equals ("水"))
			{
				woljiscore = 15;
			}
			if (qMyOhHaengString.equals ("火") && qWolGwonSinOhhaeng.equals ("木"))
			{
				woljiscore = 15;
			}
			if (qMyOhHaengString.equals ("土") && qWolGwonSinOhhaeng.equals ("火"))
			{
				woljiscore = 15;
			}
			if (qMyOhHaengString.equals ("\uf90a") && qWolGwonSinOhhaeng.equals ("土"))
			{
				woljiscore = 15;
			}
			if (qMyOhHaengString.equals ("水") && qWolGwonSinOhhaeng.equals ("\uf90a"))
			{
				woljiscore = 15;
			}
			
			Log.i ("NamingNormalActivity", "::: 413 woljiscore = " + woljiscore);

			int yeonJicount = 0;

			// Counts how many of the four unseong values start with a character found in "장관건제".
			// Three or more raise the score from its default of 15 to 30. For example, first
			// characters 장, 관, 쇠 and 건 count 3 and give 30.
			String caryeonjiCount     = "장관건제";              
			if (caryeonjiCount.matches (".*"+qYeonJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qWolJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qIlJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qSiJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			int unseongscore = 15;
			if (yeonJicount >= 3) unseongscore = 30;

			yeonJicount = 0;
			// The second pass counts first characters found in "쇠병사절", and three or more set the
			// score to 0. The two sets share no character and there are four pillars, so both
			// counts cannot reach 3 together.
			caryeonjiCount     = "쇠병사절";              
			if (caryeonjiCount.matches (".*"+qYeonJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qWolJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qIlJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qSiJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (yeonJicount >= 3) unseongscore = 0;
			
			Log.i ("NamingNormalActivity", "::: 433 unseongscore = " + unseongscore);
			
			int mokcount  = 0;
			int hwacount  = 0;
			int tocount   = 0;
			int kumcount  = 0;
			int sucount   = 0;
			
			// Six sources are counted: the year, month and hour stems and the year, day and hour
			// gwonsin. An empty value, such as the hour stem without an hour pillar, adds to no
			// count.
			String cGanjiArray[] = new String[6];
			
			cGanjiArray[0] = qYearOhhaeng;
			cGanjiArray[1] = qMonOhhaeng;
			cGanjiArray[2] = qHourOhhaeng;
			cGanjiArray[3] = qYeonGwonSinOhhaeng;
			cGanjiArray[4] = qIlGwonSinOhhaeng;
			cGanjiArray[5] = qSiGwonSinOhhaeng;
			
			for ( int i=0; i!=6; i++ ) 
			{
				Log.i ("NamingNormalActivity", "::: 440 ganjiArray3["+i+"] = " + cGanjiArray[i]);
				// The comparisons form an else-if chain, so each value adds to exactly one count
				// or to none.
				if (cGanjiArray[i].equals ("木")) 
				{
					mokcount++;
				}
				else if (cGanjiArray[i].equals ("火")) 
				{
					hwacount++;
				}
				else if (cGanjiArray[i].equals ("土")) 
				{
					tocount++;
				}
				else if (cGanjiArray[i].equals ("\uf90a")) 
				{
					kumcount++;
				}
				else if (cGanjiArray[i].equals ("水")) 
				{
					sucount++;
				}
			}
			
			Log.i ("NamingNormalActivity", "::: 448 " +
					"목=" + mokcount + 
					"//" + 
					"화=" + hwacount + 
					"//" + 
					"토=" + tocount + 
					"//" + 
					"금=" + kumcount + 
					"//" + 
					"수=" + sucount);
			
			// For each own element, its count plus the count of the element paired with it in the
			// month score is taken: 3 or more gives 30, 2 gives 20, 1 gives 10 and 0 leaves 0. For
			// example, own 木 with two 木 and one 水 gives 30.
			int ganjiscore = 0;
			
			if (qMyOhHaengString.equals ("木") && mokcount + sucount >= 3)
			{
				ganjiscore = 30;
			}
			else if (qMyOhHaengString.equals ("木") && mokcount + sucount == 2)
			{
				ganjiscore = 20;
			}
			else if (qMyOhHaengString.equals ("木") && mokcount + sucount == 1)
			{
				ganjiscore = 10;
			}
			else if (qMyOhHaengString.equals ("火") && hwacount + mokcount >= 3)
			{
				ganjiscore = 30;
			}
			else if (qMyOhHaengString.equals ("火") && hwacount + mokcount == 2)
			{
				ganjiscore = 20;
			}
			else if (qMyOhHaengString.equals ("火") && mokcount + hwacount == 1)
			{
				ganjiscore = 10;
			}
			else if (qMyOhHaengString.equals ("土") && tocount + hwacount >= 3)
			{
				ganjiscore = 30;
			}
			else if (qMyOhHaengString.equals ("土") && tocount + hwacount == 2)
			{
				ganjiscore = 20;
			}
			else if (qMyOhHaengString.equals ("土") && hwacount + tocount == 1)
			{
				ganjiscore = 10;
			}
			else if (qMyOhHaengString.equals ("\uf90a") && kumcount + tocount >= 3)
			{
				ganjiscore = 30;
			}
			else if (qMyOhHaengString.equals ("\uf90a") && kumcount + tocount == 2)
			{
				ganjiscore = 20;
			}
			else if (qMyOhHaengString.equals ("\uf90a") && tocount + kumcount == 1)
			{
				ganjiscore = 10;
			}
			else if (qMyOhHaengString.equals ("水") && sucount + kumcount >= 3)
			{
				ganjiscore = 30;
			}
			else if (qMyOhHaengString.equals ("水") && sucount + kumcount == 2)
			{
				ganjiscore = 20;
			}
			else if (qMyOhHaengString.equals ("水") && sucount + kumcount == 1)
			{
				ganjiscore = 10;
			}
			
			Log.i ("NamingNormalActivity", "::: 467 ganjiscore = " + ganjiscore);
			
			int solunarscore = 0;
			
			// Yang day stem for a man, yin day stem for a woman
			if (qSexString.equals("(남)") && "甲丙戊庚壬".matches(".*" + qDayIndex + ".*"))
			{
				solunarscore = 10;
			}
			if (qSexString.equals("(여)") && "乙丁己辛癸".matches(".*" + qDayIndex + ".*"))
			{
				solunarscore = 10;
			}

			Log.i ("NamingNormalActivity", "::: 473 solunarscore = " + solunarscore);
						
			// The sum ranges from 0 to 100 (30 + 30 + 30 + 10). Apart from the log, only the
			// threshold of 45 in the useful-element choice below reads it.
			int totalscore = woljiscore + unseongscore + ganjiscore + solunarscore;
			
			
			Log.i ("NamingNormalActivity", "::: 476 totalscore = " + totalscore);

			String qHeeyongsinString = "";
			
			// Weighted strength of each of the five elements
			double mscore = 0;
			double sscore = 0;
			double tscore = 0;
			double gscore = 0;
			double jscore = 0;
			
			if (qWolGwonSinOhhaeng.equals ("木"))
			{
				mscore = mscore + 3;				
			}
			else if (qWolGwonSinOhhaeng.equals ("火"))
			{
				sscore = sscore + 3;				
			}
			else if (qWolGwonSinOhhaeng.equals ("土"))
			{
				tscore = tscore + 3;				
			}
			else if (qWolGwonSinOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 3;				
			}
			else if (qWolGwonSinOhhaeng.equals ("水"))
			{
				jscore = jscore + 3;				
			}
			
			if (qIlGwonSinOhhaeng.equals ("木"))
			{
				mscore = mscore + 1.2;				
			}
			else if (qIlGwonSinOhhaeng.equals ("火"))
			{
				sscore = sscore + 1.2;				
			}
			else if (qIlGwonSinOhhaeng.equals ("土"))
			{
				tscore = tscore + 1.2;				
			}
			else if (qIlGwonSinOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 1.2;				
			}
			else if (qIlGwonSinOhhaeng.equals ("水"))
			{
				jscore = jscore + 1.2;				
			}
			
			if (qSiGwonSinOhhaeng.equals ("木"))
			{
				mscore = mscore + 1.2;				
			}
			else if (qSiGwonSinOhhaeng.equals ("火"))
			{
				sscore = sscore + 1.2;				
			}
			else if (qSiGwonSinOhhaeng.equals ("土"))
			{
				tscore = tscore + 1.2;				
			}
			else if (qSiGwonSinOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 1.2;				
			}
			else if (qSiGwonSinOhhaeng.equals ("水"))
			{
				jscore = jscore + 1.2;				
			}
			
			if (qYeonGwonSinOhhaeng.equals ("木"))
			{
				mscore = mscore + 1;				
			}
			else if (qYeonGwonSinOhhaeng.equals ("火"))
			{
				sscore = sscore + 1;				
			}
			else if (qYeonGwonSinOhhaeng.equals ("土"))
			{
				tscore = tscore + 1;				
			}
			else if (qYeonGwonSinOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 1;				
			}
			else if (qYeonGwonSinOhhaeng.equals ("水"))
			{
				jscore = jscore + 1;				
			}
			
			if (qYearOhhaeng.equals ("木"))
			{
				mscore = mscore + 0.8;				
			}
			else if (qYearOhhaeng.equals ("火"))
			{
				sscore = sscore + 0.8;				
			}
			else if (qYearOhhaeng.equals ("土"))
			{
				tscore = tscore + 0.8;				
			}
			else if (qYearOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 0.8;				
			}
			else if (qYearOhhaeng.equals ("水"))
			{
				jscore = jscore + 0.8;				
			}
			
			if (qMonOhhaeng.equals ("木"))
			{
				mscore = mscore + 1;				
			}
			else if (qMonOhhaeng.equals ("火"))
			{
				sscore = sscore + 1;				
			}
			else if (qMonOhhaeng.equals ("土"))
			{
				tscore = tscore + 1;				
			}
			else if (qMonOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 1;				
			}
			else if (qMonOhhaeng.equals ("水"))
			{
				jscore = jscore + 1;				
			}

			if (qDayOhhaeng.equals ("木"))
			{
				mscore = mscore + 1;				
			}
			else if (qDayOhhaeng.equals ("火"))
			{
				sscore = sscore + 1;				
			}
			else if (qDayOhhaeng.equals ("土"))
			{
				tscore = tscore + 1;				
			}
			else if (qDayOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 1;				
			}
			else if (qDayOhhaeng.equals ("水"))
			{
				jscore = jscore + 1;				
			}
			
			if (qHourOhhaeng.equals ("木"))
			{
				mscore = mscore + 0.8;				
			}
			else if (qHourOhhaeng.equals ("火"))
			{
				sscore = sscore + 0.8;				
			}
			else if (qHourOhhaeng.equals ("土"))
			{
				tscore = tscore + 0.8;				
			}
			else if (qHourOhhaeng.equals ("\uf90a"))
			{
				gscore = gscore + 0.8;				
			}
			else if (qHourOhhaeng.equals ("水"))
			{
				jscore = jscore + 0.8;				
			}
			
			if (qOhhaengS.equals ("木"))
			{
				mscore = mscore + 3;				
			}
			else if (qOhhaengS.equals ("火"))
			{
				sscore = sscore + 3;				
			}
			else if (qOhhaengS.equals ("土"))
			{
				tscore = tscore + 3;				
			}
			else if (qOhhaengS.equals ("\uf90a"))
			{
				gscore = gscore + 3;				
			}
			else if (qOhhaengS.equals ("水"))
			{
				jscore = jscore + 3;				
			}
			
			if (qOhhaengSGeeji.equals ("木"))
			{
				mscore = mscore + 1;				
			}
			else if (qOhhaengSGeeji.equals ("火"))
			{
				sscore = sscore + 1;				
			}
			else if (qOhhaengSGeeji.equals ("土"))
			{
				tscore = tscore + 1;				
			}
			else if (qOhhaengSGeeji.equals ("\uf90a"))
			{
				gscore = gscore + 1;				
			}
			else if (qOhhaengSGeeji.equals ("水"))
			{
				jscore = jscore + 1;				
			}
			
			if (qOhhaengQ.equals ("木"))
			{
				mscore = mscore + 3;				
			}
			else if (qOhhaengQ.equals ("火"))
			{
				sscore = sscore + 3;				
			}
			else if (qOhhaengQ.equals ("土"))
			{
				tscore = tscore + 3;				
			}
			else if (qOhhaengQ.equals ("\uf90a"))
			{
				gscore = gscore + 3;				
			}
			else if (qOhhaengQ.equals ("水"))
			{
				jscore = jscore + 3;				
			}
			
			if (qOhhaengGeeji.equals ("木"))
			{
				mscore = mscore + 1;				
			}
			else if (qOhhaengGeeji.equals ("火"))
			{
				sscore = sscore + 1;				
			}
			else if (qOhhaengGeeji.equals ("土"))
			{
				tscore = tscore + 1;				
			}
			else if (qOhhaengGeeji.equals ("\uf90a"))
			{
				gscore = gscore + 1;				
			}
			else if (qOhhaengGeeji.equals ("水"))
			{
				jscore = jscore + 1;				
			}
			
			Log.i ("NamingNormalActivity", "::: 580 " + 
					"목 = " + mscore +
					" 화 = " + sscore + 
					" 토 = " + tscore + 
					" 금 = " + gscore + 
					" 수 = " + jscore);
			
			// The chart counts as strong when the own element and its paired element outweigh the
			// other three and totalscore is at least 45. Strong charts get a draining list, all
			// others a supporting list. For example, own 木 with mscore 4, jscore 3 and the other
			// three summing to 2, at totalscore 60, is strong, and jscore below 5 gives the
			// three-element list.
			if (qMyOhHaengString.equals ("木"))
			{
				if (mscore+jscore > sscore+tscore+gscore && totalscore >= 45)
				{
					if (jscore >= 5)
					{
						qHeeyongsinString = "火土";
					}
					else
					{
						qHeeyongsinString = "火土\uf90a";
					}
				}
				else
				{
					if (sscore == 0 && gscore >= 5)
					{
						qHeeyongsinString = "水木火";
					}
					else if (gscore == 0)
					{
						qHeeyongsinString = "\uf90a水木";
					}
					else
					{
						qHeeyongsinString = "水木";
					}
					
					// This test runs after the three-way choice and overrides it, so a large fire
					// score with some wood and little earth replaces whichever supporting list was
					// picked.
					if (sscore >= 5 && mscore >= 1.2 && tscore <= 1.2)
					{
						qHeeyongsinString = "土\uf90a水";
					}
				}
			}
			else if (qMyOhHaengString.equals ("火"))
			{
				// The remaining own elements repeat the 木 scheme one element further along, each
				// with its own supporting and draining lists and its own final override.
				if (sscore+mscore > tscore+gscore+jscore && totalscore >= 45)
				{
					if (mscore >= 5)
					{
						qHeeyongsinString = "土\uf90a";
					}
					else
					{
						qHeeyongsinString = "土\uf90a水";
					}
				}
				else
				{
					if (tscore == 0 && jscore >= 5)
					{
						qHeeyongsinString = "木火土";
					}
					else if (jscore == 0)
					{
						qHeeyongsinString = "水木火";
					}
					else
					{
						qHeeyongsinString = "木火";
					}

					if (tscore >= 5 && sscore >= 1.2 && gscore <= 1.2)
					{
						qHeeyongsinString = "\uf90a水木";
					}
				}
			}
			else if (qMyOhHaengString.equals ("土"))
			{
				if (tscore+sscore > gscore+jscore+mscore && totalscore >= 45)
				{
					if (sscore >= 5)
					{
						qHeeyongsinString = "\uf90a水";
					}
					else
					{
						qHeeyongsinString = "\uf90a水木";
					}
				}
				else
				{
					if (gscore == 0 && mscore >= 5)
					{
						qHeeyongsinString = "火土\uf90a";
					}
					else if (mscore == 0)
					{
						qHeeyongsinString = "木火土";
					}
					else
					{
						qHeeyongsinString = "火土";
					}

					if (gscore >= 5 && tscore >= 1.2 && jscore <= 1.2)
					{
						qHeeyongsinString = "水木火";
					}
				}
			}
			else if (qMyOhHaengString.equals ("\uf90a"))
			{
				if (gscore+tscore > jscore+mscore+sscore && totalscore >= 45)
				{
					if (tscore >= 5)
					{
						qHeeyongsinString = "水木";
					}
					else
					{
						qHeeyongsinString = "水木火";
					}
				}
				else
				{
					if (jscore == 0 && sscore >= 5)
					{
						qHeeyongsinString = "土\uf90a水";
					}
					else if (sscore == 0)
					{
						qHeeyongsinString = "火土\uf90a";
					}
					else
					{
						qHeeyongsinString = "土\uf90a";
					}

					if (jscore >= 5 && gscore >= 1.2 && mscore <= 1.2)
					{
						qHeeyongsinString = "木火土";
					}
				}
			}
			else if (qMyOhHaengString.equals ("水"))
			{
				if (jscore+gscore > mscore+sscore+tscore && totalscore >= 45)
				{
					if (gscore >= 5)
					{
						qHeeyongsinString = "木火";
					}
					else
					{
						qHeeyongsinString = "木火土";
					}
				}
				else
				{
					if (mscore == 0 && tscore >= 5)
					{
						qHeeyongsinString = "\uf90a水木";
					}
					else if (tscore == 0)
					{
						qHeeyongsinString = "土\uf90a水";
					}
					else
					{
						qHeeyongsinString = "\uf90a水";
					}

					if (mscore >= 5 && jscore >= 1.2 && sscore <= 1.2)
					{
						qHeeyongsinString = "火土\uf90a";
					}
				}
			}
			else
			{
				// An own element outside the five checked leaves the useful-element text empty.
				qHeeyongsinString = "";
			}

			Log.i ("NamingNormalActivity", "::: 665 희용신 = " + qHeeyongsinString);
			
			String qPrevJukName = NamingNormalActivity.qJukName;

			int myDay = Integer.parseInt (qDateString.substring (6, 8)); 
			
			String qSaJuYukJin = "";
			// Builds the summary one line at a time: name, sex and age; birth date with its
			// calendar label, hour branch and current term; converted date; term time; the four
			// pillars; the four unseong; the own element; and the gongmang with the useful
			// elements.
			qSaJuYukJin += "* 이름 : " + qNameString     + " " + qSexString  + " " + qAge; 
			// getSolarTermTime returns the static that findSolarTermDate set during the worker
			// thread's run, which is complete before this message is sent.
			qSaJuYukJin += "세\n* " + qDateString  + " " + qYang + " " + qSiJiString + "時 " + NamingNormalActivity.getSolarTermTime ();
			qSaJuYukJin += "\n* " + qChangeDateString + " " + qEUm + "\n* 절기시각 : " + qJeolgiTimeString;
			// The pillars come from characters 0-1, 3-4 and 6-7; the hour pillar uses qSiJuString,
			// which is "?" unless the pillar string has 11 characters.
			qSaJuYukJin += "\n* 원국 : " + qSajuString.substring (0, 2);
			qSaJuYukJin += "년 "   + qSajuString.substring (3, 5);
			qSaJuYukJin += "월 "   + qSajuString.substring (6, 8);
			qSaJuYukJin += "일 "   + qSiJuString + "시 \n* 십이운성 : " + qYeonJuUnSeong;
			qSaJuYukJin += "(年), " + qWolJuUnSeong + "(月), " + qIlJuUnSeong;
			qSaJuYukJin += "(日), " + qSiJuUnSeong + "(時)\n* 본인별 : " + qMyOhHaengString;
			qSaJuYukJin += "星\n* 공망 : " + qGongMangString + " 喜用" + qHeeyongsinString;
			
			
			// The summary goes into tvSajuInfo. findViewById finds it because the layout was set
			// in onCreate before the thread that sends this message was started.
			TextView jTextView = findViewById(R.id.tvSajuInfo);
			jTextView.setText(qSaJuYukJin);

			TextView kTextView = findViewById(R.id.tvLastNameGuid);
			kTextView.setText("1. 성(姓)씨에 해당하는 한자를 선택합니다.");

			TextView lTextView = findViewById(R.id.tvSecondNameGuid);
			lTextView.setText("2. 이름 첫자에 해당하는 한자를 선택합니다.");

			TextView mTextView = findViewById(R.id.tvThirdNameGuid);
			mTextView.setText("3. 이름 끝자에 해당하는 한자를 선택합니다.");


			TextView nTextView = findViewById(R.id.tvSummary);
			// Fixed guidance paragraph shown below the summary; it does not read any value from
			// the message.
			nTextView.setText("'\uc774\ub984\uc744 \uc9c0\uc744 \ub54c\ub294 \uc74c\uc591\uc758 \uc870\ud654\uc640 \uc815\ud655\ud55c \uc0ac\uc8fc\uac04\uba85\uc744 \ud1b5\ud574 \uc790\uc6d0\uc624\ud589\uc744 \uc704\uc8fc\ub85c \uc9d3\uace0, \ubc1c\uc74c\uc624\ud589\uc740 \uc790\uc6d0\uc624\ud589 \uc6b0\uc120\uc73c\ub85c \ucde8(\u53d6)\ud560 \uc218 \uc788\uc73c\uba70 \uc624\ud589\uc758 \uc0c1\uc0dd\uacfc \uc0c1\uadf9 \ubb38\uc81c\ub294 \ud06c\uac8c \uace0\ub824\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. 81\uc218\ub9ac\ubc95\uc740 \uc815\ud1b5\uc131\uba85\ud559\uc740 \uc544\ub2c8\ub098 \uadfc\ub300\uc5d0 \uc640\uc11c \ub9ce\uc774 \uc801\uc6a9\ud558\uace0 \uc788\uc5b4 \uac00\uae09\uc801 \ub530\ub985\ub2c8\ub2e4.'\n\n'\uc140\ud504\uc791\uba85 \uc11c\ube44\uc2a4\ub294 \uc778\uba85\uc6a9 \uc804\uccb4 \ud55c\uc790\ub97c \uc2a4\uc2a4\ub85c \uc120\ud0dd\ud574\uc11c \uac10\uc815\uc744 \ubc1b\uc2b5\ub2c8\ub2e4. \uc0ac\uc8fc\uc5d0 \ub9de\ub294 \ud55c\uc790 \ucd94\ucc9c \uc11c\ube44\uc2a4\ub294 \uc804\ubb38\uac00 \uc791\uba85(\u4f5c\u540d) \uc11c\ube44\uc2a4\uc5d0\uc11c \uc81c\uacf5\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.'");
		}
	};

    // =================================================================================================================
    // 개요 : 선택된 한자에 대한 다양한 속성값을 불러와서 화면에 뿌려주는 함수.
    //       flag 1 = 성, 2 = 첫번째 이름, 3 = 두번째 이름
    // =================================================================================================================
    public final void loadHanjaProperty(String hangul, String hanja, int flag) {
        // Fields start empty so that the flag-1 property text can still be built when the lookup
        // below fails.
        String strokeCount = "", radical = "", soundElement = "", sourceElement = "", yinYang = "";

        String sNegative = "음(-)"; // 음
        String sPositive = "양(+)"; // 양

        Log.i("NamingNormalActivity","::: 2227 =========== 한자 이름 속성값 불러오기 =============");

        // This runs before hanjaAltTable is read, so the rows below come from this call.
        loadPropertyArrays(); // 한자 음 및 속성 시트

        Log.i("NamingNormalActivity","::: 2232 한글 = " + hangul + "/ 한자 = " + hanja);

        // 한자의 원획수, 부수, 발음오행, 자원오행, 음양값을 추출

        Log.i("NamingNormalActivity","::: 2233 =========== 한자 속성 값 추출 시작 ============ ");

        // 한글 음 목록을 리소스에서 가져옵니다.
        String[] hanja_array_korean = getResources().getStringArray(R.array.hanja_eum_list_kor);
        // If no matching reading is found, this stays empty, and the flag-2/3 scan at index 1
        // throws.
        String[] hanjaListStr = new String[]{};

        // i is reused: first for the reading's row, then for the record inside that row. A flag
        // other than 1, 2 or 3 still reloads the property tables but changes no label or field.
        int i;

            // 성 검색의 경우
            if (flag == 1) {
                // Only the surname path is wrapped, so a reading absent from the list or a hanja
                // absent from its row ends here with the five fields still empty. The given-name
                // paths let the same exceptions escape to the spinner listener that called this
                // method.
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
                    strokeCount = hanjaListStr[i].substring(2, 4);
                    radical = hanjaListStr[i].substring(4, 5);
                    soundElement = hanjaListStr[i].substring(5, 6);
                    sourceElement = hanjaListStr[i].substring(6, 7);
                    yinYang = hanjaListStr[i].substring(7, 8);
                    // This is set only when the whole record parsed without an exception.
                    selectedSeongHanja = hanja;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The label shows the chosen hanja even when the lookup failed, with empty values
                // inside the property text.
                TextView tvHanjaSeong = (TextView) findViewById(R.id.tvHanjaSeong);
                tvHanjaSeong.setText(hanja);

                TextView tvHanjaSeongProperty = (TextView) findViewById(R.id.tvHanjaSeongProperty);

                // Only "0" means 음. Anything else, including the empty string after a failed
                // lookup, shows 양.
                if (!yinYang.equals("0")) {
                    tvHanjaSeongProperty.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sPositive);
                } else {
                    tvHanjaSeongProperty.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sNegative);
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

                strokeCount = hanjaListStr[i].substring(2, 4);
                radical = hanjaListStr[i].substring(4, 5);
                soundElement = hanjaListStr[i].substring(5, 6);
                sourceElement = hanjaListStr[i].substring(6, 7);
                yinYang = hanjaListStr[i].substring(7, 8);

                // Reached only when both scans and all five substrings succeed; otherwise the
                // exception leaves the earlier selectedName1Hanja and both labels untouched.
                selectedName1Hanja = hanja;
                TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);
                tvHanjaName1.setText(hanja);

                TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property);

                // Same rule as for the surname, with the branches in the opposite order.
                if (yinYang.equals("0")) {
                    tvHanjaName1Property.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sNegative);
                } else {
                    tvHanjaName1Property.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sPositive);
                }
            }

            // 두번째 이름
            else if (flag == 3) {
                // The third position repeats the second position's steps with its own labels and
                // with selectedName2Hanja.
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

                strokeCount = hanjaListStr[i].substring(2, 4);
                radical = hanjaListStr[i].substring(4, 5);
                soundElement = hanjaListStr[i].substring(5, 6);
                sourceElement = hanjaListStr[i].substring(6, 7);
                yinYang = hanjaListStr[i].substring(7, 8);

                selectedName2Hanja = hanja;
                TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);
                tvHanjaName2.setText(hanja);

                TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property);

                if (yinYang.equals("0")) {
                    tvHanjaName2Property.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sNegative);
                } else {
                    tvHanjaName2Property.setText("원획(" + strokeCount + ") " + "부수(" + radical + ") 발음오행(" + soundElement + ") 자원오행(" + sourceElement + ") " + sPositive);
                }
            }
        }

    /**
     * Fills hanjaAltTable with 416 rows, one per array resource read below, and callers find a row
     * only by its position. Each row keeps the length of its own resource array, so rows differ in
     * length and every inner index must be bounded by that row's length. The method calls
     * getResources(), so run it only once the activity has its context attached, from onCreate or
     * later. Each call rereads all 416 resources and replaces the whole table. Until the first
     * call, hanjaAltTable is null and any lookup into it throws NullPointerException.
     */
    public final void loadPropertyArrays() {

        // 음별 한자 속성 배열을 리소스에서 읽어 온다
        String[] ga_property = getResources().getStringArray(R.array.ga_property);
        // Every read goes through the activity's Resources and runs synchronously on the calling
        // thread. loadHanjaProperty calls this method from a spinner listener, so all 416 reads
        // happen on the main thread for each hanja choice.
        String[] gag_property = getResources().getStringArray(R.array.gag_property);
        String[] gan_property = getResources().getStringArray(R.array.gan_property);
        String[] gal_property = getResources().getStringArray(R.array.gal_property);
        String[] gam_property = getResources().getStringArray(R.array.gam_property);
        String[] gab_property = getResources().getStringArray(R.array.gab_property);
        String[] gang_property = getResources().getStringArray(R.array.gang_property);
        String[] gae_property = getResources().getStringArray(R.array.gae_property);
        String[] gaeg_property = getResources().getStringArray(R.array.gaeg_property);
        String[] gaeng_property = getResources().getStringArray(R.array.gaeng_property);

        // Row indices 10 to 19.
        String[] geo_property = getResources().getStringArray(R.array.geo_property);
        String[] geon_property = getResources().getStringArray(R.array.geon_property);
        String[] geol_property = getResources().getStringArray(R.array.geol_property);
        String[] geom_property = getResources().getStringArray(R.array.geom_property);
        String[] ge_property = getResources().getStringArray(R.array.ge_property);
        String[] gyeog_property = getResources().getStringArray(R.array.gyeog_property);
        String[] gyeon_property = getResources().getStringArray(R.array.gyeon_property);
        String[] gyeol_property = getResources().getStringArray(R.array.gyeol_property);
        String[] gyeom_property = getResources().getStringArray(R.array.gyeom_property);
        String[] gyeong_property = getResources().getStringArray(R.array.gyeong_property);

        // Row indices 20 to 53. gil_property at 53 is the last row before the n reads start.
        String[] gye_property = getResources().getStringArray(R.array.gye_property);
        String[] go_property = getResources().getStringArray(R.array.go_property);
        String[] gog_property = getResources().getStringArray(R.array.gog_property);
        String[] gon_property = getResources().getStringArray(R.array.gon_property);
        String[] gol_property = getResources().getStringArray(R.array.gol_property);
        String[] gong_property = getResources().getStringArray(R.array.gong_property);
        String[] gwa_property = getResources().getStringArray(R.array.gwa_property);
        String[] gwag_property = getResources().getStringArray(R.array.gwag_property);
        String[] gwan_property = getResources().getStringArray(R.array.gwan_property);
        String[] gwal_property = getResources().getStringArray(R.array.gwal_property);
        String[] gwang_property = getResources().getStringArray(R.array.gwang_property);
        String[] gwae_property = getResources().getStringArray(R.array.gwae_property);
        String[] goe_property = getResources().getStringArray(R.array.goe_property);
        String[] goeng_property = getResources().getStringArray(R.array.goeng_property);
        String[] gyo_property = getResources().getStringArray(R.array.gyo_property);
        String[] gu_property = getResources().getStringArray(R.array.gu_property);
        String[] gug_property = getResources().getStringArray(R.array.gug_property);
        String[] gun_property = getResources().getStringArray(R.array.gun_property);
        String[] gul_property = getResources().getStringArray(R.array.gul_property);
        String[] gung_property = getResources().getStringArray(R.array.gung_property);
        String[] gwon_property = getResources().getStringArray(R.array.gwon_property);
        String[] gwol_property = getResources().getStringArray(R.array.gwol_property);
        String[] gwe_property = getResources().getStringArray(R.array.gwe_property);
        String[] gwi_property = getResources().getStringArray(R.array.gwi_property);
        String[] gyu_property = getResources().getStringArray(R.array.gyu_property);
        String[] gyun_property = getResources().getStringArray(R.array.gyun_property);
        String[] geug_property = getResources().getStringArray(R.array.geug_property);
        String[] geun_property = getResources().getStringArray(R.array.geun_property);
        String[] geum_property = getResources().getStringArray(R.array.geum_property);
        String[] geub_property = getResources().getStringArray(R.array.geub_property);
        String[] geung_property = getResources().getStringArray(R.array.geung_property);
        String[] gi_property = getResources().getStringArray(R.array.gi_property);
        String[] gin_property = getResources().getStringArray(R.array.gin_property);
        String[] gil_property = getResources().getStringArray(R.array.gil_property);

        // Row indices 54 to 73.
        String[] na_property = getResources().getStringArray(R.array.na_property);
        String[] nag_property = getResources().getStringArray(R.array.nag_property);
        String[] nan_property = getResources().getStringArray(R.array.nan_property);
        String[] nal_property = getResources().getStringArray(R.array.nal_property);
        String[] nam_property = getResources().getStringArray(R.array.nam_property);
        String[] nab_property = getResources().getStringArray(R.array.nab_property);
        String[] nang_property = getResources().getStringArray(R.array.nang_property);
        String[] nae_property = getResources().getStringArray(R.array.nae_property);
        String[] nyeo_property = getResources().getStringArray(R.array.nyeo_property);
        String[] nyeon_property = getResources().getStringArray(R.array.nyeon_property);
        String[] nyeom_property = getResources().getStringArray(R.array.nyeom_property);
        String[] nyeong_property = getResources().getStringArray(R.array.nyeong_property);
        String[] no_property = getResources().getStringArray(R.array.no_property);
        String[] nog_property = getResources().getStringArray(R.array.nog_property);
        String[] non_property = getResources().getStringArray(R.array.non_property);
        String[] neul_property = getResources().getStringArray(R.array.neul_property);
        String[] nong_property = getResources().getStringArray(R.array.nong_property);
        String[] nyu_property = getResources().getStringArray(R.array.nyu_property);
        String[] neung_property = getResources().getStringArray(R.array.neung_property);
        String[] ni_property = getResources().getStringArray(R.array.ni_property);

        // Row indices 74 to 90.
        String[] da_property = getResources().getStringArray(R.array.da_property);
        String[] dan_property = getResources().getStringArray(R.array.dan_property);
        String[] dal_property = getResources().getStringArray(R.array.dal_property);
        String[] dam_property = getResources().getStringArray(R.array.dam_property);
        String[] dab_property = getResources().getStringArray(R.array.dab_property);
        String[] dang_property = getResources().getStringArray(R.array.dang_property);
        String[] dae_property = getResources().getStringArray(R.array.dae_property);
        String[] deog_property = getResources().getStringArray(R.array.deog_property);
        // Row 82. The R.array name carries the doubled underscore, so a rename has to change the
        // resource name as well as this reference.
        String[] do__property = getResources().getStringArray(R.array.do__property);
        String[] dog_property = getResources().getStringArray(R.array.dog_property);
        String[] don_property = getResources().getStringArray(R.array.don_property);
        String[] dol_property = getResources().getStringArray(R.array.dol_property);
        String[] dong_property = getResources().getStringArray(R.array.dong_property);
        String[] du_property = getResources().getStringArray(R.array.du_property);
        String[] dun_property = getResources().getStringArray(R.array.dun_property);
        String[] deug_property = getResources().getStringArray(R.array.deug_property);
        String[] deung_property = getResources().getStringArray(R.array.deung_property);

        // Row indices 91 to 126.
        String[] la_property = getResources().getStringArray(R.array.la_property);
        String[] lag_property = getResources().getStringArray(R.array.lag_property);
        String[] lan_property = getResources().getStringArray(R.array.lan_property);
        String[] lam_property = getResources().getStringArray(R.array.lam_property);
        String[] lang_property = getResources().getStringArray(R.array.lang_property);
        String[] lae_property = getResources().getStringArray(R.array.lae_property);
        String[] laeng_property = getResources().getStringArray(R.array.laeng_property);
        String[] lyag_property = getResources().getStringArray(R.array.lyag_property);
        String[] lyang_property = getResources().getStringArray(R.array.lyang_property);
        String[] lyeo_property = getResources().getStringArray(R.array.lyeo_property);
        String[] lyeog_property = getResources().getStringArray(R.array.lyeog_property);
        String[] lyeon_property = getResources().getStringArray(R.array.lyeon_property);
        String[] lyeol_property = getResources().getStringArray(R.array.lyeol_property);
        String[] lyeom_property = getResources().getStringArray(R.array.lyeom_property);
        String[] lyeob_property = getResources().getStringArray(R.array.lyeob_property);
        String[] lyeong_property = getResources().getStringArray(R.array.lyeong_property);
        String[] lye_property = getResources().getStringArray(R.array.lye_property);
        String[] lo_property = getResources().getStringArray(R.array.lo_property);
        String[] log_property = getResources().getStringArray(R.array.log_property);
        String[] lon_property = getResources().getStringArray(R.array.lon_property);
        // Row 111. The R.array name carries the doubled underscore, so a rename has to change the
        // resource name as well as this reference.
        String[] long__property = getResources().getStringArray(R.array.long__property);
        String[] loe_property = getResources().getStringArray(R.array.loe_property);
        String[] lyo_property = getResources().getStringArray(R.array.lyo_property);
        String[] lyong_property = getResources().getStringArray(R.array.lyong_property);
        String[] lu_property = getResources().getStringArray(R.array.lu_property);
        String[] lyu_property = getResources().getStringArray(R.array.lyu_property);
        String[] lyug_property = getResources().getStringArray(R.array.lyug_property);
        String[] lyun_property = getResources().getStringArray(R.array.lyun_property);
        String[] lyul_property = getResources().getStringArray(R.array.lyul_property);
        String[] lyung_property = getResources().getStringArray(R.array.lyung_property);
        String[] leum_property = getResources().getStringArray(R.array.leum_property);
        String[] leung_property = getResources().getStringArray(R.array.leung_property);
        String[] li_property = getResources().getStringArray(R.array.li_property);
        String[] lin_property = getResources().getStringArray(R.array.lin_property);
        String[] lim_property = getResources().getStringArray(R.array.lim_property);
        String[] lib_property = getResources().getStringArray(R.array.lib_property);

        // Row indices 127 to 144.
        String[] ma_property = getResources().getStringArray(R.array.ma_property);
        String[] mag_property = getResources().getStringArray(R.array.mag_property);
        String[] man_property = getResources().getStringArray(R.array.man_property);
        String[] mal_property = getResources().getStringArray(R.array.mal_property);
        String[] mang_property = getResources().getStringArray(R.array.mang_property);
        String[] mae_property = getResources().getStringArray(R.array.mae_property);
        String[] maeg_property = getResources().getStringArray(R.array.maeg_property);
        String[] maeng_property = getResources().getStringArray(R.array.maeng_property);
        String[] myeon_property = getResources().getStringArray(R.array.myeon_property);
        String[] myeong_property = getResources().getStringArray(R.array.myeong_property);
        String[] mo_property = getResources().getStringArray(R.array.mo_property);
        String[] mog_property = getResources().getStringArray(R.array.mog_property);
        String[] mong_property = getResources().getStringArray(R.array.mong_property);
        String[] myo_property = getResources().getStringArray(R.array.myo_property);
        String[] mu_property = getResources().getStringArray(R.array.mu_property);
        String[] mug_property = getResources().getStringArray(R.array.mug_property);
        String[] mun_property = getResources().getStringArray(R.array.mun_property);
        String[] mul_property = getResources().getStringArray(R.array.mul_property);

        // Row indices 145 to 147, a short group that runs straight into the b reads at 148.
        String[] mi_property = getResources().getStringArray(R.array.mi_property);
        String[] min_property = getResources().getStringArray(R.array.min_property);
        String[] mil_property = getResources().getStringArray(R.array.mil_property);

        // Row indices 148 to 173.
        String[] bag_property = getResources().getStringArray(R.array.bag_property);
        String[] ban_property = getResources().getStringArray(R.array.ban_property);
        String[] bal_property = getResources().getStringArray(R.array.bal_property);
        String[] bang_property = getResources().getStringArray(R.array.bang_property);
        String[] bae_property = getResources().getStringArray(R.array.bae_property);
        String[] baeg_property = getResources().getStringArray(R.array.baeg_property);
        String[] beon_property = getResources().getStringArray(R.array.beon_property);
        String[] beol_property = getResources().getStringArray(R.array.beol_property);
        String[] beom_property = getResources().getStringArray(R.array.beom_property);
        String[] beob_property = getResources().getStringArray(R.array.beob_property);
        String[] byeog_property = getResources().getStringArray(R.array.byeog_property);
        String[] byeon_property = getResources().getStringArray(R.array.byeon_property);
        String[] byeol_property = getResources().getStringArray(R.array.byeol_property);
        String[] byeong_property = getResources().getStringArray(R.array.byeong_property);
        String[] bo_property = getResources().getStringArray(R.array.bo_property);
        String[] bog_property = getResources().getStringArray(R.array.bog_property);
        String[] bon_property = getResources().getStringArray(R.array.bon_property);
        String[] bong_property = getResources().getStringArray(R.array.bong_property);
        String[] bu_property = getResources().getStringArray(R.array.bu_property);
        String[] bug_property = getResources().getStringArray(R.array.bug_property);
        String[] bun_property = getResources().getStringArray(R.array.bun_property);
        String[] bul_property = getResources().getStringArray(R.array.bul_property);
        String[] bung_property = getResources().getStringArray(R.array.bung_property);
        String[] bi_property = getResources().getStringArray(R.array.bi_property);
        String[] bin_property = getResources().getStringArray(R.array.bin_property);
        String[] bing_property = getResources().getStringArray(R.array.bing_property);

        // Row indices 174 to 192.
        String[] sa_property = getResources().getStringArray(R.array.sa_property);
        String[] sag_property = getResources().getStringArray(R.array.sag_property);
        String[] san_property = getResources().getStringArray(R.array.san_property);
        String[] sal_property = getResources().getStringArray(R.array.sal_property);
        String[] sam_property = getResources().getStringArray(R.array.sam_property);
        String[] sab_property = getResources().getStringArray(R.array.sab_property);
        String[] sang_property = getResources().getStringArray(R.array.sang_property);
        // ssang_property is row 181, between sang_property at 180 and sae_property at 182, so the
        // reading list has to hold the ssang syllable in that same slot.
        String[] ssang_property = getResources().getStringArray(R.array.ssang_property);
        String[] sae_property = getResources().getStringArray(R.array.sae_property);
        String[] saeg_property = getResources().getStringArray(R.array.saeg_property);
        String[] saeng_property = getResources().getStringArray(R.array.saeng_property);
        String[] seo_property = getResources().getStringArray(R.array.seo_property);
        String[] seog_property = getResources().getStringArray(R.array.seog_property);
        String[] seon_property = getResources().getStringArray(R.array.seon_property);
        String[] seol_property = getResources().getStringArray(R.array.seol_property);
        String[] seom_property = getResources().getStringArray(R.array.seom_property);
        String[] seob_property = getResources().getStringArray(R.array.seob_property);
        // Row 191. The R.array name carries the doubled underscore, so a rename has to change the
        // resource name as well as this reference.
        String[] seong__property = getResources().getStringArray(R.array.seong__property);
        String[] se_property = getResources().getStringArray(R.array.se_property);

        // Row indices 193 to 213.
        String[] so_property = getResources().getStringArray(R.array.so_property);
        String[] sog_property = getResources().getStringArray(R.array.sog_property);
        String[] son_property = getResources().getStringArray(R.array.son_property);
        String[] sol_property = getResources().getStringArray(R.array.sol_property);
        String[] song_property = getResources().getStringArray(R.array.song_property);
        String[] soe_property = getResources().getStringArray(R.array.soe_property);
        String[] su_property = getResources().getStringArray(R.array.su_property);
        String[] sug_property = getResources().getStringArray(R.array.sug_property);
        String[] sun_property = getResources().getStringArray(R.array.sun_property);
        String[] sul_property = getResources().getStringArray(R.array.sul_property);
        String[] sung_property = getResources().getStringArray(R.array.sung_property);
        String[] seul_property = getResources().getStringArray(R.array.seul_property);
        String[] seub_property = getResources().getStringArray(R.array.seub_property);
        String[] seung_property = getResources().getStringArray(R.array.seung_property);
        String[] si_property = getResources().getStringArray(R.array.si_property);
        // ssi_property is row 208, directly after si_property at 207 and before sig_property at
        // 209.
        String[] ssi_property = getResources().getStringArray(R.array.ssi_property);
        String[] sig_property = getResources().getStringArray(R.array.sig_property);
        String[] sin_property = getResources().getStringArray(R.array.sin_property);
        String[] sil_property = getResources().getStringArray(R.array.sil_property);
        String[] sim_property = getResources().getStringArray(R.array.sim_property);
        String[] sib_property = getResources().getStringArray(R.array.sib_property);


        // Row indices 214 to 223.
        String[] a_property = getResources().getStringArray(R.array.a_property);
        String[] ag_property = getResources().getStringArray(R.array.ag_property);
        String[] an_property = getResources().getStringArray(R.array.an_property);
        String[] al_property = getResources().getStringArray(R.array.al_property);
        String[] am_property = getResources().getStringArray(R.array.am_property);
        String[] ab_property = getResources().getStringArray(R.array.ab_property);
        String[] ang_property = getResources().getStringArray(R.array.ang_property);
        String[] ae_property = getResources().getStringArray(R.array.ae_property);
        String[] aeg_property = getResources().getStringArray(R.array.aeg_property);
        String[] aeng_property = getResources().getStringArray(R.array.aeng_property);

        // Row indices 224 to 239.
        String[] ya_property = getResources().getStringArray(R.array.ya_property);
        String[] yag_property = getResources().getStringArray(R.array.yag_property);
        String[] yang_property = getResources().getStringArray(R.array.yang_property);
        String[] eo_property = getResources().getStringArray(R.array.eo_property);
        String[] eog_property = getResources().getStringArray(R.array.eog_property);
        String[] eon_property = getResources().getStringArray(R.array.eon_property);
        String[] eom_property = getResources().getStringArray(R.array.eom_property);
        String[] eob_property = getResources().getStringArray(R.array.eob_property);
        String[] yeo_property = getResources().getStringArray(R.array.yeo_property);
        String[] yeog_property = getResources().getStringArray(R.array.yeog_property);
        String[] yeon_property = getResources().getStringArray(R.array.yeon_property);
        String[] yeol_property = getResources().getStringArray(R.array.yeol_property);
        String[] yeom_property = getResources().getStringArray(R.array.yeom_property);
        String[] yeob_property = getResources().getStringArray(R.array.yeob_property);
        String[] yeong_property = getResources().getStringArray(R.array.yeong_property);
        String[] ye_property = getResources().getStringArray(R.array.ye_property);

        // Row indices 240 to 277.
        String[] o_property = getResources().getStringArray(R.array.o_property);
        String[] og_property = getResources().getStringArray(R.array.og_property);
        String[] on_property = getResources().getStringArray(R.array.on_property);
        String[] ong_property = getResources().getStringArray(R.array.ong_property);
        String[] wa_property = getResources().getStringArray(R.array.wa_property);
        String[] wan_property = getResources().getStringArray(R.array.wan_property);
        String[] wal_property = getResources().getStringArray(R.array.wal_property);
        String[] wang_property = getResources().getStringArray(R.array.wang_property);
        String[] oe_property = getResources().getStringArray(R.array.oe_property);
        String[] yo_property = getResources().getStringArray(R.array.yo_property);
        String[] yog_property = getResources().getStringArray(R.array.yog_property);
        String[] yong_property = getResources().getStringArray(R.array.yong_property);
        String[] u_property = getResources().getStringArray(R.array.u_property);
        String[] ug_property = getResources().getStringArray(R.array.ug_property);
        String[] un_property = getResources().getStringArray(R.array.un_property);
        String[] ul_property = getResources().getStringArray(R.array.ul_property);
        String[] ung_property = getResources().getStringArray(R.array.ung_property);
        String[] won_property = getResources().getStringArray(R.array.won_property);
        String[] wol_property = getResources().getStringArray(R.array.wol_property);
        String[] wi_property = getResources().getStringArray(R.array.wi_property);
        String[] yu_property = getResources().getStringArray(R.array.yu_property);
        String[] yug_property = getResources().getStringArray(R.array.yug_property);
        String[] yun_property = getResources().getStringArray(R.array.yun_property);
        String[] yul_property = getResources().getStringArray(R.array.yul_property);
        String[] yung_property = getResources().getStringArray(R.array.yung_property);
        String[] eun_property = getResources().getStringArray(R.array.eun_property);
        String[] eul_property = getResources().getStringArray(R.array.eul_property);
        String[] eum_property = getResources().getStringArray(R.array.eum_property);
        String[] eub_property = getResources().getStringArray(R.array.eub_property);
        String[] eung_property = getResources().getStringArray(R.array.eung_property);
        String[] ui_property = getResources().getStringArray(R.array.ui_property);
        String[] i_property = getResources().getStringArray(R.array.i_property);
        String[] ig_property = getResources().getStringArray(R.array.ig_property);
        String[] in_property = getResources().getStringArray(R.array.in_property);
        String[] il_property = getResources().getStringArray(R.array.il_property);
        String[] im_property = getResources().getStringArray(R.array.im_property);
        String[] ib_property = getResources().getStringArray(R.array.ib_property);
        String[] ing_property = getResources().getStringArray(R.array.ing_property);

        // Row indices 278 to 303.
        String[] ja_property = getResources().getStringArray(R.array.ja_property);
        String[] jag_property = getResources().getStringArray(R.array.jag_property);
        String[] jam_property = getResources().getStringArray(R.array.jam_property);
        String[] jab_property = getResources().getStringArray(R.array.jab_property);
        String[] jang_property = getResources().getStringArray(R.array.jang_property);
        String[] jae_property = getResources().getStringArray(R.array.jae_property);
        String[] jaeng_property = getResources().getStringArray(R.array.jaeng_property);
        String[] jeo_property = getResources().getStringArray(R.array.jeo_property);
        String[] jeog_property = getResources().getStringArray(R.array.jeog_property);
        String[] jeon_property = getResources().getStringArray(R.array.jeon_property);
        String[] jeol_property = getResources().getStringArray(R.array.jeol_property);
        String[] jeom_property = getResources().getStringArray(R.array.jeom_property);
        String[] jeob_property = getResources().getStringArray(R.array.jeob_property);
        String[] jeong_property = getResources().getStringArray(R.array.jeong_property);
        String[] je_property = getResources().getStringArray(R.array.je_property);
        String[] jo_property = getResources().getStringArray(R.array.jo_property);
        String[] jog_property = getResources().getStringArray(R.array.jog_property);
        String[] jon_property = getResources().getStringArray(R.array.jon_property);
        String[] jol_property = getResources().getStringArray(R.array.jol_property);
        String[] jong_property = getResources().getStringArray(R.array.jong_property);
        String[] jwa_property = getResources().getStringArray(R.array.jwa_property);
        String[] ju_property = getResources().getStringArray(R.array.ju_property);
        String[] jug_property = getResources().getStringArray(R.array.jug_property);
        String[] jun_property = getResources().getStringArray(R.array.jun_property);
        String[] jul_property = getResources().getStringArray(R.array.jul_property);
        String[] jung_property = getResources().getStringArray(R.array.jung_property);

        // Row indices 304 to 345. The ch reads start at 313 with cha_property, with no blank line
        // before them.
        String[] jeul_property = getResources().getStringArray(R.array.jeul_property);
        String[] jeub_property = getResources().getStringArray(R.array.jeub_property);
        String[] jeung_property = getResources().getStringArray(R.array.jeung_property);
        String[] ji_property = getResources().getStringArray(R.array.ji_property);
        String[] jig_property = getResources().getStringArray(R.array.jig_property);
        String[] jin_property = getResources().getStringArray(R.array.jin_property);
        String[] jil_property = getResources().getStringArray(R.array.jil_property);
        String[] jib_property = getResources().getStringArray(R.array.jib_property);
        String[] jing_property = getResources().getStringArray(R.array.jing_property);
        String[] cha_property = getResources().getStringArray(R.array.cha_property);
        String[] chan_property = getResources().getStringArray(R.array.chan_property);
        String[] chal_property = getResources().getStringArray(R.array.chal_property);
        String[] cham_property = getResources().getStringArray(R.array.cham_property);
        String[] chang_property = getResources().getStringArray(R.array.chang_property);
        String[] chae_property = getResources().getStringArray(R.array.chae_property);
        String[] chaeg_property = getResources().getStringArray(R.array.chaeg_property);
        String[] cheo_property = getResources().getStringArray(R.array.cheo_property);
        String[] cheog_property = getResources().getStringArray(R.array.cheog_property);
        String[] cheon_property = getResources().getStringArray(R.array.cheon_property);
        String[] cheol_property = getResources().getStringArray(R.array.cheol_property);
        String[] cheom_property = getResources().getStringArray(R.array.cheom_property);
        String[] cheob_property = getResources().getStringArray(R.array.cheob_property);
        String[] cheong_property = getResources().getStringArray(R.array.cheong_property);
        String[] che_property = getResources().getStringArray(R.array.che_property);
        String[] cho_property = getResources().getStringArray(R.array.cho_property);
        String[] chog_property = getResources().getStringArray(R.array.chog_property);
        String[] chon_property = getResources().getStringArray(R.array.chon_property);
        String[] chong_property = getResources().getStringArray(R.array.chong_property);
        String[] choe_property = getResources().getStringArray(R.array.choe_property);
        String[] chu_property = getResources().getStringArray(R.array.chu_property);
        String[] chug_property = getResources().getStringArray(R.array.chug_property);
        String[] chun_property = getResources().getStringArray(R.array.chun_property);
        String[] chul_property = getResources().getStringArray(R.array.chul_property);
        String[] chung_property = getResources().getStringArray(R.array.chung_property);
        String[] chwi_property = getResources().getStringArray(R.array.chwi_property);
        String[] cheug_property = getResources().getStringArray(R.array.cheug_property);
        String[] chi_property = getResources().getStringArray(R.array.chi_property);
        String[] chig_property = getResources().getStringArray(R.array.chig_property);
        String[] chin_property = getResources().getStringArray(R.array.chin_property);
        String[] chil_property = getResources().getStringArray(R.array.chil_property);
        String[] chim_property = getResources().getStringArray(R.array.chim_property);
        String[] ching_property = getResources().getStringArray(R.array.ching_property);

        // Row index 346, a group of one between ching_property at 345 and ta_property at 347.
        String[] kwae_property = getResources().getStringArray(R.array.kwae_property);

        // Row indices 347 to 358.
        String[] ta_property = getResources().getStringArray(R.array.ta_property);
        String[] tag_property = getResources().getStringArray(R.array.tag_property);
        String[] tan_property = getResources().getStringArray(R.array.tan_property);
        String[] tam_property = getResources().getStringArray(R.array.tam_property);
        String[] tab_property = getResources().getStringArray(R.array.tab_property);
        String[] tae_property = getResources().getStringArray(R.array.tae_property);
        String[] taeg_property = getResources().getStringArray(R.array.taeg_property);
        String[] to_property = getResources().getStringArray(R.array.to_property);
        String[] tong_property = getResources().getStringArray(R.array.tong_property);
        String[] toe_property = getResources().getStringArray(R.array.toe_property);
        String[] tu_property = getResources().getStringArray(R.array.tu_property);
        String[] teug_property = getResources().getStringArray(R.array.teug_property);

        // Row indices 359 to 371.
        String[] pa_property = getResources().getStringArray(R.array.pa_property);
        String[] pan_property = getResources().getStringArray(R.array.pan_property);
        String[] pal_property = getResources().getStringArray(R.array.pal_property);
        String[] pae_property = getResources().getStringArray(R.array.pae_property);
        String[] paeng_property = getResources().getStringArray(R.array.paeng_property);
        String[] pyeon_property = getResources().getStringArray(R.array.pyeon_property);
        String[] pyeong_property = getResources().getStringArray(R.array.pyeong_property);
        String[] pye_property = getResources().getStringArray(R.array.pye_property);
        String[] po_property = getResources().getStringArray(R.array.po_property);
        String[] pog_property = getResources().getStringArray(R.array.pog_property);
        String[] pyo_property = getResources().getStringArray(R.array.pyo_property);
        String[] pum_property = getResources().getStringArray(R.array.pum_property);
        String[] pung_property = getResources().getStringArray(R.array.pung_property);

        // pil_property is row 372 and sits with the h reads, which run from 373 (ha_property) to
        // 415 (hui_property).
        String[] pil_property = getResources().getStringArray(R.array.pil_property);
        String[] ha_property = getResources().getStringArray(R.array.ha_property);
        String[] hag_property = getResources().getStringArray(R.array.hag_property);
        String[] han_property = getResources().getStringArray(R.array.han_property);
        String[] hal_property = getResources().getStringArray(R.array.hal_property);
        String[] ham_property = getResources().getStringArray(R.array.ham_property);
        String[] hab_property = getResources().getStringArray(R.array.hab_property);
        String[] hang_property = getResources().getStringArray(R.array.hang_property);
        String[] hae_property = getResources().getStringArray(R.array.hae_property);
        String[] haeg_property = getResources().getStringArray(R.array.haeg_property);
        String[] haeng_property = getResources().getStringArray(R.array.haeng_property);
        String[] hyang_property = getResources().getStringArray(R.array.hyang_property);
        String[] heo_property = getResources().getStringArray(R.array.heo_property);
        String[] heon_property = getResources().getStringArray(R.array.heon_property);
        String[] heom_property = getResources().getStringArray(R.array.heom_property);
        String[] hyeog_property = getResources().getStringArray(R.array.hyeog_property);
        String[] hyeon_property = getResources().getStringArray(R.array.hyeon_property);
        String[] hyeob_property = getResources().getStringArray(R.array.hyeob_property);
        String[] hyeong_property = getResources().getStringArray(R.array.hyeong_property);
        String[] hye_property = getResources().getStringArray(R.array.hye_property);
        String[] ho_property = getResources().getStringArray(R.array.ho_property);
        String[] hon_property = getResources().getStringArray(R.array.hon_property);
        String[] hong_property = getResources().getStringArray(R.array.hong_property);
        String[] hwa_property = getResources().getStringArray(R.array.hwa_property);
        String[] hwag_property = getResources().getStringArray(R.array.hwag_property);
        String[] hwan_property = getResources().getStringArray(R.array.hwan_property);
        String[] hwal_property = getResources().getStringArray(R.array.hwal_property);
        String[] hwang_property = getResources().getStringArray(R.array.hwang_property);
        String[] hoe_property = getResources().getStringArray(R.array.hoe_property);
        String[] hoeg_property = getResources().getStringArray(R.array.hoeg_property);
        String[] hoeng_property = getResources().getStringArray(R.array.hoeng_property);
        String[] hyo_property = getResources().getStringArray(R.array.hyo_property);
        String[] hu_property = getResources().getStringArray(R.array.hu_property);
        String[] hun_property = getResources().getStringArray(R.array.hun_property);
        String[] hwon_property = getResources().getStringArray(R.array.hwon_property);
        String[] hwi_property = getResources().getStringArray(R.array.hwi_property);
        String[] hyu_property = getResources().getStringArray(R.array.hyu_property);
        String[] heug_property = getResources().getStringArray(R.array.heug_property);
        String[] heun_property = getResources().getStringArray(R.array.heun_property);
        String[] heul_property = getResources().getStringArray(R.array.heul_property);
        String[] heum_property = getResources().getStringArray(R.array.heum_property);
        String[] heub_property = getResources().getStringArray(R.array.heub_property);
        String[] heung_property = getResources().getStringArray(R.array.heung_property);
        String[] hui_property = getResources().getStringArray(R.array.hui_property);

        // The table is assigned only after every read above has returned. If any getStringArray
        // call throws Resources.NotFoundException, hanjaAltTable keeps its earlier value, which is
        // null on a first call, and this line is never logged.
        Log.i("NamingNormalActivity", "::: 2791 " + "한자 속성 xml 데이타 문자열 배열에 선언.. 완료.");

        // 읽어 온 순서 그대로 테이블에 담는다 (색인은 선언 순서와 같다)
        this.hanjaAltTable = new String[][] {
                ga_property, gag_property, gan_property, gal_property, gam_property, gab_property, gang_property, gae_property,
                gaeg_property, gaeng_property, geo_property, geon_property, geol_property, geom_property, ge_property, gyeog_property,
                gyeon_property, gyeol_property, gyeom_property, gyeong_property, gye_property, go_property, gog_property, gon_property,
                gol_property, gong_property, gwa_property, gwag_property, gwan_property, gwal_property,
                gwang_property, gwae_property, goe_property, goeng_property, gyo_property, gu_property, gug_property, gun_property,
                gul_property, gung_property, gwon_property, gwol_property, gwe_property, gwi_property, gyu_property, gyun_property,
                geug_property, geun_property, geum_property, geub_property, geung_property, gi_property, gin_property, gil_property,
                na_property, nag_property, nan_property, nal_property, nam_property, nab_property, nang_property, nae_property,
                nyeo_property, nyeon_property, nyeom_property, nyeong_property, no_property, nog_property, non_property, neul_property,
                nong_property, nyu_property, neung_property, ni_property, da_property, dan_property, dal_property, dam_property,
                dab_property, dang_property, dae_property, deog_property, do__property, dog_property, don_property, dol_property,
                dong_property, du_property, dun_property, deug_property, deung_property, la_property, lag_property, lan_property,
                lam_property, lang_property, lae_property, laeng_property, lyag_property, lyang_property, lyeo_property, lyeog_property,
                lyeon_property, lyeol_property, lyeom_property, lyeob_property, lyeong_property, lye_property, lo_property, log_property,
                lon_property, long__property, loe_property, lyo_property, lyong_property, lu_property, lyu_property, lyug_property,
                lyun_property, lyul_property, lyung_property, leum_property, leung_property, li_property, lin_property, lim_property,
                lib_property, ma_property, mag_property, man_property, mal_property, mang_property, mae_property, maeg_property,
                maeng_property, myeon_property, myeong_property, mo_property, mog_property, mong_property, myo_property, mu_property,
                mug_property, mun_property, mul_property, mi_property, min_property, mil_property, bag_property, ban_property,
                bal_property, bang_property, bae_property, baeg_property, beon_property, beol_property, beom_property, beob_property,
                byeog_property, byeon_property, byeol_property, byeong_property, bo_property, bog_property, bon_property, bong_property,
                bu_property, bug_property, bun_property, bul_property, bung_property, bi_property, bin_property, bing_property,
                sa_property, sag_property, san_property, sal_property, sam_property, sab_property, sang_property, ssang_property,
                sae_property, saeg_property, saeng_property, seo_property, seog_property, seon_property, seol_property, seom_property,
                seob_property, seong__property, se_property, so_property, sog_property, son_property, sol_property, song_property,
                soe_property, su_property, sug_property, sun_property, sul_property, sung_property, seul_property, seub_property,
                seung_property, si_property, ssi_property, sig_property, sin_property, sil_property, sim_property, sib_property,
                a_property, ag_property, an_property, al_property, am_property, ab_property, ang_property, ae_property, aeg_property,
                aeng_property, ya_property, yag_property, yang_property, eo_property, eog_property, eon_property, eom_property,
                eob_property, yeo_property, yeog_property, yeon_property, yeol_property, yeom_property, yeob_property, yeong_property,
                ye_property, o_property, og_property, on_property, ong_property, wa_property, wan_property, wal_property, wang_property,
                oe_property, yo_property, yog_property, yong_property, u_property, ug_property, un_property, ul_property, ung_property,
                won_property, wol_property, wi_property, yu_property, yug_property, yun_property, yul_property,
                yung_property, eun_property, eul_property, eum_property, eub_property, eung_property, ui_property, i_property,
                ig_property, in_property, il_property, im_property, ib_property, ing_property, ja_property, jag_property, jam_property,
                jab_property, jang_property, jae_property, jaeng_property, jeo_property, jeog_property, jeon_property, jeol_property,
                jeom_property, jeob_property, jeong_property, je_property, jo_property, jog_property, jon_property, jol_property,
                jong_property, jwa_property, ju_property, jug_property, jun_property, jul_property, jung_property, jeul_property,
                jeub_property, jeung_property, ji_property, jig_property, jin_property, jil_property, jib_property, jing_property,
                cha_property, chan_property, chal_property, cham_property, chang_property, chae_property, chaeg_property, cheo_property,
                cheog_property, cheon_property, cheol_property, cheom_property, cheob_property, cheong_property, che_property, cho_property,
                chog_property, chon_property, chong_property, choe_property, chu_property, chug_property, chun_property, chul_property,
                chung_property, chwi_property, cheug_property, chi_property, chig_property, chin_property, chil_property, chim_property,
                ching_property, kwae_property, ta_property, tag_property, tan_property, tam_property, tab_property, tae_property,
                taeg_property, to_property, tong_property, toe_property, tu_property, teug_property, pa_property, pan_property,
                pal_property, pae_property, paeng_property, pyeon_property, pyeong_property, pye_property, po_property, pog_property,
                pyo_property, pum_property, pung_property, pil_property, ha_property, hag_property, han_property, hal_property,
                ham_property, hab_property, hang_property, hae_property, haeg_property, haeng_property, hyang_property, heo_property,
                heon_property, heom_property, hyeog_property, hyeon_property, hyeob_property, hyeong_property, hye_property,
                ho_property, hon_property, hong_property, hwa_property, hwag_property, hwan_property, hwal_property, hwang_property,
                hoe_property, hoeg_property, hoeng_property, hyo_property, hu_property, hun_property, hwon_property, hwi_property,
                hyu_property, heug_property, heun_property, heul_property, heum_property, heub_property, heung_property, hui_property
        };

        // With the initializer as written, this logs 416. Indices run from 0 (ga_property) to 415
        // (hui_property). Adding or dropping a sound means changing both the reads and the
        // initializer at the same position, or every later index shifts by one.
        Log.i("NamingNormalActivity", "::: 2839 " + "mArrayMapProperty.length = " + hanjaAltTable.length);
    }


	/**
	 * Loads the string-array resource of every syllable reading and keeps them,
	 * in this fixed order, in mStringArrayMap.
	 */
	public final void loadArrays() {
		
		// getResources() needs the activity's base context to be attached. This method therefore
		// has to be called from onCreate or later, never from a constructor or a field
		// initializer. Every read runs synchronously on the calling thread. If any id below has no
		// matching resource, Resources.NotFoundException propagates before mStringArrayMap is
		// assigned. This group becomes indices 0 to 6 of the map.
		String[] mStringArray_ga = getResources().getStringArray(R.array.ga);
		String[] mStringArray_gag = getResources().getStringArray(R.array.gag);
		String[] mStringArray_gan = getResources().getStringArray(R.array.gan);
		String[] mStringArray_gal = getResources().getStringArray(R.array.gal);
		String[] mStringArray_gam = getResources().getStringArray(R.array.gam);
		String[] mStringArray_gab = getResources().getStringArray(R.array.gab);
		String[] mStringArray_gang = getResources().getStringArray(R.array.gang);
		
		String[] mStringArray_gae = getResources().getStringArray(R.array.gae);
		String[] mStringArray_gaeg = getResources().getStringArray(R.array.gaeg);
		String[] mStringArray_gaeng = getResources().getStringArray(R.array.gaeng);
		
		String[] mStringArray_geo = getResources().getStringArray(R.array.geo);
		String[] mStringArray_geon = getResources().getStringArray(R.array.geon);
		String[] mStringArray_geol = getResources().getStringArray(R.array.geol);
		String[] mStringArray_geom = getResources().getStringArray(R.array.geom);
		String[] mStringArray_ge = getResources().getStringArray(R.array.ge);
		
		String[] mStringArray_gyeog = getResources().getStringArray(R.array.gyeog);
		String[] mStringArray_gyeon = getResources().getStringArray(R.array.gyeon);
		String[] mStringArray_gyeol = getResources().getStringArray(R.array.gyeol);
		String[] mStringArray_gyeom = getResources().getStringArray(R.array.gyeom);
		String[] mStringArray_gyeong = getResources().getStringArray(R.array.gyeong);
		
		String[] mStringArray_gye = getResources().getStringArray(R.array.gye);
		
		String[] mStringArray_go = getResources().getStringArray(R.array.go);
		String[] mStringArray_gog = getResources().getStringArray(R.array.gog);
		String[] mStringArray_gon = getResources().getStringArray(R.array.gon);
		String[] mStringArray_gol = getResources().getStringArray(R.array.gol);
		String[] mStringArray_gong = getResources().getStringArray(R.array.gong);
		
		String[] mStringArray_gwa = getResources().getStringArray(R.array.gwa);
		String[] mStringArray_gwag = getResources().getStringArray(R.array.gwag);
		String[] mStringArray_gwan = getResources().getStringArray(R.array.gwan);
		String[] mStringArray_gwal = getResources().getStringArray(R.array.gwal);
		String[] mStringArray_gwang = getResources().getStringArray(R.array.gwang);
		
		String[] mStringArray_gwae = getResources().getStringArray(R.array.gwae);
		
		String[] mStringArray_goe = getResources().getStringArray(R.array.goe);
		String[] mStringArray_goeng = getResources().getStringArray(R.array.goeng);
		
		String[] mStringArray_gyo = getResources().getStringArray(R.array.gyo);
		
		String[] mStringArray_gu = getResources().getStringArray(R.array.gu);
		String[] mStringArray_gug = getResources().getStringArray(R.array.gug);
		String[] mStringArray_gun = getResources().getStringArray(R.array.gun);
		String[] mStringArray_gul = getResources().getStringArray(R.array.gul);
		String[] mStringArray_gung = getResources().getStringArray(R.array.gung);
		
		String[] mStringArray_gwon = getResources().getStringArray(R.array.gwon);
		String[] mStringArray_gwol = getResources().getStringArray(R.array.gwol);
		String[] mStringArray_gwe = getResources().getStringArray(R.array.gwe);
		String[] mStringArray_gwi = getResources().getStringArray(R.array.gwi);
		
		String[] mStringArray_gyu = getResources().getStringArray(R.array.gyu);
		
		String[] mStringArray_gyun = getResources().getStringArray(R.array.gyun);
		String[] mStringArray_geug = getResources().getStringArray(R.array.geug);
		String[] mStringArray_geun = getResources().getStringArray(R.array.geun);
		String[] mStringArray_geum = getResources().getStringArray(R.array.geum);
		String[] mStringArray_geub = getResources().getStringArray(R.array.geub);
		String[] mStringArray_geung = getResources().getStringArray(R.array.geung);
		
		String[] mStringArray_gi = getResources().getStringArray(R.array.gi);
		String[] mStringArray_gin = getResources().getStringArray(R.array.gin);
		String[] mStringArray_gil = getResources().getStringArray(R.array.gil);
		
		// The na group begins at index 54 of the map, right after gil at 53.
		String[] mStringArray_na = getResources().getStringArray(R.array.na);
		String[] mStringArray_nag = getResources().getStringArray(R.array.nag);
		String[] mStringArray_nan = getResources().getStringArray(R.array.nan);
		String[] mStringArray_nal = getResources().getStringArray(R.array.nal);
		String[] mStringArray_nam = getResources().getStringArray(R.array.nam);
		String[] mStringArray_nab = getResources().getStringArray(R.array.nab);
		String[] mStringArray_nang = getResources().getStringArray(R.array.nang);
		
		String[] mStringArray_nae = getResources().getStringArray(R.array.nae);
		
		String[] mStringArray_nyeo = getResources().getStringArray(R.array.nyeo);
		String[] mStringArray_nyeon = getResources().getStringArray(R.array.nyeon);
		String[] mStringArray_nyeom = getResources().getStringArray(R.array.nyeom);
		String[] mStringArray_nyeong = getResources().getStringArray(R.array.nyeong);
		
		String[] mStringArray_no = getResources().getStringArray(R.array.no);
		String[] mStringArray_nog = getResources().getStringArray(R.array.nog);
		String[] mStringArray_non = getResources().getStringArray(R.array.non);
		// neul sits inside the n group here and in the initializer. Its index follows from that
		// position (70), not from its spelling.
		String[] mStringArray_neul = getResources().getStringArray(R.array.neul);
		String[] mStringArray_nong = getResources().getStringArray(R.array.nong);
		
		String[] mStringArray_nyu = getResources().getStringArray(R.array.nyu);
		
		String[] mStringArray_neung = getResources().getStringArray(R.array.neung);
		
		String[] mStringArray_ni = getResources().getStringArray(R.array.ni);
		
		// The da group begins at index 74.
		String[] mStringArray_da = getResources().getStringArray(R.array.da);
		String[] mStringArray_dan = getResources().getStringArray(R.array.dan);
		String[] mStringArray_dal = getResources().getStringArray(R.array.dal);
		String[] mStringArray_dam = getResources().getStringArray(R.array.dam);
		String[] mStringArray_dab = getResources().getStringArray(R.array.dab);
		String[] mStringArray_dang = getResources().getStringArray(R.array.dang);
		
		String[] mStringArray_dae = getResources().getStringArray(R.array.dae);
		
		String[] mStringArray_deog = getResources().getStringArray(R.array.deog);
		
		// A Java keyword cannot be an R field name, so this resource is named with a trailing
		// underscore. The local keeps the plain name.
		String[] mStringArray_do = getResources().getStringArray(R.array.do_);
		String[] mStringArray_dog = getResources().getStringArray(R.array.dog);
		String[] mStringArray_don = getResources().getStringArray(R.array.don);
		String[] mStringArray_dol = getResources().getStringArray(R.array.dol);
		String[] mStringArray_dong = getResources().getStringArray(R.array.dong);
		
		String[] mStringArray_du = getResources().getStringArray(R.array.du);
		String[] mStringArray_dun = getResources().getStringArray(R.array.dun);
		
		String[] mStringArray_deug = getResources().getStringArray(R.array.deug);
		String[] mStringArray_deung = getResources().getStringArray(R.array.deung);
		
		// The la group begins at index 91.
		String[] mStringArray_la = getResources().getStringArray(R.array.la);
		String[] mStringArray_lag = getResources().getStringArray(R.array.lag);
		String[] mStringArray_lan = getResources().getStringArray(R.array.lan);
		String[] mStringArray_lam = getResources().getStringArray(R.array.lam);
		String[] mStringArray_lang = getResources().getStringArray(R.array.lang);
		
		String[] mStringArray_lae = getResources().getStringArray(R.array.lae);
		String[] mStringArray_laeng = getResources().getStringArray(R.array.laeng);
		
		String[] mStringArray_lyag = getResources().getStringArray(R.array.lyag);
		String[] mStringArray_lyang = getResources().getStringArray(R.array.lyang);
		
		String[] mStringArray_lyeo = getResources().getStringArray(R.array.lyeo);
		String[] mStringArray_lyeog = getResources().getStringArray(R.array.lyeog);
		String[] mStringArray_lyeon = getResources().getStringArray(R.array.lyeon);
		String[] mStringArray_lyeol = getResources().getStringArray(R.array.lyeol);
		String[] mStringArray_lyeom = getResources().getStringArray(R.array.lyeom);
		String[] mStringArray_lyeob = getResources().getStringArray(R.array.lyeob);
		
		String[] mStringArray_lyeong = getResources().getStringArray(R.array.lyeong);
		
		String[] mStringArray_lye = getResources().getStringArray(R.array.lye);

		String[] mStringArray_lo = getResources().getStringArray(R.array.lo);		
		String[] mStringArray_log = getResources().getStringArray(R.array.log);		
		String[] mStringArray_lon = getResources().getStringArray(R.array.lon);		
		// long is a Java keyword too, so this resource id has the trailing underscore. The local
		// drops it.
		String[] mStringArray_long = getResources().getStringArray(R.array.long_);				
		String[] mStringArray_loe = getResources().getStringArray(R.array.loe);	
		
		String[] mStringArray_lyo = getResources().getStringArray(R.array.lyo);
		String[] mStringArray_lyong = getResources().getStringArray(R.array.lyong);
		
		String[] mStringArray_lu = getResources().getStringArray(R.array.lu);
		
		String[] mStringArray_lyu = getResources().getStringArray(R.array.lyu);
		String[] mStringArray_lyug = getResources().getStringArray(R.array.lyug);
		String[] mStringArray_lyun = getResources().getStringArray(R.array.lyun);
		String[] mStringArray_lyul = getResources().getStringArray(R.array.lyul);
		String[] mStringArray_lyung = getResources().getStringArray(R.array.lyung);
		
		String[] mStringArray_leum = getResources().getStringArray(R.array.leum);
		String[] mStringArray_leung = getResources().getStringArray(R.array.leung);
		
		String[] mStringArray_li = getResources().getStringArray(R.array.li);
		String[] mStringArray_lin = getResources().getStringArray(R.array.lin);
		String[] mStringArray_lim = getResources().getStringArray(R.array.lim);
		String[] mStringArray_lib = getResources().getStringArray(R.array.lib);
		
		// The ma group begins at index 127.
		String[] mStringArray_ma = getResources().getStringArray(R.array.ma);
		String[] mStringArray_mag = getResources().getStringArray(R.array.mag);
		String[] mStringArray_man = getResources().getStringArray(R.array.man);
		String[] mStringArray_mal = getResources().getStringArray(R.array.mal);
		String[] mStringArray_mang = getResources().getStringArray(R.array.mang);
		
		String[] mStringArray_mae = getResources().getStringArray(R.array.mae);
		String[] mStringArray_maeg = getResources().getStringArray(R.array.maeg);
		String[] mStringArray_maeng = getResources().getStringArray(R.array.maeng);
		
		String[] mStringArray_myeon = getResources().getStringArray(R.array.myeon);
		String[] mStringArray_myeong = getResources().getStringArray(R.array.myeong);	
		
		String[] mStringArray_mo = getResources().getStringArray(R.array.mo);
		String[] mStringArray_mog = getResources().getStringArray(R.array.mog);
		String[] mStringArray_mong = getResources().getStringArray(R.array.mong);	
		
		String[] mStringArray_myo = getResources().getStringArray(R.array.myo);
		
		String[] mStringArray_mu = getResources().getStringArray(R.array.mu);
		String[] mStringArray_mug = getResources().getStringArray(R.array.mug);
		String[] mStringArray_mun = getResources().getStringArray(R.array.mun);
		String[] mStringArray_mul = getResources().getStringArray(R.array.mul);
		
		String[] mStringArray_mi = getResources().getStringArray(R.array.mi);
		String[] mStringArray_min = getResources().getStringArray(R.array.min);
		String[] mStringArray_mil = getResources().getStringArray(R.array.mil);
		
		// This group begins with bag, at index 148. No plain ba array is read.
		String[] mStringArray_bag = getResources().getStringArray(R.array.bag);
		String[] mStringArray_ban = getResources().getStringArray(R.array.ban);
		String[] mStringArray_bal = getResources().getStringArray(R.array.bal);
		String[] mStringArray_bang = getResources().getStringArray(R.array.bang);
		
		String[] mStringArray_bae = getResources().getStringArray(R.array.bae);
		String[] mStringArray_baeg = getResources().getStringArray(R.array.baeg);
		
		String[] mStringArray_beon = getResources().getStringArray(R.array.beon);
		String[] mStringArray_beol = getResources().getStringArray(R.array.beol);
		String[] mStringArray_beom = getResources().getStringArray(R.array.beom);
		String[] mStringArray_beob = getResources().getStringArray(R.array.beob);
		
		String[] mStringArray_byeog = getResources().getStringArray(R.array.byeog);
		String[] mStringArray_byeon = getResources().getStringArray(R.array.byeon);
		String[] mStringArray_byeol = getResources().getStringArray(R.array.byeol);
		
		String[] mStringArray_byeong = getResources().getStringArray(R.array.byeong);
		
		String[] mStringArray_bo = getResources().getStringArray(R.array.bo);
		String[] mStringArray_bog = getResources().getStringArray(R.array.bog);
		
		String[] mStringArray_bon = getResources().getStringArray(R.array.bon);
		String[] mStringArray_bong = getResources().getStringArray(R.array.bong);
		
		String[] mStringArray_bu = getResources().getStringArray(R.array.bu);
		String[] mStringArray_bug = getResources().getStringArray(R.array.bug);
		String[] mStringArray_bun = getResources().getStringArray(R.array.bun);
		
		String[] mStringArray_bul = getResources().getStringArray(R.array.bul);
		
		String[] mStringArray_bung = getResources().getStringArray(R.array.bung);
		
		String[] mStringArray_bi = getResources().getStringArray(R.array.bi);
		String[] mStringArray_bin = getResources().getStringArray(R.array.bin);
		
		String[] mStringArray_bing = getResources().getStringArray(R.array.bing);
		
		// The sa group begins at index 174. ssang follows sang at 181 and comes before sae.
		String[] mStringArray_sa = getResources().getStringArray(R.array.sa);
		String[] mStringArray_sag = getResources().getStringArray(R.array.sag);
		String[] mStringArray_san = getResources().getStringArray(R.array.san);
		String[] mStringArray_sal = getResources().getStringArray(R.array.sal);
		String[] mStringArray_sam = getResources().getStringArray(R.array.sam);
		String[] mStringArray_sab = getResources().getStringArray(R.array.sab);
		String[] mStringArray_sang = getResources().getStringArray(R.array.sang);

		String[] mStringArray_ssang = getResources().getStringArray(R.array.ssang);
		
		String[] mStringArray_sae = getResources().getStringArray(R.array.sae);
		String[] mStringArray_saeg = getResources().getStringArray(R.array.saeg);
		String[] mStringArray_saeng = getResources().getStringArray(R.array.saeng);
		
		String[] mStringArray_seo = getResources().getStringArray(R.array.seo);
		String[] mStringArray_seog = getResources().getStringArray(R.array.seog);
		String[] mStringArray_seon = getResources().getStringArray(R.array.seon);
		String[] mStringArray_seol = getResources().getStringArray(R.array.seol);
		String[] mStringArray_seom = getResources().getStringArray(R.array.seom);
		String[] mStringArray_seob = getResources().getStringArray(R.array.seob);
		
		// seong is read from R.array.seong_, with a trailing underscore, into row 191; the local
		// drops the underscore, as the do and long locals do.
		String[] mStringArray_seong = getResources().getStringArray(R.array.seong_);
		
		String[] mStringArray_se = getResources().getStringArray(R.array.se);
		
		String[] mStringArray_so = getResources().getStringArray(R.array.so);
		String[] mStringArray_sog = getResources().getStringArray(R.array.sog);
		String[] mStringArray_son = getResources().getStringArray(R.array.son);
		String[] mStringArray_sol = getResources().getStringArray(R.array.sol);
		String[] mStringArray_song = getResources().getStringArray(R.array.song);
		
		String[] mStringArray_soe = getResources().getStringArray(R.array.soe);
		
		String[] mStringArray_su = getResources().getStringArray(R.array.su);
		String[] mStringArray_sug = getResources().getStringArray(R.array.sug);
		String[] mStringArray_sun = getResources().getStringArray(R.array.sun);
		String[] mStringArray_sul = getResources().getStringArray(R.array.sul);
		String[] mStringArray_sung = getResources().getStringArray(R.array.sung);
		
		String[] mStringArray_seul = getResources().getStringArray(R.array.seul);
		String[] mStringArray_seub = getResources().getStringArray(R.array.seub);
		
		String[] mStringArray_seung = getResources().getStringArray(R.array.seung);
		
		String[] mStringArray_si = getResources().getStringArray(R.array.si);
		// ssi follows si directly, at index 208. sig comes after both, at 209.
		String[] mStringArray_ssi = getResources().getStringArray(R.array.ssi);
		
		String[] mStringArray_sig = getResources().getStringArray(R.array.sig);
		String[] mStringArray_sin = getResources().getStringArray(R.array.sin);
		String[] mStringArray_sil = getResources().getStringArray(R.array.sil);
		String[] mStringArray_sim = getResources().getStringArray(R.array.sim);
		String[] mStringArray_sib = getResources().getStringArray(R.array.sib);
		
		// The group of readings without an initial consonant begins with a, at index 214. It runs
		// through ing at 277.
		String[] mStringArray_a = getResources().getStringArray(R.array.a);
		String[] mStringArray_ag = getResources().getStringArray(R.array.ag);
		
		String[] mStringArray_an = getResources().getStringArray(R.array.an);
		String[] mStringArray_al = getResources().getStringArray(R.array.al);
		String[] mStringArray_am = getResources().getStringArray(R.array.am);
		String[] mStringArray_ab = getResources().getStringArray(R.array.ab);
		String[] mStringArray_ang = getResources().getStringArray(R.array.ang);
		
		String[] mStringArray_ae = getResources().getStringArray(R.array.ae);
		String[] mStringArray_aeg = getResources().getStringArray(R.array.aeg);
		String[] mStringArray_aeng = getResources().getStringArray(R.array.aeng);
		
		String[] mStringArray_ya = getResources().getStringArray(R.array.ya);
		String[] mStringArray_yag = getResources().getStringArray(R.array.yag);
		String[] mStringArray_yang = getResources().getStringArray(R.array.yang);
		
		String[] mStringArray_eo = getResources().getStringArray(R.array.eo);
		String[] mStringArray_eog = getResources().getStringArray(R.array.eog);
		String[] mStringArray_eon = getResources().getStringArray(R.array.eon);
		String[] mStringArray_eom = getResources().getStringArray(R.array.eom);
		String[] mStringArray_eob = getResources().getStringArray(R.array.eob);
		
		String[] mStringArray_yeo = getResources().getStringArray(R.array.yeo);
		String[] mStringArray_yeog = getResources().getStringArray(R.array.yeog);
		String[] mStringArray_yeon = getResources().getStringArray(R.array.yeon);
		String[] mStringArray_yeol = getResources().getStringArray(R.array.yeol);
		String[] mStringArray_yeom = getResources().getStringArray(R.array.yeom);
		String[] mStringArray_yeob = getResources().getStringArray(R.array.yeob);
		
		String[] mStringArray_yeong = getResources().getStringArray(R.array.yeong);
		
		String[] mStringArray_ye = getResources().getStringArray(R.array.ye);
		
		String[] mStringArray_o = getResources().getStringArray(R.array.o);
		
		String[] mStringArray_og = getResources().getStringArray(R.array.og);
		String[] mStringArray_on = getResources().getStringArray(R.array.on);
		String[] mStringArray_ong = getResources().getStringArray(R.array.ong);
		
		String[] mStringArray_wa = getResources().getStringArray(R.array.wa);
		String[] mStringArray_wan = getResources().getStringArray(R.array.wan);
		String[] mStringArray_wal = getResources().getStringArray(R.array.wal);
		String[] mStringArray_wang = getResources().getStringArray(R.array.wang);
		
		String[] mStringArray_oe = getResources().getStringArray(R.array.oe);
		
		String[] mStringArray_yo = getResources().getStringArray(R.array.yo);
		String[] mStringArray_yog = getResources().getStringArray(R.array.yog);
		String[] mStringArray_yong = getResources().getStringArray(R.array.yong);
		
		String[] mStringArray_u = getResources().getStringArray(R.array.u);
		String[] mStringArray_ug = getResources().getStringArray(R.array.ug);
		String[] mStringArray_un = getResources().getStringArray(R.array.un);
		String[] mStringArray_ul = getResources().getStringArray(R.array.ul);
		
		String[] mStringArray_ung = getResources().getStringArray(R.array.ung);
		
		String[] mStringArray_won = getResources().getStringArray(R.array.won);
		String[] mStringArray_wol = getResources().getStringArray(R.array.wol);
		
		String[] mStringArray_wi = getResources().getStringArray(R.array.wi);
		
		String[] mStringArray_yu = getResources().getStringArray(R.array.yu);
		String[] mStringArray_yug = getResources().getStringArray(R.array.yug);
		String[] mStringArray_yun = getResources().getStringArray(R.array.yun);
		String[] mStringArray_yul = getResources().getStringArray(R.array.yul);
		
		String[] mStringArray_yung = getResources().getStringArray(R.array.yung);
		
		String[] mStringArray_eun = getResources().getStringArray(R.array.eun);
		String[] mStringArray_eul = getResources().getStringArray(R.array.eul);
		String[] mStringArray_eum = getResources().getStringArray(R.array.eum);
		String[] mStringArray_eub = getResources().getStringArray(R.array.eub);
		
		String[] mStringArray_eung = getResources().getStringArray(R.array.eung);
		
		String[] mStringArray_ui = getResources().getStringArray(R.array.ui);
		
		String[] mStringArray_i = getResources().getStringArray(R.array.i);
		
		String[] mStringArray_ig = getResources().getStringArray(R.array.ig);
		String[] mStringArray_in = getResources().getStringArray(R.array.in);
		String[] mStringArray_il = getResources().getStringArray(R.array.il);
		String[] mStringArray_im = getResources().getStringArray(R.array.im);
		String[] mStringArray_ib = getResources().getStringArray(R.array.ib);
		
		String[] mStringArray_ing = getResources().getStringArray(R.array.ing);
		
		// The ja group begins at index 278. No jan or jal array is read, so jam follows jag
		// directly.
		String[] mStringArray_ja = getResources().getStringArray(R.array.ja);
		String[] mStringArray_jag = getResources().getStringArray(R.array.jag);
		String[] mStringArray_jam = getResources().getStringArray(R.array.jam);
		String[] mStringArray_jab = getResources().getStringArray(R.array.jab);
		String[] mStringArray_jang = getResources().getStringArray(R.array.jang);
		
		String[] mStringArray_jae = getResources().getStringArray(R.array.jae);
		String[] mStringArray_jaeng = getResources().getStringArray(R.array.jaeng);
		
		String[] mStringArray_jeo = getResources().getStringArray(R.array.jeo);
		String[] mStringArray_jeog = getResources().getStringArray(R.array.jeog);
		String[] mStringArray_jeon = getResources().getStringArray(R.array.jeon);
		String[] mStringArray_jeol = getResources().getStringArray(R.array.jeol);
				
		String[] mStringArray_jeom = getResources().getStringArray(R.array.jeom);		
		String[] mStringArray_jeob = getResources().getStringArray(R.array.jeob);
		String[] mStringArray_jeong = getResources().getStringArray(R.array.jeong);
		
		String[] mStringArray_je = getResources().getStringArray(R.array.je);
		
		String[] mStringArray_jo = getResources().getStringArray(R.array.jo);
		String[] mStringArray_jog = getResources().getStringArray(R.array.jog);
		String[] mStringArray_jon = getResources().getStringArray(R.array.jon);
		String[] mStringArray_jol = getResources().getStringArray(R.array.jol);
		String[] mStringArray_jong = getResources().getStringArray(R.array.jong);
		
		String[] mStringArray_jwa = getResources().getStringArray(R.array.jwa);
		
		String[] mStringArray_ju = getResources().getStringArray(R.array.ju);
		String[] mStringArray_jug = getResources().getStringArray(R.array.jug);
		String[] mStringArray_jun = getResources().getStringArray(R.array.jun);
		String[] mStringArray_jul = getResources().getStringArray(R.array.jul);
		
		String[] mStringArray_jung = getResources().getStringArray(R.array.jung);
		
		String[] mStringArray_jeul = getResources().getStringArray(R.array.jeul);	
		String[] mStringArray_jeub = getResources().getStringArray(R.array.jeub);		
		String[] mStringArray_jeung = getResources().getStringArray(R.array.jeung);
		
		String[] mStringArray_ji = getResources().getStringArray(R.array.ji);
		String[] mStringArray_jig = getResources().getStringArray(R.array.jig);
		String[] mStringArray_jin = getResources().getStringArray(R.array.jin);
		String[] mStringArray_jil = getResources().getStringArray(R.array.jil);
		String[] mStringArray_jib = getResources().getStringArray(R.array.jib);
		
		String[] mStringArray_jing = getResources().getStringArray(R.array.jing);
		
		// The cha group begins at index 313. It runs through ching at 345.
		String[] mStringArray_cha = getResources().getStringArray(R.array.cha);
		String[] mStringArray_chan = getResources().getStringArray(R.array.chan);
		String[] mStringArray_chal = getResources().getStringArray(R.array.chal);
		String[] mStringArray_cham = getResources().getStringArray(R.array.cham);
		String[] mStringArray_chang = getResources().getStringArray(R.array.chang);
		
		String[] mStringArray_chae = getResources().getStringArray(R.array.chae);
		String[] mStringArray_chaeg = getResources().getStringArray(R.array.chaeg);
		
		String[] mStringArray_cheo = getResources().getStringArray(R.array.cheo);
		String[] mStringArray_cheog = getResources().getStringArray(R.array.cheog);
		String[] mStringArray_cheon = getResources().getStringArray(R.array.cheon);
		String[] mStringArray_cheol = getResources().getStringArray(R.array.cheol);
		String[] mStringArray_cheom = getResources().getStringArray(R.array.cheom);
		String[] mStringArray_cheob = getResources().getStringArray(R.array.cheob);
		String[] mStringArray_cheong = getResources().getStringArray(R.array.cheong);
		
		String[] mStringArray_che = getResources().getStringArray(R.array.che);
		String[] mStringArray_cho = getResources().getStringArray(R.array.cho);
		String[] mStringArray_chog = getResources().getStringArray(R.array.chog);
		String[] mStringArray_chon = getResources().getStringArray(R.array.chon);
		String[] mStringArray_chong = getResources().getStringArray(R.array.chong);
		
		String[] mStringArray_choe = getResources().getStringArray(R.array.choe);
		
		String[] mStringArray_chu = getResources().getStringArray(R.array.chu);
		String[] mStringArray_chug = getResources().getStringArray(R.array.chug);
		String[] mStringArray_chun = getResources().getStringArray(R.array.chun);
		String[] mStringArray_chul = getResources().getStringArray(R.array.chul);
		String[] mStringArray_chung = getResources().getStringArray(R.array.chung);
		
		String[] mStringArray_chwi = getResources().getStringArray(R.array.chwi);	
		String[] mStringArray_cheug = getResources().getStringArray(R.array.cheug);	
		
		String[] mStringArray_chi = getResources().getStringArray(R.array.chi);
		String[] mStringArray_chig = getResources().getStringArray(R.array.chig);
		String[] mStringArray_chin = getResources().getStringArray(R.array.chin);
		String[] mStringArray_chil = getResources().getStringArray(R.array.chil);
		String[] mStringArray_chim = getResources().getStringArray(R.array.chim);
		
		String[] mStringArray_ching = getResources().getStringArray(R.array.ching);
		
		// kwae is the only entry between ching and ta, at index 346.
		String[] mStringArray_kwae = getResources().getStringArray(R.array.kwae);		
		
		// The ta group begins at index 347.
		String[] mStringArray_ta = getResources().getStringArray(R.array.ta);
		String[] mStringArray_tag = getResources().getStringArray(R.array.tag);
		String[] mStringArray_tan = getResources().getStringArray(R.array.tan);
		String[] mStringArray_tam = getResources().getStringArray(R.array.tam);
		String[] mStringArray_tab = getResources().getStringArray(R.array.tab);
		
		String[] mStringArray_tae = getResources().getStringArray(R.array.tae);
		String[] mStringArray_taeg = getResources().getStringArray(R.array.taeg);
		
		String[] mStringArray_to = getResources().getStringArray(R.array.to);
		String[] mStringArray_tong = getResources().getStringArray(R.array.tong);
		String[] mStringArray_toe = getResources().getStringArray(R.array.toe);

		String[] mStringArray_tu = getResources().getStringArray(R.array.tu);
		String[] mStringArray_teug = getResources().getStringArray(R.array.teug);
		
		// The pa group begins at index 359. po, pog, pyo, pum, pung and pil are kept in this
		// order, not sorted by spelling.
		String[] mStringArray_pa = getResources().getStringArray(R.array.pa);
		String[] mStringArray_pan = getResources().getStringArray(R.array.pan);
		String[] mStringArray_pal = getResources().getStringArray(R.array.pal);
		
		String[] mStringArray_pae = getResources().getStringArray(R.array.pae);
		String[] mStringArray_paeng = getResources().getStringArray(R.array.paeng);
		
		String[] mStringArray_pyeon = getResources().getStringArray(R.array.pyeon);
		String[] mStringArray_pyeong = getResources().getStringArray(R.array.pyeong);

		String[] mStringArray_pye = getResources().getStringArray(R.array.pye);
		
		String[] mStringArray_po = getResources().getStringArray(R.array.po);
		String[] mStringArray_pog = getResources().getStringArray(R.array.pog);
		String[] mStringArray_pyo = getResources().getStringArray(R.array.pyo);
		String[] mStringArray_pum = getResources().getStringArray(R.array.pum);
		String[] mStringArray_pung = getResources().getStringArray(R.array.pung);
		// pil is row 372, the last of the p group, right before ha at 373.
		String[] mStringArray_pil = getResources().getStringArray(R.array.pil);
		
		// The ha group begins at index 373. It is the last group, running through hui at 415.
		String[] mStringArray_ha = getResources().getStringArray(R.array.ha);
		String[] mStringArray_hag = getResources().getStringArray(R.array.hag);
		String[] mStringArray_han = getResources().getStringArray(R.array.han);
		String[] mStringArray_hal = getResources().getStringArray(R.array.hal);
		String[] mStringArray_ham = getResources().getStringArray(R.array.ham);
		String[] mStringArray_hab = getResources().getStringArray(R.array.hab);
		String[] mStringArray_hang = getResources().getStringArray(R.array.hang);
		
		String[] mStringArray_hae = getResources().getStringArray(R.array.hae);
		String[] mStringArray_haeg = getResources().getStringArray(R.array.haeg);
		String[] mStringArray_haeng = getResources().getStringArray(R.array.haeng);
		
		String[] mStringArray_hyang = getResources().getStringArray(R.array.hyang);
		
		String[] mStringArray_heo = getResources().getStringArray(R.array.heo);
		String[] mStringArray_heon = getResources().getStringArray(R.array.heon);
		String[] mStringArray_heom = getResources().getStringArray(R.array.heom);
		
		String[] mStringArray_hyeog = getResources().getStringArray(R.array.hyeog);
		String[] mStringArray_hyeon = getResources().getStringArray(R.array.hyeon);
		String[] mStringArray_hyeob = getResources().getStringArray(R.array.hyeob);
		String[] mStringArray_hyeong = getResources().getStringArray(R.array.hyeong);
		
		String[] mStringArray_hye = getResources().getStringArray(R.array.hye);
		
		String[] mStringArray_ho = getResources().getStringArray(R.array.ho);
		String[] mStringArray_hon = getResources().getStringArray(R.array.hon);
		String[] mStringArray_hong = getResources().getStringArray(R.array.hong);
		
		String[] mStringArray_hwa = getResources().getStringArray(R.array.hwa);
		String[] mStringArray_hwag = getResources().getStringArray(R.array.hwag);
		String[] mStringArray_hwan = getResources().getStringArray(R.array.hwan);
		String[] mStringArray_hwal = getResources().getStringArray(R.array.hwal);
		String[] mStringArray_hwang = getResources().getStringArray(R.array.hwang);
		
		String[] mStringArray_hoe = getResources().getStringArray(R.array.hoe);
		String[] mStringArray_hoeg = getResources().getStringArray(R.array.hoeg);
		String[] mStringArray_hoeng = getResources().getStringArray(R.array.hoeng);
		
		String[] mStringArray_hyo = getResources().getStringArray(R.array.hyo);
		
		String[] mStringArray_hu = getResources().getStringArray(R.array.hu);

		String[] mStringArray_hun = getResources().getStringArray(R.array.hun);
		
		String[] mStringArray_hwon = getResources().getStringArray(R.array.hwon);
		
		String[] mStringArray_hwi = getResources().getStringArray(R.array.hwi);
		
		String[] mStringArray_hyu = getResources().getStringArray(R.array.hyu);
		
		String[] mStringArray_heug = getResources().getStringArray(R.array.heug);		
		String[] mStringArray_heun = getResources().getStringArray(R.array.heun);		
		String[] mStringArray_heul = getResources().getStringArray(R.array.heul);	
		String[] mStringArray_heum = getResources().getStringArray(R.array.heum);		
		String[] mStringArray_heub = getResources().getStringArray(R.array.heub);		
		String[] mStringArray_heung = getResources().getStringArray(R.array.heung);
		
		// hui is the final row, index 415. Readings appended later take index 416 and upward, and
		// no existing index moves. Inserting anywhere else shifts every row after the insertion
		// point.
		String[] mStringArray_hui = getResources().getStringArray(R.array.hui);		
		
		// This initializer alone fixes each row's index; the declaration order above does not.
		// Moving, adding or removing a name here shifts the index of every later row. The outer
		// array is fully built before it is assigned. Until then the field still holds its
		// previous value, which is null on the first call. Each call replaces the whole map with
		// freshly read arrays.
		mStringArrayMap = new String[][] {			
				
				mStringArray_ga,	mStringArray_gag,	mStringArray_gan,	mStringArray_gal,	mStringArray_gam,	mStringArray_gab,	mStringArray_gang,	mStringArray_gae,	mStringArray_gaeg,	mStringArray_gaeng, 	
				mStringArray_geo,	mStringArray_geon,	mStringArray_geol,	mStringArray_geom,	mStringArray_ge,	mStringArray_gyeog,	mStringArray_gyeon,	mStringArray_gyeol,	mStringArray_gyeom,	mStringArray_gyeong,
				mStringArray_gye, 
				
				mStringArray_go,	mStringArray_gog,	mStringArray_gon,	mStringArray_gol,	mStringArray_gong,	
				
				mStringArray_gwa,	mStringArray_gwag,	mStringArray_gwan,	mStringArray_gwal,	mStringArray_gwang,	mStringArray_gwae,	
				
				mStringArray_goe,	mStringArray_goeng,	mStringArray_gyo, 
				mStringArray_gu,	mStringArray_gug,	mStringArray_gun,	mStringArray_gul,	mStringArray_gung,
				mStringArray_gwon, 
				mStringArray_gwol,	mStringArray_gwe,	mStringArray_gwi,	mStringArray_gyu, 
				mStringArray_gyun, 
				mStringArray_geug,	mStringArray_geun,	mStringArray_geum,	mStringArray_geub, 
				mStringArray_geung, 
				mStringArray_gi, 
				mStringArray_gin,	mStringArray_gil, 
				
				mStringArray_na,	mStringArray_nag,	mStringArray_nan,	mStringArray_nal,	mStringArray_nam,	mStringArray_nab,	mStringArray_nang, 
				mStringArray_nae,	mStringArray_nyeo,	mStringArray_nyeon,	mStringArray_nyeom,	mStringArray_nyeong, 
				mStringArray_no,	mStringArray_nog, 
				mStringArray_non, 
				mStringArray_neul,	mStringArray_nong, 
				mStringArray_nyu,
				mStringArray_neung,
				mStringArray_ni, 
				
				mStringArray_da,	mStringArray_dan,	mStringArray_dal,	mStringArray_dam,	mStringArray_dab,	mStringArray_dang,
				mStringArray_dae,
				mStringArray_deog,
				mStringArray_do,	mStringArray_dog,	mStringArray_don,	mStringArray_dol,	mStringArray_dong,
				mStringArray_du,	mStringArray_dun, 
				mStringArray_deug,
				mStringArray_deung, 
				
				mStringArray_la,	mStringArray_lag,	mStringArray_lan,	mStringArray_lam,	mStringArray_lang,
				mStringArray_lae,	mStringArray_laeng,
				mStringArray_lyag,	mStringArray_lyang, 
				mStringArray_lyeo,	mStringArray_lyeog,	mStringArray_lyeon,	mStringArray_lyeol,	mStringArray_lyeom,	mStringArray_lyeob,
				mStringArray_lyeong,
				mStringArray_lye,
				mStringArray_lo,	mStringArray_log,	mStringArray_lon,	mStringArray_long,	mStringArray_loe,
				mStringArray_lyo, 
				mStringArray_lyong, 
				mStringArray_lu,
				mStringArray_lyu,	mStringArray_lyug,	mStringArray_lyun,	mStringArray_lyul, 
				mStringArray_lyung, 
				
				mStringArray_leum, 
				mStringArray_leung,
				mStringArray_li, 
				mStringArray_lin,	mStringArray_lim,
				mStringArray_lib,
				
				mStringArray_ma,	mStringArray_mag,	mStringArray_man,	mStringArray_mal,	mStringArray_mang,
				mStringArray_mae,	mStringArray_maeg,	mStringArray_maeng,
				mStringArray_myeon,	mStringArray_myeong,
				mStringArray_mo,	mStringArray_mog,	mStringArray_mong,
				mStringArray_myo, 
				mStringArray_mu,	mStringArray_mug,	mStringArray_mun,	mStringArray_mul,
				mStringArray_mi,	mStringArray_min, 
				mStringArray_mil, 
				
				mStringArray_bag,	mStringArray_ban,	mStringArray_bal,	mStringArray_bang,	mStringArray_bae,	mStringArray_baeg,	
				mStringArray_beon,	mStringArray_beol,	mStringArray_beom,	mStringArray_beob, 	
				mStringArray_byeog,	mStringArray_byeon,	mStringArray_byeol, mStringArray_byeong, 
				mStringArray_bo,	mStringArray_bog, 
				mStringArray_bon,	mStringArray_bong, 
				mStringArray_bu,	mStringArray_bug,	mStringArray_bun, 
				mStringArray_bul, 
				mStringArray_bung, 
				mStringArray_bi,	mStringArray_bin,
				mStringArray_bing, 
				
				mStringArray_sa,	mStringArray_sag,	mStringArray_san,	mStringArray_sal,	mStringArray_sam,	mStringArray_sab,	mStringArray_sang,
				mStringArray_ssang, 
				mStringArray_sae,	mStringArray_saeg,	mStringArray_saeng,
				mStringArray_seo,	mStringArray_seog,	mStringArray_seon,	mStringArray_seol,	mStringArray_seom,	mStringArray_seob,
				mStringArray_seong,
				mStringArray_se,
				mStringArray_so,	mStringArray_sog,	mStringArray_son,	mStringArray_sol,	mStringArray_song,
				mStringArray_soe,
				mStringArray_su,	mStringArray_sug,	mStringArray_sun, 	mStringArray_sul,	mStringArray_sung, 
				mStringArray_seul,	mStringArray_seub,
				mStringArray_seung,
				mStringArray_si,	mStringArray_ssi, 
				mStringArray_sig,	mStringArray_sin, 
				mStringArray_sil,
				mStringArray_sim,
				mStringArray_sib,
				
				mStringArray_a,		mStringArray_ag,
				mStringArray_an,	mStringArray_al,	mStringArray_am,	mStringArray_ab,	mStringArray_ang,
				mStringArray_ae,	mStringArray_aeg,	mStringArray_aeng,
				mStringArray_ya,	mStringArray_yag,	mStringArray_yang, 
				
				mStringArray_eo,	mStringArray_eog,	mStringArray_eon,	mStringArray_eom,	mStringArray_eob,
				mStringArray_yeo,	mStringArray_yeog,	mStringArray_yeon,	mStringArray_yeol,	mStringArray_yeom,	mStringArray_yeob,
				mStringArray_yeong,
				mStringArray_ye,
				
				mStringArray_o,		mStringArray_og,	mStringArray_on,	mStringArray_ong,
				mStringArray_wa,	mStringArray_wan,	mStringArray_wal,	mStringArray_wang,
				mStringArray_oe,	
				mStringArray_yo,	mStringArray_yog,	mStringArray_yong,
				mStringArray_u,		mStringArray_ug,	mStringArray_un,	mStringArray_ul,
				mStringArray_ung,
				mStringArray_won,	mStringArray_wol,	mStringArray_wi,
				mStringArray_yu,	mStringArray_yug,	mStringArray_yun,	mStringArray_yul,
				mStringArray_yung,
				mStringArray_eun,	mStringArray_eul,	mStringArray_eum,	mStringArray_eub,
				mStringArray_eung,
				mStringArray_ui,
				mStringArray_i,	
				mStringArray_ig,	mStringArray_in,	mStringArray_il,	mStringArray_im,	mStringArray_ib, 
				mStringArray_ing,
				 
				mStringArray_ja,	mStringArray_jag,	mStringArray_jam,	mStringArray_jab,	
				mStringArray_jang,
				mStringArray_jae,	mStringArray_jaeng,
				mStringArray_jeo,	mStringArray_jeog,	mStringArray_jeon,	mStringArray_jeol,	mStringArray_jeom,	mStringArray_jeob,
				mStringArray_jeong,
				mStringArray_je,
				mStringArray_jo,	mStringArray_jog,	mStringArray_jon,	mStringArray_jol,	mStringArray_jong,
				mStringArray_jwa,
				mStringArray_ju,	mStringArray_jug,	mStringArray_jun,	mStringArray_jul,	mStringArray_jung,
				mStringArray_jeul,	mStringArray_jeub,  mStringArray_jeung, 
				mStringArray_ji,	mStringArray_jig,	mStringArray_jin,	mStringArray_jil,	mStringArray_jib,
				mStringArray_jing,
				mStringArray_cha,	mStringArray_chan,	mStringArray_chal,	mStringArray_cham,	mStringArray_chang,
				mStringArray_chae,	mStringArray_chaeg,
				mStringArray_cheo,	mStringArray_cheog,	mStringArray_cheon,	mStringArray_cheol,	mStringArray_cheom,	mStringArray_cheob,
				mStringArray_cheong, 
				mStringArray_che,
				mStringArray_cho,	mStringArray_chog,	mStringArray_chon,	mStringArray_chong, 
				mStringArray_choe,
				mStringArray_chu,	mStringArray_chug,	mStringArray_chun,	mStringArray_chul,	mStringArray_chung,
				mStringArray_chwi,	
				mStringArray_cheug,
				mStringArray_chi,	mStringArray_chig,	mStringArray_chin,	mStringArray_chil,	mStringArray_chim,
				mStringArray_ching,
				
				mStringArray_kwae,
				
				mStringArray_ta,	mStringArray_tag,	mStringArray_tan,	mStringArray_tam,	mStringArray_tab,
				mStringArray_tae,	mStringArray_taeg,
				mStringArray_to,	mStringArray_tong, 
				mStringArray_toe,
				mStringArray_tu,	mStringArray_teug,
				
				mStringArray_pa,	mStringArray_pan,	mStringArray_pal,
				mStringArray_pae,	mStringArray_paeng,
				mStringArray_pyeon,	mStringArray_pyeong,
				mStringArray_pye,
				mStringArray_po,	mStringArray_pog,	mStringArray_pyo,	mStringArray_pum,	mStringArray_pung,
				mStringArray_pil,
				
				mStringArray_ha,	mStringArray_hag,	mStringArray_han,	mStringArray_hal,	mStringArray_ham,	mStringArray_hab,	mStringArray_hang,
				mStringArray_hae,	mStringArray_haeg,	mStringArray_haeng,
				mStringArray_hyang,
				mStringArray_heo,	mStringArray_heon,	mStringArray_heom,
				mStringArray_hyeog,	mStringArray_hyeon,	mStringArray_hyeob,	mStringArray_hyeong,
				mStringArray_hye,
				mStringArray_ho,	mStringArray_hon,	mStringArray_hong,
				mStringArray_hwa,	mStringArray_hwag,	mStringArray_hwan,	mStringArray_hwal,	mStringArray_hwang,
				mStringArray_hoe,	mStringArray_hoeg,	mStringArray_hoeng,
				mStringArray_hyo,
				mStringArray_hu,	mStringArray_hun,
				mStringArray_hwon,
				mStringArray_hwi,
				mStringArray_hyu,
				mStringArray_heug,	mStringArray_heun,	mStringArray_heul,	mStringArray_heum,	mStringArray_heub,
				mStringArray_heung,
				mStringArray_hui
				
		};
		
		// Logs the row count at info level on every load, with no guard. With the list as it
		// stands the count is 416, one row per getStringArray call above. If the count differs
		// after an edit, a name was dropped from the initializer or listed twice.
		Log.i("NamingNormalActivity","::: 2219 mArrayMap.length = " + mStringArrayMap.length);

	
	}

    /**
     * seconds packs the term time as day*86400 + hour*3600 + minute*60 + second and is stepped
     * from the base year yearGap years forward. Only the last year's string is returned, and
     * defaultSolarTerm ends up holding that year's hour and minute.
     */
    public final String jeolgiDateConvert(int year, int yearGap, int seconds, String jeolgiName) {

        Log.i("NamingNormalActivity", "::: 1076 jeolgiDateConvert() : 소한 or 입춘 = " + jeolgiName);
        Log.i("NamingNormalActivity", "::: 1076 jeolgiDateConvert() : yeargab = " + yearGap);

        String jeolgiDate = "";

        // Pass 0 formats the base-year value unchanged, so a gap of 0 returns the table time. A
        // negative gap skips the loop, returns "" and leaves defaultSolarTerm as it was.
        for (int i = 0; i <= yearGap; i++) {
            // Each following year the term comes 20926 s (5h48m46s) later; around leap years it moves back a day.
            if (i > 0) {
                seconds += 20926;
                if (year % 4 == 0) {
                    // The day is taken back only in the year being stepped to. For most terms this
                    // happens when that year is divisible by 4. For 소한 and 입춘, which fall before
                    // February 29, it happens one year later (year % 4 == 1).
                    if (!jeolgiName.equals("소한") && !jeolgiName.equals("입춘")) {
                        // The term recurs about 365 days 5 h 48 min 46 s apart, and taking back
                        // one day every fourth year keeps the day count from drifting upward. For
                        // a gap of 4 from base 2000 on a term other than 소한 and 입춘, the day comes
                        // back at the pass for 2004: 4 × 20926 - 86400 = -2696 seconds in all.
                        seconds -= 86400;
                    }
                }
                if (year % 4 == 1) {
                    if (jeolgiName.equals("소한") || jeolgiName.equals("입춘")) {
                        // For 소한 and 입춘 the day is taken back in the year after each multiple of
                        // 4, for example at the very first pass when stepping from 2000 to 2001.
                        seconds -= 86400;
                    }
                }
            }
            // After this increment, year - 1 is the year this pass formats, which is the value the
            // log prints.
            year++;
            // Example: 443229 s splits into day 5, 3 h, 7 min, 9 s, giving 5일03시07분9초 and
            // defaultSolarTerm 03시07분.
            int jeolgiDay = seconds / 86400;
            int tmpSeconds = seconds % 86400;
            int jeolgiHour = tmpSeconds / 3600;
            // Taking seconds % 3600 and seconds % 60 directly gives the same remainders as working
            // from the day remainder, because 86400 is a multiple of both.
            tmpSeconds = seconds % 3600;
            int jeolgiMin = tmpSeconds / 60;
            tmpSeconds = seconds % 60;
            int jeolgiSec = tmpSeconds;

            // Only hour and minute are zero-padded. The day and second are not, so a day of 10 or
            // more or a one-digit second changes the string's length. Callers read the day from
            // its first character alone.
            String ggHour = jeolgiHour < 10 ? "0" : "",
                    ggMin = jeolgiMin < 10 ? "0" : "";

            jeolgiDate = "" + jeolgiDay + "일" + ggHour + jeolgiHour + "시" + ggMin + jeolgiMin + "분" + jeolgiSec + "초";
            Log.i("NamingNormalActivity", ":::839 jeolgiDateConvert(), [" + (year - 1) + "] = " + jeolgiDate);

            defaultSolarTerm = ggHour + jeolgiHour + "시" + ggMin + jeolgiMin + "분";
        }
        return jeolgiDate;
    }

    /**
     * cycle is in hours and is compared against the 초기 span, then 초기 plus 중기. Example: 초기 day 07
     * hour 02 is 170 h and 중기 day 03 hour 12 is 84 h. A cycle of 170 or less gives 초기, 171-254
     * gives 중기, and over 254 gives 정기.
     */
    public final String classifyJeolgiPeriod(String basicNum1, String basicNum2, int cycle) {
        Log.i("NamingNormalActivity", "::: 지장간 초기일시 = " + basicNum1 + " 중기일시 = " + basicNum2);
        // Day part times 24 plus hour part, in hours
        int checkChogi = Integer.parseInt(basicNum1.substring(0, 2)) * 24 + Integer.parseInt(basicNum1.substring(3, 5));

        int checkJunggi = 0;
        // An empty second value counts as 0 hours, so only 초기 or 정기 can result.
        if (!basicNum2.equals("")) {
            checkJunggi = Integer.parseInt(basicNum2.substring(0, 2)) * 24 + Integer.parseInt(basicNum2.substring(3, 5));
        }

        String result = "";

        // Both tests are inclusive, so a cycle exactly equal to a boundary stays in the earlier
        // stage. With the example above, a cycle of 170 gives 초기 and 254 gives 중기.
        if (checkChogi >= cycle) {
            result = "초기";
        } else if (checkChogi + checkJunggi >= cycle) {
            result = "중기";
        } else {
            result = "정기";
        }
        return result;
    }

    /**
     * The surname is the first character, followed by up to two given-name syllables; an empty
     * enName throws at substring. Each syllable is looked up only if the one before it was found.
     */
    public final void updateHanjaSpinners(View v, String enName) {
        Log.i("NamingNormalActivity", "::: 1240 한글이름 漢字 변환 = " + enName);
        // A one-character name is taken as a surname alone; characters after the third are
        // ignored.
        String seong = enName.substring(0, 1);
        String name1 = "", name2 = "";

        if (enName.length() > 1) name1 = enName.substring(1, 2);
        if (enName.length() > 2) name2 = enName.substring(2, 3);
        // A one-element array means "not found". A length of 1 after lookup shows the snackbar,
        // and the spinner then offers one blank entry.
        String[] mData = {""};
        // The three lists share this one placeholder array until a lookup replaces them, so any
        // position that is not looked up in this call gets the single blank entry.
        eumList = mData;
        hanjaSecond = mData;
        hanjaThird = mData;

        // Both the lookup and the stored lastNameHanjaChar use the mapped syllable.
        if (seong.equals("김")) seong = "금";

        Log.i("NamingNormalActivity", "::: 1605 seong = " + seong + " name1 = " + name1 + " name2 = " + name2);
        // Runs on every call, so each checkbox confirmation and each choice in the first two
        // spinners rereads all per-reading arrays before the scans below.
        this.loadArrays();

        // The position of a syllable in this list is its row index in mStringArrayMap.
        String[] mKorList = getResources().getStringArray(R.array.hanja_eum_list_kor);
        int gimCnt = 0;
        try {
            // Scans until the syllable is found; running past the end is caught below.
            while (true) {
                if (mKorList[gimCnt].equals(seong)) {
                    // mStringArrayMap is indexed in parallel with mKorList, so both must keep the same
                    // order and length.
                    eumList = mStringArrayMap[gimCnt];
                    break;
                }
                gimCnt++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("NamingNormalActivity", ":::1775 mData.length = " + eumList.length);
        if (eumList.length == 1) {
            // The snackbar attaches to the view that started the update, and its action has no
            // listener.
            final Snackbar snackbar = Snackbar.make(v, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();

        } else {
            // The given-name syllables are looked up only when the surname row has more than one
            // item, and the last syllable only when the first syllable's row does too.
            if (name1.length() != 0) {
                int name1Cnt = 0;
                try {
                    while (true) {
                        if (mKorList[name1Cnt].equals(name1)) {
                            hanjaSecond = mStringArrayMap[name1Cnt];
                            break;
                        }
                        name1Cnt++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (hanjaSecond.length == 1) {
                    final Snackbar snackbar = Snackbar.make(v, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                    snackbar.setAction("Action", null);
                    snackbar.show();
                } else {
                    if (name2.length() != 0) {
                        int name2Cnt = 0;
                        try {
                            while (true) {
                                if (mKorList[name2Cnt].equals(name2)) {
                                    hanjaThird = mStringArrayMap[name2Cnt];
                                    break;
                                }
                                name2Cnt++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (hanjaThird.length == 1) {
                            final Snackbar snackbar = Snackbar.make(v, "사주에 맞는 한자(漢字)가 없습니다.", Snackbar.LENGTH_LONG);
                            snackbar.setAction("Action", null);
                            snackbar.show();
                        }
                    }
                }
            }
        }

        // New adapters are built on every call, even for positions whose spinner keeps its current
        // adapter below.
        adapterFirst = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, eumList);
        adapterSecond = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hanjaSecond);
        adapterThird = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hanjaThird);

        // Adapters are replaced only for syllables that changed since the last call, so unchanged
        // spinners keep their selection. The previous values are static and shared by every
        // instance.
        if (!lastNameHanjaChar.equals(seong)) lastNameSpinner.setAdapter(adapterFirst);
        if (!previousName1.equals(name1)) secondNameSpinner.setAdapter(adapterSecond);
        if (!previousName2.equals(name2)) spinnerThird.setAdapter(adapterThird);

        // Stored after the comparisons, so the next call compares against this call's syllables.
        // The spinner listeners also pass them to loadHanjaProperty as the reading.
        lastNameHanjaChar = seong;
        previousName1 = name1;
        previousName2 = name2;
    }

    /**
     * A month of 0 or 13 rolls into the neighbouring year; any other month outside 1-12 throws at
     * jeolgi[month - 1]. The month's term name must appear in twentyfour_division, or the scan
     * runs off the end and throws.
     */
    public final String findSolarTermDate(int year, int month, String kind) {

        // jeolgi and junggi are indexed by month - 1. twentyfour_division gives the position that
        // the five period tables share, so all six must list the terms in the same order.
        String[] jeolgi = getResources().getStringArray(R.array.jeolgi_division     );
        String[] junggi = getResources().getStringArray(R.array.junggi_division     );
        String[] jeolgi_division = getResources().getStringArray(R.array.twentyfour_division     );
        String[] o_division = getResources().getStringArray(R.array.division_solar_1924);
        String[] o2_division = getResources().getStringArray(R.array.division_solar_1940);
        String[] o3_division = getResources().getStringArray(R.array.division_solar_1960);
        String[] o4_division = getResources().getStringArray(R.array.division_solar_1980);
        String[] o5_division = getResources().getStringArray(R.array.division_solar_2000);
        // Stays "" when the year is before 1924, because the conversion then gets a negative gap.
        String jeolgiDateForDaeun = "";

        if (month == 0) {
            year = year - 1;
            month = 12;
        } else if (month == 13) {
            year = year + 1;
            month = 1;
        }

        int jeolgiGab = 0;
        // octCnt indexes twentyfour_division and the rows of every period table in step.
        int octCnt = 0;

        while (true) {
            // The first entry equal to the month's term name is used, and the loop leaves through
            // the break below once it is found.
            if (jeolgi_division[octCnt].equals(jeolgi[month - 1])) {
                Log.i("NamingNormalActivity", "::: 710 targetGeolgiTime() : 절기 = " + jeolgi_division[octCnt]);
                // Each table holds times for its first year (1924, 1940, 1960, 1980, 2000), and
                // the conversion steps forward year minus that base. A year before 1924 gives a
                // negative gap and an empty result.
                if (year < 1940) {
                    // Characters 3-4, 6-7, 9-10 and 12-13 are day, hour, minute and second. Day
                    // 05, hour 03, minute 07, second 09 give 443229 seconds.
                    jeolgiGab = Integer.parseInt(o_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::720 1924년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    // For example, year 1930 steps six years forward from the 1924 time.
                    jeolgiDateForDaeun = jeolgiDateConvert(1924, year - 1924, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::724 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                } else if (year < 1960) {
                    jeolgiGab = Integer.parseInt(o2_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o2_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o2_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o2_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::733 1940년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    // For example, year 1950 steps ten years forward from the 1940 time.
                    jeolgiDateForDaeun = jeolgiDateConvert(1940, year - 1940, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", "::: 738 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                } else if (year < 1980) {
                    Log.i("NamingNormalActivity", ":::741 1960년 " + o3_division[octCnt]);
                    jeolgiGab = Integer.parseInt(o3_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o3_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o3_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o3_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::748 1960년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1960, year - 1960, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::752 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);

                } else if (year < 2000) {
                    jeolgiGab = Integer.parseInt(o4_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o4_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o4_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o4_division[octCnt].substring(12, 14));
                    Log.i("NamingNormalActivity", ":::761 1980년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                    jeolgiDateForDaeun = jeolgiDateConvert(1980, year - 1980, jeolgiGab, jeolgi_division[octCnt]);
                    Log.i("NamingNormalActivity", ":::765 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);

                } else {

                    if (year >= 2000) {
                        jeolgiGab = Integer.parseInt(o5_division[octCnt].substring(3, 5)) * 86400 + Integer.parseInt(o5_division[octCnt].substring(6, 8)) * 3600 + Integer.parseInt(o5_division[octCnt].substring(9, 11)) * 60 + Integer.parseInt(o5_division[octCnt].substring(12, 14));
                        Log.i("NamingNormalActivity", "::: 1036 2000년 " + jeolgi_division[octCnt] + " = " + jeolgiGab);
                        // Every year from 2000 on uses the 2000 table, so year 2045 steps 45 years
                        // forward from it.
                        jeolgiDateForDaeun = jeolgiDateConvert(2000, year - 2000, jeolgiGab, jeolgi_division[octCnt]);
                        Log.i("NamingNormalActivity", "::: 1040 targetGeolgiTime() [" + year + "][" + jeolgi_division[octCnt] + "] = " + jeolgiDateForDaeun);
                    } else {
                        Toast.makeText(this, "1924년부터 2050년까지만 지원합니다", Toast.LENGTH_LONG).show();
                        return "";
                    }
                }
                if (kind.equals("daeun")) {

                    // The solar birth day (changeDateString for a lunar birth), at characters 10-11, selects the
                    // month's 24-term entry when it is on or after the term day and before that
                    // month's cutoff in check_jeolgiGab (indexed by month - 1). Otherwise the
                    // month's junggi entry is used.
                    int birthDay = Integer.parseInt((calendarType.equals("L") ? changeDateString : birthDate).substring(10, 12));
                    // Only the first character of the converted string is read as the term day,
                    // which fits days 1 to 9.
                    int jeolgiDay = Integer.parseInt(jeolgiDateForDaeun.substring(0, 1));
                    Integer[] check_jeolgiGab = new Integer[]{21, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};

                    // For example, in month 3 with the term on day 6, birth day 10 is on or after
                    // 6 and before the cutoff 21, so the 24-term name is kept; birth day 3 or 25
                    // takes junggi[2] instead.
                    if (birthDay < check_jeolgiGab[month - 1] && birthDay >= jeolgiDay) {
                        currentSolarTermDateForDaeun = jeolgi_division[octCnt];
                    } else {
                        currentSolarTermDateForDaeun = junggi[month - 1];
                    }
                }

                // currentSolarTermDateForDaeun changes only for kind "daeun", so for other kinds
                // it still holds an earlier value.
                Log.i("NamingNormalActivity", "::: 1061 " + year + "년 " + month + "월, 해당 절기 : " + currentSolarTermDateForDaeun);
                break;

            }
            octCnt++;
        }

        return jeolgiDateForDaeun;
    }


    /**
     * Dispatches by view id. Changing a position always clears the positions after it, so a later
     * choice never outlives a change to an earlier one.
     */
    public void onClick(View v) {
        TextView tvLastName, tvSecondName, tvThirdName;

        // All six views are looked up on every click. The checkbox variables are typed as
        // CompoundButton, which is enough for setChecked and isChecked.
        tvLastName = (TextView) findViewById(R.id.tvLastName);
        tvSecondName = (TextView) findViewById(R.id.tvSecondName);
        tvThirdName = (TextView) findViewById(R.id.tvThirdName);

        CompoundButton chkLastName, chkSecondName, chkThirdName;

        chkLastName = (CheckBox) findViewById(R.id.cbLastName);
        chkSecondName = (CheckBox) findViewById(R.id.cbSecondName);
        chkThirdName = (CheckBox) findViewById(R.id.cbThirdName);

        // Only these view ids are handled; a click from any other view does nothing beyond the
        // lookups above.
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
                    // Checking only enables the spinner. Its list is refreshed by the
                    // updateHanjaSpinners call further down, once the text passes the length test.
                    lastNameSpinner.setEnabled(true);

                } else if (chkLastName.isChecked() == false) {
                    adapterFirst.isEmpty();
                    // Re-binding the adapter resets the spinner's selection.
                    lastNameSpinner.setAdapter(adapterFirst);
                    lastNameSpinner.setEnabled(false);
                    tvLastName.setText("");
                    // Clearing the selection and its reading keeps an unchecked surname out of the
                    // hanja string and readings sent by the result button.
                    selectedSeongHanja = "";
                    lastNameReading = "";

                }

                // Exactly one character after trimming is accepted. Otherwise the box is forced
                // back off.
                if (tvLastName.getText().toString().trim().length() != 1) {
                    // Unchecking has just cleared tvLastName, so this message also appears every
                    // time the surname box is unchecked.
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.[1]", Toast.LENGTH_SHORT).show();
                    chkLastName.setChecked(false);
                    lastNameSpinner.setEnabled(false);

                } else {
                    // Surname "A", second "B" and empty third give fullName "AB".
                    fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                    // The given-name fields were emptied above, so fullName is only the surname
                    // syllable here, and updateHanjaSpinners gives blank lists to given-name
                    // spinners whose previous syllable was not empty.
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

                    // Clearing the choice and reading of the first given-name character keeps it
                    // out of the intent after unchecking.
                    selectedName1Hanja = "";
                    name1HanjaMeaning = "";
                }

                // The first given-name character can be confirmed only after the surname has text
                // and its box is checked.
                if (tvLastName.getText().length() == 0 || !chkLastName.isChecked()) {
                    Toast.makeText(this, "성씨(漢字)를 정확히 입력하세요.[2]", Toast.LENGTH_LONG).show();
                    chkSecondName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                } else {

                    // After an uncheck tvSecondName is empty, so with a confirmed surname this
                    // message appears and the box stays off.
                    if (tvSecondName.getText().toString().trim().length() != 1) {
                        Toast.makeText(this, "이름(漢字) 첫자를 정확히 입력하세요.", Toast.LENGTH_LONG).show();
                        chkSecondName.setChecked(false);
                        secondNameSpinner.setEnabled(false);

                    } else {
                        // tvThirdName was cleared above, so fullName is the surname followed by
                        // the first given-name syllable.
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
                    // Checking enables the spinner before the checks below, which may turn it off
                    // again.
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

                        // Unchecking drops the last character's hanja and reading, and fullName
                        // becomes the first two syllables.
                        selectedName2Hanja = "";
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
                    // After an uncheck tvThirdName is empty, so this branch shows the message and
                    // leaves the box off; only a checked box holding one character reaches
                    // updateHanjaSpinners.
                    if (tvThirdName.getText().toString().trim().length() != 1) {
                        Toast.makeText(this, "이름(漢字) 끝자를 정확히 입력하세요.", Toast.LENGTH_SHORT).show();

                        chkThirdName.setChecked(false);
                        spinnerThird.setEnabled(false);

                    } else {
                        // Uses the fullName built above from all three syllables, so
                        // updateHanjaSpinners can refresh the third spinner.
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
                    // Reached only with the surname and first given-name labels filled; the first
                    // given-name box must still be checked as well.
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
                            selectedName2Hanja = "";
                            name2HanjaMeaning = "";

                            fullName = new StringBuilder().append(tvLastName.getText().toString()).append(tvSecondName.getText().toString()).append(tvThirdName.getText().toString()).toString();
                            updateHanjaSpinners(v, fullName);
                        }

                        // The birth and saju extras are the static copies the worker thread made
                        // from this screen's own extras, so they are forwarded unchanged.
                        Intent intent = new Intent(getApplicationContext(), NameJudgeScrollingActivity.class);
                        intent.putExtra("qNameString", fullName);
                        // Unset positions are "", so a two-character name sends only two hanja.
                        intent.putExtra("qNameHanjaString", selectedSeongHanja + selectedName1Hanja + selectedName2Hanja);
                        // The three reading extras are the text after each chosen item's first
                        // character, or "" for a position that was cleared.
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

                // fullName is whatever the last checkbox or spinner action built; it is "" when
                // none ran since the last onDestroy.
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
                // finish() closes this screen without setting a result.
                finish();
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below and before the handler writes
        // into its views.
        setContentView(R.layout.activity_naming_normal);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // 한번 터치로 메인 네비 화면으로 이동하는 네비게이션.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_home);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 다시 메인화면으로 이동할 때는 무조건 객체 새로 띄워서 이동.
                Intent intent = new Intent(getApplicationContext(), NavDrawerActivity.class);

                // Only the five user inputs go back. The saju results are recomputed from them,
                // and finish() removes this screen from the back stack.
                intent.putExtra("qNameString", nameString);
                intent.putExtra("qDateString", birthDate);
                intent.putExtra("qTimeString", birthTime);

                intent.putExtra("qSolarLunarString", calendarType);
                intent.putExtra("qMaleFemaleString", gender);

                startActivity(intent); // 액티비티 열기
                finish();
            }
        });

        // The spinners are bound before any listener or click can use them; onClick,
        // updateHanjaSpinners and the listeners all read these fields.
        lastNameSpinner = (Spinner) findViewById(R.id.spLastNameHanja);
        secondNameSpinner = (Spinner) findViewById(R.id.spSecondNameHanja);
        spinnerThird = (Spinner) findViewById(R.id.spThirdNameHanja);

        // The placeholder lists are set here, but no adapter is attached yet, so the spinners stay
        // empty until the first updateHanjaSpinners call.
        String[] emptyList = {""};
        eumList = emptyList;
        hanjaSecond = emptyList;
        hanjaThird = emptyList;

        // Attaching an adapter makes a spinner report its first item through onItemSelected once
        // it is laid out, so a new list can reach this listener without a user choice.
        lastNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // ArrayAdapter uses the position as the item id, so getItem((int) id) returns the
                // item at the chosen position.
                Toast.makeText(getApplicationContext(), adapterFirst.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 84 선택 한자 = " + adapterFirst.getItem((int) id));
                String selectedHanjaEumIndex = adapterFirst.getItem((int) id);
                // The initial list holds one empty item. It is skipped here because substring(0,1)
                // on an empty string would throw.
                if(!selectedHanjaEumIndex.equals("")){
                    // Each item is the hanja character followed by its reading: index 0 is passed
                    // on and the rest is the reading.
                    loadHanjaProperty(lastNameHanjaChar, adapterFirst.getItem((int) id).substring(0,1),1);

                    TextView tvLastName = (TextView) findViewById(R.id.tvLastName);         // 성
                    TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);     // 정
                    TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);       // 초

                    CheckBox cbLastName = (CheckBox) findViewById(R.id.cbLastName);       // 성
                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);   // 정
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);     // 초

                    // A new surname choice clears both given-name selections, so earlier choices
                    // cannot stay paired with the new surname.
                    cbSecondName.setChecked(false);
                    cbThirdName.setChecked(false);
                    secondNameSpinner.setEnabled(false);
                    spinnerThird.setEnabled(false);
                    tvSecondName.setText("");
                    tvThirdName.setText("");


                    TextView tvHanjaName1 = (TextView) findViewById(R.id.tvHanjaName1);                 // 한자1 이름
                    TextView tvHanjaName1Property = (TextView) findViewById(R.id.tvHanjaName1Property); // 한자1 성질
                    TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);                 // 한자2 이름
                    TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property); // 한자2 성질

                    tvHanjaName1.setText("...");
                    tvHanjaName1Property.setText("");
                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    // The spinner's enabled state follows its checkbox.
                    if(cbLastName.isChecked())
                        lastNameSpinner.setEnabled(true);
                    else
                        lastNameSpinner.setEnabled(false);

                    // The second and third names were just cleared, so this name is only the
                    // surname text.
                    String fullName0=""+tvLastName.getText()+tvSecondName.getText()+tvThirdName.getText();
                    fullName = fullName0;

                    // When the surname text is the syllable last looked up, its adapter and
                    // selection stay, and the given-name spinners get blank lists if they held a
                    // syllable before.
                    updateHanjaSpinners(v, fullName0);

                    lastNameReading = adapterFirst.getItem((int) id).substring(1); // 성씨 음독
                }
            }

            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });

        secondNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), adapterSecond.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 135 선택 한자 = " + adapterSecond.getItem((int) id));

                String selectedHanjaEumIndex = adapterSecond.getItem((int) id);
                if(!selectedHanjaEumIndex.equals("")){
                    // previousName1 is the first given-name syllable from the last update, which
                    // is the syllable that filled this spinner's list.
                    loadHanjaProperty(previousName1, adapterSecond.getItem((int) id).substring(0,1),2);

                    TextView tvLastName = (TextView) findViewById(R.id.tvLastName);         // 성
                    TextView tvSecondName = (TextView) findViewById(R.id.tvSecondName);     // 정
                    TextView tvThirdName = (TextView) findViewById(R.id.tvThirdName);       // 초


                    CheckBox cbSecondName = (CheckBox) findViewById(R.id.cbSecondName);   // 정
                    CheckBox cbThirdName = (CheckBox) findViewById(R.id.cbThirdName);     // 초


                    // A new second character clears only the third selection; the surname stays.
                    cbThirdName.setChecked(false);
                    spinnerThird.setEnabled(false);
                    tvThirdName.setText("");

                    TextView tvHanjaName2 = (TextView) findViewById(R.id.tvHanjaName2);                 // 한자2 이름
                    TextView tvHanjaName2Property = (TextView) findViewById(R.id.tvHanjaName2Property); // 한자2 성질

                    tvHanjaName2.setText("...");
                    tvHanjaName2Property.setText("");

                    if(cbSecondName.isChecked())
                        secondNameSpinner.setEnabled(true);
                    else
                        secondNameSpinner.setEnabled(false);

                    // The third name was just cleared, so this name is the surname and second-name
                    // text.
                    String fullName0=""+tvLastName.getText()+tvSecondName.getText()+tvThirdName.getText();
                    fullName = fullName0;

                    // With the surname and first syllable as last looked up, only the third
                    // spinner gets a new list, a blank one, and only if it held a syllable before.
                    updateHanjaSpinners(v, fullName0);

                    name1HanjaMeaning = adapterSecond.getItem((int) id).substring(1); // 두 번째 글자 음독
                }
            }

            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });
        spinnerThird.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), adapterThird.getItem((int) id), Toast.LENGTH_SHORT).show();
                Log.i("NamingNormalActivity", "::: 179 선택 한자 = " + adapterThird.getItem((int) id));
                String selectedHanjaEumIndex = adapterThird.getItem((int) id);
                if(!selectedHanjaEumIndex.equals("")){
                    // The last position has nothing after it to clear, so this listener only loads
                    // the properties and stores the reading; it does not call updateHanjaSpinners.
                    loadHanjaProperty(previousName2, adapterThird.getItem((int) id).substring(0,1),3);

                    name2HanjaMeaning = adapterThird.getItem((int) id).substring(1); // 세 번째 글자 음독
                }
            }
            @Override
            public  void  onNothingSelected(AdapterView<?> parent){}
        });

        // Without extras the spinners still get listeners, but no saju calculation is started.
        Bundle extras = getIntent().getExtras();
        // Without extras the worker thread is not started, so the handler never runs and the
        // summary and the static inputs keep their earlier values.
        if (extras == null) {
            return;
        }

        // 시간이 오래걸리는 사주 계산은 스레드에서 처리하고 결과는 핸들러로 넘긴다.
        Thread thread;
        // The calculation runs off the UI thread. It writes the static fields directly and returns
        // every result through one Message to the handler.
        Runnable r = new Runnable() {

            @Override
            public void run() {

                Log.i("NamingNormalActivity", "::: 셀프작명 화면");

                // 1-1. 사용자(조상) 입력값
                nameString = extras.getString("qNameString");
                birthDate = extras.getString("qDateString");
                birthTime = extras.getString("qTimeString");

                gender = extras.getString("qMaleFemaleString");
                calendarType = extras.getString("qSolarLunarString");

                // 1-2. 사주정보
                sajuString = extras.getString("qSajuString");
                lunarMonth = extras.getString("qLunarMonth");
                changeDateString = extras.getString("qChangeDateString");
                myOhHaengString = extras.getString("qMyOhHaengString");

                yeonJuUnSeong = extras.getString("qYeonJuUnSeong");
                wolJuUnSeong = extras.getString("qWolJuUnSeong");
                ilJuUnSeong = extras.getString("qIlJuUnSeong");
                siJuUnSeong = extras.getString("qSiJuUnSeong");

                Log.i("NamingNormalActivity", "::: 218 ### 사주정보 = [["+ extras.toString() + "]]");

                // The counted age includes the birth year as 1. For lunar input, the year comes
                // from the converted date in changeDateString.
                int birthYear = Integer.parseInt(birthDate.substring(0, 4));
                int specificBirthDateToAgeCalculate;
                if(calendarType.equals("L"))
                    specificBirthDateToAgeCalculate = Integer.parseInt(changeDateString.substring(0, 4));
                else
                    specificBirthDateToAgeCalculate = birthYear;

                // For example, a birth year 24 years before the current one gives 25. The current
                // year comes from the device clock.
                int calcAge = Calendar.getInstance().get(Calendar.YEAR) - specificBirthDateToAgeCalculate + 1;

                // obtainMessage ties the message to sajuInfoHandler. Results are gathered in
                // bundle_ha and sent once, at the end of run.
                Message message_ha = sajuInfoHandler.obtainMessage();
                Bundle bundle_ha = new Bundle();

                // 공망 계산 (일주 천간, 지지 기준)
                String dayCheonGan = sajuString.substring(6, 7);
                String dayGeeJi = sajuString.substring(7, 8);

                // ten_cheon_gan and the five gongmang arrays are read with the same stem index, so
                // each gongmang array must hold 10 entries in stem order.
                String[] arrCheonGan = getResources().getStringArray(R.array.ten_cheon_gan);
                String[] arrSulhaeJi = getResources().getStringArray(R.array.sulhae_gongmang);
                String[] arrSinyuJi = getResources().getStringArray(R.array.sinyu_gongmang);
                String[] arrOhmiJi = getResources().getStringArray(R.array.ohmi_gongmang);
                String[] arrJinsaJi = getResources().getStringArray(R.array.jinsa_gongmang);
                String[] arrInmyoJi = getResources().getStringArray(R.array.inmyo_gongmang);

                String retGongMangJi;

                // The day stem's position among the ten stems picks the entry in each gongmang
                // array. If the stem is not found, the index stays 0.
                int sulhaeIndex = 0;
                // There is no break, so a stem listed twice in ten_cheon_gan takes its last index.
                for(int idx=0; idx<10; idx++) {
                    if(arrCheonGan[idx].equals(dayCheonGan))
                        sulhaeIndex = idx;
                }
                // The groups are tried in order, and a day pillar found in none of them falls back
                // to 子丑.
                if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrSulhaeJi[sulhaeIndex]))
                    retGongMangJi = "戌亥";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrSinyuJi[sulhaeIndex]))
                    retGongMangJi = "申酉";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrOhmiJi[sulhaeIndex]))
                    retGongMangJi = "午未";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrJinsaJi[sulhaeIndex]))
                    retGongMangJi = "辰巳";
                else if(FortuneCharMatcher.containsPillar(dayCheonGan, dayGeeJi, arrInmyoJi[sulhaeIndex]))
                    retGongMangJi = "寅卯";
                else
                    retGongMangJi = "子丑";
                bundle_ha.putString("qGongMangString", retGongMangJi);

                // 대운, 연운 계산
                Log.i("NamingNormalActivity", ":::858 ============= [ 대운, 연운 구현 ] =============");
                // The year stem decides the daeun direction; the month stem and branch locate the
                // month pillar in sixty_gabja.
                String yeonCheonGan = sajuString.substring(0, 1);
                String wolCheonGan = sajuString.substring(3, 4);
                String wolGeeJi = sajuString.substring(4, 5);
                int year;
                int month;
                int day;
                // For a lunar birth the converted solar date supplies the year, month and day for
                // every term and daeun step below.
                if(calendarType.equals("L")) {
                    year = Integer.parseInt(changeDateString.substring(0, 4));
                    month = Integer.parseInt(changeDateString.substring(6, 8));
                    day = Integer.parseInt(changeDateString.substring(10, 12));
                } else {
                    // Dates are read by position: year at 0-3, month at 6-7 and day at 10-11.
                    // changeDateString uses the same layout.
                    year = Integer.parseInt(birthDate.substring(0, 4));
                    month = Integer.parseInt(birthDate.substring(6, 8));
                    day = Integer.parseInt(birthDate.substring(10, 12));
                }

                Calendar c = Calendar.getInstance();
                // presentYear comes from the device clock and fixes both ages and the yeonun start
                // year.
                int presentYear = c.get(Calendar.YEAR);
                Log.i("NamingNormalActivity", ":::886 금년[" + presentYear + "], 당월[" + (c.get(Calendar.MONTH) + 1)
                        + "], 생년[" + year + "]");

                // Called with kind "daeun", so besides the returned term time it sets
                // currentSolarTermDateForDaeun for the summary and defaultSolarTerm for the
                // jijanggan step.
                String pJeolGiTimeString = findSolarTermDate(year, month, "daeun");
                // The term string is read by position: the day is one digit at index 0, the hour
                // is at 2-3 and the minute is at 5-6. A two-digit day would not parse here.
                int pJeolGiDay = Integer.parseInt(pJeolGiTimeString.substring(0, 1));
                int pJeolGiHour = Integer.parseInt(pJeolGiTimeString.substring(2, 4));
                // Computed from the same year as calcAge, so the two ages agree; koreanAge drives
                // the yeonun start age below.
                int koreanAge = presentYear - year + 1;
                int pJeolGiMinute = Integer.parseInt(pJeolGiTimeString.substring(5, 7));
                Log.i("NamingNormalActivity", ":::892 기준절기시각 = " + pJeolGiTimeString);
                Log.i("NamingNormalActivity", ":::893 연간 = " + yeonCheonGan);

                // 절기 시각과 태어난 시각을 분 단위로 비교
                int jeolIbJeonTime = (pJeolGiDay * 24 + pJeolGiHour) * 60 + pJeolGiMinute;
                Log.i("NamingNormalActivity", "::: 1194 절기 일시분(분단위) = " + jeolIbJeonTime + "분");

                int jeolIbMiMakTime;
                // This exact text marks an unknown birth time, which is counted as 00:00 of the
                // birth day. It has to match the text the input screen sends.
                if(birthTime.equals("태어난 시간 모름")){
                    jeolIbMiMakTime = day*24*60;
                } else {
                    jeolIbMiMakTime = (day*24 + Integer.parseInt(birthTime.substring(0,2)))*60
                            + Integer.parseInt(birthTime.substring(3,5));
                }
                Log.i("NamingNormalActivity", "::: 1204 양력 일시분(분단위) = " + jeolIbMiMakTime + "분");

                // A birth before this month's term belongs to the previous month's term, so the
                // term string is reloaded for month - 1.
                if(jeolIbMiMakTime < jeolIbJeonTime){
                    // For January this passes month 0, which findSolarTermDate turns into December
                    // of the previous year. The call also overwrites defaultSolarTerm with the
                    // earlier term's time.
                    pJeolGiTimeString = findSolarTermDate(year, month - 1, "daeun");
                    Log.i("NamingNormalActivity", "::: 1210 절기일 비교 후 절기시간 = " + pJeolGiTimeString);
                }

                // Must follow the possible second lookup so currentSolarTerm matches the term that
                // governs the birth. The later "sunhaeng" and "yukhaeng" calls overwrite
                // defaultSolarTerm but not this copy.
                currentSolarTerm = defaultSolarTerm;

                // Month lengths are indexed 1-12 and index 0 is unused. February gains a day under
                // the Gregorian leap rule, so 2000 counts as a leap year and 1900 does not.
                Integer[] monthInt = {0, 31, 28,31,30, 31,30, 31,31, 30,31, 30,31};
                if (year % 400 == 0 || year % 4 == 0 && year % 100 != 0) {
                    monthInt[2] = monthInt[2] + 1;
                }

                int pDaeUnSu;
                String sunYeokHaengString;
                int pJeolIbGyungGwaiLsu;

                // 양간 남자, 음간 여자는 순행
                if("甲丙戊庚壬".matches(".*" + yeonCheonGan + ".*") && gender.equals("M")
                        || "乙丁己辛癸".matches(".*" + yeonCheonGan + ".*") && gender.equals("F")) {

                    // Wrapping the stem in .* tests whether the year stem is one of the five
                    // listed characters; a yang stem for a man or a yin stem for a woman counts
                    // forward.
                    Log.i("NamingNormalActivity", ":::927 === 순행 ===");

                    // Born after this month's term: the forward count runs to next month's term,
                    // and the elapsed days are counted from this month's term.
                    if(jeolIbMiMakTime > jeolIbJeonTime) {
                        // Kind "sunhaeng" leaves currentSolarTermDateForDaeun as it was, and only
                        // the day digit of the result is used. For December this passes month 13,
                        // which becomes January of the next year.
                        int nextJeolGiDay = Integer.parseInt(findSolarTermDate(year, month + 1, "sunhaeng")
                                .substring(0, 1));
                        // Forward count runs to the next solar term: the days left in this month
                        // plus the next term's day. For example, day 20 of a 31-day month with the
                        // next term on day 5 gives 31 - 20 + 5 = 16.
                        pJeolIbGyungGwaiLsu = monthInt[month] - day + nextJeolGiDay;
                        // Days since this month's term; for example, day 20 with the term on day 6
                        // gives 14.
                        jeolIlGyeongGwaDays = day - pJeolGiDay;
                    } else {
                        // Born on or before this month's term: the days left until it give the
                        // forward count, and the elapsed days run from the previous month's term.
                        // For example, day 3 with the term on day 6 gives 3.
                        pJeolIbGyungGwaiLsu = pJeolGiDay - day;
                        int prevJeolGiDay = Integer.parseInt(findSolarTermDate(year, month - 1, "sunhaeng")
                                .substring(0, 1));
                        // January wraps to index 12, so the previous month's length is December's
                        // 31 days.
                        jeolIlGyeongGwaDays = monthInt[(month == 1 ? 13 : month) - 1] - prevJeolGiDay + day;
                    }

                    Log.i("NamingNormalActivity", ":::952 순행,절기일까지 날짜수 = " + pJeolIbGyungGwaiLsu);
                    // Three days count as one year of daeun. A remainder of 2 rounds up and a
                    // remainder of 0 or 1 is dropped. For example, 16 days gives 5 and 17 days
                    // gives 6, and a quotient of 0 is raised to 1.
                    int pDaeUnSuJameoji = pJeolIbGyungGwaiLsu%3;
                    pDaeUnSu = pJeolIbGyungGwaiLsu/3; // 3일이 1년

                    if(pDaeUnSu == 0)
                        pDaeUnSu = 1;
                    else if(pDaeUnSuJameoji != 0 && pDaeUnSuJameoji != 1){
                        if(pDaeUnSuJameoji==2){
                            pDaeUnSu += 1;
                        } else if(pDaeUnSu>10) {
                            pDaeUnSu = 10;
                        } else {
                            pDaeUnSu = 0;
                        }
                    }
                    sunYeokHaengString = "순행";
                }
                else{
                    Log.i("NamingNormalActivity", "::: 972 ==== 역행 ===");

                    // Backward count runs from the preceding term to the birth day. A birth in
                    // January before its term rolls year and month back to the previous December.
                    // koreanAge was already computed from the unchanged year above.
                    if(jeolIbMiMakTime < jeolIbJeonTime) {
                        if (month == 1) {
                            // Only the local year and month change; koreanAge and the term string
                            // computed earlier are kept.
                            year--;
                            month = 13;
                        }
                        int prevMonth = month - 1;
                        // Kind "yukhaeng" only returns the term time, and its first character
                        // gives the previous term's day. For example, day 3 of month 3 with a
                        // month-2 term on day 4 in a 28-day February gives 28 - 4 + 3 = 27 days,
                        // which is daeun 9.
                        int prevJeolGiDay = Integer.parseInt(findSolarTermDate(year, prevMonth, "yukhaeng").substring(0, 1));
                        pJeolIbGyungGwaiLsu = monthInt[prevMonth] - prevJeolGiDay + day;
                        // In the backward count the elapsed days and the counted days are the same
                        // number.
                        jeolIlGyeongGwaDays = pJeolIbGyungGwaiLsu;
                    } else {
                        // Born after this month's term: the backward count is the days since it.
                        // For example, day 20 with the term on day 6 gives 14, and 14 / 3 = 4 with
                        // remainder 2 becomes daeun 5.
                        pJeolIbGyungGwaiLsu = day - pJeolGiDay;
                        jeolIlGyeongGwaDays = pJeolIbGyungGwaiLsu;
                    }

                    Log.i("NamingNormalActivity", "::: 996 역행,절기일까지 날짜수 = " + pJeolIbGyungGwaiLsu);
                    int pDaeUnSuJameoji = pJeolIbGyungGwaiLsu % 3;
                    pDaeUnSu = pJeolIbGyungGwaiLsu / 3;

                    if (pDaeUnSu == 0)
                        pDaeUnSu = 1;
                    else if (pDaeUnSuJameoji != 0 && pDaeUnSuJameoji != 1) {
                        if (pDaeUnSuJameoji == 2) {
                            pDaeUnSu += 1;
                        } else if (pDaeUnSu > 10) {
                            pDaeUnSu = 10;
                        } else {
                            pDaeUnSu = 0;
                        }
                    }
                    sunYeokHaengString = "역행";
                }
                Log.i("NamingNormalActivity", "::: 1012 대운수 = "+ pDaeUnSu);

                Log.i("NamingNormalActivity", "::: 1013 절기경과일수(pJeolIbGyungGwailsu) = "+ jeolIlGyeongGwaDays);

                // sixty_gabja must hold 60 two-character pillars, stem then branch, because the
                // stepping below wraps at 60.
                String[] sixty = getResources().getStringArray(R.array.sixty_gabja);
                // Ten daeun pillars are produced; daeUnDzi has twelve slots, and the last two stay
                // empty strings.
                String[] daeUnCheon = {"", "", "", "", "", "", "", "", "", ""};
                String[] daeUnDzi = {"", "", "", "", "", "", "", "", "", "", "", ""};

                // 60갑자에서 월주 위치 찾기
                int begIdx;
                // The scan has no upper bound, so it relies on the month pillar being present in
                // sixty_gabja and stops at its first match.
                for(begIdx=0; !FortuneCharMatcher.containsPillar(wolCheonGan, wolGeeJi, sixty[begIdx]); begIdx++) {}

                // 순행은 다음 갑자로, 역행은 이전 갑자로 진행
                if(sunYeokHaengString.equals("순행")) {
                    for(int idx=0; idx<10; idx++){
                        daeUnCheon[idx] = sixty[begIdx].substring(0,1);
                        daeUnDzi[idx] = sixty[begIdx].substring(1,2);
                        if(++begIdx == 60){
                            begIdx = 0;
                        }
                    }
                } else {
                    for(int idx=0; idx<10; idx++){
                        daeUnCheon[idx] = sixty[begIdx].substring(0,1);
                        daeUnDzi[idx] = sixty[begIdx].substring(1,2);
                        if(--begIdx == -1){
                            begIdx = 59;
                        }
                    }
                }

                // 나이의 십의 자리와 대운수로 연운 시작 나이 구성
                String yearUnStartAgeString = koreanAge < 10 ? "" + pDaeUnSu
                        : koreanAge < 20 ? "1" + pDaeUnSu
                        : koreanAge < 30 ? "2" + pDaeUnSu
                        : koreanAge < 40 ? "3" + pDaeUnSu
                        : koreanAge < 50 ? "4" + pDaeUnSu
                        : koreanAge < 60 ? "5" + pDaeUnSu
                        : koreanAge < 70 ? "6" + pDaeUnSu
                        : koreanAge < 80 ? "7" + pDaeUnSu
                        : koreanAge < 90 ? "8" + pDaeUnSu
                        : koreanAge < 100 ? "9" + pDaeUnSu : "";
                Log.i("NamingNormalActivity", "::: 나이 = " + koreanAge);
                int yearUnStartAge = Integer.parseInt(yearUnStartAgeString);
                // If the built age is still ahead of the current age, step back one decade. For
                // example, age 37 with daeun 8 gives "38", which becomes 28.
                if(koreanAge < yearUnStartAge){
                    yearUnStartAge -= 10;
                }
                // A two-digit daeun number makes a three-digit string, so values of 100 or more
                // are divided by 10.
                if(yearUnStartAge >= 100){
                    yearUnStartAge /= 10;
                }
                Log.i("NamingNormalActivity", "::: 1077 연운시작나이 = " + yearUnStartAge);
                // Converts the start age to a calendar year. For example, age 37 with start age 35
                // gives the year two years before the current year.
                int yearUnStartYear = presentYear - (koreanAge - yearUnStartAge);
                Log.i("NamingNormalActivity", "::: 1081 연운시작년도 = " + yearUnStartYear);

                // Years map onto sixty_gabja by their offset from 1924, and one subtraction of 60
                // folds the offset back into range. For example, an offset of 66 becomes index 6.
                int yearIdx = yearUnStartYear - 1924;
                Log.i("NamingNormalActivity", "::: 1085 index = " + yearIdx);
                if(yearIdx>=60){
                    yearIdx -= 60;
                }
                Log.d("NamingNormalActivity", "::: 1088 대운기준 시작년주["+ sixty[yearIdx] +"] index = "+ yearIdx);
                String[] yeonUnCheonGanArray = {"", "", "", "", "", "", "", "", "", ""};
                String[] yeonUnGeeJiArray = {"", "", "", "", "", "", "", "", "", ""};

                // Ten consecutive years from the start year, wrapping at the end of the cycle the
                // same way the daeun loop does.
                for(int idx=0; idx<10; idx++){
                    yeonUnCheonGanArray[idx] = sixty[yearIdx].substring(0,1);
                    yeonUnGeeJiArray[idx] = sixty[yearIdx].substring(1,2);
                    if(++yearIdx==60){
                        yearIdx = 0;
                    }
                }

                bundle_ha.putString("qJeolgiTimeString",pJeolGiTimeString);
                bundle_ha.putString("qDaeunsu",""+pDaeUnSu);
                bundle_ha.putString("qSunYeokHaeng",sunYeokHaengString);
                bundle_ha.putStringArray("qDaeUnCheonGanArray",daeUnCheon);
                bundle_ha.putStringArray("qDaeUnGeeJiArray",daeUnDzi);
                bundle_ha.putString("qYearUnStartAge",""+yearUnStartAge);
                bundle_ha.putString("qYearUnStartYear",""+yearUnStartYear);
                bundle_ha.putStringArray("qYearUnCheonGan",yeonUnCheonGanArray);
                bundle_ha.putStringArray("qYearUnGeeJi",yeonUnGeeJiArray);

                // 지장간 계산
                Log.i("NamingNormalActivity", "::: ============ [ 지장간 함수 ] ============");
                // Year, month and day branches at characters 1, 4 and 7.
                String yeonJi = sajuString.substring(1, 2);
                String wolJi = sajuString.substring(4, 5);
                String ilJi = sajuString.substring(7, 8);
                int birthHour;
                int birthMinute;
                String siJi;
                // sajuString holds two characters per pillar with one separator between pillars:
                // year 0-1, month 3-4, day 6-7, hour 9-10. A length over 9 means the hour pillar
                // is present, and only then is birthTime parsed.
                if(sajuString.length() > 9) {
                    // siJi is the hour branch at character 10, and the birth time is parsed only
                    // in this branch.
                    siJi = sajuString.substring(10, 11);
                    birthHour = Integer.parseInt(birthTime.substring(0, 2));
                    birthMinute = Integer.parseInt(birthTime.substring(3, 5));
                } else {
                    birthMinute = 0;
                    birthHour = 0;
                    siJi = "";
                }
                Log.i("NamingNormalActivity", "::: 1437 지장간 절입시분 = " + currentSolarTerm);
                // The current term time is read by position: the hour at 0-1 and the minute at
                // 3-4.
                int jeolIbHour = Integer.parseInt(currentSolarTerm.substring(0, 2));
                int jeolIbMinute = Integer.parseInt(currentSolarTerm.substring(3, 5));

                // 절입 시각부터 경과한 시간 (일, 시, 분)
                int elapsedHour;
                // This is subtraction with borrow. An hour borrow takes one day, and a minute
                // borrow takes one hour.
                if(birthHour < jeolIbHour) {
                    jeolIlGyeongGwaDays = jeolIlGyeongGwaDays - 1;
                    elapsedHour = birthHour - jeolIbHour + 24;
                } else {
                    elapsedHour = birthHour - jeolIbHour;
                }
                int elapsedMinute;
                if(birthMinute < jeolIbMinute) {
                    elapsedHour--;
                    elapsedMinute = birthMinute - jeolIbMinute + 60;
                } else {
                    elapsedMinute = birthMinute - jeolIbMinute;
                }
                // Only equal hours with a minute borrow reach -1. For example, birth 10:05 against
                // term 10:20 gives 23 hours 45 minutes and one day less.
                if(elapsedHour == -1) {
                    elapsedHour = 23;
                    jeolIlGyeongGwaDays = jeolIlGyeongGwaDays - 1;
                }
                Log.i("NamingNormalActivity", "::: 절입경과시각 = " + jeolIlGyeongGwaDays + "일" + elapsedHour + "시"
                        + elapsedMinute + "분");
                // Minutes are dropped from the total. jeolIlGyeongGwaDays is set in every branch
                // above, so unboxing it here is reached only after assignment.
                int elapsedHours = jeolIlGyeongGwaDays.intValue() * 24 + elapsedHour;
                Log.i("NamingNormalActivity", "::: 절입경과일시(합) = " + elapsedHours + "시간");

                // These six arrays are parallel by branch: each row gives the branch, its three
                // hidden stems, and the 초기 and 중기 spans that classifyJeolgiPeriod compares with
                // the elapsed hours. The loop reads 12 rows.
                String[] arrJiJi = getResources().getStringArray(R.array.chulsaengwol_jijanggan);
                String[] arrChogi = getResources().getStringArray(R.array.chogi_jijanggan);
                String[] arrJoonggi = getResources().getStringArray(R.array.joonggi_jijanggan);
                String[] arrJeonggi = getResources().getStringArray(R.array.jeonggi_jijanggan);
                String[] arrChogiIlsi = getResources().getStringArray(R.array.chogi_ilsi);
                String[] arrJoonggiIlsi = getResources().getStringArray(R.array.joonggi_ilsi);

                // All eight results start empty, so a branch missing from chulsaengwol_jijanggan
                // leaves its pillar's texts empty in the bundle.
                String yeonJuGwonSin = "";
                String wolJuGwonSin = "";
                String ilJuGwonSin = "";
                String siJuGwonSin = "";
                String yeonJijanggan = "";
                String wolJijanggan = "";
                String ilJijanggan = "";
                String siJijanggan = "";
                // The four arrays are parallel and indexed by earthly branch. Each pillar's branch
                // is matched on its own, so one index can fill several pillars. An empty siJi
                // matches nothing and leaves the hour results empty.
                for(int idx=0; idx<12; idx++) {
                    if(arrJiJi[idx].equals(yeonJi)) {
                        // For example, with a 초기 span of 170 hours, a birth 150 hours after the
                        // term gives 초기, and the first hidden stem becomes the year gwonsin.
                        String stage = classifyJeolgiPeriod(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        // The full hidden-stem text is the three parts joined, kept apart from the
                        // single gwonsin stem that the elapsed time selects.
                        yeonJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        // Any stage other than "초기" or "중기" is treated as 정기.
                        if(stage.equals("초기")) {
                            yeonJuGwonSin = arrChogi[idx];
                        } else if(stage.equals("중기")) {
                            yeonJuGwonSin = arrJoonggi[idx];
                        } else {
                            yeonJuGwonSin = arrJeonggi[idx];
                        }
                    }
                    if(arrJiJi[idx].equals(wolJi)) {
                        String stage = classifyJeolgiPeriod(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        wolJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        if(stage.equals("초기")) {
                            wolJuGwonSin = arrChogi[idx];
                        } else if(stage.equals("중기")) {
                            wolJuGwonSin = arrJoonggi[idx];
                        } else {
                            wolJuGwonSin = arrJeonggi[idx];
                        }
                    }
                    if(arrJiJi[idx].equals(ilJi)) {
                        String stage = classifyJeolgiPeriod(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        ilJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        ilJuGwonSin = stage.equals("초기") ? arrChogi[idx]
                                : stage.equals("중기") ? arrJoonggi[idx] : arrJeonggi[idx];
                    }
                    if(arrJiJi[idx].equals(siJi)) {
                        String stage = classifyJeolgiPeriod(arrChogiIlsi[idx], arrJoonggiIlsi[idx], elapsedHours);
                        siJijanggan = arrChogi[idx] + arrJoonggi[idx] + arrJeonggi[idx];
                        siJuGwonSin = stage.equals("초기") ? arrChogi[idx]
                                : stage.equals("중기") ? arrJoonggi[idx] : arrJeonggi[idx];
                    }
                }
                Log.i("NamingNormalActivity", "::: 주권신 연[" + yeonJuGwonSin + "], 월[" + wolJuGwonSin + "], 일["
                        + ilJuGwonSin + "], 시[" + siJuGwonSin + "]");

                // The elapsed time is sent in the same days, hours and minutes form the log shows.
                bundle_ha.putString("qJeolIbGyungGwaSigak", "" + jeolIlGyeongGwaDays + "일" + elapsedHour + "시"
                        + elapsedMinute + "분");
                bundle_ha.putString("qYeonJuGwonSin", yeonJuGwonSin);
                bundle_ha.putString("qWolJuGwonSin", wolJuGwonSin);
                bundle_ha.putString("qIlJuGwonSin", ilJuGwonSin);
                bundle_ha.putString("qSiJuGwonSin", siJuGwonSin);
                bundle_ha.putString("qYeonJijanggan", yeonJijanggan);
                bundle_ha.putString("qWolJijanggan", wolJijanggan);
                bundle_ha.putString("qIlJijanggan", ilJijanggan);
                bundle_ha.putString("qSiJijanggan", siJijanggan);
                // The inputs are echoed into the bundle because the handler reads them from the
                // message rather than from the static fields.
                bundle_ha.putString("qNameString", nameString);
                bundle_ha.putString("qDateString", birthDate);
                bundle_ha.putString("qTimeString", birthTime);
                bundle_ha.putString("qMaleFemaleString", gender);
                bundle_ha.putString("qSolarLunarString", calendarType);
                bundle_ha.putString("qSajuString", sajuString);
                bundle_ha.putString("qAge", "" + calcAge);
                bundle_ha.putString("qChangeDateString", changeDateString);
                bundle_ha.putString("qMyOhHaengString", myOhHaengString);
                bundle_ha.putString("qYeonJuUnSeong", yeonJuUnSeong);
                bundle_ha.putString("qWolJuUnSeong", wolJuUnSeong);
                bundle_ha.putString("qIlJuUnSeong", ilJuUnSeong);
                bundle_ha.putString("qSiJuUnSeong", siJuUnSeong);
                message_ha.setData(bundle_ha);
                // sendMessage queues the bundle on the main thread's Looper, and the handler runs
                // once, after every value above has been set.
                sajuInfoHandler.sendMessage(message_ha);
            }
        };

        // Starts the computation and returns; onCreate does not wait for it, so the summary
        // appears only when the handler runs.
        thread = new Thread(r);
        thread.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 선택된 한자 데이타 비우기
        lastNameHanjaChar ="";
        previousName1 ="";
        previousName2 ="";
        fullName ="";

        // The chosen hanja are cleared so a new screen does not send an earlier screen's
        // selection.
        selectedName1Hanja = "";
        selectedName2Hanja = "";
        selectedSeongHanja = "";

    }

    /**
     * Returns the term chosen by the last findSolarTermDate call with kind "daeun"; it is ""
     * before any such call in the process.
     */
    public static String getSolarTermTime()
    {
        return currentSolarTermDateForDaeun;
    }
}
