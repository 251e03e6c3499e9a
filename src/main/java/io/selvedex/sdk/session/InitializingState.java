/*
 * Runs the SDK startup and answers every other SDK call while startup has not yet succeeded.
 * initialize first checks for a component provider and validates both 22-character keys, which
 * also stores them in the loaded config registry. It then calls retry and refresh on the SDK API
 * and stops if the stored configuration marks the SDK as stopped. Last, it prepares and
 * initializes the event and data providers in two passes. Other operations do not run in this
 * state: they throw UnsupportedStateException, do nothing, return an Error, or return null, and
 * the completion-based ones hand an Error to their completion before throwing.
 */
package io.selvedex.sdk.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentFactory;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ActionHistory;
import io.selvedex.sdk.domain.model.ActionHistoryIdType;
import io.selvedex.sdk.domain.model.ConsentStatus;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Error;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.provider.DataProvider;
import io.selvedex.sdk.event.EventRecord;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.exception.UnsupportedStateException;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.sync.SyncManager;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.Try;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * State used before initialization succeeds. Most calls throw UnsupportedStateException.
 * sendEvents, handleEvent, saveUserProperty and onPause are silently ignored. deleteUserData and
 * restartSdk return an Error result instead.
 */
public class InitializingState implements SdkState {

    /**
     * Component registry that the code casts to ComponentFactory to reach init, context,
     * eventProvider and getDataProvider, so any non-null value must be a ComponentFactory.
     */
    public ComponentProvider component;

    /**
     * API handle used in two places: initialize calls retry and refresh on it, and checkStopState
     * wraps it in a new SyncManager.
     */
    public SdkApi sdkApi;

    public InitializingState(ComponentProvider component, SdkApi sdkApi) {
        this.component = component;
        this.sdkApi = sdkApi;
        // A null provider skips init here, and initialize later returns an Error for it instead of
        // failing at construction.
        if (component != null) {
            ((ComponentFactory)this.component).init();
        }
    }

    @Override
    public Result<String> initialize(Context context, String appKey, String secretKey) {
        AbxLog.d("Trying to initialize Selvedex Remastered SDK", true);
        AbxLog.d("SDK Version :: 2.3.0.2", true);

        // Checked before any cast to ComponentFactory, so a null registry yields an Error
        // rather than a NullPointerException.
        if (this.component == null) {
            return Error.of("InitializngABXContext.initialize is called before startcontroller");
        }

        ((ComponentFactory) this.component).context = context;

        // validateKeys has a side effect: when both keys pass, it also writes them into the loaded
        // config registry and prepares it, so keys are stored before the stop check and provider
        // setup.
        if (!validateKeys(appKey, secretKey)) {
            return Error.of("Error occurred while processing appKey / secretKey.");
        }

        sdkApi.retry();
        sdkApi.refresh();

        // abort when the stored configuration marks the SDK as stopped
        if (Try.of(
                component::getDataRegistry
        ).map(
                this::checkStopState
        ).orElse(false)
        ) {
            // Reached only when checkStopState returned true; if getting the registry yields no
            // value, orElse(false) lets startup continue as if the SDK were not stopped.
            return Error.of("Selvedex Disabled");
        }

        // Stays false when creating a provider throws ComponentException, so that path ends in the
        // Error below.
        boolean dataProvidersPrepared = false;

        try {
            // One shared flag starts true and goes to every InitCompletion; whatever value the
            // completions leave in it decides whether startup succeeds, so any completion that
            // clears it fails the whole initialize call.
            AtomicBoolean result = new AtomicBoolean(true);
            ArrayList<DataProvider> providers =new ArrayList();
            providers.add(((ComponentFactory) component).eventProvider.get());
            providers.add(((ComponentFactory) component).getDataProvider());
            // Every provider is prepared before any is initialized; the list order makes the event
            // provider go first and the data provider second in both passes.
            for (DataProvider dataProvider : providers) {
                dataProvider.prepare();
            }

            for (DataProvider dataProvider : providers) {
                dataProvider.initialize(new InitCompletion(this, dataProvider, result));
            }

            // Read right after the initialize loop, so it reflects only what the completions have
            // set by the time the loop returns.
            dataProvidersPrepared = result.get();
        } catch (ComponentProvider.ComponentException e) {
            // The exception is logged and swallowed; dataProvidersPrepared keeps its false value
            // and the method returns the provider Error.
            AbxLog.e("컴포넌트를 만들지 못했습니다.", true);
        }

        if (!dataProvidersPrepared) {
            return Error.of("Error occurred while initializing data providers");
        }

        return Success.of("Result of initializing Selvedex SDK : Success");
    }

    @Override
    public void startSession(Activity activity) {
        // Callers must wait until initialization has moved the SDK out of this state, or catch the
        // exception.
        throw new UnsupportedStateException();
    }

    @Override
    public void handleDeeplink(Activity activity) {
        throw new UnsupportedStateException();
    }

    @Override
    public void handleIntent(Intent intent) {
        throw new UnsupportedStateException();
    }

    /**
     * Events sent before startup finishes are dropped, not queued for later.
     */
    @Override
    public void sendEvents(String eventType, List<JSONObject> events) {
        // do nothing
    }

    @Override
    public void handleEvent(EventRecord event) {
        // do nothing
    }

    /**
     * Writing config units is refused here; during startup, keys reach the registry only through
     * validateKeys.
     */
    @Override
    public void putUnit(DataUnit unit) {
        throw new UnsupportedStateException();
    }

    @Override
    public void saveUserProperty(ConsentStatus consentStatus) {
        // do nothing
    }

    @Override
    public Result<Empty> deleteUserData(String userId) {
        // Unlike most calls here, this one reports refusal as an Error result rather than
        // throwing, so the caller can inspect it.
        return Error.of(
                String.format(
                        "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                        "InitializingABXContext",
                        "deleteUserData"
                )
        );
    }

