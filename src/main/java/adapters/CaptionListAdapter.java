package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.m.gbwhatsapp.gblatestversion.pro.R;

/** One text row per caption, for the captions lists. */
public class CaptionListAdapter extends ArrayAdapter<String> {
    public CaptionListAdapter(Context context, String[] captions) {
        super(context, R.layout.ts_row_caption, captions);
    }
}
