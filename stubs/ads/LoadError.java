// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the load error handed to the failure callbacks of app-open, interstitial and native ads. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load reports here: the stand-in has no ad to fill a request. */
    public static LoadError noFill() {
        return new LoadError(3, "No fill.");
    }
}
