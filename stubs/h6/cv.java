// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of native ad options. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import d5.d_2;

public class cv {
    public final d_2 a;

    public cv(d_2 options) {
        this.a = options;
    }
}
