/*
 * Acts as the SDK's central implementation: it holds the shared data registry (prefs), the in-app
 * message interactor and dialog state, the action history DAO, and two single-thread executors.
 * Most public methods first check that an executor exists and is not shut down, then submit
 * private work to it: in-app database and UI work goes to executor, and action history queries and
 * synchronous server calls go to actionHistoryExecutor. Results come back through Completion
 * callbacks. Event methods filter a record, convert it with buildEventModel, add it to the event
 * buffer, and chain STRING_PREV_ID. setUserId and requestDeleteUserData make blocking requests and
 * then call restartSdk or deleteUserData. deleteUserData drops tables and shuts the executors
 * down; restartSdk recreates them, but only after a success while the state is not NORMAL.
 */
package io.selvedex.sdk.registry;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

import io.selvedex.sdk.actionhistory.ActionHistoryDAO;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.config.AppConfig;
import io.selvedex.sdk.config.ServerConfig;
import io.selvedex.sdk.core.EventBuffer;
import io.selvedex.sdk.core.EventStateProviders;
import io.selvedex.sdk.core.SocketPinger;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionContent;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryError;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ActionHistoryQueryApiModel;
import io.selvedex.sdk.domain.model.CommonModel;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DeleteActionHistoryApiModel;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.EventModel;
import io.selvedex.sdk.domain.model.GdprApiModel;
import io.selvedex.sdk.domain.model.IdentityModel;
import io.selvedex.sdk.domain.model.InAppMessageApiModel;
import io.selvedex.sdk.domain.model.DrState;
import io.selvedex.sdk.domain.model.RestartApiModel;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.inappmessage.InAppMessageController;
import io.selvedex.sdk.inappmessage.InAppMessageDbHelper;
import io.selvedex.sdk.inappmessage.InAppMessageDialog;
import io.selvedex.sdk.inappmessage.InAppMessageInteractor;
import io.selvedex.sdk.network.ApiConnection;
import io.selvedex.sdk.network.ApiRequest;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.state.PropertyLimits;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.usecase.ConvertEventRecordUseCase;
import io.selvedex.sdk.usecase.GetActionHistoryApiModelUseCase;
import io.selvedex.sdk.usecase.GetCommonModelUseCase;
import io.selvedex.sdk.usecase.GetDeleteActionHistoryApiModelUseCase;
import io.selvedex.sdk.usecase.GetGdprModelUseCase;
import io.selvedex.sdk.usecase.GetInAppMessageApiModelUseCase;
import io.selvedex.sdk.usecase.GetRestartApiModelUseCase;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepositoryImpl implements SdkApi {

    /**
     * Shared key/value registry that nearly every method reads or writes. Writes become durable
     * only when saveIfDirty is called.
     */
    public DataRegistry prefs;
    /**
     * Owns the in-app message database helper and its own executor. deleteUserData shuts that
     * executor down, and restartSdk replaces it.
     */
    public InAppMessageInteractor inAppDao;
    public ConnectivityManager.NetworkCallback networkCallback;
    public ConnectivityManager connectivityManager;
    /**
     * Holds the dialog most recently reported by a show() callback. dismissInAppMessageDialog
     * clears it.
     */
    public InAppMessageDialog inAppDialog;
    /**
     * Written on the executor thread by updateCurrentActivity and releaseCurrentActivity, and set
     * to null directly by deleteUserData. Callers check it before submitting work, and the
     * submitted task checks it again.
     */
    public Activity currentActivity;
    public InAppMessageController inAppController;
    public Context context;

    /**
     * A single thread, so in-app tasks run one at a time in the order they were submitted. It is
     * not final: restartSdk swaps in a new instance.
     */
    public ExecutorService executor;

    /**
     * Stays null until startNetworkMonitoring runs. Only the Wi-Fi callback uses it.
     */
    public SocketPinger socketPinger;
    public DeviceInfoProvider deviceInfoProvider;

    public ActionHistoryDAO actionHistoryDao;
    /**
     * Runs every action history task one after another, including the blocking executeSync calls,
     * so those calls never run on the caller's thread.
     */
    public ExecutorService actionHistoryExecutor;

    public ComponentProvider sdkComponent;

    /**
     * Takes everything it needs from the concrete ComponentFactory, so any other ComponentProvider
     * implementation fails the cast with ClassCastException.
     */
    public RepositoryImpl(ComponentProvider sdkComponent) {
        this.sdkComponent = sdkComponent;
        // If a getter throws ComponentException, the exception is swallowed. Every field assigned
        // after that point stays null, which is why later methods check the executors for null
        // before using them.
        try {
            ComponentFactory componentImpl = (ComponentFactory) sdkComponent;
            this.prefs = componentImpl.getDataRegistry();
            this.context = componentImpl.getContext();
            this.inAppDao = new InAppMessageInteractor(context, prefs);
            // This thread is created once here; only restartSdk creates another.
            this.executor = Executors.newSingleThreadExecutor();
            this.inAppController = new InAppMessageController(inAppDao);
            this.deviceInfoProvider = componentImpl.getDeviceInfoProvider();

            this.actionHistoryDao = new ActionHistoryDAO(context, prefs);
            // Kept separate from executor, so a slow action history request does not hold up
            // in-app message tasks.
            this.actionHistoryExecutor = Executors.newSingleThreadExecutor();
        } catch (ComponentProvider.ComponentException e) {
        }
    }

    @Override
    public void startNetworkMonitoring() {
        // Wifi 재연결 등 모니터링
        socketPinger = new SocketPinger(prefs);

        // Every call builds a new SocketPinger and registers a new callback object. deleteUserData
        // unregisters only the callback stored last.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = null;

        // The request asks only for the Wi-Fi transport, so cellular networks trigger neither
        // callback below.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkRequest networkRequest = builder.build();

        // Pinging repeats while a Wi-Fi network is available and is cancelled when that network is
        // lost.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                socketPinger.startRepeat();
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                AbxLog.d("SKB:: Wifi is disconnected! Cancel repeat.", true);
                socketPinger.cancelRepeat();
            }
        };
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    @Override
    public void flushEventBuffer(Completion<Result<Empty>> completion) {
        // Try.value is null when the component has no event buffer. Only then is the error
        // reported here; otherwise the buffer owns the completion.
        if (Try.of(sdkComponent::getEventBuffer)
                .ifPresent(eventBuffer -> eventBuffer.flushWithCompletion(completion))
                .value == null) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of("EventBuffer Not Exist"));
        }
    }

    @Override
    public void resetInAppMessageFrequencySession() {
        // When the executor is missing or shut down, the reset is skipped without any error or
        // log.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(this::resetFrequencyCapPerSession);
        }
    }

    @Override
    public void gdprForgetMe() {
        // Both callbacks write LONG_GDPR_FORGETME as 1, so the local forget-me takes effect
        // whatever the server does. The SERVER_SYNC key records the outcome: 1 after a success, 0
        // after a failure. The callbacks do not call saveIfDirty themselves.
        try {
            ApiConnection apiConnection = new ApiConnection(new ApiConnection.Callback() {
                @Override
                public void connectSuccess(String responseString, int statusCode) {
                    AbxLog.d("GDPR connect success!!", true);
                    Long forgetMe = 1L;
                    prefs.putUnit(new DataUnit(ConfigKeys.LONG_GDPR_FORGETME, forgetMe, 5, getClass().getName(), true));
                    prefs.putUnit(new DataUnit(ConfigKeys.LONG_GDPR_FORGETME_SERVER_SYNC, forgetMe, 5, getClass().getName(), true));
                }

                @Override
                public void connectFail(int responseCode) {
                    AbxLog.d("GDPR connect failed!! responseCode : " + responseCode, true);
                    prefs.putUnit(new DataUnit(ConfigKeys.LONG_GDPR_FORGETME, 1L, 5, getClass().getName(), true));
                    prefs.putUnit(new DataUnit(ConfigKeys.LONG_GDPR_FORGETME_SERVER_SYNC, 0L, 5, getClass().getName(), true));
                }
            });

            GdprApiModel gdprModel = new GetGdprModelUseCase(prefs).execute();
            AbxLog.d("GDPRModel : " + gdprModel.getJson().toString(4), true);
            // Builds the GDPR body from the registry and posts it. Any exception while building or
            // sending is only logged.
            apiConnection.execute(new ApiRequest(prefs, context).post(gdprModel));

        } catch (Exception e) {
            AbxLog.e("API Error: " + e.getMessage(), false);
            AbxLog.e("GDPR Request Error: " + e.getMessage(), true);
        }

        // Runs whether or not the request was sent, persisting any pending registry changes at
        // that moment.
        prefs.saveIfDirty();
    }

    @Override
    public void refresh() {
        // handleStopState is given a no-op action. When it returns true, no config request is
        // made.
        if (DeeplinkUtils.handleStopState(prefs, () -> {}))
            return;

        if (DeeplinkUtils.isAllStopped(prefs)) {
            AbxLog.d("SELVEDEX ALL STOP :: don't synchronize with server", false);
            return;
        }
        AbxLog.d("Trying to get application settings..", false);
        AbxLog.d("requestAppConfig API called!", true);

        try {
            ApiConnection apiConnection = new ApiConnection(new ApiConnection.Callback() {
                @Override
                public void connectSuccess(String responseString, int statusCode) {
                    AbxLog.d("App-Config : connectSuccess ! : " + responseString, true);
                    // Every recognised key updates both the in-memory AppConfig singleton and the
                    // registry. Current code therefore sees the change at once, and the stored
                    // value is used by later loads.
                    AppConfig config = AppConfig.Holder.INSTANCE;
                    DataRegistry registry = prefs;
                    try {
                        if (!CommonUtils.isNullOrEmpty(responseString)) {
                            JSONObject configJson = new JSONObject(responseString);
                            // A -1 from getIntValue is treated as "key absent", and that setting
                            // keeps its previous value. Example: {"red":1} sets isSelvedexPause to
                            // true and stores 1L. {"red":0} sets it to false. Without "red",
                            // nothing changes.
                            int pause = config.getIntValue(configJson, "red");
                            if (pause != -1) {
                                config.isSelvedexPause = pause == 1;
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_PAUSE,
                                        Long.valueOf(pause), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::SELVEDEX PAUSE : " + config.isSelvedexPause, true);
                            }
                            int allStop = config.getIntValue(configJson, "blue");
                            // "blue" is handled after "red", so blue=1 forces the pause flag to
                            // true and overwrites the stored pause value with 1, whatever "red"
                            // said. blue=0 leaves the pause flag as "red" set it.
                            if (allStop != -1) {
                                config.isSelvedexAllStop = allStop == 1;
                                if (config.isSelvedexAllStop) {
                                    config.isSelvedexPause = true;
                                    registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_PAUSE,
                                            Long.valueOf(allStop), 5, AppConfig.class.getName(), true));
                                }
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_ALL_STOP,
                                        Long.valueOf(allStop), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::SELVEDEX ALL STOP : " + config.isSelvedexAllStop, true);
                            }
                            int appScanPeriod = config.getIntValue(configJson, "pink");
                            if (appScanPeriod != -1) {
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_APP_SCAN_PERIOD,
                                        Long.valueOf(appScanPeriod), 5, AppConfig.class.getName(), true));
                                // The "pink" and "yellow" values are still stored, but the only
                                // other action is a deprecation log line.
                                AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                            }
                            int appScanStop = config.getIntValue(configJson, "yellow");
                            if (appScanStop != -1) {
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_APP_SCAN_STOP,
                                        Long.valueOf(appScanStop), 5, AppConfig.class.getName(), true));
                                AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                            }
                            int propertyKeyMax = config.getIntValue(configJson, "green");
                            if (propertyKeyMax != -1) {
                                // Besides being stored, the limit goes straight into the
                                // PropertyLimits singleton, which the event code reads.
                                PropertyLimits.Holder.INSTANCE.maxPropertyKeys = propertyKeyMax;
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_PROPERTY_KEY_MAX,
                                        Long.valueOf(propertyKeyMax), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::PROPERTY MAX SIZE : " + PropertyLimits.Holder.INSTANCE.maxPropertyKeys, true);
                            }
                            // The value is accepted only when it is a JSON array. A string or an
                            // object under "white" is ignored, and the previous list is kept.
                            if (configJson.has("white") && configJson.get("white") instanceof JSONArray) {
                                config.blockedEventList = (JSONArray) configJson.get("white");
                                registry.putUnit(new DataUnit(ConfigKeys.STRING_S3_CONFIG_BLOCKED_EVTLIST,
                                        config.blockedEventList.toString(), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::BANNED LIST : " + config.blockedEventList.toString(), true);
                            }
                            if (configJson.has("beige") && configJson.get("beige") instanceof String) {
                                config.skIpPort = (String) configJson.get("beige");
                                // config.skIpPort is assigned before the length check. Only a
                                // string of exactly 17 characters is persisted, so a value of any
                                // other length changes the in-memory field but not the registry.
                                if (config.skIpPort.length() != 17) {
                                    AbxLog.d("CONFIG::SK IP PORT : Wrong SK_IP_PORT!!", true);
                                } else {
                                    registry.putUnit(new DataUnit(ConfigKeys.STRING_S3_CONFIG_SK_IP_PORT,
                                            config.skIpPort, 5, AppConfig.class.getName(), true));
                                    AbxLog.d("CONFIG::SK IP PORT : " + config.skIpPort, true);
                                }
                            }
                            int pingVersion = config.getIntValue(configJson, "brown");
                            if (pingVersion != -1) {
                                config.skPingVersion = pingVersion;
                                registry.putUnit(new DataUnit(ConfigKeys.INT_S3_CONFIG_SK_PING_VERSION,
                                        Integer.valueOf(pingVersion), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::SK PING VER : " + config.skPingVersion, true);
                            }
                            int pingPeriod = config.getIntValue(configJson, "ivory");
                            if (pingPeriod != -1) {
                                config.skPingPeriodSecond = pingPeriod;
                                registry.putUnit(new DataUnit(ConfigKeys.INT_S3_CONFIG_SK_PING_PERIOD_SECOND,
                                        Integer.valueOf(pingPeriod), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::SK PING PERIOD SEC : " + config.skPingPeriodSecond, true);
                            }
                            int inAppMessageActive = config.getIntValue(configJson, "purple");
                            if (inAppMessageActive != -1) {
                                config.isInAppMessageActive = inAppMessageActive == 1;
                                registry.putUnit(new DataUnit(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE,
                                        Long.valueOf(inAppMessageActive), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::InAppMessage Active : " + config.isInAppMessageActive, true);
                            }
                            // optJSONObject returns null when the key is missing or is not an
                            // object. The object form is stored as its JSON string.
                            if (configJson.optJSONObject("eventSamplings") != null) {
                                JSONObject eventSamplings = configJson.getJSONObject("eventSamplings");
                                registry.putUnit(new DataUnit(ConfigKeys.STRING_S3_CONFIG_EVENT_SAMPLING_DATA,
                                        eventSamplings.toString(), 5, AppConfig.class.getName(), true));
                                AbxLog.d("CONFIG::EVENT SAMPLING FILTER : " + eventSamplings.toString(), true);
                            }
                            // Persistence happens only when the body was non-empty and parsed
                            // without error.
                            registry.saveIfDirty();
                        }
                    } catch (JSONException e) {
                        AbxLog.d("CONFIG : The format received from server is not valid. Can't create new JSONObject.",
                                true);
                        AbxLog.d(Arrays.toString(e.getStackTrace()), true);
                    }
                    // Runs even after a JSONException or an empty body, reloading AppConfig from
                    // whatever the registry currently holds.
                    AppConfig.Holder.INSTANCE.load(prefs);
                }

                @Override
                public void connectFail(int responseCode) {
                    AbxLog.w("AppSyncConfig Failed : Can not get S3 config.json file....  responseCode : " + responseCode, true);
                }
            });
            // The stored app key is formatted into the config URL, and the request is a GET with
            // no body.
            String appkey = prefs.getString(ConfigKeys.STRING_APPKEY, null);
            String url = String.format(ServerConfig.configUrlFormat, appkey);
            ApiRequest apiRequest = new ApiRequest(prefs, context);
            apiRequest.url = url;
            apiRequest.method = ApiRequest.HttpMethod.GET;

            apiConnection.execute(apiRequest);

        } catch (Exception e) {
            AbxLog.e("API Error: " + e.getMessage(), false);
        }
    }

    @Override
    public void saveUnsentEvents() {
        // When the component has no event buffer, nothing is saved and nothing is reported.
        Try.of(sdkComponent::getEventBuffer).ifPresent(EventBuffer::saveUnsentEvents);
    }

    @Override
    public void retry() {
        // Makes no network request; it only reloads the in-memory config from the registry.
        AppConfig.Holder.INSTANCE.load(prefs);
    }

    @Override
    public void flushAllEvents() {
        Try.of(sdkComponent::getEventBuffer).ifPresent(EventBuffer::flushAllEvents);
    }

    private void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * Runs on actionHistoryExecutor from savePushActionHistory. Every exception, including a
     * missing "custom_alert" object, is caught, and in that case no history row is written.
     */
    private void handlePushNotification(String json) {
        try {
            JSONObject pushJson = new JSONObject(json);
            JSONObject customAlert = pushJson.getJSONObject("custom_alert");
            String language = CommonUtils.getLanguage(actionHistoryDao.context);
            JSONObject alert;
            // Lookup order: the full language key, then its first two characters, then the
            // top-level "alert" object, then an empty object. Example: a language of "ko-KR" tries
            // "ko-KR", then "ko". A language shorter than two characters makes substring throw,
            // which the catch absorbs.
            if (customAlert.has(language)) {
                alert = customAlert.getJSONObject(language);
            } else if (customAlert.has(language.substring(0, 2))) {
                alert = customAlert.getJSONObject(language.substring(0, 2));
            } else if (pushJson.has("alert")) {
                alert = pushJson.getJSONObject("alert");
            } else {
                alert = new JSONObject();
            }
            String title = alert.optString("title");
            String body = alert.optString("body");
            String image = alert.optString("img");
            String largeIcon = alert.optString("large_icon");
            String bigTextTitle = alert.optString("big_text_title");
            String bigTextBody = alert.optString("big_text_body");
            String summaryText = alert.optString("summary_text");
            String campaignId = pushJson.optString("abx:gf:campaign_id");
            String stepId = pushJson.optString("abx:gf:step_id");
            String cycleTime = pushJson.optString("abx:gf:cycle_time");
            long notificationId = pushJson.optLong("notification_id");
            // optLong returns 0 when "notification_id" is missing, so such pushes all get the id
            // "PUSH_ANDROID::0".
            String historyId = "PUSH_ANDROID::" + notificationId;
            int campaignRevisionNo = pushJson.optInt("abx:gf:campaign_revision_no");
            JSONObject deepLinkJson = pushJson.optJSONObject("deep_link_json");
            String deepLinkUrl = pushJson.optString("deep_link_url");
            long currentTimeMillis = System.currentTimeMillis();
            ActionContent content = new ActionContent(notificationId, title, null, body, bigTextTitle, bigTextBody,
                    summaryText, largeIcon, image, deepLinkJson, deepLinkUrl, false, null, new ArrayList<>());
            // The content JSON is stored together with the campaign fields read from the push
            // payload under their "abx:gf:" keys.
            actionHistoryDao.dbHelper.insertActionHistory(historyId, "PUSH_ANDROID", content.getJson().toString(),
                    currentTimeMillis, campaignId, campaignRevisionNo, stepId, cycleTime, "", false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases. A NORMAL state builds a RESTART model. INIT_RESTART_NOT_SYNCED assembles an
     * INITIALIZE model by hand from stored values and the saved init datetime. Any other
     * non-NORMAL state lets the use case build an INITIALIZE model.
     */
    public RestartApiModel createRestartModel(String userId) {
        if (DeeplinkUtils.getDrState(prefs) != DrState.NORMAL) {
            GetRestartApiModelUseCase useCase = new GetRestartApiModelUseCase(sdkComponent, userId, RestartApiModel.Type.INITIALIZE);
            if (DeeplinkUtils.getDrState(prefs) == DrState.INIT_RESTART_NOT_SYNCED) {
                // Identity and device info are refreshed first, so the registry reads below see
                // current values.
                useCase.identityUpdater.update();
                useCase.deviceInfoProvider.refresh();
                DataRegistry registry = useCase.dataRegistry;
                IdentityModel identityModel = new IdentityModel(
                        registry.getString(ConfigKeys.STRING_ADID, null),
                        registry.getString(ConfigKeys.STRING_GAID, null),
                        registry.getString(ConfigKeys.STRING_UUID, null),
                        registry.getString(ConfigKeys.STRING_IDFA, null),
                        registry.getString(ConfigKeys.STRING_IDFV, null),
                        registry.getString(ConfigKeys.STRING_IGAW_ID, null),
                        registry.getBoolean(ConfigKeys.BOOLEAN_AD_ID_OPT_OUT, false),
                        registry.getString(ConfigKeys.STRING_DEVICE_ID, null),
                        registry.getString(ConfigKeys.STRING_REGISTRATION_ID, null),
                        registry.getBoolean(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE, false), false);
                String initRestartDatetime = registry.getString(ConfigKeys.STRING_INIT_RESTART_EVENT_DATETIME, null);
                String lastOpenId = registry.getString(ConfigKeys.STRING_LAST_OPEN_ID, null);
                String appKey = registry.getString(ConfigKeys.STRING_APPKEY, null);
                // STRING_PREV_ID is cleared first and set to lastOpenId only after the event JSON
                // has been built. If a JSONException occurs, it stays cleared.
                registry.putUnit(new DataUnit(ConfigKeys.STRING_PREV_ID, null, 5,
                        GetRestartApiModelUseCase.class.getName(), true));
                JSONObject eventJson = new JSONObject();
                try {
                    // The record reuses lastOpenId as its id, has no prevId, uses the "abx" group
                    // and an empty event name, and is dated with the stored init-restart datetime.
                    EventRecord eventRecord = new EventRecord(lastOpenId, null, "abx", "", null, 0L, 0L, initRestartDatetime);
                    CommonModel commonModel = new GetCommonModelUseCase(registry, useCase.context, useCase.deviceInfoProvider).execute();
                    ConvertEventRecordUseCase convertRecordToModelUseCase = new ConvertEventRecordUseCase(new EventStateProviders.Default(), registry);
                    convertRecordToModelUseCase.eventRecord = eventRecord;
                    EventModel eventModel = convertRecordToModelUseCase.execute();
                    eventJson.put("common", commonModel.getJson());
                    eventJson.put("evt", eventModel.getJson());
                    registry.putUnit(new DataUnit(ConfigKeys.STRING_PREV_ID, lastOpenId, 5,
                            GetRestartApiModelUseCase.class.getName(), true));
                } catch (JSONException e) {
                    AbxLog.e(e, true);
                }
                // eventJson can be partly filled or empty when building it threw a JSONException.
                // The model is still returned.
                return new RestartApiModel(identityModel, useCase.userId, useCase.requestType, initRestartDatetime, eventJson, appKey);
            }
            return useCase.execute();
        }
        return new GetRestartApiModelUseCase(sdkComponent, userId, RestartApiModel.Type.RESTART).execute();
    }

    @Override
    public void updateCurrentActivity(Activity activity) {
        // The assignment goes through the executor, so it is ordered with in-app tasks submitted
        // before and after it.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> setCurrentActivity(activity));
        }
    }

    @Override
    public void triggerInAppMessageAsync(String eventName) {
        // The stored flag must be exactly 1. The default of -1 means refresh has never stored it,
        // and in-app messages then stay off.
        if (prefs.getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1L) {
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            // The activity is checked here on the caller's thread and checked again inside
            // triggerInAppMessage. It can be released or finish before the task runs.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                executor.submit(() -> triggerInAppMessage(eventName));
                return;
            }
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
        }
    }

    @Override
    public void fetchInAppMessages(Completion<Result<Empty>> completion) {
        if (prefs.getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1L) { // InApp Message 비활성화시 InAppMsg 관련 임시데이터가 쌓이지 않도록 한다.
            completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessage is not active!"));
            return;
        }
        AbxLog.d("inAppMessageApiConnection start ::: ", true);
        try {
            // The callback receives this repository, so it can use the executor and inAppDao when
            // storing the response.
            ApiConnection inAppMessageApiConnection = new ApiConnection(new InAppMessageApiCallback(this, completion));
            InAppMessageApiModel inAppMessageRequest = new GetInAppMessageApiModelUseCase(
                prefs, context, deviceInfoProvider, sdkComponent, new JSONArray()
            ).execute();
            AbxLog.d("inAppMessageRequest: " + inAppMessageRequest.getJson().toString(4), true);
            AbxLog.d("inAppMessageRequest: " + ServerConfig.inAppCampaignUrl, true);
            String inAppToken = prefs.getString(ConfigKeys.STRING_IN_APP_MESSAGE_TOKEN, null);
            HashMap<String, String> headerHashMap = new HashMap<>();
            // The Authorization header is sent only when a token is stored; otherwise the headers
            // map is empty.
            if (inAppToken != null) {
                headerHashMap.put("Authorization", inAppToken);
            }
            ApiRequest apiRequest = new ApiRequest(prefs, context);
            apiRequest.headers = headerHashMap;
            ApiRequest request = apiRequest.post(inAppMessageRequest);
            // The executor is checked after the request has been built. When it is unusable, the
            // completion gets an Error and nothing is sent.
            if (executor == null || executor.isShutdown()) {
                AbxLog.d("inAppMessageExecutorService is null or shutdowned", true);
                completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageExecutorService is null or shutdowned"));
                return;
            }
            // The request runs on the executor. On success the callback submits the insert to that
            // same executor, so the insert runs after the request task.
            executor.submit(() -> inAppMessageApiConnection.execute(request));
        } catch (JSONException e) {
            AbxLog.e("inAppMessageApiConnection Request Error: " + e.getMessage(), true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of(e));
        }
    }

    @Override
    public void releaseCurrentActivity(Activity activity) {
        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> clearCurrentActivity(activity));
        }
    }

    @Override
    public void reset() {
        // shutdown lets tasks already queued run to completion but refuses new ones. No
        // replacement executor is created here, so in-app methods report errors or do nothing
        // until restartSdk assigns one.
        if (executor != null) {
            executor.shutdown();
        }
        inAppDao.dbHelper.getWritableDatabase().close();
    }

    @Override
    public Boolean isAllowed(ConsentStatus consentStatus) {
        // Stays false when the component has no event state provider.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Try.of(sdkComponent::getEventStateProvider).ifPresent(
            stateProvider -> atomicBoolean.getAndSet(stateProvider.isAllowed(consentStatus))
        );
        return atomicBoolean.get();
    }

    @Override
    public Result<Empty> requestDeleteUserData(String userId) {
        try {
            // Blocks the calling thread for the request. A success calls deleteUserData(true) and
            // a failure calls deleteUserData(false), so local data is wiped in both cases unless
            // the failure repeats while in the DELETE_NOT_SYNCED state. An exception before the
            // request returns an Error, and nothing is deleted.
            RestartApiModel deleteApiModel = new GetRestartApiModelUseCase(sdkComponent, userId, RestartApiModel.Type.DELETE).execute();
            AbxLog.d(deleteApiModel.getJson().toString(4), true);
            AbxLog.d(deleteApiModel.getUrl(), true);
            ApiRequest apiRequest = new ApiRequest(prefs, context).post(deleteApiModel);

            if (new ApiConnection().executeSync(apiRequest)
                    .onSuccess(this::handleDeleteUserDataSuccess)
                    .onFailure(this::handleDeleteUserDataFailure)
                    .isSucceeded()) {
                return Success.empty();
            }
            return io.selvedex.sdk.domain.model.Error.of("Delete API Request Error");
        } catch (Exception e) {
            AbxLog.e("Delete API Request Error: " + e.getMessage(), true);
            return io.selvedex.sdk.domain.model.Error.of(e);
        }
    }

    private void clearCurrentActivity(Activity activity) {
        // The field is cleared only if it still refers to this activity. Example: A is set, then B
        // is set, then A is released. The field stays B.
        if (currentActivity == activity)
            currentActivity = null;
    }

    private void handleRestartFailure(Throwable throwable) {
        AbxLog.w("Restart SDK API connect failed!!", true);
        restartSdk(false);
    }

    @Override
    public void sendEvents(String type, List<JSONObject> events) {
        // Blocking uses the raw type with the "abx" group, while the filter below is keyed by
        // "abx:" plus the type.
        if (AppConfig.Holder.INSTANCE.isBlockedEvent(type, "abx")) {
            return;
        }

        Boolean isFiltered = Try
                .of(sdkComponent::getEventFilter)
                .map(eventFilter -> eventFilter.isFiltered("abx:" + type))
                .orElse(Boolean.FALSE);
        if (isFiltered) {
            return;
        }

        // Every event in the list shares one id, one prevId, one creation date and the same order
        // numbers. Only the "abx:page" parameter, 1..n, tells them apart.
        long timeMillis = System.currentTimeMillis();
        String newId = CommonUtils.randomUUIDWithCurrentTime(timeMillis);
        String createdDate = CommonUtils.getCurrentUTCInDBFormat(timeMillis);
        String prevId = prefs.getString(ConfigKeys.STRING_PREV_ID, null);
        long sessionOrderNo = prefs.getLong(ConfigKeys.LONG_SESSION_ORDER_NO, 0L);
        long eventOrderNo = prefs.getLong(ConfigKeys.LONG_EVENT_ORDER_NO, 0L);

        int page = 1;
        for (JSONObject param : events) {
            try {
                JSONObject json = new JSONObject();
                json.put("abx:page", page);
                // The page number goes through parseValueWithDataType with PREFIX, and that string
                // form is stored in the caller's own JSONObject, which is therefore modified. A
                // JSONException only skips the page value.
                param.put("abx:page", CommonUtils.parseValueWithDataType(json, CommonUtils.FixType.PREFIX).getString("abx:page"));
            } catch (JSONException e) {
                AbxLog.e(e, true);
            }
            EventModel eventModel = buildEventModel(new EventRecord(
                    newId, prevId, "abx", type, CommonUtils.getMapFromJSONObject(param), 0L, 0L, sessionOrderNo, eventOrderNo, createdDate
            ));
            // buildEventModel returns null when there is no event state provider. The return stops
            // the whole batch and also skips the STRING_PREV_ID update below.
            if (eventModel == null) {
                AbxLog.e("repositoryImpl::logEvent error!! eventModel is null", true);
                return;
            }
            Try.of(sdkComponent::getEventBuffer)
                    .ifPresent(eventBuffer -> eventBuffer.addEvent(eventModel));
            page++;
        }
        // Runs once after the loop, so the next event chains to this batch's shared id.
        prefs.putUnit(new DataUnit(ConfigKeys.STRING_PREV_ID, newId, 5, RepositoryImpl.class.getName(), true));
    }

    private void triggerInAppMessage(String eventName) {
        if (currentActivity == null || currentActivity.isFinishing()) {
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
            return;
        }
        // While the session flag says a message is showing, any new trigger is dropped instead of
        // stacking a second dialog.
        if (SessionState.Holder.INSTANCE.inAppMessageShowing.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }
        try {
            // The current orientation decides whether the interactor returns the portrait or the
            // landscape variant.
            boolean isPortrait = currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            DfnInAppMessage dfnInAppMessage = inAppDao.getInAppMessageByEventName(eventName, isPortrait);
            if (dfnInAppMessage != null) {
                // The dialog handed to the callback is saved, so that dismissInAppMessageDialog
                // can close it later.
                inAppController.getDialogFactory(dfnInAppMessage)
                        .show(currentActivity, dfnInAppMessage, inAppMessageDialog -> assignInAppDialog(inAppMessageDialog));
            }
        } catch (NullPointerException e) {
            // Only a NullPointerException is caught, and it is only logged; no result is reported
            // for a trigger.
            AbxLog.e("triggerInAppMessage: nullpointerException" + Arrays.toString(e.getStackTrace()), true);
        }
    }

    private void handleActionHistoryResponse(Completion completion, ApiConnection.Response response) {
        List<ActionHistory> actionHistories = new ArrayList<>();

        // A null response gets NULL_RESPONSE_ERROR. A body that is not JSON, or that has no
        // "histories" array, is treated as an empty list and still ends in Success.
        if (response == null) {
            completion.handle(ActionHistoryError.NULL_RESPONSE_ERROR.getError());
        } else {
            String responseValue = response.body;

            JSONArray historiesJsonArray;
            try {
                historiesJsonArray = new JSONObject(responseValue).optJSONArray("histories");
            } catch (JSONException e) {
                AbxLog.e(Arrays.toString(e.getStackTrace()), true);
                historiesJsonArray = new JSONArray();
            }

            if (historiesJsonArray == null) {
                historiesJsonArray = new JSONArray();
            }

            AbxLog.d(historiesJsonArray.toString(), true);

            // The raw array is saved to the local database before the list for the caller is
            // built, so the local copy is updated before the completion fires.
            actionHistoryDao.saveActionHistories(historiesJsonArray);

            for (int i = 0; i < historiesJsonArray.length(); i++) {
                JSONObject actionHistoryPiece = historiesJsonArray.optJSONObject(i);
                actionHistories.add(ActionHistory.fromJSONObject(actionHistoryPiece, true));
            }

            completion.handle(Success.of(actionHistories));
        }
    }

    /**
     * Runs on the executor. It reads every InAppMessage row and joins in the portrait and
     * landscape image info and the frequency cap info for each campaign. The click action comes
     * from the portrait image only.
     */
    private void loadAllInAppMessages(Completion completion) {
        List<DfnInAppMessage> inAppMessages = new ArrayList<>();
        Result result;
        Cursor cursor = null;
        try {
            cursor = inAppDao.dbHelper.getReadableDatabase()
                    .query("InAppMessage",
                    new String[]{"CampaignId", "PortraitAvailable", "LandscapeAvailable", "TimezoneOffset",
                    "TimezoneType", "Type", "Layout", "html", "BgStyleBgColor", "BgStyleOverlayColor", "ContentsText",
                    "ContentsButtons", "DefaultCloseButtonColor", "DefaultCloseButtonBgColor", "StickyBannerOption",
                    "ScrollableImageOption", "StartDateTime", "EndDateTime", "ExternalAttr", "ExtConfig"}, null, null,
                    null, null, null);
            while (cursor.moveToNext()) {
                String campaignId = cursor.getString(cursor.getColumnIndex("CampaignId"));
                HashMap<String, Object> portraitImage = inAppDao.getImageInfo(campaignId, "portrait", false);
                HashMap<String, Object> landscapeImage = inAppDao.getImageInfo(campaignId, "landscape", false);
                String clickAction = portraitImage != null ? (String) portraitImage.get("clickAction") : null;
                DfnInAppMessage dfnInAppMessage = new DfnInAppMessage(campaignId, cursor.getString(cursor.getColumnIndex("Type")),
                        cursor.getString(cursor.getColumnIndex("Layout")),
                        portraitImage == null ? null : (Bitmap) portraitImage.get("imageBitmap"),
                        portraitImage == null ? null : (String) portraitImage.get("imageURL"),
                        portraitImage == null ? null : (Boolean) portraitImage.get("isDownLoaded"),
                        landscapeImage == null ? null : (Bitmap) landscapeImage.get("imageBitmap"),
                        landscapeImage == null ? null : (String) landscapeImage.get("imageURL"),
                        landscapeImage == null ? null : (Boolean) landscapeImage.get("isDownLoaded"), clickAction,
                        cursor.getString(cursor.getColumnIndex("BgStyleBgColor")),
                        cursor.getString(cursor.getColumnIndex("BgStyleOverlayColor")),
                        cursor.getString(cursor.getColumnIndex("ContentsText")),
                        cursor.getString(cursor.getColumnIndex("ContentsButtons")),
                        cursor.getString(cursor.getColumnIndex("DefaultCloseButtonColor")),
                        cursor.getString(cursor.getColumnIndex("DefaultCloseButtonBgColor")),
                        cursor.getString(cursor.getColumnIndex("StickyBannerOption")),
                        cursor.getString(cursor.getColumnIndex("ScrollableImageOption")),
                        cursor.getLong(cursor.getColumnIndex("StartDateTime")),
                        cursor.getLong(cursor.getColumnIndex("EndDateTime")),
                        CommonUtils.convertNullStringToNull(cursor.getString(cursor.getColumnIndex("ExternalAttr"))),
                        CommonUtils.convertNullStringToNull(cursor.getString(cursor.getColumnIndex("ExtConfig"))),
                        inAppDao.getFrequencyCapInfo(campaignId));
                inAppMessages.add(dfnInAppMessage);
            }
            // The cursor is closed on both the success path and the exception path.
            cursor.close();
            result = Success.of(inAppMessages);
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            // Any exception drops the rows gathered so far and reports only the Error.
            result = io.selvedex.sdk.domain.model.Error.of(e);
        }
        completion.handle(result);
    }

    @Override
    public void deleteAllInAppMessageDBContents() {
        // With no interactor, or with an unusable executor, nothing is cleared and nothing is
        // reported.
        if (inAppDao == null) {
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            executor.submit(this::clearInAppMessageTables);
        }
    }

    /**
     * Set current Activity to inAppDialog
     * @param inAppMessageDialog
     */
    private void setInAppDialog(InAppMessageDialog inAppMessageDialog) {
        // Called by showInAppMessageWithCompletion, while triggerInAppMessage uses
        // assignInAppDialog; both store the same field.
        this.inAppDialog = inAppMessageDialog;
    }

    private void handleDeleteUserDataFailure(Throwable throwable) {
        AbxLog.w("Delete User Data API connect failed!!", true);
        deleteUserData(false);
    }

    private void handleRestartSuccess(ApiConnection.Response response) {
        AbxLog.d("Restart SDK API connect success!!", true);
        restartSdk(true);
    }

    public void restartSdk(boolean success) {
        // A second failure while already in INIT_RESTART_NOT_SYNCED returns without touching any
        // flag.
        if (DeeplinkUtils.getDrState(prefs) == DrState.INIT_RESTART_NOT_SYNCED && !success) {
            // 재실패
            AbxLog.e("Initialize restart failed again!", true);
            return;
        }
        if (success) {
            // The stored init-restart datetime is cleared only on success, so createRestartModel
            // can reuse it after a failure.
            prefs.putUnit(new DataUnit(ConfigKeys.STRING_INIT_RESTART_EVENT_DATETIME, null, 5, RepositoryImpl.class.getName(), true));

            // Rebuilds what deleteUserData tore down: a new interactor executor, the five in-app
            // tables, a new main executor, the ActionHistory table and a new action history
            // executor.
            if (DeeplinkUtils.getDrState(prefs) != DrState.NORMAL) {
                inAppDao.executor = Executors.newSingleThreadExecutor();
                InAppMessageDbHelper dbHelper = inAppDao.dbHelper;
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                writableDatabase.execSQL(dbHelper.inAppMessageTable.getCreateQuery());
                writableDatabase.execSQL(dbHelper.imageTable.getCreateQuery());
                writableDatabase.execSQL(dbHelper.triggerTable.getCreateQuery());
                writableDatabase.execSQL(dbHelper.frequencyCapTable.getCreateQuery());
                writableDatabase.execSQL(dbHelper.currentFrequencyTable.getCreateQuery());
                AbxLog.d("InAppMessage Database is created", true);

                this.executor = Executors.newSingleThreadExecutor();

                try {
                    SQLiteDatabase actionHistoryDatabase = actionHistoryDao.dbHelper.getWritableDatabase();
                    // The ActionHistory table is created with IF NOT EXISTS. Any failure here is
                    // logged, and the executor below is still recreated.
                    actionHistoryDatabase.execSQL("CREATE TABLE IF NOT EXISTS ActionHistory (HistoryId TEXT UNIQUE, ActionType TEXT ,TimeStamp INT, StepId TEXT, CycleTime TEXT, Contents TEXT, CampaignRevisionNO INT, CampaignId TEXT, GroupCode TEXT, IsServerSynced INT DEFAULT 0, IsRead INT DEFAULT 0)");
                    AbxLog.d("ActionHistory Database is created", true);
                } catch (Exception e) {
                    AbxLog.e(Arrays.toString(e.getStackTrace()), true);
                }

                actionHistoryExecutor = Executors.newSingleThreadExecutor();
            }
        }

        // The stopped flag always becomes false. The server-sync flag stores !success: a success
        // writes (false, false), and a failure outside INIT_RESTART_NOT_SYNCED writes (false,
        // true).
        prefs.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_SDK_STOPPED, Boolean.FALSE, 5, RepositoryImpl.class.getName(), true));
        prefs.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC, Boolean.valueOf(!success), 5, RepositoryImpl.class.getName(), true));
        prefs.saveIfDirty();
    }

    private void logLastServerTimeStampFailure(Throwable f) {
        AbxLog.d("getLastServerTimeStamp failed!", true);
    }

    private void deleteLocalActionHistory(Completion completion) {
        // The DAO's Result is passed straight to the caller on the action history thread.
        completion.handle(actionHistoryDao.deleteAllActionHistory());
    }

    @Override
    public void handleEvent(EventRecord eventRecord) {
        // Blocked events and filtered events return before anything is buffered, and
        // STRING_PREV_ID is left unchanged for them.
        if (AppConfig.Holder.INSTANCE.isBlockedEvent(eventRecord.eventName, eventRecord.group)) {
            return;
        }

        Boolean isFiltered = Try
                .of(sdkComponent::getEventFilter)
                .map(eventFilter -> eventFilter.isFiltered(eventFilter.getEventKey(eventRecord)))
                .orElse(Boolean.FALSE);
        if (isFiltered) {
            return;
        }

        EventModel eventModel = buildEventModel(eventRecord);
        if (eventModel == null) {
            AbxLog.e("repositoryImpl::logEvent error!! eventModel is null", true);
            return;
        }
        Try.of(sdkComponent::getEventBuffer).ifPresent(eventBuffer -> eventBuffer.addEvent(eventModel));

        // Written even when no event buffer exists, so the chain of ids moves on regardless.
        prefs.putUnit(new DataUnit(ConfigKeys.STRING_PREV_ID, eventRecord.id, 5, RepositoryImpl.class.getName(), true));
        Try.of(sdkComponent::getContext).ifPresent(appContext -> sendEndSessionIfBackground(eventRecord, appContext));
    }

    @Override
    public void deleteActionHistoryInLocalDB(Completion<Result<Empty>> completion) {
        // The delete runs on the action history thread; when that executor is unusable, the
        // completion gets an Error instead.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> deleteLocalActionHistory(completion));
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void sendEndSessionIfBackground(EventRecord eventRecord, Context context) {
        // Flushes only for an end_session event while the app is in the background and no session
        // change is in progress. A normal session switch therefore leaves the events in the
        // buffer.
        boolean isBackgroundEndSession = !DeeplinkUtils.isForeground(context)
                && !SessionState.Holder.INSTANCE.changingSession.get()
                && eventRecord.eventName.equals("end_session");
        if (isBackgroundEndSession) {
            flushAllEvents();
        }
    }

    /**
     * Set current Activity to inAppDialog
     * @param inAppMessageDialog
     */
    private void assignInAppDialog(InAppMessageDialog inAppMessageDialog) {
        // Used as the show() callback in triggerInAppMessage.
        this.inAppDialog = inAppMessageDialog;
    }

    @Override
    public void dismissInAppMessageDialog(Activity activity) {
        // The dialog is dismissed only when it is showing and its owner is the given activity, but
        // the reference is cleared in every case. Example: dismissing with activity B while A owns
        // a showing dialog leaves it on screen and forgets it.
        Dialog dialog = inAppDialog;
        if (dialog != null) {
            if (dialog.isShowing() && activity != null && activity.equals(inAppDialog.getOwnerActivity())) {
                inAppDialog.dismiss();
            }
            inAppDialog = null;
        }
    }

    @Override
    public void getAllInAppMessages(Completion<Result<List<DfnInAppMessage>>> completion) {
        // A missing interactor and an unusable executor each report an Error instead of running
        // the load.
        if (inAppDao == null) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessageDAO is null!"));
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> loadAllInAppMessages(completion));
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageExecutorService is null or shutdowned"));
    }

    @Override
    public void savePushActionHistory(String json) {
        // When the executor is unusable, the push history is dropped without any error.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> handlePushNotification(json));
        }
    }

    @Override
    public void openInAppMessage(String campaignId, Completion<Result<Empty>> completion) {
        // Unlike triggerInAppMessageAsync, every rejection here reports an Error. The
        // unusable-activity case reports the same message text as the executor case.
        if (prefs.getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1L) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessage is not active!"));
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            if (currentActivity != null && !currentActivity.isFinishing()) {
                executor.submit(() -> showInAppMessageWithCompletion(completion, campaignId));
                return;
            }
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageExecutorService is null or shutdowned"));
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageExecutorService is null or shutdowned"));
    }

    // usually use this method only when Abx.showInAppMessage called directly on App
    private void showInAppMessageWithCompletion(Completion completion, String campaignId) {
        // The activity and the showing flag are checked again on the executor thread, because both
        // can change after openInAppMessage has submitted this task.
        if (currentActivity == null || currentActivity.isFinishing()) {
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessage:: Can't use current activity!"));
            return;
        }
        if (SessionState.Holder.INSTANCE.inAppMessageShowing.get()) {
            AbxLog.d("InAppMessage already shown", true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessage already shown"));
            return;
        }
        try {
            boolean isPortrait = currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            DfnInAppMessage dfnInAppMessage = inAppDao.getInAppMessageByCampaignId(campaignId, isPortrait);
            if (dfnInAppMessage == null) {
                completion.handle(io.selvedex.sdk.domain.model.Error.of("InAppMessage is null."));
                return;
            }
            inAppController.getDialogFactory(dfnInAppMessage)
                    .show(currentActivity, dfnInAppMessage, inAppMessageDialog -> setInAppDialog(inAppMessageDialog));
            // Success is reported as soon as show() returns.
            completion.handle(Success.empty());
        } catch (NullPointerException e) {
            AbxLog.e("openInAppMessage: NullPointerException" + Arrays.toString(e.getStackTrace()), true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of(e));
        }
    }

    private void handleDeleteUserDataSuccess(ApiConnection.Response response) {
        AbxLog.d("Delete User Data API connect success!!", true);
        deleteUserData(true);
    }

    public void deleteUserData(boolean success) {
        // A repeated failure while already in DELETE_NOT_SYNCED changes nothing.
        if (DeeplinkUtils.getDrState(prefs) == DrState.DELETE_NOT_SYNCED && !success) {
            AbxLog.e("Delete API failed again!", true);
            return;
        }

        // keep keys before deleting user data
        String appKey = prefs.getString(ConfigKeys.STRING_APPKEY, null);
        String secretKey = prefs.getString(ConfigKeys.STRING_SECRETKEY, null);

        // 1. Delete InApp message
        inAppDao.executor.shutdownNow();
        // If clearing the in-app tables throws, the break skips the DROP statements, and the
        // tables are treated as already deleted.
        dropInAppTables:
        {
            try {
                inAppDao.deleteAllInAppMessageTable();
            } catch (Exception e) {
                AbxLog.d("InAppMessage DB is already deleted", true);
                break dropInAppTables;
            }
            InAppMessageDbHelper dbHelper = inAppDao.dbHelper;
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            writableDatabase.execSQL(dbHelper.inAppMessageTable.getDropQuery());
            writableDatabase.execSQL(dbHelper.imageTable.getDropQuery());
            writableDatabase.execSQL(dbHelper.triggerTable.getDropQuery());
            writableDatabase.execSQL(dbHelper.frequencyCapTable.getDropQuery());
            writableDatabase.execSQL(dbHelper.currentFrequencyTable.getDropQuery());
            AbxLog.d("InAppMessage Database is deleted", true);
        }

        // shutdownNow discards queued in-app tasks, so callbacks submitted earlier may never run.
        // Only restartSdk creates a new executor.
        if (executor != null) {
            executor.shutdownNow();
        }

        // Cleared directly because the executor that would normally do this has just been stopped.
        currentActivity = null;

        // 3. Delete action history
        try {
            SQLiteDatabase actionHistoryDatabase = actionHistoryDao.dbHelper.getWritableDatabase();
            // A failure to drop the table is only logged, and the wipe carries on.
            actionHistoryDatabase.execSQL("DROP TABLE IF EXISTS ActionHistory");
            AbxLog.d("ActionHistory Database is deleted", true);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }
        if (actionHistoryExecutor != null) {
            actionHistoryExecutor.shutdownNow();
        }

        // 4. Delete preference info shared preference clear
        prefs.units = new ConcurrentHashMap<>();
        // The units are replaced and storage is cleared before the flags below are written, so
        // these flags are the only entries left.
        prefs.store.clear();

        // Stops the Wi-Fi ping monitoring set up in startSdk.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unregistered only when startNetworkMonitoring stored a callback; the reference is then
        // nulled so this runs once.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }

        // The stopped flag is always true. The server-sync flag stores success: a success writes
        // (true, true), and a failure writes (true, false).
        prefs.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_SDK_STOPPED, Boolean.TRUE, 5, RepositoryImpl.class.getName(), true));
        prefs.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC, Boolean.valueOf(success), 5, RepositoryImpl.class.getName(), true));
        // The app key and secret key read before the wipe are written back, so the SDK can still
        // build requests afterwards.
        prefs.putUnit(new DataUnit(ConfigKeys.STRING_APPKEY, appKey, 5, RepositoryImpl.class.getName(), true));
        prefs.putUnit(new DataUnit(ConfigKeys.STRING_SECRETKEY, secretKey, 5, RepositoryImpl.class.getName(), true));
        prefs.saveIfDirty();
    }

    @Override
    public Result<Empty> setUserId(String userId) {
        // Blocks the calling thread. A success calls restartSdk(true) and a failure calls
        // restartSdk(false). An exception before the request returns an Error and leaves the stop
        // flags untouched.
        try {
            RestartApiModel restartApiModel = createRestartModel(userId);
            AbxLog.d(restartApiModel.getJson().toString(4), true);
            AbxLog.d(restartApiModel.getUrl(), true);
            ApiRequest apiRequest = new ApiRequest(prefs, context).post(restartApiModel);

            if (new ApiConnection().executeSync(apiRequest)
                    .onSuccess(this::handleRestartSuccess)
                    .onFailure(this::handleRestartFailure)
                    .isSucceeded()) {
                return Success.empty();
            }
            return io.selvedex.sdk.domain.model.Error.of("Restart API Request Error");
        } catch (Exception e) {
            AbxLog.e("Restart API Request Error: " + e.getMessage(), true);
            return io.selvedex.sdk.domain.model.Error.of(e);
        }
    }

    @Override
    public void fetchActionHistoryFromServer(String token, ActionHistoryIdType idType, List<String> actionTypes,
            Completion<Result<List<ActionHistory>>> completion) {
        // The remote fetch and the timestamp update after it both run on the action history
        // thread.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> {
                fetchActionHistoryRemote(idType, actionTypes, token, completion);
            });
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void fetchActionHistoryRemote(ActionHistoryIdType idType, List<String> actionTypes, String token, Completion completion) {
        HashMap<String, String> headerHashMap = new HashMap<>();

        ActionHistoryQueryApiModel getActionHistoriesRequest = new GetActionHistoryApiModelUseCase(prefs, context, deviceInfoProvider, sdkComponent, idType, actionTypes, 0, 0, 0L).execute();
        try {
            AbxLog.d(getActionHistoriesRequest.getJson().toString(4), true);
            AbxLog.d(ServerConfig.actionHistoryListUrl, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (token != null) {
            headerHashMap.put("Authorization", token);
        }
        ApiRequest apiRequest = new ApiRequest(prefs, context);
        apiRequest.headers = headerHashMap;
        ApiRequest request = apiRequest.post(getActionHistoriesRequest);

        // onSuccess or onFailure delivers the one result the caller gets.
        new ApiConnection().executeSync(request)
            .onSuccess(response -> handleActionHistoryResponse(completion, response))
            .onFailure(f -> completion.handle(ActionHistoryError.SYNC_SERVER_ERROR.getError()));

        // Runs after the request whatever its outcome: it reads the last server timestamp from the
        // database and writes it back through saveServerTimeStamp. A failed read is only logged.
        Result<Long> lastServerTimeStamp;
        try {
            lastServerTimeStamp = Success.of(actionHistoryDao.dbHelper.getLastServerTimeStamp());
        } catch (Exception e) {
            lastServerTimeStamp = ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
        lastServerTimeStamp.onSuccess(timeStamp -> saveServerTimeStamp(timeStamp))
            .onFailure(f -> logLastServerTimeStampFailure(f));
    }

    private void saveServerTimeStamp(Long timeStamp) {
        AbxLog.d("getLastServerTimeStamp : " + timeStamp, true);
        // A failed update is swallowed, and the caller's result has already been delivered.
        try {
            actionHistoryDao.dbHelper.updateLastServerTimeStamp(timeStamp);
        } catch (Exception e) {
        }
    }

    @Override
    public void fetchActionHistory(int page, int limit, List<String> sortBy, Completion<Result<List<ActionHistory>>> completion) {
        // The page, limit and sort order go straight to the database helper on the action history
        // thread.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> {
                queryActionHistory(completion, page, limit, sortBy);
            });
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void queryActionHistory(Completion completion, int page, int limit, List sortBy) {
        Result listResult;
        try {
            // Any exception from the query becomes SQLITE_QUERY_ERROR, and the completion is
            // called with the outcome either way.
            listResult = Success.of(actionHistoryDao.dbHelper.getActionHistories(page, limit, sortBy));
        } catch (Exception e) {
            listResult = ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
        completion.handle(listResult);
    }

    @Override
    public void fetchActionHistoryByTypes(List<String> actionTypes, Completion<Result<List<ActionHistory>>> completion) {
        // The list of types goes straight to the database helper on the action history thread.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> {
                queryActionHistoryByTypes(completion, actionTypes);
            });
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void queryActionHistoryByTypes(Completion completion, List actionTypes) {
        Result listResult;
        try {
            // A failed query becomes SQLITE_QUERY_ERROR, the same as for the paged query.
            listResult = Success.of(actionHistoryDao.dbHelper.getActionHistoriesByTypes(actionTypes));
        } catch (Exception e) {
            listResult = ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
        completion.handle(listResult);
    }

    @Override
    public void deleteActionHistory(String token, String historyId, long timestamp, Completion<Result<Empty>> completion) {
        // The local delete and the remote delete run together as one task on the action history
        // thread.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> {
                deleteActionHistoryLocalAndRemote(historyId, timestamp, completion, token);
            });
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void deleteActionHistoryLocalAndRemote(String historyId, long timestamp, Completion completion, String token) {
        // local db delete
        Result emptyResult;
        // The local row is deleted first. If that fails, no request is sent. If it succeeds and
        // the remote call fails, the caller gets DELETE_REMOTE_DB_FAIL_ERROR even though the local
        // row is already gone.
        try {
            actionHistoryDao.dbHelper.deleteActionHistory(historyId, timestamp);
            emptyResult = Success.empty();
        } catch (Exception e) {
            emptyResult = ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
        if (!emptyResult.isSucceeded()) {
            completion.handle(ActionHistoryError.SQLITE_QUERY_ERROR.getError());
            return;
        }
        // api server sync
        DeleteActionHistoryApiModel deleteActionHistoryRequest = null;
        try {
            // The single-row delete passes a null id type together with the history id and
            // timestamp.
            deleteActionHistoryRequest = new GetDeleteActionHistoryApiModelUseCase(prefs, context, deviceInfoProvider, sdkComponent, null, historyId, timestamp).execute();
        } catch (Exception e) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of(e));
            return;
        }

        if (deleteActionHistoryRequest == null) {
            completion.handle(ActionHistoryError.NULL_ACTION_HISTORY_API_MODEL_ERROR.getError());
            return;
        }

        HashMap<String, String> headerHashMap = new HashMap<>();
        if (token != null) {
            headerHashMap.put("Authorization", token);
        }
        try {
            AbxLog.d(deleteActionHistoryRequest.getJson().toString(4), true);
            AbxLog.d(deleteActionHistoryRequest.getUrl(), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest apiRequest = new ApiRequest(prefs, context);
        apiRequest.headers = headerHashMap;
        // Sent with the delete method of ApiRequest, with Authorization added only when a token
        // was given.
        ApiRequest requestArgs = apiRequest.delete(deleteActionHistoryRequest);

        // Blocks the action history thread until the server answers; the outcome is then passed to
        // the completion.
        new ApiConnection().executeSync(requestArgs)
            .onSuccess(r -> {
                AbxLog.d("deleteActionHistory connect success!!", true);
                completion.handle(Success.empty());
            })
            .onFailure(f -> {
                AbxLog.w("deleteActionHistory connect failed!!", true);
                completion.handle(ActionHistoryError.DELETE_REMOTE_DB_FAIL_ERROR.getError());
            });
    }

    @Override
    public void deleteAllActionHistory(String token, ActionHistoryIdType idType, Completion<Result<Empty>> completion) {
        // Runs as a single task on the action history thread, local delete first.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(() -> deleteAllActionHistoryRemote(completion, idType, token));
            return;
        }
        completion.handle(io.selvedex.sdk.domain.model.Error.of("actionHistoryExecutor is not available now!"));
    }

    private void deleteAllActionHistoryRemote(Completion completion, ActionHistoryIdType idType, String authToken) {
        // Same order as the single-row delete: local rows are removed first, and the server is
        // called only if that succeeded.
        if (!actionHistoryDao.deleteAllActionHistory().isSucceeded()) {
            completion.handle(ActionHistoryError.SQLITE_QUERY_ERROR.getError());
            return;
        }
        DeleteActionHistoryApiModel deleteActionHistoryRequest = null;
        try {
            // The all-rows delete passes the id type, no history id and a timestamp of 0.
            deleteActionHistoryRequest = new GetDeleteActionHistoryApiModelUseCase(prefs, context, deviceInfoProvider, sdkComponent, idType, null, 0L).execute();
        } catch (Exception e) {
            completion.handle(io.selvedex.sdk.domain.model.Error.of(e));
            return;
        }

        if (deleteActionHistoryRequest == null) {
            completion.handle(ActionHistoryError.NULL_ACTION_HISTORY_API_MODEL_ERROR.getError());
            return;
        }

        HashMap<String, String> headerHashMap = new HashMap<>();
        if (authToken != null) {
            headerHashMap.put("Authorization", authToken);
        }
        ApiRequest apiRequest = new ApiRequest(prefs, context);
        apiRequest.headers = headerHashMap;
        ApiRequest requestArgs = apiRequest.delete(deleteActionHistoryRequest);
        try {
            AbxLog.d(deleteActionHistoryRequest.getJson().toString(4), true);
            AbxLog.d(deleteActionHistoryRequest.getUrl(), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A remote failure is reported after every local row has already been deleted.
        new ApiConnection().executeSync(requestArgs)
            .onSuccess(r -> {
                AbxLog.d("deleteAllActionHistory connect success!!", true);
                completion.handle(Success.empty());
            })
            .onFailure(f -> {
                AbxLog.d("deleteAllActionHistory connect failed!!", true);
                completion.handle(ActionHistoryError.DELETE_REMOTE_DB_FAIL_ERROR.getError());
            });
    }

    @Override
    public void clearAllActionHistoryInLocalDB() {
        // Nothing is reported to the caller; the outcome is only logged.
        if (actionHistoryExecutor != null && !actionHistoryExecutor.isShutdown()) {
            actionHistoryExecutor.submit(this::clearActionHistoryLocal);
        }
    }

    private void clearActionHistoryLocal() {
        // delete action history local db
        Result<Empty> result;
        try {
            // The "1" where clause matches every row, and the returned count is logged.
            AbxLog.d("clearAllActionHistoryInLocalDB: Deleted row count = "
                    + actionHistoryDao.dbHelper.getWritableDatabase().delete("ActionHistory", "1", null), true);
            result = Success.empty();
        } catch (Exception e) {
            result = ActionHistoryError.SQLITE_QUERY_ERROR.getError();
        }
        result.onSuccess(empty -> AbxLog.d("clearAllActionHistoryInLocalDB onSuccess!", true))
                .onFailure(e -> AbxLog.d("clearAllActionHistoryInLocalDB onFailure: " + e.getMessage(), true));
    }

    /**
     * Clears the tables in a fixed order, then sets the expiry minutes to 0 and the checksum to
     * null. An exception at any step skips the remaining steps and is only printed.
     */
    private void clearInAppMessageTables() {
        try {
            inAppDao.deleteAllInAppMessageTable();
            AbxLog.d("deleteAllImageTable: Deleted row count = " + inAppDao.dbHelper.getWritableDatabase().delete("Image", null, null),
                    true);
            inAppDao.deleteAllTriggerTable();
            inAppDao.deleteAllFrequencyCapTable();
            inAppDao.deleteAllQueueTable();
            AbxLog.d("deleteAllCurrentFrequencyCapTable: Deleted row count = "
                    + inAppDao.dbHelper.getWritableDatabase().delete("CurrentFrequency", null, null), true);
            // These registry writes are not followed by saveIfDirty in this method.
            inAppDao.dataRegistry.putUnit(new DataUnit(ConfigKeys.INT_IN_APP_MESSAGE_MINUTES_TO_EXPIRY, Integer.valueOf(0),
                    5, InAppMessageInteractor.class.getName(), true));
            inAppDao.dataRegistry.putUnit(new DataUnit(ConfigKeys.STRING_IN_APP_MESSAGE_CHECKSUM, null, 5,
                    InAppMessageInteractor.class.getName(), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frequency Cap 기록 reset
     */
    private void resetFrequencyCapPerSession() {
        // A null where clause applies the update to every CurrentFrequency row, so each campaign's
        // per-session count goes back to 0.
        SQLiteDatabase writableDatabase = inAppDao.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("CurrentFrequencyCapPerSession", Integer.valueOf(0));
        if (writableDatabase.update("CurrentFrequency", values, null, null) == -1) {
            AbxLog.d("resetFrequencyCapPerSessionQuery: resetFrequencyCapPerSession Fail!", true);
        } else {
            AbxLog.d("resetFrequencyCapPerSessionQuery: resetFrequencyCapPerSession SUCCESS", true);
        }
    }

    /**
     * Returns null when the component has no event state provider; handleEvent and sendEvents
     * treat that null as an error.
     */
    public EventModel buildEventModel(EventRecord eventRecord) {
        // An AtomicReference carries the model out of the lambda, because a local variable cannot
        // be assigned inside it.
        AtomicReference<EventModel> event = new AtomicReference<>();
        Try
            .of(sdkComponent::getEventStateProvider)
            .ifPresent(stateProvider -> {
                ConvertEventRecordUseCase convertRecordToModelUseCase = new ConvertEventRecordUseCase(stateProvider, prefs);
                convertRecordToModelUseCase.eventRecord = eventRecord;
                event.getAndSet(convertRecordToModelUseCase.execute());
            });
        return event.get();
    }
}
