package com.personal.adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import lifecycle.CallLogger;
import lifecycle.StateOwner;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Only ON_STOP reaches the manager; calls with onAny are ignored because no handler listens to
     * every event.
     */
    @Override
    public void callMethods(StateOwner owner, Lifecycle.Event event,
            boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (hasLogger) {
                // Record the call and skip it if the logger has seen it already.
                Integer previous = (Integer) ((Map) logger.calls).get("onAppBackgrounded");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.calls).put("onAppBackgrounded", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onAppBackgrounded();
        }
    }
}
