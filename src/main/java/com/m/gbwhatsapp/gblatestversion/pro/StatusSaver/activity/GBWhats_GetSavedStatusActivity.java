/*
 * Shows the media files saved under a status folder in the public pictures directory, in a
 * two-column grid. onCreate binds the views, sets up ads and wires buttons that switch to the
 * image and video screens. onResume rebuilds the list each time the screen comes to the
 * foreground, so the folder's current contents are shown then. The list is stored in the shared
 * static MediaSaver.savedFiles, which onResume clears, replaces and hands to a new
 * SavedImageAdapter. Navigation and back go through an interstitial ad and act only in its
 * completion callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import status.gallery.SavedImageAdapter;
import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import util.MediaSaver;

public class GBWhats_GetSavedStatusActivity extends BaseActivity {
    public TextView noDataText;
    public RecyclerView recyclerView;
    public SavedImageAdapter savedAdapter;
    /**
     * Built on each resume from statusPath.
     */
    public File statusDir;
    public String statusPath;

    public ImageView imagesButton,videosButton;

    public void onResume() {
        super.onResume();
        try {
            // Produces a path that ends in ".../Pictures/status/", with a trailing slash.
            this.statusPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/";
            this.statusDir = new File(this.statusPath);
            // clear empties the previous list object, which affects anything still holding it,
            // before the field is pointed at the new list.
            MediaSaver.savedFiles.clear();
            MediaSaver.savedFiles = listMediaFiles(this.statusDir);
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // A new layout manager and adapter are created on every resume, replacing the previous
            // ones.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            SavedImageAdapter savedImageAdapter = new SavedImageAdapter(MediaSaver.savedFiles);
            this.savedAdapter = savedImageAdapter;
            this.recyclerView.setAdapter(savedImageAdapter);
            this.savedAdapter.notifyDataSetChanged();
            // noDataText is set in onCreate, which always runs before onResume.
            if (MediaSaver.savedFiles.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                return;
            }
            this.recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        } catch (Exception unused) {
        }
    }

    // Walks the folder tree and collects the image (.jpg, .png, .jpeg, .gif) and .mp4 files.
    public final List<File> listMediaFiles(File file) {
        // Uses the LinkedList as a FIFO queue, so the walk is breadth-first: a folder's children
        // are appended to the tail and visited after the current level.
        ArrayList arrayList = new ArrayList();
        try {
            // File.listFiles returns null for a missing folder or a non-folder; Arrays.asList then
            // throws, and the catch yields an empty list.
            LinkedList linkedList = new LinkedList(Arrays.asList(file.listFiles()));
            while (!linkedList.isEmpty()) {
                File file2 = (File) linkedList.remove();
                if (file2.isDirectory()) {
                    // If a subfolder cannot be listed, the walk stops here, and only the files
                    // collected so far are returned.
                    linkedList.addAll(Arrays.asList(file2.listFiles()));
                } else if (file2.getName().endsWith(".jpg") || file2.getName().endsWith(".png") || file2.getName().endsWith(".jpeg") || file2.getName().endsWith(".gif") || file2.getName().endsWith(".mp4")) {
                    arrayList.add(file2);
                }
            }
        } catch (Exception unused) {
        }
        return arrayList;
    }

    public void onBackPressed() {
        // Back finishes only after the ad callback completes.
        AdManager.getInstance(GBWhats_GetSavedStatusActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher,GBWhats_GetSavedStatusActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        },AdManager.mainClickCountAd);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_savedget);

        GBWhats_MyApplication.logScreenView(GBWhats_GetSavedStatusActivity.this, "GBWhats_GetSavedStatusActivity");

        AdManager.getInstance(GBWhats_GetSavedStatusActivity.this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(GBWhats_GetSavedStatusActivity.this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewFiles);
        noDataText = (TextView) findViewById(R.id.nodatafound);
        imagesButton = (ImageView) findViewById(R.id.images);
        videosButton = (ImageView) findViewById(R.id.videos);
        // savedButton refers to this same screen and is given no listener.
        ImageView savedButton  = (ImageView) findViewById(R.id.saved);
        TextView tv_title = (TextView) findViewById(R.id.toolbartitle);
        tv_title.setText("Story Saver");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_GetSavedStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetSavedStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_GetSavedStatusActivity.this, GBWhats_GetImageStatusActivity.class);
                        startActivity(intent);
                        // Zero animation ids switch screens without a transition, and finish drops
                        // this one from the back stack.
                        GBWhats_GetSavedStatusActivity.this.overridePendingTransition(0, 0);
                        GBWhats_GetSavedStatusActivity.this.finish();
                    }
                },AdManager.mainClickCountAd);
            }
        });
        videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_GetSavedStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetSavedStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_GetSavedStatusActivity.this, GBWhats_GetVideoStatusActivity.class);
                        startActivity(intent);
                        GBWhats_GetSavedStatusActivity.this.overridePendingTransition(0, 0);
                        GBWhats_GetSavedStatusActivity.this.finish();
                    }
                },AdManager.mainClickCountAd);
            }
        });

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
