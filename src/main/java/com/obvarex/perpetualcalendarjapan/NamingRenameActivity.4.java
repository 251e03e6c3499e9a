package com.obvarex.perpetualcalendarjapan;

import android.util.Log;

import base.BaseActivity;

/**
 * Loads the Hanja property string arrays, one per syllable, from resources
 * and collects them into mArrayMapProperty.
 */
public class NamingRenameActivity extends BaseActivity {
    public String[][] cachedPropertyArrays;
    /**
     * The outer index is a syllable slot from 0 to 415, set by 음스트링어레이소속성. Each inner array is the
     * one returned for that syllable's resource, so inner lengths can differ from slot to slot.
     * Holds null until that method has run.
     */
    public String[][] mArrayMapProperty;

    /**
     * Builds a new mArrayMapProperty with 416 slots, one String[] per syllable resource, in the
     * same order as the loads below. Every getStringArray call runs synchronously on the calling
     * thread, so one call of this method does 416 resource lookups before it returns. Calling it
     * again repeats all of them and replaces the field with a new outer array rather than updating
     * the old one.
     */
    public final void 음스트링어레이소속성() {
		// getStringArray throws Resources.NotFoundException when an id does not resolve, which
		// ends the method before mArrayMapProperty is touched. A string-array with no items comes
		// back as an empty array, not null. This ㄱ group of 54 loads becomes slots 0–53.
		String[] 가속성 = getResources().getStringArray(R.array.ga_property);
		String[] 각속성 = getResources().getStringArray(R.array.gag_property);
		String[] 간속성 = getResources().getStringArray(R.array.gan_property);
		String[] 갈속성 = getResources().getStringArray(R.array.gal_property);
		String[] 감속성 = getResources().getStringArray(R.array.gam_property);
		String[] 갑속성 = getResources().getStringArray(R.array.gab_property);		
		String[] 강속성 = getResources().getStringArray(R.array.gang_property);
		
		String[] 개속성 = getResources().getStringArray(R.array.gae_property);
		String[] 객속성 = getResources().getStringArray(R.array.gaeg_property);
		String[] 갱속성 = getResources().getStringArray(R.array.gaeng_property);
		
		String[] 거속성 = getResources().getStringArray(R.array.geo_property);
		String[] 건속성 = getResources().getStringArray(R.array.geon_property);
		String[] 걸속성 = getResources().getStringArray(R.array.geol_property);
		String[] 검속성 = getResources().getStringArray(R.array.geom_property);
		String[] 게속성 = getResources().getStringArray(R.array.ge_property);
		String[] 격속성 = getResources().getStringArray(R.array.gyeog_property);
		String[] 견속성 = getResources().getStringArray(R.array.gyeon_property);
		String[] 결속성 = getResources().getStringArray(R.array.gyeol_property);
		String[] 겸속성 = getResources().getStringArray(R.array.gyeom_property);
		String[] 경속성 = getResources().getStringArray(R.array.gyeong_property);
		String[] 계속성 = getResources().getStringArray(R.array.gye_property);

		String[] 고속성 = getResources().getStringArray(R.array.go_property);
		String[] 곡속성 = getResources().getStringArray(R.array.gog_property);
		String[] 곤속성 = getResources().getStringArray(R.array.gon_property);
		String[] 골속성 = getResources().getStringArray(R.array.gol_property);
		String[] 공속성 = getResources().getStringArray(R.array.gong_property);
		
		String[] 과속성 = getResources().getStringArray(R.array.gwa_property);
		String[] 곽속성 = getResources().getStringArray(R.array.gwag_property);
		String[] 관속성 = getResources().getStringArray(R.array.gwan_property);
		String[] 괄속성 = getResources().getStringArray(R.array.gwal_property);
		String[] 광속성 = getResources().getStringArray(R.array.gwang_property);
		String[] 괘속성 = getResources().getStringArray(R.array.gwae_property);
		
		String[] 괴속성 = getResources().getStringArray(R.array.goe_property);
		String[] 굉속성 = getResources().getStringArray(R.array.goeng_property);
		String[] 교속성 = getResources().getStringArray(R.array.gyo_property);
		String[] 구속성 = getResources().getStringArray(R.array.gu_property);
		String[] 국속성 = getResources().getStringArray(R.array.gug_property);
		String[] 군속성 = getResources().getStringArray(R.array.gun_property);
		String[] 굴속성 = getResources().getStringArray(R.array.gul_property);
		String[] 궁속성 = getResources().getStringArray(R.array.gung_property);
		String[] 권속성 = getResources().getStringArray(R.array.gwon_property);
		String[] 궐속성 = getResources().getStringArray(R.array.gwol_property);
		String[] 궤속성 = getResources().getStringArray(R.array.gwe_property);
		String[] 귀속성 = getResources().getStringArray(R.array.gwi_property);
		String[] 규속성 = getResources().getStringArray(R.array.gyu_property);
		String[] 균속성 = getResources().getStringArray(R.array.gyun_property);
		String[] 극속성 = getResources().getStringArray(R.array.geug_property);
		String[] 근속성 = getResources().getStringArray(R.array.geun_property);
		String[] 금속성 = getResources().getStringArray(R.array.geum_property);
		String[] 급속성 = getResources().getStringArray(R.array.geub_property);
		String[] 긍속성 = getResources().getStringArray(R.array.geung_property);
		String[] 기속성 = getResources().getStringArray(R.array.gi_property);
		String[] 긴속성 = getResources().getStringArray(R.array.gin_property);
		String[] 길속성 = getResources().getStringArray(R.array.gil_property);
		
		
		// This ㄴ group of 20 loads becomes slots 54–73. Here 늘 is loaded before 농, and the stores
		// keep that same order.
		String[] 나속성 = getResources().getStringArray(R.array.na_property);
		String[] 낙속성 = getResources().getStringArray(R.array.nag_property);
		String[] 난속성 = getResources().getStringArray(R.array.nan_property);
		String[] 날속성 = getResources().getStringArray(R.array.nal_property);
		String[] 남속성 = getResources().getStringArray(R.array.nam_property);
		String[] 납속성 = getResources().getStringArray(R.array.nab_property);
		String[] 낭속성 = getResources().getStringArray(R.array.nang_property);
		String[] 내속성 = getResources().getStringArray(R.array.nae_property);
		String[] 녀속성 = getResources().getStringArray(R.array.nyeo_property);
		String[] 년속성 = getResources().getStringArray(R.array.nyeon_property);
		String[] 념속성 = getResources().getStringArray(R.array.nyeom_property);
		String[] 녕속성 = getResources().getStringArray(R.array.nyeong_property);
		String[] 노속성 = getResources().getStringArray(R.array.no_property);
		String[] 녹속성 = getResources().getStringArray(R.array.nog_property);
		String[] 논속성 = getResources().getStringArray(R.array.non_property);
		String[] 늘속성 = getResources().getStringArray(R.array.neul_property);
		String[] 농속성 = getResources().getStringArray(R.array.nong_property);
		String[] 뉴속성 = getResources().getStringArray(R.array.nyu_property);
		String[] 능속성 = getResources().getStringArray(R.array.neung_property);
		String[] 니속성 = getResources().getStringArray(R.array.ni_property);
		
		
		// This ㄷ group of 17 loads becomes slots 74–90.
		String[] 다속성 = getResources().getStringArray(R.array.da_property);
		String[] 단속성 = getResources().getStringArray(R.array.dan_property);
		String[] 달속성 = getResources().getStringArray(R.array.dal_property);
		String[] 담속성 = getResources().getStringArray(R.array.dam_property);
		String[] 답속성 = getResources().getStringArray(R.array.dab_property);
		String[] 당속성 = getResources().getStringArray(R.array.dang_property);
		String[] 대속성 = getResources().getStringArray(R.array.dae_property);

		String[] 덕속성 = getResources().getStringArray(R.array.deog_property);
		String[] 도속성 = getResources().getStringArray(R.array.do__property);
		String[] 독속성 = getResources().getStringArray(R.array.dog_property);
		String[] 돈속성 = getResources().getStringArray(R.array.don_property);
		String[] 돌속성 = getResources().getStringArray(R.array.dol_property);
		String[] 동속성 = getResources().getStringArray(R.array.dong_property);
		String[] 두속성 = getResources().getStringArray(R.array.du_property);
		String[] 둔속성 = getResources().getStringArray(R.array.dun_property);
		String[] 득속성 = getResources().getStringArray(R.array.deug_property);
		String[] 등속성 = getResources().getStringArray(R.array.deung_property);

		// This ㄹ group of 36 loads becomes slots 91–126.
		String[] 라속성 = getResources().getStringArray(R.array.la_property);
		String[] 락속성 = getResources().getStringArray(R.array.lag_property);
		String[] 란속성 = getResources().getStringArray(R.array.lan_property);
		String[] 람속성 = getResources().getStringArray(R.array.lam_property);
		String[] 랑속성 = getResources().getStringArray(R.array.lang_property);
		String[] 래속성 = getResources().getStringArray(R.array.lae_property);
		String[] 랭속성 = getResources().getStringArray(R.array.laeng_property);
		String[] 략속성 = getResources().getStringArray(R.array.lyag_property);
		String[] 량속성 = getResources().getStringArray(R.array.lyang_property);
		String[] 려속성 = getResources().getStringArray(R.array.lyeo_property);
		String[] 력속성 = getResources().getStringArray(R.array.lyeog_property);
		String[] 련속성 = getResources().getStringArray(R.array.lyeon_property);
		String[] 렬속성 = getResources().getStringArray(R.array.lyeol_property);
		String[] 렴속성 = getResources().getStringArray(R.array.lyeom_property);
		String[] 렵속성 = getResources().getStringArray(R.array.lyeob_property);
		String[] 령속성 = getResources().getStringArray(R.array.lyeong_property);
		String[] 례속성 = getResources().getStringArray(R.array.lye_property);
		String[] 로속성 = getResources().getStringArray(R.array.lo_property);
		String[] 록속성 = getResources().getStringArray(R.array.log_property);
		String[] 론속성 = getResources().getStringArray(R.array.lon_property);
		String[] 롱속성 = getResources().getStringArray(R.array.long__property);
		String[] 뢰속성 = getResources().getStringArray(R.array.loe_property);
		String[] 료속성 = getResources().getStringArray(R.array.lyo_property);
		String[] 룡속성 = getResources().getStringArray(R.array.lyong_property);
		String[] 루속성 = getResources().getStringArray(R.array.lu_property);
		String[] 류속성 = getResources().getStringArray(R.array.lyu_property);
		String[] 륙속성 = getResources().getStringArray(R.array.lyug_property);
		String[] 륜속성 = getResources().getStringArray(R.array.lyun_property);
		String[] 률속성 = getResources().getStringArray(R.array.lyul_property);
		String[] 륭속성 = getResources().getStringArray(R.array.lyung_property);
		String[] 름속성 = getResources().getStringArray(R.array.leum_property);
		String[] 릉속성 = getResources().getStringArray(R.array.leung_property);
		String[] 리속성 = getResources().getStringArray(R.array.li_property);
		String[] 린속성 = getResources().getStringArray(R.array.lin_property);
		String[] 림속성 = getResources().getStringArray(R.array.lim_property);
		String[] 립속성 = getResources().getStringArray(R.array.lib_property);


		// This ㅁ group of 21 loads becomes slots 127–147.
		String[] 마속성 = getResources().getStringArray(R.array.ma_property);
		String[] 막속성 = getResources().getStringArray(R.array.mag_property);
		String[] 만속성 = getResources().getStringArray(R.array.man_property);
		String[] 말속성 = getResources().getStringArray(R.array.mal_property);
		String[] 망속성 = getResources().getStringArray(R.array.mang_property);
		String[] 매속성 = getResources().getStringArray(R.array.mae_property);
		String[] 맥속성 = getResources().getStringArray(R.array.maeg_property);
		String[] 맹속성 = getResources().getStringArray(R.array.maeng_property);

		String[] 면속성 = getResources().getStringArray(R.array.myeon_property);
		String[] 명속성 = getResources().getStringArray(R.array.myeong_property);
		String[] 모속성 = getResources().getStringArray(R.array.mo_property);
		String[] 목속성 = getResources().getStringArray(R.array.mog_property);
		String[] 몽속성 = getResources().getStringArray(R.array.mong_property);
		String[] 묘속성 = getResources().getStringArray(R.array.myo_property);
		String[] 무속성 = getResources().getStringArray(R.array.mu_property);
		String[] 묵속성 = getResources().getStringArray(R.array.mug_property);
		String[] 문속성 = getResources().getStringArray(R.array.mun_property);
		String[] 물속성 = getResources().getStringArray(R.array.mul_property);
		String[] 미속성 = getResources().getStringArray(R.array.mi_property);
		String[] 민속성 = getResources().getStringArray(R.array.min_property);
		String[] 밀속성 = getResources().getStringArray(R.array.mil_property);

		// This ㅂ group of 26 loads becomes slots 148–173.
		String[] 박속성 = getResources().getStringArray(R.array.bag_property);
		String[] 반속성 = getResources().getStringArray(R.array.ban_property);
		String[] 발속성 = getResources().getStringArray(R.array.bal_property);
		String[] 방속성 = getResources().getStringArray(R.array.bang_property);
		String[] 배속성 = getResources().getStringArray(R.array.bae_property);
		String[] 백속성 = getResources().getStringArray(R.array.baeg_property);
		String[] 번속성 = getResources().getStringArray(R.array.beon_property);
		String[] 벌속성 = getResources().getStringArray(R.array.beol_property);
		String[] 범속성 = getResources().getStringArray(R.array.beom_property);
		String[] 법속성 = getResources().getStringArray(R.array.beob_property);
		String[] 벽속성 = getResources().getStringArray(R.array.byeog_property);
		String[] 변속성 = getResources().getStringArray(R.array.byeon_property);
		String[] 별속성 = getResources().getStringArray(R.array.byeol_property);
		String[] 병속성 = getResources().getStringArray(R.array.byeong_property);
		String[] 보속성 = getResources().getStringArray(R.array.bo_property);
		String[] 복속성 = getResources().getStringArray(R.array.bog_property);
		String[] 본속성 = getResources().getStringArray(R.array.bon_property);
		String[] 봉속성 = getResources().getStringArray(R.array.bong_property);
		String[] 부속성 = getResources().getStringArray(R.array.bu_property);
		String[] 북속성 = getResources().getStringArray(R.array.bug_property);
		String[] 분속성 = getResources().getStringArray(R.array.bun_property);
		String[] 불속성 = getResources().getStringArray(R.array.bul_property);
		String[] 붕속성 = getResources().getStringArray(R.array.bung_property);
		String[] 비속성 = getResources().getStringArray(R.array.bi_property);
		String[] 빈속성 = getResources().getStringArray(R.array.bin_property);
		String[] 빙속성 = getResources().getStringArray(R.array.bing_property);

		// This ㅅ group of 40 loads becomes slots 174–213, including 쌍 and 씨 placed out of
		// code-point order.
		String[] 사속성 = getResources().getStringArray(R.array.sa_property);
		String[] 삭속성 = getResources().getStringArray(R.array.sag_property);
		String[] 산속성 = getResources().getStringArray(R.array.san_property);
		String[] 살속성 = getResources().getStringArray(R.array.sal_property);
		String[] 삼속성 = getResources().getStringArray(R.array.sam_property);
		String[] 삽속성 = getResources().getStringArray(R.array.sab_property);
		String[] 상속성 = getResources().getStringArray(R.array.sang_property);
		String[] 쌍속성 = getResources().getStringArray(R.array.ssang_property);
		String[] 새속성 = getResources().getStringArray(R.array.sae_property);
		String[] 색속성 = getResources().getStringArray(R.array.saeg_property);
		String[] 생속성 = getResources().getStringArray(R.array.saeng_property);
		String[] 서속성 = getResources().getStringArray(R.array.seo_property);
		String[] 석속성 = getResources().getStringArray(R.array.seog_property);
		String[] 선속성 = getResources().getStringArray(R.array.seon_property);
		String[] 설속성 = getResources().getStringArray(R.array.seol_property);
		String[] 섬속성 = getResources().getStringArray(R.array.seom_property);
		String[] 섭속성 = getResources().getStringArray(R.array.seob_property);
		String[] 성속성 = getResources().getStringArray(R.array.seong__property);
		String[] 세속성 = getResources().getStringArray(R.array.se_property);
		String[] 소속성 = getResources().getStringArray(R.array.so_property);
		String[] 속속성 = getResources().getStringArray(R.array.sog_property);
		String[] 손속성 = getResources().getStringArray(R.array.son_property);
		String[] 솔속성 = getResources().getStringArray(R.array.sol_property);
		String[] 송속성 = getResources().getStringArray(R.array.song_property);
		String[] 쇠속성 = getResources().getStringArray(R.array.soe_property);
		String[] 수속성 = getResources().getStringArray(R.array.su_property);
		String[] 숙속성 = getResources().getStringArray(R.array.sug_property);
		String[] 순속성 = getResources().getStringArray(R.array.sun_property);
		String[] 술속성 = getResources().getStringArray(R.array.sul_property);
		String[] 숭속성 = getResources().getStringArray(R.array.sung_property);
		String[] 슬속성 = getResources().getStringArray(R.array.seul_property);
		String[] 습속성 = getResources().getStringArray(R.array.seub_property);
		String[] 승속성 = getResources().getStringArray(R.array.seung_property);
		String[] 시속성 = getResources().getStringArray(R.array.si_property);
		String[] 씨속성 = getResources().getStringArray(R.array.ssi_property);
		String[] 식속성 = getResources().getStringArray(R.array.sig_property);
		String[] 신속성 = getResources().getStringArray(R.array.sin_property);
		String[] 실속성 = getResources().getStringArray(R.array.sil_property);
		String[] 심속성 = getResources().getStringArray(R.array.sim_property);
		String[] 십속성 = getResources().getStringArray(R.array.sib_property);


		// This ㅇ group is the largest, with 64 loads that become slots 214–277.
		String[] 아속성 = getResources().getStringArray(R.array.a_property);
		String[] 악속성 = getResources().getStringArray(R.array.ag_property);
		String[] 안속성 = getResources().getStringArray(R.array.an_property);
		String[] 알속성 = getResources().getStringArray(R.array.al_property);
		String[] 암속성 = getResources().getStringArray(R.array.am_property);
		String[] 압속성 = getResources().getStringArray(R.array.ab_property);
		String[] 앙속성 = getResources().getStringArray(R.array.ang_property);
		String[] 애속성 = getResources().getStringArray(R.array.ae_property);
		String[] 액속성 = getResources().getStringArray(R.array.aeg_property);
		String[] 앵속성 = getResources().getStringArray(R.array.aeng_property);
		String[] 야속성 = getResources().getStringArray(R.array.ya_property);
		String[] 약속성 = getResources().getStringArray(R.array.yag_property);
		String[] 양속성 = getResources().getStringArray(R.array.yang_property);
		String[] 어속성 = getResources().getStringArray(R.array.eo_property);
		String[] 억속성 = getResources().getStringArray(R.array.eog_property);
		String[] 언속성 = getResources().getStringArray(R.array.eon_property);
		String[] 엄속성 = getResources().getStringArray(R.array.eom_property);
		String[] 업속성 = getResources().getStringArray(R.array.eob_property);
		String[] 여속성 = getResources().getStringArray(R.array.yeo_property);
		String[] 역속성 = getResources().getStringArray(R.array.yeog_property);
		String[] 연속성 = getResources().getStringArray(R.array.yeon_property);
		String[] 열속성 = getResources().getStringArray(R.array.yeol_property);
		String[] 염속성 = getResources().getStringArray(R.array.yeom_property);
		String[] 엽속성 = getResources().getStringArray(R.array.yeob_property);
		String[] 영속성 = getResources().getStringArray(R.array.yeong_property);
		String[] 예속성 = getResources().getStringArray(R.array.ye_property);
		String[] 오속성 = getResources().getStringArray(R.array.o_property);
		String[] 옥속성 = getResources().getStringArray(R.array.og_property);
		String[] 온속성 = getResources().getStringArray(R.array.on_property);
		String[] 옹속성 = getResources().getStringArray(R.array.ong_property);
		String[] 와속성 = getResources().getStringArray(R.array.wa_property);
		String[] 완속성 = getResources().getStringArray(R.array.wan_property);
		String[] 왈속성 = getResources().getStringArray(R.array.wal_property);
		String[] 왕속성 = getResources().getStringArray(R.array.wang_property);
		String[] 외속성 = getResources().getStringArray(R.array.oe_property);
		String[] 요속성 = getResources().getStringArray(R.array.yo_property);
		String[] 욕속성 = getResources().getStringArray(R.array.yog_property);
		String[] 용속성 = getResources().getStringArray(R.array.yong_property);
		String[] 우속성 = getResources().getStringArray(R.array.u_property);
		String[] 욱속성 = getResources().getStringArray(R.array.ug_property);
		String[] 운속성 = getResources().getStringArray(R.array.un_property);
		String[] 울속성 = getResources().getStringArray(R.array.ul_property);
		String[] 웅속성 = getResources().getStringArray(R.array.ung_property);
		String[] 원속성 = getResources().getStringArray(R.array.won_property);
		String[] 월속성 = getResources().getStringArray(R.array.wol_property);
		String[] 위속성 = getResources().getStringArray(R.array.wi_property);
		String[] 유속성 = getResources().getStringArray(R.array.yu_property);
		String[] 육속성 = getResources().getStringArray(R.array.yug_property);
		String[] 윤속성 = getResources().getStringArray(R.array.yun_property);
		String[] 율속성 = getResources().getStringArray(R.array.yul_property);
		String[] 융속성 = getResources().getStringArray(R.array.yung_property);
		String[] 은속성 = getResources().getStringArray(R.array.eun_property);
		String[] 을속성 = getResources().getStringArray(R.array.eul_property);
		String[] 음속성 = getResources().getStringArray(R.array.eum_property);
		String[] 읍속성 = getResources().getStringArray(R.array.eub_property);
		String[] 응속성 = getResources().getStringArray(R.array.eung_property);
		String[] 의속성 = getResources().getStringArray(R.array.ui_property);
		String[] 이속성 = getResources().getStringArray(R.array.i_property);
		String[] 익속성 = getResources().getStringArray(R.array.ig_property);
		String[] 인속성 = getResources().getStringArray(R.array.in_property);
		String[] 일속성 = getResources().getStringArray(R.array.il_property);
		String[] 임속성 = getResources().getStringArray(R.array.im_property);
		String[] 입속성 = getResources().getStringArray(R.array.ib_property);
		String[] 잉속성 = getResources().getStringArray(R.array.ing_property);

		// This ㅈ group of 35 loads becomes slots 278–312.
		String[] 자속성 = getResources().getStringArray(R.array.ja_property);
		String[] 작속성 = getResources().getStringArray(R.array.jag_property);
		String[] 잠속성 = getResources().getStringArray(R.array.jam_property);
		String[] 잡속성 = getResources().getStringArray(R.array.jab_property);
		String[] 장속성 = getResources().getStringArray(R.array.jang_property);
		String[] 재속성 = getResources().getStringArray(R.array.jae_property);
		String[] 쟁속성 = getResources().getStringArray(R.array.jaeng_property);
		String[] 저속성 = getResources().getStringArray(R.array.jeo_property);
		String[] 적속성 = getResources().getStringArray(R.array.jeog_property);
		String[] 전속성 = getResources().getStringArray(R.array.jeon_property);
		String[] 절속성 = getResources().getStringArray(R.array.jeol_property);
		String[] 점속성 = getResources().getStringArray(R.array.jeom_property);
		String[] 접속성 = getResources().getStringArray(R.array.jeob_property);
		String[] 정속성 = getResources().getStringArray(R.array.jeong_property);
		String[] 제속성 = getResources().getStringArray(R.array.je_property);
		String[] 조속성 = getResources().getStringArray(R.array.jo_property);
		String[] 족속성 = getResources().getStringArray(R.array.jog_property);
		String[] 존속성 = getResources().getStringArray(R.array.jon_property);
		String[] 졸속성 = getResources().getStringArray(R.array.jol_property);
		String[] 종속성 = getResources().getStringArray(R.array.jong_property);
		String[] 좌속성 = getResources().getStringArray(R.array.jwa_property);
		String[] 주속성 = getResources().getStringArray(R.array.ju_property);
		String[] 죽속성 = getResources().getStringArray(R.array.jug_property);
		String[] 준속성 = getResources().getStringArray(R.array.jun_property);
		String[] 줄속성 = getResources().getStringArray(R.array.jul_property);
		String[] 중속성 = getResources().getStringArray(R.array.jung_property);
		String[] 즐속성 = getResources().getStringArray(R.array.jeul_property);
		String[] 즙속성 = getResources().getStringArray(R.array.jeub_property);
		String[] 증속성 = getResources().getStringArray(R.array.jeung_property);
		String[] 지속성 = getResources().getStringArray(R.array.ji_property);
		String[] 직속성 = getResources().getStringArray(R.array.jig_property);
		String[] 진속성 = getResources().getStringArray(R.array.jin_property);
		String[] 질속성 = getResources().getStringArray(R.array.jil_property);
		String[] 집속성 = getResources().getStringArray(R.array.jib_property);
		String[] 징속성 = getResources().getStringArray(R.array.jing_property);
		

		// This ㅊ group of 33 loads becomes slots 313–345.
		String[] 차속성 = getResources().getStringArray(R.array.cha_property);
		String[] 찬속성 = getResources().getStringArray(R.array.chan_property);
		String[] 찰속성 = getResources().getStringArray(R.array.chal_property);
		String[] 참속성 = getResources().getStringArray(R.array.cham_property);
		String[] 창속성 = getResources().getStringArray(R.array.chang_property);
		String[] 채속성 = getResources().getStringArray(R.array.chae_property);
		String[] 책속성 = getResources().getStringArray(R.array.chaeg_property);
		String[] 처속성 = getResources().getStringArray(R.array.cheo_property);
		String[] 척속성 = getResources().getStringArray(R.array.cheog_property);
		String[] 천속성 = getResources().getStringArray(R.array.cheon_property);
		String[] 철속성 = getResources().getStringArray(R.array.cheol_property);
		String[] 첨속성 = getResources().getStringArray(R.array.cheom_property);
		String[] 첩속성 = getResources().getStringArray(R.array.cheob_property);
		String[] 청속성 = getResources().getStringArray(R.array.cheong_property);
		String[] 체속성 = getResources().getStringArray(R.array.che_property);
		String[] 초속성 = getResources().getStringArray(R.array.cho_property);
		String[] 촉속성 = getResources().getStringArray(R.array.chog_property);
		String[] 촌속성 = getResources().getStringArray(R.array.chon_property);
		String[] 총속성 = getResources().getStringArray(R.array.chong_property);
		String[] 최속성 = getResources().getStringArray(R.array.choe_property);
		String[] 추속성 = getResources().getStringArray(R.array.chu_property);
		String[] 축속성 = getResources().getStringArray(R.array.chug_property);
		String[] 춘속성 = getResources().getStringArray(R.array.chun_property);
		String[] 출속성 = getResources().getStringArray(R.array.chul_property);
		String[] 충속성 = getResources().getStringArray(R.array.chung_property);
		String[] 취속성 = getResources().getStringArray(R.array.chwi_property);
		String[] 측속성 = getResources().getStringArray(R.array.cheug_property);
		String[] 치속성 = getResources().getStringArray(R.array.chi_property);
		String[] 칙속성 = getResources().getStringArray(R.array.chig_property);
		String[] 친속성 = getResources().getStringArray(R.array.chin_property);
		String[] 칠속성 = getResources().getStringArray(R.array.chil_property);
		String[] 침속성 = getResources().getStringArray(R.array.chim_property);
		String[] 칭속성 = getResources().getStringArray(R.array.ching_property);
		
		// 쾌 is the only syllable loaded for ㅋ, so it alone takes slot 346.
		String[] 쾌속성 = getResources().getStringArray(R.array.kwae_property);

		// This ㅌ group of 12 loads becomes slots 347–358.
		String[] 타속성 = getResources().getStringArray(R.array.ta_property);
		String[] 탁속성 = getResources().getStringArray(R.array.tag_property);
		String[] 탄속성 = getResources().getStringArray(R.array.tan_property);
		String[] 탐속성 = getResources().getStringArray(R.array.tam_property);
		String[] 탑속성 = getResources().getStringArray(R.array.tab_property);
		String[] 태속성 = getResources().getStringArray(R.array.tae_property);
		String[] 택속성 = getResources().getStringArray(R.array.taeg_property);
		String[] 토속성 = getResources().getStringArray(R.array.to_property);
		String[] 통속성 = getResources().getStringArray(R.array.tong_property);
		String[] 퇴속성 = getResources().getStringArray(R.array.toe_property);
		String[] 투속성 = getResources().getStringArray(R.array.tu_property);
		String[] 특속성 = getResources().getStringArray(R.array.teug_property);
		
		// This ㅍ group of 14 loads becomes slots 359–372.
		String[] 파속성 = getResources().getStringArray(R.array.pa_property);
		String[] 판속성 = getResources().getStringArray(R.array.pan_property);
		String[] 팔속성 = getResources().getStringArray(R.array.pal_property);
		String[] 패속성 = getResources().getStringArray(R.array.pae_property);
		String[] 팽속성 = getResources().getStringArray(R.array.paeng_property);
		String[] 편속성 = getResources().getStringArray(R.array.pyeon_property);
		String[] 평속성 = getResources().getStringArray(R.array.pyeong_property);
		String[] 폐속성 = getResources().getStringArray(R.array.pye_property);
		String[] 포속성 = getResources().getStringArray(R.array.po_property);
		String[] 폭속성 = getResources().getStringArray(R.array.pog_property);
		String[] 표속성 = getResources().getStringArray(R.array.pyo_property);
		String[] 품속성 = getResources().getStringArray(R.array.pum_property);
		String[] 풍속성 = getResources().getStringArray(R.array.pung_property);
		String[] 필속성 = getResources().getStringArray(R.array.pil_property);
		
		// This ㅎ group of 43 loads becomes slots 373–415. Its last entry fills the final slot, so
		// 416 in total.
		String[] 하속성 = getResources().getStringArray(R.array.ha_property);
		String[] 학속성 = getResources().getStringArray(R.array.hag_property);
		String[] 한속성 = getResources().getStringArray(R.array.han_property);
		String[] 할속성 = getResources().getStringArray(R.array.hal_property);
		String[] 함속성 = getResources().getStringArray(R.array.ham_property);
		String[] 합속성 = getResources().getStringArray(R.array.hab_property);
		String[] 항속성 = getResources().getStringArray(R.array.hang_property);
		String[] 해속성 = getResources().getStringArray(R.array.hae_property);
		String[] 핵속성 = getResources().getStringArray(R.array.haeg_property);
		String[] 행속성 = getResources().getStringArray(R.array.haeng_property);
		String[] 향속성 = getResources().getStringArray(R.array.hyang_property);
		String[] 허속성 = getResources().getStringArray(R.array.heo_property);
		String[] 헌속성 = getResources().getStringArray(R.array.heon_property);
		String[] 험속성 = getResources().getStringArray(R.array.heom_property);
		String[] 혁속성 = getResources().getStringArray(R.array.hyeog_property);
		String[] 현속성 = getResources().getStringArray(R.array.hyeon_property);
		String[] 협속성 = getResources().getStringArray(R.array.hyeob_property);
		String[] 형속성 = getResources().getStringArray(R.array.hyeong_property);
		String[] 혜속성 = getResources().getStringArray(R.array.hye_property);
		String[] 호속성 = getResources().getStringArray(R.array.ho_property);
		String[] 혼속성 = getResources().getStringArray(R.array.hon_property);
		String[] 홍속성 = getResources().getStringArray(R.array.hong_property);
		String[] 화속성 = getResources().getStringArray(R.array.hwa_property);
		String[] 확속성 = getResources().getStringArray(R.array.hwag_property);
		String[] 환속성 = getResources().getStringArray(R.array.hwan_property);
		String[] 활속성 = getResources().getStringArray(R.array.hwal_property);
		String[] 황속성 = getResources().getStringArray(R.array.hwang_property);
		String[] 회속성 = getResources().getStringArray(R.array.hoe_property);
		String[] 획속성 = getResources().getStringArray(R.array.hoeg_property);
		String[] 횡속성 = getResources().getStringArray(R.array.hoeng_property);
		String[] 효속성 = getResources().getStringArray(R.array.hyo_property);
		String[] 후속성 = getResources().getStringArray(R.array.hu_property);
		String[] 훈속성 = getResources().getStringArray(R.array.hun_property);
		String[] 훤속성 = getResources().getStringArray(R.array.hwon_property);
		String[] 휘속성 = getResources().getStringArray(R.array.hwi_property);
		String[] 휴속성 = getResources().getStringArray(R.array.hyu_property);
		String[] 흑속성 = getResources().getStringArray(R.array.heug_property);
		String[] 흔속성 = getResources().getStringArray(R.array.heun_property);
		String[] 흘속성 = getResources().getStringArray(R.array.heul_property);
		String[] 흠속성 = getResources().getStringArray(R.array.heum_property);
		String[] 흡속성 = getResources().getStringArray(R.array.heub_property);
		String[] 흥속성 = getResources().getStringArray(R.array.heung_property);
		String[] 희속성 = getResources().getStringArray(R.array.hui_property);


		/* 한자 속성 데이터 문자열 배열에 선언 */
		Log.i("NamingRenameActivity", ":::2166 한자 속성 xml 데이타 문자열 배열에 선언.. 완료.");
		// The size 416 must match the number of stores below, one per array loaded above. A store
		// at index 416 or higher would throw ArrayIndexOutOfBoundsException, and a slot never
		// stored stays null. Adding or removing a syllable therefore means changing this size, the
		// load and the store together. The field is reassigned only here, after every load has
		// returned. If any getStringArray call throws, the method leaves before this line and the
		// field keeps its previous value. From here to the last store, the field refers to a
		// partly filled array whose later slots are still null.
		mArrayMapProperty = new String[416][];

		// The slot number is the syllable's position in the load order, so the first syllable of
		// each initial group marks a boundary: 가 → 0, 나 → 54, 다 → 74, 라 → 91, 마 → 127, 박 → 148, 사
		// → 174, 아 → 214, 자 → 278, 차 → 313, 쾌 → 346, 타 → 347, 파 → 359, 하 → 373, and 희 → 415, the
		// last slot. Inserting a syllable anywhere shifts every later slot by one.
		mArrayMapProperty[0] = 가속성;
		mArrayMapProperty[1] = 각속성;
		mArrayMapProperty[2] = 간속성;
		mArrayMapProperty[3] = 갈속성;
		mArrayMapProperty[4] = 감속성;
		mArrayMapProperty[5] = 갑속성;
		mArrayMapProperty[6] = 강속성;
		mArrayMapProperty[7] = 개속성;
		mArrayMapProperty[8] = 객속성;
		mArrayMapProperty[9] = 갱속성;
		mArrayMapProperty[10] = 거속성;
		mArrayMapProperty[11] = 건속성;
		mArrayMapProperty[12] = 걸속성;
		mArrayMapProperty[13] = 검속성;
		mArrayMapProperty[14] = 게속성;
		mArrayMapProperty[15] = 격속성;
		mArrayMapProperty[16] = 견속성;
		mArrayMapProperty[17] = 결속성;
		mArrayMapProperty[18] = 겸속성;
		mArrayMapProperty[19] = 경속성;
		mArrayMapProperty[20] = 계속성;
		mArrayMapProperty[21] = 고속성;
		mArrayMapProperty[22] = 곡속성;
		mArrayMapProperty[23] = 곤속성;
		mArrayMapProperty[24] = 골속성;
		mArrayMapProperty[25] = 공속성;
		mArrayMapProperty[26] = 과속성;
		mArrayMapProperty[27] = 곽속성;
		mArrayMapProperty[28] = 관속성;
		mArrayMapProperty[29] = 괄속성;
		mArrayMapProperty[30] = 광속성;
		mArrayMapProperty[31] = 괘속성;
		mArrayMapProperty[32] = 괴속성;
		mArrayMapProperty[33] = 굉속성;
		mArrayMapProperty[34] = 교속성;
		mArrayMapProperty[35] = 구속성;
		mArrayMapProperty[36] = 국속성;
		mArrayMapProperty[37] = 군속성;
		mArrayMapProperty[38] = 굴속성;
		mArrayMapProperty[39] = 궁속성;
		mArrayMapProperty[40] = 권속성;
		mArrayMapProperty[41] = 궐속성;
		mArrayMapProperty[42] = 궤속성;
		mArrayMapProperty[43] = 귀속성;
		mArrayMapProperty[44] = 규속성;
		mArrayMapProperty[45] = 균속성;
		mArrayMapProperty[46] = 극속성;
		mArrayMapProperty[47] = 근속성;
		mArrayMapProperty[48] = 금속성;
		mArrayMapProperty[49] = 급속성;
		mArrayMapProperty[50] = 긍속성;
		mArrayMapProperty[51] = 기속성;
		mArrayMapProperty[52] = 긴속성;
		mArrayMapProperty[53] = 길속성;
		// The stores from here on must stay in the same order as the loads. Pairing a slot with a
		// different syllable's array is not caught by the compiler or at run time.
		mArrayMapProperty[54] = 나속성;
		mArrayMapProperty[55] = 낙속성;
		mArrayMapProperty[56] = 난속성;
		mArrayMapProperty[57] = 날속성;
		mArrayMapProperty[58] = 남속성;
		mArrayMapProperty[59] = 납속성;
		mArrayMapProperty[60] = 낭속성;
		mArrayMapProperty[61] = 내속성;
		mArrayMapProperty[62] = 녀속성;
		mArrayMapProperty[63] = 년속성;
		mArrayMapProperty[64] = 념속성;
		mArrayMapProperty[65] = 녕속성;
		mArrayMapProperty[66] = 노속성;
		mArrayMapProperty[67] = 녹속성;
		mArrayMapProperty[68] = 논속성;
		mArrayMapProperty[69] = 늘속성;
		mArrayMapProperty[70] = 농속성;
		mArrayMapProperty[71] = 뉴속성;
		mArrayMapProperty[72] = 능속성;
		mArrayMapProperty[73] = 니속성;
		mArrayMapProperty[74] = 다속성;
		mArrayMapProperty[75] = 단속성;
		mArrayMapProperty[76] = 달속성;
		mArrayMapProperty[77] = 담속성;
		mArrayMapProperty[78] = 답속성;
		mArrayMapProperty[79] = 당속성;
		mArrayMapProperty[80] = 대속성;
		mArrayMapProperty[81] = 덕속성;
		mArrayMapProperty[82] = 도속성;
		mArrayMapProperty[83] = 독속성;
		mArrayMapProperty[84] = 돈속성;
		mArrayMapProperty[85] = 돌속성;
		mArrayMapProperty[86] = 동속성;
		mArrayMapProperty[87] = 두속성;
		mArrayMapProperty[88] = 둔속성;
		mArrayMapProperty[89] = 득속성;
		mArrayMapProperty[90] = 등속성;
		mArrayMapProperty[91] = 라속성;
		mArrayMapProperty[92] = 락속성;
		mArrayMapProperty[93] = 란속성;
		mArrayMapProperty[94] = 람속성;
		mArrayMapProperty[95] = 랑속성;
		mArrayMapProperty[96] = 래속성;
		mArrayMapProperty[97] = 랭속성;
		mArrayMapProperty[98] = 략속성;
		mArrayMapProperty[99] = 량속성;
		mArrayMapProperty[100] = 려속성;
		mArrayMapProperty[101] = 력속성;
		mArrayMapProperty[102] = 련속성;
		mArrayMapProperty[103] = 렬속성;
		mArrayMapProperty[104] = 렴속성;
		mArrayMapProperty[105] = 렵속성;
		mArrayMapProperty[106] = 령속성;
		mArrayMapProperty[107] = 례속성;
		mArrayMapProperty[108] = 로속성;
		mArrayMapProperty[109] = 록속성;
		mArrayMapProperty[110] = 론속성;
		mArrayMapProperty[111] = 롱속성;
		mArrayMapProperty[112] = 뢰속성;
		mArrayMapProperty[113] = 료속성;
		mArrayMapProperty[114] = 룡속성;
		mArrayMapProperty[115] = 루속성;
		mArrayMapProperty[116] = 류속성;
		mArrayMapProperty[117] = 륙속성;
		mArrayMapProperty[118] = 륜속성;
		mArrayMapProperty[119] = 률속성;
		mArrayMapProperty[120] = 륭속성;
		mArrayMapProperty[121] = 름속성;
		mArrayMapProperty[122] = 릉속성;
		mArrayMapProperty[123] = 리속성;
		mArrayMapProperty[124] = 린속성;
		mArrayMapProperty[125] = 림속성;
		mArrayMapProperty[126] = 립속성;
		mArrayMapProperty[127] = 마속성;
		mArrayMapProperty[128] = 막속성;
		mArrayMapProperty[129] = 만속성;
		mArrayMapProperty[130] = 말속성;
		mArrayMapProperty[131] = 망속성;
		mArrayMapProperty[132] = 매속성;
		mArrayMapProperty[133] = 맥속성;
		mArrayMapProperty[134] = 맹속성;
		mArrayMapProperty[135] = 면속성;
		mArrayMapProperty[136] = 명속성;
		mArrayMapProperty[137] = 모속성;
		mArrayMapProperty[138] = 목속성;
		mArrayMapProperty[139] = 몽속성;
		mArrayMapProperty[140] = 묘속성;
		mArrayMapProperty[141] = 무속성;
		mArrayMapProperty[142] = 묵속성;
		mArrayMapProperty[143] = 문속성;
		mArrayMapProperty[144] = 물속성;
		mArrayMapProperty[145] = 미속성;
		mArrayMapProperty[146] = 민속성;
		mArrayMapProperty[147] = 밀속성;
		mArrayMapProperty[148] = 박속성;
		mArrayMapProperty[149] = 반속성;
		mArrayMapProperty[150] = 발속성;
		mArrayMapProperty[151] = 방속성;
		mArrayMapProperty[152] = 배속성;
		mArrayMapProperty[153] = 백속성;
		mArrayMapProperty[154] = 번속성;
		mArrayMapProperty[155] = 벌속성;
		mArrayMapProperty[156] = 범속성;
		mArrayMapProperty[157] = 법속성;
		mArrayMapProperty[158] = 벽속성;
		mArrayMapProperty[159] = 변속성;
		mArrayMapProperty[160] = 별속성;
		mArrayMapProperty[161] = 병속성;
		mArrayMapProperty[162] = 보속성;
		mArrayMapProperty[163] = 복속성;
		mArrayMapProperty[164] = 본속성;
		mArrayMapProperty[165] = 봉속성;
		mArrayMapProperty[166] = 부속성;
		mArrayMapProperty[167] = 북속성;
		mArrayMapProperty[168] = 분속성;
		mArrayMapProperty[169] = 불속성;
		mArrayMapProperty[170] = 붕속성;
		mArrayMapProperty[171] = 비속성;
		mArrayMapProperty[172] = 빈속성;
		mArrayMapProperty[173] = 빙속성;
		mArrayMapProperty[174] = 사속성;
		mArrayMapProperty[175] = 삭속성;
		mArrayMapProperty[176] = 산속성;
		mArrayMapProperty[177] = 살속성;
		mArrayMapProperty[178] = 삼속성;
		mArrayMapProperty[179] = 삽속성;
		mArrayMapProperty[180] = 상속성;
		// The slot order is this table's order, not Unicode code-point order. 쌍 sits at 181 right
		// after 상, and 씨 sits at 208 between 시 and 식, though both come later by code point. A slot
		// cannot be computed from a syllable's code point; it has to come from its position here.
		mArrayMapProperty[181] = 쌍속성;
		mArrayMapProperty[182] = 새속성;
		mArrayMapProperty[183] = 색속성;
		mArrayMapProperty[184] = 생속성;
		mArrayMapProperty[185] = 서속성;
		mArrayMapProperty[186] = 석속성;
		mArrayMapProperty[187] = 선속성;
		mArrayMapProperty[188] = 설속성;
		mArrayMapProperty[189] = 섬속성;
		mArrayMapProperty[190] = 섭속성;
		mArrayMapProperty[191] = 성속성;
		mArrayMapProperty[192] = 세속성;
		mArrayMapProperty[193] = 소속성;
		mArrayMapProperty[194] = 속속성;
		mArrayMapProperty[195] = 손속성;
		mArrayMapProperty[196] = 솔속성;
		mArrayMapProperty[197] = 송속성;
		mArrayMapProperty[198] = 쇠속성;
		mArrayMapProperty[199] = 수속성;
		mArrayMapProperty[200] = 숙속성;
		mArrayMapProperty[201] = 순속성;
		mArrayMapProperty[202] = 술속성;
		mArrayMapProperty[203] = 숭속성;
		mArrayMapProperty[204] = 슬속성;
		mArrayMapProperty[205] = 습속성;
		mArrayMapProperty[206] = 승속성;
		mArrayMapProperty[207] = 시속성;
		mArrayMapProperty[208] = 씨속성;
		mArrayMapProperty[209] = 식속성;
		mArrayMapProperty[210] = 신속성;
		mArrayMapProperty[211] = 실속성;
		mArrayMapProperty[212] = 심속성;
		mArrayMapProperty[213] = 십속성;
		mArrayMapProperty[214] = 아속성;
		mArrayMapProperty[215] = 악속성;
		mArrayMapProperty[216] = 안속성;
		mArrayMapProperty[217] = 알속성;
		mArrayMapProperty[218] = 암속성;
		mArrayMapProperty[219] = 압속성;
		mArrayMapProperty[220] = 앙속성;
		mArrayMapProperty[221] = 애속성;
		mArrayMapProperty[222] = 액속성;
		mArrayMapProperty[223] = 앵속성;
		mArrayMapProperty[224] = 야속성;
		mArrayMapProperty[225] = 약속성;
		mArrayMapProperty[226] = 양속성;
		mArrayMapProperty[227] = 어속성;
		mArrayMapProperty[228] = 억속성;
		mArrayMapProperty[229] = 언속성;
		mArrayMapProperty[230] = 엄속성;
		mArrayMapProperty[231] = 업속성;
		mArrayMapProperty[232] = 여속성;
		mArrayMapProperty[233] = 역속성;
		mArrayMapProperty[234] = 연속성;
		mArrayMapProperty[235] = 열속성;
		mArrayMapProperty[236] = 염속성;
		mArrayMapProperty[237] = 엽속성;
		mArrayMapProperty[238] = 영속성;
		mArrayMapProperty[239] = 예속성;
		mArrayMapProperty[240] = 오속성;
		mArrayMapProperty[241] = 옥속성;
		mArrayMapProperty[242] = 온속성;
		mArrayMapProperty[243] = 옹속성;
		mArrayMapProperty[244] = 와속성;
		mArrayMapProperty[245] = 완속성;
		mArrayMapProperty[246] = 왈속성;
		mArrayMapProperty[247] = 왕속성;
		mArrayMapProperty[248] = 외속성;
		mArrayMapProperty[249] = 요속성;
		mArrayMapProperty[250] = 욕속성;
		mArrayMapProperty[251] = 용속성;
		mArrayMapProperty[252] = 우속성;
		mArrayMapProperty[253] = 욱속성;
		mArrayMapProperty[254] = 운속성;
		mArrayMapProperty[255] = 울속성;
		mArrayMapProperty[256] = 웅속성;
		mArrayMapProperty[257] = 원속성;
		mArrayMapProperty[258] = 월속성;
		mArrayMapProperty[259] = 위속성;
		mArrayMapProperty[260] = 유속성;
		mArrayMapProperty[261] = 육속성;
		mArrayMapProperty[262] = 윤속성;
		mArrayMapProperty[263] = 율속성;
		mArrayMapProperty[264] = 융속성;
		mArrayMapProperty[265] = 은속성;
		mArrayMapProperty[266] = 을속성;
		mArrayMapProperty[267] = 음속성;
		mArrayMapProperty[268] = 읍속성;
		mArrayMapProperty[269] = 응속성;
		mArrayMapProperty[270] = 의속성;
		mArrayMapProperty[271] = 이속성;
		mArrayMapProperty[272] = 익속성;
		mArrayMapProperty[273] = 인속성;
		mArrayMapProperty[274] = 일속성;
		mArrayMapProperty[275] = 임속성;
		mArrayMapProperty[276] = 입속성;
		mArrayMapProperty[277] = 잉속성;
		mArrayMapProperty[278] = 자속성;
		mArrayMapProperty[279] = 작속성;
		mArrayMapProperty[280] = 잠속성;
		mArrayMapProperty[281] = 잡속성;
		mArrayMapProperty[282] = 장속성;
		mArrayMapProperty[283] = 재속성;
		mArrayMapProperty[284] = 쟁속성;
		mArrayMapProperty[285] = 저속성;
		mArrayMapProperty[286] = 적속성;
		mArrayMapProperty[287] = 전속성;
		mArrayMapProperty[288] = 절속성;
		mArrayMapProperty[289] = 점속성;
		mArrayMapProperty[290] = 접속성;
		mArrayMapProperty[291] = 정속성;
		mArrayMapProperty[292] = 제속성;
		mArrayMapProperty[293] = 조속성;
		mArrayMapProperty[294] = 족속성;
		mArrayMapProperty[295] = 존속성;
		mArrayMapProperty[296] = 졸속성;
		mArrayMapProperty[297] = 종속성;
		mArrayMapProperty[298] = 좌속성;
		mArrayMapProperty[299] = 주속성;
		mArrayMapProperty[300] = 죽속성;
		mArrayMapProperty[301] = 준속성;
		mArrayMapProperty[302] = 줄속성;
		mArrayMapProperty[303] = 중속성;
		mArrayMapProperty[304] = 즐속성;
		mArrayMapProperty[305] = 즙속성;
		mArrayMapProperty[306] = 증속성;
		mArrayMapProperty[307] = 지속성;
		mArrayMapProperty[308] = 직속성;
		mArrayMapProperty[309] = 진속성;
		mArrayMapProperty[310] = 질속성;
		mArrayMapProperty[311] = 집속성;
		mArrayMapProperty[312] = 징속성;
		mArrayMapProperty[313] = 차속성;
		mArrayMapProperty[314] = 찬속성;
		mArrayMapProperty[315] = 찰속성;
		mArrayMapProperty[316] = 참속성;
		mArrayMapProperty[317] = 창속성;
		mArrayMapProperty[318] = 채속성;
		mArrayMapProperty[319] = 책속성;
		mArrayMapProperty[320] = 처속성;
		mArrayMapProperty[321] = 척속성;
		mArrayMapProperty[322] = 천속성;
		mArrayMapProperty[323] = 철속성;
		mArrayMapProperty[324] = 첨속성;
		mArrayMapProperty[325] = 첩속성;
		mArrayMapProperty[326] = 청속성;
		mArrayMapProperty[327] = 체속성;
		mArrayMapProperty[328] = 초속성;
		mArrayMapProperty[329] = 촉속성;
		mArrayMapProperty[330] = 촌속성;
		mArrayMapProperty[331] = 총속성;
		mArrayMapProperty[332] = 최속성;
		mArrayMapProperty[333] = 추속성;
		mArrayMapProperty[334] = 축속성;
		mArrayMapProperty[335] = 춘속성;
		mArrayMapProperty[336] = 출속성;
		mArrayMapProperty[337] = 충속성;
		mArrayMapProperty[338] = 취속성;
		mArrayMapProperty[339] = 측속성;
		mArrayMapProperty[340] = 치속성;
		mArrayMapProperty[341] = 칙속성;
		mArrayMapProperty[342] = 친속성;
		mArrayMapProperty[343] = 칠속성;
		mArrayMapProperty[344] = 침속성;
		mArrayMapProperty[345] = 칭속성;
		// This is the single ㅋ slot; the ㅌ slots start directly after it at 347.
		mArrayMapProperty[346] = 쾌속성;
		mArrayMapProperty[347] = 타속성;
		mArrayMapProperty[348] = 탁속성;
		mArrayMapProperty[349] = 탄속성;
		mArrayMapProperty[350] = 탐속성;
		mArrayMapProperty[351] = 탑속성;
		mArrayMapProperty[352] = 태속성;
		mArrayMapProperty[353] = 택속성;
		mArrayMapProperty[354] = 토속성;
		mArrayMapProperty[355] = 통속성;
		mArrayMapProperty[356] = 퇴속성;
		mArrayMapProperty[357] = 투속성;
		mArrayMapProperty[358] = 특속성;
		mArrayMapProperty[359] = 파속성;
		mArrayMapProperty[360] = 판속성;
		mArrayMapProperty[361] = 팔속성;
		mArrayMapProperty[362] = 패속성;
		mArrayMapProperty[363] = 팽속성;
		mArrayMapProperty[364] = 편속성;
		mArrayMapProperty[365] = 평속성;
		mArrayMapProperty[366] = 폐속성;
		mArrayMapProperty[367] = 포속성;
		mArrayMapProperty[368] = 폭속성;
		mArrayMapProperty[369] = 표속성;
		mArrayMapProperty[370] = 품속성;
		mArrayMapProperty[371] = 풍속성;
		mArrayMapProperty[372] = 필속성;
		mArrayMapProperty[373] = 하속성;
		mArrayMapProperty[374] = 학속성;
		mArrayMapProperty[375] = 한속성;
		mArrayMapProperty[376] = 할속성;
		mArrayMapProperty[377] = 함속성;
		mArrayMapProperty[378] = 합속성;
		mArrayMapProperty[379] = 항속성;
		mArrayMapProperty[380] = 해속성;
		mArrayMapProperty[381] = 핵속성;
		mArrayMapProperty[382] = 행속성;
		mArrayMapProperty[383] = 향속성;
		mArrayMapProperty[384] = 허속성;
		mArrayMapProperty[385] = 헌속성;
		mArrayMapProperty[386] = 험속성;
		mArrayMapProperty[387] = 혁속성;
		mArrayMapProperty[388] = 현속성;
		mArrayMapProperty[389] = 협속성;
		mArrayMapProperty[390] = 형속성;
		mArrayMapProperty[391] = 혜속성;
		mArrayMapProperty[392] = 호속성;
		mArrayMapProperty[393] = 혼속성;
		mArrayMapProperty[394] = 홍속성;
		mArrayMapProperty[395] = 화속성;
		mArrayMapProperty[396] = 확속성;
		mArrayMapProperty[397] = 환속성;
		mArrayMapProperty[398] = 활속성;
		mArrayMapProperty[399] = 황속성;
		mArrayMapProperty[400] = 회속성;
		mArrayMapProperty[401] = 획속성;
		mArrayMapProperty[402] = 횡속성;
		mArrayMapProperty[403] = 효속성;
		mArrayMapProperty[404] = 후속성;
		mArrayMapProperty[405] = 훈속성;
		mArrayMapProperty[406] = 훤속성;
		mArrayMapProperty[407] = 휘속성;
		mArrayMapProperty[408] = 휴속성;
		mArrayMapProperty[409] = 흑속성;
		mArrayMapProperty[410] = 흔속성;
		mArrayMapProperty[411] = 흘속성;
		mArrayMapProperty[412] = 흠속성;
		mArrayMapProperty[413] = 흡속성;
		mArrayMapProperty[414] = 흥속성;
		// This is the last valid index, 416 − 1. Any store added after it needs a larger
		// allocation above.
		mArrayMapProperty[415] = 희속성;


		// The logged length is always 416 here, because it is the size allocated above. It reports
		// capacity, not how many slots were filled or how many entries the inner arrays hold.
		Log.i("NamingRenameActivity",
				androidx.activity.result.a_2.g("::: 3471 mArrayMapProperty.length = ").append(mArrayMapProperty.length).toString());

	}
}
