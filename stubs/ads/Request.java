// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the ad request of app-open and interstitial ads. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

public class Request {
    public Request(Builder builder) {
    }

    public static class Builder {
    }
}
