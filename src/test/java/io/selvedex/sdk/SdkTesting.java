package io.selvedex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.stub.StandInServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the SDK against a stand-in server and waits on its work, for the tests and the example.
 */
final class SdkTesting {
    /** The app's keys: 22 characters each, as the SDK's key check asks. */
    static final String APP_KEY = "selvedexExampleAppKey1";
    static final String SECRET_KEY = "selvedexExampleSecret1";

    private SdkTesting() {
    }

    /** Points the SDK at the server through the meta-data its setServerMode reads. */
    static void pointAt(StandInServer server) {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString("SelvedexServerHost", server.url());
        CoreWrapper.setServerMode(app);
    }

    /** A stand-in that holds the configuration and messages, with the SDK started against it and initialized. */
    static StandInServer start(JSONObject config, JSONObject... inAppMessages) throws Exception {
        StandInServer server = new StandInServer();
        server.putConfig(APP_KEY, config);
        for (JSONObject message : inAppMessages) {
            server.putInAppMessage(APP_KEY, message);
        }
        pointAt(server);
        Application app = RuntimeEnvironment.getApplication();
        CoreWrapper.startController(app);
        CoreWrapper.initialize(app, APP_KEY, SECRET_KEY);
        drain();
        return server;
    }

    /** Waits until the SDK has run every call made so far. */
    static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        CoreWrapper.runInBackGroundInOrder(done::countDown);
        assertTrue("the SDK's calls ran", done.await(10, TimeUnit.SECONDS));
    }

    /** The result the call hands to its completion. */
    static <T> T await(Consumer<Completion<T>> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        call.accept(result::complete);
        for (int i = 0; i < 1000 && !result.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    /** Waits, running the main looper, until the condition holds. */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** An in-app message campaign as the server sends it: one closing button, shown by the event "show_<id>". */
    static JSONObject message(String campaignId, String type, String layout) throws JSONException {
        return new JSONObject("{'campaign_id': '" + campaignId + "', 'type': '" + type + "', 'layout': '" + layout + "',"
                + " 'start_datetime': '2020-01-01T00:00:00', 'end_datetime': '2100-01-01T00:00:00',"
                + " 'triggers': [{'type': 'event', 'evt': 'show_" + campaignId + "', 'priority': 1}],"
                + " 'contents': {'bg_style': {'bg_color': '#FFFFFF', 'overlay_color': '#80000000'},"
                + " 'text': {'title': 'Today only', 'body': 'Your reading of " + campaignId + "', 'title_color': '#000000', 'body_color': '#333333'},"
                + " 'buttons': [{'text': 'OK', 'text_color': '#FFFFFF', 'bg_color': '#3366CC', 'border_color': '#3366CC', 'button_id': 'ok',"
                + " 'click_action': {'action_id': 'ok', 'action_type': 'close', 'action_arg': ''}}],"
                + " 'sticky_banner_option': {'align': 'bottom', 'click_action': {'action_id': 'banner', 'action_type': 'close'}},"
                + " 'default_close_button': {'color': '#000000', 'bg_color': '#FFFFFF'}}}");
    }

    /** The value of a successful result. */
    static <T> T valueOf(Result<T> result) {
        assertTrue(String.valueOf(result), result.isSucceeded());
        return ((Success<T>) result).value;
    }

    /** A started activity of the app, resumed as the SDK is told. */
    static Activity resume(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        CoreWrapper.onResume(activity);
        drain();
        return activity;
    }
}
