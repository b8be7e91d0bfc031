/*
 * Shows one image, whose URI string arrives as the "image" intent extra, and loads it into the
 * view with Glide. A download tap passes that same URI string, plus the "pos" extra, to
 * MediaSaver.save. Back presses finish the activity only after the AdManager back interstitial
 * reports completion.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;
import util.MediaSaver;
import base.BaseActivity;

public class GBWhats_ImageViewActivity extends BaseActivity {
    public ImageView imageView;
    public ImageView downloadButton;
    public ImageView shareButton;
    /**
     * Index from the "pos" extra, passed unchanged to MediaSaver; it defaults to 0 when the extra
     * is absent.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.gbwhats_activity_view_img);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_ImageViewActivity");
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        imageView = findViewById(R.id.imageview);
        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.imgShare);

        shareButton.setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ProgressDialog progressDialog = new ProgressDialog(this);

        // A missing extra gives null, which Uri.parse rejects with NullPointerException, so
        // callers must always supply "image".
        String imageUrl = getIntent().getStringExtra("image");
        position = getIntent().getIntExtra("pos", 0);
        // Glide loads asynchronously and is tied to this activity's lifecycle, so the image can
        // appear after onCreate returns.
        com.bumptech.glide.Glide.with(this).load(Uri.parse(imageUrl)).into(this.imageView);
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The saver gets the same URI string that was displayed, so what is saved matches
                // what the user sees.
                MediaSaver.save(GBWhats_ImageViewActivity.this, String.valueOf(imageUrl), position);
            }
        });



        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("image/*");
                share.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                share.putExtra("android.intent.extra.STREAM", Uri.parse(String.valueOf(imageUrl)));
                startActivity(Intent.createChooser(share, "Share Image Using"));
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Finishing waits for the interstitial callback, so a back press may not close the screen
        // immediately.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
