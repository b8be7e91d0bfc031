/*
 * Shows a public list of styled strings, one per row; callers fill or replace items and then
 * notify the adapter themselves.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.util.ArrayList;

/** One row per styled string in items; the screens fill items and notify. */
public class StylePreviewAdapter extends RecyclerView.Adapter<StylePreviewAdapter.Holder> {
    /**
     * getItemCount and binding read this field on every call, so both editing the list and
     * assigning a new one take effect after a notify; without a notify the list and the view can
     * disagree.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Context context;

    public StylePreviewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ts_row_style_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView text;

        public Holder(View itemView) {
            super(itemView);
            // The row layout must hold a TextView with id ts_style_text.
            text = itemView.findViewById(R.id.ts_style_text);
        }
    }
}
