/*
 * Acts as the downloader's hub. It makes sure the download folders exist, wires three buttons to
 * the downloads list, an in-app browser and the help screen, and shows a grid of site shortcuts.
 * The folders are created straight away when write access is already available, or later, when the
 * permission callback for request code 950 reports a grant. Each button and the back key show an
 * AdManager interstitial and navigate only in its onComplete callback; the search button also
 * checks for a network connection first.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.io.File;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import adapters.SocialSitesAdapter;
import config.AppConfig;
import model.SocialSite;
import base.BaseActivity;

public class GBWhats_GBWebMainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_gb_web_main);
        // Below API 23, storage permission is granted at install time, so the folders are created
        // at once; on newer versions the runtime check decides between creating them now and
        // asking first.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(GBWhats_GBWebMainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            createDownloadDirs();
        } else {
            // The rationale check only writes a log line; the permission is requested either way.
            if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.d("Permission Allowed", "true");
            }
            // 950 must match the code tested in onRequestPermissionsResult, otherwise a grant
            // never leads to the folders being created.
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 950);
        }
        AdManager.getInstance(GBWhats_GBWebMainActivity.this);
        AdManager.showAnimHeader(GBWhats_GBWebMainActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(GBWhats_GBWebMainActivity.this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(GBWhats_GBWebMainActivity.this, "GBWhats_GBWebMainActivity");

        ((TextView) findViewById(R.id.toolbartitle)).setText("Video Downloader");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.how_to_download)).setSelected(true);
        ((TextView) findViewById(R.id.download)).setSelected(true);
        ImageView searchanimation = (ImageView) findViewById(R.id.search_anim);
        ImageView downloadanimation = (ImageView) findViewById(R.id.download_anim);
        ImageView howToUseanimation = (ImageView) findViewById(R.id.howtouse_anim);
        // One Animation instance drives all three icons, so they bounce in step.
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_interpolator);
        searchanimation.startAnimation(bounce);
        downloadanimation.startAnimation(bounce);
        howToUseanimation.startAnimation(bounce);
        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AdManager.getInstance(GBWhats_GBWebMainActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_GBWebMainActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // The outer Intent copies the inner one, so the target activity is the
                        // same as if a single Intent were used.
                        Intent intent = new Intent(new Intent(GBWhats_GBWebMainActivity.this, GBWhats_DownloadsVideoActivity.class));
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(335544320);
                        startActivity(intent);
                    }
                }, AdManager.mainClickCountAd);
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no active network; the null test
                // comes first, so isConnected is only called on a real object.
                boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
                if (isConnected) {
                    AdManager.getInstance(GBWhats_GBWebMainActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_GBWebMainActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            Intent intent = new Intent(GBWhats_GBWebMainActivity.this, GBWhats_WebMainActivity.class);
                            // Passes the start address to the browser screen under the key "link".
                            intent.putExtra("link", "https://www.google.com/");
                            startActivity(intent);
                        }
                    }, AdManager.mainClickCountAd);
                } else {
                    Toast.makeText(GBWhats_GBWebMainActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.btn_howtouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(GBWhats_GBWebMainActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_GBWebMainActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_GBWebMainActivity.this, GBWhats_WelcomeActivity.class);
                        // Uses the same flag pair as the download button, so an existing help
                        // screen is reused rather than stacked.
                        intent.addFlags(335544320);
                        startActivity(intent);
                        // This transition applies to the activity started just above.
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                }, AdManager.mainClickCountAd);
            }
        });
        // Twenty entries, each holding a label, a start address and an icon; the array order
        // becomes the grid order, two per row.
        SocialSite[] data = {new SocialSite("Facebook", "https://facebook.com/", R.drawable.facebook),
                new SocialSite("Instagram", "https://instagram.com/", R.drawable.instagram),
                new SocialSite("Twitter", "https://twitter.com/", R.drawable.twitter),
                new SocialSite("Linkedin", "https://www.linkedin.com/", R.drawable.linkedin),
                new SocialSite("IMDB", "https://www.imdb.com/", R.drawable.imdb),
                new SocialSite("Sharechat", "https://www.sharechat.com/", R.drawable.sharechat),
                new SocialSite("Tumblr", "https://www.tumblr.com/", R.drawable.tumblr),
                new SocialSite("Twitch", "https://www.twitch.tv/", R.drawable.twitch),
                new SocialSite("Bitchute", "https://www.bitchute.com/", R.drawable.bitchute),
                new SocialSite("Bittube", "https://bittube.tv/", R.drawable.bittube),
                new SocialSite("Fansubs", "https://fansubs.tv/", R.drawable.fansubs),
                new SocialSite("Ifunny", "https://ifunny.co/", R.drawable.ifunny),
                new SocialSite("Imgur", "https://imgur.com/", R.drawable.imgur),
                new SocialSite("Izlesene", "https://izlesene.com/", R.drawable.izlesene),
                new SocialSite("Pinterest", "https://pinterest.com/", R.drawable.pinterest),
                new SocialSite("Reddit", "https://reddit.com/", R.drawable.reddit),
                new SocialSite("Rumble", "https://rumble.com/", R.drawable.rumble),
                new SocialSite("Onetvru", "https://www.1tv.ru/", R.drawable.onetvru),
                new SocialSite("9gag", "https://9gag.com", R.drawable.ninegag),
                new SocialSite("Vlipsy", "https://vlipsy.com", R.drawable.vlipsy)};
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        SocialSitesAdapter mAdapter = new SocialSitesAdapter(this, data);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * rootDir is created first because mkdir makes only the last path element, so any folder
     * inside it needs its parent to exist already. An exception stops the remaining calls and is
     * swallowed, which leaves the later folders missing without any notice.
     */
    public final void createDownloadDirs() {
        try {
            createDirIfMissing(new File(AppConfig.rootDir));
            createDirIfMissing(new File(AppConfig.imagesDir));
            createDirIfMissing(new File(AppConfig.extraDir));
            createDirIfMissing(new File(AppConfig.videosDir));
        } catch (Exception e) {
        }
    }

    public final void createDirIfMissing(File dir) {
        if (!dir.exists()) {
            // The boolean result of mkdir is ignored, so a failed create goes unreported.
            dir.mkdir();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is enough for the single permission requested;
        // an empty array, as from a cancelled request, means no folders are created.
        if (requestCode == 950 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createDownloadDirs();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only from onComplete, so leaving waits for the ad callback.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_GBWebMainActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
