// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the wrapper of a native ad loaded listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import com.google.android.gms.ads.nativead.NativeAd;

public class y40 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public y40(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
