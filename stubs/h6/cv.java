// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of native ad options. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import ads.NativeAdOptions;

public class cv {
    public final NativeAdOptions a;

    public cv(NativeAdOptions options) {
        this.a = options;
    }
}
