/*
 * Takes a typed message and hands it as plain text to a send intent aimed at one of two messaging
 * app packages, with ad slots on the screen. The send button checks the input, picks the first
 * installed package in a fixed order and starts that app. If neither package is installed, it
 * shows a toast and sends nothing. The back key and the toolbar back icon both go through the ad
 * manager, which finishes the activity in its completion callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Chatting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;


import base.BaseActivity;

public class GBWhats_ChattingMainActivity extends BaseActivity {

    public EditText messageInput;
    public ImageView sendButton;
    /**
     * Holds the text read at the last send tap; it is overwritten on each tap and never reset.
     */
    public String message = "";

    @Override
    public void onBackPressed() {
        // The activity closes only when the ad callback reports completion.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbwhats_activity_chatting_main);

        GBWhats_MyApplication.logScreenView(GBWhats_ChattingMainActivity.this,"GBWhats_ChattingMainActivity");

        AdManager.getInstance(this);
        AdManager.showAnimHeader(this,(RelativeLayout) findViewById(R.id.rl_anim_header), 4);


        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container),(ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showNativeBigAd((ViewGroup) findViewById(R.id.native_container1),(ImageView) findViewById(R.id.native_space_img1));

        ((TextView) findViewById(R.id.toolbartitle)).setText("Message");
        messageInput = findViewById(R.id.getmsg);
        sendButton = findViewById(R.id.sendmsgg);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                message = messageInput.getText().toString();
                // No trimming is done, so input made only of spaces, such as "  ", is still sent.
                if (!message.isEmpty()) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // Rereads the field rather than using message; within one click both hold the
                    // same text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, messageInput.getText().toString());
                    sendIntent.setType("text/plain");

                    // The first package wins even when both are installed; the second is tried
                    // only when the first is absent.
                    if (AdManager.isPackageInstalled(GBWhats_ChattingMainActivity.this, "com.whatsapp")) {
                        sendIntent.setPackage("com.whatsapp");
                    } else if (AdManager.isPackageInstalled(GBWhats_ChattingMainActivity.this, "com.whatsapp.w4b")) {
                        sendIntent.setPackage("com.whatsapp.w4b");
                    } else {
                        Toast.makeText(GBWhats_ChattingMainActivity.this, "Whatsapp Is Not Installed In Your Device", Toast.LENGTH_SHORT).show();
                        // Returning here leaves the typed text in the field, so the user can
                        // retry.
                        return;
                    }

                    startActivity(sendIntent);
                    // The field is cleared only after the target app has been launched.
                    messageInput.setText("");
                } else {
                    Toast.makeText(GBWhats_ChattingMainActivity.this, "Please Enter Message", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
