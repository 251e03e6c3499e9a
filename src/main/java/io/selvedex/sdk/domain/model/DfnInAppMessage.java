/*
 * Holds one in-app message campaign: its layout, colors, text, buttons, images, schedule and
 * triggers. fromJSON walks a response's data.in_app_messages array, splits each message into its
 * nested sections and passes them to the first constructor. The second constructor instead
 * rebuilds a message from JSON text fields and parses them itself. Both constructors replace
 * absent or "null" color values with fixed white or black defaults. Button, sticky banner,
 * scrollable image and image click values stay as raw JSON, and getters read them on demand,
 * returning a default or null when a key can't be read. Image bitmaps, URLs and download flags are
 * mutable so they can be filled in after construction.
 */
package io.selvedex.sdk.domain.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.Try;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.selvedex.sdk.deeplink.DeeplinkUtils;

public class DfnInAppMessage {

    /**
     * Default for background and close-button colors, and the fallback for a button background
     * that can't be read.
     */
    private static final String WHITE_COLOR_CODE = "#FFFFFF";

    /**
     * Default for text colors and the close-button background, and the fallback for button borders
     * and button text colors that can't be read.
     */
    private static final String BLACK_COLOR_CODE = "#000000";

    /**
     * Fallback overlay color, used when the overlay value is null or the text "null".
     */
    private static final String TRANSPARENT_COLOR_CODE = "#EEEEEEEE";

    private static final String KEY_STICKYBANNER_ALIGN = "align";

    /**
     * Key of the nested click action object inside stickyBannerClickOption.
     */
    private static final String KEY_STICKYBANNER_CLICK_ACTION = "click_action";

    public final String campaignId;

    public final String type;

    public final String layout;

    /**
     * Stays null after the first constructor; it is filled in later through setPortraitImage or
     * passed to the second constructor.
     */
    public Bitmap portraitImage;

    public String portraitImageURL;

    /**
     * Nullable flag; getsIsPortraitImageDownloaded reads null as false, so a message built by the
     * first constructor counts as not downloaded.
     */
    public Boolean isPortraitImageDownloaded;

    public Bitmap landscapeImage;

    public String landscapeImageURL;

    public Boolean isLandscapeImageDownloaded;

    public final String bgColor;

    public final String overlayColor;

    public final String titleText;

    public final String titleTextColor;

    public final String bodyText;

    public final String bodyTextColor;

    public final String textAlign;

    public final String defaultCloseButtonColor;

    public final String defaultCloseButtonBgColor;

    /**
     * Raw sticky banner JSON, read lazily. It may be null or an empty object, and the sticky
     * banner getters then return their fallbacks instead of a value.
     */
    public final JSONObject stickyBannerClickOption;

    public final JSONObject scrollableImageOption;

    /**
     * fromJSON and the second constructor derive this from buttonArray's length, or use 0 when
     * there is no array; the first constructor stores whatever count it is given.
     */
    public final int numberOfButtons;

    public final JSONArray buttonArray;

    /**
     * Instance copies of the color constants, exposed as public fields.
     */
    public final String blackColor = BLACK_COLOR_CODE;

    public final String whiteColor = WHITE_COLOR_CODE;

    /**
     * Not final because setImageClickAction replaces it; it may hold null, an empty object or the
     * parsed click action.
     */
    public JSONObject imageClickAction;

    public final long startDateTime;

    public final long endDateTime;

    public final JSONObject extAttr;

    public final DfnGrowthEventParam growthEventParam;

    /**
     * fromJSON always passes a list, which is empty when the message has no "triggers" array; the
     * constructors store the given reference.
     */
    public final List<DfnIAMTrigger> triggers;

