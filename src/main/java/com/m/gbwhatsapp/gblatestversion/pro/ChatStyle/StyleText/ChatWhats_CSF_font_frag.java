/*
 * Lets the user type text and shows a scrolling list of styled versions of it that updates on
 * every edit, with ad slots around it. onCreate wires the views, attaches the activity itself as
 * the input's TextWatcher and fills the list once. From then on each edit runs onTextChanged, then
 * refreshStyles, which asks FontStyler for the styled strings and swaps them into the adapter's
 * items. The back press closes the screen only after the ad manager's callback runs, and onDestroy
 * saves the last typed text to shared preferences.
 */
package com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.StyleText;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import fancytext.FancyInputFilter;
import adapters.StylePreviewAdapter;
import fonts.FontStyler;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.util.ArrayList;

import base.BaseActivity;

import helper.InputHelper;

public class ChatWhats_CSF_font_frag extends BaseActivity implements TextWatcher {


    public RecyclerView recyclerView;
    public StylePreviewAdapter fontAdapter;
    public FontStyler fancyTextConverter;
    public EditText inputField;
    public ImageView clearButton;

    public SharedPreferences.Editor prefsEditor;

    public Context context;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chatwhats_csf_font_frag);

        // The activity doubles as the Context handed to FontStyler, the adapter, InputHelper and
        // the preferences lookup.
        context = this;

        GBWhats_MyApplication.logScreenView(ChatWhats_CSF_font_frag.this,"ChatWhats_CSF_font_frag");

        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container),(ImageView) findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showNativeBigAd((ViewGroup) findViewById(R.id.native_container1),(ImageView) findViewById(R.id.native_space_img1));

        AdManager.getInstance(this);
        AdManager.showAnimHeader(this,(RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must exist before the first refreshStyles call below, which dereferences it.
        fancyTextConverter = new FontStyler(context);

        backButton = findViewById(R.id.iv_back);

        TextView toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText("Stylish Text");

        clearButton = findViewById(R.id.csf_cls_btn);
        ImageView symbols = findViewById(R.id.csf_sym1);


        // inputField is read only when the icon is tapped, so assigning it a few lines later is
        // fine.
        symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputHelper.showSymbols(context, inputField);
            }
        });

        recyclerView = findViewById(R.id.csf_rec_v_f);
        recyclerView.setLayoutManager( new LinearLayoutManager(context));

        inputField = findViewById(R.id.csf_ed_ff);
        InputFilter inputFilter = new FancyInputFilter();
        inputField.setFilters(new InputFilter[]{inputFilter});


        recyclerView.setHasFixedSize(true);

        // The adapter has to be set before refreshStyles runs, since refreshStyles writes straight
        // into fontAdapter.items.
        fontAdapter = new StylePreviewAdapter(context);
        recyclerView.setAdapter(fontAdapter);

        inputField.addTextChangedListener(this);

        // The field starts empty here, so this first fill shows the placeholder's styles.
        refreshStyles(inputField.getText().toString());

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes only the last character, for example "abc" (length 3) becomes delete(2,
                // 3), leaving "ab". An empty field is left alone, and each deletion fires
                // onTextChanged, which refreshes the list.
                int selectionStart = inputField.getText().length();
                if (selectionStart > 0) {
                    inputField.getText().delete(selectionStart - 1, selectionStart);
                }

            }
        });

        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the event unconsumed, so the click handler can still run
                // on release; it then finds the field empty and does nothing.
                inputField.getText().clear();
                return false;
            }
        });

        // backButton is the same iv_back view used above, so this replaces the earlier listener;
        // both call onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

    /**
     * TextWatcher implementations
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the field rather than s; both hold the same text at this point.
        refreshStyles(inputField.getText().toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    public void onBackPressed() {
        // finish runs only inside the callback, so the screen stays open until the ad flow
        // completes.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Mode 0 is private mode; the current input is stored under "FontFragment1".
        prefsEditor = context.getSharedPreferences("MyPre", 0).edit();
        prefsEditor.apply();
        prefsEditor.putString("FontFragment1",inputField.getText().toString()).apply();
    }

    public final void refreshStyles(String text) {

        // An empty input, for example after a long-press clear, lists the styles of "Fancy Text"
        // instead.
        if (text.isEmpty()) {
            text = "Fancy Text"; // placeholder so the style list is never empty
        }

        ArrayList<String> styles = fancyTextConverter.generateStyles(text);
        // The list is replaced in place and fully re-notified, because every row changes when the
        // text changes.
        fontAdapter.items.clear();
        fontAdapter.items.addAll(styles);
        fontAdapter.notifyDataSetChanged();
    }

}
