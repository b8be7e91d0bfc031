// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the constructor app.util.PhoneCodeHelper calls.
package h6;

public class gi {
    public gi(int kind) {
    }
}
