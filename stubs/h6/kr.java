// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the task that reports initialization to a listener. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import ads.InitListener;
import ads.InitStatus;
import ads.MobileAdsSettingManager;

public class kr implements Runnable {
    public final MobileAdsSettingManager a;
    public final InitListener b;

    public kr(MobileAdsSettingManager manager, InitListener listener) {
        this.a = manager;
        this.b = listener;
    }

    @Override
    public void run() {
        b.onInitialized(new InitStatus());
    }
}
