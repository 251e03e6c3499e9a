/*
 * Queues the SDK's public calls as tasks on an executor and runs each against
 * sessionManager.state, whose current SdkState decides what the call does. start must run first,
 * with a ComponentFactory, to build the SDK API and the session manager. executor, taskQueue,
 * eventQueue and dataRegistry are public fields set from outside, and with no live executor every
 * call is dropped. A state that refuses a call throws UnsupportedStateException, which execute
 * turns into a retry or a drop; initialize drains both queues back through the executor once the
 * session manager reports active.
 */
package io.selvedex.sdk.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.config.AppConfig;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.exception.UnsupportedStateException;
import io.selvedex.sdk.logging.Logger;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.session.SdkState;
import io.selvedex.sdk.session.SessionManager;
import io.selvedex.sdk.state.SessionState;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Runs the facade's commands one after another on its executor, each on the session manager's
 * current state. Until initialize succeeds, events wait in eventQueue, and commands without a
 * completion that the initializing state refuses wait in taskQueue; both run once it succeeds.
 */
public class Controller {

    /**
     * Each command reads its arguments by position from dispatch's varargs, as cast in run; a
     * wrong type or count surfaces as a runtime exception that execute logs.
     */
    public enum Command {
        GDPR_FORGET_ME,
        LOG_SAME_EVENT_WITH_PAGING,
        DEEPLINK,
        DEEPLINK_WITH_INTENT,
        FLUSH_ALL_EVENTS,
        RUN_IN_BACKGROUND_IN_ORDER,
        RUN_IN_BACKGROUND_WITHOUT_ORDER,
        ON_PAUSE,
        SAVE_USER_PROPERTY,
        SAVE_USER_PROPERTY_WITHOUT_EVENT,
        FETCH_IN_APP_MESSAGE,
        DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS,
        GET_ALL_IN_APP_MESSAGE,
        FETCH_ACTION_HISTORY_FROM_SERVER,
        CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB,
        CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB,
        DELETE_ALL_ACTION_HISTORY,
        DELETE_ACTION_HISTORY,
        DELETE_USER_DATA_AND_STOP_SDK,
        RESTART_SDK,
        GET_ALL_ACTION_HISTORY,
        GET_ACTION_HISTORY,
        INSERT_PUSH_DATA
    }

    public static class Holder {
        public static final Controller INSTANCE = new Controller();
    }

    public ComponentProvider component;
    public Logger logger = new Logger();
    public ExecutorService executor;
    public ConcurrentLinkedQueue<Runnable> taskQueue;
    public ConcurrentLinkedQueue<EventRecord> eventQueue;
    public DataRegistry dataRegistry;
    public SdkApi sdkApi;
    public SessionManager sessionManager;

    /**
     * Puts the stored remote configuration into effect before anything runs.
     */
    public void setUp() {
        // dataRegistry must be set before this; it is read from the field, not from the component.
        AppConfig.Holder.INSTANCE.load(dataRegistry);
    }

    /**
     * A start that failed drops what was waiting for it.
     */
    public void fail(String reason) {
        logger.error(reason);
        // Either queue may be unset, so each is cleared only when present.
        if (taskQueue != null) {
            taskQueue.clear();
        }
        if (eventQueue != null) {
            eventQueue.clear();
        }
    }

    public boolean isStarted() {
        // A non-null session manager is the only sign of a completed start; there is no separate
        // flag.
        return sessionManager != null;
    }

    /**
     * Builds the SDK API and the session manager over the component, as startController does.
     */
    public void start(ComponentProvider component) {
        this.component = component;
        // The cast requires the component to be a ComponentFactory; any other ComponentProvider
        // throws ClassCastException here. Creating the API also stores it in the factory for parts
        // built later.
        sdkApi = ((ComponentFactory) component).createSdkApi();
        sessionManager = new SessionManager(component, sdkApi);
    }

