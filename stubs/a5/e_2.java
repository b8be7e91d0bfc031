// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the interstitial ad request. The stand-in never has an ad: every load reports a failed load (no fill).
package a5;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
