/*
 * Ad callback that opens the captions-by-files screen once onComplete runs, using the activity
 * held by the given menu handler.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Caption;

import android.content.Intent;

import app.adpopup.AdCallback;

public class CaptionsByFilesLauncher implements AdCallback {
    public final GBWhats_CaptionActivity.CaptionMenuHandler handler;

    public CaptionsByFilesLauncher(GBWhats_CaptionActivity.CaptionMenuHandler captionMenuHandler) {
        this.handler = captionMenuHandler;
    }

    @Override
    public void onComplete() {
        // The Intent is built with the application context, but startActivity is called on the
        // handler's activity.
        this.handler.activity.startActivity(new Intent(this.handler.activity.getApplicationContext(), GBWhats_CaptionsByFilesActivity.class));
    }
}
