// Stand-in for a class of the OneSignal push SDK (com.onesignal:OneSignal) under its shrunk name, which no
// registry here serves. Only the members app.util and com.onesignal.l1 use: log lines go to
// the device log, the other calls do nothing, since no push service is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class i1_2 {
    public static Context b;
    public static Object y;
    public static r_2.d_2 S;
    public static boolean O;

    public enum w_2 {
        PERMISSION_DENIED
    }

    public static void a(int level, String message, Throwable throwable) {
        Log.i("OneSignal", level + " " + message, throwable);
    }

    public static void c() {
    }
}
