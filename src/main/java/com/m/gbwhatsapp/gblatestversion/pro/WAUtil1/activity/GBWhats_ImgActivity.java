/*
 * Lists status images from whichever of two status folders exists, and rescans on every onResume.
 * Only paths ending in .jpg, .png or .jpeg are kept. They are shown through MediaAdapter in a
 * two-column grid, with the count in the header. currentDir holds the folder chosen on the last
 * resume. The toolbar button opens the video status screen after an interstitial ad, and back
 * finishes only after the back ad completes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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

public class GBWhats_ImgActivity extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * The first status folder checked, under the external storage root.
     */
    public static final File statusDir = new File(PathUtils.join(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/.Statuses"));
    /**
     * Fallback status folder under Android/media, chosen only when the first is absent.
     */
    public static final File androidStatusDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    public MediaAdapter adapter;
    public TextView fileCountText;
    /**
     * Set only when a folder exists, so if both later disappear it keeps the previous resume's
     * choice. It is null until a folder has been found.
     */
    public File currentDir;
    public TextView noDataText;

    @Override
    public void onResume() {
        super.onResume();
        // The first folder takes priority even when it is empty.
        if (statusDir.exists()) {
            currentDir = statusDir;
        } else if (androidStatusDir.exists()) {
            currentDir = androidStatusDir;
        }
        // Neither status folder may exist yet
        File[] picturl1 = currentDir != null ? currentDir.listFiles() : null;
        ArrayList<String> listImage = new ArrayList<>();
        // A null listing, from an unreadable folder or no folder at all, gives an empty list.
        if (picturl1 != null) {
            for (int i = 0; i < picturl1.length; i++) {
                // The suffix match is case-sensitive, so only lowercase extensions pass. Video
                // files never match and are left to the video screen.
                if (picturl1[i].getPath().endsWith(".jpg") || picturl1[i].getPath().endsWith(".png") || picturl1[i].getPath().endsWith(".jpeg")) {
                    listImage.add(picturl1[i].getPath());
                    picturl1[i].length();
                }
            }
        }
        Log.d("-----", String.valueOf(listImage));
        // With at least one image the grid and the count are shown. Otherwise "0 Files" and the
        // no-data view appear.
        if (listImage.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            fileCountText.setText(listImage.size() + " Files");
            // A fresh adapter is built on every resume from the current scan.
            adapter = new MediaAdapter(this, listImage, "3", "Status");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            fileCountText.setText("0 Files");
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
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
        setContentView(R.layout.gbwhats_activity_img);
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_ImgActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Status");
        noDataText = findViewById(R.id.no_data_found);
        recyclerView = findViewById(R.id.recyclerView_Image);
        fileCountText = findViewById(R.id.file);
        // Two columns, so seven images fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.utility_saver_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video screen opens only in onComplete, after the ad flow ends. This screen
                // then finishes with no transition animation.
                AdManager.getInstance(GBWhats_ImgActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_ImgActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_ImgActivity.this, GBWhats_VideoActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }, AdManager.innerClickCountAd);
            }
        });
    }
}
