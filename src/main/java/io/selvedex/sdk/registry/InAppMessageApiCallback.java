/*
 * Receives the outcome of the in-app message request built in RepositoryImpl.fetchInAppMessages
 * and turns it into a Result for that call's completion. On success, the response body is handed
 * to the repository's single-thread executor, which writes it through inAppDao. A connection
 * failure, or an executor that is no longer usable, is reported straight away as an Error.
 */
package io.selvedex.sdk.registry;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.network.ApiConnection;

/**
 * Handles the in-app fetch response and reports to the completion from fetchConfig.
 */
class InAppMessageApiCallback implements ApiConnection.Callback {
    private final RepositoryImpl repositoryImpl;
    private final Completion completion;

    public InAppMessageApiCallback(RepositoryImpl repositoryImpl, Completion completion) {
        this.repositoryImpl = repositoryImpl;
        this.completion = completion;
    }

    @Override
    public void connectSuccess(String responseString, int statusCode) {
        AbxLog.d("Terminated inAppMessageApiConnection", true);
        AbxLog.d("inAppMessageApiConnection connectSuccess !! response: " + responseString, true);
        // The insert runs on the same executor that ran the request, so it is ordered with the
        // other in-app database tasks. After reset or deleteUserData the executor is shut down,
        // and the fetched body is discarded with an Error.
        if (repositoryImpl.executor != null && !repositoryImpl.executor.isShutdown()) {
            repositoryImpl.executor.submit(() -> insertApiResponse(responseString, completion));
        } else {
            completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageExecutorService is null or shutdowned"));
        }
    }

    @Override
    public void connectFail(int responseCode) {
        AbxLog.d("Terminated inAppMessageApiConnection", true);
        AbxLog.d("inAppMessageApiConnection connectFail !! ", true);
        // The response code is only passed in here; the Error text does not contain it.
        completion.handle(io.selvedex.sdk.domain.model.Error.of("inAppMessageApiConnection connectFail !!"));
    }

    private void insertApiResponse(final String response, final Completion completion) {
        try {
            // Any exception from storing the body, such as malformed JSON, becomes an Error result
            // instead of escaping the executor task.
            repositoryImpl.inAppDao.insertApiResponse(response);
            completion.handle(Success.empty());
        } catch (Exception e) {
            AbxLog.d("inserApiResponse2Table jsonerror : " + e, true);
            completion.handle(io.selvedex.sdk.domain.model.Error.of(e));
        }
    }
}