    /**
     * Stores already-parsed values as given. Only the four color arguments are checked, and null
     * or the text "null" is replaced by a default. Bitmaps and download flags are left unset.
     */
    public DfnInAppMessage(String campaignId, String type, String layout,
                           String bgColor, String overlayColor,
                           String titleText, String titleTextColor,
                           String bodyText, String bodyTextColor, String textAlign,
                           String defaultCloseButtonColor, String defaultCloseButtonBgColor,
                           JSONObject stickyBannerClickOption,
                           JSONObject scrollableImageOption,
                           int numberOfButtons, JSONArray buttonArray,
                           String portraitImageURL, String landscapeImageURL,
                           JSONObject imageClickAction,
                           long startDateTime, long endDateTime,
                           JSONObject extAttr, DfnGrowthEventParam growthEventParam,
                           List<DfnIAMTrigger> triggers) {
        this.campaignId = campaignId;
        this.type = type;
        this.layout = layout;

        // For example, a bgColor of null or "null" becomes "#FFFFFF"; any other value, including
        // "", is kept as is.
        if (bgColor == null || bgColor.equals("null")) {
             bgColor = WHITE_COLOR_CODE;
        }
        this.bgColor = bgColor;
        
        if (overlayColor == null || overlayColor.equals("null")) {
            overlayColor = TRANSPARENT_COLOR_CODE;
        }
        this.overlayColor = overlayColor;
        this.titleText = titleText;
        this.titleTextColor = titleTextColor;
        this.bodyText = bodyText;
        this.bodyTextColor = bodyTextColor;
        this.textAlign = textAlign;
        
        // The close-button color defaults to white and, below, its background defaults to black,
        // under the same null-or-"null" rule.
        if (defaultCloseButtonColor == null || defaultCloseButtonColor.equals("null")) {
            defaultCloseButtonColor = WHITE_COLOR_CODE;
        }
        this.defaultCloseButtonColor = defaultCloseButtonColor;
        
        if (defaultCloseButtonBgColor == null || defaultCloseButtonBgColor.equals("null")) {
            defaultCloseButtonBgColor = BLACK_COLOR_CODE;
        }
        this.defaultCloseButtonBgColor = defaultCloseButtonBgColor;
        
        this.stickyBannerClickOption = stickyBannerClickOption;
        this.scrollableImageOption = scrollableImageOption;
        this.numberOfButtons = numberOfButtons;
        this.buttonArray = buttonArray;
        this.portraitImageURL = portraitImageURL;
        this.landscapeImageURL = landscapeImageURL;
        this.imageClickAction = imageClickAction;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.extAttr = extAttr;
        this.growthEventParam = growthEventParam;
        this.triggers = triggers;
    }

