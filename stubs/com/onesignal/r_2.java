// Stand-in for a class of the OneSignal push SDK (com.onesignal:OneSignal) under its shrunk name, which no
// registry here serves. Only the members app.util and com.onesignal.l1 use; the calls do
// nothing, since no location or prompt is handled.
package com.onesignal;

public class r_2 {
    public static Object g;

    public interface b_2 {
        void b(d_2 result);

        f_2 a();
    }

    public static class d_2 {
    }

    public enum f_2 {
        STARTUP
    }

    public static void c() {
    }

    public static void i(Object handler) {
    }

    public static void j(boolean fromSettings, i1_2.w_2 result) {
    }
}
