// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's settings manager, which initializes it. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

import android.content.Context;

import java.util.ArrayList;

import h6.g20;
import h6.lr;
import t2.e_2;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Client c;
    public boolean initializing;
    public boolean initialized;
    public e_2 g;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Tells the listeners that initialization is over. */
    public void finishInitialization() {
        ArrayList<InitListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        initializing = false;
        initialized = true;
        for (InitListener listener : waiting) {
            listener.onInitialized(new InitStatus());
        }
    }

    public String c() {
        return "0.0.0";
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client(this);
        }
    }

    public static class Client {
        public final MobileAdsSettingManager owner;
        public lr initCallback;

        Client(MobileAdsSettingManager owner) {
            this.owner = owner;
        }

        public void N0(lr callback) {
            this.initCallback = callback;
        }

        public void Y0(g20 adapterCreator) {
        }

        public void i() {
            if (initCallback != null) {
                initCallback.a();
            }
        }

        public void M3(String appId, f6.b_2<?> context) {
        }
    }
}
