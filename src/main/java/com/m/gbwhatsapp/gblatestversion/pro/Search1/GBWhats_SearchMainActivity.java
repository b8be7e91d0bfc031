/*
 * Opens a chat with a typed phone number by building a send?phone= link from the country code
 * picker and the number field, then firing an ACTION_VIEW intent at a messaging app. onCreate
 * makes the window fullscreen, logs the screen, loads a small and a big native ad, stores the
 * views in fields and wires three listeners. The send handler validates the input, picks the
 * target package, then either starts the intent or shows a toast. Back goes through an
 * interstitial that finishes the screen from its callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Search1;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;

public class GBWhats_SearchMainActivity extends BaseActivity {

    /**
     * These view references are filled in onCreate, and the listeners read them through the outer
     * instance, so they must be set before any click.
     */
    public ImageView backButton, sendButton;
    public EditText numberInput;
    public CountryCodePicker countryCodePicker;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbwhats_activity_search_main);

        GBWhats_MyApplication.logScreenView(GBWhats_SearchMainActivity.this, "GBWhats_SearchMainActivity");

		AdManager.getInstance(GBWhats_SearchMainActivity.this);
        AdManager.showAnimHeader(GBWhats_SearchMainActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        AdManager.getInstance(GBWhats_SearchMainActivity.this)
                .showNativeSmallAd((ViewGroup) findViewById(R.id.native_container),
                        (ImageView) findViewById(R.id.native_space_img));

        AdManager.getInstance(GBWhats_SearchMainActivity.this)
                .showNativeBigAd((ViewGroup) findViewById(R.id.native_container1),
                        (ImageView) findViewById(R.id.native_space_img1));

		
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbartitle);
        toolbarTitle.setText("Search");

        this.countryCodePicker = (CountryCodePicker) findViewById(R.id.cc_code);
        this.numberInput = findViewById(R.id.ed_Num);
        this.sendButton = findViewById(R.id.i_Send);
        this.backButton = findViewById(R.id.iv_back);
        countryCodePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Attaching the country-change listener happens only after the picker itself is
                // clicked. The send handler reads the selected code directly at tap time.
                GBWhats_SearchMainActivity.this.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        GBWhats_SearchMainActivity activity = GBWhats_SearchMainActivity.this;
                        activity.countryCodePicker.getSelectedCountryCodeWithPlus();
                    }
                });
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input gets "Please Enter Number". Non-empty input must then be exactly 10
                // characters long.
                if (!GBWhats_SearchMainActivity.this.numberInput.getText().toString().isEmpty()) {
                    // length() counts every character in the field, so separators and a leading
                    // zero count too. For example, 9876543210 (10) passes, while 098765432 (9) and
                    // +919876543210 (13) get "Please Enter Proper Number".
                    if (GBWhats_SearchMainActivity.this.numberInput.length() == 10) {
                        // Example: with the picker on +91 and input 9876543210, phoneNumber is
                        // +919876543210, which is appended after phone= in the link.
                        String phoneNumber = GBWhats_SearchMainActivity.this.countryCodePicker.getSelectedCountryCodeWithPlus() + GBWhats_SearchMainActivity.this.numberInput.getText().toString();
                        PackageManager packageManager = GBWhats_SearchMainActivity.this.getPackageManager();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        int sdkInt = Build.VERSION.SDK_INT;
                        try {
                            // com.whatsapp is preferred over com.whatsapp.w4b. With neither
                            // installed, no package is set, and the https link can resolve to any
                            // ACTION_VIEW handler such as a browser.
                            if (AdManager.isPackageInstalled(GBWhats_SearchMainActivity.this,"com.whatsapp")) {
                                intent.setPackage("com.whatsapp");
                            } else if (AdManager.isPackageInstalled(GBWhats_SearchMainActivity.this,"com.whatsapp.w4b")) {
                                intent.setPackage("com.whatsapp.w4b");
                            }
                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber));
                            System.out.println("VV1=" + sdkInt);
                            // resolveActivity returns null when no activity matches. On API 30 (R)
                            // and above, the intent is started anyway, because visibility rules
                            // can hide a real handler from this check.
                            if (intent.resolveActivity(packageManager) != null) {
                                GBWhats_SearchMainActivity.this.startActivity(intent);
                            } else if (sdkInt >= Build.VERSION_CODES.R) {
                                GBWhats_SearchMainActivity.this.startActivity(intent);
                            } else {
                                Toast.makeText(GBWhats_SearchMainActivity.this, " WhatsApp Us Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(GBWhats_SearchMainActivity.this, "Please Enter Proper Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GBWhats_SearchMainActivity.this, "Please Enter Number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back icon through the overridden onBackPressed, so it shows the same
                // interstitial as the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * Finishing is left to onComplete, and super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        /* Exit Interstitial */
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher,this, new AdCallback() {
            @Override
            public void onComplete() {
                // This is the only finish call, so the screen closes only once the ad flow reports
                // completion.
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
