/*
 * Lists received image files from whichever of two media folders exists first, and rescans on
 * every onResume so that files added or deleted elsewhere show up when the screen returns. Only
 * names ending in .jpg, .png or .jpeg are kept. They are counted into the header text and passed
 * to MediaAdapter in a two-column grid. The sent button opens the sent-images screen after an
 * interstitial ad, and back finishes only once the back ad completes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.util.PathUtils;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;

import base.BaseActivity;

import adapter.MediaAdapter;

public class GBWhats_ImageReceiveActivity extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * The first folder checked, directly under the external storage root.
     */
    public static final File mediaDir = new File(PathUtils.join(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Images"));
    /**
     * The fallback under Android/media, read only when the first folder does not exist.
     */
    public static final File androidMediaDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
    public MediaAdapter adapter;
    public TextView fileCountText, noDataText;

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> listImage = new ArrayList<>();
        // Only one folder is ever read. If the first folder exists, the second is ignored even
        // when the first is empty.
        if (mediaDir.exists()) {
            File[] files = mediaDir.listFiles();
            // listFiles returns null when the directory cannot be read, for example without
            // storage permission, and the list then stays empty.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // The suffix test is case-sensitive, so "a.JPG" is skipped. Subfolders such as
                    // Sent fail the test too, so only files directly in this folder are listed.
                    if (files[i].getPath().endsWith(".jpg") || files[i].getPath().endsWith(".png") || files[i].getPath().endsWith(".jpeg")) {
                        listImage.add(files[i].getPath());
                    }
                }
            }
        } else if (androidMediaDir.exists()) {
            File[] android = androidMediaDir.listFiles();
            if (android != null) {
                for (int i = 0; i < android.length; i++) {
                    if (android[i].getPath().endsWith(".jpg") || android[i].getPath().endsWith(".png") || android[i].getPath().endsWith(".jpeg")) {
                        listImage.add(android[i].getPath());
                    }
                }
            }
        }
        // With no matches the grid is hidden, the placeholder is shown and the count reads "0
        // Files".
        if (listImage.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            fileCountText.setText("0 Files");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            fileCountText.setText(listImage.size() + " Files");
            // Each resume builds a fresh adapter over the full list, which replaces the previous
            // one.
            adapter = new MediaAdapter(this, listImage, "1", "Images");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.innerClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_image_receive);
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_ImageReceiveActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Images");
        recyclerView = findViewById(R.id.recyclerView_Image);
        fileCountText = findViewById(R.id.file);
        noDataText = findViewById(R.id.txtDisplay);
        // Two columns, so four images fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.utility_image_sent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sent screen opens only in onComplete, after the ad flow ends. This screen
                // finishes with no transition, so the switch looks like a tab change.
                AdManager.getInstance(GBWhats_ImageReceiveActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_ImageReceiveActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_ImageReceiveActivity.this, GBWhats_ImagesSent.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }, AdManager.innerClickCountAd);
            }
        });
    }
}
