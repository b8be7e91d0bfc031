/*
 * Builds a mock status-story screen from a name, a last-seen time, a caption and two picked
 * images, then shows it full screen. Picked images reach both the form and the preview at once
 * through onActivityResult, while the texts are copied only when PreviewTask runs. Pressing Done
 * checks the three texts, shows the cleanLayout overlay and posts PreviewTask to run after 3000
 * ms; the task hides the overlay and reveals fakeShow. Both back and the reedit button return from
 * the preview to an emptied form, and back from the form leaves through an interstitial ad call.
 */
package com.m.gbwhatsapp.gblatestversion.pro.FakeStory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;

public class GBWhats_FakestoryActivity extends base.BaseActivity {
    public ImageView backButton;
    public ImageView dpImage;
    public TextView dpCaption;
    public TextView editName;
    public TextView editTime;
    /**
     * Root view of the preview; its visibility, together with that of cleanLayout, tells
     * onBackPressed which of the three screen states is current.
     */
    public RelativeLayout fakeShow;
    public ImageView inputPic;
    public TextView inputName;
    public TextView inputTime;
    /**
     * Overlay shown during the 3000 ms delay; the empty click listener set in onCreate takes the
     * taps so controls beneath it don't react.
     */
    public LinearLayout cleanLayout;
    public ImageView selectStoryImage;
    public ImageView setProfileImage;
    public TextView typeCaption;

