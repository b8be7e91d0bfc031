/*
 * Acts as the home hub: it asks for storage and camera permissions, fills the screen with ad
 * placements, and wires tiles that open feature screens after an interstitial. Each tile passes an
 * AdCallback to showInterstitialAd, and the target activity starts only in onComplete. The
 * more-apps, play-game and share buttons are shown one at a time, chosen from AdManager flags in
 * onCreate and again in onResume. Back runs a cascade over the splash, rate-dialog and exit flags
 * that ends in an interstitial, the rate dialog or a global exit dialog.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.VERSION_BubbleFraActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Common1.GBWhats_SecondActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Dirctchat.GBWhats_DirectChatActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_Game_Item;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Web.GBWhats_WACloneActivity;
import com.personal.adsdk.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.adpopup.AppItem;
import app.adpopup.RotatingLinkClickListener;
import base.BaseActivity;
import app.exit.ExitLauncherA;
import app.exit.ExitLauncherB;
import app.exit.ExitLauncherC;
import app.exit.RateDialogFragment;
import appdata.AppData;

public class S_FirstSplashActivity extends BaseActivity {
    /**
     * At most one of moreAppButton, shareButton and playGameButton is visible at a time, following
     * the flag checks in onCreate and onResume.
     */
    public ImageView rateButton, moreAppButton, shareButton, playGameButton;
    /**
     * Reloaded from loadMoreApps in onCreate and on each onResume. Only its size is read here, to
     * decide whether the more-apps button is shown.
     */
    public ArrayList<AppItem> adList;

    public static final int ZERO = 0;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbvesion_activity_first);

        GBWhats_MyApplication.logScreenView(S_FirstSplashActivity.this, "S_FirstSplashActivity");


        /* Permission */
        int sdkInt = Build.VERSION.SDK_INT;
        // Runtime permission requests exist only from API 23 (M). Below that, nothing is asked.
        if (sdkInt >= Build.VERSION_CODES.M) {
            if (sdkInt >= Build.VERSION_CODES.M) {
                final ArrayList<String> permissionsListStrings = new ArrayList<>();
                List<String> permissionsNeeded = new ArrayList<>();

                // addMissingPermission appends each ungranted permission to permissionsNeeded. A
                // label is added to permissionsListStrings only when the permission is missing and
                // no rationale is due.
                if (!this.addMissingPermission(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsListStrings.add("Read Storage");
                }
                if (!this.addMissingPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsListStrings.add("Write Storage");
                }
                if (!this.addMissingPermission(permissionsNeeded, Manifest.permission.CAMERA)) {
                    permissionsListStrings.add("Camera");
                }


                // The request is made only when at least one permission is missing. Its result
                // returns to onRequestPermissionsResult under request code 111.
                if (permissionsNeeded.size() > 0) {
                    requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 111);
                }
            }
        }

        AdManager.getInstance(S_FirstSplashActivity.this);
        AdManager.showAnimHeader(S_FirstSplashActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        AdManager.getInstance(S_FirstSplashActivity.this);
        AdManager.showThreeButtonAnims(S_FirstSplashActivity.this, (RelativeLayout) findViewById(R.id.rl_anim1), (RelativeLayout) findViewById(R.id.rl_anim2), (RelativeLayout) findViewById(R.id.rl_anim3), 8);
        AdManager.getInstance(S_FirstSplashActivity.this)
                .showNativeMedAd((ViewGroup) findViewById(R.id.native_container),
                        (ImageView) findViewById(R.id.native_space_img));

        /* GBWhatsApp Extra */
        LinearLayout gbWhatsLayout = (LinearLayout) findViewById(R.id.ll_gbmainextraoff);
        gbWhatsLayout.setVisibility(View.VISIBLE);

        rateButton=  findViewById(R.id.rl_rate);
        moreAppButton = (ImageView) findViewById(R.id.MoreApp);
        shareButton = (ImageView) findViewById(R.id.ShareApp);
        playGameButton = (ImageView) findViewById(R.id.PlayGame);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.rl_direct_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target screen starts only from onComplete, so every tile depends on the ad
                // callback to navigate.
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(S_FirstSplashActivity.this, GBWhats_DirectChatActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });

        findViewById(R.id.rl_bubble_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(S_FirstSplashActivity.this, VERSION_BubbleFraActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });

        findViewById(R.id.rl_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(S_FirstSplashActivity.this, GBWhats_SecondActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);



            }
        });

        findViewById(R.id.rl_web_whatapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // Connectivity is checked inside onComplete, after the ad. If there is no
                        // network at that point, the user gets a toast instead of the screen.
                        if (isNetworkAvailable()) {
                            startActivity(new Intent(S_FirstSplashActivity.this, GBWhats_WACloneActivity.class));
                        } else {
                            Toast.makeText(S_FirstSplashActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                        }
                    }
                }, AdManager.mainClickCountAd);
            }
        });


        findViewById(R.id.rl_web_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        if (isNetworkAvailable()) {
                            Intent intent = new Intent(S_FirstSplashActivity.this, GBWhats_WebMainActivity.class);
                            // The "link" extra gives the browsing screen its start page.
                            intent.putExtra("link", "https://www.google.com/");
                            startActivity(intent);
                        } else {
                            Toast.makeText(S_FirstSplashActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                        }
                    }
                }, AdManager.mainClickCountAd);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = S_FirstSplashActivity.this;
                int i = ZERO;
                String packageName = context.getPackageName();
                // Builds a market: URI for this app's own package name. If no installed app
                // handles market:, startActivity throws ActivityNotFoundException, which the catch
                // turns into a toast.
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent go_To_Market = new Intent("android.intent.action.VIEW", uri);
                try {
                    go_To_Market.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(go_To_Market);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                }

            }
        });

        adList = AdManager.getInstance(S_FirstSplashActivity.this).loadMoreApps();
        // The more-apps button wins when moreButtonEnabled is "on" and loadMoreApps returned at
        // least one item. Otherwise playGameEnabled decides, and share is the fallback. For
        // example, more "on" with 0 items and game "off" shows only share.
        if (AdManager.moreButtonEnabled.equals("on") && adList.size() != 0) {
            moreAppButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.GONE);
        } else if (AdManager.playGameEnabled.equals("on")) {
            moreAppButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.VISIBLE);
        } else {
            moreAppButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
        }

        playGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this);
                S_FirstSplashActivity activity = S_FirstSplashActivity.this;
                ImageView playGameView = (ImageView) activity.findViewById(R.id.PlayGame);
                // The tap does nothing unless playGameEnabled is "on" at that moment.
                if (AdManager.playGameEnabled.equals("on")) {
                    new RotatingLinkClickListener(activity).onClick(playGameView);
                }
            }
        });

        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(S_FirstSplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, S_FirstSplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(S_FirstSplashActivity.this, Z_MoreAppDataActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S_FirstSplashActivity activity = S_FirstSplashActivity.this;
                int i = ZERO;

                /* Share CODE */
                Bitmap icon = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.banner);

                //save file
                File file = new File(activity.getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    // A failed write starts no share intent; a toast tells the user.
                    Toast.makeText(activity, "Can't Share", Toast.LENGTH_SHORT).show();
                    return;
                }
                //share intent
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The text extra carries this package's store listing alongside the attached
                // image.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +activity.getPackageName());
                // handle file uri based on SDK version
                Uri fileUri = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? Uri.fromFile(file) : FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                // attach uri with intent
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                //start share intent
                activity.startActivity(Intent.createChooser(intent, "Share Image using"));

            }
        });
    }

    /**
     * Returns true when no request is needed, either because the device is below M or the
     * permission is already granted. Otherwise it appends the permission to list and returns
     * shouldShowRequestPermissionRationale, which is false on a first request and after "don't ask
     * again", and true after an earlier denial.
     */
    public final boolean addMissingPermission(List<String> list, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        list.add(permission);
        return shouldShowRequestPermissionRationale(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes go to the superclass, so other requests still get their
        // results.
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // All three keys start at 0 (PERMISSION_GRANTED), so a permission missing from this
        // request counts as granted. The loop then overwrites granted entries with 0 and denied
        // ones with -1.
        HashMap hashMap = new HashMap();
        hashMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
        hashMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, 0);
        hashMap.put(Manifest.permission.CAMERA, 0);

        for (int i = 0; i < permissions.length; i++) {
            hashMap.put(permissions[i], grantResults[i]);
        }
        // The check fails if any of the three entries is not 0. Example: storage granted and
        // camera denied gives CAMERA = -1, so the toast shows and the screen finishes.
        if ((((Integer) hashMap.get(Manifest.permission.READ_EXTERNAL_STORAGE)).intValue() != 0 || ((Integer) hashMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)).intValue() != 0 || ((Integer) hashMap.get(Manifest.permission.CAMERA)).intValue() != 0) && Build.VERSION.SDK_INT >= 23) {
            Toast.makeText(getApplication(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();

            finish();
        }
    }

    /* Check Network */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which yields false
        // before isConnected is ever reached.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen finishes when request 1020 or 1023 comes back with RESULT_OK (-1); every
        // other result leaves it open.
        if ((requestCode == 1020) && (resultCode == -1) || ((requestCode == 1023) && (resultCode == -1))) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // splashScreenEnabled is checked first, and when it is "on" the rate and exit flows are
        // skipped entirely.
        if (AdManager.splashScreenEnabled.equals("on")) {
            AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, AdManager.mainClickCountAd);
            return;
        } else if (AdManager.rateDialogEnabled.equals("on")) {
            // After "not now" in the rate dialog, launcher A runs only if exitScreenEnabled is
            // "on"; otherwise control falls through to the global exit dialog.
            if (RateDialogFragment.notNowClicked) {
                if (AdManager.exitScreenEnabled.equals("on")) {
                    AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new ExitLauncherA(this, this), AdManager.mainClickCountAd);
                    return;
                }
            } else if (getSharedPreferences("Rate_show", 0).getBoolean("Rate_d", true)) {
                ArrayList<Z_Game_Item> gameList = AppData.gameList;
                new RateDialogFragment().show(getSupportFragmentManager(), "RateFragment");
                return;
            } else if (AdManager.exitScreenEnabled.equals("on")) {
                AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new ExitLauncherB(this, this), AdManager.mainClickCountAd);
                return;
            }
        } else if (AdManager.exitScreenEnabled.equals("on")) {
            AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new ExitLauncherC(this, this), AdManager.mainClickCountAd);
            return;
        }
        // Reached only when no branch above returned, so every flag combination that shows neither
        // an interstitial nor the rate dialog ends here.
        Globals.showExitDialog(S_FirstSplashActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the selection from onCreate, so changed flags or a new more-apps list take
        // effect when the user returns to this screen.
        adList = AdManager.getInstance(S_FirstSplashActivity.this).loadMoreApps();
        if (AdManager.moreButtonEnabled.equals("on") && adList.size() != 0) {
            moreAppButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.GONE);
        } else if (AdManager.playGameEnabled.equals("on")) {
            moreAppButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.VISIBLE);
        } else {
            moreAppButton.setVisibility(View.GONE);
            playGameButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
