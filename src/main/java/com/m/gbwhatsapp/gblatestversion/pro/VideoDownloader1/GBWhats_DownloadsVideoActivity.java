/*
 * Lists the downloaded video files in a two-column grid and opens a popup menu for whichever file
 * is tapped. onResume calls loadFiles, so the listing is rebuilt from AppConfig.videosDir every
 * time the screen comes to the foreground. The files field links loadFiles and the tap handler,
 * which maps a grid position back to its File. Going back and switching to the image list both
 * wait for an AdManager callback before the screen finishes or moves on.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import adapters.FileAdapter;
import listeners.VideoFileMenuListener;
import config.AppConfig;
import base.BaseActivity;

public class GBWhats_DownloadsVideoActivity extends BaseActivity {

    /**
     * Replaced on each loadFiles call; the tap handler reads it at tap time, so positions refer to
     * the latest listing.
     */
    public ArrayList files;
    public RecyclerView downloadsList;
    /**
     * Kept as a field so the left-arrow listener set up in onCreate stays attached to the view
     * that is in the layout.
     */
    public ImageView leftButton;

    /**
     * If the videos folder does not exist, neither view's visibility is changed and no adapter is
     * set, so the layout defaults stay as they are.
     */
    public void loadFiles() {
        this.downloadsList = findViewById(R.id.downloadsCompletedList);
        File videoDir = new File(AppConfig.videosDir);
        if (videoDir.exists()) {
            // A folder that cannot be listed counts as empty.
            File[] listed = videoDir.listFiles();
            // Copying into an ArrayList makes the list resizable; the grid order is whatever order
            // listFiles returns.
            this.files = new ArrayList<>(Arrays.asList(listed == null ? new File[0] : listed));

            if (this.files.isEmpty()) {
                this.downloadsList.setVisibility(View.GONE);
                findViewById(R.id.text_view).setVisibility(View.VISIBLE);

            } else {

                this.downloadsList.setVisibility(View.VISIBLE);
                findViewById(R.id.text_view).setVisibility(View.GONE);

                // A new adapter replaces the previous one on each load.
                FileAdapter fa = new FileAdapter(files, this, "video", new FileAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        // For example, with four videos listed, a tap at position 0 picks the
                        // first File from the current listing.
                        File f = (File) files.get(pos);
                        PopupMenu popup = new PopupMenu(getApplicationContext(), v);
                        popup.getMenuInflater().inflate(R.menu.download_menu, popup.getMenu());
                        // The video menu listener gets the activity and the tapped File, so menu
                        // actions apply to that file alone.
                        popup.setOnMenuItemClickListener(new VideoFileMenuListener(GBWhats_DownloadsVideoActivity.this, f));
                        popup.show();
                    }
                });
                this.downloadsList.setAdapter(fa);

                this.downloadsList.setLayoutManager(new GridLayoutManager(this, 2));

                this.downloadsList.setHasFixedSize(true);
            }
        }
    }

    /**
     * finish runs only from onComplete, so the screen stays open until the ad callback arrives.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_DownloadsVideoActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                },
                AdManager.mainClickCountAd);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a different layout from the image list, but loadFiles expects it to contain the
        // same list and text views.
        setContentView((int) R.layout.gbwhats_activity_downloads);
        AdManager.getInstance(GBWhats_DownloadsVideoActivity.this);
        AdManager.showAnimHeader(GBWhats_DownloadsVideoActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(GBWhats_DownloadsVideoActivity.this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(GBWhats_DownloadsVideoActivity.this, "GBWhats_DownloadsVideoActivity");

        ((TextView) findViewById(R.id.toolbartitle)).setText("Downloads");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        leftButton = (ImageView) findViewById(R.id.tvLeft);
        ImageView tvRight = (ImageView) findViewById(R.id.tvRight);
        // The left arrow opens the image list after the interstitial, with no transition, and
        // finishes this screen.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_DownloadsVideoActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_DownloadsVideoActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(GBWhats_DownloadsVideoActivity.this, GBWhats_DownloadsImageActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }, AdManager.mainClickCountAd);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This menu id takes the ad-gated back path; super still runs afterwards.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made to the videos folder while the user was
        // away.
        loadFiles();
    }
}
