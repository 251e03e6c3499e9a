/*
 * SessionController is the SDK's active-state implementation: it forwards most public API calls to
 * the SdkApi manager and tracks app sessions. The constructor registers it as an observer on the
 * session tracker, the deeplink handler and the daily-first-open generator. Their notifications
 * arrive in update and go to manager.handleEvent. startSession runs handleActivityStart, which
 * either resumes the current session by cancelling the pending end timer or starts a new one. A
 * new session records end_session for the previous one, then tracks one open event: V1 migration,
 * first_open, deeplink_open, push_open or basic_open. onPause does the reverse: it saves unsent
 * events, starts the session-end countdown and persists the registry. The disabled flag in
 * SessionState and the pending push flag in PendingPushTracking are singletons shared with the
 * rest of the SDK.
 */
package io.selvedex.sdk.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.format.DateUtils;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.core.Cancelable;
import io.selvedex.sdk.core.DeeplinkHistory;
import io.selvedex.sdk.core.EventQueue;
import io.selvedex.sdk.core.InstallReferrerInfo;
import io.selvedex.sdk.core.LegacyDatabase;
import io.selvedex.sdk.core.PendingPushTracking;
import io.selvedex.sdk.core.ReferrerStateListener;
import io.selvedex.sdk.core.ServiceLocator;
import io.selvedex.sdk.core.V1Migrator;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.deferred.DeferredDeeplinkClient;
import io.selvedex.sdk.deferred.DeferredDeeplinkRequestFactory;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DeferredDeeplinkParams;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.EventModel;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.UserPropertyModel;
import io.selvedex.sdk.event.EventBatch;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.sync.SyncTask;
import io.selvedex.sdk.tracking.DailyFirstOpenAutoEventGenerator;
import io.selvedex.sdk.tracking.DailyFirstOpenTimerTask;
import io.selvedex.sdk.tracking.DeeplinkHandler;
import io.selvedex.sdk.tracking.DeferredDeeplinkCallback;
import io.selvedex.sdk.tracking.SessionEnvironment;
import io.selvedex.sdk.tracking.SessionTracker;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the SDK state that receives API calls and as the observer that receives tracked
 * events from its components.
 */
public class SessionController implements SdkState, IObserver {
    /**
     * Supplies the tracker, handlers, registry and context; any getter may fail, so each use is
     * wrapped in Try and skipped on failure.
     */
    public ComponentProvider component;
    /**
     * Receives almost every call this class delegates; it is set once in the constructor and never
     * replaced here.
     */
    public SdkApi manager;

    /**
     * Each Try step takes a component from the provider and hands it on; the initial sync task
     * starts only after all of them have run.
     */
    public SessionController(ComponentProvider component, SdkApi manager) {
        this.component = component;
        this.manager = manager;

        // Once registered, every event the tracker notifies reaches update and so
        // manager.handleEvent.
        Try.of(component::getSessionTracker).ifPresent(this::addSessionObserver);
        Try.of(component::getDeeplinkHandler).ifPresent(handler -> setFlag(this, handler));
        Try.of(component::getDailyFirstOpenAutoEventGenerator).ifPresent(this::addTimerObserver);
        // Starts a sync only when DeeplinkUtils reports a network; otherwise nothing happens at
        // this step.
        Try.of(component::getContext).ifPresent(context -> syncPermissions(manager, context));
        // This sync runs with or without a network, after the conditional sync above.
        new SyncTask(manager).sync();
    }

    // region Observer
    @Override
    public void update(Object o) {
        // The cast assumes every notification carries an EventRecord; any other type throws
        // ClassCastException here.
        EventRecord event = (EventRecord) o;
        manager.handleEvent(event);
    }
    // endregion

