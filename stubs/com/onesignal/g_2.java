// Stand-in for a class of the OneSignal push SDK (com.onesignal:OneSignal) under its shrunk name, which no
// registry here serves. Only the field app.util.LocationTimeoutTask reads.
package com.onesignal;

public class g_2 {
    public static x5.a2_2 j;
}
