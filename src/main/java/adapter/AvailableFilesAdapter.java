/*
 * Lists the browser screen's found items of one type, and a tap opens a dialog for the item. The
 * constructor copies, once, every entry of the host activity's foundFiles whose type equals
 * mediaType. onBindViewHolder shows each entry's file name and URL. It then wires a click that
 * picks a dialog by type and shows it on the activity's support fragment manager.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;

import java.util.ArrayList;

import app.download.RenameDialog;
import app.download.VideoPlayerDialog;
import model.DownloadItem;

/**
 * The browser's found files of one media type. A video or audio row opens the player preview, an
 * image row the rename-and-download dialog.
 */
public class AvailableFilesAdapter extends RecyclerView.Adapter<AvailableFilesAdapter.Holder> {

    private final Context context;
    private final FragmentActivity activity;
    /**
     * Filtered snapshot built once in the constructor; items added to foundFiles afterwards stay
     * hidden until a new adapter is made.
     */
    private final ArrayList<DownloadItem> items = new ArrayList<>();

    public AvailableFilesAdapter(Context context, int mediaType, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        // The cast is unchecked, so any activity other than GBWhats_WebMainActivity throws
        // ClassCastException here; rows keep foundFiles order.
        for (DownloadItem item : ((GBWhats_WebMainActivity) activity).foundFiles) {
            if (item.type == mediaType) {
                items.add(item);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.gbwhats_item_available_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final DownloadItem item = items.get(position);
        holder.name.setText(item.fileName);
        holder.url.setText(item.url);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 3 leads to the rename dialog; every other value, expected or not, goes
                // to the player dialog.
                if (item.type == 3) {
                    new RenameDialog(item).show(activity.getSupportFragmentManager(), "rename");
                } else {
                    new VideoPlayerDialog(item).show(activity.getSupportFragmentManager(), "player");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView url;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.available_name);
            url = view.findViewById(R.id.available_url);
        }
    }
}
