package com.obvarex.perpetualcalendarjapan;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity keeps a table of string arrays, one per syllable, read from the app's resources.
 * By default a configuration change recreates the activity as a new instance, and that instance
 * has to build the table again.
 */
public class NamingActivity extends AppCompatActivity {

    /**
     * The outer index is the syllable slot from 0 to 415, filled by loadSyllableTables. Each inner
     * array is whatever its string-array resource holds. Inner lengths differ from slot to slot,
     * and an empty resource gives a zero-length array, so callers cannot assume a common width.
     * The field has no initializer, so it holds null until it is assigned.
     */
    public String[][] mArrayMap;
    /**
     * This field has the same shape as mArrayMap, but loadSyllableTables never writes it. It keeps
     * whatever value it had before.
     */
    public String[][] altSyllableTable;

    // Loads every syllable's resource array and indexes them in mArrayMap
    public final void loadSyllableTables() {
        // Each call goes through the activity's Resources, so this method needs an attached base
        // context. Calling it from a constructor or field initializer fails before any array is
        // read. A missing array id throws Resources.NotFoundException and stops the whole load.
        // The declarations are listed in the same order as their slots in mArrayMap, so the first
        // declaration goes to index 0 and the last to 415. The first block, from hangeulGaArray to
        // hangeulGilArray, holds 54 arrays for indices 0 to 53.
        String[] hangeulGaArray      = getResources().getStringArray(R.array.ga);
        String[] hangeulGagArray     = getResources().getStringArray(R.array.gag);
        String[] hangeulGanArray     = getResources().getStringArray(R.array.gan);
        String[] hangeulGalArray     = getResources().getStringArray(R.array.gal);
        String[] hangeulGamArray     = getResources().getStringArray(R.array.gam);
        String[] hangeulGabArray     = getResources().getStringArray(R.array.gab);
        String[] hangeulGangArray    = getResources().getStringArray(R.array.gang);
        String[] hangeulGaeArray     = getResources().getStringArray(R.array.gae);
        String[] hangeulGaegArray    = getResources().getStringArray(R.array.gaeg);
        String[] hangeulGaengArray   = getResources().getStringArray(R.array.gaeng);
        String[] hangeulGeoArray     = getResources().getStringArray(R.array.geo);
        String[] hangeulGeoNArray    = getResources().getStringArray(R.array.geon);
        String[] hangeulGeolArray    = getResources().getStringArray(R.array.geol);
        String[] hangeulGeomArray    = getResources().getStringArray(R.array.geom);
        String[] hangeulGeArray      = getResources().getStringArray(R.array.ge);
        String[] hangeulGyeogArray   = getResources().getStringArray(R.array.gyeog);
        String[] hangeulGyeonArray   = getResources().getStringArray(R.array.gyeon);
        String[] hangeulGyeolArray   = getResources().getStringArray(R.array.gyeol);
        String[] hangeulGyeomArray   = getResources().getStringArray(R.array.gyeom);
        String[] hangeulGyeongArray  = getResources().getStringArray(R.array.gyeong);
        String[] hangeulGyeArray     = getResources().getStringArray(R.array.gye);
        String[] hangeulGoArray      = getResources().getStringArray(R.array.go);
        String[] hangeulGogArray     = getResources().getStringArray(R.array.gog);
        String[] hangeulGonArray     = getResources().getStringArray(R.array.gon);
        String[] hangeulGolArray     = getResources().getStringArray(R.array.gol);
        String[] hangeulGongArray    = getResources().getStringArray(R.array.gong);
        String[] hangeulGwaArray     = getResources().getStringArray(R.array.gwa);
        String[] hangeulGwagArray    = getResources().getStringArray(R.array.gwag);
        String[] hangeulGwanArray    = getResources().getStringArray(R.array.gwan);
        String[] hangeulGwalArray    = getResources().getStringArray(R.array.gwal);
        String[] hangeulGwangArray   = getResources().getStringArray(R.array.gwang);
        String[] hangeulGwaeArray    = getResources().getStringArray(R.array.gwae);
        String[] hangeulGoeArray     = getResources().getStringArray(R.array.goe);
        String[] hangeulGoengArray   = getResources().getStringArray(R.array.goeng);
        String[] hangeulGyoArray     = getResources().getStringArray(R.array.gyo);
        String[] hangeulGuArray      = getResources().getStringArray(R.array.gu);
        String[] hangeulGugArray     = getResources().getStringArray(R.array.gug);
        String[] hangeulGunArray     = getResources().getStringArray(R.array.gun);
        String[] hangeulGulArray     = getResources().getStringArray(R.array.gul);
        String[] hangeulGungArray    = getResources().getStringArray(R.array.gung);
        String[] hangeulGwonArray    = getResources().getStringArray(R.array.gwon);
        String[] hangeulGwolArray    = getResources().getStringArray(R.array.gwol);
        String[] hangeulGweArray     = getResources().getStringArray(R.array.gwe);
        String[] hangeulGwiArray     = getResources().getStringArray(R.array.gwi);
        String[] hangeulGyuArray     = getResources().getStringArray(R.array.gyu);
        String[] hangeulGyunArray    = getResources().getStringArray(R.array.gyun);
        String[] hangeulGeugArray    = getResources().getStringArray(R.array.geug);
        String[] hangeulGeunArray    = getResources().getStringArray(R.array.geun);
        String[] hangeulGeumArray    = getResources().getStringArray(R.array.geum);
        String[] hangeulGeubArray    = getResources().getStringArray(R.array.geub);
        String[] hangeulGeungArray   = getResources().getStringArray(R.array.geung);
        String[] hangeulGiArray      = getResources().getStringArray(R.array.gi);
        String[] hangeulGinArray     = getResources().getStringArray(R.array.gin);
        String[] hangeulGilArray     = getResources().getStringArray(R.array.gil);
        // The n block holds 20 arrays for indices 54 to 73 (54 + 20 − 1 = 73). Entries follow
        // their own fixed order, not the alphabetical order of the variable names. For example,
        // hangeulNeulArray sits between Non and Nong, and Nyu comes before Neung.
        String[] hangeulNaArray      = getResources().getStringArray(R.array.na);
        String[] hangeulNagArray     = getResources().getStringArray(R.array.nag);
        String[] hangeulNanArray     = getResources().getStringArray(R.array.nan);
        String[] hangeulNalArray     = getResources().getStringArray(R.array.nal);
        String[] hangeulNamArray     = getResources().getStringArray(R.array.nam);
        String[] hangeulNabArray     = getResources().getStringArray(R.array.nab);
        String[] hangeulNangArray    = getResources().getStringArray(R.array.nang);
        String[] hangeulNaeArray     = getResources().getStringArray(R.array.nae);
        String[] hangeulNyeoArray    = getResources().getStringArray(R.array.nyeo);
        String[] hangeulNyeonArray   = getResources().getStringArray(R.array.nyeon);
        String[] hangeulNyeomArray   = getResources().getStringArray(R.array.nyeom);
        String[] hangeulNyeongArray  = getResources().getStringArray(R.array.nyeong);
        String[] hangeulNoArray      = getResources().getStringArray(R.array.no);
        String[] hangeulNogArray     = getResources().getStringArray(R.array.nog);
        String[] hangeulNonArray     = getResources().getStringArray(R.array.non);
        String[] hangeulNeulArray    = getResources().getStringArray(R.array.neul);
        String[] hangeulNongArray    = getResources().getStringArray(R.array.nong);
        String[] hangeulNyuArray     = getResources().getStringArray(R.array.nyu);
        String[] hangeulNeungArray   = getResources().getStringArray(R.array.neung);
        String[] hangeulNiArray      = getResources().getStringArray(R.array.ni);
        // The d block holds 17 arrays for indices 74 to 90. It starts at 74 because the g and n
        // blocks take 54 + 20 = 74 slots.
        String[] hangeulDaArray      = getResources().getStringArray(R.array.da);
        String[] hangeulDanArray     = getResources().getStringArray(R.array.dan);
        String[] hangeulDalArray     = getResources().getStringArray(R.array.dal);
        String[] hangeulDamArray     = getResources().getStringArray(R.array.dam);
        String[] hangeulDabArray     = getResources().getStringArray(R.array.dab);
        String[] hangeulDangArray    = getResources().getStringArray(R.array.dang);
        String[] hangeulDaeArray     = getResources().getStringArray(R.array.dae);
        String[] hangeulDeogArray    = getResources().getStringArray(R.array.deog);
        // The field is do_ because do is a Java reserved word and R fields must be valid
        // identifiers. It is loaded like any other entry and lands at index 82.
        String[] hangeulDoArray      = getResources().getStringArray(R.array.do_);
        String[] hangeulDogArray     = getResources().getStringArray(R.array.dog);
        String[] hangeulDonArray     = getResources().getStringArray(R.array.don);
        String[] hangeulDolArray     = getResources().getStringArray(R.array.dol);
        String[] hangeulDongArray    = getResources().getStringArray(R.array.dong);
        String[] hangeulDuArray      = getResources().getStringArray(R.array.du);
        String[] hangeulDunArray     = getResources().getStringArray(R.array.dun);
        String[] hangeulDeugArray    = getResources().getStringArray(R.array.deug);
        String[] hangeulDeungArray   = getResources().getStringArray(R.array.deung);
        // The l block is 36 arrays for indices 91 to 126. Lyo, Lyong, Lu and Leum each take a
        // single slot, at 113, 114, 115 and 121.
        String[] hangeulLaArray      = getResources().getStringArray(R.array.la);
        String[] hangeulLagArray     = getResources().getStringArray(R.array.lag);
        String[] hangeulLanArray     = getResources().getStringArray(R.array.lan);
        String[] hangeulLamArray     = getResources().getStringArray(R.array.lam);
        String[] hangeulLangArray    = getResources().getStringArray(R.array.lang);
        String[] hangeulLaeArray     = getResources().getStringArray(R.array.lae);
        String[] hangeulLaengArray   = getResources().getStringArray(R.array.laeng);
        String[] hangeulLyagArray    = getResources().getStringArray(R.array.lyag);
        String[] hangeulLyangArray   = getResources().getStringArray(R.array.lyang);
        String[] hangeulLyeoArray    = getResources().getStringArray(R.array.lyeo);
        String[] hangeulLyeogArray   = getResources().getStringArray(R.array.lyeog);
        String[] hangeulLyeonArray   = getResources().getStringArray(R.array.lyeon);
        String[] hangeulLyeolArray   = getResources().getStringArray(R.array.lyeol);
        String[] hangeulLyeomArray   = getResources().getStringArray(R.array.lyeom);
        String[] hangeulLyeobArray   = getResources().getStringArray(R.array.lyeob);
        String[] hangeulLyeongArray  = getResources().getStringArray(R.array.lyeong);
        String[] hangeulLyeArray     = getResources().getStringArray(R.array.lye);
        String[] hangeulLoArray      = getResources().getStringArray(R.array.lo);
        String[] hangeulLogArray     = getResources().getStringArray(R.array.log);
        String[] hangeulLonArray     = getResources().getStringArray(R.array.lon);
        // The field is long_ because long is a Java reserved word. It goes to index 111, between
        // lon and loe.
        String[] hangeulLongArray    = getResources().getStringArray(R.array.long_);
        String[] hangeulLoeArray     = getResources().getStringArray(R.array.loe);
        String[] hangeulLyoArray     = getResources().getStringArray(R.array.lyo);
        String[] hangeulLyongArray   = getResources().getStringArray(R.array.lyong);
        String[] hangeulLuArray      = getResources().getStringArray(R.array.lu);
        String[] hangeulLyuArray     = getResources().getStringArray(R.array.lyu);
        String[] hangeulLyugArray    = getResources().getStringArray(R.array.lyug);
        String[] hangeulLyunArray    = getResources().getStringArray(R.array.lyun);
        String[] hangeulLyulArray    = getResources().getStringArray(R.array.lyul);
        String[] hangeulLyungArray   = getResources().getStringArray(R.array.lyung);
        String[] hangeulLeumArray    = getResources().getStringArray(R.array.leum);
        String[] hangeulLeungArray   = getResources().getStringArray(R.array.leung);
        String[] hangeulLiArray      = getResources().getStringArray(R.array.li);
        String[] hangeulLinArray     = getResources().getStringArray(R.array.lin);
        String[] hangeulLimArray     = getResources().getStringArray(R.array.lim);
        String[] hangeulLibArray     = getResources().getStringArray(R.array.lib);
        // The m block holds 21 arrays for indices 127 to 147.
        String[] hangeulMaArray      = getResources().getStringArray(R.array.ma);
        String[] hangeulMagArray     = getResources().getStringArray(R.array.mag);
        String[] hangeulManArray     = getResources().getStringArray(R.array.man);
        String[] hangeulMalArray     = getResources().getStringArray(R.array.mal);
        String[] hangeulMangArray    = getResources().getStringArray(R.array.mang);
        String[] hangeulMaeArray     = getResources().getStringArray(R.array.mae);
        String[] hangeulMaegArray    = getResources().getStringArray(R.array.maeg);
        String[] hangeulMaengArray   = getResources().getStringArray(R.array.maeng);
        String[] hangeulMyeonArray   = getResources().getStringArray(R.array.myeon);
        String[] hangeulMyeongArray  = getResources().getStringArray(R.array.myeong);
        String[] hangeulMoArray      = getResources().getStringArray(R.array.mo);
        String[] hangeulMogArray     = getResources().getStringArray(R.array.mog);
        String[] hangeulMongArray    = getResources().getStringArray(R.array.mong);
        String[] hangeulMyoArray     = getResources().getStringArray(R.array.myo);
        String[] hangeulMuArray      = getResources().getStringArray(R.array.mu);
        String[] hangeulMugArray     = getResources().getStringArray(R.array.mug);
        String[] hangeulMunArray     = getResources().getStringArray(R.array.mun);
        String[] hangeulMulArray     = getResources().getStringArray(R.array.mul);
        String[] hangeulMiArray      = getResources().getStringArray(R.array.mi);
        String[] hangeulMinArray     = getResources().getStringArray(R.array.min);
        String[] hangeulMilArray     = getResources().getStringArray(R.array.mil);
        // The b block starts at bag, not at a plain ba syllable, and holds 26 arrays for indices
        // 148 to 173.
        String[] hangeulBagArray     = getResources().getStringArray(R.array.bag);
        String[] hangeulBanArray     = getResources().getStringArray(R.array.ban);
        String[] hangeulBalArray     = getResources().getStringArray(R.array.bal);
        String[] hangeulBangArray    = getResources().getStringArray(R.array.bang);
        String[] hangeulBaeArray     = getResources().getStringArray(R.array.bae);
        String[] hangeulBaegArray    = getResources().getStringArray(R.array.baeg);
        String[] hangeulBeonArray    = getResources().getStringArray(R.array.beon);
        String[] hangeulBeolArray    = getResources().getStringArray(R.array.beol);
        String[] hangeulBeomArray    = getResources().getStringArray(R.array.beom);
        String[] hangeulBeobArray    = getResources().getStringArray(R.array.beob);
        String[] hangeulByeogArray   = getResources().getStringArray(R.array.byeog);
        String[] hangeulByeonArray   = getResources().getStringArray(R.array.byeon);
        String[] hangeulByeolArray   = getResources().getStringArray(R.array.byeol);
        String[] hangeulByeongArray  = getResources().getStringArray(R.array.byeong);
        String[] hangeulBoArray      = getResources().getStringArray(R.array.bo);
        String[] hangeulBogArray     = getResources().getStringArray(R.array.bog);
        String[] hangeulBonArray     = getResources().getStringArray(R.array.bon);
        String[] hangeulBongArray    = getResources().getStringArray(R.array.bong);
        String[] hangeulBuArray      = getResources().getStringArray(R.array.bu);
        String[] hangeulBugArray     = getResources().getStringArray(R.array.bug);
        String[] hangeulBunArray     = getResources().getStringArray(R.array.bun);
        String[] hangeulBulArray     = getResources().getStringArray(R.array.bul);
        String[] hangeulBungArray    = getResources().getStringArray(R.array.bung);
        String[] hangeulBiArray      = getResources().getStringArray(R.array.bi);
        String[] hangeulBinArray     = getResources().getStringArray(R.array.bin);
        String[] hangeulBingArray    = getResources().getStringArray(R.array.bing);
        // The s block is 40 arrays for indices 174 to 213. Ssang at 181 and ssi at 208 sit inside
        // this run rather than in a block of their own.
        String[] hangeulSaArray      = getResources().getStringArray(R.array.sa);
        String[] hangeulSagArray     = getResources().getStringArray(R.array.sag);
        String[] hangeulSanArray     = getResources().getStringArray(R.array.san);
        String[] hangeulSalArray     = getResources().getStringArray(R.array.sal);
        String[] hangeulSamArray     = getResources().getStringArray(R.array.sam);
        String[] hangeulSabArray     = getResources().getStringArray(R.array.sab);
        String[] hangeulSangArray    = getResources().getStringArray(R.array.sang);
        String[] hangeulSsangArray   = getResources().getStringArray(R.array.ssang);
        String[] hangeulSaeArray     = getResources().getStringArray(R.array.sae);
        String[] hangeulSaegArray    = getResources().getStringArray(R.array.saeg);
        String[] hangeulSaengArray   = getResources().getStringArray(R.array.saeng);
        String[] hangeulSeoArray     = getResources().getStringArray(R.array.seo);
        String[] hangeulSeogArray    = getResources().getStringArray(R.array.seog);
        String[] hangeulSeonArray    = getResources().getStringArray(R.array.seon);
        String[] hangeulSeolArray    = getResources().getStringArray(R.array.seol);
        String[] hangeulSeomArray    = getResources().getStringArray(R.array.seom);
        String[] hangeulSeobArray    = getResources().getStringArray(R.array.seob);
        // This id is seong_ with a trailing underscore, unlike its neighbours. The name here has
        // to match the resource exactly, or R.array will not have the field. It lands at index
        // 191.
        String[] hangeulSeongArray   = getResources().getStringArray(R.array.seong_);
        String[] hangeulSeArray      = getResources().getStringArray(R.array.se);
        String[] hangeulSoArray      = getResources().getStringArray(R.array.so);
        String[] hangeulSogArray     = getResources().getStringArray(R.array.sog);
        String[] hangeulSonArray     = getResources().getStringArray(R.array.son);
        String[] hangeulSolArray     = getResources().getStringArray(R.array.sol);
        String[] hangeulSongArray    = getResources().getStringArray(R.array.song);
        String[] hangeulSoeArray     = getResources().getStringArray(R.array.soe);
        String[] hangeulSuArray      = getResources().getStringArray(R.array.su);
        String[] hangeulSugArray     = getResources().getStringArray(R.array.sug);
        String[] hangeulSunArray     = getResources().getStringArray(R.array.sun);
        String[] hangeulSulArray     = getResources().getStringArray(R.array.sul);
        String[] hangeulSungArray    = getResources().getStringArray(R.array.sung);
        String[] hangeulSeulArray    = getResources().getStringArray(R.array.seul);
        String[] hangeulSeubArray    = getResources().getStringArray(R.array.seub);
        String[] hangeulSeungArray   = getResources().getStringArray(R.array.seung);
        String[] hangeulSiArray      = getResources().getStringArray(R.array.si);
        String[] hangeulSsiArray     = getResources().getStringArray(R.array.ssi);
        String[] hangeulSigArray     = getResources().getStringArray(R.array.sig);
        String[] hangeulSinArray     = getResources().getStringArray(R.array.sin);
        String[] hangeulSilArray     = getResources().getStringArray(R.array.sil);
        String[] hangeulSimArray     = getResources().getStringArray(R.array.sim);
        String[] hangeulSibArray     = getResources().getStringArray(R.array.sib);
        // The vowel-initial block is the largest, with 64 arrays from a to ing for indices 214 to
        // 277.
        String[] hangeulAArray       = getResources().getStringArray(R.array.a);
        String[] hangeulAgArray      = getResources().getStringArray(R.array.ag);
        String[] hangeulAnArray      = getResources().getStringArray(R.array.an);
        String[] hangeulAlArray      = getResources().getStringArray(R.array.al);
        String[] hangeulAmArray      = getResources().getStringArray(R.array.am);
        String[] hangeulAbArray      = getResources().getStringArray(R.array.ab);
        String[] hangeulAngArray     = getResources().getStringArray(R.array.ang);
        String[] hangeulAeArray      = getResources().getStringArray(R.array.ae);
        String[] hangeulAegArray     = getResources().getStringArray(R.array.aeg);
        String[] hangeulAengArray    = getResources().getStringArray(R.array.aeng);
        String[] hangeulYaArray      = getResources().getStringArray(R.array.ya);
        String[] hangeulYagArray     = getResources().getStringArray(R.array.yag);
        String[] hangeulYangArray    = getResources().getStringArray(R.array.yang);
        String[] hangeulEoArray      = getResources().getStringArray(R.array.eo);
        String[] hangeulEogArray     = getResources().getStringArray(R.array.eog);
        String[] hangeulEonArray     = getResources().getStringArray(R.array.eon);
        String[] hangeulEomArray     = getResources().getStringArray(R.array.eom);
        String[] hangeulEobArray     = getResources().getStringArray(R.array.eob);
        String[] hangeulYeoArray     = getResources().getStringArray(R.array.yeo);
        String[] hangeulYeogArray    = getResources().getStringArray(R.array.yeog);
        String[] hangeulYeonArray    = getResources().getStringArray(R.array.yeon);
        String[] hangeulYeolArray    = getResources().getStringArray(R.array.yeol);
        String[] hangeulYeomArray    = getResources().getStringArray(R.array.yeom);
        String[] hangeulYeobArray    = getResources().getStringArray(R.array.yeob);
        String[] hangeulYeongArray   = getResources().getStringArray(R.array.yeong);
        String[] hangeulYeArray      = getResources().getStringArray(R.array.ye);
        String[] hangeulOArray       = getResources().getStringArray(R.array.o);
        String[] hangeulOgArray      = getResources().getStringArray(R.array.og);
        String[] hangeulOnArray      = getResources().getStringArray(R.array.on);
        String[] hangeulOngArray     = getResources().getStringArray(R.array.ong);
        String[] hangeulWaArray      = getResources().getStringArray(R.array.wa);
        String[] hangeulWanArray     = getResources().getStringArray(R.array.wan);
        String[] hangeulWalArray     = getResources().getStringArray(R.array.wal);
        String[] hangeulWangArray    = getResources().getStringArray(R.array.wang);
        String[] hangeulOeArray      = getResources().getStringArray(R.array.oe);
        String[] hangeulYoArray      = getResources().getStringArray(R.array.yo);
        String[] hangeulYogArray     = getResources().getStringArray(R.array.yog);
        String[] hangeulYongArray    = getResources().getStringArray(R.array.yong);
        String[] hangeulUArray       = getResources().getStringArray(R.array.u);
        String[] hangeulUgArray      = getResources().getStringArray(R.array.ug);
        String[] hangeulUnArray      = getResources().getStringArray(R.array.un);
        String[] hangeulUlArray      = getResources().getStringArray(R.array.ul);
        String[] hangeulUngArray     = getResources().getStringArray(R.array.ung);
        String[] hangeulWonArray     = getResources().getStringArray(R.array.won);
        String[] hangeulWolArray     = getResources().getStringArray(R.array.wol);
        String[] hangeulWiArray      = getResources().getStringArray(R.array.wi);
        String[] hangeulYuArray      = getResources().getStringArray(R.array.yu);
        String[] hangeulYugArray     = getResources().getStringArray(R.array.yug);
        String[] hangeulYunArray     = getResources().getStringArray(R.array.yun);
        String[] hangeulYulArray     = getResources().getStringArray(R.array.yul);
        String[] hangeulYungArray    = getResources().getStringArray(R.array.yung);
        String[] hangeulEunArray     = getResources().getStringArray(R.array.eun);
        String[] hangeulEulArray     = getResources().getStringArray(R.array.eul);
        String[] hangeulEumArray     = getResources().getStringArray(R.array.eum);
        String[] hangeulEubArray     = getResources().getStringArray(R.array.eub);
        String[] hangeulEungArray    = getResources().getStringArray(R.array.eung);
        String[] hangeulUiArray      = getResources().getStringArray(R.array.ui);
        String[] hangeulIArray       = getResources().getStringArray(R.array.i);
        String[] hangeulIgArray      = getResources().getStringArray(R.array.ig);
        String[] hangeulInArray      = getResources().getStringArray(R.array.in);
        String[] hangeulIlArray      = getResources().getStringArray(R.array.il);
        String[] hangeulImArray      = getResources().getStringArray(R.array.im);
        String[] hangeulIbArray      = getResources().getStringArray(R.array.ib);
        String[] hangeulIngArray     = getResources().getStringArray(R.array.ing);
        // The j block holds 35 arrays for indices 278 to 312.
        String[] hangeulJaArray      = getResources().getStringArray(R.array.ja);
        String[] hangeulJagArray     = getResources().getStringArray(R.array.jag);
        String[] hangeulJamArray     = getResources().getStringArray(R.array.jam);
        String[] hangeulJabArray     = getResources().getStringArray(R.array.jab);
        String[] hangeulJangArray    = getResources().getStringArray(R.array.jang);
        String[] hangeulJaeArray     = getResources().getStringArray(R.array.jae);
        String[] hangeulJaengArray   = getResources().getStringArray(R.array.jaeng);
        String[] hangeulJeoArray     = getResources().getStringArray(R.array.jeo);
        String[] hangeulJeogArray    = getResources().getStringArray(R.array.jeog);
        String[] hangeulJeonArray    = getResources().getStringArray(R.array.jeon);
        String[] hangeulJeolArray    = getResources().getStringArray(R.array.jeol);
        String[] hangeulJeomArray    = getResources().getStringArray(R.array.jeom);
        String[] hangeulJeobArray    = getResources().getStringArray(R.array.jeob);
        String[] hangeulJeongArray   = getResources().getStringArray(R.array.jeong);
        String[] hangeulJeArray      = getResources().getStringArray(R.array.je);
        String[] hangeulJoArray      = getResources().getStringArray(R.array.jo);
        String[] hangeulJogArray     = getResources().getStringArray(R.array.jog);
        String[] hangeulJonArray     = getResources().getStringArray(R.array.jon);
        String[] hangeulJolArray     = getResources().getStringArray(R.array.jol);
        String[] hangeulJongArray    = getResources().getStringArray(R.array.jong);
        String[] hangeulJwaArray     = getResources().getStringArray(R.array.jwa);
        String[] hangeulJuArray      = getResources().getStringArray(R.array.ju);
        String[] hangeulJugArray     = getResources().getStringArray(R.array.jug);
        String[] hangeulJunArray     = getResources().getStringArray(R.array.jun);
        String[] hangeulJulArray     = getResources().getStringArray(R.array.jul);
        String[] hangeulJungArray    = getResources().getStringArray(R.array.jung);
        String[] hangeulJeulArray    = getResources().getStringArray(R.array.jeul);
        String[] hangeulJeubArray    = getResources().getStringArray(R.array.jeub);
        String[] hangeulJeungArray   = getResources().getStringArray(R.array.jeung);
        String[] hangeulJiArray      = getResources().getStringArray(R.array.ji);
        String[] hangeulJigArray     = getResources().getStringArray(R.array.jig);
        String[] hangeulJinArray     = getResources().getStringArray(R.array.jin);
        String[] hangeulJilArray     = getResources().getStringArray(R.array.jil);
        String[] hangeulJibArray     = getResources().getStringArray(R.array.jib);
        String[] hangeulJingArray    = getResources().getStringArray(R.array.jing);
        // The ch block holds 33 arrays for indices 313 to 345.
        String[] hangeulChaArray     = getResources().getStringArray(R.array.cha);
        String[] hangeulChanArray    = getResources().getStringArray(R.array.chan);
        String[] hangeulChalArray    = getResources().getStringArray(R.array.chal);
        String[] hangeulChamArray    = getResources().getStringArray(R.array.cham);
        String[] hangeulChangArray   = getResources().getStringArray(R.array.chang);
        String[] hangeulChaeArray    = getResources().getStringArray(R.array.chae);
        String[] hangeulChaegArray   = getResources().getStringArray(R.array.chaeg);
        String[] hangeulCheoArray    = getResources().getStringArray(R.array.cheo);
        String[] hangeulCheogArray   = getResources().getStringArray(R.array.cheog);
        String[] hangeulCheonArray   = getResources().getStringArray(R.array.cheon);
        String[] hangeulCheolArray   = getResources().getStringArray(R.array.cheol);
        String[] hangeulCheomArray   = getResources().getStringArray(R.array.cheom);
        String[] hangeulCheobArray   = getResources().getStringArray(R.array.cheob);
        String[] hangeulCheongArray  = getResources().getStringArray(R.array.cheong);
        String[] hangeulCheArray     = getResources().getStringArray(R.array.che);
        String[] hangeulChoArray     = getResources().getStringArray(R.array.cho);
        String[] hangeulChogArray    = getResources().getStringArray(R.array.chog);
        String[] hangeulChonArray    = getResources().getStringArray(R.array.chon);
        String[] hangeulChongArray   = getResources().getStringArray(R.array.chong);
        String[] hangeulChoeArray    = getResources().getStringArray(R.array.choe);
        String[] hangeulChuArray     = getResources().getStringArray(R.array.chu);
        String[] hangeulChugArray    = getResources().getStringArray(R.array.chug);
        String[] hangeulChunArray    = getResources().getStringArray(R.array.chun);
        String[] hangeulChulArray    = getResources().getStringArray(R.array.chul);
        String[] hangeulChungArray   = getResources().getStringArray(R.array.chung);
        String[] hangeulChwiArray    = getResources().getStringArray(R.array.chwi);
        String[] hangeulCheugArray   = getResources().getStringArray(R.array.cheug);
        String[] hangeulChiArray     = getResources().getStringArray(R.array.chi);
        String[] hangeulChigArray    = getResources().getStringArray(R.array.chig);
        String[] hangeulChinArray    = getResources().getStringArray(R.array.chin);
        String[] hangeulChilArray    = getResources().getStringArray(R.array.chil);
        String[] hangeulChimArray    = getResources().getStringArray(R.array.chim);
        String[] hangeulChingArray   = getResources().getStringArray(R.array.ching);
        // Kwae is the only array between the ch and t blocks and takes the single slot 346.
        String[] hangeulKwaeArray    = getResources().getStringArray(R.array.kwae);
        // The t block holds 12 arrays for indices 347 to 358.
        String[] hangeulTaArray      = getResources().getStringArray(R.array.ta);
        String[] hangeulTagArray     = getResources().getStringArray(R.array.tag);
        String[] hangeulTanArray     = getResources().getStringArray(R.array.tan);
        String[] hangeulTamArray     = getResources().getStringArray(R.array.tam);
        String[] hangeulTabArray     = getResources().getStringArray(R.array.tab);
        String[] hangeulTaeArray     = getResources().getStringArray(R.array.tae);
        String[] hangeulTaegArray    = getResources().getStringArray(R.array.taeg);
        String[] hangeulToArray      = getResources().getStringArray(R.array.to);
        String[] hangeulTongArray    = getResources().getStringArray(R.array.tong);
        String[] hangeulToeArray     = getResources().getStringArray(R.array.toe);
        String[] hangeulTuArray      = getResources().getStringArray(R.array.tu);
        String[] hangeulTeugArray    = getResources().getStringArray(R.array.teug);
        // The p block holds 14 arrays for indices 359 to 372.
        String[] hangeulPaArray      = getResources().getStringArray(R.array.pa);
        String[] hangeulPanArray     = getResources().getStringArray(R.array.pan);
        String[] hangeulPalArray     = getResources().getStringArray(R.array.pal);
        String[] hangeulPaeArray     = getResources().getStringArray(R.array.pae);
        String[] hangeulPaengArray   = getResources().getStringArray(R.array.paeng);
        String[] hangeulPyeonArray   = getResources().getStringArray(R.array.pyeon);
        String[] hangeulPyeongArray  = getResources().getStringArray(R.array.pyeong);
        String[] hangeulPyeArray     = getResources().getStringArray(R.array.pye);
        String[] hangeulPoArray      = getResources().getStringArray(R.array.po);
        String[] hangeulPogArray     = getResources().getStringArray(R.array.pog);
        String[] hangeulPyoArray     = getResources().getStringArray(R.array.pyo);
        String[] hangeulPumArray     = getResources().getStringArray(R.array.pum);
        String[] hangeulPungArray    = getResources().getStringArray(R.array.pung);
        String[] hangeulPilArray     = getResources().getStringArray(R.array.pil);
        // The h block is the last: 43 arrays for indices 373 to 415. Its final entry takes the
        // highest slot, one less than the array size.
        String[] hangeulHaArray      = getResources().getStringArray(R.array.ha);
        String[] hangeulHagArray     = getResources().getStringArray(R.array.hag);
        String[] hangeulHanArray     = getResources().getStringArray(R.array.han);
        String[] hangeulHalArray     = getResources().getStringArray(R.array.hal);
        String[] hangeulHamArray     = getResources().getStringArray(R.array.ham);
        String[] hangeulHabArray     = getResources().getStringArray(R.array.hab);
        String[] hangeulHangArray    = getResources().getStringArray(R.array.hang);
        String[] hangeulHaeArray     = getResources().getStringArray(R.array.hae);
        String[] hangeulHaegArray    = getResources().getStringArray(R.array.haeg);
        String[] hangeulHaengArray   = getResources().getStringArray(R.array.haeng);
        String[] hangeulHyangArray   = getResources().getStringArray(R.array.hyang);
        String[] hangeulHeoArray     = getResources().getStringArray(R.array.heo);
        String[] hangeulHeonArray    = getResources().getStringArray(R.array.heon);
        String[] hangeulHeomArray    = getResources().getStringArray(R.array.heom);
        String[] hangeulHyeogArray   = getResources().getStringArray(R.array.hyeog);
        String[] hangeulHyeonArray   = getResources().getStringArray(R.array.hyeon);
        String[] hangeulHyeobArray   = getResources().getStringArray(R.array.hyeob);
        String[] hangeulHyeongArray  = getResources().getStringArray(R.array.hyeong);
        String[] hangeulHyeArray     = getResources().getStringArray(R.array.hye);
        String[] hangeulHoArray      = getResources().getStringArray(R.array.ho);
        String[] hangeulHonArray     = getResources().getStringArray(R.array.hon);
        String[] hangeulHongArray    = getResources().getStringArray(R.array.hong);
        String[] hangeulHwaArray     = getResources().getStringArray(R.array.hwa);
        String[] hangeulHwagArray    = getResources().getStringArray(R.array.hwag);
        String[] hangeulHwanArray    = getResources().getStringArray(R.array.hwan);
        String[] hangeulHwalArray    = getResources().getStringArray(R.array.hwal);
        String[] hangeulHwangArray   = getResources().getStringArray(R.array.hwang);
        String[] hangeulHoeArray     = getResources().getStringArray(R.array.hoe);
        String[] hangeulHoegArray    = getResources().getStringArray(R.array.hoeg);
        String[] hangeulHoengArray   = getResources().getStringArray(R.array.hoeng);
        String[] hangeulHyoArray     = getResources().getStringArray(R.array.hyo);
        String[] hangeulHuArray      = getResources().getStringArray(R.array.hu);
        String[] hangeulHunArray     = getResources().getStringArray(R.array.hun);
        String[] hangeulHwonArray    = getResources().getStringArray(R.array.hwon);
        String[] hangeulHwiArray     = getResources().getStringArray(R.array.hwi);
        String[] hangeulHyuArray     = getResources().getStringArray(R.array.hyu);
        String[] hangeulHeugArray    = getResources().getStringArray(R.array.heug);
        String[] hangeulHeunArray    = getResources().getStringArray(R.array.heun);
        String[] hangeulHeulArray    = getResources().getStringArray(R.array.heul);
        String[] hangeulHeumArray    = getResources().getStringArray(R.array.heum);
        String[] hangeulHeubArray    = getResources().getStringArray(R.array.heub);
        String[] hangeulHeungArray   = getResources().getStringArray(R.array.heung);
        String[] hangeulHuiArray     = getResources().getStringArray(R.array.hui);

        // The size 416 must equal the number of slots filled below, which run from 0 to 415 with
        // no gaps. Adding a syllable means raising this size and picking an index for it.
        // Inserting in the middle moves every later syllable up by one, so code that reads
        // mArrayMap by a fixed number would then get a different syllable. A slot that is counted
        // here but never assigned stays null, and indexing into it throws NullPointerException.
        // The table is built only after all the loads above have finished. If any getStringArray
        // call throws, mArrayMap keeps its previous value instead of ending up half filled.
        mArrayMap = new String[416][];

        //create an array categorizing each syllable
        mArrayMap[0] = hangeulGaArray; mArrayMap[1] = hangeulGagArray; mArrayMap[2] = hangeulGanArray; mArrayMap[3] = hangeulGalArray; mArrayMap[4] = hangeulGamArray; mArrayMap[5] = hangeulGabArray; mArrayMap[6] = hangeulGangArray; mArrayMap[7] = hangeulGaeArray; mArrayMap[8] = hangeulGaegArray; mArrayMap[9] = hangeulGaengArray; mArrayMap[10] = hangeulGeoArray; mArrayMap[11] = hangeulGeoNArray; mArrayMap[12] = hangeulGeolArray; mArrayMap[13] = hangeulGeomArray; mArrayMap[14] = hangeulGeArray;
        // This line continues the g block started on the previous line, from gyeog at 15 to gong
        // at 25.
        mArrayMap[15] = hangeulGyeogArray; mArrayMap[16] = hangeulGyeonArray; mArrayMap[17] = hangeulGyeolArray; mArrayMap[18] = hangeulGyeomArray; mArrayMap[19] = hangeulGyeongArray; mArrayMap[20] = hangeulGyeArray; mArrayMap[21] = hangeulGoArray; mArrayMap[22] = hangeulGogArray; mArrayMap[23] = hangeulGonArray; mArrayMap[24] = hangeulGolArray; mArrayMap[25] = hangeulGongArray;
        mArrayMap[26] = hangeulGwaArray; mArrayMap[27] = hangeulGwagArray; mArrayMap[28] = hangeulGwanArray; mArrayMap[29] = hangeulGwalArray; mArrayMap[30] = hangeulGwangArray; mArrayMap[31] = hangeulGwaeArray; mArrayMap[32] = hangeulGoeArray; mArrayMap[33] = hangeulGoengArray;
        mArrayMap[34] = hangeulGyoArray; mArrayMap[35] = hangeulGuArray; mArrayMap[36] = hangeulGugArray; mArrayMap[37] = hangeulGunArray; mArrayMap[38] = hangeulGulArray; mArrayMap[39] = hangeulGungArray;
        mArrayMap[40] = hangeulGwonArray; mArrayMap[41] = hangeulGwolArray; mArrayMap[42] = hangeulGweArray; mArrayMap[43] = hangeulGwiArray;
        mArrayMap[44] = hangeulGyuArray; mArrayMap[45] = hangeulGyunArray;
        mArrayMap[46] = hangeulGeugArray; mArrayMap[47] = hangeulGeunArray; mArrayMap[48] = hangeulGeumArray; mArrayMap[49] = hangeulGeubArray; mArrayMap[50] = hangeulGeungArray;
        mArrayMap[51] = hangeulGiArray; mArrayMap[52] = hangeulGinArray; mArrayMap[53] = hangeulGilArray;
        // Indices 54 to 73 hold the n block. Its first slot equals the 54 arrays in the g block
        // before it.
        mArrayMap[54] = hangeulNaArray; mArrayMap[55] = hangeulNagArray; mArrayMap[56] = hangeulNanArray; mArrayMap[57] = hangeulNalArray; mArrayMap[58] = hangeulNamArray; mArrayMap[59] = hangeulNabArray; mArrayMap[60] = hangeulNangArray; mArrayMap[61] = hangeulNaeArray;
        mArrayMap[62] = hangeulNyeoArray; mArrayMap[63] = hangeulNyeonArray; mArrayMap[64] = hangeulNyeomArray; mArrayMap[65] = hangeulNyeongArray;
        mArrayMap[66] = hangeulNoArray; mArrayMap[67] = hangeulNogArray; mArrayMap[68] = hangeulNonArray; mArrayMap[69] = hangeulNeulArray; mArrayMap[70] = hangeulNongArray;
        mArrayMap[71] = hangeulNyuArray; mArrayMap[72] = hangeulNeungArray; mArrayMap[73] = hangeulNiArray;
        // Indices 74 to 90 hold the d block. Do sits at 82, loaded through the do_ field.
        mArrayMap[74] = hangeulDaArray; mArrayMap[75] = hangeulDanArray; mArrayMap[76] = hangeulDalArray; mArrayMap[77] = hangeulDamArray; mArrayMap[78] = hangeulDabArray; mArrayMap[79] = hangeulDangArray; mArrayMap[80] = hangeulDaeArray; mArrayMap[81] = hangeulDeogArray;
        mArrayMap[82] = hangeulDoArray; mArrayMap[83] = hangeulDogArray; mArrayMap[84] = hangeulDonArray; mArrayMap[85] = hangeulDolArray; mArrayMap[86] = hangeulDongArray;
        mArrayMap[87] = hangeulDuArray; mArrayMap[88] = hangeulDunArray;
        mArrayMap[89] = hangeulDeugArray; mArrayMap[90] = hangeulDeungArray;
        // Indices 91 to 126 hold the l block. Several single-entry lines below keep their slots in
        // sequence, so none can be dropped without shifting everything after it.
        mArrayMap[91] = hangeulLaArray; mArrayMap[92] = hangeulLagArray; mArrayMap[93] = hangeulLanArray; mArrayMap[94] = hangeulLamArray; mArrayMap[95] = hangeulLangArray; mArrayMap[96] = hangeulLaeArray; mArrayMap[97] = hangeulLaengArray;
        mArrayMap[98] = hangeulLyagArray; mArrayMap[99] = hangeulLyangArray;
        mArrayMap[100] = hangeulLyeoArray; mArrayMap[101] = hangeulLyeogArray; mArrayMap[102] = hangeulLyeonArray; mArrayMap[103] = hangeulLyeolArray; mArrayMap[104] = hangeulLyeomArray; mArrayMap[105] = hangeulLyeobArray; mArrayMap[106] = hangeulLyeongArray; mArrayMap[107] = hangeulLyeArray;
        mArrayMap[108] = hangeulLoArray; mArrayMap[109] = hangeulLogArray; mArrayMap[110] = hangeulLonArray; mArrayMap[111] = hangeulLongArray; mArrayMap[112] = hangeulLoeArray;
        mArrayMap[113] = hangeulLyoArray;
        mArrayMap[114] = hangeulLyongArray;
        mArrayMap[115] = hangeulLuArray;
        mArrayMap[116] = hangeulLyuArray; mArrayMap[117] = hangeulLyugArray; mArrayMap[118] = hangeulLyunArray; mArrayMap[119] = hangeulLyulArray; mArrayMap[120] = hangeulLyungArray;
        mArrayMap[121] = hangeulLeumArray;
        mArrayMap[122] = hangeulLeungArray; mArrayMap[123] = hangeulLiArray; mArrayMap[124] = hangeulLinArray; mArrayMap[125] = hangeulLimArray; mArrayMap[126] = hangeulLibArray;
        // Indices 127 to 147 hold the m block.
        mArrayMap[127] = hangeulMaArray; mArrayMap[128] = hangeulMagArray; mArrayMap[129] = hangeulManArray; mArrayMap[130] = hangeulMalArray; mArrayMap[131] = hangeulMangArray; mArrayMap[132] = hangeulMaeArray; mArrayMap[133] = hangeulMaegArray; mArrayMap[134] = hangeulMaengArray;
        mArrayMap[135] = hangeulMyeonArray; mArrayMap[136] = hangeulMyeongArray;
        mArrayMap[137] = hangeulMoArray; mArrayMap[138] = hangeulMogArray; mArrayMap[139] = hangeulMongArray;
        mArrayMap[140] = hangeulMyoArray;
        mArrayMap[141] = hangeulMuArray; mArrayMap[142] = hangeulMugArray; mArrayMap[143] = hangeulMunArray; mArrayMap[144] = hangeulMulArray;
        mArrayMap[145] = hangeulMiArray; mArrayMap[146] = hangeulMinArray; mArrayMap[147] = hangeulMilArray;
        // Indices 148 to 173 hold the b block, starting with bag.
        mArrayMap[148] = hangeulBagArray; mArrayMap[149] = hangeulBanArray; mArrayMap[150] = hangeulBalArray; mArrayMap[151] = hangeulBangArray; mArrayMap[152] = hangeulBaeArray; mArrayMap[153] = hangeulBaegArray; mArrayMap[154] = hangeulBeonArray; mArrayMap[155] = hangeulBeolArray; mArrayMap[156] = hangeulBeomArray; mArrayMap[157] = hangeulBeobArray;
        mArrayMap[158] = hangeulByeogArray; mArrayMap[159] = hangeulByeonArray; mArrayMap[160] = hangeulByeolArray; mArrayMap[161] = hangeulByeongArray;
        mArrayMap[162] = hangeulBoArray; mArrayMap[163] = hangeulBogArray; mArrayMap[164] = hangeulBonArray; mArrayMap[165] = hangeulBongArray;
        mArrayMap[166] = hangeulBuArray; mArrayMap[167] = hangeulBugArray; mArrayMap[168] = hangeulBunArray; mArrayMap[169] = hangeulBulArray; mArrayMap[170] = hangeulBungArray;
        mArrayMap[171] = hangeulBiArray; mArrayMap[172] = hangeulBinArray; mArrayMap[173] = hangeulBingArray;
        // Indices 174 to 213 hold the s block. Ssang goes at 181, right after sang.
        mArrayMap[174] = hangeulSaArray; mArrayMap[175] = hangeulSagArray; mArrayMap[176] = hangeulSanArray; mArrayMap[177] = hangeulSalArray; mArrayMap[178] = hangeulSamArray; mArrayMap[179] = hangeulSabArray; mArrayMap[180] = hangeulSangArray; mArrayMap[181] = hangeulSsangArray; mArrayMap[182] = hangeulSaeArray; mArrayMap[183] = hangeulSaegArray; mArrayMap[184] = hangeulSaengArray;
        mArrayMap[185] = hangeulSeoArray; mArrayMap[186] = hangeulSeogArray; mArrayMap[187] = hangeulSeonArray; mArrayMap[188] = hangeulSeolArray; mArrayMap[189] = hangeulSeomArray; mArrayMap[190] = hangeulSeobArray; mArrayMap[191] = hangeulSeongArray; mArrayMap[192] = hangeulSeArray;
        mArrayMap[193] = hangeulSoArray; mArrayMap[194] = hangeulSogArray; mArrayMap[195] = hangeulSonArray; mArrayMap[196] = hangeulSolArray; mArrayMap[197] = hangeulSongArray;
        mArrayMap[198] = hangeulSoeArray;
        mArrayMap[199] = hangeulSuArray; mArrayMap[200] = hangeulSugArray; mArrayMap[201] = hangeulSunArray; mArrayMap[202] = hangeulSulArray; mArrayMap[203] = hangeulSungArray;
        mArrayMap[204] = hangeulSeulArray; mArrayMap[205] = hangeulSeubArray; mArrayMap[206] = hangeulSeungArray; mArrayMap[207] = hangeulSiArray;
        // Ssi takes 208, between si at 207 and sig at 209.
        mArrayMap[208] = hangeulSsiArray;
        mArrayMap[209] = hangeulSigArray;
        mArrayMap[210] = hangeulSinArray;
        mArrayMap[211] = hangeulSilArray;
        mArrayMap[212] = hangeulSimArray; mArrayMap[213] = hangeulSibArray;
        // Indices 214 to 277 hold the vowel-initial syllables. The w and y groups sit inside this
        // range, for example wa at 244 and yu at 260.
        mArrayMap[214] = hangeulAArray; mArrayMap[215] = hangeulAgArray; mArrayMap[216] = hangeulAnArray; mArrayMap[217] = hangeulAlArray; mArrayMap[218] = hangeulAmArray; mArrayMap[219] = hangeulAbArray; mArrayMap[220] = hangeulAngArray;
        mArrayMap[221] = hangeulAeArray; mArrayMap[222] = hangeulAegArray; mArrayMap[223] = hangeulAengArray;
        mArrayMap[224] = hangeulYaArray; mArrayMap[225] = hangeulYagArray; mArrayMap[226] = hangeulYangArray;
        mArrayMap[227] = hangeulEoArray; mArrayMap[228] = hangeulEogArray; mArrayMap[229] = hangeulEonArray; mArrayMap[230] = hangeulEomArray; mArrayMap[231] = hangeulEobArray;
        mArrayMap[232] = hangeulYeoArray; mArrayMap[233] = hangeulYeogArray; mArrayMap[234] = hangeulYeonArray; mArrayMap[235] = hangeulYeolArray; mArrayMap[236] = hangeulYeomArray; mArrayMap[237] = hangeulYeobArray; mArrayMap[238] = hangeulYeongArray;
        mArrayMap[239] = hangeulYeArray;
        mArrayMap[240] = hangeulOArray; mArrayMap[241] = hangeulOgArray; mArrayMap[242] = hangeulOnArray; mArrayMap[243] = hangeulOngArray;
        mArrayMap[244] = hangeulWaArray; mArrayMap[245] = hangeulWanArray; mArrayMap[246] = hangeulWalArray; mArrayMap[247] = hangeulWangArray;
        mArrayMap[248] = hangeulOeArray;
        mArrayMap[249] = hangeulYoArray; mArrayMap[250] = hangeulYogArray; mArrayMap[251] = hangeulYongArray;
        mArrayMap[252] = hangeulUArray; mArrayMap[253] = hangeulUgArray; mArrayMap[254] = hangeulUnArray; mArrayMap[255] = hangeulUlArray; mArrayMap[256] = hangeulUngArray;
        mArrayMap[257] = hangeulWonArray; mArrayMap[258] = hangeulWolArray;
        mArrayMap[259] = hangeulWiArray;
        mArrayMap[260] = hangeulYuArray; mArrayMap[261] = hangeulYugArray; mArrayMap[262] = hangeulYunArray; mArrayMap[263] = hangeulYulArray; mArrayMap[264] = hangeulYungArray;
        mArrayMap[265] = hangeulEunArray; mArrayMap[266] = hangeulEulArray; mArrayMap[267] = hangeulEumArray; mArrayMap[268] = hangeulEubArray; mArrayMap[269] = hangeulEungArray;
        mArrayMap[270] = hangeulUiArray;
        mArrayMap[271] = hangeulIArray; mArrayMap[272] = hangeulIgArray; mArrayMap[273] = hangeulInArray; mArrayMap[274] = hangeulIlArray; mArrayMap[275] = hangeulImArray; mArrayMap[276] = hangeulIbArray; mArrayMap[277] = hangeulIngArray;
        // Indices 278 to 312 hold the j block.
        mArrayMap[278] = hangeulJaArray; mArrayMap[279] = hangeulJagArray; mArrayMap[280] = hangeulJamArray; mArrayMap[281] = hangeulJabArray; mArrayMap[282] = hangeulJangArray; mArrayMap[283] = hangeulJaeArray; mArrayMap[284] = hangeulJaengArray;
        mArrayMap[285] = hangeulJeoArray; mArrayMap[286] = hangeulJeogArray; mArrayMap[287] = hangeulJeonArray; mArrayMap[288] = hangeulJeolArray; mArrayMap[289] = hangeulJeomArray; mArrayMap[290] = hangeulJeobArray; mArrayMap[291] = hangeulJeongArray; mArrayMap[292] = hangeulJeArray;
        mArrayMap[293] = hangeulJoArray; mArrayMap[294] = hangeulJogArray; mArrayMap[295] = hangeulJonArray; mArrayMap[296] = hangeulJolArray; mArrayMap[297] = hangeulJongArray;
        mArrayMap[298] = hangeulJwaArray;
        mArrayMap[299] = hangeulJuArray; mArrayMap[300] = hangeulJugArray; mArrayMap[301] = hangeulJunArray; mArrayMap[302] = hangeulJulArray; mArrayMap[303] = hangeulJungArray;
        mArrayMap[304] = hangeulJeulArray; mArrayMap[305] = hangeulJeubArray; mArrayMap[306] = hangeulJeungArray;
        mArrayMap[307] = hangeulJiArray; mArrayMap[308] = hangeulJigArray; mArrayMap[309] = hangeulJinArray; mArrayMap[310] = hangeulJilArray; mArrayMap[311] = hangeulJibArray; mArrayMap[312] = hangeulJingArray;
        // Indices 313 to 345 hold the ch block.
        mArrayMap[313] = hangeulChaArray; mArrayMap[314] = hangeulChanArray; mArrayMap[315] = hangeulChalArray; mArrayMap[316] = hangeulChamArray; mArrayMap[317] = hangeulChangArray; mArrayMap[318] = hangeulChaeArray; mArrayMap[319] = hangeulChaegArray;
        mArrayMap[320] = hangeulCheoArray; mArrayMap[321] = hangeulCheogArray; mArrayMap[322] = hangeulCheonArray; mArrayMap[323] = hangeulCheolArray; mArrayMap[324] = hangeulCheomArray; mArrayMap[325] = hangeulCheobArray; mArrayMap[326] = hangeulCheongArray; mArrayMap[327] = hangeulCheArray;
        mArrayMap[328] = hangeulChoArray; mArrayMap[329] = hangeulChogArray; mArrayMap[330] = hangeulChonArray; mArrayMap[331] = hangeulChongArray; mArrayMap[332] = hangeulChoeArray;
        mArrayMap[333] = hangeulChuArray; mArrayMap[334] = hangeulChugArray; mArrayMap[335] = hangeulChunArray; mArrayMap[336] = hangeulChulArray; mArrayMap[337] = hangeulChungArray;
        mArrayMap[338] = hangeulChwiArray;
        mArrayMap[339] = hangeulCheugArray;
        mArrayMap[340] = hangeulChiArray; mArrayMap[341] = hangeulChigArray; mArrayMap[342] = hangeulChinArray; mArrayMap[343] = hangeulChilArray; mArrayMap[344] = hangeulChimArray; mArrayMap[345] = hangeulChingArray;
        // Kwae fills slot 346 alone. The t block begins right after it.
        mArrayMap[346] = hangeulKwaeArray;
        // Indices 347 to 358 hold the t block.
        mArrayMap[347] = hangeulTaArray; mArrayMap[348] = hangeulTagArray; mArrayMap[349] = hangeulTanArray; mArrayMap[350] = hangeulTamArray; mArrayMap[351] = hangeulTabArray; mArrayMap[352] = hangeulTaeArray; mArrayMap[353] = hangeulTaegArray;
        mArrayMap[354] = hangeulToArray; mArrayMap[355] = hangeulTongArray; mArrayMap[356] = hangeulToeArray;
        mArrayMap[357] = hangeulTuArray;
        mArrayMap[358] = hangeulTeugArray;
        // Indices 359 to 372 hold the p block.
        mArrayMap[359] = hangeulPaArray; mArrayMap[360] = hangeulPanArray; mArrayMap[361] = hangeulPalArray; mArrayMap[362] = hangeulPaeArray; mArrayMap[363] = hangeulPaengArray;
        mArrayMap[364] = hangeulPyeonArray; mArrayMap[365] = hangeulPyeongArray;
        mArrayMap[366] = hangeulPyeArray;
        mArrayMap[367] = hangeulPoArray; mArrayMap[368] = hangeulPogArray;
        mArrayMap[369] = hangeulPyoArray;
        mArrayMap[370] = hangeulPumArray; mArrayMap[371] = hangeulPungArray;
        mArrayMap[372] = hangeulPilArray;
        // Indices 373 to 415 hold the h block. Hyang at 383 sits between haeng and heo.
        mArrayMap[373] = hangeulHaArray; mArrayMap[374] = hangeulHagArray; mArrayMap[375] = hangeulHanArray; mArrayMap[376] = hangeulHalArray; mArrayMap[377] = hangeulHamArray; mArrayMap[378] = hangeulHabArray; mArrayMap[379] = hangeulHangArray; mArrayMap[380] = hangeulHaeArray; mArrayMap[381] = hangeulHaegArray; mArrayMap[382] = hangeulHaengArray;
        mArrayMap[383] = hangeulHyangArray;
        mArrayMap[384] = hangeulHeoArray; mArrayMap[385] = hangeulHeonArray; mArrayMap[386] = hangeulHeomArray; mArrayMap[387] = hangeulHyeogArray; mArrayMap[388] = hangeulHyeonArray; mArrayMap[389] = hangeulHyeobArray; mArrayMap[390] = hangeulHyeongArray; mArrayMap[391] = hangeulHyeArray;
        mArrayMap[392] = hangeulHoArray; mArrayMap[393] = hangeulHonArray; mArrayMap[394] = hangeulHongArray;
        mArrayMap[395] = hangeulHwaArray; mArrayMap[396] = hangeulHwagArray; mArrayMap[397] = hangeulHwanArray; mArrayMap[398] = hangeulHwalArray; mArrayMap[399] = hangeulHwangArray; mArrayMap[400] = hangeulHoeArray; mArrayMap[401] = hangeulHoegArray; mArrayMap[402] = hangeulHoengArray;
        mArrayMap[403] = hangeulHyoArray; mArrayMap[404] = hangeulHuArray; mArrayMap[405] = hangeulHunArray; mArrayMap[406] = hangeulHwonArray; mArrayMap[407] = hangeulHwiArray; mArrayMap[408] = hangeulHyuArray;
        mArrayMap[409] = hangeulHeugArray; mArrayMap[410] = hangeulHeunArray; mArrayMap[411] = hangeulHeulArray; mArrayMap[412] = hangeulHeumArray; mArrayMap[413] = hangeulHeubArray; mArrayMap[414] = hangeulHeungArray;
        // This is the last slot, 415, which is exactly the array size of 416 minus one. A new
        // entry after it needs a larger array, or the write throws ArrayIndexOutOfBoundsException.
        mArrayMap[415] = hangeulHuiArray;

        // The logged length is the array size fixed above, so it always prints 416. It does not
        // count filled slots, so a slot left null would not show up in this number. The text
        // before the length is a plain literal and is not computed.
        Log.i("NamingActivity", "::: 2884 mArrayMap.length = " + mArrayMap.length);
    }
}
