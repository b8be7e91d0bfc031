// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the mapper from an ad request to the loader's request. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.content.Context;

public class ao {
    public static final ao a = new ao();

    public hr a(Context context, hr request) {
        return request;
    }
}
