// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad loader. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

import android.content.Context;

import h6.ao;
import h6.sr;

public class AdLoader {
    public final ao requestMapper;
    public final Context context;
    public final sr loader;

    public AdLoader(Context context, sr loader, ao requestMapper) {
        this.context = context;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }
}
