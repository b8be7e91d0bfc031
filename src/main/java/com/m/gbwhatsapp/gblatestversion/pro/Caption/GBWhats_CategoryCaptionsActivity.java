/*
 * Lists the captions of the category chosen on the caption screen, with an animated header, two
 * native ads and a back path that goes through an interstitial. The title and the list both read
 * static fields of GBWhats_CaptionActivity, so selectedCategory and selectedCaptions must be set
 * before this activity starts. selectedCategory is used as an index into CaptionCategories.titles.
 * The list's scroll position is kept in listState across onPause and onResume.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Caption;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;
import data.CaptionCategories;
import adapters.CaptionListAdapter;

public class GBWhats_CategoryCaptionsActivity extends BaseActivity {
    public ListView listView;
    /**
     * Saved scroll state from the last onPause. It is null until the first pause, so the first
     * onResume skips the restore.
     */
    public Parcelable listState;

    @Override
    public void onBackPressed() {
        // The screen closes only through finish() in onComplete, and super.onBackPressed is not
        // called.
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
        setContentView(R.layout.gbwhats_activity_category_captions);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_CategoryCaptionsActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showNativeBigAd((ViewGroup) findViewById(R.id.native_container1), (ImageView) findViewById(R.id.native_space_img1));
        ((TextView) findViewById(R.id.toolbartitle)).setText(CaptionCategories.titles[GBWhats_CaptionActivity.selectedCategory]);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // listView is assigned here so that onPause and onResume, which run after onCreate, can
        // use it.
        listView = (ListView) findViewById(R.id.listViewFacts);
        listView.setAdapter(new CaptionListAdapter(this, GBWhats_CaptionActivity.selectedCaptions));
    }

    @Override
    public void onPause() {
        // Saves the scroll position before super.onPause, so that coming back from another screen
        // restores the list where the user left it.
        this.listState = listView.onSaveInstanceState();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Parcelable parcelable = this.listState;
        // Null on the first start, when no pause has happened yet.
        if (parcelable != null) {
            listView.onRestoreInstanceState(parcelable);
        }
    }
}
