// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the type app.util.CryptoHelper names.
package h6;

public interface ck {
}
