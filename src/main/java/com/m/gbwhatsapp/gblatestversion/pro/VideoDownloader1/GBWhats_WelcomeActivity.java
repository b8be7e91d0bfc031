/*
 * Sets up the header, the native ad and the title. It routes both the toolbar back icon and the
 * system back through onBackPressed, so every way out passes through the interstitial.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import base.BaseActivity;

/**
 * How to use the video downloader: static steps; apart from ads, its only action is back.
 */
public class GBWhats_WelcomeActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // finish is called only from onComplete, so if the ad flow never calls back, the screen
        // stays open.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_welcome);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WelcomeActivity");
        AdManager.getInstance(this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        ((TextView) findViewById(R.id.toolbartitle)).setText(R.string.HowToUse);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
