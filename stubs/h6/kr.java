// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the task that reports initialization to a listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import g5.b_2;
import g5.c_2;

public class kr implements Runnable {
    public final mr a;
    public final c_2 b;

    public kr(mr manager, c_2 listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(new b_2());
    }
}
