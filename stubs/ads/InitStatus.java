// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's initialization status. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

public class InitStatus {
}
