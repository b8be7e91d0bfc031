// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of a native ad loaded listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import o5.b_2;

public class y40 {
    public final b_2.c_2 a;

    public y40(b_2.c_2 listener) {
        this.a = listener;
    }
}