    @Override
    public void onPause() {
        // Cancels the timer of whatever Cancelable the ServiceLocator holds; if none is
        // registered, the Try skips the step.
        Try.of(() -> ServiceLocator.getInstance().get(Cancelable.class)).ifPresent(Cancelable::cancelTimer);
        // Goes through the static bridge to the instance overload, which syncs with this
        // controller's manager when a network is available.
        Try.of(component::getContext).ifPresent(context -> syncPermissions(this, context));
        // Unsent events are persisted before the app goes to the background, so they survive if
        // the process is killed.
        manager.saveUnsentEvents();
        // Going to the background starts the countdown that ends the session.
        Try.of(component::getSessionTracker).ifPresent(SessionTracker::startSessionEndTimer);
        // Writes the registry only when it reports changes, so a pause with nothing new costs no
        // write.
        Try.of(component::getDataRegistry).ifPresent(DataRegistry::saveIfDirty);
    }

    @Override
    public void handleEvent(EventRecord event) {
        manager.handleEvent(event);
    }

    /**
     * Instance overload used by onPause; it syncs only when the network check passes and does
     * nothing otherwise.
     */
    private void syncPermissions(Context context) {
        if (DeeplinkUtils.isNetworkAvailable(context)) {
            new SyncTask(manager).sync();
        }
    }

    /**
     * Static overload used by the constructor with an explicit manager; without a network it
     * returns without syncing.
     */
    public static void syncPermissions(SdkApi manager, Context context) {
        if (DeeplinkUtils.isNetworkAvailable(context)) {
            new SyncTask(manager).sync();
        }
    }

    /**
     * Static bridge so the Try lambda in onPause can reach the private instance overload.
     */
    public static void syncPermissions(SessionController controller, Context context) {
        controller.syncPermissions(context);
    }

    @Override
    public Boolean saveUserPropertyWithoutEvent(ConsentStatus status) {
        return manager.isAllowed(status);
    }

    @Override
    public void startSession(Activity activity) {
        // If the tracker cannot be obtained, no open event is tracked for this activity.
        Try.of(component::getSessionTracker).ifPresent(tracker -> handleActivityStart(activity, tracker));

        // register DailyFirstOpenObserver
        Try.of(component::getDailyFirstOpenAutoEventGenerator).ifPresent(SessionController::startDailyFirstOpenTimer);
    }

    // Starts the generator's repeating one-minute timer if it is not running yet.
    public static void startDailyFirstOpenTimer(DailyFirstOpenAutoEventGenerator generator) {
        // The null check makes repeated startSession calls reuse the running timer. The first tick
        // comes after 60000 ms and later ticks come every 60000 ms.
        if (generator.timer == null) {
            generator.timer = new Timer();
            generator.timer.schedule(new DailyFirstOpenTimerTask(generator), DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS);
        }
    }

