// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of an ad listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import ads.AdListener;

public class sn {
    public final AdListener a;

    public sn(AdListener listener) {
        this.a = listener;
    }
}
