/*
 * Exercises each public SDK call through CoreWrapper under Robolectric, each test starting its own
 * StandInServer via SdkTesting.start. Each test checks both the SDK's stored state and what the
 * server recorded. Most tests follow one order: start, resume where a session is needed, make the
 * calls, then drain or await so background work finishes before anything is asserted. The server
 * field is shared with the @After method, which stops the controller after every test and stops
 * the server only when one was started. The helpers read the controller's data registry, flush
 * events, pick the last event of a given name and read the local action history.
 */
package io.selvedex.sdk;

import static io.selvedex.sdk.SdkTesting.APP_KEY;
import static io.selvedex.sdk.SdkTesting.SECRET_KEY;
import static io.selvedex.sdk.SdkTesting.await;
import static io.selvedex.sdk.SdkTesting.drain;
import static io.selvedex.sdk.SdkTesting.message;
import static io.selvedex.sdk.SdkTesting.resume;
import static io.selvedex.sdk.SdkTesting.start;
import static io.selvedex.sdk.SdkTesting.until;
import static io.selvedex.sdk.SdkTesting.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import io.selvedex.sdk.config.ServerConfig;
import io.selvedex.sdk.configuration.Controller;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.DrState;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.stub.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each public job of the SDK, called through CoreWrapper as an app calls it, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    /**
     * Assigned by each test from start(...); it stays null in a test that starts no server, which
     * stopSdk checks for.
     */
    private StandInServer server;

    @After
    public void stopSdk() {
        // Stops the controller before the server, so no SDK work is still sending requests while
        // the server closes.
        CoreWrapper.stopController();
        if (server != null) {
            server.stop();
        }
    }

    private static DataRegistry registry() {
        // Reads through the controller singleton, so the registry is only reachable while the
        // controller is set up.
        return Controller.Holder.INSTANCE.dataRegistry;
    }

    /** Sends the buffered events and returns the names of all the server has received. */
    private List<String> flushed() throws Exception {
        // The unwrapped value is dropped; only the flush's completion matters before the server's
        // list is read.
        valueOf(await(CoreWrapper::flushAllEvents));
        // eventNames covers every event the server received during the test, not only this flush,
        // which is why later assertions list earlier names again.
        return server.eventNames();
    }

    private JSONObject lastEvent(String name) {
        JSONObject found = null;
        for (JSONObject event : server.events) {
            // Keeps overwriting, so the last matching event in arrival order wins. With two
            // deeplink_open events, for example, the second one is returned.
            found = name.equals(event.optString("event_name")) ? event : found;
        }
        // Fails with the event name in the message when no event of that name arrived.
        assertNotNull(name + " was sent", found);
        return found;
    }

    private static Result<List<ActionHistory>> history(List<String> types) throws Exception {
        // A null list reads every kind of local history entry; a list such as PUSH_ANDROID
        // restricts the result to those types.
        return await((Completion<Result<List<ActionHistory>>> done) -> CoreWrapper.getAllActionHistory(types, done));
    }

    @Test
    public void startsAgainstItsServerAndStops() throws Exception {
        server = start(new JSONObject());
        // Waits for the exact configuration path for APP_KEY, not just any request.
        until("the configuration was fetched", () -> server.requests.contains("GET /prod/sdk.config/" + APP_KEY + "/config.json"));
        assertTrue(Controller.Holder.INSTANCE.sessionManager.isActive());
        resume(null);
        CoreWrapper.event("before_stop");
        // The SDK logs first_open by itself before the test's own event.
        assertEquals(Arrays.asList("first_open", "before_stop"), flushed());

        CoreWrapper.stopController();
        // Logged while the controller is stopped, so it must never reach the server, as the next
        // list shows.
        CoreWrapper.event("after_stop");
        Application app = RuntimeEnvironment.getApplication();
        CoreWrapper.startController(app);
        CoreWrapper.initialize(app, APP_KEY, SECRET_KEY);
        // Lets the restart finish its queued work before the next event is logged.
        drain();
        CoreWrapper.event("started_again");
        // first_open is not sent again after the restart, and the names sent earlier stay on the
        // server's list.
        assertEquals(Arrays.asList("first_open", "before_stop", "started_again"), flushed());
    }

    @Test
    public void firstOpenGoesOnWhenThePlayStoreNeverAnswers() throws Exception {
        // A Play Store whose referrer service binds but never connects: Robolectric hands the
        // connection to the main looper, which drain() does not run.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        // Together with the service and the intent filter below, this makes a referrer service
        // that can be bound on this device.
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName referrerService = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(referrerService);
        shadowOf(app.getPackageManager()).addIntentFilterForService(referrerService,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        server = start(new JSONObject());
        resume(null);
        // first_open is still sent, alone, so an unanswered referrer connection does not hold it
        // back.
        assertEquals(Collections.singletonList("first_open"), flushed());
    }

    @Test
    public void eventsReachTheServerWithTheirParams() throws Exception {
        server = start(new JSONObject());
        CoreWrapper.event("purchase", new JSONObject().put("item", "tea").put("count", 2).put("gift", true));
        // One call with two rows gives two catalog events.
        CoreWrapper.postSameAbxEvent("catalog", Arrays.asList(new JSONObject().put("row", "a"), new JSONObject().put("row", "b")));
        assertEquals(Arrays.asList("purchase", "catalog", "catalog"), flushed());

        JSONObject purchase = lastEvent("purchase");
        // Events logged through event() are sent in the custom group.
        assertEquals("custom", purchase.getString("group"));
        JSONObject param = purchase.getJSONObject("param");
        // Parameter values keep their JSON types: a string, an int and a boolean.
        assertEquals(Arrays.asList("tea", 2, true),
                Arrays.asList(param.get("item"), param.get("count"), param.get("gift")));
        // Events are kept in arrival order: index 0 is purchase, and indexes 1 and 2 are the two
        // catalog pages.
        JSONObject page1 = server.events.get(1);
        JSONObject page2 = server.events.get(2);
        assertEquals("the pages are one event", page1.getString("event_id"), page2.getString("event_id"));
        // Parameters are sent as type-prefixed strings, so page number 2 arrives as "long:2".
        assertEquals("long:2", page2.getJSONObject("param").getString("abx:page"));
        // prev_id links each event to the one sent before it, so the first catalog page points at
        // purchase.
        assertEquals(purchase.getString("event_id"), page1.getString("prev_id"));
    }

    @Test
    public void userPropertiesGoWithEachEvent() throws Exception {
        server = start(new JSONObject());
        CoreWrapper.saveUserProperty(new JSONObject().put("user_id", "kim").put("age", 30));
        CoreWrapper.event("after_login");
        // Saving properties logs user_property_changed ahead of the next event.
        assertEquals(Arrays.asList("user_property_changed", "after_login"), flushed());
        // Later events carry the current properties under the same type prefixes, for example
        // "string:" before a text value.
        assertEquals("string:kim", lastEvent("after_login").getJSONObject("user_properties").getString("user_id"));
        assertEquals("long:30", CoreWrapper.getCurrentUserPropertyModel().properties.get("age"));
        // The saved user_id is what isLoginIdExist matches against.
        assertTrue(CoreWrapper.isLoginIdExist("kim"));

        CoreWrapper.clearUserProperties();
        // clearUserProperties gives nothing to wait on, so drain() runs before reading.
        drain();
        assertTrue(CoreWrapper.getCurrentUserPropertyModel().properties.isEmpty());
        assertFalse(CoreWrapper.isLoginIdExist("kim"));
    }

    @Test
    public void deeplinkIsTrackedHandedOnAndStripped() throws Exception {
        server = start(new JSONObject());
        resume(null);
        List<String> handedOn = new ArrayList<>();
        // The observer collects every link that is handed on.
        CoreWrapper.addObserverToDeeplinkPostingObservable(handedOn::add);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("perpetual://reading?abx_tid=ad7&day=15"));
        CoreWrapper.deeplinkWithIntent(intent);
        drain();

        // The observer gets the link exactly as received, with the tracking parameter still in it.
        assertEquals(Collections.singletonList("perpetual://reading?abx_tid=ad7&day=15"), handedOn);
        // The intent's data is rewritten in place without abx_tid, while the other parameters
        // stay.
        assertEquals("perpetual://reading?day=15", intent.getDataString());
        assertEquals(Arrays.asList("first_open", "deeplink_open"), flushed());
        // The abx_tid value travels as the deeplink_adkey parameter.
        assertEquals("string:ad7", lastEvent("deeplink_open").getJSONObject("param").getString("abx:deeplink_adkey"));

        Activity opened = Robolectric.buildActivity(Activity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("perpetual://naming?abx_tracker_id=t2"))).setup().get();
        // This overload reads and rewrites the activity's own intent, as the next check shows.
        CoreWrapper.deeplink(opened);
        drain();
        assertEquals("perpetual://naming", opened.getIntent().getDataString());
        assertEquals(Arrays.asList("first_open", "deeplink_open", "deeplink_open"), flushed());
        // The registry keeps the event_id of the latest deeplink_open, which lastEvent returns as
        // the second one.
        assertEquals(registry().getString(ConfigKeys.STRING_LAST_DEEPLINK_ID, null), lastEvent("deeplink_open").getString("event_id"));
        // The helper strips abx_tracker_id from a Uri it is given and keeps day=15.
        assertEquals(Uri.parse("perpetual://reading?day=15"),
                CoreWrapper.getDeeplinkUriExceptSelvedexParameter(Uri.parse("perpetual://reading?day=15&abx_tracker_id=t1")));

        // Both tracking parameters go, also with a '#' in a value.
        Intent both = new Intent(Intent.ACTION_VIEW, Uri.parse("perpetual://reading?abx_tid=ad#8&abx_tracker_id=t3"));
        CoreWrapper.deeplinkWithIntent(both);
        drain();
        // With only tracking parameters present, the result keeps no query and none of the text
        // after the '#'.
        assertEquals("perpetual://reading", both.getDataString());
    }

    @Test
    public void pushSettingsAreKeptAndTracked() throws Exception {
        server = start(new JSONObject());
        resume(null);
        List<Boolean> osPush = new ArrayList<>();
        // The observer records each OS push change, so the single updateOsPushEnable(true) call
        // gives one true.
        CoreWrapper.addObserverToOsPushEnableObservable(osPush::add);
        CoreWrapper.setRegistrationID("fcm-token-1");
        CoreWrapper.updatePushEnable(true);
        CoreWrapper.updateOsPushEnable(true);
        // The colour is passed as an ARGB int and read back unchanged by getARGB.
        CoreWrapper.setPushIconStyle("ic_small", "ic_large", 0xFF336699);
        CoreWrapper.setNotificationOption(1, 0);
        // Stacking is on with titles off; the null texts leave the stacking strings unset until
        // the second call below.
        CoreWrapper.setStackingNotificationOption(true, false, null, null, null, null);
        CoreWrapper.setNotificationChannel("fortune", "Daily fortune", 4, false);
        CoreWrapper.pushEventTracking(new JSONObject().put("abx:gf:campaign_id", "push-9"));
        drain();

        assertEquals("fcm-token-1", CoreWrapper.getRegistrationID());
        assertTrue(CoreWrapper.getPushEnable() && CoreWrapper.getOsPushEnable());
        assertEquals(Collections.singletonList(true), osPush);
        assertEquals("ic_small", CoreWrapper.getSmallIconName());
        assertEquals(0xFF336699, CoreWrapper.getARGB());
        assertEquals(1, CoreWrapper.getPriority());
        assertTrue(CoreWrapper.getUseStacking() && !CoreWrapper.getUseTitleforStacking());
        assertEquals("fortune", CoreWrapper.getNotificationChannelName());
        assertEquals(0, CoreWrapper.getNotificationChannelVibrate());
        // The settings calls produce three set_push events, and the tracking call produces one
        // open_push.
        assertEquals(Arrays.asList("first_open", "set_push", "set_push", "set_push", "open_push"), flushed());
        assertEquals("string:push-9", lastEvent("open_push").getJSONObject("param").getString("abx:gf:campaign_id"));
        // The first check for id 31 reports no duplicate; after drain() the same id is reported as
        // a duplicate.
        assertFalse(CoreWrapper.checkDuplicatedNotification(31));
        drain();
        assertTrue(CoreWrapper.checkDuplicatedNotification(31));

        // With titles on, the four stacking texts are stored and read back in the order they were
        // given.
        CoreWrapper.setStackingNotificationOption(true, true, "운세", "새 운세 3건", "오늘의 운세", "모두 보기");
        drain();
        assertEquals("운세 새 운세 3건 오늘의 운세 모두 보기", String.join(" ", CoreWrapper.getStackingContentTitle(),
                CoreWrapper.getStackingContentText(), CoreWrapper.getStackingBigContentTitle(),
                CoreWrapper.getStackingBigContentSummaryText()));
    }

    @Test
    public void inAppMessagesAreFetchedAndShownInTheirThreeViews() throws Exception {
        // The configuration turns messages on, and the three messages cover the three layout
        // types: modal, sticky banner and full screen.
        server = start(new JSONObject().put("purple", 1), message("modal-1", "modal", "text"),
                message("banner-1", "sticky_banner", "text"), message("full-1", "full_screen", "image_and_text"));
        resume(null);
        // Messages are fetched only after the configuration has switched them on; getLong returns
        // -1 while the key is unset.
        until("the configuration turned in-app messages on",
                () -> registry().getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) == 1L);

        valueOf(await(CoreWrapper::fetchInAppMessage));
        List<String> stored = new ArrayList<>();
        for (DfnInAppMessage message : valueOf(await(CoreWrapper::getAllInAppMessage))) {
            stored.add(message.getCampaignId());
        }
        // Messages are stored in the order the server returned them.
        assertEquals(Arrays.asList("modal-1", "banner-1", "full-1"), stored);

        // views[i] is a view found only in the layout of stored message i: the modal, the banner
        // frame and the full-screen image.
        int[] views = {R.id.com_selvedex_inappmessage_modal, R.id.com_selvedex_inappmessage_slideup_frame,
                R.id.com_selvedex_inappmessage_fullscreen_imageview};
        for (int i = 0; i < 3; i++) {
            String campaignId = stored.get(i);
            // The first message is shown by logging the event show_ plus its campaign id, and the
            // other two are opened directly.
            if (i == 0) {
                CoreWrapper.event("show_" + campaignId);
            } else {
                valueOf(await((Completion<Result<Empty>> done) -> CoreWrapper.openInAppMessage(campaignId, done)));
            }
            until(campaignId + " shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(campaignId + " in its view", dialog.findViewById(views[i]));
            dialog.dismiss();
            // Lets the dismissal finish on the main looper before the next message is shown.
            ShadowLooper.idleMainLooper();
        }
        drain();
        // Each shown message logs one in_app_message_action, whichever way it was triggered; the
        // trigger event appears under its own name.
        assertEquals(Arrays.asList("first_open", "show_modal-1", "in_app_message_action", "in_app_message_action",
                "in_app_message_action"), flushed());
        // The last action recorded is an impression.
        assertEquals("string:impression", lastEvent("in_app_message_action").getJSONObject("param").getString("abx:gf:event_type"));
    }

    @Test
    public void actionHistoryIsFetchedKeptAndDeleted() throws Exception {
        server = start(new JSONObject());
        resume(null);
        CoreWrapper.pushEventTracking(new JSONObject().put("abx:gf:campaign_id", "push-3"));
        // Stores one push locally under notification id 42; only the tracked open goes to the
        // server.
        CoreWrapper.insertPushData(new JSONObject().put("notification_id", 42)
                .put("custom_alert", new JSONObject()).put("alert", new JSONObject().put("title", "New reading")).toString());
        // Flushes so the server has the tracked open before history is fetched from it.
        flushed();

        List<ActionHistory> fromServer = valueOf(await((Completion<Result<List<ActionHistory>>> done) ->
                CoreWrapper.fetchActionHistoryFromServer("token", ActionHistoryIdType.ADID, null, done)));
        // Only the tracked push open comes back from the server.
        assertEquals(1, fromServer.size());
        ActionHistory opened = fromServer.get(0);
        assertEquals("push-3", opened.campaignId);
        // Local history holds two entries, the tracked open and the stored push.
        assertEquals(2, valueOf(history(null)).size());
        ActionHistory push = valueOf(history(Collections.singletonList("PUSH_ANDROID"))).get(0);
        // Local push history ids join the type and the notification id: PUSH_ANDROID and 42 give
        // PUSH_ANDROID::42.
        assertEquals("PUSH_ANDROID::42", push.historyId);
        assertTrue(push.contents.contains("New reading"));

        // Deleting takes the entry's id and timestamp; it clears the server's copy and leaves the
        // stored push in place locally.
        valueOf(await((Completion<Result<Empty>> done) -> CoreWrapper.deleteActionHistory("token", opened.historyId, opened.timestamp, done)));
        assertTrue(server.actionHistory.isEmpty());
        assertEquals("PUSH_ANDROID::42", valueOf(history(null)).get(0).historyId);
        CoreWrapper.clearAllActionHistoryInLocalDB();
        // After clearing, even the unfiltered read returns an empty list.
        assertTrue(valueOf(history(null)).isEmpty());
    }

    @Test
    public void gdprForgetMeErasesOnTheServerAndDisablesTheSdk() throws Exception {
        server = start(new JSONObject());
        resume(null);
        flushed();
        CoreWrapper.gdprForgetMe();
        // Waits for the sync flag to read 1; getLong returns 0 while the flag is unset.
        until("the server confirmed", () -> registry().getLong(ConfigKeys.LONG_GDPR_FORGETME_SERVER_SYNC, 0L) == 1L);
        assertTrue(server.requests.contains("POST /api/opengdpr_requests"));
        // The server's recorded events are gone once it has handled the forget-me request.
        assertTrue(server.events.isEmpty());
        assertTrue(CoreWrapper.isSelvedexDisabled());
    }

    @Test
    public void userDataIsDeletedAndTheSdkRestarted() throws Exception {
        server = start(new JSONObject());
        resume(null);
        CoreWrapper.saveUserProperty(new JSONObject().put("user_id", "kim"));
        CoreWrapper.pushEventTracking(new JSONObject().put("abx:gf:campaign_id", "push-4"));
        flushed();
        // Server history entries carry the user_id that was saved before the push open.
        assertEquals("kim", server.actionHistory.get(0).getString("user_id"));
        List<String> closures = new ArrayList<>();
        // The two callbacks run in order, clean first and then end.
        CoreWrapper.deleteUserDataAndStopSDK("kim", () -> closures.add("clean"), () -> closures.add("end"));
        drain();
        assertEquals(Arrays.asList("clean", "end"), closures);
        assertTrue(server.actionHistory.isEmpty());
        assertEquals(DrState.DELETE_SYNCED, DeeplinkUtils.getDrState(registry()));
        assertTrue(CoreWrapper.isSelvedexDisabled());
        // The app key is still in the registry after the deletion.
        assertEquals(APP_KEY, registry().getString(ConfigKeys.STRING_APPKEY, null));

        // With a null end callback, only "clean again" is added, at index 2.
        CoreWrapper.restartSDK("kim", () -> closures.add("clean again"), null);
        drain();
        assertEquals("clean again", closures.get(2));
        assertEquals(DrState.INIT_RESTART_SYNCED, DeeplinkUtils.getDrState(registry()));
        assertFalse(CoreWrapper.isSelvedexDisabled());
        // The server saw two drworks POSTs in all across the delete and the restart.
        assertEquals(2, server.requests.stream().filter(request -> request.startsWith("POST /api/v6/drworks/")).count());
    }

    @Test
    public void locationIsKept() throws Exception {
        server = start(new JSONObject());
        CoreWrapper.setLocation(37.5665, 126.978);
        CoreWrapper.setEnableLocationListening(true);
        drain();
        // The coordinates are stored as doubles and compared exactly, with a delta of 0.
        assertEquals(37.5665, registry().getDouble(ConfigKeys.DOUBLE_LOCATION_LAT, 0), 0);
        assertEquals(126.978, registry().getDouble(ConfigKeys.DOUBLE_LOCATION_LNG, 0), 0);
        // Enabling listening stores an LWID string and marks permission as granted.
        assertNotNull(registry().getString(ConfigKeys.STRING_LOCATION_LWID, null));
        assertTrue(registry().getBoolean(ConfigKeys.BOOLEAN_LOCATION_PERMISSION_GRANTED, false));
    }

    @Test
    public void serverModeFollowsTheManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // Server mode 1 with region ap1 gives the region-prefixed QA event host and the dev
        // configuration path, as asserted below.
        metaData.putInt("SelvedexServerMode", 1);
        metaData.putString("DfnRegion", "ap1");
        // The test edits the manifest metadata in Robolectric's package info; each setServerMode
        // call reads it again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        CoreWrapper.setServerMode(app);
        assertEquals("https://ap1.event-qa.analytics.example/api/v6/event/bulk/%s", ServerConfig.bulkEventUrl);
        assertEquals("https://static.tracking.example/dev/sdk.config/%s/config.json", ServerConfig.configUrlFormat);

        // A host entry replaces the host in every URL while keeping the paths, and the
        // configuration path stays on dev.
        metaData.putString("SelvedexServerHost", "http://127.0.0.1:8");
        CoreWrapper.setServerMode(app);
        assertEquals("http://127.0.0.1:8/api/v6/actionhistory/%s/user/%s", ServerConfig.actionHistoryUserUrl);
        assertEquals("http://127.0.0.1:8/dev/sdk.config/%s/config.json", ServerConfig.configUrlFormat);
    }
}
