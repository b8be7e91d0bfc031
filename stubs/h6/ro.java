// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the task that makes a native ad loader builder. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.content.Context;

public class ro {
    public final String a;

    public ro(uo factory, Context context, String adUnitId, g20 adapterCreator) {
        this.a = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new np(a);
    }
}
