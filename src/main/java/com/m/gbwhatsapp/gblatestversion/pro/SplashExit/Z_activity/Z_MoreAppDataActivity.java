/*
 * Sets up a screen with a toolbar titled "Apps", a small native ad and a vertical three-column
 * grid for an app list. The back arrow and the system back key both end in finish(). A
 * connectivity receiver is registered in onResume and unregistered in onPause, so it only runs
 * while the screen is in the foreground.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.exit.SplashBroadcastReceiver;

import app.adpopup.AdManager;

import base.BaseActivity;

public class Z_MoreAppDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView appGrid;
    public TextView noDataView;
    public SplashBroadcastReceiver networkReceiver;

    @Override
    public void onBackPressed() {
        // Closes the screen and returns to the activity that started it, which is the skip-splash
        // screen when opened from its more-apps button.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_moreappdata);
        GBWhats_MyApplication.logScreenView(this, "Z_MoreAppDataActivity");

        TextView textView = findViewById(R.id.toolbartitle);
        textView.setText("Apps");
        textView.setSelected(true);
        noDataView = findViewById(R.id.tv_nodata);

        // The ad is drawn into the native container view, and the spacer image view is passed
        // alongside it.
        AdManager.getInstance(Z_MoreAppDataActivity.this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appGrid = findViewById(R.id.rvApplist);

        // Three spans with vertical orientation and no reverse layout: items fill rows left to
        // right, three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        appGrid.setLayoutManager(mLayoutManager);
        // This tells RecyclerView that adapter changes do not resize the grid itself.
        appGrid.setHasFixedSize(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; Android calls onPause only after onResume, so
        // the receiver is registered at this point.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is built on every resume, so each visible period gets its own instance.
        networkReceiver = new SplashBroadcastReceiver(Z_MoreAppDataActivity.this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }}
