/*
 * Ties one dialog to the main screen so that a single tap closes the dialog and then asks the main
 * screen to open the status folder for the "wa" key.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.m.gbwhatsapp.gblatestversion.pro.Common1.GBWhats_MainActivity;

/** App choice of the status dialog: closes it and opens the status folder of the messenger. */
public class WhatsAppClickListener implements View.OnClickListener {
    public final GBWhats_MainActivity activity;
    public final Dialog dialog;

    public WhatsAppClickListener(GBWhats_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The "wa" key is the only difference from WhatsAppBusinessClickListener, which passes
        // "wb".
        activity.openStatusFolderPicker("wa");
    }
}
