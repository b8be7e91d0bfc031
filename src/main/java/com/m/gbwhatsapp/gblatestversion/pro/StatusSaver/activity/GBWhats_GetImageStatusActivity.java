/*
 * Lists the image statuses from a document tree whose URI string is stored in shared preferences,
 * and shows them in a two-column grid. onCreate sets up ads and navigation. If a tree URI is
 * stored, it lists the tree's direct children and keeps those whose URI ends in an image
 * extension. Each kept entry is resolved to a file path and wrapped in a VideoItem for the
 * ImageAdapter. An unusable or empty tree, or one with no matching entries, shows the no-data text
 * instead of the grid. The videos button, the saved button and back each go through an
 * interstitial ad and act only in its completion callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import status.gallery.ImageAdapter;
import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import model.VideoItem;
import util.UriPathResolver;

public class GBWhats_GetImageStatusActivity extends BaseActivity {
    /**
     * The tree's children, or null when the tree fails the existence and permission checks.
     */
    public DocumentFile[] allFiles;
    public ImageAdapter imageAdapter;
    /**
     * Replaced by a fresh list in onCreate before filling, then handed directly to the adapter.
     */
    public List<VideoItem> mediaList = new ArrayList();
    public TextView noDataText;
    public RecyclerView recyclerView;
    public ImageView savedButton, videosButton;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_imageget);

        GBWhats_MyApplication.logScreenView(GBWhats_GetImageStatusActivity.this, "GBWhats_GetImageStatusActivity");

        AdManager.getInstance(GBWhats_GetImageStatusActivity.this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(GBWhats_GetImageStatusActivity.this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewImage);
        this.noDataText = (TextView) findViewById(R.id.nodatafound);
        ImageView imageView = (ImageView) findViewById(R.id.images);
        this.videosButton = (ImageView) findViewById(R.id.videos);
        this.savedButton = (ImageView) findViewById(R.id.saved);
        TextView tv_title = (TextView) findViewById(R.id.toolbartitle);
        tv_title.setText("Story Saver");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_GetImageStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetImageStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_GetImageStatusActivity.this, GBWhats_GetVideoStatusActivity.class);
                        startActivity(intent);
                        // Zero animation ids turn off the transition. finish keeps the screens
                        // switching in place rather than stacking on the back stack.
                        GBWhats_GetImageStatusActivity.this.overridePendingTransition(0, 0);
                        GBWhats_GetImageStatusActivity.this.finish();
                    }
                },AdManager.mainClickCountAd);
            }
        });

        this.savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_GetImageStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetImageStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_GetImageStatusActivity.this, GBWhats_GetSavedStatusActivity.class);
                        startActivity(intent);
                        GBWhats_GetImageStatusActivity.this.overridePendingTransition(0, 0);
                        GBWhats_GetImageStatusActivity.this.finish();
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
        // Replaces the process-wide StrictMode VM policy with one that has no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Two grid columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", 0);
        sharedPreferences.edit();
        // With no stored URI the default is "", so the whole listing is skipped and the grid and
        // no-data text keep their layout visibility.
        String string = sharedPreferences.getString("WhatsApp_Uri", "");
        if (!string.isEmpty()) {
            this.mediaList.clear();
            ArrayList arrayList = new ArrayList();
            this.mediaList = arrayList;
            Uri treeUri = Uri.parse(string);
            DocumentFile treeFile = DocumentFile.fromTreeUri(this, treeUri);
            DocumentFile[] listedFiles = null;
            // Only list the tree when it is an existing, readable and writable directory.
            if (treeFile.exists() && treeFile.isDirectory() && treeFile.canRead() && treeFile.canWrite()) {
                // listFiles returns only the direct children; subfolders are not descended into.
                listedFiles = treeFile.listFiles();
            }
            this.allFiles = listedFiles;
            // Both a rejected tree (null) and an empty folder lead to the no-data state.
            if (listedFiles == null || listedFiles.length == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
                return;
            }
            int i = 0;
            // The loop exits only through the returns in the else branch, once every child has
            // been checked. For example, children "a.jpg", "b.mp4" and ".nomedia" yield one item.
            while (true) {
                if (i < this.allFiles.length) {
                    // The extension is matched on the end of the URI string, so "x.jpg.tmp" is not
                    // listed, and any entry whose URI contains ".nomedia" is skipped.
                    if (!this.allFiles[i].getUri().toString().contains(".nomedia") && (this.allFiles[i].getUri().toString().endsWith(".jpg") || this.allFiles[i].getUri().toString().endsWith(".png") || this.allFiles[i].getUri().toString().endsWith(".gif") || this.allFiles[i].getUri().toString().endsWith(".jpeg"))) {
                        // A resolver is created per matching entry to turn its content URI into a
                        // file-system path.
                        UriPathResolver uriPathResolve = new UriPathResolver(this);
                        String filePath = uriPathResolve.resolve(Uri.parse(this.allFiles[i].getUri().toString()));
                        File file = new File(filePath);
                        // Each item keeps the resolved File, for its name, alongside the original
                        // URI string.
                        this.mediaList.add(new VideoItem(file, file.getName(), (this.allFiles[i].getUri().toString())));
                    }
                    i++;
                } else {
                    List<VideoItem> arrayList2 = this.mediaList;

                    // An adapter is attached only when there are items; otherwise the grid stays
                    // without one and is hidden below.
                    if (!arrayList2.isEmpty()) {
                        ImageAdapter imageAdapter2 = new ImageAdapter(arrayList2);
                        this.imageAdapter = imageAdapter2;
                        this.recyclerView.setAdapter(imageAdapter2);
                        this.imageAdapter.notifyDataSetChanged();
                    }
                    if (this.mediaList.size() == 0) {
                        this.recyclerView.setVisibility(View.GONE);
                        this.noDataText.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.recyclerView.setVisibility(View.VISIBLE);
                    this.noDataText.setVisibility(View.GONE);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar back button, finishes only once the ad callback completes.
        AdManager.getInstance(GBWhats_GetImageStatusActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher,GBWhats_GetImageStatusActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        },AdManager.mainClickCountAd);
    }

    public void onResume() {
        super.onResume();
    }


}
