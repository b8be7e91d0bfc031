/*
 * Exercises the video downloader screens: the hub grid and buttons, and the in-app browser that
 * gathers media URLs as its WebView loads resources. It also covers the download dialogs, which
 * send plain files to DownloadManager and HLS playlists to GBWhats_m3u8DownloaderService, and the
 * downloads lists with their popup menu. folders() points AppConfig's static folders at one root
 * under external storage before each test. The HLS test serves playlists and segments from a local
 * HttpServer, which stopServer() shuts down. Dialogs are fragments found by tag after idling the
 * main looper, and list rows are reached by laying out the RecyclerView by hand.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_DownloadsImageActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_DownloadsVideoActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_GBWebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WelcomeActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_m3u8DownloaderService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import cn.pedant.SweetAlert.SweetAlertDialog;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderTest {

    /**
     * A plain video address, loaded twice in one test to show that duplicates collapse; it is also
     * the address DownloadManager must receive.
     */
    private static final String VIDEO = "https://cdn.example.org/v/clip.mp4";
    private HttpServer server;

    @Before
    public void folders() {
        // Only the parent Download folder is created; the root and its subfolders are left for the
        // hub to make once storage permission is granted.
        String root = Environment.getExternalStorageDirectory() + "/Download/DOWNLOAD_AIO_VIDEO";
        new File(root).getParentFile().mkdirs();
        // Clears requests recorded by earlier tests, so request counts start at zero.
        ShadowDownloadManager.reset();
        AppConfig.rootDir = root;
        AppConfig.imagesDir = root + "/images";
        AppConfig.videosDir = root + "/video";
        AppConfig.extraDir = root + "/audio";
        // The HLS download path reads this flag, so every test starts with it down.
        AppConfig.downloadFinished = false;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures the list at 1080 px wide and up to 4000 px tall, then lays it out, because view
     * holders exist only after layout; a position beyond what fits in that height has no holder,
     * and the call then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each URL goes to the WebViewClient's onLoadResource, as the WebView would report a resource
     * fetched by the page, so the activity can sort it into videos, audios or images.
     */
    private static GBWhats_WebMainActivity browser(String... loaded) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GBWhats_WebMainActivity.class).putExtra("link", "https://example.org/watch");
        GBWhats_WebMainActivity browser = Robolectric.buildActivity(GBWhats_WebMainActivity.class, intent).setup().get();
        for (String url : loaded) {
            shadowOf(browser.webView).getWebViewClient().onLoadResource(browser.webView, url);
        }
        return browser;
    }

    private static DialogFragment dialog(GBWhats_WebMainActivity browser, String tag) {
        // Idling first lets pending fragment transactions commit; before that, findFragmentByTag
        // does not find the fragment.
        idle();
        return (DialogFragment) browser.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static RecyclerView foundList(GBWhats_WebMainActivity browser, int button) {
        browser.findViewById(button).performClick();
        // The found-files list lives in the dialog of the fragment tagged files.
        return dialog(browser, "files").getDialog().findViewById(R.id.result_recycler_view);
    }

    /** Opens the found video at row, previews it and taps Download now; returns the name field. */
    private static EditText renameVideo(GBWhats_WebMainActivity browser, int row) {
        row(foundList(browser, R.id.btn_videos), row).performClick();
        ((AlertDialog) dialog(browser, "player").getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return dialog(browser, "Example").getDialog().findViewById(R.id.txtFileNameNew);
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper each
        // round so toasts posted from the service's work reach ShadowToast; if the text never
        // appears, the final assert reports the last toast seen.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private String serve(String path, String body) throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Each context answers with status 200, the exact body length and the fixed body; a
        // request whose path matches no context gets a 404 from HttpServer.
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        // The URL carries the port actually bound, read back from the server.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void hubOpensBrowserOnSiteOrSearchAndOpensDownloadsAndHowTo() {
        GBWhats_GBWebMainActivity hub = Robolectric.buildActivity(GBWhats_GBWebMainActivity.class).setup().get();
        // The folders are made once storage is granted (request 950).
        ShadowActivity.PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
        assertEquals(950, request.requestCode);
        assertFalse(new File(AppConfig.videosDir).exists());
        // A result of 0 is PackageManager.PERMISSION_GRANTED, which makes the hub create all four
        // AppConfig folders.
        hub.onRequestPermissionsResult(950, request.requestedPermissions, new int[]{0});
        for (String dir : new String[]{AppConfig.rootDir, AppConfig.imagesDir, AppConfig.videosDir, AppConfig.extraDir}) {
            assertTrue(dir, new File(dir).isDirectory());
        }

        RecyclerView grid = hub.findViewById(R.id.recyclerView);
        assertEquals(20, grid.getAdapter().getItemCount());
        // Row 1 of the 20-site grid opens the browser with that site's address passed as the link
        // extra.
        row(grid, 1).performClick();
        Intent site = next(hub);
        assertEquals(GBWhats_WebMainActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("https://instagram.com/", site.getStringExtra("link"));

        // Search opens the same browser on a search page; the download and how-to buttons open the
        // downloads and welcome screens.
        hub.findViewById(R.id.btn_search).performClick();
        assertEquals("https://www.google.com/", next(hub).getStringExtra("link"));
        hub.findViewById(R.id.btn_download).performClick();
        assertEquals(GBWhats_DownloadsVideoActivity.class.getName(), next(hub).getComponent().getClassName());
        hub.findViewById(R.id.btn_howtouse).performClick();
        assertEquals(GBWhats_WelcomeActivity.class.getName(), next(hub).getComponent().getClassName());

        GBWhats_WelcomeActivity help = Robolectric.buildActivity(GBWhats_WelcomeActivity.class).setup().get();
        assertEquals(help.getString(R.string.HowToUse), ((TextView) help.findViewById(R.id.toolbartitle)).getText().toString());
    }

    @Test
    public void browserListsLoadedMediaByType() {
        // Six loads: the video twice, an m3u8 with a query string, an mp3, an upper-case .PNG and
        // a script.
        GBWhats_WebMainActivity browser = browser(VIDEO, "https://cdn.example.org/live/index.m3u8?t=1",
                "https://cdn.example.org/a/song.mp3", "https://cdn.example.org/i/pic.PNG", "https://cdn.example.org/app.js", VIDEO);
        assertEquals("https://example.org/watch", shadowOf(browser.webView).getLastLoadedUrl());

        RecyclerView videos = foundList(browser, R.id.btn_videos);
        // Two videos: the repeated address counts once, the m3u8 counts as video despite its
        // query, and the script is ignored. Names drop the extension and any query (clip, index),
        // and the image match ignores the extension's case.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("clip", ((TextView) row(videos, 0).findViewById(R.id.available_name)).getText().toString());
        assertEquals("index", ((TextView) row(videos, 1).findViewById(R.id.available_name)).getText().toString());
        assertEquals(1, foundList(browser, R.id.btn_audios).getAdapter().getItemCount());
        assertEquals("pic", ((TextView) row(foundList(browser, R.id.btn_images), 0).findViewById(R.id.available_name)).getText().toString());
    }

    @Test
    public void downloadSavesUnderTypedNameAndSendsHlsToServiceWhichJoinsSegments() throws Exception {
        // The master playlist points to media.m3u8, which lists seg0.ts and low/seg1.ts relative
        // to itself; the service has to resolve both against the playlist URL and join the bodies
        // in order.
        serve("/hls/seg0.ts", "first-");
        serve("/hls/low/seg1.ts", "second");
        serve("/hls/media.m3u8", "#EXTM3U\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nlow/seg1.ts\n#EXT-X-ENDLIST\n");
        String master = serve("/hls/master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nmedia.m3u8\n");
        GBWhats_WebMainActivity browser = browser(VIDEO, master);
        EditText name = renameVideo(browser, 0);
        assertEquals("clip", name.getText().toString());
        View downloadNow = dialog(browser, "Example").getDialog().findViewById(R.id.btnDownloadNow);
        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);

        // An empty name is refused with a toast, and nothing is enqueued.
        name.setText("");
        downloadNow.performClick();
        assertEquals("Enter Name Please", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(dm).getRequestCount());

        // The colon in "my: clip" becomes an underscore in the saved name, .mp4 is added, and the
        // file goes under AppConfig.videosDir.
        name.setText("my: clip");
        downloadNow.performClick();
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(VIDEO, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath(), shadowOf(request).getDestination().getPath().endsWith("/Download/DOWNLOAD_AIO_VIDEO/video/my_ clip.mp4"));
        assertEquals(browser.getString(R.string.FileDownloadstarted), ShadowToast.getTextOfLatestToast());

        // HLS goes to the service; while an earlier HLS download runs, the user is asked to wait.
        Application app = RuntimeEnvironment.getApplication();
        // Listing the service as running while downloadFinished is still false makes the activity
        // treat an HLS download as in progress, so it shows a wait dialog and starts nothing.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, GBWhats_m3u8DownloaderService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        renameVideo(browser, 1).setText("match");
        dialog(browser, "Example").getDialog().findViewById(R.id.btnDownloadNow).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertNull(shadowOf(app).getNextStartedService());

        // With the flag up, the same button starts the service, passing the master URL and the
        // typed name plus .mp4.
        AppConfig.downloadFinished = true;
        dialog(browser, "Example").getDialog().findViewById(R.id.btnDownloadNow).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(master, start.getStringExtra("URL"));
        assertEquals("match.mp4", start.getStringExtra("FinalOutputFileName"));

        // The service is created and started by hand, with a different start id for each run
        // below; the same intent is reused with its extras overwritten.
        Robolectric.buildService(GBWhats_m3u8DownloaderService.class, start).create().startCommand(0, 1);
        awaitToast("Download complete: match.mp4");
        assertTrue(AppConfig.downloadFinished);
        // Joining the segment bodies "first-" and "second" gives first-second, which also proves
        // their order.
        assertEquals("first-second", new String(Files.readAllBytes(new File(AppConfig.videosDir, "match.mp4").toPath()), StandardCharsets.UTF_8));

        // A playlist without segments fails, and the flag stays down.
        start.putExtra("URL", serve("/hls/empty.m3u8", "#EXTM3U\n"));
        Robolectric.buildService(GBWhats_m3u8DownloaderService.class, start).create().startCommand(0, 2);
        awaitToast("Unable To Download This File");
        assertFalse(AppConfig.downloadFinished);

        // A missing segment fails too, and leaves no broken video behind.
        ShadowToast.reset();
        // missing.ts has no context on the server, so that request gets a 404 after seg0.ts has
        // already been fetched.
        start.putExtra("URL", serve("/hls/broken.m3u8", "#EXTM3U\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nmissing.ts\n"));
        start.putExtra("FinalOutputFileName", "broken.mp4");
        Robolectric.buildService(GBWhats_m3u8DownloaderService.class, start).create().startCommand(0, 3);
        awaitToast("Unable To Download This File");
        assertFalse(new File(AppConfig.videosDir, "broken.mp4").exists());
    }

    @Test
    public void downloadsListsShowFolderFilesAndMenuActsOnFile() throws Exception {
        new File(AppConfig.imagesDir).mkdirs();
        // A videos folder that cannot be listed (here a plain file) shows as empty.
        Files.write(new File(AppConfig.videosDir).toPath(), new byte[0]);
        // Two images in the images folder give two rows; the test then works on whichever file the
        // activity lists first.
        Files.write(new File(AppConfig.imagesDir, "a.jpg").toPath(), new byte[]{1});
        Files.write(new File(AppConfig.imagesDir, "b.png").toPath(), new byte[]{2});

        GBWhats_DownloadsVideoActivity videos = Robolectric.buildActivity(GBWhats_DownloadsVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, videos.findViewById(R.id.text_view).getVisibility());
        assertEquals(View.GONE, videos.downloadsList.getVisibility());

        GBWhats_DownloadsImageActivity images = Robolectric.buildActivity(GBWhats_DownloadsImageActivity.class).setup().get();
        assertEquals(2, images.downloadsList.getAdapter().getItemCount());
        File first = (File) images.files.get(0);
        // Tapping a row opens a PopupMenu whose listener handles open, share and delete.
        row(images.downloadsList, 0).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.menu_open));
        Intent open = next(images).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/*", open.getType());
        assertTrue(open.getData().toString().endsWith(first.getName()));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.menu_share));
        Intent share = next(images).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete removes the file from disk and from the adapter, leaving one row, and confirms
        // with a toast.
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.menu_delete));
        assertFalse(first.exists());
        assertEquals(1, images.downloadsList.getAdapter().getItemCount());
        assertEquals(images.getString(R.string.FileDeleted), ShadowToast.getTextOfLatestToast());
    }
}
