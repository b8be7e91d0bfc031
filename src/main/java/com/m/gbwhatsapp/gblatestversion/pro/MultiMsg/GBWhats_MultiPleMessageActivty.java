/*
 * Lets the user type a text and hand it to a messaging app through a plain-text ACTION_SEND
 * intent. onCreate logs the screen, shows a header and a native ad, and wires the send and back
 * buttons. The send handler reads messageInput, picks a target package, launches, and then clears
 * the field. Back goes through an interstitial, and the screen finishes only from that ad's
 * onComplete callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.MultiMsg;

import android.content.Intent;
import android.os.Build;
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

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;

public class GBWhats_MultiPleMessageActivty extends BaseActivity {

    /**
     * Holds the text to send. It is read twice per tap, once for the length check and once for the
     * extra, and it is cleared after each launch.
     */
    public EditText messageInput;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_multi_ple_message);

        GBWhats_MyApplication.logScreenView(GBWhats_MultiPleMessageActivty.this, "GBWhats_MultiPleMessageActivty");

        AdManager.getInstance(GBWhats_MultiPleMessageActivty.this);
        AdManager.showAnimHeader(GBWhats_MultiPleMessageActivty.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        AdManager.getInstance(GBWhats_MultiPleMessageActivty.this)
                .showNativeMedAd((ViewGroup) findViewById(R.id.native_container),
                        (ImageView) findViewById(R.id.native_space_img));


        TextView txtView = (TextView) findViewById(R.id.toolbartitle);
        txtView.setText("Multiple Message");

        messageInput = findViewById(R.id.editMessager);
        findViewById(R.id.send_multimsg_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdk = android.os.Build.VERSION.SDK_INT;
                // An empty field (length 0) never builds an intent; only the "Please Enter
                // Message" toast runs.
                if (messageInput.getText().toString().length() > 0) {
                    // getLaunchIntentForPackage returns null when com.whatsapp has no launcher
                    // entry visible to this app. On API 30 and above, package-visibility rules can
                    // also make it return null, which is why the next branch sends anyway.
                    if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, messageInput.getText().toString());
                        intent.setType("text/plain");

                        // com.whatsapp takes priority over com.whatsapp.w4b. If neither check
                        // passes, no package is set and the system resolves the intent among any
                        // apps that accept text/plain.
                        if (AdManager.isPackageInstalled(GBWhats_MultiPleMessageActivty.this,"com.whatsapp")) {
                            intent.setPackage("com.whatsapp");
                        } else if (AdManager.isPackageInstalled(GBWhats_MultiPleMessageActivty.this,"com.whatsapp.w4b")) {
                            intent.setPackage("com.whatsapp.w4b");
                        }
                        startActivity(intent);
                        // Clearing happens after startActivity, by which point the text has
                        // already been copied into EXTRA_TEXT.
                        messageInput.setText("");
                    } else if (sdk >= 30) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, messageInput.getText().toString());
                        intent.setType("text/plain");

                        if (AdManager.isPackageInstalled(GBWhats_MultiPleMessageActivty.this,"com.whatsapp")) {
                            intent.setPackage("com.whatsapp");
                        } else if (AdManager.isPackageInstalled(GBWhats_MultiPleMessageActivty.this,"com.whatsapp.w4b")) {
                            intent.setPackage("com.whatsapp.w4b");
                        }
                        startActivity(intent);
                        messageInput.setText("");
                    } else {
                        // Below API 30, a null lookup ends here and nothing is sent.
                        Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Whatsapp Doesn't Installed" , Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GBWhats_MultiPleMessageActivty.this, "Please Enter Message...", Toast.LENGTH_SHORT).show();
                }
            }
        });


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the toolbar back icon through the overridden onBackPressed, so it shows
                // the same interstitial as the system back key.
                onBackPressed();
            }
        });

    }

    /**
     * super.onBackPressed is not called. The screen closes only from onComplete.
     */
    @Override
    public void onBackPressed() {
        /* Exit Interstitial */
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                // If the ad flow never calls onComplete, the activity stays open, because this is
                // the only finish call.
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
