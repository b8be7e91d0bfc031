/*
 * Builds a click-to-chat link from a country code, a phone number and a message, then opens it in
 * an installed WhatsApp app. The send handler validates input in a fixed order: number present,
 * exactly ten characters, message present. It then picks com.whatsapp, or else com.whatsapp.w4b,
 * as the intent's package and launches a view intent on the api.whatsapp.com send URL.
 * onActivityResult can fill the number field from a picked contact row. Back navigation shows an
 * interstitial ad before finishing.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Dirctchat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import androidx.loader.content.CursorLoader;
import com.hbb20.CountryCodePicker;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import base.BaseActivity;

import java.net.URLEncoder;
import java.util.Objects;

public class GBWhats_DirectChatActivity extends BaseActivity {
    /**
     * Bound in onCreate after setContentView; the click handlers read these fields when clicked,
     * so they must be set before any click arrives.
     */
    public CountryCodePicker countryCodePicker;
    public EditText phoneInput, messageInput;
    public ImageView sendButton, backButton;


    //region Base

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_direct_chat);
        AdManager.getInstance(GBWhats_DirectChatActivity.this);
        AdManager.showAnimHeader(GBWhats_DirectChatActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        GBWhats_MyApplication.logScreenView(this, "GBWhats_DirectChatActivity");
        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Direct Chat");
        this.countryCodePicker = findViewById(R.id.cc_code);
        this.phoneInput = findViewById(R.id.ed_Num);
        this.messageInput = findViewById(R.id.ed_Text);
        this.sendButton = findViewById(R.id.i_Send);
        this.backButton = findViewById(R.id.iv_back);
        // The country listener is attached only once the picker itself is clicked. The send
        // handler reads the selected code directly, so sending does not depend on this listener.
        this.countryCodePicker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GBWhats_DirectChatActivity.this.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    public void onCountrySelected() {
                        GBWhats_DirectChatActivity directChatActivity = GBWhats_DirectChatActivity.this;
                        directChatActivity.countryCodePicker.getSelectedCountryCodeWithPlus();
                        Objects.requireNonNull(directChatActivity);
                    }
                });
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checks run from outer to inner, and each failure shows one toast: empty number,
                // then a length other than 10, then empty message. The length counts raw text, so
                // "98765 43210" has 11 characters and is rejected.
                if (!GBWhats_DirectChatActivity.this.phoneInput.getText().toString().isEmpty()) {
                    if (GBWhats_DirectChatActivity.this.phoneInput.length() == 10) {
                        if (!GBWhats_DirectChatActivity.this.messageInput.getText().toString().isEmpty()) {
                            // With +91 selected and 9876543210 typed, phoneNumber becomes
                            // +919876543210.
                            String phoneNumber = GBWhats_DirectChatActivity.this.countryCodePicker.getSelectedCountryCodeWithPlus() + GBWhats_DirectChatActivity.this.phoneInput.getText().toString();
                            String message = GBWhats_DirectChatActivity.this.messageInput.getText().toString();
                            PackageManager packageManager = GBWhats_DirectChatActivity.this.getPackageManager();
                            // This action string is the value of Intent.ACTION_VIEW.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            int sdkInt = Build.VERSION.SDK_INT;
                            try {
                                Activity directChatActivity;
                                // The consumer package is tried first and the business package
                                // second; with neither installed, the send stops with a toast
                                // before any URL is built.
                                if (AdManager.isPackageInstalled(GBWhats_DirectChatActivity.this, "com.whatsapp")) {
                                    intent.setPackage("com.whatsapp");
                                } else if (AdManager.isPackageInstalled(GBWhats_DirectChatActivity.this, "com.whatsapp.w4b")) {
                                    intent.setPackage("com.whatsapp.w4b");
                                } else {
                                    Activity directChatActivity2 = GBWhats_DirectChatActivity.this;
                                    Toast.makeText(directChatActivity2, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The message is URL-encoded as UTF-8, so "hi there" is sent as
                                // hi+there, while the phone number is appended as it is, plus sign
                                // included. encode declares UnsupportedEncodingException, which
                                // the surrounding try also catches.
                                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(message, "UTF-8")));
                                System.out.println("VV1=" + sdkInt);
                                // If resolveActivity finds a handler, the link is opened. If it
                                // finds none, devices below API 30 (VERSION_CODES.R) stop with a
                                // toast, while API 30 and later still attempt the launch. A launch
                                // that no activity accepts throws, and the catch below only prints
                                // the exception.
                                if (intent.resolveActivity(packageManager) != null) {
                                    directChatActivity = GBWhats_DirectChatActivity.this;
                                } else if (sdkInt < Build.VERSION_CODES.R) {
                                    Activity directChatActivity3 = GBWhats_DirectChatActivity.this;
                                    Toast.makeText(directChatActivity3, "WhatsApp Is Not Currently Installed On Your Phone", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    directChatActivity = GBWhats_DirectChatActivity.this;
                                }
                                directChatActivity.startActivity(intent);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            Activity directChatActivity4 = GBWhats_DirectChatActivity.this;
                            Toast.makeText(directChatActivity4, "Please Enter Message", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Activity directChatActivity5 = GBWhats_DirectChatActivity.this;
                        Toast.makeText(directChatActivity5, "Please Enter Proper Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Activity directChatActivity6 = GBWhats_DirectChatActivity.this;
                    Toast.makeText(directChatActivity6, "Please Enter Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GBWhats_DirectChatActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 101 with RESULT_OK. It reads the first row of the returned
        // content URI and copies its data1 column into the number field as stored, so the send
        // check still needs exactly ten characters. Calling loadInBackground directly runs the
        // query on the calling thread.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Cursor loadCursor = new CursorLoader(this, data.getData(), null, null, null, null).loadInBackground();
            if (loadCursor.moveToFirst()) {
                String number = loadCursor.getString(loadCursor.getColumnIndex("data1"));
                this.phoneInput.setText(number);
            }
            // Closed whether or not a row was found.
            loadCursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs only from the ad callback, the same back flow as the menu screen.
        AdManager.getInstance(GBWhats_DirectChatActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_DirectChatActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                GBWhats_DirectChatActivity.this.finish();
            }
        }, AdManager.mainClickCountAd);
    }
    //endregion

}
