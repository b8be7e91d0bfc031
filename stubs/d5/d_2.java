// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad options. The stand-in never has an ad: every load reports a failed load (no fill).
package d5;

import a5.q_2;

public class d_2 {
    public final q_2 e;

    public d_2(a_2 builder) {
        this.e = builder.e;
    }

    public static class a_2 {
        public q_2 e;
    }
}
