/*
 * Lists received .mp4 videos from a WhatsApp Video folder on external storage in a two-column grid
 * with a file count. onCreate sets up the ads, views and buttons; onResume rescans the folder and
 * rebuilds the adapter on each return to the foreground. Each scan also adds the byte size of
 * every listed video into totalBytes, which is never reset. The switch button moves to the
 * sent-videos screen and the back action finishes the screen, each only after the AdManager
 * interstitial completes.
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

public class GBWhats_VideoReceivedActivity extends BaseActivity {

    /**
     * Received-videos folder, resolved once when the class loads; the fallback under
     * Android/media/com.whatsapp is tried only if this path does not exist.
     */
    public static final File receivedVideosDir;
    public static final File receivedVideosFallbackDir;
    public VideoAdapter adapter;
    public TextView fileCountText;
    public RecyclerView recyclerView;
    public File mediaDir;
    public TextView noDataText;
    /**
     * Running sum of listed video sizes in bytes; it starts at 0 and onResume adds to it without
     * resetting, so two resumes over the same files of 10 and 20 bytes leave it at 60.
     */
    public long totalBytes = 0L;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        String str = File.separator;
        receivedVideosDir = new File(PathUtils.join(sb, str, "WhatsApp/Media/WhatsApp Video"));
        receivedVideosFallbackDir = new File(Environment.getExternalStorageDirectory() + str + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
    }

    public void onResume() {
        super.onResume();
        File file = receivedVideosDir;
        // Short-circuit: the fallback's exists check runs only when the primary folder is missing,
        // and mediaDir is left unchanged when both are missing.
        if (file.exists() || (file = receivedVideosFallbackDir).exists()) {
            this.mediaDir = file;
        }
        // Neither video folder exists: treat as empty
        File[] listFiles = this.mediaDir != null ? this.mediaDir.listFiles() : null;
        ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // Only paths ending exactly in lowercase .mp4 are listed and counted; a subfolder
                // such as Sent is skipped because its path lacks that suffix.
                if (listFiles[i].getPath().endsWith(".mp4")) {
                    arrayList.add(listFiles[i].getPath());
                    this.totalBytes += listFiles[i].length();
                }
            }
        }
        // An empty list also covers a missing folder; the grid goes GONE (8) and the txtDisplay
        // message VISIBLE (0), and no adapter is set, so an adapter from an earlier resume stays
        // attached but hidden.
        if (arrayList.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.noDataText.setVisibility(0);
            this.fileCountText.setText("0 Files");
            return;
        }
        this.recyclerView.setVisibility(0);
        this.noDataText.setVisibility(8);
        this.fileCountText.setText(arrayList.size() + " Files");
        // A fresh adapter is built on each resume over the new path list, and the string arguments
        // are forwarded as given.
        VideoAdapter videoAdapter = new VideoAdapter(this, arrayList, "2", "Videos");
        this.adapter = videoAdapter;
        this.recyclerView.setAdapter(videoAdapter);
        this.adapter.notifyDataSetChanged();

    }

    /**
     * It does not call super, so the activity closes only when the back interstitial calls
     * onComplete and finish runs.
     */
    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        int i = AdManager.mainClickCountAd;
        adManager.showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            public void onComplete() {
                GBWhats_VideoReceivedActivity.this.finish();
            }
        }, i);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video_received);


        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header),4);

        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_VideoReceivedActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Videos");

        // recyclerView_Image and txtDisplay are this layout's grid and empty-state views; they
        // must be bound here because onResume uses them right after onCreate.
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_Image);
        this.fileCountText = (TextView) findViewById(R.id.file);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.noDataText = (TextView) findViewById(R.id.txtDisplay);
        View backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GBWhats_VideoReceivedActivity.this.onBackPressed();
            }
        });
        // Opens GBWhats_VideoSentActivity without animation and finishes this screen, so the two
        // video screens replace each other instead of stacking.
        findViewById(R.id.utility_profile_sent).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_VideoReceivedActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_VideoReceivedActivity.this, new AdCallback() {
                    public void onComplete() {
                        GBWhats_VideoReceivedActivity.this.startActivity(new Intent(GBWhats_VideoReceivedActivity.this, GBWhats_VideoSentActivity.class));
                        GBWhats_VideoReceivedActivity.this.overridePendingTransition(0, 0);
                        GBWhats_VideoReceivedActivity.this.finish();
                    }
                }, AdManager.mainClickCountAd);
            }
        });
    }
}
