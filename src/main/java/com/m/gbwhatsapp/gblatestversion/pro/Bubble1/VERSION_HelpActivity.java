/*
 * Help screen opened from the bubble chat screen's info icon. It shows a small native ad and an
 * animated header and sets up the back arrow. Both the arrow and the system back key show a back
 * interstitial, and the activity finishes only in that callback's onComplete.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Bubble1;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;

public class VERSION_HelpActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so finishing depends on AdManager calling onComplete.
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
        setContentView(R.layout.version_activity_help);
        GBWhats_MyApplication.logScreenView(this, "VERSION_HelpActivity");
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(this);
        // showAnimHeader is called statically and fills rl_anim_header. The category captions
        // screen passes the same value, 4.
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
