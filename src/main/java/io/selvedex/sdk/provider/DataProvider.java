package io.selvedex.sdk.provider;

import io.selvedex.sdk.session.InitCompletion;

/**
 * A part that gets ready when the SDK initializes: every provider is prepared, then each is
 * initialized and reports to the completion.
 */
public interface DataProvider {
    void prepare();

    void initialize(InitCompletion completion);
}
