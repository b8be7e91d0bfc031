// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad and its loaded listener. The stand-in never has an ad: every load reports a failed load (no fill).
package o5;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
