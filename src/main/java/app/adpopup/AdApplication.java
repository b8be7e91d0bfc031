/*
 * Keeps the running Application in a static field once onCreate has run.
 */
package app.adpopup;

import android.app.Application;

public class AdApplication extends Application {
    public static AdApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