    public void initialize(Context context, String appKey, String secretKey) {
        if (!isStarted()) {
            AbxLog.e("initialize is called before startController", false);
            return;
        }
        // Submitted without retry: if the current state refuses initialize itself, the call is
        // dropped rather than parked.
        execute(() -> {
            Result<String> result = sessionManager.initialize(context, appKey, secretKey);
            AbxLog.d("initialize: " + result, false);
            if (sessionManager.isActive()) {
                // Parked tasks are resubmitted without retry, so a task refused a second time is
                // dropped instead of cycling; they are submitted behind this task and before the
                // parked events.
                for (Runnable task = taskQueue.poll(); task != null; task = taskQueue.poll()) {
                    execute(task, false);
                }
                for (EventRecord event = eventQueue.poll(); event != null; event = eventQueue.poll()) {
                    // enqueueEvent now sees the active manager and submits each event instead of
                    // parking it again.
                    enqueueEvent(event);
                }
            }
        }, false);
    }

    public void dispatch(Command command, Object... args) {
        if (!isStarted()) {
            AbxLog.e(command + " is called before startController", false);
            return;
        }
        boolean hasCompletion = false;
        // Any Completion among the arguments, in any position, turns the retry off; with no
        // arguments, or none of them a Completion, a refused command waits for initialize.
        // Example: FLUSH_ALL_EVENTS with a Completion is dropped if refused, while ON_PAUSE with
        // no arguments is parked.
        for (Object arg : args) {
            hasCompletion |= arg instanceof Completion;
        }
        execute(() -> run(command, args), !hasCompletion);
    }

    public void logEvent(String group, String name) {
        AbxLog.d("Event " + group + ":" + name, false);
    }

    /**
     * Also shows the in-app message that the event triggers, if any.
     */
    public void enqueueEvent(EventRecord event) {
        // Before start, or until initialize makes the manager active, the event is parked; if
        // eventQueue is unset as well, it is dropped without a log.
        if (isStarted() && sessionManager.isActive()) {
            // Without retry: an event the state refuses after being submitted is dropped, not
            // parked.
            execute(() -> {
                sessionManager.state.handleEvent(event);
                // Runs only if handleEvent returned without throwing.
                sdkApi.triggerInAppMessageAsync(event.eventName);
            }, false);
        } else if (eventQueue != null) {
            eventQueue.offer(event);
        }
    }

    public void saveUnit(DataUnit unit) {
        if (isStarted()) {
            // A unit the state refuses waits for initialize; before start the unit is dropped.
            execute(() -> sessionManager.state.putUnit(unit), true);
        }
    }

    public void resume(Activity activity) {
        SessionState state = SessionState.Holder.INSTANCE;
        // Set at once on the caller's thread, even before start, so both flags are current before
        // any queued work runs.
        state.foreground.set(true);
        state.changingSession.set(false);
        if (isStarted()) {
            execute(() -> {
                // The API learns the current activity before the state starts the session with it.
                sdkApi.updateCurrentActivity(activity);
                sessionManager.state.startSession(activity);
            }, true);
        }
    }

