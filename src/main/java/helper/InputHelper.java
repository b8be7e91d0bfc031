/*
 * A static helper that opens a plain AlertDialog over the given field. Picking an item closes the
 * dialog and edits the field's text in place.
 */
package helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/** The symbol picker of the text screens: a list of symbols; the chosen one goes in at the cursor. */
public class InputHelper {
    public static final String[] SYMBOLS = {
            "★", "☆", "♥", "♡", "❤", "✿", "❀", "✦", "✧", "☾", "☽", "☀", "☁", "☂", "☯", "☮",
            "✌", "☜", "☞", "✔", "✘", "♛", "♚", "♪", "♫", "♬", "⚡", "∞", "→", "←", "↑", "↓",
            "•", "°", "©", "®", "™", "¥", "€", "£", "〖", "〗", "【", "】", "『", "』", "꧁", "꧂",
    };

    public static void showSymbols(Context context, final EditText editText) {
        new AlertDialog.Builder(context)
                .setTitle("Symbols")
                .setItems(SYMBOLS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getSelectionStart is -1 when the field has no cursor, so the max puts
                        // the symbol at the start. With a selection, the symbol goes before it and
                        // the selected text stays.
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), SYMBOLS[which]);
                    }
                })
                .show();
    }
}
