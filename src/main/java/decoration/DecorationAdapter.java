/*
 * A RecyclerView adapter that binds each row's name and, through decorate, its previewText wrapped
 * in a frame. The decoration depends only on the row position, so reordering or inserting items
 * changes the decoration of every later row.
 */
package decoration;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.util.ArrayList;

/**
 * Shows each item's previewText in the decoration of its position. The 99 decorations are the 33
 * frames below, first around the text as typed, then with its characters spaced, then dotted.
 */
public class DecorationAdapter extends RecyclerView.Adapter<DecorationAdapter.Holder> {
    static final String[][] FRAMES = {
            {"★彡 ", " 彡★"}, {"•´¯`•. ", " .•´¯`•"}, {"꧁ ", " ꧂"}, {"๑۩۞۩๑ ", " ๑۩۞۩๑"},
            {"»»—— ", " ——««"}, {"♥ ", " ♥"}, {"☆ ", " ☆"}, {"✿ ", " ✿"}, {"【", "】"}, {"『", "』"},
            {"《", "》"}, {"〖", "〗"}, {"«", "»"}, {"(っ◔◡◔)っ ♥ ", " ♥"}, {"°•.✿ ", " ✿.•°"},
            {"▁ ▂ ▄ ▅ ▆ ▇ █ ", " █ ▇ ▆ ▅ ▄ ▂ ▁"}, {"·.¸¸.·♩♪♫ ", " ♫♪♩·.¸¸.·"},
            {"(¯`·._.·(¯`·._.· ", " ·._.·´¯)·._.·´¯)"}, {"✧･ﾟ: *✧･ﾟ:* ", " *:･ﾟ✧*:･ﾟ✧"}, {"☾ ", " ☽"},
            {"⚡ ", " ⚡"}, {"☜ ", " ☞"}, {"♛ ", " ♛"}, {"✦ ", " ✦"}, {"❀ ", " ❀"}, {"☠ ", " ☠"},
            {"⊱ ", " ⊰"}, {"⫷ ", " ⫸"}, {"◦•●◉✿ ", " ✿◉●•◦"}, {"▀▄▀▄ ", " ▄▀▄▀"},
            {"«-(¯`v´¯)-« ", " »-(¯`v´¯)-»"}, {"♬♩♪ ", " ♪♩♬"}, {"╰☆☆ ", " ☆☆╮"},
    };
    /**
     * A join goes only between characters, never before the first or after the last. It is
     * nothing, a space or a dot.
     */
    static final String[] JOINS = {"", " ", "•"};

    public ArrayList<DecorationItem> items;
    public Activity activity;

    public DecorationAdapter(ArrayList<DecorationItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Example: position 40 picks frame 40 % 33 = 7, the flower pair, and join 40 / 33 % 3 = 1, a
     * space, so "Hi" becomes "✿ H i ✿". Position 99 gives frame 0 and join 0 again, so decorations
     * repeat every 99 rows. Empty text yields just the two frame halves.
     */
    static String decorate(int position, String text) {
        String[] frame = FRAMES[position % FRAMES.length];
        StringBuilder sb = new StringBuilder(frame[0]);
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) sb.append(JOINS[position / FRAMES.length % JOINS.length]);
            sb.append(text.charAt(i));
        }
        return sb.append(frame[1]).toString();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new Holder(activity.getLayoutInflater().inflate(R.layout.ts_row_decoration, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DecorationItem item = items.get(position);
        holder.name.setText(item.name);
        // The decoration is recomputed from the position on every bind and is not stored on the
        // item.
        holder.text.setText(decorate(position, item.previewText));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name, text;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ts_deco_name);
            text = itemView.findViewById(R.id.ts_deco_text);
        }
    }
}
