/*
 * Loads the messenger's web client once, in onCreate, into a WebView set up for a desktop-width
 * page, and drives a progress bar from the page's load progress. The WebView is the screen's only
 * state, and onBackPressed consults its history before starting the ad flow.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * The messenger's web client in a WebView. The client serves only desktop browsers, so the
 * WebView presents a desktop user agent. Callers check the network before opening this screen.
 */
public class GBWhats_WACloneActivity extends BaseActivity {
    public static final String WEB_URL = "https://web.whatsapp.com/";
    /**
     * This replaces the WebView's own user agent, so the server sees a desktop Chrome browser on
     * Windows.
     */
    public static final String DESKTOP_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_wa_clone);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WACloneActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Web Clone");
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lay the page out at its own width and start zoomed out
        // so it fits the screen. Pinch zoom stays available, with the on-screen zoom buttons
        // hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUserAgentString(DESKTOP_AGENT);
        // A plain WebViewClient keeps links and redirects loading inside this WebView instead of
        // passing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while progress is below 100 and hides at 100. The next navigation
                // starts below 100 again, so the bar reappears.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(WEB_URL);
    }

    /** Back goes back in the page history first; the screen closes after the back interstitial. */
    @Override
    public void onBackPressed() {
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
