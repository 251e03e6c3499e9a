package io.selvedex.sdk.component;

import android.content.Context;

import io.selvedex.sdk.core.EventBuffer;
import io.selvedex.sdk.core.EventFilter;
import io.selvedex.sdk.core.EventStateProviders;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.tracking.DailyFirstOpenAutoEventGenerator;
import io.selvedex.sdk.tracking.DeeplinkHandler;
import io.selvedex.sdk.tracking.SessionTracker;

/**
 * The SDK's parts, each built on first use. A part that can't be built, for want of a context,
 * throws ComponentException.
 */
public interface ComponentProvider {

    class ComponentException extends Exception {
        public ComponentException(String message) {
            super(message);
        }
    }

    Context getContext() throws ComponentException;

    DataRegistry getDataRegistry() throws ComponentException;

    /**
     * The registry, after the stored remote configuration is put into effect.
     */
    DataRegistry loadConfig() throws ComponentException;

    DeviceInfoProvider getDeviceInfoProvider() throws ComponentException;

    EventBuffer getEventBuffer() throws ComponentException;

    EventStateProviders.Default getEventStateProvider() throws ComponentException;

    EventFilter getEventFilter() throws ComponentException;

    SessionTracker getSessionTracker() throws ComponentException;

    DeeplinkHandler getDeeplinkHandler() throws ComponentException;

    DailyFirstOpenAutoEventGenerator getDailyFirstOpenAutoEventGenerator() throws ComponentException;
}
