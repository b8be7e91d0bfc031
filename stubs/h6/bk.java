// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. With no SDK behind it, v() (connect)
// does nothing.
package h6;

import android.content.Context;
import android.os.Looper;

public class bk {
    public bk(Context context, Looper looper, jk connectionHandler, kk connectionErrorHandler) {
    }

    public void v() {
    }
}
