/*
 * When the screen is created, it reads the raw caption resource line by line, skips blank lines,
 * and gives the trimmed lines to CaptionListAdapter as an array. Back passes through the
 * interstitial before the activity finishes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Caption;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;
import adapters.CaptionListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Lists the captions of the app's caption file (res/raw/ts_captions.txt), one per line. */
public class GBWhats_CaptionsByFilesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_category_captions);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_CaptionsByFilesActivity");
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showNativeBigAd(findViewById(R.id.native_container1), findViewById(R.id.native_space_img1));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Captions from file");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The list is filled as the file is read, so if reading stops on an error, the lines read
        // so far are still shown.
        ArrayList<String> captions = new ArrayList<>();
        // try-with-resources closes the reader, and with it the resource stream, even when
        // readLine throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.ts_captions), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line is trimmed before the empty check and again when it is stored. So "
                // hi " is stored as "hi", and a line of only spaces is skipped.
                if (!line.trim().isEmpty()) captions.add(line.trim());
            }
        } catch (IOException e) {
            // A raw resource of the app itself: nothing to show if it cannot be read.
        }
        ((ListView) findViewById(R.id.listViewFacts)).setAdapter(new CaptionListAdapter(this, captions.toArray(new String[0])));
    }

    @Override
    public void onBackPressed() {
        // finish runs only from the ad's onComplete callback, so the screen stays until the ad
        // flow calls back.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
