/*
 * Static entry points that turn public SDK calls into work for the Controller singleton and a few
 * other singletons: the event buses, SessionState, UploadConfig, PropertyLimits and
 * PendingPushTracking. Queued commands go through controller.dispatch with a Command and
 * positional arguments. Events are logged with logEvent and then queued with enqueueEvent.
 * Settings are written as DataUnit records through saveUnit or dataRegistry.putUnit and read back
 * through the registry getters. startController must run first, because it fills the Controller
 * fields the other methods read; many getters catch the NullPointerException from a still-null
 * dataRegistry and return a fixed default.
 */
package io.selvedex.sdk.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.config.ServerConfig;
import io.selvedex.sdk.core.DeeplinkEventBus;
import io.selvedex.sdk.core.DeferredDeeplinkEventBus;
import io.selvedex.sdk.core.EventBus;
import io.selvedex.sdk.core.InAppMessageClickEventBus;
import io.selvedex.sdk.core.OsPushEventBus;
import io.selvedex.sdk.core.PendingPushTracking;
import io.selvedex.sdk.core.UploadConfig;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.DfnInAppMessageFetchMode;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.UserPropertyModel;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.session.SessionManager;
import io.selvedex.sdk.state.PropertyLimits;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own; every member is static and reads or writes shared singleton state,
 * so calls from different threads meet in those singletons rather than here.
 */
public class CoreWrapper {

    /**
     * Turns the caller's JSON into a ConsentStatus of put operations without touching storage, so
     * the caller decides which command applies it. The cap counts properties already stored plus
     * the keys accepted here. For example, with a limit of 100, 98 stored properties and 5
     * incoming keys, two keys are accepted (size goes 98 to 100), the third hits the limit, and
     * the loop stops.
     */
    public static ConsentStatus buildUserPropertyUpdate(JSONObject properties) {
        ConsentStatus update = new ConsentStatus();

        // Before startController this is an empty model, so the cap then counts only the incoming
        // keys.
        UserPropertyModel userPropertyModel = getCurrentUserPropertyModel();

        // Values are truncated and converted with the PREFIX data-type form before counting, so
        // the update carries the converted values, not the raw input.
        properties = CommonUtils.truncate(properties);
        properties = CommonUtils.parseValueWithDataType(properties, CommonUtils.FixType.PREFIX);
        Iterator cur = properties.keys();
        // Starting from the stored count rather than zero makes the limit apply to the total, not
        // just to this batch.
        int size = userPropertyModel.properties.size();
        while (cur.hasNext()) {
            String k = (String) cur.next();
            try {
                PropertyLimits propertyLimits = PropertyLimits.Holder.INSTANCE;
                // The limit is read on every key, so a change to PropertyLimits takes effect
                // within the same call.
                if (size < propertyLimits.maxPropertyKeys) {
                    update.put(k, properties.get(k));
                    size++;
                } else {
                    AbxLog.d("UserProperties reaches MAX_PROPERTY_KEYS: " + propertyLimits.maxPropertyKeys, true);
                    // break drops this key and every key after it, in the JSONObject's iteration
                    // order.
                    break;
                }
            } catch (JSONException e) {
                // A JSONException on one key is only logged; the loop moves on to the next key,
                // and that key's size increment is skipped.
                AbxLog.e("updateLocalUserProperties Error: " + e.toString(), true);
            }
        }

        return update;
    }

    /**
     * Each of these registration methods appends to the observers collection of one singleton bus;
     * this class has no matching removal.
     */
    public static void addObserverToDeeplinkPostingObservable(IObserver<String> observer) {
        DeeplinkEventBus.Holder.INSTANCE.observers.add(observer);
    }

    public static void addObserverToDeferredDeeplinkPostingObservable(IObserver<String> observer) {
        DeferredDeeplinkEventBus.Holder.INSTANCE.observers.add(observer);
    }

    /**
     * The in-app auto-fetch observers live on EventBus, not on a bus named for in-app messages.
     */
    public static void addObserverToInAppMessageAutoFetchObservable(IObserver<Result<Empty>> observer) {
        EventBus.Holder.INSTANCE.observers.add(observer);
    }

    public static void addObserverToInAppMessageClickPostingObservable(IObserver<HashMap<String, Object>> observer) {
        InAppMessageClickEventBus.Holder.INSTANCE.observers.add(observer);
    }

    public static void addObserverToOsPushEnableObservable(IObserver<Boolean> observer) {
        OsPushEventBus.Holder.INSTANCE.observers.add(observer);
    }

    /**
     * Rewires the Controller singleton on every call: a new ComponentFactory bound to the context,
     * a new executor and new empty task and event queues. Any queues or executor from an earlier
     * call are replaced, not drained.
     */
    public static void startController(Context context) {
        ComponentFactory componentFactory = new ComponentFactory();
        componentFactory.context = context;
        Controller controller = Controller.Holder.INSTANCE;
        controller.component = componentFactory;
        controller.logger = componentFactory.createLogger();
        // A single-thread executor runs submitted tasks one at a time, in the order they were
        // submitted.
        controller.executor = Executors.newSingleThreadExecutor();
        controller.taskQueue = new ConcurrentLinkedQueue<>();
        controller.eventQueue = new ConcurrentLinkedQueue<>();
        try {
            // The order matters: dataRegistry is set before setUp runs, and the SdkApi exists
            // before the SessionManager that takes it is built.
            controller.dataRegistry = controller.component.getDataRegistry();
            controller.setUp();
            // The chained assignment stores the SdkApi on the controller and keeps it in a local
            // for the SessionManager constructor.
            SdkApi sdkApi = controller.sdkApi = componentFactory.createSdkApi();
            controller.sessionManager = new SessionManager(controller.component, sdkApi);
        } catch (ComponentProvider.ComponentException e) {
            controller.logger.error(e.toString());
            controller.fail("Cannot start controller.");
        }
    }

