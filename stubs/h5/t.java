// Stand-in for a class of the Google Mobile Ads SDK (com.google.android.gms:play-services-ads) under its
// shrunk name, which no registry here serves. Only the members app.util.CryptoHelper
// uses; the ads thread's looper is not stood in for.
package h5;

import android.os.Looper;

public class t {
    public static final t B = new t();
    public final LooperSource q = new LooperSource();

    public static class LooperSource {
        public Looper a() {
            throw new UnsupportedOperationException("h5.t stand-in: the ads looper is not stood in for");
        }
    }
}
