/*
 * Binds a list of files to grid tiles that show the file name and a Glide thumbnail. Taps go to
 * the caller's listener with the tile's current position. The caller owns the list and decides
 * what a tap does; the adapter only reads the list.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.io.File;
import java.util.ArrayList;

/** Grid of downloaded files with a thumbnail; kind "video" marks each tile as a video. */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Raw list: every element must be a File, or binding throws ClassCastException.
     */
    private final ArrayList files;
    private final Activity activity;
    private final String kind;
    private final ItemClickListener listener;

    public FileAdapter(ArrayList files, Activity activity, String kind, ItemClickListener listener) {
        this.files = files;
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.gbwhats_item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        File file = (File) files.get(position);
        holder.name.setText(file.getName());
        // Exact, case-sensitive match: only "video" shows the play marker; null or any other kind
        // hides it.
        holder.play.setVisibility("video".equals(kind) ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(file).into(holder.thumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, not the bound one, so it stays right after
                // moves; while a removal is pending RecyclerView may report NO_POSITION (-1). The
                // listener must not be null.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView play;
        final TextView name;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.file_thumb);
            play = view.findViewById(R.id.file_play);
            name = view.findViewById(R.id.file_name);
        }
    }
}
