package com.obvarex.perpetualcalendarjapan;

import android.util.Log;

import app.BaseActivity;

/**
 * Activity that keeps the per-syllable hanja property arrays. Each row of altSyllableTable is one
 * resource array, at the position loadMapProperties gives it.
 */
public class NamingActivity extends BaseActivity {

    /**
     * loadMapProperties never writes this field. Only altSyllableTable is filled there.
     */
    public String[][] hanjaEumTable;
    /**
     * Null until loadMapProperties finishes, then holds exactly 416 rows, indexes 0 to 415. A
     * row's index is its place in the load order, so readers must use the same order that
     * loadMapProperties uses.
     */
    public String[][] altSyllableTable;

    // Loads the per-syllable hanja property arrays, in a fixed order, into altSyllableTable.
    public final void loadMapProperties() {
        // Every array goes into a local first. The field is set only after all 416 lookups
        // succeed, so a resource lookup that throws partway leaves altSyllableTable unchanged,
        // null on the first call.
        String[] ga = getResources().getStringArray(R.array.ga_property);
        String[] gag = getResources().getStringArray(R.array.gag_property);
        String[] gan = getResources().getStringArray(R.array.gan_property);
        String[] gal = getResources().getStringArray(R.array.gal_property);
        String[] gam = getResources().getStringArray(R.array.gam_property);
        String[] gab = getResources().getStringArray(R.array.gab_property);
        String[] gang = getResources().getStringArray(R.array.gang_property);
        String[] gae = getResources().getStringArray(R.array.gae_property);
        String[] gaeg = getResources().getStringArray(R.array.gaeg_property);
        String[] gaeng = getResources().getStringArray(R.array.gaeng_property);

        String[] geo = getResources().getStringArray(R.array.geo_property);
        String[] geon = getResources().getStringArray(R.array.geon_property);
        String[] geol = getResources().getStringArray(R.array.geol_property);
        String[] geom = getResources().getStringArray(R.array.geom_property);
        String[] ge = getResources().getStringArray(R.array.ge_property);

        String[] gyeog = getResources().getStringArray(R.array.gyeog_property);
        String[] gyeon = getResources().getStringArray(R.array.gyeon_property);
        String[] gyeol = getResources().getStringArray(R.array.gyeol_property);
        String[] gyeom = getResources().getStringArray(R.array.gyeom_property);
        String[] gyeong = getResources().getStringArray(R.array.gyeong_property);
        String[] gye = getResources().getStringArray(R.array.gye_property);

        String[] go = getResources().getStringArray(R.array.go_property);
        String[] gog = getResources().getStringArray(R.array.gog_property);
        String[] gon = getResources().getStringArray(R.array.gon_property);
        String[] gol = getResources().getStringArray(R.array.gol_property);
        String[] gong = getResources().getStringArray(R.array.gong_property);

        String[] gwa = getResources().getStringArray(R.array.gwa_property);
        String[] gwag = getResources().getStringArray(R.array.gwag_property);
        String[] gwan = getResources().getStringArray(R.array.gwan_property);
        String[] gwal = getResources().getStringArray(R.array.gwal_property);
        String[] gwang = getResources().getStringArray(R.array.gwang_property);

        String[] gwae = getResources().getStringArray(R.array.gwae_property);
        String[] goe = getResources().getStringArray(R.array.goe_property);
        String[] goeng = getResources().getStringArray(R.array.goeng_property);
        String[] gyo = getResources().getStringArray(R.array.gyo_property);

        String[] gu = getResources().getStringArray(R.array.gu_property);
        String[] gug = getResources().getStringArray(R.array.gug_property);
        String[] gun = getResources().getStringArray(R.array.gun_property);
        String[] gul = getResources().getStringArray(R.array.gul_property);
        String[] gung = getResources().getStringArray(R.array.gung_property);

        String[] gwon = getResources().getStringArray(R.array.gwon_property);
        String[] gwol = getResources().getStringArray(R.array.gwol_property);
        String[] gwe = getResources().getStringArray(R.array.gwe_property);
        String[] gwi = getResources().getStringArray(R.array.gwi_property);

        String[] gyu = getResources().getStringArray(R.array.gyu_property);
        String[] gyun = getResources().getStringArray(R.array.gyun_property);
        String[] geug = getResources().getStringArray(R.array.geug_property);
        String[] geun = getResources().getStringArray(R.array.geun_property);
        String[] geum = getResources().getStringArray(R.array.geum_property);
        String[] geub = getResources().getStringArray(R.array.geub_property);
        String[] geung = getResources().getStringArray(R.array.geung_property);

        String[] gi = getResources().getStringArray(R.array.gi_property);
        String[] gin = getResources().getStringArray(R.array.gin_property);
        String[] gil = getResources().getStringArray(R.array.gil_property);

        // The n-initial arrays start at index 54: the 54 g-initial arrays above take indexes 0 to
        // 53.
        String[] na = getResources().getStringArray(R.array.na_property);
        String[] nag = getResources().getStringArray(R.array.nag_property);
        String[] nan = getResources().getStringArray(R.array.nan_property);
        String[] nal = getResources().getStringArray(R.array.nal_property);
        String[] nam = getResources().getStringArray(R.array.nam_property);
        String[] nab = getResources().getStringArray(R.array.nab_property);
        String[] nang = getResources().getStringArray(R.array.nang_property);
        String[] nae = getResources().getStringArray(R.array.nae_property);

        String[] nyeo = getResources().getStringArray(R.array.nyeo_property);
        String[] nyeon = getResources().getStringArray(R.array.nyeon_property);
        String[] nyeom = getResources().getStringArray(R.array.nyeom_property);
        String[] nyeong = getResources().getStringArray(R.array.nyeong_property);

        String[] no = getResources().getStringArray(R.array.no_property);
        String[] nog = getResources().getStringArray(R.array.nog_property);
        String[] non = getResources().getStringArray(R.array.non_property);
        String[] neul = getResources().getStringArray(R.array.neul_property);
        String[] nong = getResources().getStringArray(R.array.nong_property);

        String[] nyu = getResources().getStringArray(R.array.nyu_property);
        String[] neung = getResources().getStringArray(R.array.neung_property);
        String[] ni = getResources().getStringArray(R.array.ni_property);

        // The d-initial arrays start at index 74, after the 20 n-initial arrays at 54 to 73.
        String[] da = getResources().getStringArray(R.array.da_property);
        String[] dan = getResources().getStringArray(R.array.dan_property);
        String[] dal = getResources().getStringArray(R.array.dal_property);
        String[] dam = getResources().getStringArray(R.array.dam_property);
        String[] dab = getResources().getStringArray(R.array.dab_property);
        String[] dang = getResources().getStringArray(R.array.dang_property);
        String[] dae = getResources().getStringArray(R.array.dae_property);
        String[] deog = getResources().getStringArray(R.array.deog_property);

        // The variable is do_ because do is a Java keyword. The resource name do__property is used
        // as it stands.
        String[] do_ = getResources().getStringArray(R.array.do__property);
        String[] dog = getResources().getStringArray(R.array.dog_property);
        String[] don = getResources().getStringArray(R.array.don_property);
        String[] dol = getResources().getStringArray(R.array.dol_property);
        String[] dong = getResources().getStringArray(R.array.dong_property);

        String[] du = getResources().getStringArray(R.array.du_property);
        String[] dun = getResources().getStringArray(R.array.dun_property);
        String[] deug = getResources().getStringArray(R.array.deug_property);

        String[] deung = getResources().getStringArray(R.array.deung_property);

        // The l-initial arrays start at index 91, after the d-initial arrays at 74 to 90.
        String[] la = getResources().getStringArray(R.array.la_property);
        String[] lag = getResources().getStringArray(R.array.lag_property);
        String[] lan = getResources().getStringArray(R.array.lan_property);
        String[] lam = getResources().getStringArray(R.array.lam_property);
        String[] lang = getResources().getStringArray(R.array.lang_property);
        String[] lae = getResources().getStringArray(R.array.lae_property);
        String[] laeng = getResources().getStringArray(R.array.laeng_property);
        String[] lyag = getResources().getStringArray(R.array.lyag_property);
        String[] lyang = getResources().getStringArray(R.array.lyang_property);

        String[] lyeo = getResources().getStringArray(R.array.lyeo_property);
        String[] lyeog = getResources().getStringArray(R.array.lyeog_property);
        String[] lyeon = getResources().getStringArray(R.array.lyeon_property);
        String[] lyeol = getResources().getStringArray(R.array.lyeol_property);
        String[] lyeom = getResources().getStringArray(R.array.lyeom_property);
        String[] lyeob = getResources().getStringArray(R.array.lyeob_property);
        String[] lyeong = getResources().getStringArray(R.array.lyeong_property);
        String[] lye = getResources().getStringArray(R.array.lye_property);

        String[] lo = getResources().getStringArray(R.array.lo_property);
        String[] log = getResources().getStringArray(R.array.log_property);
        String[] lon = getResources().getStringArray(R.array.lon_property);
        // The variable is long_ because long is a Java keyword. The resource name long__property
        // is used as it stands.
        String[] long_ = getResources().getStringArray(R.array.long__property);
        String[] loe = getResources().getStringArray(R.array.loe_property);

        String[] lyo = getResources().getStringArray(R.array.lyo_property);
        String[] lyong = getResources().getStringArray(R.array.lyong_property);

        String[] lu = getResources().getStringArray(R.array.lu_property);
        String[] lyu = getResources().getStringArray(R.array.lyu_property);
        String[] lyug = getResources().getStringArray(R.array.lyug_property);
        String[] lyun = getResources().getStringArray(R.array.lyun_property);
        String[] lyul = getResources().getStringArray(R.array.lyul_property);
        String[] lyung = getResources().getStringArray(R.array.lyung_property);

        String[] leum = getResources().getStringArray(R.array.leum_property);
        String[] leung = getResources().getStringArray(R.array.leung_property);

        String[] li = getResources().getStringArray(R.array.li_property);
        String[] lin = getResources().getStringArray(R.array.lin_property);
        String[] lim = getResources().getStringArray(R.array.lim_property);
        String[] lib = getResources().getStringArray(R.array.lib_property);

        // The m-initial arrays start at index 127, after the l-initial arrays at 91 to 126.
        String[] ma = getResources().getStringArray(R.array.ma_property);
        String[] mag = getResources().getStringArray(R.array.mag_property);
        String[] man = getResources().getStringArray(R.array.man_property);
        String[] mal = getResources().getStringArray(R.array.mal_property);
        String[] mang = getResources().getStringArray(R.array.mang_property);
        String[] mae = getResources().getStringArray(R.array.mae_property);
        String[] maeg = getResources().getStringArray(R.array.maeg_property);
        String[] maeng = getResources().getStringArray(R.array.maeng_property);
        String[] myeon = getResources().getStringArray(R.array.myeon_property);
        String[] myeong = getResources().getStringArray(R.array.myeong_property);
        String[] mo = getResources().getStringArray(R.array.mo_property);
        String[] mog = getResources().getStringArray(R.array.mog_property);
        String[] mong = getResources().getStringArray(R.array.mong_property);
        String[] myo = getResources().getStringArray(R.array.myo_property);
        String[] mu = getResources().getStringArray(R.array.mu_property);
        String[] mug = getResources().getStringArray(R.array.mug_property);
        String[] mun = getResources().getStringArray(R.array.mun_property);
        String[] mul = getResources().getStringArray(R.array.mul_property);
        String[] mi = getResources().getStringArray(R.array.mi_property);
        String[] min = getResources().getStringArray(R.array.min_property);
        String[] mil = getResources().getStringArray(R.array.mil_property);

        // The b-initial arrays start at index 148 with bag. This list has no plain ba entry.
        String[] bag = getResources().getStringArray(R.array.bag_property);
        String[] ban = getResources().getStringArray(R.array.ban_property);
        String[] bal = getResources().getStringArray(R.array.bal_property);
        String[] bang = getResources().getStringArray(R.array.bang_property);
        String[] bae = getResources().getStringArray(R.array.bae_property);
        String[] baeg = getResources().getStringArray(R.array.baeg_property);
        String[] beon = getResources().getStringArray(R.array.beon_property);
        String[] beol = getResources().getStringArray(R.array.beol_property);
        String[] beom = getResources().getStringArray(R.array.beom_property);
        String[] beob = getResources().getStringArray(R.array.beob_property);
        String[] byeog = getResources().getStringArray(R.array.byeog_property);
        String[] byeon = getResources().getStringArray(R.array.byeon_property);
        String[] byeol = getResources().getStringArray(R.array.byeol_property);
        String[] byeong = getResources().getStringArray(R.array.byeong_property);
        String[] bo = getResources().getStringArray(R.array.bo_property);
        String[] bog = getResources().getStringArray(R.array.bog_property);
        String[] bon = getResources().getStringArray(R.array.bon_property);
        String[] bong = getResources().getStringArray(R.array.bong_property);

        String[] bu = getResources().getStringArray(R.array.bu_property);
        String[] bug = getResources().getStringArray(R.array.bug_property);
        String[] bun = getResources().getStringArray(R.array.bun_property);
        String[] bul = getResources().getStringArray(R.array.bul_property);
        String[] bung = getResources().getStringArray(R.array.bung_property);

        String[] bi = getResources().getStringArray(R.array.bi_property);
        String[] bin = getResources().getStringArray(R.array.bin_property);
        String[] bing = getResources().getStringArray(R.array.bing_property);

        // The s-initial arrays start at index 174, after the b-initial arrays at 148 to 173.
        String[] sa = getResources().getStringArray(R.array.sa_property);
        String[] sag = getResources().getStringArray(R.array.sag_property);
        String[] san = getResources().getStringArray(R.array.san_property);
        String[] sal = getResources().getStringArray(R.array.sal_property);
        String[] sam = getResources().getStringArray(R.array.sam_property);
        String[] sab = getResources().getStringArray(R.array.sab_property);
        String[] sang = getResources().getStringArray(R.array.sang_property);
        // ssang sits between sang and sae, so it lands at index 181. Position comes from this
        // list, not from sorting the names.
        String[] ssang = getResources().getStringArray(R.array.ssang_property);
        String[] sae = getResources().getStringArray(R.array.sae_property);
        String[] saeg = getResources().getStringArray(R.array.saeg_property);
        String[] saeng = getResources().getStringArray(R.array.saeng_property);
        String[] seo = getResources().getStringArray(R.array.seo_property);
        String[] seog = getResources().getStringArray(R.array.seog_property);
        String[] seon = getResources().getStringArray(R.array.seon_property);
        String[] seol = getResources().getStringArray(R.array.seol_property);
        String[] seom = getResources().getStringArray(R.array.seom_property);
        String[] seob = getResources().getStringArray(R.array.seob_property);
        String[] seong_ = getResources().getStringArray(R.array.seong__property);
        String[] se = getResources().getStringArray(R.array.se_property);
        String[] so = getResources().getStringArray(R.array.so_property);

        String[] sog = getResources().getStringArray(R.array.sog_property);
        String[] son = getResources().getStringArray(R.array.son_property);
        String[] sol = getResources().getStringArray(R.array.sol_property);
        String[] song = getResources().getStringArray(R.array.song_property);

        String[] soe = getResources().getStringArray(R.array.soe_property);

        String[] su = getResources().getStringArray(R.array.su_property);
        String[] sug = getResources().getStringArray(R.array.sug_property);
        String[] sun = getResources().getStringArray(R.array.sun_property);
        String[] sul = getResources().getStringArray(R.array.sul_property);
        String[] sung = getResources().getStringArray(R.array.sung_property);

        String[] seul = getResources().getStringArray(R.array.seul_property);
        String[] seub = getResources().getStringArray(R.array.seub_property);
        String[] seung = getResources().getStringArray(R.array.seung_property);

        String[] si = getResources().getStringArray(R.array.si_property);
        // ssi likewise sits between si and sig, so it lands at index 208.
        String[] ssi = getResources().getStringArray(R.array.ssi_property);
        String[] sig = getResources().getStringArray(R.array.sig_property);
        String[] sin = getResources().getStringArray(R.array.sin_property);
        String[] sil = getResources().getStringArray(R.array.sil_property);
        String[] sim = getResources().getStringArray(R.array.sim_property);
        String[] sib = getResources().getStringArray(R.array.sib_property);

        // The arrays with no initial consonant start at index 214 with a, after the s-initial
        // arrays at 174 to 213.
        String[] a = getResources().getStringArray(R.array.a_property);
        String[] ag = getResources().getStringArray(R.array.ag_property);
        String[] an = getResources().getStringArray(R.array.an_property);
        String[] al = getResources().getStringArray(R.array.al_property);
        String[] am = getResources().getStringArray(R.array.am_property);
        String[] ab = getResources().getStringArray(R.array.ab_property);
        String[] ang = getResources().getStringArray(R.array.ang_property);
        String[] ae = getResources().getStringArray(R.array.ae_property);
        String[] aeg = getResources().getStringArray(R.array.aeg_property);
        String[] aeng = getResources().getStringArray(R.array.aeng_property);

        String[] ya = getResources().getStringArray(R.array.ya_property);
        String[] yag = getResources().getStringArray(R.array.yag_property);
        String[] yang = getResources().getStringArray(R.array.yang_property);

        String[] eo = getResources().getStringArray(R.array.eo_property);
        String[] eog = getResources().getStringArray(R.array.eog_property);
        String[] eon = getResources().getStringArray(R.array.eon_property);
        String[] eom = getResources().getStringArray(R.array.eom_property);
        String[] eob = getResources().getStringArray(R.array.eob_property);

        String[] yeo = getResources().getStringArray(R.array.yeo_property);
        String[] yeog = getResources().getStringArray(R.array.yeog_property);
        String[] yeon = getResources().getStringArray(R.array.yeon_property);
        String[] yeol = getResources().getStringArray(R.array.yeol_property);
        String[] yeom = getResources().getStringArray(R.array.yeom_property);
        String[] yeob = getResources().getStringArray(R.array.yeob_property);
        String[] yeong = getResources().getStringArray(R.array.yeong_property);
        String[] ye = getResources().getStringArray(R.array.ye_property);
        String[] o = getResources().getStringArray(R.array.o_property);

        String[] og = getResources().getStringArray(R.array.og_property);
        String[] on = getResources().getStringArray(R.array.on_property);
        String[] ong = getResources().getStringArray(R.array.ong_property);

        String[] wa = getResources().getStringArray(R.array.wa_property);
        String[] wan = getResources().getStringArray(R.array.wan_property);
        String[] wal = getResources().getStringArray(R.array.wal_property);
        String[] wang = getResources().getStringArray(R.array.wang_property);

        String[] oe = getResources().getStringArray(R.array.oe_property);

        String[] yo = getResources().getStringArray(R.array.yo_property);
        String[] yog = getResources().getStringArray(R.array.yog_property);
        String[] yong = getResources().getStringArray(R.array.yong_property);

        String[] u = getResources().getStringArray(R.array.u_property);
        String[] ug = getResources().getStringArray(R.array.ug_property);
        String[] un = getResources().getStringArray(R.array.un_property);
        String[] ul = getResources().getStringArray(R.array.ul_property);
        String[] ung = getResources().getStringArray(R.array.ung_property);

        String[] won = getResources().getStringArray(R.array.won_property);
        String[] wol = getResources().getStringArray(R.array.wol_property);
        String[] wi = getResources().getStringArray(R.array.wi_property);

        String[] yu = getResources().getStringArray(R.array.yu_property);
        String[] yug = getResources().getStringArray(R.array.yug_property);
        String[] yun = getResources().getStringArray(R.array.yun_property);
        String[] yul = getResources().getStringArray(R.array.yul_property);
        String[] yung = getResources().getStringArray(R.array.yung_property);

        String[] eun = getResources().getStringArray(R.array.eun_property);
        String[] eul = getResources().getStringArray(R.array.eul_property);
        String[] eum = getResources().getStringArray(R.array.eum_property);
        String[] eub = getResources().getStringArray(R.array.eub_property);
        String[] eung = getResources().getStringArray(R.array.eung_property);

        String[] ui = getResources().getStringArray(R.array.ui_property);

        String[] i = getResources().getStringArray(R.array.i_property);
        String[] ig = getResources().getStringArray(R.array.ig_property);
        String[] in = getResources().getStringArray(R.array.in_property);
        String[] il = getResources().getStringArray(R.array.il_property);
        String[] im = getResources().getStringArray(R.array.im_property);
        String[] ib = getResources().getStringArray(R.array.ib_property);
        String[] ing = getResources().getStringArray(R.array.ing_property);

        // The j-initial arrays start at index 278, after ing at 277.
        String[] ja = getResources().getStringArray(R.array.ja_property);
        String[] jag = getResources().getStringArray(R.array.jag_property);
        String[] jam = getResources().getStringArray(R.array.jam_property);
        String[] jab = getResources().getStringArray(R.array.jab_property);
        String[] jang = getResources().getStringArray(R.array.jang_property);
        String[] jae = getResources().getStringArray(R.array.jae_property);
        String[] jaeng = getResources().getStringArray(R.array.jaeng_property);

        String[] jeo = getResources().getStringArray(R.array.jeo_property);
        String[] jeog = getResources().getStringArray(R.array.jeog_property);
        String[] jeon = getResources().getStringArray(R.array.jeon_property);
        String[] jeol = getResources().getStringArray(R.array.jeol_property);
        String[] jeom = getResources().getStringArray(R.array.jeom_property);
        String[] jeob = getResources().getStringArray(R.array.jeob_property);
        String[] jeong = getResources().getStringArray(R.array.jeong_property);
        String[] je = getResources().getStringArray(R.array.je_property);

        String[] jo = getResources().getStringArray(R.array.jo_property);
        String[] jog = getResources().getStringArray(R.array.jog_property);
        String[] jon = getResources().getStringArray(R.array.jon_property);
        String[] jol = getResources().getStringArray(R.array.jol_property);
        String[] jong = getResources().getStringArray(R.array.jong_property);

        String[] jwa = getResources().getStringArray(R.array.jwa_property);

        String[] ju = getResources().getStringArray(R.array.ju_property);
        String[] jug = getResources().getStringArray(R.array.jug_property);
        String[] jun = getResources().getStringArray(R.array.jun_property);
        String[] jul = getResources().getStringArray(R.array.jul_property);
        String[] jung = getResources().getStringArray(R.array.jung_property);

        String[] jeul = getResources().getStringArray(R.array.jeul_property);
        String[] jeub = getResources().getStringArray(R.array.jeub_property);
        String[] jeung = getResources().getStringArray(R.array.jeung_property);

        String[] ji = getResources().getStringArray(R.array.ji_property);
        String[] jig = getResources().getStringArray(R.array.jig_property);
        String[] jin = getResources().getStringArray(R.array.jin_property);
        String[] jil = getResources().getStringArray(R.array.jil_property);
        String[] jib = getResources().getStringArray(R.array.jib_property);
        String[] jing = getResources().getStringArray(R.array.jing_property);

        // The ch-initial arrays start at index 313, after the j-initial arrays at 278 to 312.
        String[] cha = getResources().getStringArray(R.array.cha_property);
        String[] chan = getResources().getStringArray(R.array.chan_property);
        String[] chal = getResources().getStringArray(R.array.chal_property);
        String[] cham = getResources().getStringArray(R.array.cham_property);
        String[] chang = getResources().getStringArray(R.array.chang_property);
        String[] chae = getResources().getStringArray(R.array.chae_property);
        String[] chaeg = getResources().getStringArray(R.array.chaeg_property);

        String[] cheo = getResources().getStringArray(R.array.cheo_property);
        String[] cheog = getResources().getStringArray(R.array.cheog_property);
        String[] cheon = getResources().getStringArray(R.array.cheon_property);
        String[] cheol = getResources().getStringArray(R.array.cheol_property);
        String[] cheom = getResources().getStringArray(R.array.cheom_property);
        String[] cheob = getResources().getStringArray(R.array.cheob_property);
        String[] cheong = getResources().getStringArray(R.array.cheong_property);
        String[] che = getResources().getStringArray(R.array.che_property);

        String[] cho = getResources().getStringArray(R.array.cho_property);
        String[] chog = getResources().getStringArray(R.array.chog_property);
        String[] chon = getResources().getStringArray(R.array.chon_property);
        String[] chong = getResources().getStringArray(R.array.chong_property);
        String[] choe = getResources().getStringArray(R.array.choe_property);

        String[] chu = getResources().getStringArray(R.array.chu_property);
        String[] chug = getResources().getStringArray(R.array.chug_property);
        String[] chun = getResources().getStringArray(R.array.chun_property);
        String[] chul = getResources().getStringArray(R.array.chul_property);
        String[] chung = getResources().getStringArray(R.array.chung_property);

        String[] chwi = getResources().getStringArray(R.array.chwi_property);

        String[] cheug = getResources().getStringArray(R.array.cheug_property);

        String[] chi = getResources().getStringArray(R.array.chi_property);
        String[] chig = getResources().getStringArray(R.array.chig_property);
        String[] chin = getResources().getStringArray(R.array.chin_property);
        String[] chil = getResources().getStringArray(R.array.chil_property);
        String[] chim = getResources().getStringArray(R.array.chim_property);
        String[] ching = getResources().getStringArray(R.array.ching_property);

        // kwae is the only k-initial array and takes index 346 on its own.
        String[] kwae = getResources().getStringArray(R.array.kwae_property);

        // The t-initial arrays start at index 347, right after kwae.
        String[] ta = getResources().getStringArray(R.array.ta_property);
        String[] tag = getResources().getStringArray(R.array.tag_property);
        String[] tan = getResources().getStringArray(R.array.tan_property);
        String[] tam = getResources().getStringArray(R.array.tam_property);
        String[] tab = getResources().getStringArray(R.array.tab_property);
        String[] tae = getResources().getStringArray(R.array.tae_property);
        String[] taeg = getResources().getStringArray(R.array.taeg_property);

        String[] to = getResources().getStringArray(R.array.to_property);
        String[] tong = getResources().getStringArray(R.array.tong_property);
        String[] toe = getResources().getStringArray(R.array.toe_property);
        String[] tu = getResources().getStringArray(R.array.tu_property);
        String[] teug = getResources().getStringArray(R.array.teug_property);

        // The p-initial arrays start at index 359, after teug at 358.
        String[] pa = getResources().getStringArray(R.array.pa_property);
        String[] pan = getResources().getStringArray(R.array.pan_property);
        String[] pal = getResources().getStringArray(R.array.pal_property);
        String[] pae = getResources().getStringArray(R.array.pae_property);
        String[] paeng = getResources().getStringArray(R.array.paeng_property);

        String[] pyeon = getResources().getStringArray(R.array.pyeon_property);
        String[] pyeong = getResources().getStringArray(R.array.pyeong_property);
        String[] pye = getResources().getStringArray(R.array.pye_property);

        String[] po = getResources().getStringArray(R.array.po_property);
        String[] pog = getResources().getStringArray(R.array.pog_property);
        String[] pyo = getResources().getStringArray(R.array.pyo_property);

        String[] pum = getResources().getStringArray(R.array.pum_property);
        String[] pung = getResources().getStringArray(R.array.pung_property);
        String[] pil = getResources().getStringArray(R.array.pil_property);

        // The h-initial arrays start at index 373 and run to the last slot, 415, with hui.
        String[] ha = getResources().getStringArray(R.array.ha_property);
        String[] hag = getResources().getStringArray(R.array.hag_property);
        String[] han = getResources().getStringArray(R.array.han_property);
        String[] hal = getResources().getStringArray(R.array.hal_property);
        String[] ham = getResources().getStringArray(R.array.ham_property);
        String[] hab = getResources().getStringArray(R.array.hab_property);
        String[] hang = getResources().getStringArray(R.array.hang_property);
        String[] hae = getResources().getStringArray(R.array.hae_property);
        String[] haeg = getResources().getStringArray(R.array.haeg_property);
        String[] haeng = getResources().getStringArray(R.array.haeng_property);
        String[] hyang = getResources().getStringArray(R.array.hyang_property);

        String[] heo = getResources().getStringArray(R.array.heo_property);
        String[] heon = getResources().getStringArray(R.array.heon_property);
        String[] heom = getResources().getStringArray(R.array.heom_property);

        String[] hyeog = getResources().getStringArray(R.array.hyeog_property);
        String[] hyeon = getResources().getStringArray(R.array.hyeon_property);
        String[] hyeob = getResources().getStringArray(R.array.hyeob_property);
        String[] hyeong = getResources().getStringArray(R.array.hyeong_property);
        String[] hye = getResources().getStringArray(R.array.hye_property);

        String[] ho = getResources().getStringArray(R.array.ho_property);
        String[] hon = getResources().getStringArray(R.array.hon_property);
        String[] hong = getResources().getStringArray(R.array.hong_property);

        String[] hwa = getResources().getStringArray(R.array.hwa_property);
        String[] hwag = getResources().getStringArray(R.array.hwag_property);
        String[] hwan = getResources().getStringArray(R.array.hwan_property);
        String[] hwal = getResources().getStringArray(R.array.hwal_property);
        String[] hwang = getResources().getStringArray(R.array.hwang_property);

        String[] hoe = getResources().getStringArray(R.array.hoe_property);
        String[] hoeg = getResources().getStringArray(R.array.hoeg_property);
        String[] hoeng = getResources().getStringArray(R.array.hoeng_property);

        String[] hyo = getResources().getStringArray(R.array.hyo_property);

        String[] hu = getResources().getStringArray(R.array.hu_property);
        String[] hun = getResources().getStringArray(R.array.hun_property);

        String[] hwon = getResources().getStringArray(R.array.hwon_property);
        String[] hwi = getResources().getStringArray(R.array.hwi_property);

        String[] hyu = getResources().getStringArray(R.array.hyu_property);
        String[] heug = getResources().getStringArray(R.array.heug_property);

        String[] heun = getResources().getStringArray(R.array.heun_property);
        String[] heul = getResources().getStringArray(R.array.heul_property);
        String[] heum = getResources().getStringArray(R.array.heum_property);
        String[] heub = getResources().getStringArray(R.array.heub_property);
        String[] heung = getResources().getStringArray(R.array.heung_property);

        String[] hui = getResources().getStringArray(R.array.hui_property);

        // Logged once every lookup has returned and before the table is built. If a lookup throws,
        // this line is never reached.
        Log.i("NamingActivity",
                "::: 3455 \ud55c\uc790 \uc18d\uc131 xml \ub370\uc774\ud0c0 \ubb38\uc790\uc5f4 \ubc30\uc5f4\uc5d0 \uc120\uc5b8.. \uc644\ub8cc.");

        // The size must equal the number of assignments below. With 416 slots, index 415 is the
        // last one, and any slot left unassigned stays null.
        String[][] ss = new String[416][];
        // Each index below is assigned exactly once, running from 0 to 415 with no gap. Inserting
        // an array in the middle shifts every later index by one: a new entry after gil would move
        // na from 54 to 55.
        ss[0] = ga;
        ss[1] = gag;
        ss[2] = gan;
        ss[3] = gal;
        ss[4] = gam;
        ss[5] = gab;
        ss[6] = gang;
        ss[7] = gae;
        ss[8] = gaeg;
        ss[9] = gaeng;
        ss[10] = geo;
        ss[11] = geon;
        ss[12] = geol;
        ss[13] = geom;
        ss[14] = ge;
        ss[15] = gyeog;
        ss[16] = gyeon;
        ss[17] = gyeol;
        ss[18] = gyeom;
        ss[19] = gyeong;
        ss[20] = gye;
        ss[21] = go;
        ss[22] = gog;
        ss[23] = gon;
        ss[24] = gol;
        ss[25] = gong;
        ss[26] = gwa;
        ss[27] = gwag;
        ss[28] = gwan;
        ss[29] = gwal;
        ss[30] = gwang;
        ss[31] = gwae;
        ss[32] = goe;
        ss[33] = goeng;
        ss[34] = gyo;
        ss[35] = gu;
        ss[36] = gug;
        ss[37] = gun;
        ss[38] = gul;
        ss[39] = gung;
        ss[40] = gwon;
        ss[41] = gwol;
        ss[42] = gwe;
        ss[43] = gwi;
        ss[44] = gyu;
        ss[45] = gyun;
        ss[46] = geug;
        ss[47] = geun;
        ss[48] = geum;
        ss[49] = geub;
        ss[50] = geung;
        ss[51] = gi;
        ss[52] = gin;
        ss[53] = gil;
        // na is index 54, the first row after the g-initial group.
        ss[54] = na;
        ss[55] = nag;
        ss[56] = nan;
        ss[57] = nal;
        ss[58] = nam;
        ss[59] = nab;
        ss[60] = nang;
        ss[61] = nae;
        ss[62] = nyeo;
        ss[63] = nyeon;
        ss[64] = nyeom;
        ss[65] = nyeong;
        ss[66] = no;
        ss[67] = nog;
        ss[68] = non;
        ss[69] = neul;
        ss[70] = nong;
        ss[71] = nyu;
        ss[72] = neung;
        ss[73] = ni;
        // da is index 74.
        ss[74] = da;
        ss[75] = dan;
        ss[76] = dal;
        ss[77] = dam;
        ss[78] = dab;
        ss[79] = dang;
        ss[80] = dae;
        ss[81] = deog;
        // Slot 82 takes the do_ local, the do__property array.
        ss[82] = do_;
        ss[83] = dog;
        ss[84] = don;
        ss[85] = dol;
        ss[86] = dong;
        ss[87] = du;
        ss[88] = dun;
        ss[89] = deug;
        ss[90] = deung;
        // la is index 91.
        ss[91] = la;
        ss[92] = lag;
        ss[93] = lan;
        ss[94] = lam;
        ss[95] = lang;
        ss[96] = lae;
        ss[97] = laeng;
        ss[98] = lyag;
        ss[99] = lyang;
        ss[100] = lyeo;
        ss[101] = lyeog;
        ss[102] = lyeon;
        ss[103] = lyeol;
        ss[104] = lyeom;
        ss[105] = lyeob;
        ss[106] = lyeong;
        ss[107] = lye;
        ss[108] = lo;
        ss[109] = log;
        ss[110] = lon;
        // Slot 111 takes the long_ local, the long__property array.
        ss[111] = long_;
        ss[112] = loe;
        ss[113] = lyo;
        ss[114] = lyong;
        ss[115] = lu;
        ss[116] = lyu;
        ss[117] = lyug;
        ss[118] = lyun;
        ss[119] = lyul;
        ss[120] = lyung;
        ss[121] = leum;
        ss[122] = leung;
        ss[123] = li;
        ss[124] = lin;
        ss[125] = lim;
        ss[126] = lib;
        // ma is index 127.
        ss[127] = ma;
        ss[128] = mag;
        ss[129] = man;
        ss[130] = mal;
        ss[131] = mang;
        ss[132] = mae;
        ss[133] = maeg;
        ss[134] = maeng;
        ss[135] = myeon;
        ss[136] = myeong;
        ss[137] = mo;
        ss[138] = mog;
        ss[139] = mong;
        ss[140] = myo;
        ss[141] = mu;
        ss[142] = mug;
        ss[143] = mun;
        ss[144] = mul;
        ss[145] = mi;
        ss[146] = min;
        ss[147] = mil;
        // bag is index 148.
        ss[148] = bag;
        ss[149] = ban;
        ss[150] = bal;
        ss[151] = bang;
        ss[152] = bae;
        ss[153] = baeg;
        ss[154] = beon;
        ss[155] = beol;
        ss[156] = beom;
        ss[157] = beob;
        ss[158] = byeog;
        ss[159] = byeon;
        ss[160] = byeol;
        ss[161] = byeong;
        ss[162] = bo;
        ss[163] = bog;
        ss[164] = bon;
        ss[165] = bong;
        ss[166] = bu;
        ss[167] = bug;
        ss[168] = bun;
        ss[169] = bul;
        ss[170] = bung;
        ss[171] = bi;
        ss[172] = bin;
        ss[173] = bing;
        // sa is index 174.
        ss[174] = sa;
        ss[175] = sag;
        ss[176] = san;
        ss[177] = sal;
        ss[178] = sam;
        ss[179] = sab;
        ss[180] = sang;
        ss[181] = ssang;
        ss[182] = sae;
        ss[183] = saeg;
        ss[184] = saeng;
        ss[185] = seo;
        ss[186] = seog;
        ss[187] = seon;
        ss[188] = seol;
        ss[189] = seom;
        ss[190] = seob;
        // Slot 191 takes the seong_ local, the seong__property array.
        ss[191] = seong_;
        ss[192] = se;
        ss[193] = so;
        ss[194] = sog;
        ss[195] = son;
        ss[196] = sol;
        ss[197] = song;
        ss[198] = soe;
        ss[199] = su;
        ss[200] = sug;
        ss[201] = sun;
        ss[202] = sul;
        ss[203] = sung;
        ss[204] = seul;
        ss[205] = seub;
        ss[206] = seung;
        ss[207] = si;
        ss[208] = ssi;
        ss[209] = sig;
        ss[210] = sin;
        ss[211] = sil;
        ss[212] = sim;
        ss[213] = sib;
        // a is index 214.
        ss[214] = a;
        ss[215] = ag;
        ss[216] = an;
        ss[217] = al;
        ss[218] = am;
        ss[219] = ab;
        ss[220] = ang;
        ss[221] = ae;
        ss[222] = aeg;
        ss[223] = aeng;
        ss[224] = ya;
        ss[225] = yag;
        ss[226] = yang;
        ss[227] = eo;
        ss[228] = eog;
        ss[229] = eon;
        ss[230] = eom;
        ss[231] = eob;
        ss[232] = yeo;
        ss[233] = yeog;
        ss[234] = yeon;
        ss[235] = yeol;
        ss[236] = yeom;
        ss[237] = yeob;
        ss[238] = yeong;
        ss[239] = ye;
        ss[240] = o;
        ss[241] = og;
        ss[242] = on;
        ss[243] = ong;
        ss[244] = wa;
        ss[245] = wan;
        ss[246] = wal;
        ss[247] = wang;
        ss[248] = oe;
        ss[249] = yo;
        ss[250] = yog;
        ss[251] = yong;
        ss[252] = u;
        ss[253] = ug;
        ss[254] = un;
        ss[255] = ul;
        ss[256] = ung;
        ss[257] = won;
        ss[258] = wol;
        ss[259] = wi;
        ss[260] = yu;
        ss[261] = yug;
        ss[262] = yun;
        ss[263] = yul;
        ss[264] = yung;
        ss[265] = eun;
        ss[266] = eul;
        ss[267] = eum;
        ss[268] = eub;
        ss[269] = eung;
        ss[270] = ui;
        ss[271] = i;
        ss[272] = ig;
        ss[273] = in;
        ss[274] = il;
        ss[275] = im;
        ss[276] = ib;
        ss[277] = ing;
        // ja is index 278.
        ss[278] = ja;
        ss[279] = jag;
        ss[280] = jam;
        ss[281] = jab;
        ss[282] = jang;
        ss[283] = jae;
        ss[284] = jaeng;
        ss[285] = jeo;
        ss[286] = jeog;
        ss[287] = jeon;
        ss[288] = jeol;
        ss[289] = jeom;
        ss[290] = jeob;
        ss[291] = jeong;
        ss[292] = je;
        ss[293] = jo;
        ss[294] = jog;
        ss[295] = jon;
        ss[296] = jol;
        ss[297] = jong;
        ss[298] = jwa;
        ss[299] = ju;
        ss[300] = jug;
        ss[301] = jun;
        ss[302] = jul;
        ss[303] = jung;
        ss[304] = jeul;
        ss[305] = jeub;
        ss[306] = jeung;
        ss[307] = ji;
        ss[308] = jig;
        ss[309] = jin;
        ss[310] = jil;
        ss[311] = jib;
        ss[312] = jing;
        // cha is index 313.
        ss[313] = cha;
        ss[314] = chan;
        ss[315] = chal;
        ss[316] = cham;
        ss[317] = chang;
        ss[318] = chae;
        ss[319] = chaeg;
        ss[320] = cheo;
        ss[321] = cheog;
        ss[322] = cheon;
        ss[323] = cheol;
        ss[324] = cheom;
        ss[325] = cheob;
        ss[326] = cheong;
        ss[327] = che;
        ss[328] = cho;
        ss[329] = chog;
        ss[330] = chon;
        ss[331] = chong;
        ss[332] = choe;
        ss[333] = chu;
        ss[334] = chug;
        ss[335] = chun;
        ss[336] = chul;
        ss[337] = chung;
        ss[338] = chwi;
        ss[339] = cheug;
        ss[340] = chi;
        ss[341] = chig;
        ss[342] = chin;
        ss[343] = chil;
        ss[344] = chim;
        ss[345] = ching;
        // kwae is index 346, the only k-initial row.
        ss[346] = kwae;
        // ta is index 347.
        ss[347] = ta;
        ss[348] = tag;
        ss[349] = tan;
        ss[350] = tam;
        ss[351] = tab;
        ss[352] = tae;
        ss[353] = taeg;
        ss[354] = to;
        ss[355] = tong;
        ss[356] = toe;
        ss[357] = tu;
        ss[358] = teug;
        // pa is index 359.
        ss[359] = pa;
        ss[360] = pan;
        ss[361] = pal;
        ss[362] = pae;
        ss[363] = paeng;
        ss[364] = pyeon;
        ss[365] = pyeong;
        ss[366] = pye;
        ss[367] = po;
        ss[368] = pog;
        ss[369] = pyo;
        ss[370] = pum;
        ss[371] = pung;
        ss[372] = pil;
        // ha is index 373.
        ss[373] = ha;
        ss[374] = hag;
        ss[375] = han;
        ss[376] = hal;
        ss[377] = ham;
        ss[378] = hab;
        ss[379] = hang;
        ss[380] = hae;
        ss[381] = haeg;
        ss[382] = haeng;
        ss[383] = hyang;
        ss[384] = heo;
        ss[385] = heon;
        ss[386] = heom;
        ss[387] = hyeog;
        ss[388] = hyeon;
        ss[389] = hyeob;
        ss[390] = hyeong;
        ss[391] = hye;
        ss[392] = ho;
        ss[393] = hon;
        ss[394] = hong;
        ss[395] = hwa;
        ss[396] = hwag;
        ss[397] = hwan;
        ss[398] = hwal;
        ss[399] = hwang;
        ss[400] = hoe;
        ss[401] = hoeg;
        ss[402] = hoeng;
        ss[403] = hyo;
        ss[404] = hu;
        ss[405] = hun;
        ss[406] = hwon;
        ss[407] = hwi;
        ss[408] = hyu;
        ss[409] = heug;
        ss[410] = heun;
        ss[411] = heul;
        ss[412] = heum;
        ss[413] = heub;
        ss[414] = heung;
        // hui is the last row, index 415. An array added after it needs the size at ss raised to
        // 417.
        ss[415] = hui;
        // The field is set in one step, only after every slot is filled, so a reader never sees a
        // half-built table through this field.
        altSyllableTable = ss;
        // Here altSyllableTable.length is always 416, the size ss was created with.
        Log.i("NamingActivity",
                androidx.activity.result.a_2.g("::: 3503 mArrayMapProperty.length = ").append(altSyllableTable.length).toString());
    }
}
