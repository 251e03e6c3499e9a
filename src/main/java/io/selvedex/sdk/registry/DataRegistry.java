/*
 * Keeps typed configuration values (DataUnit) keyed by ConfigKeys in a map. The constructor loads
 * the map from JSON stored under a fixed store key, and saveIfDirty writes it back after a
 * persistent unit changes. putUnit keeps whichever value has the higher priority and, once prepare
 * has run, tells per-key listeners about the old and new unit. The typed getters return a caller
 * default when a key is missing or of the wrong type. A read-write lock guards putUnit, increment
 * and the default-taking getters.
 */
package io.selvedex.sdk.registry;

import io.selvedex.sdk.logging.Logger;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.data.DataType;
import io.selvedex.sdk.data.DataUnit;
import io.selvedex.sdk.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataRegistry {

    public final Logger logger;
    public final KeyValueStore store;
    public boolean listenersEnabled = false;

    public static class KeyNotFoundException extends Exception {

    }

    /**
     * Set when a persistent unit is stored. saveIfDirty clears it after any write attempt, so a
     * failed serialization drops the pending save.
     */
    public boolean dirty = false;

    public ConcurrentHashMap<ConfigKeys, DataUnit> units = new ConcurrentHashMap<>();
    /**
     * Reentrant, so increment can hold the write lock while calling getLong (read lock) and
     * putUnit (write lock) on the same thread.
     */
    public final ReentrantReadWriteLock lock;
    /**
     * One list per key, created on the first addListener for that key.
     */
    public HashMap<ConfigKeys, List<DataRegistryListener>> listeners;

    public DataRegistry(final KeyValueStore store,
                        final Logger logger) {
        this.store = store;
        this.logger = logger;

        this.listeners = new HashMap<ConfigKeys, List<DataRegistryListener>>();

        this.lock = new ReentrantReadWriteLock();

        // A null here means the store has no saved registry, and the map starts empty.
        String jsonString = store.get("abx_data_registry_v1");
        if (jsonString == null) {
            logger.warn("DataRegistry 데이터가 없습니다. 앱을 최초 실행했거나, 사용자가 데이터를 삭제할경우 발생합니다.");
        } else {
            loadUnits(jsonString);
        }
    }

    /**
     * Loaded units go straight into the map, skipping the priority check, listeners and dirty
     * flag. A later entry with the same key overwrites an earlier one.
     */
    public final void loadUnits(String jsonString) {
        try {
            JSONObject rootJsonObj = new JSONObject(jsonString);
            JSONArray dataUnitsJsonArr = rootJsonObj.getJSONArray("dataUnits");
            for (int i = 0; i < dataUnitsJsonArr.length(); i++) {
                JSONObject dataUnJsonObj = dataUnitsJsonArr.getJSONObject(i);
                // If src_value or provider is missing, both end up null: the catch resets srcVal,
                // and provider stays at its initial null.
                String srcVal = null;
                String provider = null;
                try {
                    srcVal = dataUnJsonObj.getString("src_value");
                    provider = dataUnJsonObj.getString("provider");
                } catch (JSONException e) {
                    // A unit without both fields keeps no source value.
                    srcVal = null;
                }

                DataUnit unit = new DataUnit(
                        ConfigKeys.fromId(dataUnJsonObj.getInt("key")),
                        srcVal,
                        dataUnJsonObj.getInt("priority"),
                        provider,
                        dataUnJsonObj.getBoolean("is_persistence")
                );
                units.put(ConfigKeys.fromId(dataUnJsonObj.getInt("key")), unit);
            }
        } catch (Exception e) {
            logger.error("DataRegistry에서 전체 항목을 가져오는데 실패했습니다. 원본 JSON : " + jsonString);
        }
    }

    /**
     * Writes every unit, not only persistent ones, into the "dataUnits" array that loadUnits reads
     * back.
     */
    public final String toJsonString() throws JSONException {
        JSONObject obj = new JSONObject();
        try {
            JSONArray dataArr = new JSONArray();
            Collection<DataUnit> units = this.units.values();
            for (DataUnit u : units)
                dataArr.put(u.getJson());
            obj.put("dataUnits", dataArr);
            return obj.toString();
        } catch (ConcurrentModificationException e) {
            AbxLog.d("DataRegistry.toJsonString exception: " + Arrays.toString(e.getStackTrace()), true);
        }
        // Reached only after the exception, when "dataUnits" was never put. The result is an empty
        // object, which loadUnits would load as no units.
        return obj.toString();
    }


    public void saveIfDirty() {
        if (dirty) {
            try {
                store.put("abx_data_registry_v1", toJsonString());
            } catch (JSONException e) {
                logger.warn("DataRegistry 데이터를 저장하지 못했습니다. 이런 경우는 발생해서는 안됩니다.");
            }
            dirty = false;
        }
    }

    /**
     * Called once the keys of a new start are in: from now on listeners hear of changes, and what
     * is persistent so far is written.
     */
    public void prepare() {
        listenersEnabled = true;
        saveIfDirty();
    }

    /**
     * Null units and units without a key are ignored silently.
     */
    public void putUnit(DataUnit unit) {
        if (unit == null) {
            return;
        }

        if (unit.key == null) {
            return;
        }

        lock.writeLock().lock();
        try {
            DataUnit existing = units.get(unit.key);
            // A strictly lower priority loses, and an equal one replaces. With an existing
            // priority of 5, a new unit of priority 3 is dropped and one of priority 5 is stored.
            if (existing != null && unit.priority < existing.priority) {
                // 새로 들어온 값이, 기존의 값보다 우선순위가 낮다. 기존 값을 유지해야함.
                return;
            }

            units.put(unit.key, unit);

            if (listenersEnabled) {
                List<DataRegistryListener> listeners = this.listeners.get(unit.key);
                if (listeners != null) {
                    for (DataRegistryListener l : listeners) {
                        // Runs under the write lock, with existing null for a first value.
                        // Listeners fire even if the value did not change.
                        l.onChanged(existing, unit);
                    }
                }
            }
            // The |= only sets the flag, so a later non-persistent put does not cancel a pending
            // save.
            dirty |= unit.persistent;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public boolean getBooleanOrThrow(ConfigKeys key) throws DataUnit.TypeMismatchException, KeyNotFoundException {
        // Reads the map without the lock.
        if (!units.containsKey(key)) {
            throw new KeyNotFoundException();
        }
        DataUnit input = units.get(key);
        if (input.type != DataType.BOOLEAN) {
            throw new DataUnit.TypeMismatchException();
        }
        // parseBoolean is true only for "true", ignoring case. Any other text, or null, gives
        // false.
        return Boolean.parseBoolean(input.value);
    }

    /**
     * Returning null lets callers tell a missing or non-boolean key apart from a stored false.
     */
    public Boolean getBooleanOrNull(ConfigKeys key) {
        try {
            return getBooleanOrThrow(key);
        } catch (DataUnit.TypeMismatchException | KeyNotFoundException e) {
        }
        return null;
    }

    public int getInt(ConfigKeys key, int defValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = units.get(key);
            if (unit == null) {
                return defValue;
            }
            // Whatever unit.getInt throws is logged with its stack trace, and the default is
            // returned.
            return unit.getInt();
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return defValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getString(ConfigKeys key, String defValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = units.get(key);
            if (unit == null) {
                return defValue;
            }
            return unit.getString();
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return defValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean getBoolean(ConfigKeys key, boolean defValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = units.get(key);
            if (unit == null) {
                return defValue;
            }
            // Unlike getInt and getString, the type check happens here, so a non-boolean unit
            // yields defValue.
            if (unit.type != DataType.BOOLEAN) {
                throw new DataUnit.TypeMismatchException();
            }
            return Boolean.parseBoolean(unit.value);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return defValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public double getDouble(ConfigKeys key, double defValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = units.get(key);
            if (unit == null) {
                return defValue;
            }
            if (unit.type != DataType.DOUBLE) {
                throw new DataUnit.TypeMismatchException();
            }
            // A parse failure, including a null value, lands in the catch and returns defValue.
            return Double.parseDouble(unit.value);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return defValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public long getLong(ConfigKeys key, long defValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = units.get(key);
            if (unit == null) {
                return defValue;
            }
            return unit.getLong();
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            return defValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Returns the stored long plus one, or 1 for a missing key, and stores it as a persistent unit
     * at priority 5. If the existing unit has a higher priority, putUnit keeps it. A stored 4 at
     * priority 7 then makes every call return 5 without changing the stored value.
     */
    public long increment(ConfigKeys key) {
        lock.writeLock().lock();
        try {
            long out = getLong(key, 0) + 1;
            DataUnit unit = new DataUnit(key, Long.valueOf(out), 5, DataRegistry.class.getName(), true);
            putUnit(unit);
            return out;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Listeners are appended in call order, duplicates included, and putUnit calls them in that
     * order.
     */
    public void addListener(ConfigKeys target, DataRegistryListener l) {
        if (!listeners.containsKey(target)) {
            listeners.put(target, new ArrayList<>(Arrays.asList(l)));
        } else {
            List<DataRegistryListener> list = listeners.get(target);
            if (list != null) {
                list.add(l);
            }
        }
    }
}
