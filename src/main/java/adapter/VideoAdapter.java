/*
 * Reuses MediaAdapter's thumbnail grid and ad step for videos, changing only the play marker and
 * the screen a tap opens.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

import java.util.ArrayList;

import status.gallery.ImageViewHolder;

/**
 * Grid of a cleaner list's videos; a tap plays the video full screen.
 */
public class VideoAdapter extends MediaAdapter {
    public VideoAdapter(Activity activity, ArrayList<String> paths, String id, String title) {
        super(activity, paths, id, title);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the parent's suffix check and overrides it, so every tile shows the marker
        // whatever its extension.
        holder.videoIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public Intent opener(String path) {
        // Only the path goes along, under "video"; the list id is not sent.
        return new Intent(activity, GBWhats_WUFullScreenActivity.class).putExtra("video", path);
    }
}
