/*
 * Dispatches process lifecycle events to AppOpenManager. Only ON_STOP is acted on, by calling
 * onAppBackgrounded, and the ON_ANY pass is ignored because the manager has no ON_ANY handler.
 */
package com.personal.adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The lifecycle library calls this a second time with onAny true for each event;
            // returning here keeps onAppBackgrounded from running twice.
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (hasLogger) {
                // Record the call and skip it if the logger has seen it already.
                if (!logger.approveCall("onAppBackgrounded", 1)) {
                    return;
                }
            }
            manager.onAppBackgrounded();
        }
    }
}
