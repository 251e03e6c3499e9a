/*
 * Runs the SDK once from start to finish under Robolectric against a local StandInServer and
 * prints what each public call returned. The server gets a configuration and one modal message
 * before the SDK is pointed at it, started, initialized and resumed. Each later step waits for the
 * one before it through the SdkTesting helpers await, until and drain, so the printed values
 * follow from the earlier steps. A single assertion at the end checks the server history call and
 * the local history. The finally block stops the controller and the server whether or not a step
 * fails.
 */
package io.selvedex.sdk;

import static io.selvedex.sdk.SdkTesting.APP_KEY;
import static io.selvedex.sdk.SdkTesting.SECRET_KEY;
import static io.selvedex.sdk.SdkTesting.await;
import static io.selvedex.sdk.SdkTesting.drain;
import static io.selvedex.sdk.SdkTesting.message;
import static io.selvedex.sdk.SdkTesting.pointAt;
import static io.selvedex.sdk.SdkTesting.resume;
import static io.selvedex.sdk.SdkTesting.until;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import io.selvedex.sdk.configuration.Controller;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.stub.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's example: mvn -q test -Dtest=SdkExample. Starts the SDK against the stand-in server,
 * logs an event, sets a user property, fetches and shows an in-app message and reads the action
 * history back, printing what each step returned.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * Prints the step's label and, indented on the next line, the returned value as its toString
     * renders it.
     */
    private static void print(String step, Object returned) {
        System.out.println(step + "\n    -> " + returned);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = new StandInServer();
        // The configuration's only entry is purple set to 1; step 4 waits until the registry's
        // in-app-message flag reads 1 after this configuration has been fetched.
        server.putConfig(APP_KEY, new JSONObject().put("purple", 1));
        server.putInAppMessage(APP_KEY, message("welcome", "modal", "text"));
        try {
            // Called before the controller starts, so the SDK's first requests go to this server.
            pointAt(server);
            CoreWrapper.startController(app);
            CoreWrapper.initialize(app, APP_KEY, SECRET_KEY);
            resume(null);
            // Blocks until the server has logged at least one request, so requests.get(0) below
            // exists.
            until("the configuration was fetched", () -> !server.requests.isEmpty());
            print("1. start against " + server.url() + " with the example's keys", "active: "
                    + Controller.Holder.INSTANCE.sessionManager.isActive() + ", server saw " + server.requests.get(0));

            CoreWrapper.event("daily_reading", new JSONObject().put("pillar", "gapja"));
            // await turns the completion-style call into a returned Result. Once the flush has
            // completed, eventNames lists what reached the server.
            Result<Empty> flushed = await(CoreWrapper::flushAllEvents);
            print("2. event(\"daily_reading\") and flushAllEvents", flushed + ", server received " + server.eventNames());

            CoreWrapper.saveUserProperty(new JSONObject().put("user_id", "kim").put("zodiac", "rat"));
            // saveUserProperty gives nothing to wait on, so drain() runs before the property model
            // is read.
            drain();
            print("3. saveUserProperty({user_id: kim, zodiac: rat})", CoreWrapper.getCurrentUserPropertyModel().properties);

            // Fetching messages before this flag reads 1 would race the configuration; getLong
            // returns -1 while the key is unset.
            until("in-app messages are on", () -> Controller.Holder.INSTANCE.dataRegistry
                    .getLong(ConfigKeys.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) == 1L);
            Result<Empty> fetched = await(CoreWrapper::fetchInAppMessage);
            List<String> stored = new ArrayList<>();
            // The cast assumes the call succeeded; a failed Result would throw ClassCastException
            // here.
            for (DfnInAppMessage message : ((Success<List<DfnInAppMessage>>) await(CoreWrapper::getAllInAppMessage)).value) {
                stored.add(message.getCampaignId() + " (" + message.getType() + ")");
            }
            print("4. fetchInAppMessage, getAllInAppMessage", fetched + ", stored " + stored);

            Result<Empty> opened = await((Completion<Result<Empty>> done) -> CoreWrapper.openInAppMessage("welcome", done));
            // The completion can arrive before the dialog is on screen, so the step waits for a
            // showing dialog before reading its texts.
            until("the message shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            print("5. openInAppMessage(\"welcome\")", opened + ", on screen: \""
                    + ((TextView) dialog.findViewById(R.id.com_selvedex_inappmessage_modal_header_text)).getText() + "\" / \""
                    + ((TextView) dialog.findViewById(R.id.com_selvedex_inappmessage_modal_message_text)).getText() + "\"");
            // Dismisses the dialog so it is gone before the history steps run.
            dialog.dismiss();

            // Drains and then flushes, so events logged while the message showed reach the server
            // before the history is fetched.
            drain();
            await(CoreWrapper::flushAllEvents);
            // Asks the server for history by USER_ID, which was set as user_id in step 3; the null
            // arguments leave the other options unset.
            Result<List<ActionHistory>> history = await((Completion<Result<List<ActionHistory>>> done) ->
                    CoreWrapper.fetchActionHistoryFromServer(null, ActionHistoryIdType.USER_ID, null, done));
            print("6. fetchActionHistoryFromServer(USER_ID)", history);
            Result<List<ActionHistory>> local = await((Completion<Result<List<ActionHistory>>> done) ->
                    CoreWrapper.getAllActionHistory(null, done));
            print("7. getAllActionHistory (kept on the device)", local);
            // Passes only if the server call succeeded and exactly one entry is kept on the
            // device; the cast again assumes the local call succeeded.
            assertTrue(history.isSucceeded() && ((Success<List<ActionHistory>>) local).value.size() == 1);
        } finally {
            // Runs even when a step throws, so a failed run does not leave the controller or the
            // server up for later tests.
            CoreWrapper.stopController();
            server.stop();
        }
    }
}
