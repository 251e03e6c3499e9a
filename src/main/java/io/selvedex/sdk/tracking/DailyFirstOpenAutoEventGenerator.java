/*
 * Checks, on each call, whether the calendar day has changed since the day stored in DataRegistry,
 * and if so marks a daily_first_open event as pending and asks the dispatcher to refresh. A
 * pending event is cleared and sent to the observers on a later call made while a session is
 * started. The date and the pending flag are saved in storage so they survive restarts, and the
 * flag is also kept in memory after its first load. Each call also asks for in-app messages when
 * the cached ones are missing or out of date, and the results go to the EventBus observers.
 */
package io.selvedex.sdk.tracking;

import io.selvedex.sdk.core.Cancelable;
import io.selvedex.sdk.core.EventBus;
import io.selvedex.sdk.core.ServiceLocator;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class DailyFirstOpenAutoEventGenerator implements Cancelable {
    public DataRegistry storage;
    public SdkApi dispatcher;
    public String prevDate = null;
    /**
     * Null until the first check loads it from storage. True means a daily_first_open event is
     * waiting to be sent, and it goes back to false once the event is sent.
     */
    public Boolean firstOpenSent;
    /**
     * These observers get the daily_first_open record. The list starts empty and callers add to
     * it.
     */
    public List<IObserver<EventRecord>> observers;
    public Timer timer;

    public DailyFirstOpenAutoEventGenerator(DataRegistry storage, SdkApi dispatcher) {
        this.storage = storage;
        this.dispatcher = dispatcher;
        observers = new ArrayList<IObserver<EventRecord>>();
        ServiceLocator.getInstance().register(this);
    }

    public final void checkDailyFirstOpen() {
        if (DeeplinkUtils.isAllStopped(storage))  {
            return;
        }

        SessionState sessionState = SessionState.Holder.INSTANCE;
        // While a session is changing, the call returns and leaves both the stored and the
        // in-memory state as they are.
        if (sessionState.changingSession.get()) {
            return;
        }

        try {
            prevDate = storage.getString(ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE, null);
            String nowDate = DeeplinkUtils.formatNow("yyyyMMdd");

            // Loaded only once for each instance; later calls trust the in-memory value. A missing
            // key counts as false, and Boolean.valueOf gives false for any text other than "true",
            // ignoring case.
            if (firstOpenSent == null) {
                if (storage.getString(ConfigKeys.STRING_SEND_DAILY_FIRST_OPEN_EVT, null) == null) {
                    firstOpenSent = false;
                } else {
                    firstOpenSent = Boolean.valueOf(storage.getString(ConfigKeys.STRING_SEND_DAILY_FIRST_OPEN_EVT, null));
                }
            }

            // On the first run only today's date is stored. The new-day branch below is skipped,
            // so a first check never starts a daily_first_open.
            if (CommonUtils.isNullOrEmpty(prevDate)) {
                storage.putUnit(new DataUnit(
                        ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE,
                        nowDate,
                        5,
                        DailyFirstOpenAutoEventGenerator.class.getName(),
                        true)
                );
                prevDate = nowDate;
            }

            AbxLog.i("Daily First Open... NOW : " + nowDate + " , PREV : " + prevDate, true);

            // A new day: reset the notification id and mark the event as pending
            if (!prevDate.equals(nowDate)) {
                storage.putUnit(new DataUnit(
                        ConfigKeys.STRING_ABX_NOTIFICATION_ID,
                        "",
                        5,
                        DailyFirstOpenAutoEventGenerator.class.getName(),
                        true)
                );

                storage.putUnit(new DataUnit(
                        ConfigKeys.STRING_DAILY_FIRST_OPEN_PREV_DATE,
                        nowDate,
                        5,
                        DailyFirstOpenAutoEventGenerator.class.getName(),
                        true)
                );

                // Saved as "true", so a pending event lasts until a later call while a session is
                // started, even across restarts.
                firstOpenSent = true;
                storage.putUnit(new DataUnit(
                        ConfigKeys.STRING_SEND_DAILY_FIRST_OPEN_EVT,
                        firstOpenSent.toString(),
                        5,
                        DailyFirstOpenAutoEventGenerator.class.getName(),
                        true)
                );
                dispatcher.refresh();
            }

            // The flag is cleared and saved before observers are told. If an observer throws, the
            // catch below takes the error and the event is not sent again.
            if (sessionState.startSession.get() && firstOpenSent) {
                firstOpenSent = false;
                storage.putUnit(new DataUnit(
                        ConfigKeys.STRING_SEND_DAILY_FIRST_OPEN_EVT,
                        firstOpenSent.toString(),
                        5,
                        DailyFirstOpenAutoEventGenerator.class.getName(),
                        true)
                );

                // When handleStopState returns true, nothing is sent; the empty lambda is only its
                // required callback.
                if (!DeeplinkUtils.handleStopState(this.storage, () -> {})) {
                    EventRecord eventRecord = new EventRecord("abx", "daily_first_open", null, 0L, 0L);
                    for (IObserver<EventRecord> observer : this.observers) {
                        observer.update(eventRecord);
                    }
                }
            }

            prevDate = nowDate;

            // Both reads use -1 to mean nothing is cached. For example, with a 30-minute expiry, a
            // fetch happens once the current time is more than lastResponseTime + 1,800,000 ms.
            int minutesToExpiry = storage.getInt(ConfigKeys.INT_IN_APP_MESSAGE_MINUTES_TO_EXPIRY, -1);
            long lastResponseTime = storage.getLong(ConfigKeys.LONG_IN_APP_MESSAGE_LAST_RESPONSE_TIME, -1L);

            // fetch in-app messages when none are cached or the cached ones have expired
            if (minutesToExpiry == -1 || lastResponseTime == -1L || lastResponseTime + minutesToExpiry * 60 * 1000 < System.currentTimeMillis()) {
                dispatcher.fetchInAppMessages(DailyFirstOpenAutoEventGenerator::onInAppMessageFetched);
            }

        } catch (Exception e) {
            // Any failure is only logged as a stack trace, so callers never see an exception.
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }
    }

    /**
     * A static callback, so it needs no instance. It passes the raw Result to every observer
     * registered on the EventBus singleton.
     */
    public static void onInAppMessageFetched(Result res) {
        AbxLog.d("DailyFirstOpenAutoEventGenerator fetchInAppMessage completed: " + res, true);
        for (IObserver<Result<Empty>> observer : EventBus.Holder.INSTANCE.observers) {
            observer.update(res);
        }
    }

    @Override
    public void cancelTimer() {
        // Reads the field once, then clears it, so a repeated call does nothing.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }
}