    // Decides which open event the started activity produces.
    public static void handleActivityStart(Activity activity, SessionTracker tracker) {
        // A non-null end timer means onPause started the countdown and the session has not ended
        // yet. Returning in time cancels it, and the session continues with no open event.
        Timer sessionEndTimer = tracker.sessionEndTimer;
        if (sessionEndTimer != null) {
            sessionEndTimer.cancel();
            tracker.sessionEndTimer = null;
        } else if (!SessionState.Holder.INSTANCE.disabled.get()) {
            // The previous session gets an end_session only if its start id has no matching end
            // id. Its duration is end minus start, e.g. start 1000 and end 61000 give 60000.
            if (!CommonUtils.isNullOrEmpty(tracker.lastStartSessionId) && !tracker.lastStartSessionId.equals(tracker.lastEndSessionId)) {
                tracker.addEvent(new EventRecord("abx", "end_session", null, 0L, tracker.sessionEndTime - tracker.sessionStartTime));
            }

            // A missing last first-open id means no first open has been recorded, which selects
            // the first-run branch.
            String lastFirstOpenId = tracker.environment.registry.getString(ConfigKeys.STRING_LAST_FIRSTOPEN_ID, null);
            // Set during migration so that the first run after a V1 upgrade tracks basic_open
            // instead of first_open.
            boolean migratedFromV1 = false;

            if (lastFirstOpenId == null) {
                V1Migrator migrator = tracker.migrator;
                // Migration runs only when the legacy database exists; otherwise the first-run
                // path goes straight to first_open.
                if (migrator.legacyDatabase.exists()) {
                    // StringStore migration
                    if (!migrator.registry.getBoolean(ConfigKeys.BOOLEAN_IS_MIGRATED, false)) {
                        AbxLog.d("Migration V1 to V2 is available. Start migrating!", true);
                        // v1 sdk
                        String uuid = migrator.legacyDatabase.getString("uuid");
                        String firstOpenId = migrator.legacyDatabase.getString("last_firstopen_id");
                        String deeplinkId = migrator.legacyDatabase.getString("last_deeplink_id");
                        String openId = migrator.legacyDatabase.getString("last_open_id");
                        String firstOpenDate = migrator.legacyDatabase.getString("daily_first_open_prev_date");
                        String registrationId = migrator.legacyDatabase.getString("registration_id");
                        boolean isPushOn = Boolean.parseBoolean(migrator.legacyDatabase.getString("push_enable"));
                        boolean isPushOnOs = Boolean.parseBoolean(migrator.legacyDatabase.getString("push_enable_os"));
                        String userPropertyStr = migrator.legacyDatabase.getString("abx:userProfile");

                        // v2 sdk
                        // Existing V2 values are read first. Each key below is copied from V1 only
                        // when V2 has no value, so V2 data is never overwritten.
                        String lastOpenId = migrator.registry.getString(ConfigKeys.STRING_LAST_FIRSTOPEN_ID, null);
                        String lastDeeplinkId = migrator.registry.getString(ConfigKeys.STRING_LAST_DEEPLINK_ID, null);
                        String lastAppOpenId = migrator.registry.getString(ConfigKeys.STRING_LAST_OPEN_ID, null);
                        String dailyFirstOpenDate = migrator.registry.getString(ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE, null);
                        String registryRegistrationId = migrator.registry.getString(ConfigKeys.STRING_REGISTRATION_ID, null);
                        Boolean isV1PushOn = migrator.registry.getBooleanOrNull(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE);
                        Boolean isV1PushOnOs = migrator.registry.getBooleanOrNull(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS);

                        // Do migration
                        if (!CommonUtils.isNullOrEmpty(uuid)) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_UUID, uuid, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated uuid = " + uuid, true);
                        }
                        if (lastOpenId == null) {
                            // Copies V1's value even if it is null, since only V2's emptiness is
                            // checked.
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_LAST_FIRSTOPEN_ID, firstOpenId, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated last_firstopen_id = " + firstOpenId, true);
                        }
                        // Set once the key copy is under way, so this run tracks basic_open later
                        // instead of first_open.
                        migratedFromV1 = true;
                        if (lastDeeplinkId == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_LAST_DEEPLINK_ID, deeplinkId, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated last_deeplink_id = " + deeplinkId, true);
                        }
                        if (lastAppOpenId == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_LAST_OPEN_ID, openId, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated last_open_id = " + openId, true);
                        }
                        if (dailyFirstOpenDate == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE, firstOpenDate, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated daily_first_open_prev_date = " + firstOpenDate, true);
                        }
                        if (registryRegistrationId == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_REGISTRATION_ID, registrationId, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated registration_id = " + registrationId, true);
                        }
                        if (isV1PushOn == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE, isPushOn, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated is_push_enable = " + isPushOn, true);
                        }
                        if (isV1PushOnOs == null) {
                            migrator.registry.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS, isPushOnOs, 5, V1Migrator.class.getName(), true));
                            AbxLog.d("Migrated is_push_enable_os = " + isPushOnOs, true);
                        }

                        // User properties are migrated only when V1 stored a non-empty profile
                        // string.
                        if (userPropertyStr != null && !userPropertyStr.equals("")) {

                            try {
                                // v2 userProperty
                                UserPropertyModel userProperty = migrator.userPropertyStore.load();

                                JSONObject v1SdkProfile = new JSONObject(userPropertyStr);

                                // With no V2 properties at all, the whole V1 profile and its
                                // user_snapshot_id are taken over.
                                if (userProperty.properties.isEmpty()) {
                                    migrator.migrateUserProperties(v1SdkProfile);

                                    String userSnapshotId = migrator.legacyDatabase.getString("user_snapshot_id");

                                    migrator.registry.putUnit(new DataUnit(ConfigKeys.STRING_USER_SNAPSHOT_ID, userSnapshotId, 5, V1Migrator.class.getName(), true));
                                } else {

                                    // With existing V2 properties, V1 data is merged only when
                                    // both profiles belong to the same user_id.
                                    String v2UserId = null;
                                    if (userProperty.properties.containsKey("user_id")) {
                                        v2UserId = (String) userProperty.properties.get("user_id");
                                    }

                                    if (v2UserId != null) {
                                        // V2 stores the id with a "string:" prefix, which is
                                        // removed before comparing. For example, "string:u42"
                                        // becomes "u42" and matches a V1 user_id of "u42".
                                        v2UserId = v2UserId.replace("string:", "");
                                    }

                                    String v1UserId = null;
                                    if (v1SdkProfile.has("user_id")) {
                                        v1UserId = v1SdkProfile.getString("user_id");
                                    }

                                    if(v2UserId != null && v2UserId.equals(v1UserId)) {
                                        // v2 sdk data matches v1 sdk user
                                        migrator.mergeUserProperties(v1SdkProfile);
                                    }
                                }

                            } catch (JSONException e) {
                                AbxLog.e(e, true);
                            }

                            // The store is reloaded only to log the resulting properties,
                            // pretty-printed with an indent of 4.
                            UserPropertyModel userProperties = migrator.userPropertyStore.load();

                            try {
                                AbxLog.d("UserProperties after migration = " + userProperties.getJson().toString(4), true);
                            } catch (JSONException e) {
                                AbxLog.e(e, true);
                            }
                        }

                        // Finish migration
                        migrator.registry.putUnit(new DataUnit(ConfigKeys.BOOLEAN_IS_MIGRATED, Boolean.TRUE, 5, V1Migrator.class.getName(), true));
                    } else {
                        // Keys were copied on an earlier run, but this run still counts as a V1
                        // migration and leads to basic_open.
                        migratedFromV1 = true;
                    }

                    // Event Migration
                    AbxLog.d("V1 event migration is available. Start migrating!", true);
                    // V1 events are read from the legacy "events" table into one batch.
                    LegacyDatabase legacyDatabase = migrator.legacyDatabase;
                    ConcurrentLinkedQueue<EventModel> v1Events = new ConcurrentLinkedQueue<>();
                    SQLiteDatabase database = legacyDatabase.database;
                    EventBatch v1PendingEvents;
                    // Without an open SQLite handle the V1 batch is empty, but it is still merged
                    // in front of the queue below.
                    if (database == null) {
                        v1PendingEvents = new EventBatch(v1Events);
                    } else {
                        // Rows are read in ascending id order so V1 events keep their original
                        // sequence; column 1 is the JSON data.
                        try (Cursor cursor = database.query("events", new String[]{"id", "data"}, null, null, null, null,
                                "id ASC", null)) {
                            while (cursor.moveToNext()) {
                                String data = cursor.getString(1);
                                // Empty rows are skipped, and rows that fail to parse are logged
                                // and dropped, while the rest continue.
                                if (CommonUtils.isNullOrEmpty(data)) {
                                    continue;
                                }
                                try {
                                    v1Events.offer(EventModel.fromJson(legacyDatabase.convertEvent(new JSONObject(data))));
                                } catch (JSONException e) {
                                    AbxLog.e(e, true);
                                }
                            }
                        } catch (SQLiteException e) {
                            // A read failure is logged, and the events collected before it still
                            // form the batch built after this try.
                            AbxLog.w(String.format("getValue from %s failed: %s", "events", e.getMessage()), true);
                        } catch (StackOverflowError e) {
                            AbxLog.w(String.format("getValue from %s failed: %s", "events", e.getMessage()), true);
                        } catch (RuntimeException e) {
                            AbxLog.w(String.format("getValue from %s failed: %s", "events", e.getMessage()), true);
                        }
                        v1PendingEvents = new EventBatch(v1Events);
                    }

                    // V1 events go in front of the already queued V2 events
                    EventQueue eventQueue = migrator.eventQueue;
                    // Existing V2 batches are copied, then appended after the V1 batch, so V1
                    // events are sent first.
                    try {
                        ConcurrentLinkedQueue<EventBatch> mergedBatches = new ConcurrentLinkedQueue<>();
                        ConcurrentLinkedQueue<EventBatch> existingBatches = new ConcurrentLinkedQueue<>(eventQueue.batches);
                        mergedBatches.offer(v1PendingEvents);
                        while (!existingBatches.isEmpty()) {
                            mergedBatches.offer(existingBatches.poll());
                        }
                        eventQueue.batches = eventQueue.rebuild(mergedBatches);
                        AbxLog.d("Merging v1 events and v2 events is finished. EventQueue Size : " + eventQueue.batches.size(), true);
                    } catch (Exception e) {
                        AbxLog.e(Arrays.toString(e.getStackTrace()), true);
                    }
                    // The queue and registry are saved whether or not the merge succeeded.
                    migrator.eventQueue.save();
                    migrator.registry.saveIfDirty();

                    LegacyDatabase v1Database = migrator.legacyDatabase;
                    SQLiteDatabase v1Sqlite = v1Database.database;
                    if (v1Sqlite != null) {
                        // Both V1 tables are dropped; exists() is checked again only to log
                        // whether the legacy database still reports itself present.
                        v1Sqlite.execSQL("DROP TABLE IF EXISTS string_store");
                        v1Database.database.execSQL("DROP TABLE IF EXISTS events");
                        if (!v1Database.exists()) {
                            AbxLog.d("V1 Database is deleted!", true);
                        } else {
                            AbxLog.e("V1 Database is not deleted!", true);
                        }
                    }
                }

