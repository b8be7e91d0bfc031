/*
 * Screen for the bubble chat feature. It shows two native ads and sets the toolbar title, and it
 * handles taps on the back arrow, the info icon and the floating button. Both the back arrow and
 * the system back key go through onBackPressed. That method shows a back interstitial and calls
 * finish() only inside the callback's onComplete, so closing depends on AdManager calling that
 * callback. The info icon also runs an interstitial first and opens the help screen from
 * onComplete. The floating button either asks for overlay permission in system settings or opens
 * the stylish shortcut screen.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Bubble1;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import util.StringUtils;
import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.floating.stylish.VERSION_FloatingStylishOpenShortCutActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;

public class VERSION_BubbleFraActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the system back key does not close the screen by
        // itself. mainClickCountAd is passed here and in the info tap, so both taps use the same
        // counter value.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.version_fragment_bubble);
        GBWhats_MyApplication.logScreenView(this, "VERSION_BubbleFraActivity");
        // Each ad call pairs a container with its own placeholder image: the medium ad goes to
        // native_container and the big ad to native_container1.
        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showNativeBigAd((ViewGroup) findViewById(R.id.native_container1), (ImageView) findViewById(R.id.native_space_img1));
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow reuses the same show-ad-then-finish path as the system back
                // key.
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Bubble Chat");
        ((ImageView) findViewById(R.id.info)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(VERSION_BubbleFraActivity.this).showInterstitialAd(R.mipmap.ic_launcher, VERSION_BubbleFraActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // The help screen is started only from the ad callback, after the
                        // interstitial step.
                        startActivity(new Intent(VERSION_BubbleFraActivity.this, VERSION_HelpActivity.class));
                    }
                }, AdManager.mainClickCountAd);
            }
        });
        ((AppCompatButton) findViewById(R.id.floatingbutton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without overlay permission, this tap only sends the user to the system settings
                // page. The shortcut screen is not started, so the user has to tap again after
                // granting. Below API 23 there is no such permission and no such check.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(VERSION_BubbleFraActivity.this)) {
                    VERSION_BubbleFraActivity activity = VERSION_BubbleFraActivity.this;
                    if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
                        // Opens the system overlay permission page with request code 1234. This
                        // class does not override onActivityResult.
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        // The data URI is "package:" followed by this app's package name, so
                        // settings opens this app's own overlay toggle.
                        intent.setData(Uri.parse(StringUtils.newBuilder("package:").append(activity.getPackageName()).toString()));
                        activity.startActivityForResult(intent, 1234);
                    }
                } else {
                    // Reached when the API level is below 23 or when overlay permission is already
                    // granted.
                    startActivity(new Intent(VERSION_BubbleFraActivity.this, VERSION_FloatingStylishOpenShortCutActivity.class));
                }
            }
        });
    }
}
