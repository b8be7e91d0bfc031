// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of an ad listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import a5.b_2;

public class sn {
    public final b_2 a;

    public sn(b_2 listener) {
        this.a = listener;
    }
}
