package io.selvedex.sdk.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.event.EventRecord;

import java.util.List;

import org.json.JSONObject;

/**
 * What the SDK does with each call of the app, in one of its two states: InitializingState until
 * initialize succeeds, SessionController after. The Controller's commands map onto these.
 */
public interface SdkState {
    Result<String> initialize(Context context, String appKey, String secretKey);

    /**
     * An activity of the app resumed.
     */
    void startSession(Activity activity);

    /**
     * The app's deeplink call for an activity.
     */
    void handleDeeplink(Activity activity);

    void handleIntent(Intent intent);

    void sendEvents(String eventType, List<JSONObject> events);

    void handleEvent(EventRecord event);

    void putUnit(DataUnit unit);

    /**
     * Applies a user-property update and tracks user_property_changed when something changed.
     */
    void saveUserProperty(ConsentStatus consentStatus);

    /**
     * Applies a user-property update without an event; true when something changed.
     */
    Boolean saveUserPropertyWithoutEvent(ConsentStatus consentStatus);

    Result<Empty> deleteUserData(String userId);

    Result<Empty> restartSdk(String userId);

    void flushAllEvents(Completion<Result<Empty>> completion);

    /**
     * The app went to the background.
     */
    void onPause();

    /**
     * The GDPR forget-me request.
     */
    void gdprForgetMe();

    /**
     * Resets the per-session counts of the in-app messages.
     */
    void reset();

    /**
     * Sends the buffered events.
     */
    void flush();

    /**
     * Stores a received push in the action history; the argument is the push's JSON.
     */
    void insertPushData(String pushJson);

    void fetchActionHistoryFromServer(String token, ActionHistoryIdType idType, List<String> actionTypes,
                                      Completion<Result<List<ActionHistory>>> completion);

    void getActionHistory(int offset, int limit, List<String> actionTypes, Completion<Result<List<ActionHistory>>> completion);

    void getAllActionHistory(List<String> actionTypes, Completion<Result<List<ActionHistory>>> completion);

    void deleteActionHistory(String token, String historyId, long timestamp, Completion<Result<Empty>> completion);

    void deleteAllActionHistory(String token, ActionHistoryIdType idType, Completion<Result<Empty>> completion);

    void getAllInAppMessage(Completion<Result<List<DfnInAppMessage>>> completion);

    void openInAppMessage(String campaignId, Completion<Result<Empty>> completion);

    void fetchInAppMessage(Completion<Result<Empty>> completion);

    void clearSyncedActionHistoryInLocalDB(Completion<Result<Empty>> completion);
}
