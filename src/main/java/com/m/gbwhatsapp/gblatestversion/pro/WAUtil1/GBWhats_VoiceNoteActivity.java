/*
 * Shows one cleaner category's files in a two-column grid. onCreate only reads the extras and
 * binds views. onResume scans the folder, so files added or removed while the screen was away show
 * on return, and it hands the path list, id and name to a new MediaAdapter. Back closes the screen
 * only from the back interstitial's completion callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;

import adapter.MediaAdapter;
import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;

/**
 * File list of one cleaner category, given by the "name" and "id" extras: profile photos ("4"),
 * wallpapers ("7") or backups ("8"). It is rebuilt on every onResume.
 */
public class GBWhats_VoiceNoteActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView fileCountText, noDataText;
    public MediaAdapter adapter;
    /**
     * name becomes the toolbar title and id picks the folder. Both are null when the extra is
     * missing, and both are passed on unchanged to MediaAdapter.
     */
    public String name, id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_voice_note);
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_VoiceNoteActivity");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.toolbartitle)).setText(name);
        recyclerView = findViewById(R.id.recyclerView_Image);
        fileCountText = findViewById(R.id.file);
        noDataText = findViewById(R.id.txtDisplay);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same folders and suffixes the cleaner counts for the category.
        File root = GBWhats_WhatsUtilityActivity.waDir.exists() ? GBWhats_WhatsUtilityActivity.waDir : GBWhats_WhatsUtilityActivity.altWaDir;
        // The literal is on the left so that a null id gives false instead of throwing. Since "7"
        // is also unmatched, a missing id falls through to the profile-photo folder.
        boolean backups = "8".equals(id);
        // root is waDir when it exists and altWaDir otherwise, and altWaDir itself is not checked.
        // Example: id "7" gives root/Media/WallPaper and is matched against the image suffixes.
        File dir = new File(root, backups ? "Databases" : "7".equals(id) ? "Media/WallPaper" : "Media/WhatsApp Profile Photos");
        String[] suffixes = backups ? new String[]{".db.crypt14", ".db.crypt12"} : new String[]{".jpg", ".png", ".jpeg"};
        ArrayList<String> list = new ArrayList<>();
        // listFiles returns null when the folder is absent or cannot be read. The list then stays
        // empty, so the count shows 0 and the no-data text appears.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                for (String suffix : suffixes) {
                    // The match is case-sensitive, so "a.JPG" is skipped. The break stops at the
                    // first matching suffix, so each file is added at most once.
                    if (file.getPath().endsWith(suffix)) {
                        list.add(file.getPath());
                        break;
                    }
                }
            }
        }
        fileCountText.setText(list.size() + " Files");
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        noDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new MediaAdapter(this, list, id, name);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // finish runs only in onComplete. This screen passes innerClickCountAd, where the other
        // screens pass mainClickCountAd.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.innerClickCountAd);
    }
}
