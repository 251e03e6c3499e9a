package io.selvedex.sdk.config;

import android.app.Activity;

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
 * Calls taking a Completion report their outcome through it. requestDeleteUserData and setUserId return a
 * Result directly, and the remaining calls return nothing.
 */
public interface SdkApi {
    /** Starts watching Wi-Fi for the socket ping. */
    void startNetworkMonitoring();
    /** Saves the events not sent yet (the app goes to the background). */
    void saveUnsentEvents();
    /**
     * The session calls take the current Activity.
     */
    void updateCurrentActivity(Activity activity);
    /** Stops the in-app message work and closes its database. */
    void reset();
    /** Resets each in-app message's count of shows in this session. */
    void resetInAppMessageFrequencySession();
    /** Empties the in-app message database. */
    void deleteAllInAppMessageDBContents();
    /** Dismisses the in-app message dialog that the activity owns. */
    void dismissInAppMessageDialog(Activity activity);
    /** Forgets the activity as the one that shows in-app messages. */
    void releaseCurrentActivity(Activity activity);
    void handleEvent(EventRecord event);
    /** Sends all buffered events. */
    void flushAllEvents();
    /** Fetches the remote configuration. */
    void refresh();
    /** Shows the in-app message that the named event triggers, if any. */
    void triggerInAppMessageAsync(String eventName);
    /** Deletes one action-history entry (token, history id, time) here and on the server. */
    void deleteActionHistory(String token, String historyId, long timestamp, Completion<Result<Empty>> completion);
    /** Reloads the stored remote configuration into memory. */
    void retry();
    /** Asks the server to delete the user's data, then wipes it here; waits for the answer. */
    Result<Empty> requestDeleteUserData(String userId);
    /** Stores a received push (its JSON) in the action history. */
    void savePushActionHistory(String json);
    /** Fetches the in-app messages from the server and stores them. */
    void fetchInAppMessages(Completion<Result<Empty>> completion);
    /** Reads all stored in-app messages. */
    void getAllInAppMessages(Completion<Result<List<DfnInAppMessage>>> completion);
    /** Applies a user-property update; true when something changed. */
    Boolean isAllowed(ConsentStatus status);
    /** Sends the GDPR forget-me request. */
    void gdprForgetMe();
    /** Reads a page of the local action history. */
    void fetchActionHistory(int pagingkey, int size, List<String> types, Completion<Result<List<ActionHistory>>> completion);
    /** Shows the stored in-app message of the campaign id. */
    void openInAppMessage(String campaignId, Completion<Result<Empty>> completion);
    /** Deletes the local action history. */
    void deleteActionHistoryInLocalDB(Completion<Result<Empty>> completion);
    /** Restarts the SDK for the user on the server; waits for the answer. */
    Result<Empty> setUserId(String userId);
    /** Deletes the local action history, without a result. */
    void clearAllActionHistoryInLocalDB();
    /** Sends one event as pages that share its id. */
    void sendEvents(String apiName, List<JSONObject> sendList);
    /** Sends all buffered events and reports the outcome. */
    void flushEventBuffer(Completion<Result<Empty>> completion);
    /** Reads the local action history of the given action types. */
    void fetchActionHistoryByTypes(List<String> actionTypes, Completion<Result<List<ActionHistory>>> completion);
    /** Fetches the action history from the server and keeps it here. */
    void fetchActionHistoryFromServer(String token, ActionHistoryIdType idType, List<String> actionTypes, Completion<Result<List<ActionHistory>>> completion);
    /** Deletes all action history here and on the server. */
    void deleteAllActionHistory(String token, ActionHistoryIdType idType, Completion<Result<Empty>> completion);

}
