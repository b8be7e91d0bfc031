// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the interstitial load callback. The stand-in never has an ad: every load reports a failed load (no fill).
package k5;

import a5.k_2;

public abstract class b_2 {
    public void a(k_2 error) {
    }

    public void b(Object ad) {
    }
}
