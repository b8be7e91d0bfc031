/*
 * Shows the caption category titles in a list. One CaptionMenuHandler takes both the list taps and
 * the file button. A tap first records the pick in static fields and then starts the interstitial,
 * whose callback opens the next screen. Back also goes through an interstitial and finishes only
 * when that completes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Caption;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;
import data.CaptionCategories;

/**
 * The caption menu: the caption categories, and a button for the captions kept in a file. A pick
 * opens the matching captions screen behind the interstitial.
 */
public class GBWhats_CaptionActivity extends BaseActivity {
    /**
     * These are static so the screen opened next can read the pick. They are written before the ad
     * starts, so they are already set when the ad's callback runs.
     */
    public static int selectedCategory;
    public static String[] selectedCaptions;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_caption);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_CaptionActivity");
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Captions");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        CaptionMenuHandler handler = new CaptionMenuHandler(this);
        ListView list = findViewById(R.id.caption_menu_list);
        // List position i shows title i, and onItemClick uses the same i to index
        // CaptionCategories.captions. Titles and captions must therefore keep the same order and
        // length.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.ts_row_caption, CaptionCategories.titles));
        list.setOnItemClickListener(handler);
        findViewById(R.id.btn_caption_files).setOnClickListener(handler);
    }

    @Override
    public void onBackPressed() {
        // finish runs only from onComplete, so the screen stays open until the ad flow calls back.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    public static class CaptionMenuHandler implements AdapterView.OnItemClickListener, View.OnClickListener {
        /**
         * This activity is handed to every ad call the handler makes.
         */
        public Activity activity;

        public CaptionMenuHandler(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedCategory = position;
            // The tapped row's position picks the caption array; for example, the third row stores
            // captions[2].
            selectedCaptions = CaptionCategories.captions[position];
            AdManager.getInstance(activity).showInterstitialAd(R.mipmap.ic_launcher, activity, new CategoryCaptionsLauncher(this), AdManager.mainClickCountAd);
        }

        @Override
        public void onClick(View view) {
            // The file button stores nothing, because the captions screen it leads to reads its
            // own resource.
            AdManager.getInstance(activity).showInterstitialAd(R.mipmap.ic_launcher, activity, new CaptionsByFilesLauncher(this), AdManager.mainClickCountAd);
        }
    }
}
