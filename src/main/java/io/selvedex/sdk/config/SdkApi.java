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
    void startSdk();
    void pause();
    /**
     * The session calls take the current Activity.
     */
    void resumeSession(Activity activity);
    void reset();
    void stop();
    void shutdown();
    void startSession(Activity activity);
    void endSession(Activity activity);
    void handleEvent(EventRecord event);
    void flushEvents();
    void refresh();
    void removePushToken(String token);
    void trackEvent(String eventName, String idfv, long abxTime, Completion<Result<Empty>> handler);
    void retry();
    Result<Empty> setPushToken(String pushToken);
    void removeUserProperty(String propName);
    void fetchConfig(Completion<Result<Empty>> completion);
    void fetchInAppMessages(Completion<Result<List<DfnInAppMessage>>> completion);
    Boolean isAllowed(ConsentStatus status);
    void flush();
    void fetchActionHistory(int pagingkey, int size, List<String> types, Completion<Result<List<ActionHistory>>> completion);
    void deleteActionHistory(String authToken, Completion<Result<Empty>> completion);
    void requestGdprOptOut(Completion<Result<Empty>> completion);
    Result<Empty> setUserId(String userId);
    void close();
    void sendEvents(String apiName, List<JSONObject> sendList);
    void deleteUserData(Completion<Result<Empty>> completion);
    void fetchActionHistoryByIds(List<String>ids, Completion<Result<List<ActionHistory>>> completion);
    void fetchActionHistoryByIdType(String id, ActionHistoryIdType idType, List<String> types, Completion<Result<List<ActionHistory>>> completion);
    void deleteActionHistoryById(String id, ActionHistoryIdType idType, Completion<Result<Empty>> completion);

}
