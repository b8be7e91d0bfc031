// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the ad request. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import java.util.HashSet;
import java.util.Set;

public class hr {
    public final Set<String> d;

    public hr(gr builder) {
        this.d = new HashSet<>(builder.d);
    }
}
