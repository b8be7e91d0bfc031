// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's argument checks. The stand-in never has an ad: every load reports a failed load (no fill).
package y5;

public final class m_2 {
    private m_2() {
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
