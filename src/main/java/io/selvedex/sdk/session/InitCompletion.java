/*
 * Records one data provider's initialization outcome in an AtomicBoolean shared with other
 * completions. A failure sets it to false and logs the class names of the provider and the state.
 */
package io.selvedex.sdk.session;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.provider.DataProvider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes a data provider's outcome for the initializing state: a failure clears the shared flag.
 */
public class InitCompletion implements Completion<Result<Empty>> {
    private final InitializingState state;
    private final DataProvider provider;
    private final AtomicBoolean result;

    public InitCompletion(InitializingState state, DataProvider provider, AtomicBoolean result) {
        this.state = state;
        this.provider = provider;
        this.result = result;
    }

    @Override
    public void handle(Result<Empty> outcome) {
        // Successes never write the flag, so a single failure leaves it false whatever the other
        // providers report.
        if (!outcome.isSucceeded()) {
            result.set(false);
            AbxLog.e(provider.getClass().getSimpleName() + " failed to initialize in " + state.getClass().getSimpleName()
                    + ": " + outcome, true);
        }
    }
}
