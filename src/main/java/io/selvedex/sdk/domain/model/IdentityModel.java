/*
 * Holds the device's identifiers, its ad-id opt-out and its push flags as one JSON object under
 * the server's snake_case keys. The object is built once in the constructor and handed out by
 * getJson.
 */
package io.selvedex.sdk.domain.model;

import org.json.JSONObject;

/**
 * The identifiers of the device and its user, and the push settings.
 */
public class IdentityModel {
    private final JSONObject json;

    public IdentityModel(String adid, String gaid, String uuid, String idfa, String idfv, String igawId,
                         boolean adIdOptOut, String deviceId, String registrationId, boolean pushEnable,
                         boolean osPushEnable) {
        // Arguments go as a key followed by its value, so each Java name is stored under the key
        // beside it, such as igawId under "igaw_id".
        json = ApiModel.json("adid", adid, "gaid", gaid, "uuid", uuid, "idfa", idfa, "idfv", idfv,
                "igaw_id", igawId, "ad_id_opt_out", adIdOptOut, "device_id", deviceId,
                "registration_id", registrationId, "push_enable", pushEnable, "os_push_enable", osPushEnable);
    }

    /**
     * Returns the same object on every call, so a caller's change to it shows in later calls.
     */
    public JSONObject getJson() {
        return json;
    }
}
