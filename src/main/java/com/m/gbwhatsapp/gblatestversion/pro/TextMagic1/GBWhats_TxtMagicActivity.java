/*
 * Screen that turns typed text into a list of strings built by FontStyler.generateStyles and shows
 * them in a vertical RecyclerView. Every edit of the input field reaches onTextChanged through
 * this activity's own TextWatcher, which replaces the adapter's items and refreshes the list. The
 * field starts from a value stored in shared preferences, the clear button edits it, and AdManager
 * ad calls wrap opening the screen, the switch to ChatWhats_CSF_deco_frag and leaving.
 */
package com.m.gbwhatsapp.gblatestversion.pro.TextMagic1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.ChatWhats_CSF_deco_frag;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import fonts.FontStyler;

import adapters.StylePreviewAdapter;

import base.BaseActivity;

import config.StorageConfig;

public class GBWhats_TxtMagicActivity extends BaseActivity implements TextWatcher {
    public FontStyler fontStyler;
    public ImageView clearButton;
    public RecyclerView FamStylePreviews;
    public StylePreviewAdapter FamStylePreviewsAdapter;
    public SharedPreferences FamTextStylePreferences;
    public EditText fontSearchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_txt_magic);

        ImageView adcontain = findViewById(R.id.native_space_img);
        ViewGroup frame_ad = findViewById(R.id.native_container);
        // Fills the small native ad container, passing the placeholder image view along with it.
        AdManager.getInstance(GBWhats_TxtMagicActivity.this).showNativeSmallAd(frame_ad, adcontain);

        AdManager.getInstance(GBWhats_TxtMagicActivity.this);
        AdManager.showAnimHeader(GBWhats_TxtMagicActivity.this, findViewById(R.id.rl_anim_header),4);

        GBWhats_MyApplication.logScreenView(this,"GBWhats_TxtMagicActivity");


        ((TextView)findViewById(R.id.toolbartitle)).setText("Text Magic");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ImageView) findViewById(com.m.gbwhatsapp.gblatestversion.pro.R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes the toolbar back icon through onBackPressed, so it takes the same
                // ad-then-finish path as the system back key.
                GBWhats_TxtMagicActivity.this.onBackPressed();
            }
        });

        ((ImageView) findViewById(R.id.decorative_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen opens only inside the interstitial's onComplete callback;
                // finish() then removes this screen, so going back from the next one does not
                // return here, and overridePendingTransition(0, 0) turns off the switch animation.
                AdManager.getInstance(GBWhats_TxtMagicActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_TxtMagicActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(GBWhats_TxtMagicActivity.this, ChatWhats_CSF_deco_frag.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }, AdManager.adCounter);
            }
        });

        fontStyler = new FontStyler(this);
        clearButton = findViewById(R.id.csf_cls_btn);
        FamStylePreviews = findViewById(R.id.csf_rec_v_f);
        FamStylePreviews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fontSearchInput = (EditText) findViewById(R.id.csf_ed_ff);
        FamStylePreviews.setHasFixedSize(true);
        StylePreviewAdapter fFamStylePreviewsAdapter = new StylePreviewAdapter(this);
        this.FamStylePreviewsAdapter = fFamStylePreviewsAdapter;
        FamStylePreviews.setAdapter(fFamStylePreviewsAdapter);
        // The watcher is registered before setText below, so the restored text reaches
        // onTextChanged and the list is filled on first display.
        fontSearchInput.addTextChangedListener(this);
        SharedPreferences sharedPreferences = getSharedPreferences("MyPre", Activity.MODE_PRIVATE);
        this.FamTextStylePreferences = sharedPreferences;
        sharedPreferences.edit().apply();
        // Falls back to "" when the key is absent; an empty field makes onTextChanged show
        // previews of the placeholder text.
        fontSearchInput.setText(this.FamTextStylePreferences.getString("FontFragment1", ""));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap acts as a backspace and removes only the last character, e.g. "abc" gives
                // delete(2, 3) and leaves "ab"; the len > 0 check keeps an empty field from
                // reaching delete(-1, 0).
                Editable fontText = fontSearchInput.getText();
                int len = fontText.length();
                if (len > 0) {
                    fontText.delete(len-1, len);
                }
            }
        });
        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press empties the field; that change reaches onTextChanged, so the list
                // falls back to the placeholder previews.
                fontSearchInput.getText().clear();
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the storage path and configuration; the values are not used
        Environment.getExternalStorageDirectory().getPath();
        String str = File.separator;
        int test = StorageConfig.folderMode;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the whole field rather than the changed range passed in; an empty field becomes
        // "Style Text" so the list shows sample previews instead of going blank.
        String trim = fontSearchInput.getText().toString();
        if (trim.isEmpty()) {
            trim = "Style Text";
        }
        StylePreviewAdapter fFamStylePreviewsAdapter = this.FamStylePreviewsAdapter;
        ArrayList<String> families = this.fontStyler.generateStyles(trim);
        // Clearing before addAll replaces the earlier result instead of appending to it;
        // notifyDataSetChanged is needed because the adapter's list is changed directly and the
        // adapter is not told which rows moved.
        fFamStylePreviewsAdapter.items.clear();
        fFamStylePreviewsAdapter.items.addAll(families);
        fFamStylePreviewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onBackPressed() {
        // finish() runs only in the ad callback, so the screen stays open until the interstitial
        // reports completion.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, GBWhats_TxtMagicActivity.this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.adCounter);

    }
}
