/*
 * Screen that builds one long text by repeating a message a chosen number of times, shows it, and
 * sends it as plain text through ACTION_SEND. The generate click checks the count, then rebuilds
 * generatedText from scratch using the three checkboxes; the share click only reads that field, so
 * sharing works only after a successful generate. Native ads, an animated header and a back-button
 * interstitial from AdManager surround these controls.
 */
package com.m.gbwhatsapp.gblatestversion.pro.TextRepet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import base.BaseActivity;

public class GBWhats_TextRepeterActivity extends BaseActivity {
    public CheckBox addMoreCheckBox, addNextLineCheckBox, addSpaceCheckBox;
    /**
     * Result of the last successful generate; it stays "" until then, and the share handler tests
     * its length before sending.
     */
    public String generatedText = "";
    public EditText otherTextInput, repeatInput, countInput;

    public ImageView generateButton, shareButton;
    public TextView messageView, resultView;
    /**
     * Copies of the checkbox states taken at the start of each generate, so the loop uses one
     * fixed set of choices.
     */
    public boolean addMoreEnabled, addNextLineEnabled, addSpaceEnabled;

    @Override
    public void onBackPressed() {
        // finish() runs only in the ad callback, so the screen stays open until the interstitial
        // reports completion.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_TextRepeterActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.adCounter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_text_repeter);

        AdManager.getInstance(GBWhats_TextRepeterActivity.this);
        AdManager.showAnimHeader(GBWhats_TextRepeterActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header),4);


        ImageView adcontain = findViewById(R.id.native_space_img);
        ViewGroup frame_ad = findViewById(R.id.native_container);
        // Two native ad slots are filled, one medium and one big, each with its own placeholder
        // image.
        AdManager.getInstance(GBWhats_TextRepeterActivity.this).showNativeMedAd(frame_ad, adcontain);

        ImageView adcontain1 = findViewById(R.id.native_space_img1);
        ViewGroup frame_ad1 = findViewById(R.id.native_container1);
        AdManager.getInstance(GBWhats_TextRepeterActivity.this).showNativeBigAd(frame_ad1, adcontain1);

        GBWhats_MyApplication.logScreenView(this,"GBWhats_TextRepeterActivity");

        ((TextView)findViewById(R.id.toolbartitle)).setText("Text Repeater");
        resultView = findViewById(R.id.txtGeneratedText);
        messageView = findViewById(R.id.txtGeneratedMessage);


        repeatInput = findViewById(R.id.editRepeatMessage);
        countInput = findViewById(R.id.editMessageCount);
        otherTextInput = findViewById(R.id.editOtherText);
        // The extra-text field starts disabled and is enabled only while the "add more" checkbox
        // is ticked.
        otherTextInput.setEnabled(false);

        shareButton = findViewById(R.id.btnShare);

        addSpaceCheckBox = findViewById(R.id.addSpace);
        addNextLineCheckBox = findViewById(R.id.addNextLine);
        addMoreCheckBox = findViewById(R.id.addMoreText);
        generateButton = findViewById(R.id.btnGenerate);

        addMoreCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the checkbox into the field's enabled state; the generate loop still
                // checks the checkbox itself before appending the extra text.
                if (addMoreCheckBox.isChecked()) {
                    otherTextInput.setEnabled(true);
                } else {
                    otherTextInput.setEnabled(false);
                }

            }
        });


        generateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Hides both output views first, so any input check that returns early leaves no
                // old result on screen.
                messageView.setVisibility(View.GONE);
                resultView.setVisibility(View.GONE);

                int inputcount = 0;

                // The range check runs only for a non-blank count; for example "500" parses, is
                // over 200, shows the toast and returns.
                if (countInput.getText().toString().trim().length() > 0) {

                    try {
                        inputcount = Integer.parseInt(countInput.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A count too long for an int is over 200 as well.
                        inputcount = Integer.MAX_VALUE;
                    }
                    if (inputcount > 200) {
                        Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Counter Below 200", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // This empty test uses the untrimmed text, unlike the trimmed test above.
                if (countInput.getText().toString().isEmpty()) {

                    messageView.setVisibility(View.GONE);
                    resultView.setVisibility(View.GONE);
                    Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Count", Toast.LENGTH_SHORT).show();
                } else {

                    String repeatText = repeatInput.getText().toString().trim();
                    // Parses the same trimmed text again; to get here it has already parsed and is
                    // at most 200.
                    int repeatCount = Integer.parseInt(countInput.getText().toString().trim());

                    // An empty message returns without a toast, and the output stays hidden.
                    if (repeatText.length() <= 0) {
                        return;
                    }
                    // Zero or negative counts such as "-3" pass the 200 check but are stopped
                    // here.
                    if (repeatCount <= 0) {
                        Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Enter Counter Above 1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    resultView.setText("");
                    addMoreEnabled = addMoreCheckBox.isChecked();
                    addNextLineEnabled = addNextLineCheckBox.isChecked();
                    addSpaceEnabled = addSpaceCheckBox.isChecked();
                    generatedText = "";
                    // Each round appends the message, then an optional space, the optional extra
                    // text and an optional newline, so separators also follow the last copy; e.g.
                    // "hi", count 3, space and new line gives "hi \nhi \nhi \n".
                    for (int i = 0; i < repeatCount; i++) {
                        generatedText = generatedText + repeatText;

                        if (addSpaceEnabled)
                            generatedText += " ";

                        if (addMoreEnabled) {
                            // The extra text is read and trimmed on each round, after the space
                            // and before the newline.
                            generatedText = generatedText + otherTextInput.getText().toString().trim();
                        }
                        if (addNextLineEnabled)
                            generatedText += "\n";

                    }
                    generateButton.setClickable(true);
                    // 0 is View.VISIBLE, so the heading and the result are shown again.
                    messageView.setVisibility(0);
                    resultView.setVisibility(0);
                    resultView.setText(generatedText);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Only the fallback branch below reads the SDK level.
                int sdkInt = Build.VERSION.SDK_INT;
                if (generatedText.length() <= 0) {
                    Toast.makeText(GBWhats_TextRepeterActivity.this, "Please Generate Text", Toast.LENGTH_SHORT).show();
                } else if (GBWhats_TextRepeterActivity.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                    Intent shareWhatsApp = new Intent(android.content.Intent.ACTION_SEND);
                    shareWhatsApp.setType("text/plain");
                    shareWhatsApp.putExtra(Intent.EXTRA_TEXT, generatedText);

                    // Aims the send at the first package if it is installed, otherwise at the
                    // second; if neither is reported, no package is set and the system resolves
                    // the send as an implicit intent.
                    if (AdManager.isPackageInstalled(GBWhats_TextRepeterActivity.this, "com.whatsapp")) {
                        shareWhatsApp.setPackage("com.whatsapp");
                    } else if (AdManager.isPackageInstalled(GBWhats_TextRepeterActivity.this, "com.whatsapp.w4b")) {
                        shareWhatsApp.setPackage("com.whatsapp.w4b");
                    }
                    startActivity(shareWhatsApp);
                } else if (sdkInt >= Build.VERSION_CODES.R) {
                    Intent shareWhatsApp = new Intent(android.content.Intent.ACTION_SEND);
                    shareWhatsApp.setType("text/plain");
                    shareWhatsApp.putExtra(Intent.EXTRA_TEXT, generatedText);

                    if (AdManager.isPackageInstalled(GBWhats_TextRepeterActivity.this, "com.whatsapp")) {
                        shareWhatsApp.setPackage("com.whatsapp");
                    } else if (AdManager.isPackageInstalled(GBWhats_TextRepeterActivity.this, "com.whatsapp.w4b")) {
                        shareWhatsApp.setPackage("com.whatsapp.w4b");
                    }
                    startActivity(shareWhatsApp);
                } else {
                    // Below API 30 a failed lookup ends with this toast and nothing is sent.
                    Toast.makeText(GBWhats_TextRepeterActivity.this, "Whatsapp Doesn't Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(com.m.gbwhatsapp.gblatestversion.pro.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The toolbar back icon goes through onBackPressed, so it gets the same
                // interstitial before the screen finishes.
                GBWhats_TextRepeterActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
