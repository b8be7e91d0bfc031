/*
 * Turns a storage document URI into a plain path string without touching the file system; the path
 * is not checked for existence.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/**
 * Maps a document URI of the external storage provider to the file path it stands for.
 */
public class UriPathResolver {
    public final Context context;

    public UriPathResolver(Context context) {
        this.context = context;
    }

    // The document id is "<volume>:<path>"; "primary" is the shared storage, others are mounted
    // under /storage/<volume>.
    public String resolve(Uri uri) {
        // getDocumentId throws IllegalArgumentException for a URI that is not a document URI. The
        // limit of 2 keeps later colons inside the path, so "primary:Android/media" gives
        // ["primary", "Android/media"].
        String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
        String root = "primary".equalsIgnoreCase(parts[0]) ? Environment.getExternalStorageDirectory().getPath() : "/storage/" + parts[0];
        // An id with no colon, such as "primary", maps to the volume root with a trailing slash.
        return root + "/" + (parts.length > 1 ? parts[1] : "");
    }
}
