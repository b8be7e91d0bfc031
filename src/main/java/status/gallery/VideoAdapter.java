/*
 * RecyclerView adapter for video items. Each tile shows a still frame that Glide decodes as a
 * bitmap from the item uri, and gets a VideoClickListener that opens the full-screen player.
 * Unlike the other two adapters, it never sets the video icon's visibility, so the icon shows as
 * the layout or a recycled holder left it.
 */
package status.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import model.VideoItem;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    public final List<VideoItem> items;
    public Context context;

    public VideoAdapter(List<VideoItem> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        VideoItem item = items.get(position);
        // asBitmap makes Glide decode a single frame, so the tile shows a still image instead of
        // playing the video.
        com.bumptech.glide.Glide.with(context).asBitmap().load(item.uri).into(imageViewHolder.image);
        imageViewHolder.image.setOnClickListener(new VideoClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.gbwhats_itm_rec_img, parent, false);
        return new ImageViewHolder(view);
    }
}
