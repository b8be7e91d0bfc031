// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's settings manager, which initializes it. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.content.Context;

import java.util.ArrayList;

import ads.InitListener;
import ads.InitStatus;
import t2.e_2;

public class mr {
    private static mr instance;
    public final ArrayList<InitListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;
    public e_2 g;

    public static synchronized mr b() {
        if (instance == null) {
            instance = new mr();
        }
        return instance;
    }

    /** Tells the listeners that initialization is over. */
    public void a() {
        ArrayList<InitListener> listeners = new ArrayList<>(a);
        a.clear();
        d = false;
        e = true;
        for (InitListener listener : listeners) {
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
        public final mr owner;
        public lr initCallback;

        Client(mr owner) {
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
