// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the ad listener of a native ad loader. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

public abstract class AdListener {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoaded() {
    }
}
