// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the member app.util.CryptoHelper calls.
package h6;

public abstract class td1 {
    public abstract void L();
}
