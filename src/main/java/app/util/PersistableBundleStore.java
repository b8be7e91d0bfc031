/*
 * Does the same job as BundleStore, but over a PersistableBundle, for the newer API levels. Every
 * call goes straight to the one bundle field, and getBacking hands out that same live object.
 */
package app.util;

import android.os.PersistableBundle;

/**
 * A KeyValueStore kept in a PersistableBundle (API 22 and above, see KeyValueStoreFactory).
 * The int the factory passes is not used.
 */
public class PersistableBundleStore implements KeyValueStore<PersistableBundle> {
    public final PersistableBundle bundle = new PersistableBundle();

    public PersistableBundleStore(int kind) {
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
     * Unboxing the Long means a null value throws NullPointerException.
     */
    public void putLong(String key, Long value) {
        bundle.putLong(key, value);
    }

    /**
     * A missing key reads as 0, so call contains first to tell an absent key from a stored zero.
     */
    public Long getLong(String key) {
        return bundle.getLong(key);
    }

    /**
     * A missing key also returns 0 here.
     */
    public Integer getInt(String key) {
        return bundle.getInt(key);
    }

    public boolean contains(String key) {
        return bundle.containsKey(key);
    }

    public PersistableBundle getBacking() {
        return bundle;
    }
}
