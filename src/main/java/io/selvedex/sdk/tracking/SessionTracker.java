package io.selvedex.sdk.tracking;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.core.DeeplinkFilter;
import io.selvedex.sdk.core.V1Migrator;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Opens and ends sessions. An open event starts a session; when the app stays in the background
 * for SESSION_TIMEOUT_MILLIS the session ends with end_session. The ids and times of the last
 * session are kept in the registry, so a session the process didn't live to end is closed at the
 * next start.
 */
public class SessionTracker {
    public static final long SESSION_TIMEOUT_MILLIS = 10000L;

    public Timer sessionEndTimer;
    public String lastStartSessionId;
    public String lastEndSessionId;
    public long sessionStartTime;
    public long sessionEndTime;
    public final SessionEnvironment environment;
    public final V1Migrator migrator;
    public final DataRegistry deeplinkOptions;
    public final DeeplinkFilter deeplinkFilter;
    public final List<IObserver<EventRecord>> observers = new CopyOnWriteArrayList<>();

    public SessionTracker(SessionEnvironment environment, V1Migrator migrator, DeeplinkFilter deeplinkFilter) {
        this.environment = environment;
        this.migrator = migrator;
        this.deeplinkOptions = environment.registry;
        this.deeplinkFilter = deeplinkFilter;
        DataRegistry registry = environment.registry;
        lastStartSessionId = registry.getString(ConfigKeys.STRING_LAST_START_SESSION_ID, null);
        lastEndSessionId = registry.getString(ConfigKeys.STRING_LAST_END_SESSION_ID, null);
        sessionStartTime = registry.getLong(ConfigKeys.LONG_SESSION_START_TIME, 0L);
        sessionEndTime = registry.getLong(ConfigKeys.LONG_SESSION_END_TIME, 0L);
    }

    /**
     * Hands the event to the observers; an end_session closes the last session.
     */
    public void addEvent(EventRecord event) {
        if ("end_session".equals(event.eventName)) {
            lastEndSessionId = lastStartSessionId;
            store(ConfigKeys.STRING_LAST_END_SESSION_ID, lastEndSessionId);
            environment.registry.saveIfDirty();
        }
        for (IObserver<EventRecord> observer : observers) {
            observer.update(event);
        }
    }

    /**
     * Opens a session with the given open event. Its id becomes the last open id, and the
     * first-open or deeplink id for those events.
     */
    public void trackOpenEvent(String eventName, Map<String, Object> properties) {
        EventRecord event = new EventRecord("abx", eventName,
                properties == null ? null : CommonUtils.parseValueWithDataType(properties, CommonUtils.FixType.PREFIX), 0L, 0L);
        store(ConfigKeys.STRING_LAST_OPEN_ID, event.id);
        if ("first_open".equals(eventName)) {
            store(ConfigKeys.STRING_LAST_FIRSTOPEN_ID, event.id);
        } else if ("deeplink_open".equals(eventName)) {
            store(ConfigKeys.STRING_LAST_DEEPLINK_ID, event.id);
        }
        environment.registry.increment(ConfigKeys.LONG_SESSION_ORDER_NO);
        lastStartSessionId = event.id;
        sessionStartTime = System.currentTimeMillis();
        store(ConfigKeys.STRING_LAST_START_SESSION_ID, lastStartSessionId);
        store(ConfigKeys.LONG_SESSION_START_TIME, sessionStartTime);
        SessionState state = SessionState.Holder.INSTANCE;
        state.startSession.set(true);
        state.pushTracking.set(true);
        addEvent(event);
    }

    /**
     * Called when the app goes to the background. An activity start before the timer fires
     * cancels it and keeps the session.
     */
    public synchronized void startSessionEndTimer() {
        if (sessionEndTimer != null || lastStartSessionId == null || lastStartSessionId.equals(lastEndSessionId)) {
            return;
        }
        sessionEndTime = System.currentTimeMillis();
        store(ConfigKeys.LONG_SESSION_END_TIME, sessionEndTime);
        SessionState.Holder.INSTANCE.changingSession.set(true);
        Timer timer = new Timer("SelvedexSessionEnd", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                endSession(timer);
            }
        }, SESSION_TIMEOUT_MILLIS);
        sessionEndTimer = timer;
    }

    private synchronized void endSession(Timer timer) {
        timer.cancel();
        // A timer that was cancelled and replaced no longer ends anything.
        if (sessionEndTimer != timer) {
            return;
        }
        sessionEndTimer = null;
        SessionState state = SessionState.Holder.INSTANCE;
        state.changingSession.set(false);
        state.startSession.set(false);
        state.pushTracking.set(false);
        addEvent(new EventRecord("abx", "end_session", null, 0L, sessionEndTime - sessionStartTime));
    }

    private void store(ConfigKeys key, Object value) {
        environment.registry.putUnit(new DataUnit(key, value, 5, SessionTracker.class.getName(), true));
    }
}
