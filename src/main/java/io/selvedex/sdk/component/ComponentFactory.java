/*
 * Builds each SDK part on its first request from the app's context and caches it, so every caller
 * shares one registry, one device info provider, one event buffer and so on. Each Lazy field wraps
 * a lambda that calls the getters of the parts it needs, so building one part builds its
 * dependencies first. The context field must be set before the first get, or getContext throws
 * ComponentException. createSdkApi stores the API that the daily first-open generator captures,
 * and init adds registry listeners that keep SessionState's disabled flag and the OS push
 * observers current.
 */
package io.selvedex.sdk.component;

import android.content.Context;

import io.selvedex.sdk.config.AppConfig;
import io.selvedex.sdk.config.SdkApi;
import io.selvedex.sdk.core.DeeplinkFilter;
import io.selvedex.sdk.core.EventBuffer;
import io.selvedex.sdk.core.EventFilter;
import io.selvedex.sdk.core.EventStateProviders;
import io.selvedex.sdk.core.LegacyDatabase;
import io.selvedex.sdk.core.OsPushEventBus;
import io.selvedex.sdk.core.V1Migrator;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.deeplink.DeeplinkUtils;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.logging.Logger;
import io.selvedex.sdk.provider.DataProvider;
import io.selvedex.sdk.provider.EventProvider;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.registry.DataRegistryListener;
import io.selvedex.sdk.registry.RepositoryImpl;
import io.selvedex.sdk.state.SessionState;
import io.selvedex.sdk.storage.SharedPrefsStore;
import io.selvedex.sdk.tracking.DailyFirstOpenAutoEventGenerator;
import io.selvedex.sdk.tracking.DeeplinkHandler;
import io.selvedex.sdk.tracking.SessionEnvironment;
import io.selvedex.sdk.tracking.SessionTracker;

import java.util.concurrent.Callable;

/**
 * Builds the SDK's parts from the app's context and hands out one instance of each.
 */
public class ComponentFactory implements ComponentProvider {

    /**
     * Builds its value once, on the first get.
     */
    public static final class Lazy<T> {
        /**
         * Called again on a later get whenever value is still null, which covers both a factory
         * that threw and one that returned null.
         */
        private final Callable<T> factory;
        private T value;

        Lazy(Callable<T> factory) {
            this.factory = factory;
        }

        /**
         * Synchronized per Lazy, so two threads racing on the same part build it once, and a
         * factory may call other Lazies' get, each holding its own lock. A ComponentException from
         * the factory passes through as it is; any other exception becomes one whose message is
         * the original's toString.
         */
        public synchronized T get() throws ComponentException {
            if (value == null) {
                try {
                    value = factory.call();
                } catch (ComponentException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ComponentException(e.toString());
                }
            }
            return value;
        }
    }

    public Context context;
    private SdkApi sdkApi;

    /**
     * The root of the graph: every part below reads and writes through this one registry, kept in
     * shared preferences.
     */
    private final Lazy<DataRegistry> dataRegistry = new Lazy<>(() -> new DataRegistry(new SharedPrefsStore(getContext()), createLogger()));
    private final Lazy<DeviceInfoProvider> deviceInfoProvider = new Lazy<>(() -> new DeviceInfoProvider(getContext(), getDataRegistry()));
    private final Lazy<EventStateProviders.Default> eventStateProvider = new Lazy<>(() -> new EventStateProviders.Default(getDataRegistry()));
    private final Lazy<EventFilter> eventFilter = new Lazy<>(() -> new EventFilter(getDataRegistry()));
    private final Lazy<EventBuffer> eventBuffer = new Lazy<>(() -> new EventBuffer(getContext(), getDataRegistry(), getDeviceInfoProvider()));
    /**
     * Hands out the very instance held by eventBuffer, not a new one, so events given to the
     * provider land in the same buffer.
     */
    public final Lazy<EventProvider> eventProvider = new Lazy<>(this::getEventBuffer);
    public final Lazy<DeeplinkHandler> deeplinkHandler = new Lazy<>(() -> new DeeplinkHandler(getDataRegistry(), new DeeplinkFilter()));
    /**
     * The V1 migrator gets the event buffer's own queue, so migrated events join the batches the
     * buffer sends and saves.
     */
    public final Lazy<SessionTracker> sessionTracker = new Lazy<>(() -> new SessionTracker(
            new SessionEnvironment(getDataRegistry(), getContext()),
            new V1Migrator(new LegacyDatabase(getContext()), getDataRegistry(), getEventStateProvider(), getEventBuffer().queue),
            new DeeplinkFilter()));
    /**
     * sdkApi is read when this part is first built, so createSdkApi must have run by then for the
     * generator to receive the API.
     */
    private final Lazy<DailyFirstOpenAutoEventGenerator> dailyFirstOpen = new Lazy<>(() -> new DailyFirstOpenAutoEventGenerator(getDataRegistry(), sdkApi));

