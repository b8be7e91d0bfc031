/*
 * Runs the intermediate screen between launch and the app's splash flow, with a small native ad, a
 * more-apps button, rate and share buttons, and a get-started button. onCreate loads the more-apps
 * list from AdManager and shows a no-data label when it is empty. onClick dispatches on the tapped
 * view's id, and the more-apps and get-started actions run only from an interstitial ad's
 * onComplete callback. A connectivity receiver lives between onResume and onPause.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.exit.SplashBroadcastReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.adpopup.AppItem;

import base.BaseActivity;

public class Z_SkipSplashActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView appGrid;
    public TextView noDataView;
    public SplashBroadcastReceiver networkReceiver;
    /**
     * Filled once in onCreate and checked again in onClick before the more-apps screen is opened.
     */
    public ArrayList<AppItem> moreApps;

    /**
     * Left empty, so the back key is ignored and the user leaves through get-started.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.z_activity_skip_splash);
        GBWhats_MyApplication.logScreenView(this, "Z_SkipSplashActivity");
        AdManager.getInstance(Z_SkipSplashActivity.this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        TextView textView = findViewById(R.id.tv_title);
        textView.setSelected(true);
        noDataView = findViewById(R.id.tv_nodata);

        appGrid = findViewById(R.id.rvApplist);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        appGrid.setLayoutManager(mLayoutManager);
        appGrid.setHasFixedSize(true);

        // A default-built VmPolicy has no detections and replaces any VM policy set earlier in the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // With three items the label is hidden; with zero it is shown.
        moreApps = AdManager.getInstance(Z_SkipSplashActivity.this).loadMoreApps();
        if (moreApps.size() == 0) {
            ((TextView) findViewById(R.id.tv_nodata)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.tv_nodata)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onResume so the receiver is not kept registered while the
        // screen is paused.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        networkReceiver = new SplashBroadcastReceiver(Z_SkipSplashActivity.this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onClick(View view) {
        AdManager adManager;
        AdCallback adCallback;
        int mipmap;
        // Ids that match no case fall through the switch and do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.iv_moreapps:
                // Guards against a null or empty list and shows a toast instead of opening an
                // empty list screen.
                if (moreApps == null || moreApps.size() == 0) {
                    Toast.makeText(Z_SkipSplashActivity.this, "No Data Found!!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    adManager = AdManager.getInstance(Z_SkipSplashActivity.this);
                    mipmap = R.mipmap.ic_launcher;
                    adCallback = new AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(Z_SkipSplashActivity.this, Z_MoreAppDataActivity.class));
                        }
                    };
                    // The list screen opens only from onComplete, after the interstitial finishes.
                    adManager.showInterstitialAd(mipmap, Z_SkipSplashActivity.this, adCallback, AdManager.mainClickCountAd);
                    return;
                }
            case R.id.iv_rate:
                // The market scheme opens the store page for this package; if no installed app
                // handles it, startActivity throws and the catch shows a toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intentp = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intentp);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Z_SkipSplashActivity.this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_share:
                // The banner is written to image.png in the external cache, replacing any earlier
                // copy; PNG is lossless, so the quality value of 100 has no effect.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);
                File file = new File(getExternalCacheDir() + "/image.png");
                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    // A failed write starts no share intent; a toast tells the user.
                    Toast.makeText(Z_SkipSplashActivity.this, "Can't Share", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // On API 23 and above the file is shared through a FileProvider with the authority
                // packageName + ".provider"; older versions get a file URI.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= 23 ? FileProvider.getUriForFile(Z_SkipSplashActivity.this, getPackageName() + ".provider", file) : Uri.fromFile(file));
                // The chooser lets the user pick a target app; the text extra carries the store
                // link along with the image.
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.ll_getstart:
                adManager = AdManager.getInstance(Z_SkipSplashActivity.this);
                mipmap = R.mipmap.ic_launcher;
                adCallback = new AdCallback() {
                    @Override
                    public void onComplete() {
                        // Only the exact string "on" selects CIV_SplashActivity; any other value,
                        // such as "off" or "ON", opens S_FirstSplashActivity.
                        Intent it = AdManager.splashScreenEnabled.equals("on") ? new Intent(Z_SkipSplashActivity.this, CIV_SplashActivity.class) : new Intent(Z_SkipSplashActivity.this, S_FirstSplashActivity.class);
                        startActivity(it);
                        // Finishing removes this screen from the back stack, so back from the next
                        // screen does not return here.
                        finish();
                    }
                };
                adManager.showInterstitialAd(mipmap, Z_SkipSplashActivity.this, adCallback, AdManager.mainClickCountAd);
                return;
        }
    }
}
