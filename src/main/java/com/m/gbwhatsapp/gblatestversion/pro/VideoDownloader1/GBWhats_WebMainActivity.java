/*
 * The WebViewClient passes every resource URL the page loads to addMedia. addMedia keeps the media
 * ones in foundFiles with type 1 for video, 2 for audio or 3 for image. Each list button opens
 * FileListDialog with one of those same numbers. Back steps through the WebView history first and
 * leaves through the interstitial only when there is none.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.util.ArrayList;
import java.util.Locale;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.download.FileListDialog;
import base.BaseActivity;
import model.DownloadItem;

/**
 * In-app browser. It opens the page of the "link" extra and keeps the media URLs the page loads;
 * the buttons list the videos, audio and images found so far.
 */
public class GBWhats_WebMainActivity extends BaseActivity {

    public WebView webView;
    /**
     * Only ever added to in this class, so it gathers files from every page visited during the
     * activity's life.
     */
    public final ArrayList<DownloadItem> foundFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_web_main);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WebMainActivity");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setListButton(R.id.btn_videos, 1);
        setListButton(R.id.btn_audios, 2);
        setListButton(R.id.btn_images, 3);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                addMedia(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ((TextView) findViewById(R.id.toolbartitle)).setText(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    private void setListButton(int id, final int mediaType) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives only the type number, so the 1, 2 and 3 used here must match
                // what addMedia stores.
                new FileListDialog(mediaType).show(getSupportFragmentManager(), "files");
            }
        });
    }

    /** Keeps url once if its extension names a video (or HLS playlist), an audio file or an image. */
    public void addMedia(String url) {
        // Only the last path segment is tested, so a query string does not hide the extension. A
        // URL with no path has no segment and is ignored.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            return;
        }
        String path = name.toLowerCase(Locale.ROOT);
        // matches must fit the whole name, so the extension has to be at the very end. "clip.mp4"
        // gets 1, while "clip.mp4.txt" matches nothing and gets 0.
        int type = path.matches(".*\\.(mp4|webm|3gp|mkv|mov|m3u8)") ? 1
                : path.matches(".*\\.(mp3|m4a|aac|ogg|wav|opus)") ? 2
                : path.matches(".*\\.(jpg|jpeg|png|gif|webp)") ? 3 : 0;
        if (type == 0) {
            return;
        }
        // The duplicate check compares full URL strings, so the same file reached through two
        // different URLs is kept twice.
        for (DownloadItem item : foundFiles) {
            if (item.url.equals(url)) {
                return;
            }
        }
        // The title drops the extension but keeps the original case, so "Clip.MP4" gives "Clip".
        // Any type above 0 matched a dot, so lastIndexOf is never -1 here.
        foundFiles.add(new DownloadItem(url, name.substring(0, name.lastIndexOf('.')), type));
    }

    @Override
    public void onBackPressed() {
        // Back stays inside the browser while it has history, and no ad is shown for those steps.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
