/*
 * Runs the SDK under Robolectric against StandInServer instances and checks one rule per test: the
 * 22-character key check, blocked and sampled events, batching and keeping unsent events across a
 * restart, user property caps and cuts, deeplink cleanup, the view chosen per in-app message type,
 * and daily first open. Most tests start the SDK through SdkTesting.start and read its state from
 * the Controller.Holder, AppConfig.Holder, PropertyLimits.Holder and SessionState.Holder
 * singletons. The @After method tears down the controller and every server, and tests that change
 * a global setting restore it in a finally block.
 */
package io.selvedex.sdk;

import static io.selvedex.sdk.SdkTesting.APP_KEY;
import static io.selvedex.sdk.SdkTesting.SECRET_KEY;
import static io.selvedex.sdk.SdkTesting.await;
import static io.selvedex.sdk.SdkTesting.drain;
import static io.selvedex.sdk.SdkTesting.message;
import static io.selvedex.sdk.SdkTesting.pointAt;
import static io.selvedex.sdk.SdkTesting.resume;
import static io.selvedex.sdk.SdkTesting.start;
import static io.selvedex.sdk.SdkTesting.until;
import static io.selvedex.sdk.SdkTesting.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.config.AppConfig;
import io.selvedex.sdk.configuration.Controller;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.inappmessage.InAppMessageController;
import io.selvedex.sdk.inappmessage.InAppMessagePresenter;
import io.selvedex.sdk.inappmessage.InAppMessagePresenter2;
import io.selvedex.sdk.inappmessage.StickyBannerViewFactory;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.registry.RepositoryImpl;
import io.selvedex.sdk.session.InitializingState;
import io.selvedex.sdk.state.PropertyLimits;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.stub.StandInServer;
import io.selvedex.sdk.tracking.DailyFirstOpenAutoEventGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the SDK's jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    /**
     * Every server a test makes goes here, whether through started or by hand, so that teardown
     * stops all of them.
     */
    private final List<StandInServer> servers = new ArrayList<>();

    @After
    public void stopSdk() {
        // The controller is stopped after every test, so the next test's startController begins
        // again from the Holder singletons.
        CoreWrapper.stopController();
        for (StandInServer server : servers) {
            server.stop();
        }
    }

    /**
     * Wraps SdkTesting.start so that the new server is registered for teardown.
     */
    private StandInServer started(JSONObject config) throws Exception {
        StandInServer server = start(config);
        servers.add(server);
        return server;
    }

    /**
     * This is valid only while a controller is started, since it reads the live controller's
     * registry.
     */
    private static DataRegistry registry() {
        return Controller.Holder.INSTANCE.dataRegistry;
    }

    @Test
    public void keysOfTwentyTwoCharactersStartTheSdkAndEventsWaitForThem() throws Exception {
        // Only validateKeys is used, so the constructor gets nulls. It rejects a null app key, a
        // 21-character app key, a 23-character secret and an empty secret.
        InitializingState state = new InitializingState(null, null);
        assertFalse(state.validateKeys(null, SECRET_KEY));
        assertFalse(state.validateKeys(APP_KEY.substring(1), SECRET_KEY));
        assertFalse(state.validateKeys(APP_KEY, SECRET_KEY + "2"));
        assertFalse(state.validateKeys(APP_KEY, ""));

        // The server is built by hand, not through start, so that initialize can first be called
        // with a secret that fails the check.
        StandInServer server = new StandInServer();
        servers.add(server);
        pointAt(server);
        Application app = RuntimeEnvironment.getApplication();
        CoreWrapper.startController(app);
        // "short-secret" has 12 characters, so the keys are refused. The event is held: no session
        // starts and no request reaches the server.
        CoreWrapper.initialize(app, APP_KEY, "short-secret");
        CoreWrapper.event("waits_for_the_keys");
        drain();
        assertFalse(Controller.Holder.INSTANCE.sessionManager.isActive());
        assertTrue(server.requests.isEmpty());

        // Initializing again with valid keys starts the session, and the flush then sends the
        // event queued before the keys were accepted.
        CoreWrapper.initialize(app, APP_KEY, SECRET_KEY);
        drain();
        assertTrue(Controller.Holder.INSTANCE.sessionManager.isActive());
        valueOf(await(CoreWrapper::flushAllEvents));
        assertEquals(Collections.singletonList("waits_for_the_keys"), server.eventNames());
    }

    @Test
    public void blockedAndSampledOutEventsAreDropped() throws Exception {
        // The "white" list blocks one name with a "custom:" prefix and one bare name. The sampling
        // rates are 0 for never_kept and 1 for always_kept.
        StandInServer server = started(new JSONObject()
                .put("white", new JSONArray().put("custom:blocked_in_group").put("blocked_by_name"))
                .put("eventSamplings", new JSONObject().put("custom:never_kept", 0).put("custom:always_kept", 1)));
        // Events are sent only after both the two-entry block list and the sampling data are
        // stored; sent earlier, they would not yet be filtered.
        until("the configuration is in", () -> AppConfig.Holder.INSTANCE.blockedEventList.length() == 2
                && registry().getString(ConfigKeys.STRING_S3_CONFIG_EVENT_SAMPLING_DATA, null) != null);
        // Both blocked names are dropped, never_kept is sampled out at rate 0, always_kept is kept
        // at rate 1, and not_named, which has no rate, is kept too.
        for (String name : new String[]{"blocked_in_group", "blocked_by_name", "never_kept", "always_kept", "not_named"}) {
            CoreWrapper.event(name);
        }
        // The same name sent through postAbxEvent still arrives, last in the expected list, so the
        // "custom:" block entry does not stop it.
        CoreWrapper.postAbxEvent("blocked_in_group");
        valueOf(await(CoreWrapper::flushAllEvents));
        assertEquals(Arrays.asList("always_kept", "not_named", "blocked_in_group"), server.eventNames());
    }

    @Test
    public void eventsGoInBatchesAndAnUnsentBatchWaitsAcrossARestart() throws Exception {
        try {
            // With an interval of 2, the second queued event sends the batch. The finally block
            // sets 30 back so that later tests do not batch by twos.
            CoreWrapper.setCountInterval(2);
            StandInServer first = started(new JSONObject());
            CoreWrapper.event("one");
            CoreWrapper.event("two");
            drain();
            assertEquals("the second event sent the batch", Arrays.asList("one", "two"), first.eventNames());

            // Once the first server is stopped, flushing "three" fails. After a restart, the
            // second server gets "three" before "four", so the unsent event was kept.
            first.stop();
            CoreWrapper.event("three");
            assertFalse(await(CoreWrapper::flushAllEvents).isSucceeded());
            CoreWrapper.stopController();

            StandInServer second = started(new JSONObject());
            CoreWrapper.event("four");
            valueOf(await(CoreWrapper::flushAllEvents));
            assertEquals(Arrays.asList("three", "four"), second.eventNames());
        } finally {
            CoreWrapper.setCountInterval(30);
        }
    }

    @Test
    public void userPropertiesAreCappedCutAndTyped() throws Exception {
        PropertyLimits limits = PropertyLimits.Holder.INSTANCE;
        try {
            // The "green" value of 2 becomes PropertyLimits.maxPropertyKeys, which the until call
            // waits on.
            started(new JSONObject().put("green", 2));
            until("the configuration set the cap", () -> limits.maxPropertyKeys == 2);
            // With a cap of 2, zodiac and age are kept and premium is dropped. "city" in the next
            // save is dropped too, because the cap is already reached. Kept values carry their
            // type as a prefix, for example "long:30".
            CoreWrapper.saveUserProperty(new JSONObject().put("zodiac", "rat").put("age", 30).put("premium", true));
            drain();
            CoreWrapper.saveUserProperty(new JSONObject().put("city", "Seoul"));
            drain();
            Map<String, Object> kept = new HashMap<>();
            kept.put("zodiac", "string:rat");
            kept.put("age", "long:30");
            assertEquals(kept, CoreWrapper.getCurrentUserPropertyModel().properties);

            // buildUserPropertyUpdate builds operations without saving them. The 200-character key
            // is cut to 128, and the 2000-character value to 1024 plus the 7-character "string:"
            // prefix, 1031 in all. The number 4.5 becomes "double:4.5".
            CoreWrapper.clearUserProperties();
            drain();
            char[] longKey = new char[200];
            char[] longValue = new char[2000];
            Arrays.fill(longKey, 'k');
            Arrays.fill(longValue, 'v');
            ConsentStatus update = CoreWrapper.buildUserPropertyUpdate(new JSONObject()
                    .put(new String(longKey), new String(longValue)).put("score", 4.5));
            ConsentStatus.Operation cut = update.operations.poll();
            assertEquals(128, cut.key.length());
            assertEquals("string:".length() + 1024, cut.value.toString().length());
            assertEquals("double:4.5", update.operations.poll().value);
        } finally {
            // Restores the cap that the "green" configuration changed.
            limits.maxPropertyKeys = 100;
        }
    }

    @Test
    public void deeplinksLoseOnlyTheTrackingParameters() throws Exception {
        started(new JSONObject());
        // Only abx_tid and abx_tracker_id are removed, wherever they stand, and the other
        // parameters keep their order. When nothing is left, the "?" goes too. A link on the click
        // host built from the lowercased app key instead has the tracking parameter replaced by
        // is_used_abx_applink=true.
        String[][] cases = {
                {"perpetual://day?abx_tid=a1", "perpetual://day"},
                {"perpetual://day?abx_tid=a1&date=0101", "perpetual://day?date=0101"},
                {"perpetual://day?date=0101&abx_tid=a1&hour=7", "perpetual://day?date=0101&hour=7"},
                {"perpetual://day?date=0101&abx_tid=a1&abx_tracker_id=t9", "perpetual://day?date=0101"},
                {"perpetual://day?abx_tid=a1&abx_tracker_id=t9", "perpetual://day"},
                {"perpetual://day?abx_tid=a#1&date=0101", "perpetual://day?date=0101"},
                {"perpetual://day?date=0101", "perpetual://day?date=0101"},
                {"https://" + APP_KEY.toLowerCase() + ".clicks.linkmate.example/go?abx_tid=a1",
                        "https://" + APP_KEY.toLowerCase() + ".clicks.linkmate.example/go?is_used_abx_applink=true"},
        };
        for (String[] deeplink : cases) {
            // The input link is the assertion message, so a failure names its case.
            assertEquals(deeplink[0], deeplink[1], CoreWrapper.getDeeplinkUriExceptSelvedexParameter(Uri.parse(deeplink[0])).toString());
        }
    }

    @Test
    public void eachMessageTypeHasItsView() throws Exception {
        started(new JSONObject());
        InAppMessageController controller = ((RepositoryImpl) Controller.Holder.INSTANCE.sdkApi).inAppController;
        // The empty type gets the same view as full_screen.
        String[] types = {"modal", "sticky_banner", "full_screen", ""};
        Class<?>[] views = {InAppMessagePresenter2.class, StickyBannerViewFactory.class, InAppMessagePresenter.class,
                InAppMessagePresenter.class};
        for (int i = 0; i < types.length; i++) {
            // The campaign is wrapped under data.in_app_messages, the shape fromJSON parses from a
            // server response.
            JSONObject response = new JSONObject().put("data",
                    new JSONObject().put("in_app_messages", new JSONArray().put(message("c" + i, types[i], "text"))));
            DfnInAppMessage message = DfnInAppMessage.fromJSON(response.toString()).get(0);
            assertEquals(types[i], views[i], controller.getDialogFactory(message).getClass());
        }
    }

    @Test
    public void dailyFirstOpenIsSentOncePerDayInAStartedSession() throws Exception {
        StandInServer server = started(new JSONObject());
        // Resumes an activity so that a session is started before the checks.
        resume(null);
        DailyFirstOpenAutoEventGenerator generator =
                ((ComponentFactory) Controller.Holder.INSTANCE.component).getDailyFirstOpenAutoEventGenerator();
        // Storing this old date as the previous open date makes the next check see a new day.
        DataUnit yesterday = new DataUnit(ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE, "20000101", 5, "test", true);

        // Across the four checks, only one daily_first_open is expected. The two checks after the
        // first stored date add only one, because the second runs on a day already seen. The check
        // made while startSession is false sends nothing until a session is started.
        generator.checkDailyFirstOpen();
        registry().putUnit(yesterday);
        generator.checkDailyFirstOpen();
        generator.checkDailyFirstOpen();
        SessionState.Holder.INSTANCE.startSession.set(false);
        registry().putUnit(yesterday);
        generator.checkDailyFirstOpen();
        valueOf(await(CoreWrapper::flushAllEvents));
        assertEquals(Arrays.asList("first_open", "daily_first_open"), server.eventNames());

        SessionState.Holder.INSTANCE.startSession.set(true);
        generator.checkDailyFirstOpen();
        valueOf(await(CoreWrapper::flushAllEvents));
        assertEquals("the day seen outside a session is sent in the next",
                Arrays.asList("first_open", "daily_first_open", "daily_first_open"), server.eventNames());
    }
}
