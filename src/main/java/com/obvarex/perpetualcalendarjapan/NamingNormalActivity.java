package com.obvarex.perpetualcalendarjapan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;

public class NamingNormalActivity
        extends BaseActivity //일반작명
{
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
    public static Integer invisibleButton1;

	public String[]         lastNameHanjaList;
    public String[]         secondNameHanjaList;
    public String[]         thirdNameHanjaList;
    public String[][]       secondNameHanjaTable;
    public String[][]       thirdNameHanjaTable;
    public ArrayAdapter<String> lastNameAdapter    ;
    public ArrayAdapter<String> secondNameAdapter  ;
    public ArrayAdapter<String> thirdNameAdapter   ;
    public Spinner         lastNameSpinner    ;
    public Spinner         secondNameSpinner  ;
    public Spinner         thirdNameSpinner   ;

	// Receives the computed saju data and fills in the saju summary and naming guide texts
	public Handler sajuInfoHandler  = new Handler ()
	{
		@Override
		public void handleMessage (final Message msg)
		{

			final Bundle bundle = msg.getData ();

			String        qNameString = "";

			qNameString = bundle.getString ("qNameString");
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
			
			String qSexString = qMaleFemaleString.equals ("M") ? "(남)" : "(여)";

			String qYang;
			String qEUm;
				
			String qSolarLunarString = "";
			qSolarLunarString = bundle.getString ("qSolarLunarString");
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
			
			qYearIndex  = qSajuString.substring (0,1);
			qMonthIndex = qSajuString.substring (3,4);
			qDayIndex   = qSajuString.substring (6,7);
			qHourIndex  = qSajuString.length () > 9 ? qSajuString.substring (9,10) : "";

			Log.i ("NamingNormalActivity", "::: 328 qSajuString = " + qSajuString + " / length = " + qSajuString.length ());
			
			String qSiJiString;
			String qSiJuString;

			if (qSajuString.length () == 11)
			{
				qSiJiString = qSajuString.substring (qSajuString.length ()-1);				
				qSiJuString = qSajuString.substring (9,11);
			}
			else
			{
				qSiJiString = "?";				
				qSiJuString = "?";				
			}
			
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
				if (banghap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + qDayIndex2 + ".*")
						|| banghap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + qSiJiString + ".*"))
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
					qOhhaengQ = banghap_ohhaeng[alJ];
					break;
				}
				else if (banghap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + ".*")
						|| !qSiJiString.equals ("") && banghap_geeji[alJ].matches (".*" + qDayIndex2 + qSiJiString + ".*")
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
			
			
			String[] samhap_geeji       = getResources ().getStringArray (R.array.samhap_geeji);
			String[] samhap_ohhaeng     = getResources ().getStringArray (R.array.samhap_ohhaeng);

			String qOhhaengS      ;
			String qOhhaengSGeeji ;

			qOhhaengS = "";
			qOhhaengSGeeji = "";
			for (int alJ = 0; alJ < 24; alJ++)
			{
				if (samhap_geeji[alJ].matches (".*" + qYearIndex2 + qMonthIndex2 + qDayIndex2 + ".*")
						|| samhap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + qHourIndex2 + ".*"))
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
					qOhhaengS = samhap_ohhaeng[alJ];
					break;
				}
				else if (samhap_geeji[alJ].matches (".*" + qMonthIndex2 + qDayIndex2 + ".*")
						|| !qSiJiString.equals ("") && samhap_geeji[alJ].matches (".*" + qDayIndex2 + qSiJiString + ".*")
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

			String caryeonjiCount     = "장관건제";              
			if (caryeonjiCount.matches (".*"+qYeonJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qWolJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qIlJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			if (caryeonjiCount.matches (".*"+qSiJuUnSeong.substring (0, 1)+".*")) yeonJicount = yeonJicount + 1;
			int unseongscore = 15;
			if (yeonJicount >= 3) unseongscore = 30;

			yeonJicount = 0;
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
					
					if (sscore >= 5 && mscore >= 1.2 && tscore <= 1.2)
					{
						qHeeyongsinString = "土\uf90a水";
					}
				}
			}
			else if (qMyOhHaengString.equals ("火"))
			{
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
				qHeeyongsinString = "";
			}

			Log.i ("NamingNormalActivity", "::: 665 희용신 = " + qHeeyongsinString);
			
			String qPrevJukName = NamingNormalActivity.qJukName;

			int myDay = Integer.parseInt (qDateString.substring (6, 8)); 
			
			String qSaJuYukJin = "";
			qSaJuYukJin += "* 이름 : " + qNameString     + " " + qSexString  + " " + qAge; 
			qSaJuYukJin += "세\n* " + qDateString  + " " + qYang + " " + qSiJiString + "時 " + NamingNormalActivity.getSiTimeString ();
			qSaJuYukJin += "\n* " + qChangeDateString + " " + qEUm + "\n* 절기시각 : " + qJeolgiTimeString;
			qSaJuYukJin += "\n* 원국 : " + qSajuString.substring (0, 2);
			qSaJuYukJin += "년 "   + qSajuString.substring (3, 5);
			qSaJuYukJin += "월 "   + qSajuString.substring (6, 8);
			qSaJuYukJin += "일 "   + qSiJuString + "시 \n* 십이운성 : " + qYeonJuUnSeong;
			qSaJuYukJin += "(年), " + qWolJuUnSeong + "(月), " + qIlJuUnSeong;
			qSaJuYukJin += "(日), " + qSiJuUnSeong + "(時)\n* 본인별 : " + qMyOhHaengString;
			qSaJuYukJin += "星\n* 공망 : " + qGongMangString + " 喜用" + qHeeyongsinString;
			
			
			TextView jTextView = findViewById(R.id.tvSajuInfo);
			jTextView.setText(qSaJuYukJin);

			TextView kTextView = findViewById(R.id.tvLastNameGuid);
			kTextView.setText("1. 성(姓)씨에 해당하는 한자를 선택합니다.");

			TextView lTextView = findViewById(R.id.tvSecondNameGuid);
			lTextView.setText("2. 이름 첫자에 해당하는 한자를 선택합니다.");

			TextView mTextView = findViewById(R.id.tvThirdNameGuid);
			mTextView.setText("3. 이름 끝자에 해당하는 한자를 선택합니다.");


			TextView nTextView = findViewById(R.id.tvSummary);
			nTextView.setText("'\uc774\ub984\uc744 \uc9c0\uc744 \ub54c\ub294 \uc74c\uc591\uc758 \uc870\ud654\uc640 \uc815\ud655\ud55c \uc0ac\uc8fc\uac04\uba85\uc744 \ud1b5\ud574 \uc790\uc6d0\uc624\ud589\uc744 \uc704\uc8fc\ub85c \uc9d3\uace0, \ubc1c\uc74c\uc624\ud589\uc740 \uc790\uc6d0\uc624\ud589 \uc6b0\uc120\uc73c\ub85c \ucde8(\u53d6)\ud560 \uc218 \uc788\uc73c\uba70 \uc624\ud589\uc758 \uc0c1\uc0dd\uacfc \uc0c1\uadf9 \ubb38\uc81c\ub294 \ud06c\uac8c \uace0\ub824\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. 81\uc218\ub9ac\ubc95\uc740 \uc815\ud1b5\uc131\uba85\ud559\uc740 \uc544\ub2c8\ub098 \uadfc\ub300\uc5d0 \uc640\uc11c \ub9ce\uc774 \uc801\uc6a9\ud558\uace0 \uc788\uc5b4 \uac00\uae09\uc801 \ub530\ub985\ub2c8\ub2e4.'\n\n'\uc140\ud504\uc791\uba85 \uc11c\ube44\uc2a4\ub294 \uc778\uba85\uc6a9 \uc804\uccb4 \ud55c\uc790\ub97c \uc2a4\uc2a4\ub85c \uc120\ud0dd\ud574\uc11c \uac10\uc815\uc744 \ubc1b\uc2b5\ub2c8\ub2e4. \uc0ac\uc8fc\uc5d0 \ub9de\ub294 \ud55c\uc790 \ucd94\ucc9c \uc11c\ube44\uc2a4\ub294 \uc804\ubb38\uac00 \uc791\uba85(\u4f5c\u540d) \uc11c\ube44\uc2a4\uc5d0\uc11c \uc81c\uacf5\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.'");
		}
	};
}
