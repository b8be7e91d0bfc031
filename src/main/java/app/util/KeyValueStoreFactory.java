package app.util;

import android.os.Build;

public class KeyValueStoreFactory {
    public static KeyValueStore createKeyValueStore() {
        // API 22 and above get m9.c_2. Older releases get h4.a_2.
        if (Build.VERSION.SDK_INT >= 22)
            return new m9.c_2(7);
        else
            return new h4.a_2(5);
    }
}