    /**
     * Both steps are guarded for null, so this is a no-op if the controller was never started.
     * Fields are not cleared afterwards.
     */
    public static void stopController() {
        Controller controller = Controller.Holder.INSTANCE;
        ExecutorService executor = controller.executor;
        if (executor != null) {
            // ExecutorService.shutdown lets tasks already submitted finish but rejects new
            // submissions.
            executor.shutdown();
        }
        SdkApi sdkApi = controller.sdkApi;
        if (sdkApi != null) {
            sdkApi.resetInAppMessageFrequencySession();
        }
    }

    public static int getPropertyMaxSize() {
        return PropertyLimits.Holder.INSTANCE.maxPropertyKeys;
    }

    public static String getSDKVersion() {
        return "2.3.0.2";
    }

    /**
     * Returns an empty model, with a null first argument and an empty map, both when the
     * controller has no component yet and when any exception is thrown. Callers therefore see zero
     * properties rather than an error.
     */
    public static UserPropertyModel getCurrentUserPropertyModel() {
        try {
            Controller controller = Controller.Holder.INSTANCE;
            ComponentProvider component = controller.component;
            if (component == null) {
                AbxLog.d("controller.getCurrentUserPropertyModel is called before controller.startcontroller", true);
                return new UserPropertyModel(null, new HashMap<>());
            } else {
                // Assumes the component is the ComponentFactory installed by startController; any
                // other implementation ends in the catch and returns the empty model.
                return ((ComponentFactory) component).getUserPropertyManager().getUserPropertyModel();
            }
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return new UserPropertyModel(null, new HashMap<>());
        }
    }

    public static void initialize(Context context, String userId, String secret) {
        Controller.Holder.INSTANCE.initialize(context, userId, secret);
    }