    /**
     * Flag 2048 is FLAG_FORCE_NOT_FULLSCREEN, which asks the window to show the status bar again
     * after the full-screen preview.
     */
    public void setDefaultImages() {
        getWindow().setFlags(2048, 2048);
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.select_img);
        this.selectStoryImage.setImageBitmap(b);
        this.setProfileImage.setImageDrawable(getDrawable(R.drawable.wacontact));
    }

    /**
     * Clears the three texts that the Done button requires, so after a reset the user must fill
     * them all in again before another preview.
     */
    public void resetForm() {
        getWindow().setFlags(2048, 2048);
        this.typeCaption.setText("");
        this.editTime.setText("");
        this.editName.setText("");
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.select_img);
        this.selectStoryImage.setImageBitmap(b);
        this.setProfileImage.setImageDrawable(getDrawable(R.drawable.wacontact));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // A resultCode of -1 is RESULT_OK. Request code 1000 comes from the story-image picker and
        // 1001 from the profile picker, so each result updates its own image in both the form and
        // the preview.
        if (requestCode == 1000 && resultCode == -1) {
            uri = data.getData();
            if (uri == null) {
                return;
            }
            this.selectStoryImage.setImageURI(uri);
            this.inputPic.setImageURI(uri);
        }
        if (requestCode == 1001 && resultCode == -1) {
            uri = data.getData();
            if (uri == null) {
                return;
            }
            this.setProfileImage.setImageURI(uri);
            this.dpImage.setImageURI(uri);
        }
    }

    @Override
    public void onBackPressed() {
        // Ignore back while the loading overlay is shown
        if (this.cleanLayout.getVisibility() == 0) {
            return;
        }
        // Visibility 0 is VISIBLE and 8 is GONE; while the preview is up, back returns to a blank
        // form instead of leaving the screen.
        if (this.fakeShow.getVisibility() == 0) {
            this.fakeShow.setVisibility(8);
            this.cleanLayout.setVisibility(8);
            resetForm();
            setDefaultImages();
            return;
        }
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                GBWhats_FakestoryActivity.this.finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_fakestory);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_FakestoryActivity");
        // Flag 1024 is FLAG_FULLSCREEN, which hides the status bar while the form is shown, not
        // only during the preview.
        getWindow().setFlags(1024, 1024);
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Fake Story");
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.editName = (TextView) findViewById(R.id.editName);
        this.inputName = (TextView) findViewById(R.id.inputName);
        this.typeCaption = (TextView) findViewById(R.id.typecap);
        this.dpCaption = (TextView) findViewById(R.id.dpcap);
        this.editTime = (TextView) findViewById(R.id.editTime);
        this.inputTime = (TextView) findViewById(R.id.inputTime);
        this.fakeShow = (RelativeLayout) findViewById(R.id.fakeShow);
        this.cleanLayout = (LinearLayout) findViewById(R.id.clean_lay);
        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        this.setProfileImage = (ImageView) findViewById(R.id.setProfile);
        this.dpImage = (ImageView) findViewById(R.id.dp);
        this.selectStoryImage = (ImageView) findViewById(R.id.img_selectstory);
        this.inputPic = (ImageView) findViewById(R.id.inputPic);
        // Only the story placeholder is set here; the profile image keeps whatever the layout
        // defines until setDefaultImages or resetForm runs.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.select_img);
        this.selectStoryImage.setImageBitmap(b);
        ((ImageView) findViewById(R.id.reedit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GBWhats_FakestoryActivity.this.fakeShow.setVisibility(8);
                GBWhats_FakestoryActivity.this.cleanLayout.setVisibility(8);
                GBWhats_FakestoryActivity.this.resetForm();
                GBWhats_FakestoryActivity.this.setDefaultImages();
            }
        });
        ((ImageView) findViewById(R.id.selectProfile)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GBWhats_FakestoryActivity.this.startActivityForResult(Intent.createChooser(new Intent().setAction(Intent.ACTION_PICK).setType("image/*"), "Selecting Image"), 1001);
            }
        });
        this.selectStoryImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GBWhats_FakestoryActivity.this.startActivityForResult(Intent.createChooser(new Intent().setAction(Intent.ACTION_PICK).setType("image/*"), "Selecting Image"), 1000);
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((ImageView) findViewById(R.id.btn_done)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checks run in order and stop at the first blank field, so only one error
                // shows per press; for example, a blank name and a blank time mark only the name.
                if (GBWhats_FakestoryActivity.this.editName.getText().toString().isEmpty()) {
                    GBWhats_FakestoryActivity.this.editName.setError("Name should not be blank");
                } else if (GBWhats_FakestoryActivity.this.editTime.getText().toString().isEmpty()) {
                    GBWhats_FakestoryActivity.this.editTime.setError("LastSeen should not be blank");
                } else if (GBWhats_FakestoryActivity.this.typeCaption.getText().toString().isEmpty()) {
                    GBWhats_FakestoryActivity.this.typeCaption.setError("Caption should not be blank");
                } else {
                    GBWhats_FakestoryActivity.this.cleanLayout.setVisibility(0);
                    // The Handler is created on the UI thread, so PreviewTask runs there after
                    // 3000 ms and can change views directly.
                    new Handler().postDelayed(new GBWhats_FakestoryActivity.PreviewTask(), 3000);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class PreviewTask implements Runnable {
        public PreviewTask() {
        }

        @Override
        public void run() {
            // The texts are read when this runs, not when Done was pressed; the app name and "2
            // minutes ago" are used only if a field is empty by then.
            GBWhats_FakestoryActivity.this.cleanLayout.setVisibility(8);
            GBWhats_FakestoryActivity.this.fakeShow.setVisibility(0);
            GBWhats_FakestoryActivity.this.getWindow().setFlags(1024, 1024);
            // Gives the preview a black navigation bar; nothing in this class sets the colour back
            // after back or reedit.
            GBWhats_FakestoryActivity.this.getWindow().setNavigationBarColor(GBWhats_FakestoryActivity.this.getResources().getColor(R.color.black));
            if (GBWhats_FakestoryActivity.this.editName.getText().toString().equals("")) {
                GBWhats_FakestoryActivity.this.inputName.setText(GBWhats_FakestoryActivity.this.getString(R.string.app_name));
            } else {
                GBWhats_FakestoryActivity.this.inputName.setText(GBWhats_FakestoryActivity.this.editName.getText().toString());
            }
            if (GBWhats_FakestoryActivity.this.editTime.getText().toString().equals("")) {
                GBWhats_FakestoryActivity.this.inputTime.setText("2 minutes ago");
            } else {
                GBWhats_FakestoryActivity.this.inputTime.setText(GBWhats_FakestoryActivity.this.editTime.getText().toString());
            }
            // The caption is copied last and has no fallback, so an empty caption leaves dpCaption
            // empty.
            GBWhats_FakestoryActivity.this.dpCaption.setText(GBWhats_FakestoryActivity.this.typeCaption.getText().toString());
        }
    }
}
