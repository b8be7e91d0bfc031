// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the holder of the SDK's flags. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

public class xo {
    public static final xo d = new xo();
    public final vs c = new vs();
}
