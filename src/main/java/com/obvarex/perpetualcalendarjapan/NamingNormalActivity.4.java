package com.obvarex.perpetualcalendarjapan;
import android.util.Log;

import base.BaseActivity;

/**
 * Activity that holds the per-reading string arrays in mStringArrayMap. The map stays null until
 * loadArrays() runs, so any code that reads it has to run after that call.
 */
public class NamingNormalActivity extends BaseActivity {
	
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

}
