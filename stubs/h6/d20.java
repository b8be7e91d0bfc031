// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's mediation set-up. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.content.Context;

public class d20 {
    public static d20 b;

    public void a(Context context, String appId) {
    }
}
