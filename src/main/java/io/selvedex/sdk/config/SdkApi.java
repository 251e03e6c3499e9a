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
 * Calls taking a Completion report their outcome through it. setPushToken and setUserId return a
 * Result directly, and the remaining calls return nothing.
 */
public interface SdkApi {
    /** Starts watching Wi-Fi for the socket ping. */
    void startSdk();
    /** Saves the events not sent yet (the app goes to the background). */
    void pause();
    /**
     * The session calls take the current Activity.
     */
    void resumeSession(Activity activity);
    /** Stops the in-app message work and closes its database. */
    void reset();
    /** Resets each in-app message's count of shows in this session. */
    void stop();
    /** Empties the in-app message database. */
    void shutdown();
    /** Dismisses the in-app message dialog that the activity owns. */
    void startSession(Activity activity);
    /** Forgets the activity as the one that shows in-app messages. */
    void endSession(Activity activity);
    void handleEvent(EventRecord event);
    /** Sends all buffered events. */
    void flushEvents();
    /** Fetches the remote configuration. */
    void refresh();
    /** Shows the in-app message that the named event triggers, if any. */
    void removePushToken(String token);
    /** Deletes one action-history entry (token, history id, time) here and on the server. */
    void trackEvent(String eventName, String idfv, long abxTime, Completion<Result<Empty>> handler);
    /** Reloads the stored remote configuration into memory. */
    void retry();
    /** Asks the server to delete the user's data, then wipes it here; waits for the answer. */
    Result<Empty> setPushToken(String pushToken);
    /** Stores a received push (its JSON) in the action history. */
    void removeUserProperty(String propName);
    /** Fetches the in-app messages from the server and stores them. */
    void fetchConfig(Completion<Result<Empty>> completion);
    /** Reads all stored in-app messages. */
    void fetchInAppMessages(Completion<Result<List<DfnInAppMessage>>> completion);
    /** Applies a user-property update; true when something changed. */
    Boolean isAllowed(ConsentStatus status);
    /** Sends the GDPR forget-me request. */
    void flush();
    /** Reads a page of the local action history. */
    void fetchActionHistory(int pagingkey, int size, List<String> types, Completion<Result<List<ActionHistory>>> completion);
    /** Shows the stored in-app message of the campaign id. */
    void deleteActionHistory(String authToken, Completion<Result<Empty>> completion);
    /** Deletes the local action history. */
    void requestGdprOptOut(Completion<Result<Empty>> completion);
    /** Restarts the SDK for the user on the server; waits for the answer. */
    Result<Empty> setUserId(String userId);
    /** Deletes the local action history, without a result. */
    void close();
    /** Sends one event as pages that share its id. */
    void sendEvents(String apiName, List<JSONObject> sendList);
    /** Sends all buffered events and reports the outcome. */
    void deleteUserData(Completion<Result<Empty>> completion);
    /** Reads the local action history of the given action types. */
    void fetchActionHistoryByIds(List<String>ids, Completion<Result<List<ActionHistory>>> completion);
    /** Fetches the action history from the server and keeps it here. */
    void fetchActionHistoryByIdType(String id, ActionHistoryIdType idType, List<String> types, Completion<Result<List<ActionHistory>>> completion);
    /** Deletes all action history here and on the server. */
    void deleteActionHistoryById(String id, ActionHistoryIdType idType, Completion<Result<Empty>> completion);

}