    // Builds a message from stored values; malformed JSON falls back to empty objects and no buttons.
    public DfnInAppMessage(String campaignId, String type, String layout,
                           Bitmap portraitImage, String portraitImageURL, Boolean isPortraitImageDownloaded,
                           Bitmap landscapeImage, String landscapeImageURL, Boolean isLandscapeImageDownloaded,
                           String imageClickActionJson, String bgColor, String overlayColor,
                           String textJson, String buttonsJson,
                           String defaultCloseButtonColor, String defaultCloseButtonBgColor,
                           String stickyBannerClickOptionJson, String scrollableImageOptionJson,
                           long startDateTime, long endDateTime,
                           String extAttrJson, String growthEventParamJson,
                           List<DfnIAMTrigger> triggers) {
        // Parse results are gathered in locals and assigned once after the try, so each final
        // field is set exactly once whichever path the try takes.
        this.campaignId = campaignId;
        this.type = type;
        this.layout = layout;
        this.portraitImage = portraitImage;
        this.portraitImageURL = portraitImageURL;
        this.isPortraitImageDownloaded = isPortraitImageDownloaded;
        this.landscapeImage = landscapeImage;
        this.landscapeImageURL = landscapeImageURL;
        this.isLandscapeImageDownloaded = isLandscapeImageDownloaded;

        // Only the text "null" is replaced here. A real null bgColor or overlayColor is stored as
        // null, unlike the close-button colors below, which check for both.
        this.bgColor = "null".equals(bgColor) ? WHITE_COLOR_CODE : bgColor;
        this.overlayColor = "null".equals(overlayColor) ? TRANSPARENT_COLOR_CODE : overlayColor;

        if (defaultCloseButtonColor == null || "null".equals(defaultCloseButtonColor)) {
            defaultCloseButtonColor = WHITE_COLOR_CODE;
        }
        this.defaultCloseButtonColor = defaultCloseButtonColor;

        if (defaultCloseButtonBgColor == null || "null".equals(defaultCloseButtonBgColor)) {
            defaultCloseButtonBgColor = BLACK_COLOR_CODE;
        }
        this.defaultCloseButtonBgColor = defaultCloseButtonBgColor;

        // These defaults are kept when textJson is null or when parsing fails at or before the
        // text object. Text values already read survive a later failure in imageClickActionJson.
        String titleText = "";
        String titleTextColor = BLACK_COLOR_CODE;
        String bodyText = "";
        String bodyTextColor = BLACK_COLOR_CODE;
        String textAlign = Alignment.CENTER.getValue();
        JSONObject imageClickAction = null;
        JSONObject stickyBannerClickOption;
        JSONObject scrollableImageOption;
        JSONObject extAttr;
        DfnGrowthEventParam growthEventParam;
        JSONArray buttonArray;
        int numberOfButtons;
        try {
            // A null JSON argument yields a null field rather than an empty object; only the catch
            // block produces empty objects.
            stickyBannerClickOption = stickyBannerClickOptionJson != null ? new JSONObject(stickyBannerClickOptionJson) : null;
            scrollableImageOption = scrollableImageOptionJson != null ? new JSONObject(scrollableImageOptionJson) : null;
            extAttr = extAttrJson != null ? new JSONObject(extAttrJson) : null;
            growthEventParam = growthEventParamJson != null ? DfnGrowthEventParam.fromJSON(growthEventParamJson) : null;
            buttonArray = buttonsJson != null ? new JSONArray(buttonsJson) : null;
            // For example, a buttonsJson of "[{...},{...}]" gives numberOfButtons 2, and a null
            // buttonsJson gives 0.
            numberOfButtons = buttonArray == null ? 0 : buttonArray.length();

            if (textJson != null) {
                JSONObject textObj = new JSONObject(textJson);
                // optString returns "" for an absent key, so a text object without "title_color"
                // leaves titleTextColor as "" rather than the black default.
                titleText = textObj.optString("title");
                titleTextColor = textObj.optString("title_color");
                bodyText = textObj.optString("body");
                bodyTextColor = textObj.optString("body_color");
                textAlign = textObj.optString("align");
            }

            if (imageClickActionJson != null) {
                imageClickAction = new JSONObject(imageClickActionJson);
            }
        } catch (JSONException e) {
            // A single bad JSON string discards every JSON section, including those that had
            // already parsed, while the text fields keep whatever was read. For example, a
            // malformed stickyBannerClickOptionJson leaves an empty button array, so every button
            // getter returns its fallback, and imageClickAction becomes {}, so its getters return
            // "".
            buttonArray = new JSONArray();
            stickyBannerClickOption = new JSONObject();
            scrollableImageOption = new JSONObject();
            imageClickAction = new JSONObject();
            extAttr = new JSONObject();
            growthEventParam = null;
            numberOfButtons = 0;
        }

        this.buttonArray = buttonArray;
        this.numberOfButtons = numberOfButtons;
        this.stickyBannerClickOption = stickyBannerClickOption;
        this.scrollableImageOption = scrollableImageOption;
        this.titleText = titleText;
        this.titleTextColor = titleTextColor;
        this.bodyText = bodyText;
        this.bodyTextColor = bodyTextColor;
        this.textAlign = textAlign;
        this.imageClickAction = imageClickAction;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.extAttr = extAttr;
        this.growthEventParam = growthEventParam;
        this.triggers = triggers;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public String getType() {
        return this.type;
    }

    public String getLayout() {
        return this.layout;
    }

    public Bitmap getPortraitImage() {
        return this.portraitImage;
    }

    public void setPortraitImage(Bitmap portraitBitmap) {
        this.portraitImage = portraitBitmap;
    }

    public String getPortraitImageURL() {
        return this.portraitImageURL;
    }

    public void setPortraitImageURL(String portraitImageURL) {
        this.portraitImageURL = portraitImageURL;
    }

    public boolean getsIsPortraitImageDownloaded() {
        // Unboxes the nullable flag; null, as left by the first constructor, reads as false.
        return this.isPortraitImageDownloaded == null ? false : isPortraitImageDownloaded;
    }

    public void setIsPortraitImageDownloaded(Boolean isPortraitImageDownloaded) {
        this.isPortraitImageDownloaded = isPortraitImageDownloaded;
    }

    public Bitmap getLandScapeImage() {
        return this.landscapeImage;
    }

    public void setLandscapeImage(Bitmap landscapeBitmap) {
        this.landscapeImage = landscapeBitmap;
    }

    public String getLandscapeImageURL() {
        return this.landscapeImageURL;
    }

    public void setLandscapeImageURL(String landscapeImageURL) {
        this.landscapeImageURL = landscapeImageURL;
    }

    public boolean getsIsLandscapeImageDownloaded() {
        return this.isLandscapeImageDownloaded == null ? false : isLandscapeImageDownloaded;
    }

    public void setIsLandscapeImageDownloaded(Boolean isLandscapeImageDownloaded) {
        this.isLandscapeImageDownloaded = isLandscapeImageDownloaded;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public String getOverlayColor(){
        return this.overlayColor;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public String getTitleTextColor() {
        return this.titleTextColor;
    }

    public String getBodyText() {
        return this.bodyText;
    }

    public String getBodyTextColor() {
        return this.bodyTextColor;
    }

    public String getTextAlign() {
        return this.textAlign;
    }

    public String getDefaultCloseButtonColor() {
        return this.defaultCloseButtonColor;
    }

    public String getDefaultCloseButtonBgColor() {
        return this.defaultCloseButtonBgColor;
    }

    public String getStickyBannerAlign() {
        // getStickyBannerOptionAlign uses optString, so an absent "align" key yields "". Null
        // comes back only through the orElse fallback, for example when stickyBannerClickOption is
        // null.
        return Try.of(this::getStickyBannerOptionAlign).orElse(null);
    }

    public String getStickBannerClickActionActionType() {
        // Reads click_action.action_type from the sticky banner option; an absent object or key
        // gives the orElse null.
        return Try.of(this::getStickyBannerClickActionObject)
                .map(DfnInAppMessage::getActionType)
                .orElse(null);
    }

    public String getStickBannerClickActionActionID() {
        try {
            // This is the same lookup as getStickyBannerClickActionObject, done inline. A null
            // option surfaces as a NullPointerException and an absent click_action or action_id as
            // a JSONException, and both give null.
            return stickyBannerClickOption.getJSONObject(KEY_STICKYBANNER_CLICK_ACTION).getString("action_id");
        } catch (JSONException | NullPointerException jsonException) {
            return null;
        }
    }

    public String getStickBannerClickOptionActionArg() {
        // Reuses the button helper getActionArgFromJson on the sticky banner's click action object
        // to read its "action_arg".
        return Try.of(this::getStickyBannerClickActionObject)
                .map(DfnInAppMessage::getActionArgFromJson)
                .orElse(null);
    }

    public String getScrollableImageOptionAlign() {
        return Try.of(this::getScrollableImageOptionAlignValue)
                .orElse(null);
    }

    private String getScrollableImageOptionAlignValue() throws JSONException {
        // getString throws when "align" is absent, so unlike the sticky banner align, an absent
        // key ends in the null fallback rather than "".
        return scrollableImageOption.getString("align");
    }

    public int getNumberOfButtons() {
        return this.numberOfButtons;
    }

    public void setImageClickAction(String jsonString) {
        try {
            // Malformed JSON clears the click action to null instead of keeping the previous one.
            this.imageClickAction = new JSONObject(jsonString);
        } catch (JSONException e) {
            this.imageClickAction = null;
        }
    }

    public String getImageClickActionArg() {
        try {
            // optString returns "" for an absent key, and null comes back only when
            // imageClickAction itself is null. For {"action_id":"a"}, this returns "" while
            // getImageClickActionId returns "a".
            return imageClickAction.optString("action_arg");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getImageClickActionId() {
        try {
            return imageClickAction.optString("action_id");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getImageClickActionType() {
        try {
            return imageClickAction.optString("action_type");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getButtonBackgroundColor(int index) {
        // Looks up buttonArray[index].bg_color. An out-of-range index, a null array or an absent
        // key all end in the white orElse fallback; for example, with two buttons, index 2 returns
        // "#FFFFFF".
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getBgColorFromJson)
                .orElse(WHITE_COLOR_CODE);
    }

    public String getButtonBoarderColor(int index) {
        // Border and text colors fall back to black, while the id, text and action values fall
        // back to null.
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getBorderColorFromJson)
                .orElse(BLACK_COLOR_CODE);
    }

    public String getButtonId(int index) {
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getButtonIdFromJson)
                .orElse(null);
    }

    public String getButtonText(int index) {
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getTextFromJson)
                .orElse(null);
    }

    public String getButtonTextColor(int index) {
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getTextColorFromJson)
                .orElse(BLACK_COLOR_CODE);
    }

    public String getButtonActionType(int index) {
        // Reads in two steps, first the button's click_action object and then its action_type; a
        // failure at either step gives null.
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getClickActionFromJson)
                .map(DfnInAppMessage::getActionTypeFromJson)
                .orElse(null);
    }

    public String getButtonActionID(int index) {
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getClickActionFromJson)
                .map(DfnInAppMessage::getActionIdFromJson)
                .orElse(null);
    }

    public String getButtonActionArgument(int index) {
        return Try.of(() -> getButtonObject(index))
                .map(DfnInAppMessage::getClickActionFromJson)
                .map(DfnInAppMessage::getActionArgFromJson)
                .orElse(null);
    }

    private JSONObject getButtonObject(int index) throws JSONException {
        // Throws JSONException for an index outside the array or for an element that is not an
        // object; a null buttonArray throws NullPointerException instead.
        return this.buttonArray.getJSONObject(index);
    }

    private static JSONObject getClickActionFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        // Takes a button object; its result feeds the action readers below.
        return buttonObject.getJSONObject("click_action");
    }

    private static String getActionArgFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        // Despite the parameter name, callers pass a click action object, taken either from a
        // button or from the sticky banner.
        return buttonObject.getString("action_arg");
    }

