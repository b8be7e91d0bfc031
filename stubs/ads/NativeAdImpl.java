// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad's implementation. The stand-in never has an ad: every load reports a failed load (no fill).
package ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdImpl extends NativeAd {
    public Engine a;
    public Image icon;

    public interface Engine {
        Object i();
    }

    public static class Image {
        public Drawable drawable;
    }
}
