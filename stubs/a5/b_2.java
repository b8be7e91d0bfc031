// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the ad listener of a native ad loader. The stand-in never has an ad: every load reports a failed load (no fill).
package a5;

import ads.LoadError;

public abstract class b_2 {
    public void c(LoadError error) {
    }

    public void e() {
    }
}
