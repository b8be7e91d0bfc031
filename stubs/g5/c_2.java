// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's initialization listener. The stand-in never has an ad: every load reports a failed load (no fill).
package g5;

public interface c_2 {
    void a(b_2 status);
}
