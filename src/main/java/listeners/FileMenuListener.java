/*
 * Package-private base for popup-menu handlers. A subclass supplies reload. onMenuItemClick
 * deletes the file directly, and opens or shares it through a content URI and a chooser.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import java.io.File;

/** Menu download_menu of a downloaded file: open it, share it or delete it. */
abstract class FileMenuListener implements PopupMenu.OnMenuItemClickListener {

    final Activity activity;
    final File file;
    private final String mimeType;

    FileMenuListener(Activity activity, File file, String mimeType) {
        this.activity = activity;
        this.file = file;
        this.mimeType = mimeType;
    }

    /** Reloads the list the file was shown in. */
    abstract void reload();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_delete) {
            // Delete is handled before any URI is built. If the delete fails there is no toast and
            // no reload, yet the click still counts as handled.
            if (file.delete()) {
                Toast.makeText(activity, R.string.FileDeleted, Toast.LENGTH_SHORT).show();
                reload();
            }
            return true;
        }
        // getUriForFile needs a provider whose authority is the package name plus ".provider" and
        // whose paths include the file; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent;
        if (id == R.id.menu_share) {
            intent = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri);
        } else if (id == R.id.menu_open) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType);
        } else {
            return false;
        }
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, item.getTitle()));
        return true;
    }
}
