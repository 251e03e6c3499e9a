/*
 * Wraps an SdkApi so that sync() requests in-app messages, passing the completion field as the
 * callback. By default that field is onResult, which ignores the result; the public field can be
 * replaced before sync is called.
 */
package io.selvedex.sdk.sync;

import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Result;

public class SyncTask {
    public SdkApi repository;
    public Completion<Result<Empty>> completion;

    public SyncTask(SdkApi repository) {
        this.repository = repository;
        this.completion = SyncTask::onResult;
    }

    public Void sync() {
        repository.fetchInAppMessages(completion);
        return null;
    }

    public static void onResult(Result result) {

    }
}
