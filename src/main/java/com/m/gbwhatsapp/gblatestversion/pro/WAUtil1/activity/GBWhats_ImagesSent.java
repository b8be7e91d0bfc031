/*
 * Lists sent image files from the Sent subfolder of whichever of two media roots exists first, and
 * rebuilds the list on every onResume. Files are kept only when their names end in .jpg, .png or
 * .jpeg. The count goes to the header and the paths go to MediaAdapter in a two-column grid. Its
 * toolbar button opens the received-images screen after an interstitial ad, so the two screens
 * swap between each other, and back finishes only once the back ad completes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.util.PathUtils;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;
import java.util.ArrayList;

import base.BaseActivity;

import adapter.MediaAdapter;

public class GBWhats_ImagesSent extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * The first location tried, directly under the external storage root.
     */
    public static final File sentDir = new File(PathUtils.join(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "WhatsApp/Media/WhatsApp Images/Sent"));
    /**
     * Used only when the first Sent folder is missing.
     */
    public static final File androidSentDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent");
    public MediaAdapter adapter;
    public TextView fileCountText;
    public TextView noDataText;

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> listImage = new ArrayList<>();
        // An existing first folder wins even when it holds no images, and then the fallback is not
        // scanned.
        if (sentDir.exists()) {
            File[] files = sentDir.listFiles();
            // A null listing, such as from an unreadable directory, leaves the list empty, and the
            // screen shows the no-data state.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // The match is case-sensitive, so "photo.PNG" is not listed.
                    if (files[i].getPath().endsWith(".jpg") || files[i].getPath().endsWith(".png") || files[i].getPath().endsWith(".jpeg")) {
                        listImage.add(files[i].getPath());
                    }
                }
            }
        } else if (androidSentDir.exists()) {
            File[] android = androidSentDir.listFiles();
            if (android != null) {
                for (int i = 0; i < android.length; i++) {
                    if (android[i].getPath().endsWith(".jpg") || android[i].getPath().endsWith(".png") || android[i].getPath().endsWith(".jpeg")) {
                        listImage.add(android[i].getPath());
                    }
                }
            }
        }
        // An empty result hides the grid and shows "0 Files" with the placeholder text.
        if (listImage.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            fileCountText.setText("0 Files");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            fileCountText.setText(listImage.size() + " Files");
            // A new adapter is created on each resume, so the grid always reflects the latest scan
            // and not the earlier list.
            adapter = new MediaAdapter(this, listImage, "1", "Images");
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.innerClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_images_sent);
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_ImagesSent");
        ((TextView) findViewById(R.id.toolbartitle)).setText("Images");
        recyclerView = findViewById(R.id.recyclerView_Image);
        fileCountText = findViewById(R.id.file);
        // Two-column grid, so five images take three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        noDataText = findViewById(R.id.txtDisplay);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.utility_image_recive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation waits for onComplete. This screen then finishes with the animation
                // turned off, so back from the received screen does not return here.
                AdManager.getInstance(GBWhats_ImagesSent.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_ImagesSent.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_ImagesSent.this, GBWhats_ImageReceiveActivity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }, AdManager.innerClickCountAd);
            }
        });
    }
}
