package io.selvedex.sdk.core;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.configuration.Controller;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;

import java.util.Timer;
import java.util.TimerTask;

/**
 * When buffered events are sent: once countInterval of them are buffered, and every timeInterval
 * seconds.
 */
public class UploadConfig {

    public static class Holder {
        public static final UploadConfig INSTANCE = new UploadConfig();
    }

    public volatile int countInterval = 30;
    public volatile int timeInterval = 60;
    public Timer timer;

    /**
     * Does nothing while the timer runs; setTimeInterval stops it first.
     */
    public synchronized void startTimer() {
        if (timer != null) {
            return;
        }
        long period = Math.max(1, timeInterval) * 1000L;
        Completion<Result<Empty>> logResult = result -> AbxLog.d("Scheduled event upload: " + result, true);
        timer = new Timer("SelvedexEventUpload", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Controller.Holder.INSTANCE.dispatch(Controller.Command.FLUSH_ALL_EVENTS, logResult);
            }
        }, period, period);
    }
}