    /**
     * A task the initializing state refuses waits for initialization when retryWhenInitialized is
     * set; otherwise it is dropped.
     */
    private void execute(Runnable task, boolean retryWhenInitialized) {
        // Until the executor is assigned, and after it is shut down, every call of the controller
        // ends here.
        if (executor == null || executor.isShutdown()) {
            AbxLog.w("The controller is stopped; the call is dropped.", false);
            return;
        }
        executor.submit(() -> {
            try {
                task.run();
            } catch (UnsupportedStateException e) {
                if (retryWhenInitialized) {
                    // The same Runnable is parked, so it runs again unchanged when initialize
                    // drains the queue.
                    taskQueue.offer(task);
                    AbxLog.d("The SDK is not initialized yet; the call runs once it is.", false);
                } else {
                    AbxLog.w("The SDK is not initialized; the call is dropped.", false);
                }
            } catch (RuntimeException e) {
                // Any other runtime error, a bad cast in run included, is logged here; the Future
                // from submit is not kept, so this log is the only trace of it.
                AbxLog.e(e, true);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void run(Command command, Object[] args) {
        // The state is read when the task executes, not when it was submitted, so a parked command
        // meets whatever state is current then.
        SdkState state = sessionManager.state;
        switch (command) {
            case GDPR_FORGET_ME:
                state.gdprForgetMe();
                break;
            case LOG_SAME_EVENT_WITH_PAGING:
                state.sendEvents((String) args[0], (List<JSONObject>) args[1]);
                break;
            case DEEPLINK:
                state.handleDeeplink((Activity) args[0]);
                break;
            case DEEPLINK_WITH_INTENT:
                state.handleIntent((Intent) args[0]);
                break;
            case FLUSH_ALL_EVENTS:
                state.flushAllEvents((Completion) args[0]);
                break;
            // Runs on the executor thread, so the runnable keeps its place among the other
            // commands.
            case RUN_IN_BACKGROUND_IN_ORDER:
                ((Runnable) args[0]).run();
                break;
            case RUN_IN_BACKGROUND_WITHOUT_ORDER:
                // A new thread per call, so the runnable neither waits for the queued commands nor
                // holds them up.
                new Thread((Runnable) args[0]).start();
                break;
            case ON_PAUSE:
                state.onPause();
                break;
            case SAVE_USER_PROPERTY:
                state.saveUserProperty((ConsentStatus) args[0]);
                break;
            case SAVE_USER_PROPERTY_WITHOUT_EVENT:
                state.saveUserPropertyWithoutEvent((ConsentStatus) args[0]);
                break;
            case FETCH_IN_APP_MESSAGE:
                state.fetchInAppMessage((Completion) args[0]);
                break;
            case DELETE_ALL_IN_APP_MESSAGE_DB_CONTENTS:
                // Goes straight to the SDK API, bypassing the state, so the initializing state
                // cannot refuse it.
                sdkApi.deleteAllInAppMessageDBContents();
                break;
            case GET_ALL_IN_APP_MESSAGE:
                state.getAllInAppMessage((Completion) args[0]);
                break;
            case FETCH_ACTION_HISTORY_FROM_SERVER:
                state.fetchActionHistoryFromServer((String) args[0], (ActionHistoryIdType) args[1], (List<String>) args[2], (Completion) args[3]);
                break;
            case CLEAR_SYNCED_ACTION_HISTORY_IN_LOCAL_DB:
                state.clearSyncedActionHistoryInLocalDB((Completion) args[0]);
                break;
            case CLEAR_ALL_ACTION_HISTORY_IN_LOCAL_DB:
                // Also bypasses the state and goes straight to the SDK API.
                sdkApi.clearAllActionHistoryInLocalDB();
                break;
            case DELETE_ALL_ACTION_HISTORY:
                state.deleteAllActionHistory((String) args[0], (ActionHistoryIdType) args[1], (Completion) args[2]);
                break;
            case DELETE_ACTION_HISTORY:
                state.deleteActionHistory((String) args[0], (String) args[1], (Long) args[2], (Completion) args[3]);
                break;
            case DELETE_USER_DATA_AND_STOP_SDK:
                // args[0] goes to the state; args[1] and args[2] are the closures runClosures
                // reads.
                runClosures(state.deleteUserData((String) args[0]), args);
                break;
            case RESTART_SDK:
                runClosures(state.restartSdk((String) args[0]), args);
                break;
            case GET_ALL_ACTION_HISTORY:
                state.getAllActionHistory((List<String>) args[0], (Completion) args[1]);
                break;
            case GET_ACTION_HISTORY:
                state.getActionHistory((Integer) args[0], (Integer) args[1], (List<String>) args[2], (Completion) args[3]);
                break;
            case INSERT_PUSH_DATA:
                state.insertPushData((String) args[0]);
                break;
        }
    }

    /**
     * The app's clean-up closure runs when the call succeeded, its end closure in any case.
     */
    private static void runClosures(Result<?> result, Object[] args) {
        AbxLog.d(String.valueOf(result), false);
        // args needs at least three elements; a null closure is skipped. Example: a failed
        // deleteUserData runs only args[2].
        if (result.isSucceeded() && args[1] != null) {
            ((Runnable) args[1]).run();
        }
        if (args[2] != null) {
            ((Runnable) args[2]).run();
        }
    }
}
