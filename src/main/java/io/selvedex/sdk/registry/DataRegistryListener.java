/*
 * Callback that putUnit invokes with the replaced unit (null for a new key) and the stored unit.
 */
package io.selvedex.sdk.registry;

import io.selvedex.sdk.data.DataUnit;

@FunctionalInterface
public interface DataRegistryListener {

    void onChanged(DataUnit oldUnit, DataUnit newUnit);

}
