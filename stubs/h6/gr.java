// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the ad request builder. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import java.util.HashSet;

public class gr {
    public final HashSet<String> d = new HashSet<>();
}
