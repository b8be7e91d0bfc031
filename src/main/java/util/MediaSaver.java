/*
 * Copies one status into the public Pictures/status folder. It reads through the content resolver
 * for content: URIs and from the file system for anything else, then records the copy in a static
 * list. The target name is the last path segment of the decoded source, so saving the same status
 * twice overwrites the earlier copy and adds a second entry to the list.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Saves statuses into Pictures/status/, the folder the saved list reads.
 */
public class MediaSaver {
    // The files of the saved list, refilled by that screen on every resume.
    public static List<File> savedFiles = new ArrayList<>();

    // uriOrPath is a document URI from the status grids or a file path; pos is the item's place
    // in its grid.
    public static void save(Context context, String uriOrPath, int pos) {
        // Decoding turns %2F into '/', so an encoded document id still yields the bare file name;
        // for example, ".../document/primary%3AStatuses%2Fa.jpg" decodes to end in "/a.jpg".
        String decoded = Uri.decode(uriOrPath);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status");
        // The result of mkdirs is ignored; if the folder is missing, opening the output throws and
        // the failure toast shows.
        dir.mkdirs();
        File target = new File(dir, decoded.substring(decoded.lastIndexOf('/') + 1));
        // The raw, undecoded string is what gets opened; both streams are closed by
        // try-with-resources even if the copy fails partway.
        try (InputStream in = uriOrPath.startsWith("content:") ? context.getContentResolver().openInputStream(Uri.parse(uriOrPath)) : new FileInputStream(uriOrPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Reached only after the whole copy succeeds, so a failed save leaves the list
            // unchanged.
            savedFiles.add(target);
            Toast.makeText(context, "Saved to " + dir.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Could not save", Toast.LENGTH_SHORT).show();
        }
    }
}
