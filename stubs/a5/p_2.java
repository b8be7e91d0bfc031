// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the nested type app.util.PhoneCodeHelper
// calls.
package a5;

public class p_2 {
    public interface a_2 {
        void c();
    }
}
