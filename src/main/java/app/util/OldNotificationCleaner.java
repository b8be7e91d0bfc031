/*
 * Runs at top thread priority, then passes the notification table, a created_time < ? selection
 * and a cutoff seven days back in epoch seconds to database.a.e; e.g. now 1,000,000 gives 395,200.
 */
package app.util;

import java.util.Objects;

public class OldNotificationCleaner extends ThreadPriorityRunnable {

    public final com.onesignal.t0_2 database;

    public void run() {
        super.run();
        Objects.requireNonNull(com.onesignal.i1_2.y);
        String sevenDaysBefore = String.valueOf(System.currentTimeMillis() / 1_000L - 604_800L /* 7 days */);
        database.a.e("notification", "created_time < ?", new String[]{sevenDaysBefore});
    }

    public OldNotificationCleaner(com.onesignal.t0_2 database) {
        this.database = database;
    }
}
