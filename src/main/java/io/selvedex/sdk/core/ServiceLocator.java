package io.selvedex.sdk.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the current instance of a part that registered itself.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final List<Object> services = new CopyOnWriteArrayList<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces an earlier instance of the same class.
     */
    public void register(Object service) {
        for (Object registered : services) {
            if (registered.getClass() == service.getClass()) {
                services.remove(registered);
            }
        }
        services.add(service);
    }

    /**
     * The instance registered last of the given type, or null.
     */
    public <T> T get(Class<T> type) {
        T found = null;
        for (Object service : services) {
            if (type.isInstance(service)) {
                found = type.cast(service);
            }
        }
        return found;
    }
}
