/*
 * Shows the privacy policy page in a WebView loaded from AdManager.privacyPolicyLink, under a
 * toolbar with a fixed title and a back icon. The WebViewClient keeps http and https links inside
 * the view, hands any other scheme to the system through ACTION_VIEW, and shows load errors as
 * toasts. When the link is null nothing is loaded and the view stays blank.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdManager;

import base.BaseActivity;

public class Z_WebActivity extends BaseActivity {

    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_web);

        GBWhats_MyApplication.logScreenView(this, "Z_WebActivity");
        TextView tvToolbartitle = findViewById(R.id.toolbartitle);
        tvToolbartitle.setText("Privacy Policy");

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon behaves the same as the system Back key.
                Z_WebActivity.this.onBackPressed();
            }
        });

        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on, and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An initial scale of 1 together with overview mode and a wide viewport starts the page
        // zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Only the error description text is shown, as a short toast.
                Toast.makeText(Z_WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside the view. Other schemes go to ACTION_VIEW; a link that no
                // app handles opens nothing and the page stays.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        AdManager.getInstance(this);
        if (AdManager.privacyPolicyLink != null) {
            AdManager.getInstance(this);
            webView.loadUrl(AdManager.privacyPolicyLink);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The action-bar home item finishes the activity; the item is still passed on to the
        // superclass afterwards.
        if (id == android.R.id.home) {
            finish();
        }


        return super.onOptionsItemSelected(item);
    }
}
