/*
 * The screen holds two views, the form fields and the fakeShow page, and switches between them by
 * visibility. Done copies the trimmed form text into the page's labels and shows the page.
 * resetForm hides the page, clears the form and restores the default picture, and back uses that
 * same reset before it would leave through the interstitial. A picked image reaches both image
 * views through onActivityResult.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Fakeprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * Fills a made-up contact profile (picture, name, about, number) and shows it as a profile page.
 * Back from the page returns to the emptied form.
 */
public class GBWhats_FakeProfileActivity extends BaseActivity {
    /**
     * The edit fields are the form's inputs, and the input views are the matching labels on the
     * shown page.
     */
    public TextView editName, editAbout, editNumber, inputName, inputAbout, inputNumber;
    public ImageView setProfileImage, dpImage;
    public RelativeLayout fakeShow;

    /**
     * Only the form fields are cleared. The page labels keep their old text, but they stay hidden
     * until the next Done overwrites them.
     */
    public void resetForm() {
        fakeShow.setVisibility(View.GONE);
        editName.setText("");
        editAbout.setText("");
        editNumber.setText("");
        setProfileImage.setImageResource(R.drawable.wacontact);
        dpImage.setImageResource(R.drawable.wacontact);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when the picker is started. A cancelled pick, or one
        // with no URI, leaves both pictures as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The same URI goes to both views, so the form and the page show the same picture.
            setProfileImage.setImageURI(uri);
            dpImage.setImageURI(uri);
        }
    }

    @Override
    public void onBackPressed() {
        if (fakeShow.getVisibility() == View.VISIBLE) {
            resetForm();
            return;
        }
        // Leaving happens only from the form; finish waits for the ad's onComplete.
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
        setContentView(R.layout.gbwhats_activity_fake_profile);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_FakeProfileActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Fake Profile");
        editName = findViewById(R.id.editName);
        editAbout = findViewById(R.id.editAbout);
        editNumber = findViewById(R.id.editNumber);
        inputName = findViewById(R.id.inputName);
        inputAbout = findViewById(R.id.inputAbout);
        inputNumber = findViewById(R.id.inputNumber);
        setProfileImage = findViewById(R.id.setProfile);
        dpImage = findViewById(R.id.dp);
        fakeShow = findViewById(R.id.fakeShow);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        // Re-edit does the same reset as back from the page.
        findViewById(R.id.reedit).setOnClickListener(view -> resetForm());
        setProfileImage.setOnClickListener(view -> startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), "Selecting Image"), 1001));
        findViewById(R.id.btn_done).setOnClickListener(view -> {
            // The checks run in order and stop at the first blank field, so only one error shows
            // at a time. A field of only spaces counts as blank.
            if (editName.getText().toString().trim().isEmpty()) {
                editName.setError("Name should not be blank");
            } else if (editAbout.getText().toString().trim().isEmpty()) {
                editAbout.setError("About should not be blank");
            } else if (editNumber.getText().toString().trim().isEmpty()) {
                editNumber.setError("Number should not be blank");
            } else {
                // The values are trimmed again here, so the page never shows the form's leading or
                // trailing spaces.
                inputName.setText(editName.getText().toString().trim());
                inputAbout.setText(editAbout.getText().toString().trim());
                inputNumber.setText(editNumber.getText().toString().trim());
                fakeShow.setVisibility(View.VISIBLE);
            }
        });
    }
}
