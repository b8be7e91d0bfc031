// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), which no registry here serves.
// It keeps what the app hands it; no push service is reached, so no notification is ever opened.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    static Context appContext;
    static String appId;
    static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void initWithContext(Context context) {
        // Only keeps the application context, whereas the OneSignal SDK also starts its
        // initialization here.
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }
}