                // A migrated install tracks basic_open and skips the referrer lookup and deferred
                // deeplink request.
                if (migratedFromV1) {
                    tracker.trackOpenEvent("basic_open", null);
                } else {
                    SessionEnvironment environment = tracker.environment;
                    Context context = environment.context;
                    // Its referrer fields keep their initial values unless the referrer listener
                    // fills them in.
                    InstallReferrerInfo referrerInfo = new InstallReferrerInfo(context);
                    try {
                        // A null context is thrown and caught just below, so first_open is still
                        // tracked with the initial referrer values.
                        if (context == null) {
                            throw new IllegalArgumentException("Please provide a valid Context.");
                        }
                        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
                        // Count 1: a single countDown from the listener releases the wait below.
                        CountDownLatch latch = new CountDownLatch(1);
                        referrerClient.startConnection(new ReferrerStateListener(referrerInfo, referrerClient, latch));
                        // This start waits until the referrer listener counts the latch down, or
                        // at most 5 seconds: a Play Store that never answers leaves the referrer
                        // values as they were created.
                        latch.await(5, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        AbxLog.e(Arrays.toString(e.getStackTrace()), true);
                    }

                    // FirstOpen
                    HashMap<String, Object> firstOpenProps = new HashMap<>();
                    firstOpenProps.put("abx:market_install_btn_clicked", referrerInfo.clickTimestamp);
                    firstOpenProps.put("abx:app_install_start", referrerInfo.installBeginTimestamp);
                    try {
                        // firstInstallTime is in milliseconds and is sent in seconds as an int,
                        // e.g. 1234567890123 becomes 1234567890.
                        firstOpenProps.put("abx:app_install_completed",
                                (int) (environment.context.getPackageManager().getPackageInfo(environment.context.getPackageName(), 0).firstInstallTime
                                / 1000L));
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the package cannot be found, 0 is sent as the install-completed time.
                        firstOpenProps.put("abx:app_install_completed", 0);
                    }
                    firstOpenProps.put("abx:referrer", referrerInfo.referrer);
                    // The first-open time is the current time in seconds, computed the same way as
                    // the install time above.
                    firstOpenProps.put("abx:app_first_open", (int) (System.currentTimeMillis() / 1000L));
                    firstOpenProps.put("abx:click_adkey", referrerInfo.clickAdKey);
                    AbxLog.d("FirstOpen start", true);
                    tracker.trackOpenEvent("first_open", firstOpenProps);
                    AbxLog.d("FirstOpen finished successfully", true);

                    // Deferred deeplink
                    SessionEnvironment deeplinkEnvironment = tracker.environment;
                    // The deferred deeplink request needs an advertising id; without one it is
                    // skipped with a warning.
                    String adid = deeplinkEnvironment.registry.getString(ConfigKeys.STRING_ADID, null);
                    AbxLog.d("getDeferredDeeplink start ::: ", true);
                    if (adid != null) {
                        DeferredDeeplinkClient deferredDeeplinkClient = new DeferredDeeplinkClient(new DeferredDeeplinkCallback(deeplinkEnvironment));
                        DataRegistry registry = deeplinkEnvironment.registry;
                        String advertisingId = registry.getString(ConfigKeys.STRING_ADID, null);
                        String appKey = registry.getString(ConfigKeys.STRING_APPKEY, null);
                        // "and" is passed as the platform value, alongside the advertising id and
                        // app key read from the registry.
                        DeferredDeeplinkParams params = new DeferredDeeplinkParams("and", advertisingId, appKey);
                        deferredDeeplinkClient.request(new DeferredDeeplinkRequestFactory(deeplinkEnvironment.registry, deeplinkEnvironment.context).create(params));
                    } else {
                        AbxLog.w("AdvertisingId null, so cannot get DeferredDeeplink data", true);
                    }
                    // Runs after first_open whether or not a deferred request was sent.
                    DeeplinkUtils.attachDeeplinkParams(activity, tracker.deeplinkOptions);
                }
            } else if (DeeplinkUtils.hasDeeplink(activity, tracker.deeplinkOptions)) {
                Uri uri = DeeplinkUtils.getDeeplinkUri(activity);
                // A deeplink that yields no Uri is counted as a basic_open.
                if (uri == null) {
                    AbxLog.d("deeplink uri is null", true);
                    tracker.trackOpenEvent("basic_open", null);
                } else {
                    String deeplink = uri.toString();
                    Map<String, Object> props = DeeplinkUtils.parseDeeplinkParams(deeplink);
                    // Filtered deeplinks count as basic_open and are neither recorded in history
                    // nor attached to the activity.
                    if (tracker.deeplinkFilter.shouldIgnore(props)) {
                        tracker.trackOpenEvent("basic_open", null);
                    } else {
                        tracker.trackOpenEvent("deeplink_open", props);
                        // The raw deeplink string is recorded only after deeplink_open has been
                        // tracked.
                        DeeplinkHistory.Holder.INSTANCE.record(deeplink);
                        DeeplinkUtils.attachDeeplinkParams(activity, tracker.deeplinkOptions);
                    }
                }
            } else {
                // activity contains push params
                PendingPushTracking pushOpenState = PendingPushTracking.Holder.INSTANCE;

                // A pending push open is consumed once; resetting the flag afterward makes the
                // next start without a deeplink a basic_open.
                if (pushOpenState.pending.get()) {
                    tracker.trackOpenEvent("push_open", pushOpenState.pendingParams);
                    pushOpenState.pending.getAndSet(false);
                } else {
                    // base case
                    tracker.trackOpenEvent("basic_open", null);
                }
            }
        }
    }

    @Override
    public void handleDeeplink(Activity activity) {
        try {
            // Requires component to be a ComponentFactory. Any other type throws
            // ClassCastException, which this catch does not handle.
            SessionTracker session = ((ComponentFactory) component).sessionTracker.get();
            DeeplinkHandler deeplinkHandler = ((ComponentFactory) component).deeplinkHandler.get();
            // The handler runs for an activity carrying a deeplink while the SDK is not disabled.
            if (DeeplinkUtils.hasDeeplink(activity, session.deeplinkOptions) && !SessionState.Holder.INSTANCE.disabled.get()) {
                deeplinkHandler.handleActivityDeeplink(activity);
            }
        } catch (ComponentProvider.ComponentException e) {
            // A component that cannot be provided is only logged, and the deeplink is then not
            // handled.
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        try {
            // Same flow as handleDeeplink, but the deeplink is read from an Intent rather than an
            // Activity.
            SessionTracker session = ((ComponentFactory) component).sessionTracker.get();
            DeeplinkHandler deeplinkHandler = ((ComponentFactory) component).deeplinkHandler.get();
            if (DeeplinkUtils.hasDeeplinkIntent(intent, session.deeplinkOptions) && !SessionState.Holder.INSTANCE.disabled.get()) {
                deeplinkHandler.handleIntentDeeplink(intent);
            }
        } catch (ComponentProvider.ComponentException e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }
    }

    @Override
    public void flush() {
        // Delegates to the manager to send every buffered event.
        manager.flushAllEvents();
    }

    @Override
    public void saveUserProperty(ConsentStatus status) {
        // Sends a user_property_changed event with zero times only when the consent status is
        // allowed; otherwise nothing is sent.
        if(manager.isAllowed(status)) {
            EventRecord e = new EventRecord("abx", "user_property_changed", null, 0L, 0L);
            manager.handleEvent(e);
        }
    }

    @Override
    public void gdprForgetMe() {
        // Handled entirely by the manager.
        manager.gdprForgetMe();
    }

    @Override
    public void insertPushData(String pushJson) {
        // The push JSON string is passed unchanged to the manager to be stored as push action
        // history.
        manager.savePushActionHistory(pushJson);
    }

    @Override
    public void reset() {
        // Only the in-app message frequency session is reset; the tracking session is left as it
        // is.
        manager.resetInAppMessageFrequencySession();
    }

    @Override
    public void sendEvents(String eventId, List<JSONObject> payloadList) {
        // The event id and payloads are passed to the manager unchanged.
        manager.sendEvents(eventId, payloadList);
    }

    @Override
    public void getAllInAppMessage(Completion<Result<List<DfnInAppMessage>>> callback) {
        // The callback receives whatever result the manager produces.
        manager.getAllInAppMessages(callback);
    }

    @Override
    public void flushAllEvents(Completion<Result<io.selvedex.sdk.domain.model.Empty>> callback) {
        // Delegates to the manager's flushEventBuffer, and the callback receives its result.
        manager.flushEventBuffer(callback);
    }

    @Override
    public Result<Empty> restartSdk(String from) {
        AbxLog.d("Restart SDK api called!", true);
        // Restart is carried out by passing the caller tag to the manager's setUserId, whose
        // result is returned as is.
        return manager.setUserId(from);
    }

    @Override
    public Result<String> initialize(Context context, String from, String command) {
        // initialize is always refused in this state. The warning and the returned Error carry the
        // same Korean message, which says the command cannot run in the Active state and the call
        // is ignored.
        AbxLog.w(String.format("현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.", "Active", "initialize"), true);
        return io.selvedex.sdk.domain.model.Error.of(String.format("현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.", "Active", "initialize"));
    }

    @Override
    public Result<Empty> deleteUserData(String from) {
        AbxLog.d("Delete user data api called!", true);
        // Deletion is requested through the manager, and its result is returned unchanged.
        return manager.requestDeleteUserData(from);
    }

    @Override
    public void fetchInAppMessage(Completion<Result<io.selvedex.sdk.domain.model.Empty>> callback) {
        // Fetching is left to the manager, which reports through the callback.
        manager.fetchInAppMessages(callback);
    }

    @Override
    public void clearSyncedActionHistoryInLocalDB(Completion<Result<io.selvedex.sdk.domain.model.Empty>> callback) {
        // Delegates to the manager's deleteActionHistoryInLocalDB with the same callback.
        manager.deleteActionHistoryInLocalDB(callback);
    }

    @Override
    public void fetchActionHistoryFromServer(String planId, ActionHistoryIdType identifierType, List<String> ids, Completion<Result<List<ActionHistory>>> completion) {
        // All filter arguments are passed to the manager as given.
        manager.fetchActionHistoryFromServer(planId, identifierType, ids, completion);
    }

    @Override
    public void getActionHistory(int skip, int limit, List<String> excludedPlanIds, Completion<Result<List<ActionHistory>>> completion) {
        // skip and limit page through the history and are passed to the manager without checks.
        manager.fetchActionHistory(skip, limit, excludedPlanIds, completion);
    }

    @Override
    public void getAllActionHistory(List<String> planIds, Completion<Result<List<ActionHistory>>> completion) {
        // The plan ids are passed to the manager's fetchActionHistoryByTypes.
        manager.fetchActionHistoryByTypes(planIds, completion);
    }

    @Override
    public void deleteActionHistory(String planId, String timeValue, long limit, Completion<Result<Empty>> completion) {
        // The plan id, time value and limit go to the manager unchanged.
        manager.deleteActionHistory(planId, timeValue, limit, completion);
    }

    @Override
    public void deleteAllActionHistory(String planId, ActionHistoryIdType identifierType, Completion<Result<io.selvedex.sdk.domain.model.Empty>> completion) {
        // Delegates with the plan id and identifier type as given.
        manager.deleteAllActionHistory(planId, identifierType, completion);
    }

    @Override
    public void openInAppMessage(String projectId, Completion<Result<io.selvedex.sdk.domain.model.Empty>> callback) {
        // The project id is passed to the manager, which opens the message and reports through the
        // callback.
        manager.openInAppMessage(projectId, callback);
    }

    @Override
    public void putUnit(DataUnit unit) {
        // If the registry cannot be obtained, the unit is dropped without an error.
        Try.of(component::getDataRegistry).ifPresent(registry -> storeFlag(unit, registry));
    }

    /**
     * Static helper so the Try lambda in putUnit can store the unit.
     */
    public static void storeFlag(DataUnit unit, DataRegistry registry) {
        registry.putUnit(unit);
    }

    private void addSessionObserver(SessionTracker session) {
        // Called from the constructor so this controller receives the tracker's events through
        // update.
        session.observers.add(this);
    }

    private void addTimerObserver(DailyFirstOpenAutoEventGenerator generator) {
        // Lets the daily-first-open generator's events reach update as well.
        generator.observers.add(this);
    }

    private void setFlag(DeeplinkHandler session) {
        // Adds this controller to the deeplink handler's observers, so its events reach update
        // too.
        session.observers.add(this);
    }

    public static void setFlag(SessionController controller, DeeplinkHandler session) {
        // Static bridge used by the constructor lambda to reach the private registration.
        controller.setFlag(session);
    }

}
