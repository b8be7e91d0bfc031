/*
 * Shows one image file whose path arrives as the "status" intent extra, and lets the user delete
 * it after confirming in a dialog. For display, the path is wrapped in a FileProvider content URI
 * under the authority built from the package name plus ".provider". Deletion works on a fresh File
 * built from the same path. It then starts the ad-gated back flow and shows a toast with the
 * result. Back presses finish the activity only after the interstitial's callback runs.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;
import base.BaseActivity;

public class GBWhats_ImageSaveAcivity extends BaseActivity {

    public ImageView imageView;
    /**
     * Filesystem path from the "status" extra, used both for display and for deletion.
     */
    public String imagePath;

    public ImageView deleteButton;
    public File imageFile;
    public ImageView shareButton;

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_image_save);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_ImageSaveAcivity");
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container),findViewById(R.id.native_space_img));
        imageView = findViewById(R.id.imageview);
        deleteButton = findViewById(R.id.delete);
        shareButton = findViewById(R.id.imgShare);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((ImageView) findViewById(R.id.imgShare)).setVisibility(View.GONE);


        // A missing extra gives null, and new File(null) throws NullPointerException, so callers
        // must always supply "status".
        imagePath = getIntent().getStringExtra("status");
        imageFile = new File(imagePath);
        Log.d("-----", imageFile.getAbsolutePath());
        imageView.setVisibility(View.VISIBLE);
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority, so the path must fall under one of them.
        imageView.setImageURI(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile));
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(GBWhats_ImageSaveAcivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                // Color 0 is fully transparent ARGB, so only the dialog layout's own background is
                // drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // cancel also runs any cancel listener before dismissing; none is set, so
                        // here it acts like dismiss.
                        dialog.cancel();
                        boolean deleted = false;
                        // deleted stays false if delete returns false or the caught exception is
                        // thrown, and that choice drives the toast text.
                        try {
                            // The toast below tells whether delete() removed the file.
                            // onBackPressed here also goes through the ad flow before finishing.
                            deleted = new File(imagePath).delete();
                            onBackPressed();
                        } catch (ArrayIndexOutOfBoundsException e) {

                        }
                        // The toast is built with this activity as context and appears whether or
                        // not the back flow has already begun.
                        Toast.makeText(GBWhats_ImageSaveAcivity.this, deleted ? "Deleted.." : "Can't Delete", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                dialog.show();

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                File file = new File(imagePath);
                Uri path = FileProvider.getUriForFile(GBWhats_ImageSaveAcivity.this, getApplicationContext().getPackageName() + ".provider", file);
                intent.putExtra("android.intent.extra.STREAM", path);
                startActivity(Intent.createChooser(intent, "Send to..."));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
