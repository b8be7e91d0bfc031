/*
 * Robolectric tests for the ad layer, driven through a bare BaseActivity. AdManager keeps its
 * singleton and settings in static fields, so every test starts from a reset in setUp, and
 * restoreDefaults puts back the values other test classes expect. Settings are supplied by writing
 * a cached JSON response into preferences, and asynchronous loads are finished by idling the main
 * looper. In this environment loads fail or get no fill, so the tests check the fallback paths.
 */
package app.adpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ads.AdShowError;
import ads.FullScreenCallback;
import appopen.OpenAd;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.personal.adsdk.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private BaseActivity activity;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a fresh manager that reads the current
        // flags and cache.
        AdManager.instance = null;
        AdManager.adShowStatus = 1;
        AdManager.interstitialEnabled = "off";
        AdManager.nativeAdsEnabled = "off";
        AdManager.nativeSpaceBoxEnabled = "off";
        AdManager.showNativeSpaceImage = "off";
        AdManager.headerUrls.clear();
        AdManager.currentIndex = 0;
        // Built after the reset, so the activity's creation already runs with these values.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** AdManager's state is static: give the screens tested after this class its defaults back. */
    @After
    public void restoreDefaults() {
        AdManager.instance = null;
        AdManager.interstitialEnabled = AdManager.interstitialBackEnabled = "off";
        AdManager.nativeAdsEnabled = AdManager.nativeSpaceBoxEnabled = AdManager.showNativeSpaceImage = "off";
        AdManager.adsButtonColor = "3D8462";
        AdManager.adsBgColor = AdManager.nativeAdsTextColor = "EFEBEB";
        AdManager.spaceBoxColor = "eeeeee";
        AdManager.admobShowStatus = AdManager.mainClickCountAd = 0;
        AdManager.headerUrls.clear();
        AdManager.headerLogoEnabled = "off";
        AppOpenManager.adFailed = false;
    }

    /**
     * Stores the JSON in the package-named preferences under "response", which is where
     * getInstance reads settings in settingsComeFromTheCachedResponse. commit is synchronous, so
     * the next getInstance sees the new value.
     */
    private void cacheSettings(String json) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", json).commit();
    }

    /**
     * Uses a count of 3. With ads off, the callback runs at once and nothing is counted. With ads
     * on, the callback waits until the looper lets the load fail (completed 2, count 1). The next
     * front and back calls each complete at once and share one counter, giving completed 4 and
     * count 3.
     */
    @Test
    public void interstitialGateGoesOnAndCountsSkippedCalls() {
        // A one-element array lets the lambda change the count.
        int[] completed = {0};
        AdCallback callback = () -> completed[0]++;
        AdManager manager = AdManager.getInstance(activity);
        manager.showInterstitialAd(0, activity, callback, 3);
        assertEquals("ads off: goes on at once", 1, completed[0]);
        assertEquals(0, manager.adClickCount);

        AdManager.interstitialEnabled = "on";
        AdManager.interstitialBackEnabled = "on";
        manager.showInterstitialAd(0, activity, callback, 3);
        assertEquals("waits for the load", 1, completed[0]);
        // Runs the queued main-thread work, where the load finishes by failing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed load goes on", 2, completed[0]);
        assertEquals(1, manager.adClickCount);
        manager.showInterstitialAd(0, activity, callback, 3);
        manager.showInterstitialBackAd(0, activity, callback, 3);
        assertEquals("calls between shows skip", 4, completed[0]);
        assertEquals(3, manager.adClickCount);
    }

    @Test
    public void settingsComeFromTheCachedResponse() {
        cacheSettings("{\"APP_SETTINGS\":{\"app_adShowStatus\":1,\"app_mainClickCntSwAd\":2,\"intbodyin\":\"on\","
                + "\"adsbgcolor\":\"112233\",\"app_privacyPolicyLink\":\"https://example.org/p\"},"
                + "\"PLACEMENT\":{\"Admob\":{\"ad_showAdStatus\":1,\"AppOpen1\":\"open-id\"},\"MyCustomAds\":{}},"
                + "\"EXTRA_DATA\":{\"hedearurl\":[{\"url\":\"https://a.example\"},{\"url\":\"https://b.example\"}]}}");
        // app_mainClickCntSwAd 2 is stored as mainClickCountAd 3, one more than the setting.
        // AppOpen1 lands at index 1 of appOpenIds, and each hedearurl entry becomes one header
        // URL.
        AdManager.getInstance(activity);
        assertEquals(3, AdManager.mainClickCountAd);
        assertEquals("on", AdManager.interstitialEnabled);
        assertEquals("112233", AdManager.adsBgColor);
        assertEquals("https://example.org/p", AdManager.privacyPolicyLink);
        assertEquals("open-id", AdManager.appOpenIds[1]);
        assertEquals(1, AdManager.admobShowStatus);
        assertEquals(2, AdManager.headerUrls.size());

        // A fresh instance with an unparseable cache must keep the preset "off" instead of
        // throwing.
        AdManager.instance = null;
        AdManager.interstitialEnabled = "off";
        cacheSettings("{not json");
        AdManager.getInstance(activity);
        assertEquals("malformed cache keeps defaults", "off", AdManager.interstitialEnabled);
    }

    /**
     * Walks through the flag combinations. All off hides the container. The space box shows the
     * manager's own nativeContainer and hides the image. The space image shows the image and hides
     * the container. Ads on with an id at index 1 try a real load, which gets no fill.
     */
    @Test
    public void nativeContainersFollowTheFlags() {
        AdManager manager = AdManager.getInstance(activity);
        FrameLayout container = new FrameLayout(activity);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(container);
        ImageView space = new ImageView(activity);

        manager.showNativeSmallAd(container, space);
        assertEquals(View.GONE, container.getVisibility());

        AdManager.nativeSpaceBoxEnabled = "on";
        manager.showNativeMedAd(container, space);
        // This checks the manager's nativeContainer field, not the local container.
        assertEquals(View.VISIBLE, manager.nativeContainer.getVisibility());
        assertEquals(View.GONE, space.getVisibility());

        AdManager.showNativeSpaceImage = "on";
        manager.showNativeBigAd(container, space);
        assertEquals(View.VISIBLE, space.getVisibility());
        assertEquals(View.GONE, container.getVisibility());

        AdManager.showNativeSpaceImage = "off";
        AdManager.nativeAdsEnabled = "on";
        AdManager.admobShowStatus = 1;
        AdManager.nativeIds[1] = "native-id";
        manager.showNativeSmallAd(container, space);
        shadowOf(Looper.getMainLooper()).idle();
        // After the no-fill result, the manager's nativeAdView is left hidden.
        assertEquals("no fill leaves only the hidden placeholder", View.GONE, manager.nativeAdView.getVisibility());
    }

    @Test
    public void headerLinkOpensTheNextUrlAndWraps() {
        AdManager.getInstance(activity);
        AdManager.headerLogoEnabled = "on";
        RelativeLayout header = new RelativeLayout(activity);
        // With the header logo on, the header gets a view with id iv_anim, which the test then
        // taps.
        AdManager.showAnimHeader(activity, header, View.GONE);
        RotatingLinkClickListener listener = new RotatingLinkClickListener(activity);
        // No header links cached: a tap opens nothing.
        header.findViewById(R.id.iv_anim).performClick();
        listener.onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two links and three taps show that the index wraps from the last link back to the first.
        for (String url : new String[]{"https://a.example", "https://b.example"}) {
            HeaderUrlItem item = new HeaderUrlItem();
            item.url = url;
            AdManager.headerUrls.add(item);
        }
        ArrayList<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            listener.onClick(null);
            // getNextStartedActivity removes the intent it returns, so each pass reads the one
            // started by that tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            opened.add(intent.getDataString());
        }
        assertEquals("[https://a.example, https://b.example, https://a.example]", opened.toString());
    }

    /**
     * The fake ad reports a show failure through the callback AppOpenManager gave it. The failure
     * message must reach onFailed, and the ad must be dropped so the next show has to load again.
     */
    @Test
    public void appOpenAdThatFailsToShowIsDropped() {
        AppOpenManager manager = new AppOpenManager();
        manager.appOpenAd = new OpenAd() {
            FullScreenCallback callback;

            @Override
            public void setCallback(FullScreenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onShowFailed(new AdShowError(0, "not shown"));
            }
        };
        // Marks the fake ad as just loaded so showAdIfAvailable takes the show path.
        manager.loadTimeMillis = System.currentTimeMillis();
        String[] failure = {null};
        manager.showAdIfAvailable(new AppOpenManager.ShowCallback() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onFailed(String error) {
                failure[0] = error;
            }
        });
        assertEquals("not shown", failure[0]);
        assertFalse("the next show loads a new ad", manager.isAdAvailable());
    }

    /**
     * Three promoted apps are cached under "MORE_APP_SPLASH" in "ad_pref". This app's own entry
     * must be skipped, order is kept, link is the package name, title is app_name, and installed
     * is true only for the package added to the package manager.
     */
    @Test
    public void moreAppsMarkInstalledPackagesAndSkipThisApp() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.installed";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("MORE_APP_SPLASH", "["
                + app("org.example.installed") + "," + app("org.example.other") + "," + app(activity.getPackageName()) + "]").commit();
        ArrayList<AppItem> apps = AdManager.getInstance(activity).loadMoreApps();
        assertEquals(2, apps.size());
        assertEquals("org.example.installed", apps.get(0).link);
        assertTrue(apps.get(0).installed);
        assertFalse(apps.get(1).installed);
        assertEquals("name org.example.other", apps.get(1).title);
    }

    /**
     * Builds one promoted-app JSON entry whose name and package both come from pkg.
     */
    private static String app(String pkg) {
        return "{\"app_id\":\"1\",\"app_name\":\"name " + pkg + "\",\"app_packageName\":\"" + pkg
                + "\",\"app_logo\":\"https://example.org/logo.png\",\"app_status\":\"1\"}";
    }
}
