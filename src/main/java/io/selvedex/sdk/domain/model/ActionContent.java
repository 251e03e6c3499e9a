/*
 * Turns a push notification's fields into one JSON object at construction, using snake_case names
 * and a JSONArray for the buttons.
 */
package io.selvedex.sdk.domain.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The content of a push notification, as kept in the action history.
 */
public class ActionContent {
    private final JSONObject json;

    public ActionContent(long notificationId, String title, String subTitle, String body, String bigTextTitle,
                         String bigTextBody, String summaryText, String largeIcon, String image,
                         JSONObject deepLinkJson, String deepLinkUrl, boolean isSilent, String channelId,
                         ArrayList<Object> buttons) {
        // ApiModel.json writes null fields as JSON null, so every name is present even when its
        // value is empty.
        json = ApiModel.json("notification_id", notificationId, "title", title, "sub_title", subTitle,
                "body", body, "big_text_title", bigTextTitle, "big_text_body", bigTextBody,
                "summary_text", summaryText, "large_icon", largeIcon, "image", image,
                "deep_link_json", deepLinkJson, "deep_link_url", deepLinkUrl, "is_silent", isSilent,
                "channel_id", channelId, "buttons", new JSONArray(buttons));
    }

    /**
     * Returns the same object each time, so a caller's changes to it are seen by later calls.
     */
    public JSONObject getJson() {
        return json;
    }
}
