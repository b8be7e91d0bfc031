/*
 * Binds an array of caption strings to rows through ArrayAdapter and makes each row's text
 * selectable.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

/** One text row per caption, for the captions lists; the user selects a caption to copy or share it. */
public class CaptionListAdapter extends ArrayAdapter<String> {
    public CaptionListAdapter(Context context, String[] captions) {
        super(context, R.layout.ts_row_caption, captions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the row layout's root to be a TextView, which ArrayAdapter also needs
        // when it is given only a layout id.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTextIsSelectable(true);
        return row;
    }
}
