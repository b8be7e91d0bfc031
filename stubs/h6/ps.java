// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: a flag of the SDK. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

public class ps<T> {
    public final T b;

    public ps(T defaultValue) {
        this.b = defaultValue;
    }
}
