/*
 * RecyclerView adapter for saved files. Each tile shows its file through Glide by path string,
 * shows the video icon only for names containing .mp4, and gets a SavedImageClickListener that
 * opens the matching viewer. As in the other gallery adapters, the context comes from
 * onCreateViewHolder.
 */
package status.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.io.File;
import java.util.List;

public class SavedImageAdapter extends RecyclerView.Adapter {

    public final List<File> files;
    public Context context;

    // Client needs to submit the list of file objects
    public SavedImageAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        ImageView imageView;
        int visibility;
        // The visibility is set on every bind because
        // recycled holders keep the previous state.
        if (this.files.get(position).getName().contains(".mp4")) {
            // For videos Glide loads the path here and again after the branch, and the second load
            // into the same image view replaces this one.
            com.bumptech.glide.Glide.with(this.context).load(this.files.get(position).toString()).placeholder(R.mipmap.ic_launcher).into(imageViewHolder.image);
            imageView = imageViewHolder.videoIcon;
            visibility = View.VISIBLE;
        } else {
            imageView = imageViewHolder.videoIcon;
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        com.bumptech.glide.Glide.with(this.context).load(this.files.get(position).toString()).placeholder(R.mipmap.ic_launcher).into(imageViewHolder.image);
        // A new listener is attached on each bind so the click maps to the row's current position.
        imageViewHolder.image.setOnClickListener(new SavedImageClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.gbwhats_itm_rec_img, parent, false);
        return new ImageViewHolder(view);
    }
}
