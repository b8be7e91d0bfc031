/*
 * Lists .mp4 files from a WhatsApp statuses folder on external storage and shows them in a
 * two-column grid with a file count. onCreate inflates the layout, starts the ad views, binds the
 * views into fields and wires the back and switch buttons. onResume runs after onCreate and again
 * on each return to the foreground; each time it rescans the folder and rebuilds the adapter.
 * Leaving the screen by back or by the switch button goes through an AdManager interstitial first,
 * and the activity finishes only in that ad's completion callback.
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

public class GBWhats_VideoActivity extends BaseActivity {

    /**
     * Primary statuses folder, resolved once when the class loads; statusesFallbackDir is the same
     * folder under Android/media/com.whatsapp and is used only when this one does not exist.
     */
    public static final File statusesDir;
    public static final File statusesFallbackDir;
    public VideoAdapter adapter;
    public TextView fileCountText;
    public File mediaDir;
    public TextView noDataText;
    public RecyclerView recyclerView;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        String str = File.separator;
        statusesDir = new File(PathUtils.join(sb, str, "WhatsApp/Media/.Statuses"));
        statusesFallbackDir = new File(Environment.getExternalStorageDirectory() + str + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    public void onResume() {
        super.onResume();
        File file = statusesDir;
        // The assignment inside the condition picks the primary folder if it exists, else the
        // fallback if that exists; when neither does, mediaDir keeps whatever it held, which is
        // null before the first successful scan.
        if (file.exists() || (file = statusesFallbackDir).exists()) {
            this.mediaDir = file;
        }
        // Neither status folder exists: treat as empty
        File[] listFiles = this.mediaDir != null ? this.mediaDir.listFiles() : null;
        ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // The suffix test is case-sensitive on the full path, so a file ending in .MP4 or
                // .3gp is skipped, and subfolders are left out too.
                if (listFiles[i].getPath().endsWith(".mp4")) {
                    arrayList.add(listFiles[i].getPath());
                    listFiles[i].length();
                }
            }
        }
        if (arrayList.size() != 0) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the grid and the empty-state
            // text are shown one at a time; three matches give the grid plus the label "3 Files".
            this.recyclerView.setVisibility(0);
            this.noDataText.setVisibility(8);
            this.fileCountText.setText(arrayList.size() + " Files");
            // A new adapter is built on every resume from the fresh list, so the grid shows files
            // added or deleted while the screen was away; the two string arguments are passed
            // through as given.
            VideoAdapter videoAdapter = new VideoAdapter(this, arrayList, "3", "Status");
            this.adapter = videoAdapter;
            this.recyclerView.setAdapter(videoAdapter);
            this.adapter.notifyDataSetChanged();
            return;
        }
        // The empty result also covers a missing or unreadable folder, where listFiles returned
        // null.
        this.fileCountText.setText("0 Files");
        this.recyclerView.setVisibility(8);
        this.noDataText.setVisibility(0);
    }

    /**
     * finish runs only inside onComplete, so the screen stays open until the ad manager reports
     * the ad closed.
     */
    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        int i = AdManager.mainClickCountAd;
        adManager.showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            public void onComplete() {
                GBWhats_VideoActivity.this.finish();
            }
        }, i);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_video);


        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header),4);

        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_VideoActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Status");
        this.noDataText = (TextView) findViewById(R.id.no_data_found);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        this.fileCountText = (TextView) findViewById(R.id.file);
        // Two columns; onResume needs recyclerView, noDataText and fileCountText set here, since
        // it first runs after onCreate returns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        View backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sends the toolbar back arrow through the same ad-gated path as the system back
                // key.
                GBWhats_VideoActivity.this.onBackPressed();
            }
        });
        // The switch button opens GBWhats_ImgActivity with no transition animation and finishes
        // this screen, so going back from there does not return here; nothing happens until the
        // interstitial reports completion.
        findViewById(R.id.utility_saver_image).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_VideoActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_VideoActivity.this, new AdCallback() {
                    public void onComplete() {
                        GBWhats_VideoActivity.this.startActivity(new Intent(GBWhats_VideoActivity.this, GBWhats_ImgActivity.class));
                        GBWhats_VideoActivity.this.overridePendingTransition(0, 0);
                        GBWhats_VideoActivity.this.finish();
                    }
                }, AdManager.mainClickCountAd);
            }
        });
    }
}