    public static void gdprForgetMe() {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.GDPR_FORGET_ME);
    }

    /**
     * Every EventRecord built in this file passes 0L for both trailing long arguments. Events from
     * this method use the group "custom".
     */
    public static void event(String name) {
        Controller instance = Controller.Holder.INSTANCE;
        instance.logEvent("custom", name);
        instance.enqueueEvent(new EventRecord("custom", name, null, 0L, 0L));
    }

    public static void event(String name, JSONObject properties) {
        Controller instance = Controller.Holder.INSTANCE;
        instance.logEvent("custom", name);
        // Properties are converted to a map as given, without the truncate or data-type step that
        // user properties go through.
        EventRecord eventRecord = new EventRecord("custom", name, CommonUtils.getMapFromJSONObject(properties), 0L, 0L);
        instance.enqueueEvent(eventRecord);
    }

    /**
     * The same as event, but with the group "abx".
     */
    public static void postAbxEvent(String name) {
        Controller instance = Controller.Holder.INSTANCE;
        instance.logEvent("abx", name);
        EventRecord eventRecord = new EventRecord("abx", name, null, 0L, 0L);
        instance.enqueueEvent(eventRecord);
    }

    public static void postAbxEvent(String name, JSONObject properties) {
        Controller instance = Controller.Holder.INSTANCE;
        instance.logEvent("abx", name);
        EventRecord eventRecord = new EventRecord("abx", name, CommonUtils.getMapFromJSONObject(properties), 0L, 0L);
        instance.enqueueEvent(eventRecord);
    }

    /**
     * Logs the name once, then hands the whole list to one paging command; no EventRecord is built
     * here for the individual items.
     */
    public static void postSameAbxEvent(String name, List<JSONObject> propertiesList) {
        Controller instance = Controller.Holder.INSTANCE;
        instance.logEvent("abx", name);
        instance.dispatch(Controller.Command.LOG_SAME_EVENT_WITH_PAGING, name, propertiesList);
    }

    /**
     * Dispatched only when isFirstOpenTriggered returns false. That happens when a last first-open
     * id is stored, or before startController, when the registry lookup fails and returns false.
     */
    public static void deeplink(Activity activity) {
        if (!isFirstOpenTriggered()) {
            Controller.Holder.INSTANCE.dispatch(Controller.Command.DEEPLINK, activity);
        }
    }

    /**
     * Follows the same rule as deeplink, with the Intent passed to the command.
     */
    public static void deeplinkWithIntent(Intent intent) {
        if(!isFirstOpenTriggered()) {
            Controller.Holder.INSTANCE.dispatch(Controller.Command.DEEPLINK_WITH_INTENT, intent);
        }
    }

    public static void flushAllEvents(Completion<Result<Empty>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.FLUSH_ALL_EVENTS, completionHandler);
    }

    /**
     * Differs from the next method only by the Command it sends; ordering is decided by the
     * Controller's handling of each command.
     */
    public static void runInBackGroundInOrder(Runnable runnable) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.RUN_IN_BACKGROUND_IN_ORDER, runnable);
    }

    public static void runInBackGroundWithoutOrder(Runnable runnable) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.RUN_IN_BACKGROUND_WITHOUT_ORDER, runnable);
    }

    /**
     * Stored user properties hold values in the prefixed string form, so the login id is compared
     * as "string:" plus the id. For example, "u1" matches only a "user_id" entry whose value is
     * "string:u1". A null loginID becomes "string:null".
     */
    public static boolean isLoginIdExist(String loginID) {
        UserPropertyModel userPropertyModel = getCurrentUserPropertyModel();
        String userIdWithPrefix = "string:" + loginID;
        for (Map.Entry<String, Object> entry : userPropertyModel.properties.entrySet()) {
            if ("user_id".equals(entry.getKey()) &&
                    userIdWithPrefix.equals(entry.getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true only when the registry has no STRING_LAST_FIRSTOPEN_ID value. A stored value,
     * or a missing registry before startController, gives false.
     */
    public static boolean isFirstOpenTriggered() {
        String result = null;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_LAST_FIRSTOPEN_ID, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result == null;
    }

    /**
     * When pushTracking is on, an "abx"/"open_push" event is logged and queued at once with
     * type-prefixed properties. Otherwise the push is only remembered in PendingPushTracking.
     */
    public static void pushEventTracking(JSONObject properties) {
        if (SessionState.Holder.INSTANCE.pushTracking.get()) {
            EventRecord eventRecord = new EventRecord("abx", "open_push",
                    CommonUtils.getMapFromJSONObject(
                            CommonUtils.parseValueWithDataType(properties,
                                    CommonUtils.FixType.PREFIX)),
                    0L,
                    0L);
            Controller controller = Controller.Holder.INSTANCE;
            controller.logEvent(eventRecord.group, eventRecord.eventName);
            controller.enqueueEvent(eventRecord);
        } else {
            PendingPushTracking pendingPushTracking = PendingPushTracking.Holder.INSTANCE;
            // Sets the pending flag before storing the parameters. Each pending call overwrites
            // pendingParams, so only the latest push is kept.
            pendingPushTracking.pending.getAndSet(true);
            // Pending parameters are stored without the PREFIX conversion that the immediate path
            // applies.
            pendingPushTracking.pendingParams = CommonUtils.getMapFromJSONObject(properties);
        }
    }

    public static void onResume(Activity activity) {
        Controller.Holder.INSTANCE.resume(activity);
    }

    public static void onPause() {
        Controller controller = Controller.Holder.INSTANCE;
        // The foreground flag is cleared on the calling thread before ON_PAUSE is dispatched, so
        // inForeground reports false even before the command is handled.
        SessionState.Holder.INSTANCE.foreground.getAndSet(false);
        controller.dispatch(Controller.Command.ON_PAUSE);
    }

    /**
     * Does nothing before an SdkApi exists. The dialog is dismissed before the SdkApi's reference
     * to the activity is released.
     */
    public static void onDestroy(Activity activity) {
        Controller controller = Controller.Holder.INSTANCE;
        if (controller.sdkApi != null) {
            controller.sdkApi.dismissInAppMessageDialog(activity);
            controller.sdkApi.releaseCurrentActivity(activity);
        }
    }

    public static boolean inForeground() {
        return SessionState.Holder.INSTANCE.foreground.get();
    }

    /**
     * Builds the capped update on the calling thread and hands it to the save command, which also
     * records an event; saveUserPropertyWithoutEvent sends the same update under the other
     * command.
     */
    public static void saveUserProperty(JSONObject k) {
        Controller controller = Controller.Holder.INSTANCE;
        ConsentStatus update = buildUserPropertyUpdate(k);
        controller.dispatch(Controller.Command.SAVE_USER_PROPERTY, update);
    }

    /**
     * Applies the same cap as buildUserPropertyUpdate, but every accepted key gets a fixed prefix.
     * For example, "tier" becomes "abxwalterci_tier", and each prefixed key counts toward the same
     * property limit.
     */
    public static void saveCi(JSONObject k) {
        Controller controller = Controller.Holder.INSTANCE;
        ConsentStatus update = new ConsentStatus();
        UserPropertyModel userPropertyModel = getCurrentUserPropertyModel();

        k = CommonUtils.truncate(k);
        k = CommonUtils.parseValueWithDataType(k, CommonUtils.FixType.PREFIX);
        Iterator cur = k.keys();
        int size = userPropertyModel.properties.size();
        while (cur.hasNext()) {
            String key = (String) cur.next();
            try {
                PropertyLimits propertyLimits = PropertyLimits.Holder.INSTANCE;
                if (size < propertyLimits.maxPropertyKeys) {
                    // CI values are stored as user properties under a dedicated key prefix
                    update.put("abxwalterci_" + key, k.get(key));
                    size++;
                } else {
                    AbxLog.d("UserProperties reaches MAX_PROPERTY_KEYS: " + propertyLimits.maxPropertyKeys, true);
                    break;
                }
            } catch (JSONException e) {
                AbxLog.e("updateLocalUserProperties Error: " + e.toString(), true);
            }
        }
        // Even an empty update, for example when the limit was already reached, is still
        // dispatched.
        controller.dispatch(Controller.Command.SAVE_USER_PROPERTY, update);
    }

    public static void saveUserPropertyWithoutEvent(JSONObject k) {
        Controller controller = Controller.Holder.INSTANCE;
        ConsentStatus update = buildUserPropertyUpdate(k);
        controller.dispatch(Controller.Command.SAVE_USER_PROPERTY_WITHOUT_EVENT, update);
    }

    /**
     * Produces one UNSET operation for each key in the current model and sends them under the
     * command that records no event. Before startController the model is empty, so an empty update
     * is dispatched.
     */
    public static void clearUserProperties() {
        UserPropertyModel userPropertyModel = getCurrentUserPropertyModel();

        ConsentStatus update = new ConsentStatus();
        for (Map.Entry<String, Object> entry : userPropertyModel.properties.entrySet()) {
            String key = entry.getKey();
            // Operations are offered straight onto the queue with a null value, bypassing put,
            // because removal needs no value.
            update.operations.offer(new ConsentStatus.Operation(ConsentStatus.OperationType.UNSET, key, null));
        }
        Controller.Holder.INSTANCE.dispatch(Controller.Command.SAVE_USER_PROPERTY_WITHOUT_EVENT, update);
    }

    /**
     * Treats the registry value as a JSON array of notification ids seen so far. It returns true
     * if the incoming id is already listed. Otherwise it appends the id, saves the array back and
     * returns false. For example, with "[7,9]" stored, id 9 gives true; id 12 saves "[7,9,12]" and
     * gives false.
     */
    public static boolean checkDuplicatedNotification(int incomingMessageId) {
        Controller controller = Controller.Holder.INSTANCE;
        String savedMessageIds = null;
        JSONArray savedMessageIdsArray = new JSONArray();

        try {
            DataRegistry dataRegistry = controller.dataRegistry;
            savedMessageIds = dataRegistry.getString(ConfigKeys.STRING_ABX_NOTIFICATION_ID, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }

        if (!CommonUtils.isNullOrEmpty(savedMessageIds)) {
            try {
                savedMessageIdsArray = new JSONArray(savedMessageIds);
                for (int index = 0; index < savedMessageIdsArray.length(); index++) {
                    int savedMessageId = savedMessageIdsArray.getInt(index);

                    // A stored or incoming id of 0 never counts as a duplicate, but 0 is still
                    // appended on the save path.
                    if (savedMessageId != 0 && savedMessageId == incomingMessageId) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                AbxLog.d("Invalid json array", true);
                AbxLog.d(Arrays.toString(e.getStackTrace()), true);
                return false;
            }
        }

        // On an empty or missing value the array starts empty, so the first id saves a one-element
        // array.
        savedMessageIdsArray.put(incomingMessageId);

        controller.saveUnit(new DataUnit(
                ConfigKeys.STRING_ABX_NOTIFICATION_ID,
                savedMessageIdsArray.toString(),
                5,
                "com.igaworks.v2.core.push.PushController",
                true));

        return false;
    }

    /**
     * The result comes entirely from DeeplinkUtils.appendDeeplinkParams using the controller's
     * registry. null means the registry was missing when this was called.
     */
    public static Uri getDeeplinkUriExceptSelvedexParameter(Uri incomingURI) {
        Uri outgoingDeeplink = null;
        try {
            outgoingDeeplink = DeeplinkUtils.appendDeeplinkParams(incomingURI, Controller.Holder.INSTANCE.dataRegistry);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return outgoingDeeplink;
    }

    /**
     * -1 is returned when no fetch mode has been stored.
     */
    public static Integer getInAppMessageFetchModeValue(DataRegistry dataRegistry) {
        return dataRegistry.getInt(ConfigKeys.INT_IN_APP_MESSAGE_FETCH_MODE_VALUE, -1);
    }

    /**
     * True only when the stored fetch mode equals the USER_ID value. If the Try chain yields no
     * value, getFalseBoolean supplies false.
     */
    public static boolean isInAppMessageUserFetchMode() {
        Controller controller = Controller.Holder.INSTANCE;
        DfnInAppMessageFetchMode mode = DfnInAppMessageFetchMode.USER_ID;
        Try<Integer> chain = Try.of(() -> controller)
                .map(value -> value.dataRegistry)
                .map(CoreWrapper::getInAppMessageFetchModeValue);
        return chain.map(value -> value == mode.getValue()).orElseGet(CoreWrapper::getFalseBoolean);
    }

    public static void fetchInAppMessage(Completion<Result<Empty>> completion) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.FETCH_IN_APP_MESSAGE, completion);
    }

    /**
     * Calls the SessionManager built in startController directly instead of going through
     * dispatch.
     */
    public static void openInAppMessage(String campaignId, Completion<Result<Empty>> completionHandler) {
        Controller.Holder.INSTANCE.sessionManager.openInAppMessage(campaignId, completionHandler);
    }

    public static void deleteAllInAppMessageDBContents() {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS);
    }

    public static void getAllInAppMessage(Completion<Result<List<DfnInAppMessage>>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.GET_ALL_IN_APP_MESSAGE, completionHandler);
    }

    /**
     * Writes straight to the given registry rather than through controller.saveUnit.
     */
    public static void putInAppMessageToken(String inAppToken, DataRegistry dataRegistry) {
        dataRegistry.putUnit(new DataUnit(ConfigKeys.STRING_IN_APP_MESSAGE_TOKEN, inAppToken, 5, "com.igaworks.v2.core.SelveDexRm", true));
    }

    /**
     * The registry read is wrapped in Try, and the token is written only in the ifPresent branch.
     */
    public static void setInAppMessageToken(String inAppToken) {
        Controller instance = Controller.Holder.INSTANCE;
        Try.of(() -> instance.dataRegistry)
                .ifPresent(value -> {
                    CoreWrapper.putInAppMessageToken(inAppToken, value);
                });
    }

    /**
     * Stores the mode's integer value, which isInAppMessageUserFetchMode and
     * getInAppMessageFetchModeValue read back, with -1 when unset.
     */
    public static void setInAppMessageFetchMode(DfnInAppMessageFetchMode inAppMessageFetchMode) {
        Controller instance = Controller.Holder.INSTANCE;
        Try.of(() -> instance.dataRegistry)
                .ifPresent(dataRegistry -> {
                    dataRegistry.putUnit(new DataUnit(ConfigKeys.INT_IN_APP_MESSAGE_FETCH_MODE_VALUE, Integer.valueOf(inAppMessageFetchMode.getValue()), 5, "com.igaworks.v2.core.SelveDexRm", true));
                });
    }

    /**
     * Each call stores a fresh random UUID next to the coordinates, so every location update gets
     * a new id. The three values are saved by separate saveUnit calls.
     */
    public static void setLocation(double latitude, double longitude) {
        Controller controller = Controller.Holder.INSTANCE;
        UUID uuid = UUID.randomUUID();
        controller.saveUnit(new DataUnit(ConfigKeys.STRING_LOCATION_LWID, uuid.toString(), 5, "com.igaworks.v2.core.SelveDexRm", true));
        controller.saveUnit(new DataUnit(ConfigKeys.DOUBLE_LOCATION_LAT, Double.valueOf(latitude), 5, "com.igaworks.v2.core.SelveDexRm", true));
        controller.saveUnit(new DataUnit(ConfigKeys.DOUBLE_LOCATION_LNG, Double.valueOf(longitude), 5, "com.igaworks.v2.core.SelveDexRm", true));
    }

    /**
     * Any failure, such as package info not found or absent meta-data, gives "". A present bundle
     * without the key gives null from Bundle.getString. setServerMode treats both as a region
     * other than "ap1".
     */
    public static String getRegion(Context context) {
        String region;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            region = bundle.getString("DfnRegion");
        } catch (Exception e) {
            return "";
        }
        return region;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and any exception also gives 0. Both select the
     * live settings in setServerMode.
     */
    public static int getServerMode(Context context) {
        int serverMode;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            serverMode = bundle.getInt("SelvedexServerMode");
        } catch (Exception e) {
            return 0;
        }
        return serverMode;
    }

    /**
     * The meta-data SelvedexServerHost, or null.
     */
    public static String getServerHost(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString("SelvedexServerHost");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * SelvedexServerMode 1 selects the dev set and 2 the stage set. Any other value, including a
     * missing key (0), selects live. Region "ap1" picks the first URL of each pair.
     */
    public static void setServerMode(Context context) {
        String region = getRegion(context);
        int serverMode = getServerMode(context);
        // An empty prefix at the end means the live, non-"ap1" settings are in use, and nothing is
        // logged.
        String prefix = "";
        // This local is never read within this method.
        List<String> userInfoKeys = ServerConfig.userInfoKeys;
        boolean isSeoulRegion = "ap1".equals(region);

        // 1: dev server, 2: stage server, otherwise live server
        if (serverMode == 1) {
            ServerConfig.eventServerUrl = isSeoulRegion ? "https://ap1.event-qa.analytics.example" : "https://ap2.event-qa.analytics.example";
            ServerConfig.inAppCampaignUrl = isSeoulRegion ? "http://iam-api-dev.ap1.gf.analytics.example/api/v6/inappmessage/campaigns/get" : "http://iam-api-dev.ap2.gf.analytics.example/api/v6/inappmessage/campaigns/get";
            ServerConfig.gdprServerUrl = isSeoulRegion ? "https://gdpr-qa.analytics.example" : "https://gdpr-qa.tracking.example";
            ServerConfig.webApiServerUrl = isSeoulRegion ? "https://web-api-dev.ap1.gf.analytics.example" : "https://web-api-dev.ap2.gf.analytics.example";
            ServerConfig.configUrlFormat = "https://static.tracking.example/dev/sdk.config/%s/config.json";

            prefix = "ABX_DEV_SERVER";
            if (isSeoulRegion) {
                prefix += "_SEOUL";
            }
        } else if (serverMode == 2) {
            ServerConfig.eventServerUrl = isSeoulRegion ? "https://ap1.event-stage.analytics.example" : "https://ap2.event-stage.analytics.example";
            ServerConfig.inAppCampaignUrl = isSeoulRegion ? "https://iam-api.ap1.gf.analytics.example/api/v6/inappmessage/campaigns/get" : "https://iam-api.gf.tracking.example/api/v6/inappmessage/campaigns/get";
            ServerConfig.gdprServerUrl = isSeoulRegion ? "https://gdpr.analytics.example" : "https://gdpr.tracking.example";
            ServerConfig.webApiServerUrl = isSeoulRegion ? "https://web-api.ap1.gf.analytics.example" : "https://web-api.ap2.gf.analytics.example";
            ServerConfig.configUrlFormat = "https://static.tracking.example/prod/sdk.config/%s/config.json";

            prefix = "ABX_STAGE_SERVER";
            if (isSeoulRegion) {
                prefix += "_SEOUL";
            }
        } else {
            ServerConfig.eventServerUrl = isSeoulRegion ? "https://ap1.event.analytics.example" : "https://ap2.event.analytics.example";
            ServerConfig.inAppCampaignUrl = isSeoulRegion ? "https://iam-api.ap1.gf.analytics.example/api/v6/inappmessage/campaigns/get" : "https://iam-api.gf.tracking.example/api/v6/inappmessage/campaigns/get";
            ServerConfig.gdprServerUrl = isSeoulRegion ? "https://gdpr.analytics.example" : "https://gdpr.tracking.example";
            ServerConfig.webApiServerUrl = isSeoulRegion ? "https://web-api.ap1.gf.analytics.example" : "https://web-api.ap2.gf.analytics.example";
            ServerConfig.configUrlFormat = "https://static.tracking.example/prod/sdk.config/%s/config.json";

            // Only the "ap1" live case sets a prefix, because the message reads as a change from
            // the default live endpoint.
            if (isSeoulRegion) {
                prefix = "ABX_LIVE_SERVER";
                prefix += "_SEOUL";
            }
        }

        // Meta-data SelvedexServerHost (a base URL such as a server on this machine) replaces every
        // host above.
        String host = getServerHost(context);
        if (!CommonUtils.isNullOrEmpty(host)) {
            // All three base URLs collapse to the one host, so every derived URL below points at
            // it.
            ServerConfig.eventServerUrl = ServerConfig.gdprServerUrl = ServerConfig.webApiServerUrl = host;
            ServerConfig.inAppCampaignUrl = host + "/api/v6/inappmessage/campaigns/get";
            // Mode 1 keeps the dev path segment and every other mode uses prod, mirroring the
            // branch choice above. For example, with host H and mode 2 this gives H +
            // "/prod/sdk.config/%s/config.json".
            ServerConfig.configUrlFormat = host + (serverMode == 1 ? "/dev" : "/prod") + "/sdk.config/%s/config.json";
            // The host string itself becomes the logged target in place of a server label.
            prefix = host;
        }

        // The message is logged only when a non-default endpoint was chosen or the host override
        // applied.
        if (!prefix.isEmpty()) {
            prefix = "END POINT is changed from ABX_LIVE_SERVER to " + prefix;
            AbxLog.d(prefix, true);
        }

        // The derived URLs are built last so they follow the host override. For example,
        // eventServerUrl H gives the bulk URL H + "/api/v6/event/bulk/%s". The %s placeholders are
        // left in place here.
        ServerConfig.gdprRequestUrl = ServerConfig.gdprServerUrl + "/api/opengdpr_requests";
        ServerConfig.bulkEventUrl = ServerConfig.eventServerUrl + "/api/v6/event/bulk/%s";
        ServerConfig.deferredDeeplinkUrl = ServerConfig.eventServerUrl + "/api/v6/deferred-deeplink/%s";
        ServerConfig.drworksUrl = ServerConfig.eventServerUrl + "/api/v6/drworks/%s";
        ServerConfig.actionHistoryListUrl = ServerConfig.webApiServerUrl + "/api/v6/ActionHistory/List";
        ServerConfig.actionHistoryDeviceUrl = ServerConfig.webApiServerUrl + "/api/v6/actionhistory/%s/device/%s";
        ServerConfig.actionHistoryUserUrl = ServerConfig.webApiServerUrl + "/api/v6/actionhistory/%s/user/%s";
    }

    /**
     * The value is stored as given, without a range check; only the shared UploadConfig field
     * changes.
     */
    public static void setCountInterval(int countInterval) {
        UploadConfig.Holder.INSTANCE.countInterval = countInterval;
        AbxLog.v("set EventUploadCountInterval : " + countInterval, true);
    }

    /**
     * The new interval is stored before the old timer is cancelled, so startTimer reads the new
     * value.
     */
    public static void setTimeInterval(int timeInterval) {
        UploadConfig uploadConfig = UploadConfig.Holder.INSTANCE;
        uploadConfig.timeInterval = timeInterval;
        // Cancelling and clearing the timer happen under the UploadConfig lock; startTimer is
        // called after the lock is released.
        synchronized (uploadConfig) {
            Timer timer = uploadConfig.timer;
            if (timer != null) {
                timer.cancel();
                uploadConfig.timer = null;
            }
        }
        uploadConfig.startTimer();
        AbxLog.v("set EventUploadTimeInterval : " + timeInterval, true);
    }

    public static void setEnableLocationListening(Boolean enable) {
        Controller instance = Controller.Holder.INSTANCE;
        DataUnit dataUnit = new DataUnit(ConfigKeys.BOOLEAN_LOCATION_PERMISSION_GRANTED, enable, 5, "com.igaworks.v2.core.SelveDexRm", true);
        instance.saveUnit(dataUnit);
    }

    /**
     * Only logs; the argument is ignored and nothing is stored.
     */
    public static void setAppScanEnable(boolean enable) {
        AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
    }

    /**
     * The icon names are always saved. The color is saved only when it is not -1, so -1 leaves any
     * earlier color in place. getARGB also returns -1 when no color is stored.
     */
    public static void setPushIconStyle(String smallIconName, String largeIconName, int color) {
        try {
            Controller controller = Controller.Holder.INSTANCE;
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_SMALL_ICON_NAME, smallIconName, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_LARGE_ICON_NAME, largeIconName, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));

            if (color != -1) {
                controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_ARGB, Long.valueOf(color), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            }
        } catch (Exception e) {
            AbxLog.d("ERROR :: can't set push properties", true);
        }
    }

    /**
     * Both ints are stored as Long values; getPriority and getVisibility cast them back to int,
     * with 0 when unset.
     */
    public static void setNotificationOption(int priority, int visibility) {
        try {
            Controller controller = Controller.Holder.INSTANCE;

            controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_PRIORITY, Long.valueOf(priority), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_VISIBILITY, Long.valueOf(visibility), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
        } catch (Exception e) {
            AbxLog.d("ERROR :: can't set push properties", true);
        }
    }

    /**
     * The two booleans are stored as 1 or 0 longs. getUseStacking and getUseTitleforStacking treat
     * only 1 as true.
     */
    public static void setStackingNotificationOption(boolean useStacking, boolean useTitleForStacking, String stackingContentTitle, String stackingContentText, String stackingBigContentTitle, String stackingBigContentSummaryText) {
        try {
            Controller controller = Controller.Holder.INSTANCE;

            controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_USE_STACKING, Long.valueOf(useStacking ? 1 : 0), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_USE_TITLE_FOR_STACKING, Long.valueOf(useTitleForStacking ? 1 : 0), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_STACKING_CONTENT_TITLE, stackingContentTitle, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_STACKING_CONTENT_TEXT, stackingContentText, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_STACKING_BIG_CONTENT_TITLE, stackingBigContentTitle, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
            controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_STACKING_BIG_CONTENT_SUMMARY_TEXT, stackingBigContentSummaryText, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
        } catch (Exception e) {
            AbxLog.d("ERROR :: can't set stacking option properties", true);
        }
    }

    /**
     * Unlike the other push setters here, this one has no try/catch, so an exception from saveUnit
     * reaches the caller. vibrate is stored as 1 or 0.
     */
    public static void setNotificationChannel(String name, String description, int importance, boolean vibrate) {
        Controller controller = Controller.Holder.INSTANCE;
        controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_NOTIFICATION_CHANNEL_NAME, name, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
        controller.saveUnit(new DataUnit(ConfigKeys.STRING_PUSH_DB_NOTIFICATION_CHANNEL_DESCRIPTION, description, 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
        controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_IMPORTANCE, Long.valueOf(importance), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
        controller.saveUnit(new DataUnit(ConfigKeys.LONG_PUSH_DB_NOTIFICATION_CHANNEL_VIBRATE, Long.valueOf(vibrate ? 1 : 0), 5, "com.igaworks.v2.core.push.notification.AbxPushCommonDAO", true));
    }

    /**
     * The id is saved before the "set_push" event is logged and queued.
     */
    public static void setRegistrationID(String registrationID) {
        Controller controller = Controller.Holder.INSTANCE;
        controller.saveUnit(new DataUnit(ConfigKeys.STRING_REGISTRATION_ID, registrationID, 5, "com.igaworks.v2.core.push.PushController", true));
        EventRecord eventRecord = new EventRecord("abx", "set_push", null, 0L, 0L);
        controller.logEvent(eventRecord.group, eventRecord.eventName);
        controller.enqueueEvent(eventRecord);
    }

    /**
     * Emits the same "set_push" event as setRegistrationID after saving the flag.
     */
    public static void updatePushEnable(boolean pushEnable) {
        Controller controller = Controller.Holder.INSTANCE;
        controller.saveUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE, Boolean.valueOf(pushEnable), 5, "com.igaworks.v2.core.push.PushController", true));
        EventRecord eventRecord = new EventRecord("abx", "set_push", null, 0L, 0L);
        controller.logEvent(eventRecord.group, eventRecord.eventName);
        controller.enqueueEvent(eventRecord);
    }

    /**
     * Writes straight to the registry. If the registry is missing, it returns before the
     * "set_push" event, so no event is queued before startController.
     */
    public static void updateOsPushEnable(boolean osPushEnable) {
        Controller controller;
        try {
            controller = Controller.Holder.INSTANCE;
            DataRegistry dataRegistry = controller.dataRegistry;
            dataRegistry.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS, Boolean.valueOf(osPushEnable), 5, "com.igaworks.v2.core.push.PushController", true));
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return;
        }

        EventRecord eventRecord = new EventRecord("abx", "set_push", null, 0L, 0L);
        controller.logEvent(eventRecord.group, eventRecord.eventName);
        controller.enqueueEvent(eventRecord);
        AbxLog.d("CoreWrapper.updateOsPushEnable is called", true);
    }

    public static String getRegistrationID() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_REGISTRATION_ID, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    public static boolean getPushEnable() {
        boolean result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getBoolean(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE, false);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result;
    }

    public static boolean getOsPushEnable() {
        boolean result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getBoolean(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS, false);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result;
    }

    /**
     * A missing value gives "" here, while getLargeiconName gives null in the same case; callers
     * must handle each differently.
     */
    public static String getSmallIconName() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_SMALL_ICON_NAME, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return "";
        }

        if (result != null) {
            return result;
        } else {
            AbxLog.d("ERROR :: can't get small_icon_value", true);
            return "";
        }
    }

    public static String getLargeiconName() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_LARGE_ICON_NAME, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }

        if (result != null) {
            return result;
        } else {
            AbxLog.d("ERROR :: can't get large_icon_value", true);
            return null;
        }
    }

    public static String getStackingContentTitle() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_STACKING_CONTENT_TITLE, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    public static String getStackingContentText() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_STACKING_CONTENT_TEXT, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    public static String getStackingBigContentTitle() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_STACKING_BIG_CONTENT_TITLE, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    public static String getStackingBigContentSummaryText() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_STACKING_BIG_CONTENT_SUMMARY_TEXT, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    /**
     * Stacking is on only when the stored long is exactly 1; unset reads as 0, which is false.
     */
    public static boolean getUseStacking() {
        boolean result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_USE_STACKING, 0L) == 1L;
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result;
    }

    public static boolean getUseTitleforStacking() {
        boolean result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_USE_TITLE_FOR_STACKING, 0L) == 1L;
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result;
    }

    /**
     * The stored long is narrowed to int; values written by setNotificationOption started as ints,
     * so they round-trip unchanged.
     */
    public static int getPriority() {
        long result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_PRIORITY, 0L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return 0;
        }
        return (int) result;
    }

    public static int getVisibility() {
        long result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_VISIBILITY, 0L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return 0;
        }
        return (int) result;
    }

    public static int getImportance() {
        long result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_IMPORTANCE, 0L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return 0;
        }
        return (int) result;
    }

    /**
     * Defaults to 1 both when unset and before startController, so vibration reads as on unless 0
     * was stored.
     */
    public static int getNotificationChannelVibrate() {
        long result;

        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_NOTIFICATION_CHANNEL_VIBRATE, 1L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return 1;
        }

        return (int) result;
    }

    /**
     * Defaults to 1 like the vibrate flag; no setter in this class writes this key.
     */
    public static int getNotificationChannelLight() {
        long result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_NOTIFICATION_CHANNEL_LIGHT, 1L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return 1;
        }
        return (int) result;
    }

    public static String getNotificationChannelName() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_NOTIFICATION_CHANNEL_NAME, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    public static String getNotificationChannelDescription() {
        String result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getString(ConfigKeys.STRING_PUSH_DB_NOTIFICATION_CHANNEL_DESCRIPTION, null);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return null;
        }
        return result;
    }

    /**
     * -1 both when unset and before startController, matching the value setPushIconStyle uses to
     * mean no color.
     */
    public static int getARGB() {
        long result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_PUSH_DB_ARGB, -1L);
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return -1;
        }
        return (int) result;
    }

    /**
     * A method reference to this serves as the orElseGet fallback in isInAppMessageUserFetchMode.
     */
    public static Boolean getFalseBoolean() {
        return Boolean.FALSE;
    }

    /**
     * Unset reads as -1, and only a stored 1 counts as true, so both unset and 0 give false.
     */
    public static boolean getStopPopUpFlag() {
        boolean result;
        try {
            result = Controller.Holder.INSTANCE.dataRegistry.getLong(ConfigKeys.LONG_POP_UP_STOP_FLAG, -1L) == 1L;
        } catch (NullPointerException e) {
            AbxLog.d("getDataRegistry is called before controller.startcontroller", true);
            return false;
        }
        return result;
    }

    /**
     * Always writes either 1 or 0, so after any call the flag is no longer unset.
     */
    public static void setStopPopUpFlag(boolean stopFlag) {
        if (stopFlag) {
            Controller.Holder.INSTANCE.saveUnit(new DataUnit(ConfigKeys.LONG_POP_UP_STOP_FLAG, Long.valueOf(1L), 5, "com.igaworks.v2.core.push.popup.AbxPopUpCommonDAO", true));
        } else {
            Controller.Holder.INSTANCE.saveUnit(new DataUnit(ConfigKeys.LONG_POP_UP_STOP_FLAG, Long.valueOf(0L), 5, "com.igaworks.v2.core.push.popup.AbxPopUpCommonDAO", true));
        }
    }

    /**
     * The arguments go to dispatch positionally after the command; primitives are boxed first, as
     * in deleteActionHistory and getActionHistory.
     */
    public static void fetchActionHistoryFromServer(String id, ActionHistoryIdType idType, List<String> eventTypes, Completion<Result<List<ActionHistory>>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.FETCH_ACTION_HISTORY_FROM_SERVER, id, idType, eventTypes, completionHandler);
    }

    public static void clearSyncedActionHistoryInLocalDB(Completion<Result<Empty>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB, completionHandler);
    }

    public static void clearAllActionHistoryInLocalDB() {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB);
    }

    public static void deleteAllActionHistory(String id, ActionHistoryIdType idType, Completion<Result<Empty>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.DELETE_ALL_ACTION_HISTORY, id, idType, completionHandler);
    }

    public static void deleteActionHistory(String id, String name, long time, Completion<Result<Empty>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.DELETE_ACTION_HISTORY, id, name, Long.valueOf(time), completionHandler);
    }

    /**
     * Takes the same arguments as restartSDK and differs only in the Command sent.
     */
    public static void deleteUserDataAndStopSDK(String userId, Runnable cleanUserDataClosure, Runnable endCleanUserDataClosure) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.DELETE_USER_DATA_AND_STOP_SDK, userId, cleanUserDataClosure, endCleanUserDataClosure);
    }

    public static void restartSDK(String userId, Runnable cleanUserDataClosure, Runnable endCleanUserDataClosure) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.RESTART_SDK, userId, cleanUserDataClosure, endCleanUserDataClosure);
    }

    public static void getAllActionHistory(List<String> eventNameList, Completion<Result<List<ActionHistory>>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.GET_ALL_ACTION_HISTORY, eventNameList, completionHandler);
    }

    public static void getActionHistory(int offset, int limit, List<String> eventNameList, Completion<Result<List<ActionHistory>>> completionHandler) {
        Controller.Holder.INSTANCE.dispatch(Controller.Command.GET_ACTION_HISTORY, Integer.valueOf(offset), Integer.valueOf(limit), eventNameList, completionHandler);
    }

    /**
     * The push payload is passed as an unparsed JSON string.
     */
    public static void insertPushData(String pushJson) {
        Controller controller = Controller.Holder.INSTANCE;
        controller.dispatch(Controller.Command.INSERT_PUSH_DATA, pushJson);
    }

    /**
     * Unlike the getters above, a missing registry here throws NullPointerException from
     * requireNonNull instead of returning a default.
     */
    public static boolean isSelvedexDisabled() {
        Controller controller = Controller.Holder.INSTANCE;
        DataRegistry dataRegistry = controller.dataRegistry;
        Objects.requireNonNull(dataRegistry);
        // The result comes from DeeplinkUtils.handleStopState, which receives a callback that
        // starts the controller with its current component if it is not started; when that
        // callback runs is up to handleStopState.
        return DeeplinkUtils.handleStopState(dataRegistry, () -> {
            if (!controller.isStarted()) {
                controller.start(controller.component);
            }
        });
    }
}
