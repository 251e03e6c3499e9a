/*
 * Holds the SDK's server endpoints and user-key lists as static fields. Endpoints containing %s
 * are format patterns that need their arguments filled in before use.
 */
package io.selvedex.sdk.config;

import java.util.Arrays;
import java.util.List;

public class ServerConfig {
    /**
     * Arrays.asList makes fixed-size lists, so add or remove throws UnsupportedOperationException,
     * even though set can still replace an element.
     */
    public static final List<String> userInfoKeys = Arrays.asList("age", "gender", "user_id", "user_id_hash");
    public static final List<String> kakaoKeys = Arrays.asList("kakao_id");

    // API 서버
    public static String configUrlFormat = "https://static.sdk-vendor.example/prod/sdk.config/%s/config.json";

    public static String inAppCampaignUrl = "https://iam-api.gf.sdk-vendor.example/api/v6/inappmessage/campaigns/get";

    public static String eventServerUrl = "https://ap2.event.sdk-platform.example";
    /**
     * Derived URLs are concatenated once, when the class initializes, so assigning a new
     * eventServerUrl later leaves these three unchanged.
     */
    public static String deferredDeeplinkUrl = eventServerUrl + "/api/v6/deferred-deeplink/%s";
    public static String bulkEventUrl = eventServerUrl + "/api/v6/event/bulk/%s";
    public static String drworksUrl = eventServerUrl + "/api/v6/drworks/%s";

    public static String gdprServerUrl = "https://gdpr.sdk-vendor.example";
    /**
     * Built from gdprServerUrl at class initialization, so it does not follow later changes to
     * that field.
     */
    public static String gdprRequestUrl = gdprServerUrl + "/api/opengdpr_requests";

    public static String webApiServerUrl = "https://web-api.ap2.gf.sdk-platform.example";
    /**
     * Built from webApiServerUrl at class initialization, so it does not follow later changes to
     * that field.
     */
    public static String actionHistoryListUrl = webApiServerUrl + "/api/v6/ActionHistory/List";
    public static String actionHistoryDeviceUrl = webApiServerUrl + "/api/v6/actionhistory/%s/device/%s";
    public static String actionHistoryUserUrl = webApiServerUrl + "/api/v6/actionhistory/%s/user/%s";
}
