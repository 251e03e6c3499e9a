package com.obvarex.perpetualcalendarjapan;

import android.util.Log;

import f.g_2;

/**
 * Activity that holds one String[] per syllable array resource. It fills its table only when
 * loadStringArrays() is called, not on construction.
 */
public class NamingRenameActivity extends g_2 {

    public String[][] altStringArrays;

    /**
     * Null until loadStringArrays() has run. After that, each outer index is the position of one
     * resource in the literal at the end of that method. For example, index 0 holds R.array.ga and
     * index 1 holds R.array.gag. Code that reads by index depends on that order staying fixed.
     */
    public String[][] cachedPropertyArrays;

    // Loads one string array per syllable resource, in a fixed order, into cachedPropertyArrays.
    public final void loadStringArrays() {
        // getResources() needs the activity's context, so call this method from onCreate or later,
        // not from a constructor or field initialiser. Each lookup throws
        // Resources.NotFoundException if the id is not an array resource. That exception escapes
        // this method and leaves cachedPropertyArrays as it was before the call. When no exception
        // is thrown, none of these locals is null.
        String[] ga = getResources().getStringArray(R.array.ga);
        String[] gag = getResources().getStringArray(R.array.gag);
        String[] gan = getResources().getStringArray(R.array.gan);
        String[] gal = getResources().getStringArray(R.array.gal);
        String[] gam = getResources().getStringArray(R.array.gam);
        String[] gab = getResources().getStringArray(R.array.gab);
        String[] gang = getResources().getStringArray(R.array.gang);
        String[] gae = getResources().getStringArray(R.array.gae);
        String[] gaeg = getResources().getStringArray(R.array.gaeg);
        String[] gaeng = getResources().getStringArray(R.array.gaeng);
        String[] geo = getResources().getStringArray(R.array.geo);
        String[] geon = getResources().getStringArray(R.array.geon);
        String[] geol = getResources().getStringArray(R.array.geol);
        String[] geom = getResources().getStringArray(R.array.geom);
        String[] ge = getResources().getStringArray(R.array.ge);
        String[] gyeog = getResources().getStringArray(R.array.gyeog);
        String[] gyeon = getResources().getStringArray(R.array.gyeon);
        String[] gyeol = getResources().getStringArray(R.array.gyeol);
        String[] gyeom = getResources().getStringArray(R.array.gyeom);
        String[] gyeong = getResources().getStringArray(R.array.gyeong);
        String[] gye = getResources().getStringArray(R.array.gye);
        String[] go = getResources().getStringArray(R.array.go);
        String[] gog = getResources().getStringArray(R.array.gog);
        String[] gon = getResources().getStringArray(R.array.gon);
        String[] gol = getResources().getStringArray(R.array.gol);
        String[] gong = getResources().getStringArray(R.array.gong);
        String[] gwa = getResources().getStringArray(R.array.gwa);
        String[] gwag = getResources().getStringArray(R.array.gwag);
        String[] gwan = getResources().getStringArray(R.array.gwan);
        String[] gwal = getResources().getStringArray(R.array.gwal);
        String[] gwang = getResources().getStringArray(R.array.gwang);
        String[] gwae = getResources().getStringArray(R.array.gwae);
        String[] goe = getResources().getStringArray(R.array.goe);
        String[] goeng = getResources().getStringArray(R.array.goeng);
        String[] gyo = getResources().getStringArray(R.array.gyo);
        String[] gu = getResources().getStringArray(R.array.gu);
        String[] gug = getResources().getStringArray(R.array.gug);
        String[] gun = getResources().getStringArray(R.array.gun);
        String[] gul = getResources().getStringArray(R.array.gul);
        String[] gung = getResources().getStringArray(R.array.gung);
        String[] gwon = getResources().getStringArray(R.array.gwon);
        String[] gwol = getResources().getStringArray(R.array.gwol);
        String[] gwe = getResources().getStringArray(R.array.gwe);
        String[] gwi = getResources().getStringArray(R.array.gwi);
        String[] gyu = getResources().getStringArray(R.array.gyu);
        String[] gyun = getResources().getStringArray(R.array.gyun);
        String[] geug = getResources().getStringArray(R.array.geug);
        String[] geun = getResources().getStringArray(R.array.geun);
        String[] geum = getResources().getStringArray(R.array.geum);
        String[] geub = getResources().getStringArray(R.array.geub);
        String[] geung = getResources().getStringArray(R.array.geung);
        String[] gi = getResources().getStringArray(R.array.gi);
        String[] gin = getResources().getStringArray(R.array.gin);
        String[] gil = getResources().getStringArray(R.array.gil);
        String[] na = getResources().getStringArray(R.array.na);
        String[] nag = getResources().getStringArray(R.array.nag);
        String[] nan = getResources().getStringArray(R.array.nan);
        String[] nal = getResources().getStringArray(R.array.nal);
        String[] nam = getResources().getStringArray(R.array.nam);
        String[] nab = getResources().getStringArray(R.array.nab);
        String[] nang = getResources().getStringArray(R.array.nang);
        String[] nae = getResources().getStringArray(R.array.nae);
        String[] nyeo = getResources().getStringArray(R.array.nyeo);
        String[] nyeon = getResources().getStringArray(R.array.nyeon);
        String[] nyeom = getResources().getStringArray(R.array.nyeom);
        String[] nyeong = getResources().getStringArray(R.array.nyeong);
        String[] no = getResources().getStringArray(R.array.no);
        String[] nog = getResources().getStringArray(R.array.nog);
        String[] non = getResources().getStringArray(R.array.non);
        String[] neul = getResources().getStringArray(R.array.neul);
        String[] nong = getResources().getStringArray(R.array.nong);
        String[] nyu = getResources().getStringArray(R.array.nyu);
        String[] neung = getResources().getStringArray(R.array.neung);
        String[] ni = getResources().getStringArray(R.array.ni);
        String[] da = getResources().getStringArray(R.array.da);
        String[] dan = getResources().getStringArray(R.array.dan);
        String[] dal = getResources().getStringArray(R.array.dal);
        String[] dam = getResources().getStringArray(R.array.dam);
        String[] dab = getResources().getStringArray(R.array.dab);
        String[] dang = getResources().getStringArray(R.array.dang);
        String[] dae = getResources().getStringArray(R.array.dae);
        String[] deog = getResources().getStringArray(R.array.deog);
        // The trailing underscore is needed because "do" is a Java keyword and cannot be a local
        // name or an R field. The array resource is named the same way.
        String[] do_ = getResources().getStringArray(R.array.do_);
        String[] dog = getResources().getStringArray(R.array.dog);
        String[] don = getResources().getStringArray(R.array.don);
        String[] dol = getResources().getStringArray(R.array.dol);
        String[] dong = getResources().getStringArray(R.array.dong);
        String[] du = getResources().getStringArray(R.array.du);
        String[] dun = getResources().getStringArray(R.array.dun);
        String[] deug = getResources().getStringArray(R.array.deug);
        String[] deung = getResources().getStringArray(R.array.deung);
        String[] la = getResources().getStringArray(R.array.la);
        String[] lag = getResources().getStringArray(R.array.lag);
        String[] lan = getResources().getStringArray(R.array.lan);
        String[] lam = getResources().getStringArray(R.array.lam);
        String[] lang = getResources().getStringArray(R.array.lang);
        String[] lae = getResources().getStringArray(R.array.lae);
        String[] laeng = getResources().getStringArray(R.array.laeng);
        String[] lyag = getResources().getStringArray(R.array.lyag);
        String[] lyang = getResources().getStringArray(R.array.lyang);
        String[] lyeo = getResources().getStringArray(R.array.lyeo);
        String[] lyeog = getResources().getStringArray(R.array.lyeog);
        String[] lyeon = getResources().getStringArray(R.array.lyeon);
        String[] lyeol = getResources().getStringArray(R.array.lyeol);
        String[] lyeom = getResources().getStringArray(R.array.lyeom);
        String[] lyeob = getResources().getStringArray(R.array.lyeob);
        String[] lyeong = getResources().getStringArray(R.array.lyeong);
        String[] lye = getResources().getStringArray(R.array.lye);
        String[] lo = getResources().getStringArray(R.array.lo);
        String[] log = getResources().getStringArray(R.array.log);
        String[] lon = getResources().getStringArray(R.array.lon);
        // The underscore is needed because "long" is a reserved word, just as for do_ above.
        String[] long_ = getResources().getStringArray(R.array.long_);
        String[] loe = getResources().getStringArray(R.array.loe);
        String[] lyo = getResources().getStringArray(R.array.lyo);
        String[] lyong = getResources().getStringArray(R.array.lyong);
        String[] lu = getResources().getStringArray(R.array.lu);
        String[] lyu = getResources().getStringArray(R.array.lyu);
        String[] lyug = getResources().getStringArray(R.array.lyug);
        String[] lyun = getResources().getStringArray(R.array.lyun);
        String[] lyul = getResources().getStringArray(R.array.lyul);
        String[] lyung = getResources().getStringArray(R.array.lyung);
        String[] leum = getResources().getStringArray(R.array.leum);
        String[] leung = getResources().getStringArray(R.array.leung);
        String[] li = getResources().getStringArray(R.array.li);
        String[] lin = getResources().getStringArray(R.array.lin);
        String[] lim = getResources().getStringArray(R.array.lim);
        String[] lib = getResources().getStringArray(R.array.lib);
        String[] ma = getResources().getStringArray(R.array.ma);
        String[] mag = getResources().getStringArray(R.array.mag);
        String[] man = getResources().getStringArray(R.array.man);
        String[] mal = getResources().getStringArray(R.array.mal);
        String[] mang = getResources().getStringArray(R.array.mang);
        String[] mae = getResources().getStringArray(R.array.mae);
        String[] maeg = getResources().getStringArray(R.array.maeg);
        String[] maeng = getResources().getStringArray(R.array.maeng);
        String[] myeon = getResources().getStringArray(R.array.myeon);
        String[] myeong = getResources().getStringArray(R.array.myeong);
        String[] mo = getResources().getStringArray(R.array.mo);
        String[] mog = getResources().getStringArray(R.array.mog);
        String[] mong = getResources().getStringArray(R.array.mong);
        String[] myo = getResources().getStringArray(R.array.myo);
        String[] mu = getResources().getStringArray(R.array.mu);
        String[] mug = getResources().getStringArray(R.array.mug);
        String[] mun = getResources().getStringArray(R.array.mun);
        String[] mul = getResources().getStringArray(R.array.mul);
        String[] mi = getResources().getStringArray(R.array.mi);
        String[] min = getResources().getStringArray(R.array.min);
        String[] mil = getResources().getStringArray(R.array.mil);
        String[] bag = getResources().getStringArray(R.array.bag);
        String[] ban = getResources().getStringArray(R.array.ban);
        String[] bal = getResources().getStringArray(R.array.bal);
        String[] bang = getResources().getStringArray(R.array.bang);
        String[] bae = getResources().getStringArray(R.array.bae);
        String[] baeg = getResources().getStringArray(R.array.baeg);
        String[] beon = getResources().getStringArray(R.array.beon);
        String[] beol = getResources().getStringArray(R.array.beol);
        String[] beom = getResources().getStringArray(R.array.beom);
        String[] beob = getResources().getStringArray(R.array.beob);
        String[] byeog = getResources().getStringArray(R.array.byeog);
        String[] byeon = getResources().getStringArray(R.array.byeon);
        String[] byeol = getResources().getStringArray(R.array.byeol);
        String[] byeong = getResources().getStringArray(R.array.byeong);
        String[] bo = getResources().getStringArray(R.array.bo);
        String[] bog = getResources().getStringArray(R.array.bog);
        String[] bon = getResources().getStringArray(R.array.bon);
        String[] bong = getResources().getStringArray(R.array.bong);
        String[] bu = getResources().getStringArray(R.array.bu);
        String[] bug = getResources().getStringArray(R.array.bug);
        String[] bun = getResources().getStringArray(R.array.bun);
        String[] bul = getResources().getStringArray(R.array.bul);
        String[] bung = getResources().getStringArray(R.array.bung);
        String[] bi = getResources().getStringArray(R.array.bi);
        String[] bin = getResources().getStringArray(R.array.bin);
        String[] bing = getResources().getStringArray(R.array.bing);
        String[] sa = getResources().getStringArray(R.array.sa);
        String[] sag = getResources().getStringArray(R.array.sag);
        String[] san = getResources().getStringArray(R.array.san);
        String[] sal = getResources().getStringArray(R.array.sal);
        String[] sam = getResources().getStringArray(R.array.sam);
        String[] sab = getResources().getStringArray(R.array.sab);
        String[] sang = getResources().getStringArray(R.array.sang);
        String[] ssang = getResources().getStringArray(R.array.ssang);
        String[] sae = getResources().getStringArray(R.array.sae);
        String[] saeg = getResources().getStringArray(R.array.saeg);
        String[] saeng = getResources().getStringArray(R.array.saeng);
        String[] seo = getResources().getStringArray(R.array.seo);
        String[] seog = getResources().getStringArray(R.array.seog);
        String[] seon = getResources().getStringArray(R.array.seon);
        String[] seol = getResources().getStringArray(R.array.seol);
        String[] seom = getResources().getStringArray(R.array.seom);
        String[] seob = getResources().getStringArray(R.array.seob);
        // This one keeps its trailing underscore as written. The local and the resource id are
        // both seong_, so renaming one means renaming the other.
        String[] seong_ = getResources().getStringArray(R.array.seong_);
        String[] se = getResources().getStringArray(R.array.se);
        String[] so = getResources().getStringArray(R.array.so);
        String[] sog = getResources().getStringArray(R.array.sog);
        String[] son = getResources().getStringArray(R.array.son);
        String[] sol = getResources().getStringArray(R.array.sol);
        String[] song = getResources().getStringArray(R.array.song);
        String[] soe = getResources().getStringArray(R.array.soe);
        String[] su = getResources().getStringArray(R.array.su);
        String[] sug = getResources().getStringArray(R.array.sug);
        String[] sun = getResources().getStringArray(R.array.sun);
        String[] sul = getResources().getStringArray(R.array.sul);
        String[] sung = getResources().getStringArray(R.array.sung);
        String[] seul = getResources().getStringArray(R.array.seul);
        String[] seub = getResources().getStringArray(R.array.seub);
        String[] seung = getResources().getStringArray(R.array.seung);
        String[] si = getResources().getStringArray(R.array.si);
        String[] ssi = getResources().getStringArray(R.array.ssi);
        String[] sig = getResources().getStringArray(R.array.sig);
        String[] sin = getResources().getStringArray(R.array.sin);
        String[] sil = getResources().getStringArray(R.array.sil);
        String[] sim = getResources().getStringArray(R.array.sim);
        String[] sib = getResources().getStringArray(R.array.sib);
        String[] a = getResources().getStringArray(R.array.a);
        String[] ag = getResources().getStringArray(R.array.ag);
        String[] an = getResources().getStringArray(R.array.an);
        String[] al = getResources().getStringArray(R.array.al);
        String[] am = getResources().getStringArray(R.array.am);
        String[] ab = getResources().getStringArray(R.array.ab);
        String[] ang = getResources().getStringArray(R.array.ang);
        String[] ae = getResources().getStringArray(R.array.ae);
        String[] aeg = getResources().getStringArray(R.array.aeg);
        String[] aeng = getResources().getStringArray(R.array.aeng);
        String[] ya = getResources().getStringArray(R.array.ya);
        String[] yag = getResources().getStringArray(R.array.yag);
        String[] yang = getResources().getStringArray(R.array.yang);
        String[] eo = getResources().getStringArray(R.array.eo);
        String[] eog = getResources().getStringArray(R.array.eog);
        String[] eon = getResources().getStringArray(R.array.eon);
        String[] eom = getResources().getStringArray(R.array.eom);
        String[] eob = getResources().getStringArray(R.array.eob);
        String[] yeo = getResources().getStringArray(R.array.yeo);
        String[] yeog = getResources().getStringArray(R.array.yeog);
        String[] yeon = getResources().getStringArray(R.array.yeon);
        String[] yeol = getResources().getStringArray(R.array.yeol);
        String[] yeom = getResources().getStringArray(R.array.yeom);
        String[] yeob = getResources().getStringArray(R.array.yeob);
        String[] yeong = getResources().getStringArray(R.array.yeong);
        String[] ye = getResources().getStringArray(R.array.ye);
        String[] o = getResources().getStringArray(R.array.o);
        String[] og = getResources().getStringArray(R.array.og);
        String[] on = getResources().getStringArray(R.array.on);
        String[] ong = getResources().getStringArray(R.array.ong);
        String[] wa = getResources().getStringArray(R.array.wa);
        String[] wan = getResources().getStringArray(R.array.wan);
        String[] wal = getResources().getStringArray(R.array.wal);
        String[] wang = getResources().getStringArray(R.array.wang);
        String[] oe = getResources().getStringArray(R.array.oe);
        String[] yo = getResources().getStringArray(R.array.yo);
        String[] yog = getResources().getStringArray(R.array.yog);
        String[] yong = getResources().getStringArray(R.array.yong);
        String[] u = getResources().getStringArray(R.array.u);
        String[] ug = getResources().getStringArray(R.array.ug);
        String[] un = getResources().getStringArray(R.array.un);
        String[] ul = getResources().getStringArray(R.array.ul);
        String[] ung = getResources().getStringArray(R.array.ung);
        String[] won = getResources().getStringArray(R.array.won);
        String[] wol = getResources().getStringArray(R.array.wol);
        String[] wi = getResources().getStringArray(R.array.wi);
        String[] yu = getResources().getStringArray(R.array.yu);
        String[] yug = getResources().getStringArray(R.array.yug);
        String[] yun = getResources().getStringArray(R.array.yun);
        String[] yul = getResources().getStringArray(R.array.yul);
        String[] yung = getResources().getStringArray(R.array.yung);

        // The list of loads goes on here without a break in order. The blank line above does not
        // change any index.
        String[] eun = getResources().getStringArray(R.array.eun);
        String[] eul = getResources().getStringArray(R.array.eul);
        String[] eum = getResources().getStringArray(R.array.eum);
        String[] eub = getResources().getStringArray(R.array.eub);
        String[] eung = getResources().getStringArray(R.array.eung);
        String[] ui = getResources().getStringArray(R.array.ui);
        String[] i = getResources().getStringArray(R.array.i);
        String[] ig = getResources().getStringArray(R.array.ig);
        String[] in = getResources().getStringArray(R.array.in);
        String[] il = getResources().getStringArray(R.array.il);
        String[] im = getResources().getStringArray(R.array.im);
        String[] ib = getResources().getStringArray(R.array.ib);
        String[] ing = getResources().getStringArray(R.array.ing);
        String[] ja = getResources().getStringArray(R.array.ja);
        String[] jag = getResources().getStringArray(R.array.jag);
        String[] jam = getResources().getStringArray(R.array.jam);
        String[] jab = getResources().getStringArray(R.array.jab);
        String[] jang = getResources().getStringArray(R.array.jang);
        String[] jae = getResources().getStringArray(R.array.jae);
        String[] jaeng = getResources().getStringArray(R.array.jaeng);
        String[] jeo = getResources().getStringArray(R.array.jeo);
        String[] jeog = getResources().getStringArray(R.array.jeog);
        String[] jeon = getResources().getStringArray(R.array.jeon);
        String[] jeol = getResources().getStringArray(R.array.jeol);
        String[] jeom = getResources().getStringArray(R.array.jeom);
        String[] jeob = getResources().getStringArray(R.array.jeob);
        String[] jeong = getResources().getStringArray(R.array.jeong);
        String[] je = getResources().getStringArray(R.array.je);
        String[] jo = getResources().getStringArray(R.array.jo);
        String[] jog = getResources().getStringArray(R.array.jog);
        String[] jon = getResources().getStringArray(R.array.jon);
        String[] jol = getResources().getStringArray(R.array.jol);
        String[] jong = getResources().getStringArray(R.array.jong);
        String[] jwa = getResources().getStringArray(R.array.jwa);
        String[] ju = getResources().getStringArray(R.array.ju);
        String[] jug = getResources().getStringArray(R.array.jug);
        String[] jun = getResources().getStringArray(R.array.jun);
        String[] jul = getResources().getStringArray(R.array.jul);
        String[] jung = getResources().getStringArray(R.array.jung);
        String[] jeul = getResources().getStringArray(R.array.jeul);
        String[] jeub = getResources().getStringArray(R.array.jeub);
        String[] jeung = getResources().getStringArray(R.array.jeung);
        String[] ji = getResources().getStringArray(R.array.ji);
        String[] jig = getResources().getStringArray(R.array.jig);
        String[] jin = getResources().getStringArray(R.array.jin);
        String[] jil = getResources().getStringArray(R.array.jil);
        String[] jib = getResources().getStringArray(R.array.jib);
        String[] jing = getResources().getStringArray(R.array.jing);
        String[] cha = getResources().getStringArray(R.array.cha);
        String[] chan = getResources().getStringArray(R.array.chan);
        String[] chal = getResources().getStringArray(R.array.chal);
        String[] cham = getResources().getStringArray(R.array.cham);
        String[] chang = getResources().getStringArray(R.array.chang);
        String[] chae = getResources().getStringArray(R.array.chae);
        String[] chaeg = getResources().getStringArray(R.array.chaeg);
        String[] cheo = getResources().getStringArray(R.array.cheo);
        String[] cheog = getResources().getStringArray(R.array.cheog);
        String[] cheon = getResources().getStringArray(R.array.cheon);
        String[] cheol = getResources().getStringArray(R.array.cheol);
        String[] cheom = getResources().getStringArray(R.array.cheom);
        String[] cheob = getResources().getStringArray(R.array.cheob);
        String[] cheong = getResources().getStringArray(R.array.cheong);
        String[] che = getResources().getStringArray(R.array.che);
        String[] cho = getResources().getStringArray(R.array.cho);
        String[] chog = getResources().getStringArray(R.array.chog);
        String[] chon = getResources().getStringArray(R.array.chon);
        String[] chong = getResources().getStringArray(R.array.chong);
        String[] choe = getResources().getStringArray(R.array.choe);
        String[] chu = getResources().getStringArray(R.array.chu);
        String[] chug = getResources().getStringArray(R.array.chug);
        String[] chun = getResources().getStringArray(R.array.chun);
        String[] chul = getResources().getStringArray(R.array.chul);
        String[] chung = getResources().getStringArray(R.array.chung);
        String[] chwi = getResources().getStringArray(R.array.chwi);
        String[] cheug = getResources().getStringArray(R.array.cheug);
        String[] chi = getResources().getStringArray(R.array.chi);
        String[] chig = getResources().getStringArray(R.array.chig);
        String[] chin = getResources().getStringArray(R.array.chin);
        String[] chil = getResources().getStringArray(R.array.chil);
        String[] chim = getResources().getStringArray(R.array.chim);
        String[] ching = getResources().getStringArray(R.array.ching);
        String[] kwae = getResources().getStringArray(R.array.kwae);
        String[] ta = getResources().getStringArray(R.array.ta);
        String[] tag = getResources().getStringArray(R.array.tag);
        String[] tan = getResources().getStringArray(R.array.tan);
        String[] tam = getResources().getStringArray(R.array.tam);
        String[] tab = getResources().getStringArray(R.array.tab);
        String[] tae = getResources().getStringArray(R.array.tae);
        String[] taeg = getResources().getStringArray(R.array.taeg);
        String[] to = getResources().getStringArray(R.array.to);
        String[] tong = getResources().getStringArray(R.array.tong);
        String[] toe = getResources().getStringArray(R.array.toe);
        String[] tu = getResources().getStringArray(R.array.tu);
        String[] teug = getResources().getStringArray(R.array.teug);
        String[] pa = getResources().getStringArray(R.array.pa);
        String[] pan = getResources().getStringArray(R.array.pan);
        String[] pal = getResources().getStringArray(R.array.pal);
        String[] pae = getResources().getStringArray(R.array.pae);
        String[] paeng = getResources().getStringArray(R.array.paeng);
        String[] pyeon = getResources().getStringArray(R.array.pyeon);
        String[] pyeong = getResources().getStringArray(R.array.pyeong);
        String[] pye = getResources().getStringArray(R.array.pye);
        String[] po = getResources().getStringArray(R.array.po);
        String[] pog = getResources().getStringArray(R.array.pog);
        String[] pyo = getResources().getStringArray(R.array.pyo);
        String[] pum = getResources().getStringArray(R.array.pum);
        String[] pung = getResources().getStringArray(R.array.pung);
        String[] pil = getResources().getStringArray(R.array.pil);
        String[] ha = getResources().getStringArray(R.array.ha);
        String[] hag = getResources().getStringArray(R.array.hag);
        String[] han = getResources().getStringArray(R.array.han);
        String[] hal = getResources().getStringArray(R.array.hal);
        String[] ham = getResources().getStringArray(R.array.ham);
        String[] hab = getResources().getStringArray(R.array.hab);
        String[] hang = getResources().getStringArray(R.array.hang);
        String[] hae = getResources().getStringArray(R.array.hae);
        String[] haeg = getResources().getStringArray(R.array.haeg);
        String[] haeng = getResources().getStringArray(R.array.haeng);
        String[] hyang = getResources().getStringArray(R.array.hyang);
        String[] heo = getResources().getStringArray(R.array.heo);
        String[] heon = getResources().getStringArray(R.array.heon);
        String[] heom = getResources().getStringArray(R.array.heom);
        String[] hyeog = getResources().getStringArray(R.array.hyeog);
        String[] hyeon = getResources().getStringArray(R.array.hyeon);
        String[] hyeob = getResources().getStringArray(R.array.hyeob);
        String[] hyeong = getResources().getStringArray(R.array.hyeong);
        String[] hye = getResources().getStringArray(R.array.hye);
        String[] ho = getResources().getStringArray(R.array.ho);
        String[] hon = getResources().getStringArray(R.array.hon);
        String[] hong = getResources().getStringArray(R.array.hong);
        String[] hwa = getResources().getStringArray(R.array.hwa);
        String[] hwag = getResources().getStringArray(R.array.hwag);
        String[] hwan = getResources().getStringArray(R.array.hwan);
        String[] hwal = getResources().getStringArray(R.array.hwal);
        String[] hwang = getResources().getStringArray(R.array.hwang);
        String[] hoe = getResources().getStringArray(R.array.hoe);
        String[] hoeg = getResources().getStringArray(R.array.hoeg);
        String[] hoeng = getResources().getStringArray(R.array.hoeng);
        String[] hyo = getResources().getStringArray(R.array.hyo);
        String[] hu = getResources().getStringArray(R.array.hu);
        String[] hun = getResources().getStringArray(R.array.hun);
        String[] hwon = getResources().getStringArray(R.array.hwon);
        String[] hwi = getResources().getStringArray(R.array.hwi);
        String[] hyu = getResources().getStringArray(R.array.hyu);
        String[] heug = getResources().getStringArray(R.array.heug);
        String[] heun = getResources().getStringArray(R.array.heun);
        String[] heul = getResources().getStringArray(R.array.heul);
        String[] heum = getResources().getStringArray(R.array.heum);
        String[] heub = getResources().getStringArray(R.array.heub);
        String[] heung = getResources().getStringArray(R.array.heung);
        String[] hui = getResources().getStringArray(R.array.hui);

        // The table is built in one assignment, after every lookup has succeeded. A missing
        // resource therefore never leaves a half-filled table. Each call replaces the whole outer
        // array. The outer order must match the declaration order above. Inserting, removing or
        // swapping an entry shifts the index of every later entry, e.g. a new array placed after
        // ga would move gag from index 1 to index 2. Callers would then get the wrong syllable's
        // strings with no error. The same array may appear at more than one position without
        // error, but each position is still counted in the length.
        cachedPropertyArrays = new String[][]{ga,gag,gan,gal,gam,gab,gang,gae,gaeg,gaeng,geo,geon,geol,geom,ge,gyeog,gyeon,gyeol,gyeom,gyeong,gye,go,gog,gon,gol,gong,
                gwa,gwag,gwan,gwal,gwang,gwae,goe,goeng,gyo,gu,gug,gun,gul,gung,gwon,gwol,gwe,gwi,
                gyu,gyun,geug,geun,geum,geub,geung,gi,gin,gil,na,nag,nan,nal,nam,nab,
                nang,nae,nyeo,nyeon,nyeom,nyeong,no,nog,non,neul,nong,nyu,neung,ni,da,dan,dal,dam,dab,dang,
                dae,deog,do_,dog,don,dol,dong,du,dun,deug,deung,la,lag,lan,lam,lang,lae,laeng,lyag,lyang,
                lyeo,lyeog,lyeon,lyeol,lyeom,lyeob,lyeong,lye,lo,log,lon,long_,loe,lyo,lyong,lu,lyu,lyug,lyun,lyul,
                lyung,leum,leung,li,lin,lim,lib,ma,mag,man,mal,mang,mae,maeg,maeng,myeon,myeong,
                mo,mog,mong,myo,mu,mug,mun,mul,mi,min,mil,bag,ban,bal,bang,bae,baeg,
                beon,beol,beom,beob,byeog,byeon,byeol,byeong,bo,bog,bon,bong,bu,bug,bun,bul,bung,bi,bin,bing,
                sa,sag,san,sal,sam,sab,sang,ssang,sae,saeg,saeng,seo,seog,seon,seol,seom,seob,seong_,
                se,so,sog,son,sol,song,soe,su,sug,sun,sul,sung,seul,seub,seung,si,ssi,sig,sin,sil,sim,sib,
                a,ag,an,al,am,ab,ang,ae,aeg,aeng,ya,yag,yang,eo,eog,eon,eom,eob,
                yeo,yeog,yeon,yeol,yeom,yeob,yeong,ye,o,og,on,ong,wa,wan,wal,wang,oe,yo,yog,yong,
                u,ug,un,ul,ung,won,wol,wi,yu,yug,yun,yul,yung,
                eun,eul,eum,eub,eung,ui,i,ig,in,il,im,ib,ing,
                ja,jag,jam,jab,jang,jae,jaeng,jeo,jeog,jeon,jeol,jeom,jeob,jeong,je,jo,jog,jon,jol,jong,jwa,
                ju,jug,jun,jul,jung,jeul,jeub,jeung,ji,jig,jin,jil,jib,jing,
                cha,chan,chal,cham,chang,chae,chaeg,cheo,cheog,cheon,cheol,cheom,cheob,cheong,che,cho,chog,chon,chong,choe,chu,chug,chun,chul,chung,chwi,
                cheug,chi,chig,chin,chil,chim,ching,kwae,
                ta,tag,tan,tam,tab,tae,taeg,
                to,tong,toe,tu,teug,
                pa,pan,pal,pae,paeng,pyeon,pyeong,pye,po,pog,pyo,pum,pung,pil,
                ha,hag,han,hal,ham,hab,hang,hae,haeg,haeng,hyang,heo,heon,heom,hyeog,hyeon,hyeob,hyeong,hye,
                ho,hon,hong,hwa,hwag,hwan,hwal,hwang,hoe,hoeg,hoeng,hyo,hu,hun,hwon,hwi,hyu,heug,heun,heul,heum,heub,heung,hui};

        // The log shows the table's length, which is the quickest way to check that a new resource
        // was added to both the locals and the literal. It is written at info level on every call.
        Log.i("NamingRenameActivity", " ::: mArrayMap.length = " + cachedPropertyArrays.length);
    }

}
