// Stand-in for a class of the OneSignal push SDK (com.onesignal:OneSignal) under its shrunk name, which no
// registry here serves. Only the member app.util.OldNotificationCleaner
// uses: the notification database, whose delete call is not stood in for.
package com.onesignal;

public abstract class t0_2 {
    public Db a;

    public interface Db {
        void e(String table, String whereClause, String[] whereArgs);
    }
}
