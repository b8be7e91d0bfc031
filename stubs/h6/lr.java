// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's initialization callback. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import ads.MobileAdsSettingManager;

public class lr {
    public final MobileAdsSettingManager a;

    public lr(MobileAdsSettingManager manager) {
        this.a = manager;
    }

    public void a() {
        a.finishInitialization();
    }
}
