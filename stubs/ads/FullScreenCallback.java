// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the callback of a full-screen ad. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdShowError error) {
    }

    public void onShown() {
    }
}
