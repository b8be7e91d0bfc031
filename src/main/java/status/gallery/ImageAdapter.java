/*
 * RecyclerView adapter that shows media items as image tiles. Each bound tile loads its uri with
 * Glide and gets an ImageClickListener for its position, which opens the image after an ad. The
 * context is captured in onCreateViewHolder and then used by onBindViewHolder and the click
 * listeners, so binding relies on a holder having been created first.
 */
package status.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import model.VideoItem;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    public final List<VideoItem> items;
    public Context context;

    public ImageAdapter(List<VideoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        VideoItem imageItem = items.get(position);
        // Hidden on every bind because this list shows no video marker.
        imageViewHolder.videoIcon.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(context).load(Uri.parse(imageItem.uri)).into(imageViewHolder.image);
        // The position is fixed when the row is bound, and each rebind replaces the listener so it
        // matches the row.
        imageViewHolder.image.setOnClickListener(new ImageClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.gbwhats_itm_rec_img, parent, false);
        return new ImageViewHolder(view);
    }
}
