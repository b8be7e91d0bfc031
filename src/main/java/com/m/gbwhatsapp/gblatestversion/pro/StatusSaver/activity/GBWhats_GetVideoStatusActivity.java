/*
 * Shows a two-column grid of the .mp4 entries found in a document tree whose URI was stored
 * earlier under "WhatsApp_Uri" in the "USER PREFS" preferences, and offers tabs for images and
 * saved items. All the loading happens once in onCreate. It reads the stored tree URI, lists the
 * tree's children and keeps those that pass the name filter. Each kept entry becomes a VideoItem,
 * with a file path from UriPathResolver, and the list goes to VideoAdapter. Tab taps and back
 * presses each go through an AdManager interstitial and act only in its onComplete callback, and a
 * tab switch finishes this screen so tabs replace one another.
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

import status.gallery.VideoAdapter;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;
import model.VideoItem;
import util.UriPathResolver;
import base.BaseActivity;

public class GBWhats_GetVideoStatusActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public TextView noDataText;
    /**
     * Children of the stored tree from the last listing; stays null when the tree is missing or
     * lacks read or write access.
     */
    public DocumentFile[] files;
    public ImageView imagesTab;
    public ImageView savedTab;
    /**
     * Replaced with a fresh list before filling, and the adapter is built on this same list
     * instance.
     */
    public List<VideoItem> videoList = new ArrayList();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_videoget);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_GetVideoStatusActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this,(RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container),findViewById(R.id.native_space_img));
        recyclerView = findViewById(R.id.recyclerViewVideo);
        noDataText = findViewById(R.id.nodatafound);
        imagesTab = findViewById(R.id.images);
        ImageView videosTab = findViewById(R.id.videos);
        savedTab = findViewById(R.id.saved);

        ((TextView) findViewById(R.id.toolbartitle)).setText("Story Saver");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imagesTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Navigation waits for the interstitial's callback; the target opens with no
                // transition animation and this activity finishes, so back does not return to the
                // video tab.
                AdManager.getInstance(GBWhats_GetVideoStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetVideoStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(GBWhats_GetVideoStatusActivity.this, GBWhats_GetImageStatusActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                    }
                }, AdManager.mainClickCountAd);



            }
        });

        savedTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdManager.getInstance(GBWhats_GetVideoStatusActivity.this).showInterstitialAd(R.mipmap.ic_launcher,GBWhats_GetVideoStatusActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(GBWhats_GetVideoStatusActivity.this, GBWhats_GetSavedStatusActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                    }
                }, AdManager.mainClickCountAd);



            }
        });
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An empty VmPolicy builder enables no VM checks, so this replaces any process-wide VM
        // policy with one that detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Mode 0 is private access; a missing key yields the empty default, which skips all
        // listing below.
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", 0);
        sharedPreferences.edit();
        String WhatsApp_path = sharedPreferences.getString("WhatsApp_Uri", "");
        // With no stored URI, neither the grid nor the no-data text changes visibility here, so
        // the layout's own defaults stay in effect.
        if (!WhatsApp_path.isEmpty()) {
            this.videoList.clear();
            this.videoList = new ArrayList();
            Uri treeUri = Uri.parse(WhatsApp_path);
            // listedFiles stays null unless the tree passes every check below, and a null result
            // lands in the no-data branch.
            DocumentFile[] listedFiles = null;
            DocumentFile treeFile = DocumentFile.fromTreeUri(this, treeUri);
            // only list the tree when it is a directory
            if (treeFile.exists() && treeFile.isDirectory() && treeFile.canRead() && treeFile.canWrite()) {
                listedFiles = treeFile.listFiles();
            }
            this.files = listedFiles;

            // Covers both an unreadable tree and an empty folder, returning before any adapter is
            // attached.
            if (this.files == null || this.files.length == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
                return;
            }
            for (int i = 0; i < this.files.length; i++) {
                // Both tests look for substrings anywhere in the whole URI string, and case
                // matters, so an entry ending in ".MP4" is skipped.
                if (!this.files[i].getUri().toString().contains(".nomedia") && this.files[i].getUri().toString().endsWith(".mp4")) {
                    // The path comes from the resolver, but the VideoItem also keeps the original
                    // document URI string, so either form is available to the adapter.
                    String filePath = new UriPathResolver(this).resolve(Uri.parse(this.files[i].getUri().toString()));
                    File file = new File(filePath);
                    String fileName = file.getName();
                    this.videoList.add(new VideoItem(file, fileName, this.files[i].getUri().toString()));
                }
            }

            // Reached when the folder has entries but none pass the filter, for example only
            // "a.jpg" and ".nomedia".
            if (videoList.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.noDataText.setVisibility(View.VISIBLE);
                return;
            }
            this.recyclerView.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
            this.adapter = new VideoAdapter(this.videoList);
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish right away; finish runs only once the back interstitial reports
        // completion.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

}
