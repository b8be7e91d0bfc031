/*
 * A launcher entry that chooses between starting the overlay service and opening the permission
 * screen. It finishes at once in either case.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Bubble1.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import app.motion.OverlayController;

/**
 * Starts the floating bubble service and closes at once. Without overlay permission it asks for
 * it on the system settings page instead.
 */
public class VERSION_FloatingStylishOpenShortCutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before API 23 overlay permission comes with the install, so canDrawOverlays is only
        // consulted from API 23 on.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this)) {
            startService(new Intent(this, OverlayController.class));
        } else {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
        // finish runs on both branches, so this activity never stays on screen.
        finish();
    }
}