    public Logger createLogger() {
        return new Logger();
    }

    public SdkApi createSdkApi() {
        // Kept in the field as well as returned, so parts built later, such as the daily
        // first-open generator, can use it; each call makes a new RepositoryImpl over this
        // factory.
        sdkApi = new RepositoryImpl(this);
        return sdkApi;
    }

    /**
     * Keeps the run-time flags in step with the registry: the disabled flag follows the stop
     * state, and a change of the OS push setting is told to the app's observers.
     */
    public void init() {
        try {
            DataRegistry registry = getDataRegistry();
            // One listener shared by the three stop-related keys; whichever of them changes, the
            // flag is recomputed from the registry as a whole, not from the changed unit.
            DataRegistryListener stopStateListener = (oldUnit, newUnit) -> updateDisabled(registry);
            registry.addListener(ConfigKeys.LONG_GDPR_FORGETME, stopStateListener);
            registry.addListener(ConfigKeys.BOOLEAN_IS_SDK_STOPPED, stopStateListener);
            registry.addListener(ConfigKeys.LONG_S3_CONFIG_SELVEDEX_PAUSE, stopStateListener);
            registry.addListener(ConfigKeys.BOOLEAN_IS_PUSH_ENABLE_OS,
                    (oldUnit, newUnit) -> OsPushEventBus.Holder.INSTANCE.post(Boolean.parseBoolean(newUnit.value)));
            // Run once now because the listeners fire only on later changes; without it the flag
            // keeps its default until one of the keys changes.
            updateDisabled(registry);
        } catch (ComponentException e) {
            // A missing context ends up here: no listener is added, the flag is not set, and the
            // error is only logged.
            AbxLog.e(e, true);
        }
    }

    private static void updateDisabled(DataRegistry registry) {
        // handleStopState gets a closure that does nothing, so only its returned value is used
        // here.
        SessionState.Holder.INSTANCE.disabled.set(DeeplinkUtils.handleStopState(registry, () -> { }));
    }

    /**
     * The device information also sets up the identity, so it is the data provider to prepare.
     */
    public DataProvider getDataProvider() throws ComponentException {
        return getDeviceInfoProvider();
    }

    public EventStateProviders.Default getUserPropertyManager() throws ComponentException {
        return getEventStateProvider();
    }

    @Override
    public Context getContext() throws ComponentException {
        // context is a public field set from outside; until then every part that needs it fails,
        // and since Lazy keeps nothing on failure, those parts can still be built later.
        if (context == null) {
            throw new ComponentException("The SDK has no context; call startController first.");
        }
        return context;
    }

    @Override
    public DataRegistry getDataRegistry() throws ComponentException {
        return dataRegistry.get();
    }

    @Override
    public DataRegistry loadConfig() throws ComponentException {
        // Getting the registry first builds it if needed, so AppConfig loads from the same
        // instance the other parts share.
        DataRegistry registry = getDataRegistry();
        AppConfig.Holder.INSTANCE.load(registry);
        return registry;
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() throws ComponentException {
        return deviceInfoProvider.get();
    }

    @Override
    public EventBuffer getEventBuffer() throws ComponentException {
        return eventBuffer.get();
    }

    @Override
    public EventStateProviders.Default getEventStateProvider() throws ComponentException {
        return eventStateProvider.get();
    }

    @Override
    public EventFilter getEventFilter() throws ComponentException {
        return eventFilter.get();
    }

    @Override
    public SessionTracker getSessionTracker() throws ComponentException {
        return sessionTracker.get();
    }

    @Override
    public DeeplinkHandler getDeeplinkHandler() throws ComponentException {
        return deeplinkHandler.get();
    }

    @Override
    public DailyFirstOpenAutoEventGenerator getDailyFirstOpenAutoEventGenerator() throws ComponentException {
        return dailyFirstOpen.get();
    }
}
