// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the load error handed to failure callbacks. The stand-in never has an ad: every load reports a failed load (no fill).
package a5;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    /** The error every load reports here: the stand-in has no ad to fill a request. */
    public static k_2 noFill() {
        return new k_2(3, "No fill.");
    }
}
