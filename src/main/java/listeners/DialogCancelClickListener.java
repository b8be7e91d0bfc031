/*
 * A click handler that dismisses the one dialog it was built with, whichever view is clicked.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes the dialog and nothing else. */
public class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
