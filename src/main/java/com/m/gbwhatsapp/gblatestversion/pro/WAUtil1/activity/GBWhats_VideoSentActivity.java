/*
 * Lists .mp4 videos from the WhatsApp Video/Sent folder on external storage in a two-column grid
 * and shows a count label. onCreate wires the ad views and buttons and then binds the grid, count
 * and empty-state views. onResume, which Android calls after onCreate, sets a new grid layout,
 * scans the primary folder or else the fallback, and rebuilds the adapter. Sizes of listed files
 * are summed into totalBytes across resumes. The back action and the switch-to-received button
 * both wait for an AdManager interstitial to complete before acting.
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

import app.util.PathUtils;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;

import adapter.VideoAdapter;

import base.BaseActivity;

public class GBWhats_VideoSentActivity extends BaseActivity {

    /**
     * Sent subfolder of the received-videos folder, resolved once at class load;
     * sentVideosFallbackDir is the same path under Android/media/com.whatsapp.
     */
    public static final File sentVideosDir;
    public static final File sentVideosFallbackDir;
    public VideoAdapter adapter;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    /**
     * Holds the txtDisplay view, which is made visible only when the list is empty.
     */
    public TextView totalBytesText;
    /**
     * Sum in bytes of every listed file's length; onResume does not reset it, so each resume adds
     * the folder's total again.
     */
    public long totalBytes = 0L;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        String str = File.separator;
        sentVideosDir = new File(PathUtils.join(sb, str, "WhatsApp/Media/WhatsApp Video/Sent"));
        sentVideosFallbackDir = new File(Environment.getExternalStorageDirectory() + str + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent");
    }

    public void onResume() {
        super.onResume();
        // A new two-column GridLayoutManager is set on every resume and replaces the previous one.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList arrayList = new ArrayList();
        File file = sentVideosDir;
        // No mediaDir field is kept here: the fallback is scanned only when the primary folder
        // does not exist, and when both are missing the list stays empty.
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the path is not a readable directory, and that case is
            // handled like an empty folder.
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    // Case-sensitive suffix test, so a.mp4 is listed and b.MP4 is not.
                    if (listFiles[i].getPath().endsWith(".mp4")) {
                        arrayList.add(listFiles[i].getPath());
                        this.totalBytes += listFiles[i].length();
                    }
                }
            }
        } else {
            File file2 = sentVideosFallbackDir;
            if (file2.exists()) {
                File[] listFiles2 = file2.listFiles();
                if (listFiles2 != null) {
                    for (int i = 0; i < listFiles2.length; i++) {
                        // This branch uses the same filter and size summing as the primary one.
                        if (listFiles2[i].getPath().endsWith(".mp4")) {
                            arrayList.add(listFiles2[i].getPath());
                            this.totalBytes += listFiles2[i].length();
                        }
                    }
                }
            }
        }
        // Empty result: visibility 8 (GONE) hides the grid and 0 (VISIBLE) shows the txtDisplay
        // message; no adapter is set, so an adapter from an earlier resume stays attached.
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.totalBytesText.setVisibility(0);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(0);
        this.totalBytesText.setVisibility(8);
        this.fileCountText.setText(arrayList.size() + " Files");
        // The adapter is built on each resume from the new list; four matches, for example, show
        // "4 Files" and a four-item grid.
        VideoAdapter videoAdapter = new VideoAdapter(this, arrayList, "2", "Videos");
        this.adapter = videoAdapter;
        this.recyclerView.setAdapter(videoAdapter);
        this.adapter.notifyDataSetChanged();

    }

    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        int i = AdManager.mainClickCountAd;
        adManager.showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            public void onComplete() {
                GBWhats_VideoSentActivity.this.finish();
            }
        }, i);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video_sent);


        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header),4);

        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_VideoSentActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Videos");
        View backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GBWhats_VideoSentActivity.this.onBackPressed();
            }
        });
        // Opens GBWhats_VideoReceivedActivity without a transition and finishes this screen once
        // the interstitial completes.
        findViewById(R.id.utility_profile_received).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_VideoSentActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_VideoSentActivity.this, new AdCallback() {
                    public void onComplete() {
                        GBWhats_VideoSentActivity.this.startActivity(new Intent(GBWhats_VideoSentActivity.this, GBWhats_VideoReceivedActivity.class));
                        GBWhats_VideoSentActivity.this.overridePendingTransition(0, 0);
                        GBWhats_VideoSentActivity.this.finish();
                    }
                }, AdManager.mainClickCountAd);
            }
        });
        // These views are bound last, after the listeners; this works because onResume, their
        // first user, runs only after onCreate returns.
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Image);
        this.fileCountText = (TextView) findViewById(R.id.file);
        this.totalBytesText = (TextView) findViewById(R.id.txtDisplay);
    }
}
