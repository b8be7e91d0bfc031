// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. The API 24 helper: the device-protected storage context.
package compat;

import android.content.Context;

public class Constants {
    public static class Api24 {
        public static Context deviceProtectedContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
