package app.util;

import android.os.Build;

public class KeyValueStoreFactory {
    public static KeyValueStore createKeyValueStore() {
        // API 22 and above get PersistableBundleStore. Older releases get BundleStore.
        if (Build.VERSION.SDK_INT >= 22)
            return new PersistableBundleStore(7);
        else
            return new BundleStore(5);
    }
}
