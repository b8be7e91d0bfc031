/*
 * Lets the user send a message made only of non-breaking spaces, which shows up as a blank message
 * in a chat. The button handler checks the typed count against the range 1 to 3000, builds the
 * text and passes it to shareText, which sends a plain-text intent to a WhatsApp package when one
 * is installed. Leaving the screen, by the back key or the toolbar arrow, goes through an
 * interstitial ad call whose callback finishes the activity.
 */
package com.m.gbwhatsapp.gblatestversion.pro.EmptyMsg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;

public class GBWhats_EmptyMessageActivity extends base.BaseActivity {
    /**
     * Holds the count of blank characters; each click reads it twice, once to check it and once to
     * build the message.
     */
    public EditText blankSizeInput;

    /**
     * Picks "com.whatsapp" first and "com.whatsapp.w4b" only when the first is absent. With
     * neither installed, no package is set and the chooser offers every app that accepts
     * text/plain. If a package is missing, getPackageInfo throws NameNotFoundException, which
     * lands in the catch and shows the not-installed toast.
     */
    public void shareText(String txt) {
        PackageManager packageManager = getPackageManager();
        try {
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            if (AdManager.isPackageInstalled(GBWhats_EmptyMessageActivity.this, "com.whatsapp")) {
                packageManager.getPackageInfo("com.whatsapp", 0);
                i.setPackage("com.whatsapp");
            } else if (AdManager.isPackageInstalled(GBWhats_EmptyMessageActivity.this, "com.whatsapp.w4b")) {
                packageManager.getPackageInfo("com.whatsapp.w4b", 0);
                i.setPackage("com.whatsapp.w4b");
            }
            i.putExtra("android.intent.extra.TEXT", txt);
            startActivity(Intent.createChooser(i, "Share with"));
        } catch (PackageManager.NameNotFoundException unused) {
            Toast.makeText(GBWhats_EmptyMessageActivity.this, "Whatsapp Is Not Installed In Your Device", 1).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing is left to onComplete, so the activity stays open until AdManager calls back.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                GBWhats_EmptyMessageActivity.this.finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_empty_message);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_EmptyMessageActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Send Empty Message");
        this.blankSizeInput = (EditText) findViewById(R.id.blank_size);
        findViewById(R.id.send_emptymsg_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty input is rejected before parsing, so parseInt never sees an empty string.
                if (GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().length() <= 0) {
                    Toast.makeText(GBWhats_EmptyMessageActivity.this, "Please Enter Blank Character", 1).show();
                    return;
                }
                int digit;
                try {
                    digit = Integer.parseInt(GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().toString());
                } catch (NumberFormatException e) {
                    // A count too long for an int is over 3000 as well.
                    digit = Integer.MAX_VALUE;
                }
                // Example: "0" or "-5" fails the lower bound and "3001" fails the upper one, while
                // "12" passes.
                if (digit < 1 || digit > 3000) {
                    Toast.makeText(GBWhats_EmptyMessageActivity.this, "Please Enter The Character Limit 1 To 3000", 1).show();
                    return;
                }
                try {
                    // Build a message of non-breaking spaces, capped at 3000
                    String message = "";
                    // Example: typing 2500 shares 2500 non-breaking spaces.
                    int digit2 = Integer.parseInt(GBWhats_EmptyMessageActivity.this.blankSizeInput.getText().toString());
                    if (digit2 > 3000) {
                        digit2 = 3000;
                    }
                    // Each pass appends one U+00A0, so a count of 3 gives a string of three
                    // non-breaking spaces.
                    for (int i = 0; i < digit2; i++) {
                        message = message + "\u00a0";
                    }
                    GBWhats_EmptyMessageActivity.this.shareText(message);
                } catch (Exception e) {
                    // The catch covers a failure in parsing or sharing, so the user sees a toast
                    // instead of a crash.
                    Toast.makeText(GBWhats_EmptyMessageActivity.this, "Can't Send Empty Message", 1).show();
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the toolbar arrow through the same ad-then-finish path as the system back
                // key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
