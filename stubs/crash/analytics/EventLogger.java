// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. Crashlytics' analytics event logger: what CrashlyticsAnalyticsLogger implements.
package crash.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
