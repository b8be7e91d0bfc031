/*
 * Opens the app-private "USER PREFS" store when constructed. It exposes the store and one shared
 * editor, and getSavedUri reads the granted folder's URI string from it.
 */
package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** The status folder the user granted, kept in "USER PREFS" under "WhatsApp_Uri". */
public class PrefHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefHelper(Activity activity) {
        prefs = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // One editor is kept for all writes; changes made through it last only after commit or
        // apply is called.
        editor = prefs.edit();
    }

    /** The saved tree URI, or "" when no folder was granted yet. */
    public String getSavedUri() {
        return prefs.getString("WhatsApp_Uri", "");
    }
}