    @Override
    public void flushAllEvents(Completion<Result<Empty>> completion) {
        // The completion is called synchronously with an Error before the exception below is
        // thrown, so the caller gets both the callback and UnsupportedStateException.
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "flushAllEvents"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    /**
     * Returns whether the given registry's configuration marks the SDK as stopped.
     */
    private Boolean checkStopState(DataRegistry dataRegistry) {
        // A fresh SyncManager is built on each check; its sync method and the registry go to
        // DeeplinkUtils.handleStopState, whose Boolean becomes the stop decision.
        SyncManager syncManager = new SyncManager(this.sdkApi);
        return DeeplinkUtils.handleStopState(dataRegistry, syncManager::sync);
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void gdprForgetMe() {
        // Forget-me requests are refused until startup has succeeded.
        throw new UnsupportedStateException();
    }

    @Override
    public void reset() {
        throw new UnsupportedStateException();
    }

    @Override
    public void insertPushData(String pushJson) {
        throw new UnsupportedStateException();
    }

    /**
     * 현재상태 : InitializingState 에서는 restart 명령을 수행할 수 없습니다.
     * 호출은 무시됩니다.
     */
    @Override
    public Result<Empty> restartSdk(String userId) {
        // Returns an Error with the state and command names formatted into the message, and does
        // not throw.
        return Error.of(
                String.format(
                        "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                        "InitializingABXContext",
                        "restartSDK"
                )
        );
    }

    @Override
    public void fetchActionHistoryFromServer(String pageName, ActionHistoryIdType idType, List<String> providers,
                                             Completion<Result<List<ActionHistory>>> completion) {
        // Same pattern as the other completion-based calls: Error to the completion first, then
        // UnsupportedStateException.
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "fetchActionHistoryFromServer"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void getActionHistory(int pageId, int sortedBy, List<String> providers, Completion<Result<List<ActionHistory>>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "getActionHistory"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void getAllActionHistory(List<String> providers, Completion<Result<List<ActionHistory>>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "getAllActionHistory"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void deleteActionHistory(String pageName, String idValue, long timestamp, Completion<Result<Empty>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "deleteActionHistory"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void deleteAllActionHistory(String pageName, ActionHistoryIdType idType, Completion<Result<Empty>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "deleteAllActionHistory"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void flush() {
        throw new UnsupportedStateException();
    }

    @Override
    public Boolean saveUserPropertyWithoutEvent(ConsentStatus consentStatus) {
        // Returns null rather than true or false, so a caller that unboxes the Boolean must check
        // for null first.
        return null;
    }

    @Override
    public void getAllInAppMessage(Completion<Result<List<DfnInAppMessage>>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "getAllInAppMessage"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void openInAppMessage(String messageId, Completion<Result<Empty>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "openInAppMessage"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void fetchInAppMessage(Completion<Result<Empty>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "fetchInAppMessage"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    @Override
    public void clearSyncedActionHistoryInLocalDB(Completion<Result<Empty>> completion) {
        completion.handle(
                Error.of(
                        String.format(
                                "현재상태 : %s 에서는 %s 명령을 수행할 수 없습니다. 호출은 무시됩니다.",
                                "InitializingABXContext",
                                "clearSyncedActionHistoryInLocalDB"
                        )
                )
        );
        throw new UnsupportedStateException();
    }

    /**
     * Returns true only if both keys are non-empty and exactly 22 characters long, and on success
     * stores them in config as a side effect.
     */
    public final boolean validateKeys(String appKey, String serverKey) {
        // Each key runs the same Optional chain: isNullOrEmpty is wrapped, null or empty is
        // filtered out, the length must equal 22, and a pass maps to true while any failure logs
        // and yields false. Example: a 21-character appKey passes the empty check, fails the
        // length check and gives false, and the && then skips the secret-key chain entirely, so
        // nothing is stored.
        return Optional.of(
                CommonUtils.isNullOrEmpty(appKey)
        ).filter(
                isNull -> !isNull
        ).filter(
                isNull -> appKey.length() == 22
        ).map(
                isNull -> true
        ).orElseGet(
                () -> {
                    AbxLog.e("AppKey가 길이 22의 문자열이 아닙니다.", true);
                    return false;
                }
        ) && Optional.of(
                CommonUtils.isNullOrEmpty(serverKey)
        ).filter(
                isNull -> !isNull
        ).filter(
                isNull -> serverKey.length() == 22
        ).map(
                isNull -> {
                    // Reached only when both keys have passed, since the appKey chain had to be
                    // true for this chain to run.
                    AbxLog.d("Both AppKey and SecretKey are valid",true);
                    // If loadConfig yields no registry through Try, the keys are not stored, but
                    // validateKeys still returns true.
                    Try.of(this.component::loadConfig).ifPresent(
                            registry -> {
                                // Both keys are written with identical extra DataUnit arguments,
                                // and prepare is called on the registry only after both puts.
                                registry.putUnit(
                                        new DataUnit(
                                                ConfigKeys.STRING_APPKEY,
                                                appKey,
                                                5,
                                                "Initializing",
                                                false
                                        )
                                );

                                registry.putUnit(
                                        new DataUnit(
                                                ConfigKeys.STRING_SECRETKEY,
                                                serverKey,
                                                5,
                                                "Initializing",
                                                false
                                        )
                                );
                                registry.prepare();
                            }
                    );
                    return true;
                }
        ).orElseGet(
                () -> {
                    // Only the secret key failed here; the app key had already passed its length
                    // check.
                    AbxLog.e("SecretKey가 길이 22의 문자열이 아닙니다.", true);
                    return false;
                }
        );
    }

}
