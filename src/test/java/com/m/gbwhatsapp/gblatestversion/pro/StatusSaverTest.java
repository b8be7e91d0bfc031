/*
 * Tests the status saver screens against a folder tree on Robolectric's external storage. setUp
 * points external storage at a shared temp folder and registers Docs as the external storage
 * documents provider. It also stores a tree URI for the statuses folder in the preferences the
 * screens read, and writes four small files whose streams are registered by document URI. Tests
 * start the grid activities, tap rows through the adapters and follow each started intent into the
 * next screen. tearDown empties the folder and clears the FileProvider root cache, so no test sees
 * roots from an earlier one.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_GetImageStatusActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_GetSavedStatusActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_GetVideoStatusActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_ImageSaveAcivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_ImageViewActivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_IsFullScreenActivity;

import app.adpopup.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.VideoItem;
import status.gallery.SavedImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * root is the external storage folder and statuses is the statuses folder inside it; both are
     * set in setUp.
     */
    File root, statuses;

    /** The system's external storage documents provider, over Robolectric's external storage. */
    public static class Docs extends ContentProvider {
        /**
         * A tree URI has the id as its second segment. A document or children URI under a tree has
         * four or more segments, and the document id is the fourth. The part after the first colon
         * is the path below external storage: "primary:dir/a.jpg" maps to dir/a.jpg there. An id
         * without a colon is used whole, since indexOf gives -1.
         */
        static File file(Uri uri) {
            List<String> s = uri.getPathSegments();
            String id = s.get(s.size() > 3 ? 3 : 1);
            return new File(Environment.getExternalStorageDirectory(), id.substring(id.indexOf(':') + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File f = file(uri);
            // A children URI lists the folder, and other URIs give the one file if it exists. A
            // missing folder makes listFiles return null, which yields an empty cursor.
            File[] files = uri.getPath().endsWith("/children") ? f.listFiles() : f.exists() ? new File[]{f} : null;
            String rootPath = Environment.getExternalStorageDirectory().getPath();
            for (File x : files == null ? new File[0] : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // The document id is rebuilt as "primary:" plus the path relative to the
                    // storage root. Folders get the directory MIME type and files a generic binary
                    // one. The flags column always offers delete, and any other requested column,
                    // such as the display name, gets the file name.
                    row[i] = projection[i].equals(Document.COLUMN_DOCUMENT_ID) ? "primary:" + x.getPath().substring(rootPath.length() + 1)
                            : projection[i].equals(Document.COLUMN_MIME_TYPE) ? (x.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                            : projection[i].equals(Document.COLUMN_FLAGS) ? (Object) Document.FLAG_SUPPORTS_DELETE : x.getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Only query does any work. Inserts, updates and deletes change nothing and report 0 rows,
         * and file contents come from the registered stream suppliers.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    /**
     * Writes size zero bytes. The different sizes let tests tell copies apart by their length
     * alone.
     */
    static File write(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Binds row pos of the list and taps its image, as a user tap on the grid does. */
    static void tapRow(RecyclerView list, int pos) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, pos);
        holder.itemView.findViewById(R.id.img_whatsapp).performClick();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Consumes the next started intent and checks its target class. It then starts that class with
     * the same intent, so any extras reach the next screen.
     */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * Stores the tree URI under the key the screens read. commit writes synchronously, so an
     * activity started right after sees it.
     */
    Uri pickFolder(String path) {
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + path);
        RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", 0).edit().putString("WhatsApp_Uri", tree.toString()).commit();
        return tree;
    }

    /**
     * Created once for the JVM and reused by every test.
     */
    static File storage;

    /** One storage folder for all tests: the screens keep their folders in static fields. */
    static void pinStorage() throws IOException {
        if (storage == null) {
            storage = Files.createTempDirectory("storage").toFile();
            storage.deleteOnExit();
        }
        // Emptied first, so each test starts with empty storage even if an earlier test left files
        // behind.
        deleteTree(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath()); // Pictures etc. inside it, as on a device
    }

    /**
     * Deletes everything inside dir but keeps dir itself. Children go first, so each folder is
     * empty by the time it is deleted.
     */
    static void deleteTree(File dir) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            deleteTree(f);
            f.delete();
        }
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        deleteTree(storage);
        forgetProviderRoots();
    }

    /** androidx keeps the FileProvider's roots per authority for the JVM's life; each test has its own storage. */
    static void forgetProviderRoots() throws ReflectiveOperationException {
        // The cache is a private static field, reached by reflection and cleared in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws IOException {
        pinStorage();
        AdManager.adShowStatus = 0; // ads off, whatever settings earlier tests left
        // Every query on the external storage authority in this test is answered by Docs.
        Robolectric.setupContentProvider(Docs.class, AUTHORITY);
        root = Environment.getExternalStorageDirectory();
        statuses = new File(root, "WhatsApp/Media/.Statuses");
        Uri tree = pickFolder("WhatsApp/Media/.Statuses");
        // The files get 10, 20, 30 and 40 bytes in this order, so b.png has 20 and c.mp4 has 30,
        // which the saved-copy checks rely on.
        String[] names = {"a.jpg", "b.png", "c.mp4", ".nomedia"};
        for (int i = 0; i < names.length; i++) {
            // the provider's file streams, by document URI
            serve(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:WhatsApp/Media/.Statuses/" + names[i]), write(statuses, names[i], 10 * i + 10));
        }
    }

    /**
     * Each open gets a new stream over the file, so the same URI can be read more than once. A
     * missing file surfaces as an IllegalStateException.
     */
    static void serve(Uri uri, File f) {
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(f);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Lets a preview show f by its FileProvider URI: Robolectric decodes images from streams only, so a plain
     * provider, which refuses file descriptors and so sends the decoder to the stream, stands at that authority.
     */
    static void servePreview(File f) throws ReflectiveOperationException {
        // The cache is cleared so getUriForFile reads the provider's paths again for this test's
        // storage before the URI is built.
        forgetProviderRoots();
        String authority = RuntimeEnvironment.getApplication().getPackageName() + ".provider";
        Robolectric.setupContentProvider(Docs.class, authority);
        serve(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), authority, f), f);
    }

    /**
     * Reads the items of either grid adapter; any other adapter fails the cast.
     */
    static List<String> names(RecyclerView list) {
        List<VideoItem> items = list.getAdapter() instanceof status.gallery.ImageAdapter
                ? ((status.gallery.ImageAdapter) list.getAdapter()).items : ((status.gallery.VideoAdapter) list.getAdapter()).items;
        List<String> names = new ArrayList<>();
        for (VideoItem item : items) names.add(item.name);
        return names;
    }

    @Test
    public void gridsListImagesAndVideosOfThePickedFolder() {
        GBWhats_GetImageStatusActivity images = start(GBWhats_GetImageStatusActivity.class, null);
        assertEquals(View.VISIBLE, images.recyclerView.getVisibility());
        assertEquals(View.GONE, images.noDataText.getVisibility());
        List<String> imageNames = names(images.recyclerView);
        // Sorted because the order of a directory listing is not fixed.
        imageNames.sort(null);
        assertEquals(List.of("a.jpg", "b.png"), imageNames);
        assertEquals(new File(statuses, "a.jpg").getPath(), ((status.gallery.ImageAdapter) images.recyclerView.getAdapter()).items.stream()
                .filter(i -> i.name.equals("a.jpg")).findFirst().get().file.getPath());

        images.findViewById(R.id.videos).performClick();
        GBWhats_GetVideoStatusActivity videos = startNext(images, GBWhats_GetVideoStatusActivity.class);
        // Switching to videos finishes the image grid instead of stacking on it.
        assertTrue(images.isFinishing());
        // Only the video is listed here, and .nomedia appears in neither grid.
        assertEquals(List.of("c.mp4"), names(videos.recyclerView));

        // The stored tree now names a folder that does not exist, so the query comes back empty
        // and the screen shows its no-data text.
        pickFolder("Missing/.Statuses"); // no folder access
        images = start(GBWhats_GetImageStatusActivity.class, null);
        assertEquals(View.VISIBLE, images.noDataText.getVisibility());
        assertEquals(View.GONE, images.recyclerView.getVisibility());
    }

    @Test
    public void savedStatusesShowInSavedListAndCanBeDeleted() throws ReflectiveOperationException {
        GBWhats_GetImageStatusActivity images = start(GBWhats_GetImageStatusActivity.class, null);
        tapRow(images.recyclerView, names(images.recyclerView).indexOf("b.png"));
        startNext(images, GBWhats_ImageViewActivity.class).findViewById(R.id.download).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The viewer's download copies b.png into Pictures/status with its original 20 bytes.
        assertEquals(20, new File(pictures, "status/b.png").length());

        GBWhats_GetVideoStatusActivity videos = start(GBWhats_GetVideoStatusActivity.class, null);
        tapRow(videos.recyclerView, 0);
        startNext(videos, GBWhats_DsFullScreenActivity.class).findViewById(R.id.downloadvideo).performClick();
        File video = new File(pictures, "status/c.mp4");
        // The video's download lands in the same status folder with its 30 bytes.
        assertEquals(30, video.length());

        GBWhats_GetSavedStatusActivity saved = start(GBWhats_GetSavedStatusActivity.class, null);
        SavedImageAdapter adapter = (SavedImageAdapter) saved.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, saved.noDataText.getVisibility());
        // The saved list's order is not fixed, so the image's row is found by name and the video
        // takes the other one.
        int image = adapter.files.get(0).getName().equals("b.png") ? 0 : 1;
        File savedImage = new File(pictures, "status/b.png");
        // Must come before the tap, so the preview's decode of the saved file reads its stream.
        servePreview(savedImage);
        tapRow(saved.recyclerView, image);
        GBWhats_ImageSaveAcivity preview = startNext(saved, GBWhats_ImageSaveAcivity.class);
        assertNotNull(((ImageView) preview.findViewById(R.id.imageview)).getDrawable());
        preview.findViewById(R.id.delete).performClick();
        // The delete button only asks; the file goes once the dialog's okay is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertFalse(savedImage.exists());

        tapRow(saved.recyclerView, 1 - image);
        GBWhats_IsFullScreenActivity player = startNext(saved, GBWhats_IsFullScreenActivity.class);
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
        assertEquals("no share button without an action", View.GONE, player.findViewById(R.id.sharevideo).getVisibility());
        player.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertFalse(video.exists());
        // Deleting from the player also finishes it.
        assertTrue(player.isFinishing());
    }
}
