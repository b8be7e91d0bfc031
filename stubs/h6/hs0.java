// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only what app.util.PhoneCodeHelper implements.
package h6;

public interface hs0 {
    void h(Object obj);
}
