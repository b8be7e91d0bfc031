/*
 * Wraps a single Bundle so that every store call reads or writes that same bundle field.
 * getBacking returns the live bundle, not a copy, so anything written through the store is visible
 * to whoever holds it.
 */
package app.util;

import android.os.Bundle;

/**
 * A KeyValueStore kept in a Bundle (below API 22, see KeyValueStoreFactory).
 * The int the factory passes is not used.
 */
public class BundleStore implements KeyValueStore<Bundle> {
    public final Bundle bundle = new Bundle();

    public BundleStore(int kind) {
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return bundle.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    /**
     * The Long is unboxed when it is passed on, so a null value throws NullPointerException.
     */
    public void putLong(String key, Long value) {
        bundle.putLong(key, value);
    }

    /**
     * A missing key reads as 0, not null, so use contains to tell an absent key from a stored
     * zero.
     */
    public Long getLong(String key) {
        return bundle.getLong(key);
    }

    /**
     * Same as getLong: a missing key returns 0.
     */
    public Integer getInt(String key) {
        return bundle.getInt(key);
    }

    public boolean contains(String key) {
        return bundle.containsKey(key);
    }

    public Bundle getBacking() {
        return bundle;
    }
}
