/*
 * Shows a menu screen with two options, two native ads and an animated header. Each option first
 * asks AdManager for an interstitial ad and opens its target screen only inside that ad's
 * onComplete callback. Back, from the system key or the toolbar arrow, shows an interstitial back
 * ad and finishes the activity only when that ad's callback fires. AdManager.mainClickCountAd is
 * passed with every interstitial request.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Common1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_GBWebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import base.BaseActivity;

public class GBWhats_SecondActivity extends BaseActivity {


    //region Base

    @Override
    public void onBackPressed() {
        // finish() sits in the callback, so the screen stays open until the ad flow reports
        // completion; super.onBackPressed() is not called, so default back handling does not run
        // here.
        AdManager.getInstance(GBWhats_SecondActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_SecondActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                GBWhats_SecondActivity.this.finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_second);

        // Records a screen view under this class's name.
        GBWhats_MyApplication.logScreenView(GBWhats_SecondActivity.this, "GBWhats_SecondActivity");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the toolbar arrow gets the same ad-then-finish
                // behaviour as the system back key.
                onBackPressed();
            }
        });

        // Fills two native ad slots, each given its container and a placeholder image view.
        AdManager.getInstance(GBWhats_SecondActivity.this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(GBWhats_SecondActivity.this).showNativeBigAd((ViewGroup) findViewById(R.id.native_container1), (ImageView) findViewById(R.id.native_space_img1));

        AdManager.getInstance(GBWhats_SecondActivity.this);
        // The getInstance call just above is made only for its effect; its return value is dropped
        // before the static header helper is used.
        AdManager.showAnimHeader(GBWhats_SecondActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // rl_free leads to GBWhats_MainActivity and rl_premium to GBWhats_GBWebMainActivity. In
        // both, startActivity waits for the interstitial's onComplete, and this activity stays on
        // the back stack underneath.
        findViewById(R.id.rl_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(GBWhats_SecondActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_SecondActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_SecondActivity.this, GBWhats_MainActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });
        findViewById(R.id.rl_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(GBWhats_SecondActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_SecondActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_SecondActivity.this, GBWhats_GBWebMainActivity.class);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //endregion
}
