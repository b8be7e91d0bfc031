/*
 * Callback that receives each analytics event name with its parameter bundle.
 */
package crash.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
