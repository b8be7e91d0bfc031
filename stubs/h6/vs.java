// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's flags. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.content.Context;

public class vs {
    public static final ps<Boolean> n3 = new ps<>(Boolean.TRUE);

    public static void c(Context context) {
    }

    public <T> T a(ps<T> flag) {
        return flag.b;
    }
}
