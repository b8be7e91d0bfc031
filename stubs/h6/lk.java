// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the members app.util.CryptoHelper uses.
package h6;

import android.content.Context;

public class lk {
    public final Object d = new Object();
    public bk a;

    public lk(Context context) {
    }
}
