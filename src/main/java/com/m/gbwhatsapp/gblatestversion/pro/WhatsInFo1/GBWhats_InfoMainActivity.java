/*
 * Reads each messenger package's PackageManager record once, in onCreate, and writes a three-line
 * summary into one TextView per package, or "Not installed" when the package is not found. Nothing
 * refreshes later, so an install or update made while the screen is open shows only after the
 * screen is reopened.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WhatsInFo1;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * Shows what is installed of the messenger and its business edition: version, install and update
 * dates.
 */
public class GBWhats_InfoMainActivity extends BaseActivity {

    /**
     * Flags 0 asks only for the basic record. The two times are millisecond timestamps, formatted
     * as day, short month name and four-digit year. A package that was never updated shows the
     * same date twice.
     */
    public String describe(String packageName) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
            return "Version: " + info.versionName
                    + "\nInstalled: " + DateFormat.format("dd MMM yyyy", info.firstInstallTime)
                    + "\nUpdated: " + DateFormat.format("dd MMM yyyy", info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package lands here. The screen then shows this text in place of the
            // three lines.
            return "Not installed";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_info_main);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_InfoMainActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Messenger Info");
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.tv_wa_info)).setText(describe("com.whatsapp"));
        ((TextView) findViewById(R.id.tv_wb_info)).setText(describe("com.whatsapp.w4b"));
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
