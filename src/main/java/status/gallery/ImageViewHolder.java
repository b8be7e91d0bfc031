/*
 * View holder shared by all three gallery adapters. It looks up the tile image and the video
 * marker icon once, from the same item layout.
 */
package status.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
     public ImageView videoIcon;

     public ImageViewHolder(View view) {
         super(view);
         this.image = view.findViewById(R.id.img_whatsapp);
         this.videoIcon = view.findViewById(R.id.video_icon);
     }
}
