/*
 * Shows a start screen with an animated ad header, three animated ad buttons and a native ad. Each
 * button tap either goes through an interstitial ad, whose AdCallback.onComplete opens the next
 * screen, or runs a share, rate or privacy action directly. onCreate reads the string switches on
 * AdManager once, and they decide which of each button pair is visible: more-apps or share,
 * play-game or privacy policy. Back handling combines the same switches with
 * RateDialogFragment.notNowClicked and the "Rate_show" preference. From these it picks the rate
 * dialog, an interstitial carrying one of three exit launchers, or Globals' exit dialog.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.adpopup.AppItem;
import app.adpopup.RotatingLinkClickListener;
import app.exit.RateDialogFragment;

import app.exit.ExitLauncherA;
import app.exit.ExitLauncherB;
import app.exit.ExitLauncherC;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.personal.adsdk.Globals;

import appdata.AppData;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Start screen reached before S_FirstSplashActivity; Z_ExitActivity opens it again when
 * AdManager.splashScreenEnabled is "on".
 */
public class CIV_SplashActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public ImageView letSort,privacySort,rateSort,shareSort,gameSort,moreAppsSort;
    public FrameLayout llMoreApp,llShareApp,llPlayGame,llPrivacyPolicy,llRateApp;
    /**
     * Filled in onCreate from AdManager.loadMoreApps; its size decides whether the more-apps
     * button replaces the share button.
     */
    public ArrayList<AppItem> moreAppList;


    @Override
    public void onBackPressed() {
        // Four outcomes. With rating "on", notNowClicked false and Rate_d true, the rate dialog
        // shows. With Rate_d false, exit goes through ExitLauncherB. With notNowClicked true, it
        // goes through ExitLauncherA. With rating off, it goes through ExitLauncherC. Whenever
        // exitScreenEnabled is not "on", Globals.showExitDialog replaces the interstitial.
        if (AdManager.rateDialogEnabled.equals("on")) {
            if (!RateDialogFragment.notNowClicked) {
                // Rate_d defaults to true when it was never written, so the first back press on a
                // fresh install opens the rate dialog.
                if (getSharedPreferences("Rate_show", MODE_PRIVATE).getBoolean("Rate_d", true)) {
                    ArrayList<Z_Game_Item> gameList = AppData.gameList;
                    new RateDialogFragment().show(getSupportFragmentManager(), "RateFragment");
                }else{
                    if (AdManager.exitScreenEnabled.equals("on")){
                        // ExitLauncherB goes to AdManager together with mainClickCountAd;
                        // AdManager, not this class, decides when the launcher runs.
                        AdManager.getInstance(CIV_SplashActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher, CIV_SplashActivity.this, new ExitLauncherB(CIV_SplashActivity.this, CIV_SplashActivity.this), AdManager.mainClickCountAd);
                    }else{
                        Globals.showExitDialog(CIV_SplashActivity.this);
                    }
                }
            } else {
                if (AdManager.exitScreenEnabled.equals("on")){
                    AdManager.getInstance(CIV_SplashActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher, CIV_SplashActivity.this, new ExitLauncherA(CIV_SplashActivity.this, CIV_SplashActivity.this), AdManager.mainClickCountAd);
                }else{
                    Globals.showExitDialog(CIV_SplashActivity.this);
                }
            }
        } else {
            if (AdManager.exitScreenEnabled.equals("on")){
                AdManager.getInstance(CIV_SplashActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher, CIV_SplashActivity.this, new ExitLauncherC(CIV_SplashActivity.this, CIV_SplashActivity.this), AdManager.mainClickCountAd);
            }else{
                Globals.showExitDialog(CIV_SplashActivity.this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civ_activity_splash);

        AdManager.getInstance(this).showAnimHeader(CIV_SplashActivity.this,findViewById(R.id.rl_anim_header),4);
        AdManager.getInstance(this).showThreeButtonAnims(CIV_SplashActivity.this,findViewById(R.id.rl_anim1),findViewById(R.id.rl_anim2),findViewById(R.id.rl_anim3),8);
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container),findViewById(R.id.native_space_img));
        ImageView ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow runs the same exit decision tree as the system back
                // key.
                onBackPressed();
            }
        });
        // Stays true below API 23, where storage permissions come with installation, so no runtime
        // request is made there.
        boolean hasPermissions = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both storage permissions must be granted; missing either one triggers a request for
            // both.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
            } else {
                SharedPreferences settings = getSharedPreferences("MyPrefFile1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("permission", true);
                editor.commit();
            }
        }

        if (!hasPermissions) {
            // The preference is written right after the request is sent, before the user's answer
            // arrives.
            ActivityCompat.requestPermissions(CIV_SplashActivity.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE }, 1234);
            SharedPreferences settings = getSharedPreferences("MyPrefFile1", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("permission", true);
            editor.commit();
        }

        letSort = findViewById(R.id.let_sort);
        privacySort = findViewById(R.id.privacy_sort);
        rateSort = findViewById(R.id.rate_sort);
        shareSort = findViewById(R.id.share_sort);
        gameSort = findViewById(R.id.game_sort);
        moreAppsSort = findViewById(R.id.More_apps);

        llMoreApp = findViewById(R.id.ll_more_app);
        llShareApp = findViewById(R.id.ll_share_app);
        llPlayGame = findViewById(R.id.ll_play_game);
        llPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        llRateApp = findViewById(R.id.ll_rate_App);

        // One Animation instance drives all six icons, so they zoom in and out in step.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.continuous_zoom_out_zoom_in);
        letSort.startAnimation(anim);
        privacySort.startAnimation(anim);
        rateSort.startAnimation(anim);
        shareSort.startAnimation(anim);
        gameSort.startAnimation(anim);
        moreAppsSort.startAnimation(anim);

        moreAppList = AdManager.getInstance(this).loadMoreApps();
        // Example: the switch is "on" and three apps are loaded, so more-apps shows and share
        // hides. With the switch "on" and an empty list, share shows instead.
        if (AdManager.moreButtonEnabled.equals("on") && moreAppList.size() != 0){
            Log.e("pol_ap1", "onCreate: " );
            llMoreApp.setVisibility(View.VISIBLE);
            llShareApp.setVisibility(View.GONE);
        }else {
            llMoreApp.setVisibility(View.GONE);
            llShareApp.setVisibility(View.VISIBLE);
        }

        // Play-game and privacy policy share one slot; exactly one of them is visible.
        if (AdManager.playGameEnabled.equals("on")){
            Log.e("pol_ap2", "onCreate: " );
            llPrivacyPolicy.setVisibility(View.GONE);
            llPlayGame.setVisibility(View.VISIBLE);

        }else {
            Log.e("pol_ap3", "onCreate: " );
            llPrivacyPolicy.setVisibility(View.VISIBLE);
            llPlayGame.setVisibility(View.GONE);
        }
        llPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the next header link through RotatingLinkClickListener.
                AdManager.getInstance(CIV_SplashActivity.this);
                CIV_SplashActivity ccontext = CIV_SplashActivity.this;
                ImageView imageView = findViewById(R.id.lll_p);
                // The switch is read again at tap time, so the tap does nothing if the value is no
                // longer "on".
                if (AdManager.playGameEnabled.equals("on")) {
                    new RotatingLinkClickListener(ccontext).onClick(imageView);
                }
            }
        });
        llMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Z_MoreAppDataActivity opens only from onComplete, after AdManager finishes its
                // ad flow.
                AdManager.getInstance( CIV_SplashActivity.this).showInterstitialAd(
                        R.mipmap.ic_launcher,
                        CIV_SplashActivity.this,
                        new AdCallback() {
                            @Override
                            public void onComplete(){
                                Intent intent = new Intent(CIV_SplashActivity.this, Z_MoreAppDataActivity.class);
                                startActivity(intent);
                            }
                        }, AdManager.mainClickCountAd);
            }
        });
        llShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageAndText(CIV_SplashActivity.this);
            }
        });

        llRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes_rateClick(CIV_SplashActivity.this);
            }
        });
        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Z_WebActivity opens only when the network is up and privacyPolicyLink is set.
                // Being online with a null link still shows the connection toast.
                if (Globals.isNetworkAvailable(CIV_SplashActivity.this)) {
                    AdManager.getInstance(CIV_SplashActivity.this);
                    if (AdManager.privacyPolicyLink != null) {
                        startActivity(new Intent(CIV_SplashActivity.this, Z_WebActivity.class));
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView getstart_btn = findViewById(R.id.btn_start);
        getstart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main start button reaches S_FirstSplashActivity only through the
                // interstitial's onComplete.
                AdManager.getInstance(CIV_SplashActivity.this).showInterstitialAd(R.mipmap.ic_launcher, CIV_SplashActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(CIV_SplashActivity.this,S_FirstSplashActivity.class);
                        startActivity(i);
                    }
                }, AdManager.mainClickCountAd);
            }
        });

    }
    /**
     * Each call overwrites image.png in the external cache with the banner. A write failure starts
     * no share intent; a toast tells the user.
     */
    private static void shareImageAndText(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.banner);
        // The file is named inside the app's external cache directory by joining strings, so the
        // name and location are the same on every share.
        File file = new File(context.getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream fout = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Toast.makeText(context, "Can't Share", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String text = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
    private static void yes_rateClick(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent yesIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // NEW_TASK lets this start from a context that is not an Activity.
            yesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(yesIntent);
        } catch (ActivityNotFoundException w) {
            Toast.makeText(context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onResume() {
        // AppData is notified before the superclass resume runs.
        AppData.onActivityResumed(this);
        super.onResume();
    }

}
