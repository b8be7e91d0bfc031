// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. The analytics connector Crashlytics logs to.
package analytics;

import android.os.Bundle;

public interface AnalyticsSink {
    void logEvent(String origin, String name, Bundle params);
}
