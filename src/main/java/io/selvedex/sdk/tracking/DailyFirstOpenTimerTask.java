/*
 * Lets a Timer run the generator's daily first-open check each time the task fires.
 */
package io.selvedex.sdk.tracking;

import java.util.TimerTask;

public class DailyFirstOpenTimerTask extends TimerTask {
    private final DailyFirstOpenAutoEventGenerator generator;

    public DailyFirstOpenTimerTask(DailyFirstOpenAutoEventGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void run() {
        generator.checkDailyFirstOpen();
    }
}
