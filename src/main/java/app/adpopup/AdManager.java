/*
 * Holds a remotely supplied ad and promotion configuration in static fields and uses it to decide
 * what each screen shows. The JSON cached under "response" in the package-named preferences is
 * parsed by parseSettings, first from the constructor and again from fetchSettings. fetchSettings
 * then drives the startup listener: a redirect, a forced update, or onRetry followed by a
 * header-image request and a one-time mobile ads setup. getInstance keeps one AdManager but
 * replaces the static activity that the instance methods inflate into. The header helpers rotate
 * through the shared gifIndex and currentIndex, the showNative methods fill a container with a
 * loaded native ad or a placeholder, and the interstitial methods gate loads on settings and a tap
 * counter.
 */
package app.adpopup;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.personal.adsdk.AppOpenStarter;

import ads.AdListener;
import ads.AdLog;
import ads.AdLoader;
import ads.LoadError;
import ads.MobileAdsSettingManager;
import ads.NativeAdImpl;
import ads.NativeAdOptions;
import ads.Request;
import ads.VideoOptions;

import h6.ao;
import h6.cv;
import h6.d20;
import h6.g20;
import h6.gr;
import h6.hr;
import h6.kr;
import h6.lr;
import h6.na0;
import h6.np;
import h6.pr;
import h6.ps;
import h6.ro;
import h6.sn;
import h6.sr;
import h6.tr;
import h6.uo;
import h6.vs;
import h6.wo;
import h6.xo;
import h6.y40;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    /**
     * Last Activity passed to the constructor or getInstance. The instance methods inflate views,
     * build dialogs and check packages through this field rather than through an argument, so it
     * must be set before any of them run.
     */
    public static Activity activity;
    /**
     * Created by the first getInstance call and reused after that, so the constructor's counter
     * reset and cached-response parse run once per process while the field stays set.
     */
    public static AdManager instance;
    public static AdCallback adCallback;
    /**
     * Replaced with a fresh list from loadMoreApps each time the header gift button is tapped.
     */
    public static ArrayList<AppItem> moreApps;

    //declare variable
    public static SharedPreferences prefs;
    public static String privacyPolicyLink = "";
    /**
     * 1 enables the forced-update check in fetchSettings. That check also requires the stored
     * app_updateAppDialogStatus to be 1, which parseSettings writes from this same value.
     */
    public static int updateAppDialogStatus = 0;
    /**
     * When 1, fetchSettings hands app_newPackageName to the listener and stops before the update
     * check and everything after it.
     */
    public static int redirectOtherAppStatus = 0;
    /**
     * 0 turns every placement off: native methods show the spare image and the interstitial
     * methods call onComplete at once. The default is 1, but a parse whose APP_SETTINGS lacks
     * app_adShowStatus sets 0.
     */
    public static int adShowStatus = 1;
    /**
     * Tap interval for the gift button's interstitial, stored as the server value plus one unless
     * it is 0; 0 selects the ungated load-every-time branch of showInterstitialAd.
     */
    public static int mainClickCountAd = 0;
    /**
     * Same plus-one rule as mainClickCountAd, read from app_innerClickCntSwAd.
     */
    public static int innerClickCountAd = 0;
    /**
     * Cursor into gifUrls shared by the header and the three buttons. Each inflated image takes
     * the entry at this index, and the index wraps to 0 when it equals the list size.
     */
    public static int gifIndex = 0;
    /**
     * Cursor into headerUrls shared by every header button. Whichever button is tapped opens the
     * entry at this index and then advances it, wrapping to 0 at the end of the list.
     */
    public static int currentIndex = 0;
    /**
     * Null until fetchSettings replaces it with an empty list. The image loaders index into it
     * inside try blocks, so a null or empty list leaves the image blank and gifIndex unchanged.
     */
    public static ArrayList<String> gifUrls;
    //declare variable end
    //declare arrays
    public static String[] bannerIds = new String[]{"", ""};
    public static String[] interstitialIds = new String[]{"", ""};
    public static String[] nativeIds = new String[]{"", ""};
    public static String[] appOpenIds = new String[]{"", ""};
    /**
     * Five slots, of which parseSettings writes only index 1, from RewardedVideo1.
     */
    public static String[] rewardedIds = new String[]{"", "", "", "", ""};
    //declare arrays end
    //declare setting variable
    public static String appOpenSplashEnabled = "off";
    public static String interstitialEnabled = "off";
    public static String interstitialBackEnabled = "off";
    public static String nativeAdsEnabled = "off";
    public static String nativeSpaceBoxEnabled = "off";
    public static String playGameEnabled = "off";
    public static String headerLogoEnabled = "off";
    public static String giftButtonEnabled = "off";
    public static String thirdPartyDialogEnabled = "off";
    public static String splashScreenEnabled = "off";
    public static String exitScreenEnabled = "off";
    /**
     * Colours are hex digits without a leading '#'. The native methods prepend one and pass the
     * result to Color.parseColor, which accepts only six or eight hex digits after it, such as
     * "3D8462".
     */
    public static String adsButtonColor = "3D8462";
    public static String adsBgColor = "EFEBEB";
    public static String spaceBoxColor = "eeeeee";
    public static String nativeAdsTextColor = "EFEBEB";
    public static String qurekaAnimEnabled = "off";
    public static String rateDialogEnabled = "off";
    public static String showNativeSpaceImage = "off";
    public static String moreButtonEnabled = "off";
    /**
     * 1, from PLACEMENT.Admob.ad_showAdStatus, allows native loading and the ads setup in
     * fetchSettings. It keeps its previous value when PLACEMENT or Admob cannot be read.
     */
    public static int admobShowStatus = 0;
    /**
     * Read from PLACEMENT.MyCustomAds.ad_showAdStatus, after the AdMob ids, so a missing
     * MyCustomAds object leaves this at its previous value.
     */
    public static int customAdShowStatus = 0;
    //declare setting variable end
    public static int adCounter = 0;
    /**
     * Rebuilt by parseSettings from EXTRA_DATA.bannerlogo on every parse, skipping the entry for
     * the app's own package.
     */
    public static List<BannerLogoItem> bannerLogos = new ArrayList<>();
    /**
     * Rebuilt by parseSettings from EXTRA_DATA.hedearurl; the header buttons open its entries in
     * order through currentIndex.
     */
    public static List<HeaderUrlItem> headerUrls = new ArrayList<>();
    public InterstitialAd interstitialAd;
    public InterstitialAd backInterstitialAd;
    //native ad code
    public NativeAdView nativeAdView;
    public LinearLayout nativeContainer;
    /**
     * Set only by showNativeMedAd's load callback, to the medium layout it inflated for the loaded
     * ad.
     */
    public View inflatedAdView;
    /**
     * Tap counter used by both showInterstitialAd and showInterstitialBackAd. With getInstance
     * returning one instance, it counts taps across the whole app rather than per screen.
     */
    public int adClickCount = 0;

    /**
     * Binds the static activity and prefs, zeroes the ad counters and applies any cached response,
     * so the static settings are usable before fetchSettings runs.
     */
    public AdManager(Activity activity) {
        AdManager.activity = activity;
        // The preferences file name is the package name, so each build of the app keeps its own
        // cached response and counters.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        String response = prefs.getString("response", "");
        // Seven per-network counters are zeroed on every construction; commit writes
        // synchronously, so later reads in this process see the zeros.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);
        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);
        editor.commit();
        // An empty cache, as on first launch, leaves every field at its declared default. Text
        // that is not valid JSON throws in the JSONObject constructor, is logged, and likewise
        // leaves the defaults.
        if (!response.isEmpty()) {
            try {
                JSONObject response1 = new JSONObject(response);
                parseSettings(response1);
            } catch (Exception e) {
                Log.e("abcdddd", "" + e.getMessage());
            }
        }
    }

    /**
     * Returns the int under key, or 0 when the key is missing, the value is not numeric, or j
     * itself is null. org.json converts numeric strings, so "5" gives 5. Callers cannot tell a
     * stored 0 from a missing key.
     */
    public final int getIntOrZero(JSONObject j, String key) {
        try {
            return j.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the value under key as text, or "" when the key is missing or j is null. org.json
     * converts non-string values, so 12 becomes "12". For the feature flags an empty result reads
     * as off.
     */
    public final String getStringOrEmpty(JSONObject j, String key) {
        try {
            return j.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Asks the PackageManager for the package's application info and treats NameNotFoundException
     * as not installed. On Android 11 and later a package hidden by package-visibility rules is
     * also reported as absent. Only that exception is caught.
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getApplicationInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a view intent carrying Custom Tabs extras: a null session binder, a green toolbar
     * colour, slide animations for entry and exit, and instant apps allowed. Both branches build
     * the same intent; only the Chrome branch pins it to the Chrome package, so otherwise any app
     * that handles ACTION_VIEW for the URL may take it.
     */
    public static void openUrl(Context activity, String url) {
        Intent customTabsIntent;
        Bundle animBundle = null;
        try {
            if (AdManager.isPackageInstalled(activity, "com.android.chrome")) {
                //Custom Chrome Tabs
                customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle sessionId = new Bundle();
                sessionId.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(sessionId);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                // animBundle carries the enter animation into startActivity, while the exit bundle
                // travels inside the intent under the Custom Tabs key for use when the tab closes.
                animBundle = ActivityOptions.makeCustomAnimation(activity, R.anim.sdk_slide_in_right, R.anim.sdk_slide_out_left).toBundle();
                customTabsIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(activity, R.anim.sdk_slide_in_left, R.anim.sdk_slide_out_right).toBundle());
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setPackage("com.android.chrome");
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an
                // Activity, which the parameter type allows.
                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setData(Uri.parse(url));
            } else {
                //Custom Chrome Tabs
                customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle sessionId = new Bundle();
                sessionId.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(sessionId);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                animBundle = ActivityOptions.makeCustomAnimation(activity, R.anim.sdk_slide_in_right, R.anim.sdk_slide_out_left).toBundle();
                customTabsIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(activity, R.anim.sdk_slide_in_left, R.anim.sdk_slide_out_right).toBundle());
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.setData(Uri.parse(url));
            }
            // Any failure, such as ActivityNotFoundException when no app handles the intent, is
            // printed and swallowed; callers get no signal that nothing opened.
            ContextCompat.startActivity(activity, customTabsIntent, animBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header slot from two flags: headerLogoEnabled takes priority over
     * giftButtonEnabled. With both off the slot gets defcardgone, a View visibility value chosen
     * by the caller, and the method returns before ivAnim is touched. Each enabled call adds a
     * newly inflated view to the container without removing earlier children.
     */
    public static void showAnimHeader(Activity activity, RelativeLayout adcontainerprerollviewrl, int defcardgone) {
        View.OnClickListener clickListener = null;
        ImageView ivAnim = null;
        if (headerLogoEnabled.equals("on")) {
            adcontainerprerollviewrl.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Inflating with a null parent drops the layout root's own layout parameters; addView
            // then gives it the container's default parameters.
            View inflatedAdView = layoutInflater.inflate(R.layout.sdk_qureka_anim_header, null);
            adcontainerprerollviewrl.addView(inflatedAdView);
            ivAnim = inflatedAdView.findViewById(R.id.iv_anim);
            try {
                // Wraps the shared cursor: with three URLs successive calls take indices 0, 1 and
                // 2, then gifIndex equals 3, is reset to 0 and entry 0 loads again. A null or
                // empty gifUrls throws inside the try, which skips the increment and leaves the
                // image blank.
                if (gifIndex == gifUrls.size()) {
                    gifIndex = 0;
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(ivAnim);
                } else {
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(ivAnim);
                }
                gifIndex++;
            } catch (Exception e) {
            }
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no header links cached there is nothing to open.
                    if (AdManager.headerUrls.isEmpty()) return;
                    // With the dialog switch on, the link opens only after YES. showRedirectDialog
                    // advances currentIndex after onConfirm has read it, so NO leaves the same
                    // link for the next tap.
                    if (AdManager.thirdPartyDialogEnabled.equals("on")) {
                        showRedirectDialog(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                Log.e("pol_ApP1", "onOkClick: " + AdManager.currentIndex);
                                AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                            }
                        });
                    } else {
                        // Open first, then advance: with two URLs and currentIndex 1, entry 1
                        // opens, the index becomes 2 and wraps to 0 for the next tap.
                        AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                        currentIndex++;
                        try {
                            if (currentIndex == AdManager.headerUrls.size()) {
                                currentIndex = 0;
                            }
                        } catch (Exception e) {
                        }

                    }
                }
            };
        } else if (giftButtonEnabled.equals("on")) {
            adcontainerprerollviewrl.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View inflatedAdView = layoutInflater.inflate(R.layout.sdk_gif_anim_header, null);
            adcontainerprerollviewrl.addView(inflatedAdView);
            LottieAnimationView lottieAnimationView = inflatedAdView.findViewById(R.id.iv_anim);
            // LottieAnimationView is assigned to an ImageView variable, so it is an ImageView
            // subclass and the shared click wiring at the end works for both branches.
            ivAnim = lottieAnimationView;
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Reloads the list from the "ad_pref" cache on every tap, so it reflects
                    // whatever was stored there most recently.
                    moreApps = getInstance(activity).loadMoreApps();
                    if (moreApps.size() == 0) {
                        Toast.makeText(activity, "No more apps found", Toast.LENGTH_LONG).show();
                    } else {
                        if (moreApps == null || moreApps.size() == 0)
                            return;
                        // The interstitial is gated by mainClickCountAd, and the more-apps screen
                        // is started only from onComplete, so it opens once the ad flow finishes
                        // or is skipped.
                        getInstance(activity).showInterstitialAd(R.mipmap.ic_launcher, activity, new AdCallback() {
                            @Override
                            public void onComplete() {
                                try {
                                    Intent intent = new Intent(activity, Z_MoreAppDataActivity.class);
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                }
                            }
                        }, AdManager.mainClickCountAd);
                    }
                }
            };
        } else {
            // defcardgone is applied as a visibility value, so the caller decides whether the
            // unused slot is hidden or collapsed.
            adcontainerprerollviewrl.setVisibility(defcardgone);
            return;
        }
        // Reached only from the two enabled branches, where both ivAnim and clickListener have
        // been assigned.
        ivAnim.setOnClickListener(clickListener);
    }

    /**
     * Fills three slots with the same image layout when qurekaAnimEnabled is on, or applies
     * defcardgone to all three otherwise. The buttons draw successive images from the shared
     * gifIndex: with four URLs and gifIndex 0 they get entries 0, 1 and 2, and a following header
     * call gets entry 3. They also share currentIndex, so taps on any of them walk through
     * headerUrls in one sequence.
     */
    public static void showThreeButtonAnims(Activity activity, RelativeLayout adcontainerprerollviewrl1, RelativeLayout adcontainerprerollviewrl2, RelativeLayout adcontainerprerollviewrl3, int defcardgone) {
        if (qurekaAnimEnabled.equals("on")) {
            //show 3 button layout
            adcontainerprerollviewrl1.setVisibility(View.VISIBLE);
            adcontainerprerollviewrl2.setVisibility(View.VISIBLE);
            adcontainerprerollviewrl3.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater1 = activity.getLayoutInflater();
            // Each slot inflates its own copy of the layout, since a single view can have only one
            // parent and could not be added to three containers.
            View inflatedAdView1 = layoutInflater1.inflate(R.layout.sdk_qureka_anim_header, null);
            adcontainerprerollviewrl1.addView(inflatedAdView1);
            ImageView iv_anim1 = inflatedAdView1.findViewById(R.id.iv_anim);
            try {
                if (gifIndex == gifUrls.size()) {
                    gifIndex = 0;
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim1);
                } else {
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim1);
                }
                gifIndex++;
            } catch (Exception e) {
                Log.e("pol_m1", "show_anims_3btn: ");
            }

            iv_anim1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdManager.headerUrls.isEmpty()) return;
                    if (AdManager.thirdPartyDialogEnabled.equals("on")) {
                        showRedirectDialog(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                Log.e("pol_ApP4", "onOkClick: " + AdManager.currentIndex);
                                AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                            }
                        });
                    } else {
                        AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                        currentIndex++;
                        try {
                            if (currentIndex == AdManager.headerUrls.size()) {
                                currentIndex = 0;
                            }
                        } catch (Exception e) {
                            Log.e("pol_m2", "show_anims_3btn: ");
                        }
                    }
                }
            });


            //show 2nd button anim layout
            LayoutInflater layoutInflater2 = activity.getLayoutInflater();
            // Second copy for the second slot; it takes the gif entry after the first button's,
            // because gifIndex was advanced above.
            View inflatedAdView2 = layoutInflater2.inflate(R.layout.sdk_qureka_anim_header, null);
            adcontainerprerollviewrl2.addView(inflatedAdView2);
            ImageView iv_anim2 = inflatedAdView2.findViewById(R.id.iv_anim);
            try {
                if (gifIndex == gifUrls.size()) {
                    gifIndex = 0;
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim2);
                } else {
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim2);
                }
                gifIndex++;
            } catch (Exception e) {
                Log.e("pol_m3", "show_anims_3btn: ");
            }

            iv_anim2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdManager.headerUrls.isEmpty()) return;
                    if (AdManager.thirdPartyDialogEnabled.equals("on")) {
                        showRedirectDialog(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                Log.e("pol_ApP3", "onOkClick: " + AdManager.currentIndex);
                                AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                            }
                        });
                    } else {
                        AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                        currentIndex++;
                        try {
                            if (currentIndex == AdManager.headerUrls.size()) {
                                currentIndex = 0;
                            }
                        } catch (Exception e) {
                            Log.e("pol_m4", "show_anims_3btn: ");
                        }
                    }
                }
            });

            //show 3rd button anims
            LayoutInflater layoutInflater3 = activity.getLayoutInflater();
            // Third copy; any error in its image load is logged and leaves this image blank
            // without advancing gifIndex.
            View inflatedAdView3 = layoutInflater3.inflate(R.layout.sdk_qureka_anim_header, null);
            adcontainerprerollviewrl3.addView(inflatedAdView3);
            ImageView iv_anim3 = inflatedAdView3.findViewById(R.id.iv_anim);
            try {
                if (gifIndex == gifUrls.size()) {
                    gifIndex = 0;
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim3);
                } else {
                    Glide.with(activity).load(gifUrls.get(gifIndex)).into(iv_anim3);
                }
                gifIndex++;
            } catch (Exception e) {
                Log.e("pol_m6", "show_anims_3btn: ");
            }

            iv_anim3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdManager.headerUrls.isEmpty()) return;
                    if (AdManager.thirdPartyDialogEnabled.equals("on")) {
                        showRedirectDialog(activity, "Web", new RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                Log.e("pol_ApP2", "onOkClick: " + AdManager.currentIndex);
                                AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                            }
                        });
                    } else {
                        AdManager.openUrl(activity, AdManager.headerUrls.get(currentIndex).url);
                        currentIndex++;
                        try {
                            if (currentIndex == AdManager.headerUrls.size()) {
                                currentIndex = 0;
                            }
                        } catch (Exception e) {
                            Log.e("pol_m5", "show_anims_3btn: ");
                        }
                    }
                }
            });


        } else {
            // When the switch is off, all three slots get the same caller-chosen visibility and
            // nothing is inflated.
            adcontainerprerollviewrl1.setVisibility(defcardgone);
            adcontainerprerollviewrl2.setVisibility(defcardgone);
            adcontainerprerollviewrl3.setVisibility(defcardgone);
        }

    }

    /**
     * Re-reads the cached response rather than requesting it, so with an empty cache nothing below
     * runs and the listener gets no callback at all. listener must be an AppOpenStarter, since
     * every callback casts it. Outcomes are chosen in order: redirect through onUrl, forced update
     * through onError with the store URL, otherwise onRetry, the header-image request and, when
     * admobShowStatus is 1, the ads setup. version_code is compared as text against
     * app_versionCode.
     */
    public void fetchSettings(PopupListener listener, int version_code) {
        String response = prefs.getString("response", "");
        // Same counter reset as the constructor, repeated so each fetch starts the counters from
        // zero although the singleton's constructor ran earlier.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);
        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);
        editor.commit();
        if (!response.isEmpty()) {
            try {
                JSONObject response1 = new JSONObject(response);
                // Parsing updates the static fields before the checks below read them. If the
                // cache is not valid JSON, the outer catch skips the parse and the checks use the
                // values from the previous parse.
                parseSettings(response1);
                try {
                    // EXTRA_DATA goes to the listener separately. When it is missing, the inner
                    // catch only logs, and the redirect and update checks still run.
                    JSONObject extraData = response1.getJSONObject("EXTRA_DATA");
                    ((AppOpenStarter) listener).onResponse(extraData);
                    Log.e("EXTRA_DATA", response1.getJSONObject("EXTRA_DATA").toString());
                } catch (Exception e) {
                    String error = e.getMessage();
                    Log.e("extradata_error", error);
                }
            } catch (Exception e) {
            }
            // Redirect takes priority: the package name stored by parseSettings goes to onUrl, and
            // the update check, onRetry, the image request and the ads setup are all skipped.
            if (redirectOtherAppStatus == 1) {
                String app_newPackageName = prefs.getString("app_newPackageName", "");
                ((AppOpenStarter) listener).onUrl(app_newPackageName);
            } else {
                if (updateAppDialogStatus == 1) {
                    boolean updateRequired = false;
                    // Both the field and the stored app_updateAppDialogStatus must be 1;
                    // parseSettings writes them from the same value, so they agree after a
                    // successful parse.
                    if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
                        String versionCode = prefs.getString("app_versionCode", "");
                        // app_versionCode is a comma list matched exactly against version_code as
                        // text. With "12,15" and version_code 15 the list holds "15", so an update
                        // is required. Entries are not trimmed, so "12, 15" yields " 15", which
                        // does not match.
                        String[] res = versionCode.split(",");
                        try {
                            if (Arrays.asList(res).contains(version_code + "")) {
                                updateRequired = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A required update ends the flow here with the store page for this package;
                    // onRetry, the image request and the ads setup do not run.
                    if (updateRequired) {
                        String playStoreURL = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        ((AppOpenStarter) listener).onError(playStoreURL);
                        return;
                    }
                }
                ((AppOpenStarter) listener).onRetry();
                //call header gif api
                gifUrls = new ArrayList<String>();
                gifUrls.clear();
                // The "settings.server" system property (a base URL ending with "/") replaces the
                // header-gif server, as it does the splash's settings server.
                StringRequest jsonObjectRequest = new StringRequest(com.android.volley.Request.Method.GET, System.getProperty("settings.server", "https://adserver.example/") + "app/headergif/", new HeaderGifSuccessListener(), new EmptyResultListener());
                // Volley.newRequestQueue builds and starts a new queue on each call. Volley
                // delivers the response on the main thread to HeaderGifSuccessListener, and errors
                // go to EmptyResultListener.
                Volley.newRequestQueue(activity).add(jsonObjectRequest);

                // The ads setup runs only when admobShowStatus is 1; with any other value the
                // showNative methods also skip native loading.
                if (admobShowStatus == 1) {
                    // initialize the Mobile Ads SDK
                    NoOpInitListener initListener = new NoOpInitListener();
                    MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
                    // The block is synchronized on settingManager.lock, so only the first caller
                    // takes the last branch and sets initializing. Callers that arrive while it is
                    // set only add their listener. When initialized is set, finishInitialization()
                    // is called and initListener is not added.
                    synchronized (settingManager.lock) {
                        if (settingManager.initializing) {
                            MobileAdsSettingManager.getInstance().listeners.add(initListener);
                        } else if (settingManager.initialized) {
                            settingManager.finishInitialization();
                        } else {
                            settingManager.initializing = true;
                            MobileAdsSettingManager.getInstance().listeners.add(initListener);
                            // This check runs after initializing is already true. If it throws, it
                            // stays set, and later calls only queue listeners without repeating the
                            // setup.
                            if (activity == null) {
                                throw new IllegalArgumentException("Context cannot be null.");
                            }
                            try {
                                // keeps the RemoteException catch valid for the shrunk interface
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                if (d20.b == null) {
                                    d20.b = new d20();
                                }
                                d20.b.a(activity, null);
                                settingManager.d(activity);
                                settingManager.c.N0(new lr(settingManager));
                                settingManager.c.Y0(new g20());
                                settingManager.c.i();
                                settingManager.c.M3(null, new f6.b_2<>(null));
                                vs.c(activity);
                                ps<Boolean> initFlag = vs.n3;
                                if (!xo.d.c.a(initFlag).booleanValue() && !settingManager.c().endsWith("0")) {
                                    AdLog.w("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                    settingManager.g = new t2.e_2(settingManager, 2);
                                    na0.b.post(new kr(settingManager, initListener));
                                }
                            } catch (RemoteException e) {
                                AdLog.w("MobileAdsSettingManager initialization failed", e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always replaces the static activity, even when the instance already exists, so the latest
     * screen is the one the instance methods inflate into and build dialogs on. The constructor,
     * with its counter reset and parse, runs only when instance is null.
     */
    public static AdManager getInstance(Activity activity1) {
        activity = activity1;
        if (instance == null) {
            instance = new AdManager(activity1);
        }
        return instance;
    }

    /**
     * Asks YES or NO before leaving the app. YES runs callback.onConfirm, then advances the shared
     * currentIndex with wrap-around and cancels the dialog; NO only cancels, so the index and the
     * link stay as they were. The order matters: the header buttons' onConfirm reads currentIndex,
     * so advancing first would open the following link instead.
     */
    public static void showRedirectDialog(Context activity, String appName, RedirectCallback callback) {
        //OnClickListener
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichListener) {
                callback.onConfirm();
                currentIndex++;
                try {
                    // With three header URLs and currentIndex 2, the link at 2 opens in onConfirm,
                    // the index becomes 3 and wraps to 0.
                    if (currentIndex == headerUrls.size()) {
                        currentIndex = 0;
                    }
                } catch (Exception e) {
                }
                dialog.cancel();
            }
        };
        // The appcompat AlertDialog needs an Activity context with an AppCompat theme to show; the
        // callers pass their Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to redirect to the " + appName + "?");
        builder.setPositiveButton("YES", listener);
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichListener) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Builds the more-apps list from the JSON array cached under MORE_APP_SPLASH in the separate
     * "ad_pref" file. It skips the entry for this app's own package and marks each item as
     * installed or not. A missing cache gives "", which is not a JSON array, so the JSONException
     * is printed and an empty list is returned. A bad entry part-way keeps the items read before
     * it.
     */
    public ArrayList<AppItem> loadMoreApps() {
        ArrayList<AppItem> apps = new ArrayList<>();
        SharedPreferences prefs = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        String response = prefs.getString("MORE_APP_SPLASH", "");

        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                if (jsonObject.getString("app_packageName").equals(activity.getPackageName()))
                    continue;
                // avg is a random value in [4.3, 5.09) cut to three characters, so 4.7318 becomes
                // "4.7". The cut is safe because a1 always has a single integer digit and its text
                // is longer than three characters.
                double a1 = 4.300000190734863 + (Math.random() * 0.7899999618530273);
                String avg = ("" + a1).substring(0, 3);
                // a2 lies in [4.3, 12.09). One decimal place is kept: "7.4" below 10, "11.2" at 10
                // or above, and " MB" is appended.
                double a2 = 4.300000190734863 + (Math.random() * 7.789999961853027);
                String sp = ("" + a2).substring(0, a2 < 10 ? 3 : 4) + " MB";

                // Every listed key must be present; getString throws on a missing one, and the
                // catch ends the loop with the items read so far.
                AppItem item = new AppItem(
                        jsonObject.getString("app_id"),
                        jsonObject.getString("app_name"),
                        jsonObject.getString("app_packageName"),
                        jsonObject.getString("app_logo"),
                        jsonObject.getString("app_status"),
                        avg,
                        sp,
                        isPackageInstalled(activity, jsonObject.getString("app_packageName")));


                apps.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }

    /**
     * Copies the response into static fields and preferences in three independent try blocks, so a
     * failure in one still lets the banner logos and header URLs load. Inside the first block only
     * the getJSONObject calls can throw. Without APP_SETTINGS nothing changes; without PLACEMENT
     * the app settings are already set and committed, but the AdMob fields keep their old values;
     * without MyCustomAds only customAdShowStatus keeps its old value.
     */
    public final void parseSettings(JSONObject jsonObject) {
        try {
            JSONObject APP_SETTINGS = jsonObject.getJSONObject("APP_SETTINGS");
            String accountLink = getStringOrEmpty(APP_SETTINGS, "app_accountLink");
            privacyPolicyLink = getStringOrEmpty(APP_SETTINGS, "app_privacyPolicyLink");
            updateAppDialogStatus = getIntOrZero(APP_SETTINGS, "app_updateAppDialogStatus");
            redirectOtherAppStatus = getIntOrZero(APP_SETTINGS, "app_redirectOtherAppStatus");
            int app_dialogBeforeAdShow = getIntOrZero(APP_SETTINGS, "app_dialogBeforeAdShow");
            // A missing app_adShowStatus yields 0 here, which turns every ad placement off even
            // though the field's default is 1.
            adShowStatus = getIntOrZero(APP_SETTINGS, "app_adShowStatus");
            mainClickCountAd = getIntOrZero(APP_SETTINGS, "app_mainClickCntSwAd");
            Log.e("pol_606", "setSPData: " + mainClickCountAd);
            // The plus-one value is the modulus showInterstitialAd uses: a server 2 becomes 3, and
            // an ad loads only when adClickCount is a multiple of 3. 0 is left alone because it
            // selects the ungated branch.
            if (mainClickCountAd != 0) {
                mainClickCountAd = mainClickCountAd + 1;
            }
            innerClickCountAd = getIntOrZero(APP_SETTINGS, "app_innerClickCntSwAd");
            if (innerClickCountAd != 0) {
                innerClickCountAd = innerClickCountAd + 1;
            }
            Log.e("pol_601", "setSPData: " + mainClickCountAd);
            // Only the exact value 1 counts as enabled; the result is stored as a boolean under
            // app_AppOpenAdStatus.
            boolean app_AppOpenAdStatus = getIntOrZero(APP_SETTINGS, "app_AppOpenAdStatus") == 1;
            //declare variable cust ad
            String Oddthirdpartyapp = getStringOrEmpty(APP_SETTINGS, "Oddthirdpartyapp");
            String Oddthirdpartyapplink = getStringOrEmpty(APP_SETTINGS, "Oddthirdpartyapplink");
            String Oddthirdpartyapplogo = getStringOrEmpty(APP_SETTINGS, "Oddthirdpartyapplogo");
            String Eventhirdpartyapp = getStringOrEmpty(APP_SETTINGS, "Eventhirdpartyapp");
            String Eventhirdpartyapplink = getStringOrEmpty(APP_SETTINGS, "Eventhirdpartyapplink");
            String Eventhirdpartyapplogo = getStringOrEmpty(APP_SETTINGS, "Eventhirdpartyapplogo");
            String Headerappbutton = getStringOrEmpty(APP_SETTINGS, "Headerappbutton");
            String Headerapppackagename = getStringOrEmpty(APP_SETTINGS, "Headerapppackagename");
            String Headerapplogo = getStringOrEmpty(APP_SETTINGS, "Headerapplogo");
            String blogb0 = getStringOrEmpty(APP_SETTINGS, "blogb0");
            String blogb0link = getStringOrEmpty(APP_SETTINGS, "blogb0link");
            String blogb0logo = getStringOrEmpty(APP_SETTINGS, "blogb0logo");
            String elitebutton = getStringOrEmpty(APP_SETTINGS, "elitebutton");
            String elitelink = getStringOrEmpty(APP_SETTINGS, "elitelink");
            String elitetitle = getStringOrEmpty(APP_SETTINGS, "elitetitle");
            String elitlogourl = getStringOrEmpty(APP_SETTINGS, "elitlogourl");
            String elitedescription = getStringOrEmpty(APP_SETTINGS, "elitedescription");
            // From here the fields are overwritten unconditionally; a key absent from this
            // response sets its flag to "" rather than keeping the previous value.
            appOpenSplashEnabled = getStringOrEmpty(APP_SETTINGS, "appopensplash");
            interstitialEnabled = getStringOrEmpty(APP_SETTINGS, "intbodyin");
            nativeSpaceBoxEnabled = getStringOrEmpty(APP_SETTINGS, "nativespacebox");
            interstitialBackEnabled = getStringOrEmpty(APP_SETTINGS, "intbackonoroff");
            nativeAdsEnabled = getStringOrEmpty(APP_SETTINGS, "nativeads");
            playGameEnabled = getStringOrEmpty(APP_SETTINGS, "playgameonoff");
            String evenoddapp = getStringOrEmpty(APP_SETTINGS, "evenoddapp");
            String nativety = getStringOrEmpty(APP_SETTINGS, "nativety");
            String jsondata = getStringOrEmpty(APP_SETTINGS, "jsondata");
            headerLogoEnabled = getStringOrEmpty(APP_SETTINGS, "headerlogo");
            giftButtonEnabled = getStringOrEmpty(APP_SETTINGS, "giftbutton");
            thirdPartyDialogEnabled = getStringOrEmpty(APP_SETTINGS, "thirdpartydialog");
            splashScreenEnabled = getStringOrEmpty(APP_SETTINGS, "splashscreen");
            exitScreenEnabled = getStringOrEmpty(APP_SETTINGS, "exitscreen");
            // A colour key missing from the response leaves its field as "", which
            // Color.parseColor does not accept once "#" is prepended.
            adsButtonColor = getStringOrEmpty(APP_SETTINGS, "adsbuttoncolor");
            adsBgColor = getStringOrEmpty(APP_SETTINGS, "adsbgcolor");
            spaceBoxColor = getStringOrEmpty(APP_SETTINGS, "spaceboxcolor");
            nativeAdsTextColor = getStringOrEmpty(APP_SETTINGS, "nativeadstextcolor");
            qurekaAnimEnabled = getStringOrEmpty(APP_SETTINGS, "qurekapredmglview");
            rateDialogEnabled = getStringOrEmpty(APP_SETTINGS, "ratedialog");
            String ratedialognative = getStringOrEmpty(APP_SETTINGS, "ratedialognative");
            showNativeSpaceImage = getStringOrEmpty(APP_SETTINGS, "shownativespaceimage");
            moreButtonEnabled = getStringOrEmpty(APP_SETTINGS, "morebutton");
            String mainscreenextra = getStringOrEmpty(APP_SETTINGS, "mainscreenextra");
            // The startup flow reads app_updateAppDialogStatus, app_versionCode and
            // app_newPackageName back from these preferences in fetchSettings rather than from
            // fields.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_name", getStringOrEmpty(APP_SETTINGS, "app_name"));
            editor.putString("app_logo", getStringOrEmpty(APP_SETTINGS, "app_logo"));
            editor.putString("app_privacyPolicyLink", privacyPolicyLink);
            editor.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
            editor.putString("app_versionCode", getStringOrEmpty(APP_SETTINGS, "app_versionCode"));
            editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            editor.putString("app_newPackageName", getStringOrEmpty(APP_SETTINGS, "app_newPackageName"));
            editor.putInt("app_adShowStatus", adShowStatus);
            editor.putInt("app_howShowAdInterstitial", getIntOrZero(APP_SETTINGS, "app_howShowAdInterstitial"));
            editor.putString("app_adPlatformSequenceInterstitial", getStringOrEmpty(APP_SETTINGS, "app_adPlatformSequenceInterstitial"));
            editor.putString("app_alernateAdShowInterstitial", getStringOrEmpty(APP_SETTINGS, "app_alernateAdShowInterstitial"));
            editor.putInt("app_howShowAdNative", getIntOrZero(APP_SETTINGS, "app_howShowAdNative"));
            editor.putString("app_adPlatformSequenceNative", getStringOrEmpty(APP_SETTINGS, "app_adPlatformSequenceNative"));
            editor.putString("app_alernateAdShowNative", getStringOrEmpty(APP_SETTINGS, "app_alernateAdShowNative"));
            editor.putInt("app_howShowAdBanner", getIntOrZero(APP_SETTINGS, "app_howShowAdBanner"));
            editor.putString("app_adPlatformSequenceBanner", getStringOrEmpty(APP_SETTINGS, "app_adPlatformSequenceBanner"));
            editor.putString("app_alernateAdShowBanner", getStringOrEmpty(APP_SETTINGS, "app_alernateAdShowBanner"));
            editor.putInt("app_mainClickCntSwAd", mainClickCountAd);
            editor.putInt("app_innerClickCntSwAd", innerClickCountAd);
            editor.putBoolean("app_AppOpenAdStatus", app_AppOpenAdStatus);
            // commit writes synchronously, so fetchSettings, which calls parseSettings and then
            // reads these keys, sees the new values.
            editor.commit();

            //get admob addata
            JSONObject PLACEMENT = jsonObject.getJSONObject("PLACEMENT");
            // PLACEMENT.Admob must exist for any AdMob id to update; if it is missing, the
            // exception jumps past the ids and MyCustomAds to the catch.
            JSONObject Admob = PLACEMENT.getJSONObject("Admob");
            admobShowStatus = getIntOrZero(Admob, "ad_showAdStatus");
            int ad_loadAdIdsType = getIntOrZero(Admob, "ad_loadAdIdsType");
            String appId = getStringOrEmpty(Admob, "AppID");
            // Only slot 1 of each id array is written. A missing key sets it to "", which the
            // native methods treat as no ad unit and respond to by hiding the container.
            bannerIds[1] = getStringOrEmpty(Admob, "Banner1");
            interstitialIds[1] = getStringOrEmpty(Admob, "Interstitial1");
            nativeIds[1] = getStringOrEmpty(Admob, "Native1");
            appOpenIds[1] = getStringOrEmpty(Admob, "AppOpen1");
            rewardedIds[1] = getStringOrEmpty(Admob, "RewardedVideo1");
            SharedPreferences.Editor editor2 = prefs.edit();
            // Both app-open preference keys receive the same slot-1 id.
            editor2.putString("AppOpenID1", appOpenIds[1]);
            editor2.putString("AppOpenID2", appOpenIds[1]);
            editor2.commit();
            JSONObject MyCustomAds = PLACEMENT.getJSONObject("MyCustomAds");
            customAdShowStatus = getIntOrZero(MyCustomAds, "ad_showAdStatus");
            Log.e("pol_ap_custom", "setSPData: " + customAdShowStatus);
        } catch (Exception e) {
            Log.e("pol_ap_custom", "setSPData: " + e.getMessage());
        }
        //load banner logo
        try {
            // Clearing first makes each parse replace the list rather than append to it, including
            // when EXTRA_DATA turns out to be missing.
            if (bannerLogos != null) {
                bannerLogos.clear();
            }
            JSONObject bannerlgo = jsonObject.getJSONObject("EXTRA_DATA");
            JSONArray banner_logo = bannerlgo.getJSONArray("bannerlogo");
            for (int i = 0; i < banner_logo.length(); i++) {
                JSONObject jsonObject1 = banner_logo.getJSONObject(i);
                BannerLogoItem item = new BannerLogoItem();
                // Entries for this app's own package are skipped. A missing key in any entry
                // throws and stops the loop, keeping the logos added before it.
                if (!activity.getPackageName().equals(jsonObject1.getString("app_packageName"))) {
                    item.appName = jsonObject1.getString("app_name");
                    item.packageName = jsonObject1.getString("app_packageName");
                    item.logoUrl = jsonObject1.getString("app_logo");
                    item.shortDescription = jsonObject1.getString("app_shortDecription");
                    bannerLogos.add(item);
                }
            }
        } catch (JSONException e) {
            Log.e("pol_ap_custom", "setSPData: " + e.getMessage());
        }
        //menu url
        try {
            if (headerUrls != null) {
                // The list is cleared before EXTRA_DATA is read, so if EXTRA_DATA is absent the
                // list is empty, and the header buttons open nothing.
                headerUrls.clear();
            }
            JSONObject hedearurl = jsonObject.getJSONObject("EXTRA_DATA");
            JSONArray hedearurl_array = hedearurl.getJSONArray("hedearurl");
            for (int i = 0; i < hedearurl_array.length(); i++) {
                // Each entry must carry "url"; the first one without it ends the loop with the
                // earlier URLs kept.
                JSONObject jsonObject1 = hedearurl_array.getJSONObject(i);
                HeaderUrlItem item = new HeaderUrlItem();
                item.url = jsonObject1.getString("url");
                headerUrls.add(item);
            }
        } catch (JSONException e) {
            Log.e("pol_ap_custom", "setSPData: " + e.getMessage());
        }
    }

    /**
     * Chooses among five outcomes in order: adShowStatus 0 shows the spare image;
     * showNativeSpaceImage on shows the image and hides the container; nativeAdsEnabled on shows
     * the container and, with admobShowStatus 1 and a slot-1 native id, starts an asynchronous
     * native load; nativeSpaceBoxEnabled on shows an empty coloured box 12% of the screen tall;
     * otherwise everything is hidden. The placeholder is inflated before these checks so the box
     * branch has nativeContainer to size.
     */
    public void showNativeBigAd(ViewGroup adContainer, ImageView iv_space) {
        if (adShowStatus == 0) {
            iv_space.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {
            // The placeholder is coloured and added right away; a successful load replaces it
            // entirely, so these colours matter only while the load is pending or in the box
            // branch.
            LayoutInflater inflater = activity.getLayoutInflater();
            View inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_small_banner, null);
            LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
            NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);
            TextView addheadline1 = inflatedAdView.findViewById(R.id.adText);
            nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
            nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            nativeAdView = inflatedAdView.findViewById(R.id.adview);
            nativeContainer = inflatedAdView.findViewById(R.id.ll_space);
            adContainer.removeAllViews();
            adContainer.addView(inflatedAdView);
            // The placeholder's own ad view stays gone; in this method only the view inflated by
            // the load callback is made visible.
            nativeAdView.setVisibility(View.GONE);
            if (showNativeSpaceImage.equals("on")) {
                iv_space.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (nativeAdsEnabled.equals("on")) {
                Log.e("pol_1", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                if (admobShowStatus == 1) {
                    if (!nativeIds[1].isEmpty()) {
                        Log.e("pol_load", "SHOW_NATIVE_BIG: ");
                        String adUnitId = nativeIds[1];
                        // Throws NullPointerException before any loader work when the static
                        // activity was never set.
                        Objects.requireNonNull(activity, "context cannot be null");
                        uo clientFactory = wo.f.b;
                        np builder = (np) new ro(clientFactory, activity, adUnitId, new g20()).d(activity, false);
                        // Runs for each successful load and inflates a new layout rather than
                        // reusing the placeholder, which is why the colours are applied again to
                        // the new copy.
                        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                Log.e("pol_load_native_1", "onNativeAdLoaded: ");
                                //show native ad
                                LayoutInflater inflater = activity.getLayoutInflater();
                                View inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_small_banner, null);
                                //assign colors
                                Button adcall = inflatedAdView.findViewById(R.id.ad_call_to_action);
                                TextView addheadline = inflatedAdView.findViewById(R.id.adText);
                                TextView adtexth = inflatedAdView.findViewById(R.id.ad_headline);
                                TextView adtb = inflatedAdView.findViewById(R.id.ad_body);
                                LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
                                NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);

                                adcall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                addheadline.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                adtexth.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                adtb.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
                                nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));

                                NativeAdView adView = nativeAdView1;
                                adContainer.removeAllViews();
                                adContainer.addView(inflatedAdView);
                                // Kept invisible while its asset views are registered and filled,
                                // then shown after setNativeAd at the end of the callback.
                                adView.setVisibility(View.INVISIBLE);
                                // nativeSpaceBoxEnabled also decides whether the coloured box
                                // around the loaded ad is visible.
                                if (nativeSpaceBoxEnabled.equals("on")) {
                                    nativeContainer1.setVisibility(View.VISIBLE);
                                } else {
                                    nativeContainer1.setVisibility(View.GONE);
                                }
                                // Asset views are registered on the NativeAdView before
                                // setNativeAd, so the ad is bound to these views when setNativeAd
                                // runs.
                                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                adView.setBodyView(adView.findViewById(R.id.ad_body));
                                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                                adView.setPriceView(adView.findViewById(R.id.ad_price));
                                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                                adView.setStoreView(adView.findViewById(R.id.ad_store));
                                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                                NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
                                // When nativeAdImpl.icon is null the icon view is hidden; otherwise
                                // it is filled from its drawable and shown.
                                if (nativeAdImpl.icon == null) {
                                    adView.getIconView().setVisibility(View.GONE);
                                } else {
                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                                    adView.getIconView().setVisibility(View.VISIBLE);
                                }

                                if (nativeAd.getPrice() == null) {
                                    adView.getPriceView().setVisibility(View.GONE);
                                } else {
                                    adView.getPriceView().setVisibility(View.GONE);
                                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                                }

                                if (nativeAd.getStore() == null) {
                                    adView.getStoreView().setVisibility(View.GONE);
                                } else {
                                    adView.getStoreView().setVisibility(View.GONE);
                                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                                }

                                if (nativeAd.getStarRating() != null) {
                                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                                }
                                adView.getStarRatingView().setVisibility(View.GONE);

                                if (nativeAd.getAdvertiser() != null) {
                                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                                }
                                adView.getAdvertiserView().setVisibility(View.GONE);

                                adView.setNativeAd(nativeAd);
                                adView.setVisibility(View.VISIBLE);
                            }
                        };
                        try {
                            // keeps the RemoteException catch valid for the shrunk interface
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.y2(new y40(nativeAdListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to add google native ad listener", e);
                        }
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        // startMuted set to false means video in the ad starts with sound. The
                        // options are built from the builder's fields directly and wrapped before
                        // being passed on.
                        videoOptionsBuilder.startMuted = false;
                        VideoOptions build = new VideoOptions(videoOptionsBuilder);
                        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                        nativeOptionsBuilder.videoOptions = build;
                        NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.s0(new cv(nativeOptions));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to specify native ad options", e);
                        }
                        // Load results are only logged. On failure the container stays visible but
                        // holds the placeholder, whose box and ad view are both gone, so nothing
                        // shows in it.
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onLoadFailed(LoadError error) {
                                Log.e("pol_load_native_2", "onAdFailedToLoad: " + error.message);
                            }

                            @Override
                            public void onLoaded() {
                                Log.e("pol_load_native_3", "onAdLoaded: ");
                            }
                        };
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.F1(new sn(adListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // If building the loader throws RemoteException, a fallback loader is
                            // built in the catch, so adLoader is always assigned before the
                            // request is sent.
                            adLoader = new AdLoader(activity, builder.b(), ao.a);
                        } catch (RemoteException e) {
                            AdLog.e("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(activity, new sr(new tr()), ao.a);
                        }
                        gr adRequestBuilder = new gr();
                        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        hr adRequest = new hr(adRequestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The load starts here; onNativeAdLoaded and the AdListener above are
                            // the only code in this method that reacts to its outcome.
                            adLoader.loader.b3(adLoader.requestMapper.a(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdLog.e("Failed to load ad.", e);
                        }
                    } else {
                        // Without a slot-1 native id the container is hidden even though
                        // nativeAdsEnabled is on, and no load starts.
                        adContainer.setVisibility(View.GONE);
                    }
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            } else if (nativeSpaceBoxEnabled.equals("on")) {
                Log.e("pol_2", "SHOW_NATIVE_BIG:");
                nativeContainer.setVisibility(View.VISIBLE);
                iv_space.setVisibility(View.GONE);
                // The box height is 12% of the screen in pixels, multiplied before dividing so
                // integer division loses little: 2400 px gives 2400 * 12 / 100 = 288 px.
                nativeContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDisplayMetrics().heightPixels * 12 / 100));
            } else {
                Log.e("pol_3", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same decision order as showNativeBigAd, using the medium layout, which also has a MediaView.
     * Before any branch the container is fixed at 35% of the screen height, so 2400 px gives 840
     * px, and it is resized even when a later branch hides it. The space box uses the same 35%.
     */
    public void showNativeMedAd(ViewGroup adContainer, ImageView iv_space) {
        if (adShowStatus == 0) {
            iv_space.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = activity.getLayoutInflater();
            View inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_med, null);
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDisplayMetrics().heightPixels * 35 / 100));
            LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
            NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);
            TextView addheadline1 = inflatedAdView.findViewById(R.id.adText);
            nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
            nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            nativeAdView = inflatedAdView.findViewById(R.id.adview);
            nativeContainer = inflatedAdView.findViewById(R.id.ll_space);
            adContainer.removeAllViews();
            adContainer.addView(inflatedAdView);
            nativeAdView.setVisibility(View.GONE);
            // Logs the three switches that decide the branch below, together with the spare image
            // view.
            Log.e("pol_zzz", "SHOW_NATIVE_BIG: " + nativeAdsEnabled + "---" + nativeSpaceBoxEnabled + "---" + iv_space);
            if (showNativeSpaceImage.equals("on")) {
                iv_space.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (nativeAdsEnabled.equals("on")) {
                Log.e("pol_1", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                if (admobShowStatus == 1) {
                    if (!nativeIds[1].isEmpty()) {
                        Log.e("pol_load_1", "SHOW_NATIVE_BIG: ");
                        String adUnitId = nativeIds[1];
                        Objects.requireNonNull(activity, "context cannot be null");
                        uo clientFactory = wo.f.b;
                        np builder = (np) new ro(clientFactory, activity, adUnitId, new g20()).d(activity, false);
                        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                Log.e("pol_load_native_1", "onNativeAdLoaded: ");
                                //show native ad
                                LayoutInflater inflater = activity.getLayoutInflater();
                                // The loaded medium layout is also kept in the instance field
                                // inflatedAdView, overwriting any earlier one.
                                AdManager.this.inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_med, null);
                                View inflatedAdView = AdManager.this.inflatedAdView;
                                //assign colors
                                Button adcall = inflatedAdView.findViewById(R.id.ad_call_to_action);
                                TextView addheadline = inflatedAdView.findViewById(R.id.adText);
                                TextView adtexth = inflatedAdView.findViewById(R.id.ad_headline);
                                TextView adtb = inflatedAdView.findViewById(R.id.ad_body);
                                LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
                                NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);

                                adcall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                addheadline.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                adtexth.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                adtb.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
                                nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));


                                NativeAdView adView = nativeAdView1;
                                adContainer.removeAllViews();
                                adContainer.addView(inflatedAdView);
                                adView.setVisibility(View.INVISIBLE);
                                // Only this variant registers a MediaView, so only it can display
                                // the ad's main image or video.
                                adView.setMediaView(adView.findViewById(R.id.ad_media));
                                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                adView.setBodyView(adView.findViewById(R.id.ad_body));
                                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                                adView.setPriceView(adView.findViewById(R.id.ad_price));
                                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                                adView.setStoreView(adView.findViewById(R.id.ad_store));
                                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                                if (nativeSpaceBoxEnabled.equals("on")) {
                                    nativeContainer1.setVisibility(View.VISIBLE);
                                } else {
                                    nativeContainer1.setVisibility(View.GONE);
                                }
                                MediaView mediaView = adView.getMediaView();
                                NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
                                // mediaContent stays null when the call returns null or throws
                                // RemoteException, and that null is what the MediaView receives.
                                pr mediaContent = null;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    if (nativeAdImpl.a.i() != null) {
                                        mediaContent = new pr(nativeAdImpl.a.i());
                                    }
                                } catch (RemoteException e) {
                                    AdLog.e("", e);
                                }
                                mediaView.setMediaContent(mediaContent);

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                                if (nativeAdImpl.icon == null) {
                                    adView.getIconView().setVisibility(View.GONE);
                                } else {
                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                                    adView.getIconView().setVisibility(View.VISIBLE);
                                }

                                if (nativeAd.getPrice() == null) {
                                    adView.getPriceView().setVisibility(View.GONE);
                                } else {
                                    adView.getPriceView().setVisibility(View.GONE);
                                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                                }

                                if (nativeAd.getStore() == null) {
                                    adView.getStoreView().setVisibility(View.GONE);
                                } else {
                                    adView.getStoreView().setVisibility(View.GONE);
                                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                                }

                                if (nativeAd.getStarRating() != null) {
                                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                                }
                                adView.getStarRatingView().setVisibility(View.GONE);

                                if (nativeAd.getAdvertiser() != null) {
                                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                                }
                                adView.getAdvertiserView().setVisibility(View.GONE);

                                adView.setNativeAd(nativeAd);
                                adView.setVisibility(View.VISIBLE);
                            }
                        };
                        try {
                            // keeps the RemoteException catch valid for the shrunk interface
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.y2(new y40(nativeAdListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to add google native ad listener", e);
                        }

                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        videoOptionsBuilder.startMuted = false;
                        VideoOptions build = new VideoOptions(videoOptionsBuilder);
                        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                        nativeOptionsBuilder.videoOptions = build;
                        NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.s0(new cv(nativeOptions));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to specify native ad options", e);
                        }
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onLoadFailed(LoadError error) {
                                Log.e("pol_load_native_2", "onAdFailedToLoad: " + error.message);
                            }

                            @Override
                            public void onLoaded() {
                                Log.e("pol_load_native_3", "onAdLoaded: ");
                            }
                        };
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.F1(new sn(adListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader = new AdLoader(activity, builder.b(), ao.a);
                        } catch (RemoteException e) {
                            AdLog.e("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(activity, new sr(new tr()), ao.a);
                        }
                        gr adRequestBuilder = new gr();
                        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        hr adRequest = new hr(adRequestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader.loader.b3(adLoader.requestMapper.a(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdLog.e("Failed to load ad.", e);
                        }
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            } else if (nativeSpaceBoxEnabled.equals("on")) {
                Log.e("pol_2", "SHOW_NATIVE_BIG:");
                nativeContainer.setVisibility(View.VISIBLE);
                iv_space.setVisibility(View.GONE);
                // The box takes 35% of the screen here too; a 2000 px screen gives 2000 * 35 / 100
                // = 700 px.
                nativeContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDisplayMetrics().heightPixels * 35 / 100));
            } else {
                Log.e("pol_3", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same decision order and loading steps as showNativeBigAd with the small layout. Apart from
     * the layout, only the space box height differs: 24% of the screen, so 2400 px gives 576 px.
     */
    public void showNativeSmallAd(ViewGroup adContainer, ImageView iv_space) {
        if (adShowStatus == 0) {
            iv_space.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = activity.getLayoutInflater();
            View inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_small, null);
            LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
            NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);
            TextView addheadline1 = inflatedAdView.findViewById(R.id.adText);
            nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
            nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
            addheadline1.setBackgroundColor(Color.parseColor("#" + adsButtonColor));

            // Stored in the shared fields as the other two variants do, so the last showNative
            // call decides what nativeContainer points to.
            nativeAdView = inflatedAdView.findViewById(R.id.adview);
            nativeContainer = inflatedAdView.findViewById(R.id.ll_space);
            adContainer.removeAllViews();
            adContainer.addView(inflatedAdView);
            nativeAdView.setVisibility(View.GONE);
            if (showNativeSpaceImage.equals("on")) {
                iv_space.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (nativeAdsEnabled.equals("on")) {
                Log.e("pol_1", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                if (admobShowStatus == 1) {
                    if (!nativeIds[1].isEmpty()) {
                        Log.e("pol_load", "SHOW_NATIVE_BIG: ");
                        String adUnitId = nativeIds[1];
                        Objects.requireNonNull(activity, "context cannot be null");
                        uo clientFactory = wo.f.b;
                        np builder = (np) new ro(clientFactory, activity, adUnitId, new g20()).d(activity, false);
                        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                Log.e("pol_load_native_1", "onNativeAdLoaded: ");
                                //show native ad
                                LayoutInflater inflater = activity.getLayoutInflater();
                                View inflatedAdView = inflater.inflate(R.layout.ad_unit_admob_small, null);
                                //assign colors
                                Button adcall = inflatedAdView.findViewById(R.id.ad_call_to_action);
                                TextView addheadline = inflatedAdView.findViewById(R.id.adText);
                                TextView adtexth = inflatedAdView.findViewById(R.id.ad_headline);
                                TextView adtb = inflatedAdView.findViewById(R.id.ad_body);
                                LinearLayout nativeContainer1 = inflatedAdView.findViewById(R.id.ll_space);
                                NativeAdView nativeAdView1 = inflatedAdView.findViewById(R.id.adview);

                                adcall.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                addheadline.setBackgroundColor(Color.parseColor("#" + adsButtonColor));
                                adtexth.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                adtb.setTextColor(Color.parseColor("#" + nativeAdsTextColor));
                                nativeContainer1.setBackgroundColor(Color.parseColor("#" + spaceBoxColor));
                                nativeAdView1.setBackgroundColor(Color.parseColor("#" + adsBgColor));

                                NativeAdView adView = nativeAdView1;
                                adContainer.removeAllViews();
                                adContainer.addView(inflatedAdView);
                                adView.setVisibility(View.INVISIBLE);
                                if (nativeSpaceBoxEnabled.equals("on")) {
                                    nativeContainer1.setVisibility(View.VISIBLE);
                                } else {
                                    nativeContainer1.setVisibility(View.GONE);
                                }
                                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                adView.setBodyView(adView.findViewById(R.id.ad_body));
                                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                                adView.setPriceView(adView.findViewById(R.id.ad_price));
                                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                                adView.setStoreView(adView.findViewById(R.id.ad_store));
                                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                                NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
                                if (nativeAdImpl.icon == null) {
                                    adView.getIconView().setVisibility(View.GONE);
                                } else {
                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                                    adView.getIconView().setVisibility(View.VISIBLE);
                                }

                                if (nativeAd.getPrice() == null) {
                                    adView.getPriceView().setVisibility(View.GONE);
                                } else {
                                    adView.getPriceView().setVisibility(View.GONE);
                                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                                }

                                if (nativeAd.getStore() == null) {
                                    adView.getStoreView().setVisibility(View.GONE);
                                } else {
                                    adView.getStoreView().setVisibility(View.GONE);
                                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                                }

                                if (nativeAd.getStarRating() != null) {
                                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                                }
                                adView.getStarRatingView().setVisibility(View.GONE);

                                if (nativeAd.getAdvertiser() != null) {
                                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                                }
                                adView.getAdvertiserView().setVisibility(View.GONE);

                                adView.setNativeAd(nativeAd);
                                adView.setVisibility(View.VISIBLE);
                            }
                        };
                        try {
                            // keeps the RemoteException catch valid for the shrunk interface
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.y2(new y40(nativeAdListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to add google native ad listener", e);
                        }

                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        videoOptionsBuilder.startMuted = false;
                        VideoOptions build = new VideoOptions(videoOptionsBuilder);
                        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                        nativeOptionsBuilder.videoOptions = build;
                        NativeAdOptions nativeOptions = new NativeAdOptions(nativeOptionsBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.s0(new cv(nativeOptions));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to specify native ad options", e);
                        }
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onLoadFailed(LoadError error) {
                                Log.e("pol_load_native_2", "onAdFailedToLoad: " + error.message);
                            }

                            @Override
                            public void onLoaded() {
                                Log.e("pol_load_native_3", "onAdLoaded: ");
                            }
                        };
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            builder.F1(new sn(adListener));
                        } catch (RemoteException e) {
                            AdLog.w("Failed to set AdListener.", e);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader = new AdLoader(activity, builder.b(), ao.a);
                        } catch (RemoteException e) {
                            AdLog.e("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(activity, new sr(new tr()), ao.a);
                        }
                        gr adRequestBuilder = new gr();
                        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        hr adRequest = new hr(adRequestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader.loader.b3(adLoader.requestMapper.a(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdLog.e("Failed to load ad.", e);
                        }
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            } else if (nativeSpaceBoxEnabled.equals("on")) {
                Log.e("pol_2", "SHOW_NATIVE_BIG:");
                nativeContainer.setVisibility(View.VISIBLE);
                iv_space.setVisibility(View.GONE);
                // 24% of the screen in pixels, multiplied before dividing: 1920 px gives 1920 * 24
                // / 100 = 460 px after integer division.
                nativeContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDisplayMetrics().heightPixels * 24 / 100));
            } else {
                Log.e("pol_3", "SHOW_NATIVE_BIG:");
                adContainer.setVisibility(View.GONE);
                iv_space.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Either calls callback.onComplete right away or shows a blocking progress dialog and starts
     * an interstitial load for the slot-1 id. It completes at once when adShowStatus is 0, when
     * interstitialEnabled is not "on", or when click_count is nonzero and adClickCount is not a
     * multiple of it. This method never dismisses the dialog; it hands the dialog, callback and
     * click_count to the load callback.
     */
    public void showInterstitialAd(int iconId, Context context, AdCallback callback, int click_count) {
        if (adShowStatus == 0) {
            // Synchronous completion: the caller's next step runs inside this call, before it
            // returns.
            callback.onComplete();
            return;
        }
        if (!interstitialEnabled.equals("on")) {
            callback.onComplete();
            return;
        }
        // The dialog is built on the static activity, while the load uses the context argument.
        Dialog progressDialog = new Dialog(activity);
        if (click_count != 0) {
            // With click_count 3, a load starts when adClickCount is 0; at 1 and 2 onComplete runs
            // and the counter moves to 2 and 3. This method increments the counter only on this
            // skip path; the load path leaves it to the load callback, which receives this
            // instance.
            if (!(adClickCount % click_count == 0)) {
                callback.onComplete();
                adClickCount++;
                Log.e("pol_load_92", "onAdLoaded: ---" + adClickCount);
                return;
            }
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.fb_ad_progress_dialog, null);
            progressDialog.setContentView(dialogView);
            // Not cancelable, so the back key cannot close the dialog while the load is pending.
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView appIcon = dialogView.findViewById(R.id.iv_logo);
            appIcon.setImageResource(iconId);
            // A transparent window background leaves only the inflated layout visible around the
            // app icon.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // A nonzero click_count uses CountedInterstitialLoadCallback and 0 uses
            // InterstitialLoadCallback; the dialog setup is otherwise the same.
            InterstitialAd.load(context, interstitialIds[1], new Request(new Request.Builder()), new CountedInterstitialLoadCallback(this, progressDialog, callback, click_count));
        } else {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.fb_ad_progress_dialog, null);
            progressDialog.setContentView(dialogView);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView appIcon = dialogView.findViewById(R.id.iv_logo);
            appIcon.setImageResource(iconId);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // With click_count 0 every call reaches this load, and adClickCount is not read or
            // changed here.
            InterstitialAd.load(context, interstitialIds[1], new Request(new Request.Builder()), new InterstitialLoadCallback(this, progressDialog, callback, click_count));
        }
    }

    /**
     * This matches showInterstitialAd but is gated by interstitialBackEnabled and uses
     * CountedBackInterstitialLoadCallback or BackInterstitialLoadCallback. It shares adClickCount
     * with the forward variant.
     */
    public void showInterstitialBackAd(int iconId, Context context, AdCallback callback, int click_count) {
        // With placements off, the back action proceeds at once through onComplete.
        if (adShowStatus == 0) {
            callback.onComplete();
            return;
        }
        Log.e("pol_load_b_2_ppp", "Show_Inter_Ads_Back: " + interstitialBackEnabled);
        // A missing intbackonoroff key leaves the flag as "", which takes this early onComplete
        // path.
        if (!interstitialBackEnabled.equals("on")) {
            Log.e("ibin", ":off");
            callback.onComplete();
            return;
        }
        Dialog progressDialog = new Dialog(activity);
        if (click_count != 0) {
            // Counts in the same adClickCount as the forward method: with click_count 3 and the
            // counter at 1, a forward skip makes it 2, and a back tap at 2 also skips and makes it
            // 3.
            if (!(adClickCount % click_count == 0)) {
                callback.onComplete();
                adClickCount++;
                Log.e("pol_load_b_92", "onAdLoaded: ---" + adClickCount);
                return;
            }
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.fb_ad_progress_dialog, null);
            progressDialog.setContentView(dialogView);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView appIcon = dialogView.findViewById(R.id.iv_logo);
            appIcon.setImageResource(iconId);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // Same dialog and load as the forward method, but the counted back callback receives
            // the dialog, callback and click_count.
            InterstitialAd.load(context, interstitialIds[1], new Request(new Request.Builder()), new CountedBackInterstitialLoadCallback(this, progressDialog, callback, click_count));
        } else {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.fb_ad_progress_dialog, null);
            progressDialog.setContentView(dialogView);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView appIcon = dialogView.findViewById(R.id.iv_logo);
            appIcon.setImageResource(iconId);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // Ungated back load with the same slot-1 interstitial id as the forward method.
            InterstitialAd.load(context, interstitialIds[1], new Request(new Request.Builder()), new BackInterstitialLoadCallback(this, progressDialog, callback, click_count));
        }
    }

    /**
     * Single action that showRedirectDialog runs when YES is pressed, before currentIndex
     * advances, so an implementation reading currentIndex sees the link just confirmed.
     */
    public interface RedirectCallback {
        void onConfirm();
    }
}