    private static String getActionIdFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("action_id");
    }

    private static String getActionTypeFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        // getActionType below reads the same key; the button getters use this method and the
        // sticky banner getter uses the other.
        return buttonObject.getString("action_type");
    }

    private static String getActionType(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("action_type");
    }

    private String getStickyBannerOptionAlign() {
        // optString gives "" for an absent key, while a null option throws NullPointerException
        // here, which is left to the caller's Try.
        return stickyBannerClickOption.optString("align");
    }

    private JSONObject getStickyBannerClickActionObject() throws JSONException {
        return stickyBannerClickOption.getJSONObject(KEY_STICKYBANNER_CLICK_ACTION);
    }

    @Override
    public String toString() {
        // Prints every field, including the full JSON sections and each bitmap's own toString, so
        // the output can be long.
        return "DfnInAppMessage{" +
                "campaignId='" + campaignId + '\'' +
                ", type='" + type + '\'' +
                ", layout='" + layout + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", overlayColor='" + overlayColor + '\'' +
                ", titleText='" + titleText + '\'' +
                ", titleTextColor='" + titleTextColor + '\'' +
                ", bodyText='" + bodyText + '\'' +
                ", bodyTextColor='" + bodyTextColor + '\'' +
                ", textAlign='" + textAlign + '\'' +
                ", defaultCloseButtonColor='" + defaultCloseButtonColor + '\'' +
                ", defaultCloseButtonBgColor='" + defaultCloseButtonBgColor + '\'' +
                ", stickyBannerClickOption=" + stickyBannerClickOption +
                ", scrollableImageOption=" + scrollableImageOption +
                ", numberOfButtons=" + numberOfButtons +
                ", buttonArray=" + buttonArray +
                ", blackColor='" + blackColor + '\'' +
                ", whiteColor='" + whiteColor + '\'' +
                ", portraitImage=" + portraitImage +
                ", portraitImageURL='" + portraitImageURL + '\'' +
                ", isPortraitImageDownloaded=" + isPortraitImageDownloaded +
                ", landscapeImage=" + landscapeImage +
                ", landscapeImageURL='" + landscapeImageURL + '\'' +
                ", isLandscapeImageDownloaded=" + isLandscapeImageDownloaded +
                ", imageClickAction=" + imageClickAction +
                ", startDateTime=" + startDateTime +
                ", endDateTime=" + endDateTime +
                ", extAttr=" + extAttr +
                ", growthEventParam=" + growthEventParam +
                ", triggers=" + triggers +
                '}';
    }

    private static String getBgColorFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        // getString throws JSONException for an absent key, and the calling getter turns that into
        // its fallback; the other readers below follow the same rule.
        return buttonObject.getString("bg_color");
    }

    private static String getBorderColorFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("border_color");
    }

    private static String getButtonIdFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("button_id");
    }

    private static String getTextFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("text");
    }

    private static String getTextColorFromJson(@NonNull JSONObject buttonObject) throws JSONException {
        return buttonObject.getString("text_color");
    }

    public static List<DfnInAppMessage> fromJSON(String jsonString) {
        // Messages are appended as they are built, so a failure midway still returns the ones
        // parsed before it.
        List<DfnInAppMessage> dfnInAppMessages = new ArrayList<>();
        try {

            // Expects {"data": {"in_app_messages": [...]}}; an absent data object or array ends
            // the parse with an empty list.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONArray jsonArray = dataObject.getJSONArray("in_app_messages");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject mineJsonObject = jsonArray.getJSONObject(i);
                // Every section below is optional, and an absent contents, image or url object
                // yields null for each value derived from it.
                JSONObject contents = mineJsonObject.optJSONObject("contents");

                JSONObject imageObj = contents == null ? null : contents.optJSONObject("image");
                JSONObject imageClickAction = imageObj == null ? null : imageObj.optJSONObject("click_action");

                JSONObject url = imageObj == null ? null : imageObj.optJSONObject("url");

                JSONObject bgStyle = contents == null ? null : contents.optJSONObject("bg_style");
                JSONObject textObj = contents == null ? null : contents.optJSONObject("text");
                JSONArray buttonArray = contents == null ? null : contents.optJSONArray("buttons");
                JSONObject closeButton = contents == null ? null : contents.optJSONObject("default_close_button");
                JSONObject stickyBannerClickOption = contents == null ? null : contents.optJSONObject("sticky_banner_option");
                JSONObject scrollableImageOption = contents == null ? null : contents.optJSONObject("scrollable_image_option");

                DfnGrowthEventParam growthEventParam = null;

                // ext_config is handed to DfnGrowthEventParam.fromJSON as text, the same form the
                // second constructor passes.
                JSONObject growthEventParamJsonObject = mineJsonObject.optJSONObject("ext_config");
                if (growthEventParamJsonObject != null) {
                    growthEventParam = DfnGrowthEventParam.fromJSON(growthEventParamJsonObject.toString());
                }

                // A message without a triggers array keeps an empty list.
                JSONArray triggersArray = mineJsonObject.optJSONArray("triggers");
                List<DfnIAMTrigger> triggers = new ArrayList<>();
                if (triggersArray != null) {
                    for (int j = 0; j < triggersArray.length(); j++) {
                        // An element that is not a JSON object throws and, through the outer
                        // catch, drops this message and every later one.
                        JSONObject triggerObj = triggersArray.getJSONObject(j);
                        // An absent type or evt becomes "" and an absent priority becomes 0,
                        // through optString and optInt.
                        DfnIAMTrigger trigger = new DfnIAMTrigger(
                                triggerObj.optString("type"),
                                triggerObj.optString("evt"),
                                triggerObj.optInt("priority")
                        );
                        triggers.add(trigger);
                    }
                }

                // An absent bg_style passes null, which the constructor turns into white, and a
                // bg_style without bg_color gets white from the optString fallback here. A
                // default_close_button without "color" passes "", which the constructor keeps,
                // because it only replaces null or "null". Dates are passed as optString text, ""
                // when absent, to DeeplinkUtils for parsing.
                DfnInAppMessage iamObj = new DfnInAppMessage(
                        mineJsonObject.optString("campaign_id"),
                        mineJsonObject.optString("type"),
                        mineJsonObject.optString("layout"),
                        bgStyle == null ? null : bgStyle.optString("bg_color", WHITE_COLOR_CODE),
                        bgStyle == null ? null : bgStyle.optString("overlay_color", TRANSPARENT_COLOR_CODE),
                        textObj == null ? "" : textObj.optString("title"),
                        textObj == null ? BLACK_COLOR_CODE : textObj.optString("title_color", BLACK_COLOR_CODE),
                        textObj == null ? "" : textObj.optString("body"),
                        textObj == null ? BLACK_COLOR_CODE : textObj.optString("body_color", BLACK_COLOR_CODE),
                        textObj == null ? "center" : textObj.optString("align", "center"),
                        closeButton == null ? null : closeButton.optString("color"),
                        closeButton == null ? null : closeButton.optString("bg_color"),
                        stickyBannerClickOption,
                        scrollableImageOption,
                        buttonArray == null ? 0 : buttonArray.length(),
                        buttonArray,
                        url == null ? null : url.optString("portrait"),
                        url == null ? null : url.optString("landscape"),
                        imageClickAction,
                        DeeplinkUtils.parseStartDateTime(mineJsonObject.optString("start_datetime")),
                        DeeplinkUtils.parseEndDateTime(mineJsonObject.optString("end_datetime")),
                        mineJsonObject.optJSONObject("ext_attr"),
                        growthEventParam,
                        triggers
                );
                dfnInAppMessages.add(iamObj);
            }
        }catch (Exception e) {
            // Logs any failure, whether from JSON or elsewhere, and stops the loop, so the method
            // never throws and never returns null.
            AbxLog.e(e, true);
        }

        return dfnInAppMessages;
    }
}
