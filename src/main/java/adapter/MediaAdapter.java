/*
 * Shows a grid of file paths as Glide thumbnails, and a tap runs an interstitial ad step before
 * starting the screen that opener builds for that path. The path list is held, not copied, so
 * callers change it and notify the adapter. Subclasses replace opener to change the destination
 * while reusing the binding.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WhatsSaveActivity;

import java.io.File;
import java.util.ArrayList;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import status.gallery.ImageViewHolder;

/**
 * Grid of a cleaner list's files; a tap previews the file with the list's id.
 */
public class MediaAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Activity activity;
    public final ArrayList<String> paths;
    public final String id;
    public final String title;

    public MediaAdapter(Activity activity, ArrayList<String> paths, String id, String title) {
        this.activity = activity;
        this.paths = paths;
        this.id = id;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.gbwhats_itm_rec_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String path = paths.get(position);
        // The marker depends only on a lowercase .mp4 suffix; for example clip.MP4 or clip.3gp
        // gets no icon.
        holder.videoIcon.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(new File(path)).placeholder(R.mipmap.ic_launcher).into(holder.image);
        // The screen starts only from onComplete, so navigation waits for the ad step to finish;
        // AdManager.innerClickCountAd is passed through unchanged.
        holder.image.setOnClickListener(v -> AdManager.getInstance(activity).showInterstitialAd(R.mipmap.ic_launcher, activity, new AdCallback() {
            @Override
            public void onComplete() {
                // Calls the overridable opener, so a subclass changes the target screen here
                // without touching the ad flow.
                activity.startActivity(opener(path));
            }
        }, AdManager.innerClickCountAd));
    }

    /** The screen a tap opens: the preview, with the list's id. */
    public Intent opener(String path) {
        return new Intent(activity, GBWhats_WhatsSaveActivity.class).putExtra("status", path).putExtra("checkId", id);
    }
}
