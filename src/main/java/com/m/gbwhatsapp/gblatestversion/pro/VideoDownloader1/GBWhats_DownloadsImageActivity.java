/*
 * Lists the downloaded image files in a two-column grid and opens a popup menu for whichever file
 * is tapped. Because onResume calls loadFiles, the listing is rebuilt from AppConfig.imagesDir
 * every time the screen comes to the foreground. The files field is shared between loadFiles and
 * the tap handler, which maps a grid position back to its File. Leaving the screen and switching
 * to the video list both go through AdManager, and the next step happens only when that ad's
 * onComplete callback fires.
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
import listeners.ImageFileMenuListener;
import config.AppConfig;
import base.BaseActivity;

public class GBWhats_DownloadsImageActivity extends BaseActivity {

    /**
     * Replaced on each loadFiles call; the tap handler reads this field at tap time, so positions
     * refer to the most recent listing.
     */
    public ArrayList files;
    public RecyclerView downloadsList;

    /**
     * Shows either the grid or the empty-state text, never both. If the images folder does not
     * exist, neither view's visibility is touched and no adapter is set, so the layout's own
     * defaults stay on screen.
     */
    public void loadFiles() {
        this.downloadsList = findViewById(R.id.downloadsCompletedList);
        File imageDir = new File(AppConfig.imagesDir);
        if (imageDir.exists()) {
            // A folder that cannot be listed counts as empty.
            File[] listed = imageDir.listFiles();
            // Arrays.asList gives a fixed-size view, so it is copied into a resizable ArrayList;
            // listFiles promises no order, so the grid follows whatever order the file system
            // returns.
            this.files = new ArrayList<>(Arrays.asList(listed == null ? new File[0] : listed));

            if (this.files.isEmpty()) {
                this.downloadsList.setVisibility(View.GONE);
                findViewById(R.id.text_view).setVisibility(View.VISIBLE);
            } else {

                ((TextView) findViewById(R.id.text_view)).setVisibility(View.GONE);
                this.downloadsList.setVisibility(View.VISIBLE);

                // A new adapter is built on every load and replaces the previous one, so nothing
                // from an earlier listing is kept.
                FileAdapter fa = new FileAdapter(files, this, "image", new FileAdapter.ItemClickListener() {


                    @Override
                    public void onItemClick(View v, int pos) {
                        // For example, with three files listed, a tap at position 2 picks the
                        // third File from the current listing.
                        File f = (File) files.get(pos);
                        PopupMenu popup = new PopupMenu(getApplicationContext(), v);
                        popup.getMenuInflater().inflate(R.menu.download_menu, popup.getMenu());
                        // The listener is given the activity and the single tapped File, so any
                        // menu action applies to that file only.
                        popup.setOnMenuItemClickListener(new ImageFileMenuListener(GBWhats_DownloadsImageActivity.this, f));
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
     * super.onBackPressed is never called, so the default back behaviour is fully replaced by the
     * ad-gated exit.
     */
    @Override
    public void onBackPressed() {
        // finish runs only from onComplete, so leaving this screen waits for the interstitial
        // callback.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_DownloadsImageActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.gbwhats_activity_downloads_image);
        AdManager.getInstance(GBWhats_DownloadsImageActivity.this);
        AdManager.showAnimHeader(GBWhats_DownloadsImageActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(GBWhats_DownloadsImageActivity.this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(GBWhats_DownloadsImageActivity.this, "GBWhats_DownloadsImageActivity");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Downloads");
        // The toolbar back icon uses the same ad-gated path as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView tvLeft = (ImageView) findViewById(R.id.tvLeft);
        ImageView tvRight = (ImageView) findViewById(R.id.tvRight);
        // After the interstitial completes, this opens the video list with no transition and
        // finishes this screen, so the two lists replace each other instead of stacking up.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_DownloadsImageActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_DownloadsImageActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(GBWhats_DownloadsImageActivity.this, GBWhats_DownloadsVideoActivity.class));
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
        // This menu id goes through the ad-gated back path, and super is still called afterwards.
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
        // Reloading here rather than in onCreate means changes made to the folder while the user
        // was away appear on return.
        loadFiles();
    }
}
