// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad loader. The stand-in never has an ad: every load reports a failed load (no fill).
package a5;

import android.content.Context;

import h6.ao;
import h6.sr;

public class d_2 {
    public final ao a;
    public final Context b;
    public final sr c;

    public d_2(Context context, sr loader, ao requestMapper) {
        this.b = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
