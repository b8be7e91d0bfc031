// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad loader builder. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

public class np {
    public final String a;
    public sn adListener;
    public y40 nativeListener;
    public cv options;

    public np(String adUnitId) {
        this.a = adUnitId;
    }

    public void y2(y40 listener) {
        this.nativeListener = listener;
    }

    public void s0(cv nativeOptions) {
        this.options = nativeOptions;
    }

    public void F1(sn listener) {
        this.adListener = listener;
    }

    public sr b() {
        return new sr(adListener);
    }
}
