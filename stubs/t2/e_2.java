// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's initialization status holder. The stand-in never has an ad: every load reports a failed load (no fill).
package t2;

public class e_2 {
    public final Object a;
    public final int b;

    public e_2(Object owner, int state) {
        this.a = owner;
        this.b = state;
    }
}
