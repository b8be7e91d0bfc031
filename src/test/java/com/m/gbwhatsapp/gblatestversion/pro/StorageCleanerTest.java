/*
 * Drives the storage cleaner and the media list screens in Robolectric against a small media tree
 * that setUp writes under GBWhats_WhatsUtilityActivity.waDir with exact byte sizes, so every count
 * and size label can be checked by arithmetic. Both tests reuse the StatusSaverTest helpers
 * (start, startNext, tapRow, write) to open screens and create files. tearDown deletes the whole
 * storage tree, so each test starts from the same files. The cleaner test checks category and
 * header totals before and after each delete. The list test opens each screen, reads which paths
 * its adapter holds, and follows taps into the preview and player screens.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static com.m.gbwhatsapp.gblatestversion.pro.StatusSaverTest.start;
import static com.m.gbwhatsapp.gblatestversion.pro.StatusSaverTest.startNext;
import static com.m.gbwhatsapp.gblatestversion.pro.StatusSaverTest.tapRow;
import static com.m.gbwhatsapp.gblatestversion.pro.StatusSaverTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_VoiceNoteActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WhatsSaveActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WhatsUtilityActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_ImageReceiveActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_ImagesSent;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_ImgActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_VideoActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_VideoReceivedActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_VideoSentActivity;

import app.adpopup.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import adapter.MediaAdapter;
import adapter.VideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class StorageCleanerTest {
    /**
     * The Media folder under waDir; both tests build their expected paths from it.
     */
    File media;

    @Before
    public void setUp() throws IOException {
        StatusSaverTest.pinStorage();
        AdManager.adShowStatus = 0; // ads off, whatever settings earlier tests left
        // Runs AsyncTask work inline on the calling thread, so a screen has finished counting or
        // listing by the time start(...) returns and its labels can be asserted at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File root = GBWhats_WhatsUtilityActivity.waDir;
        media = new File(root, "Media");
        // Sizes are picked so totals come out exact: x.txt (5 bytes) is not counted as an image,
        // so images give 2 files and 100 + 200 = 300 B, and the two 1024-byte videos give 2048 B,
        // shown as 2 KB.
        write(new File(media, "WhatsApp Images"), "a.jpg", 100);
        write(new File(media, "WhatsApp Images"), "x.txt", 5);
        write(new File(media, "WhatsApp Images/Sent"), "b.png", 200);
        write(new File(media, "WhatsApp Video"), "c.mp4", 1024);
        write(new File(media, "WhatsApp Video/Sent"), "d.mp4", 1024);
        write(new File(media, ".Statuses"), "e.jpg", 300);
        write(new File(media, ".Statuses"), "f.mp4", 400);
        write(new File(media, "WhatsApp Profile Photos"), "p.jpg", 500);
        write(new File(media, "WallPaper"), "w.png", 600);
        // The backup file sits beside Media rather than inside it, so the Backups category reads
        // from waDir's Databases folder.
        write(new File(root, "Databases"), "msgstore.db.crypt14", 700);
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Removing the storage tree and the recorded provider roots keeps files and file-provider
        // state from carrying over into the next test.
        StatusSaverTest.deleteTree(StatusSaverTest.storage);
        StatusSaverTest.forgetProviderRoots();
    }

    /**
     * Reads a label's current text; the id must name a TextView on that activity, or the cast
     * fails.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps a category delete button, confirms with btn_okay on the latest dialog, then idles the
     * main looper so the work posted there (deleting and relabelling) has run before the caller
     * asserts. It expects the tap to open a dialog, so for an already empty category the test taps
     * the button directly instead.
     */
    static void confirmDelete(Activity a, int button) {
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleanerCountsAndDeletesPerCategoryAndAll() {
        GBWhats_WhatsUtilityActivity cleaner = start(GBWhats_WhatsUtilityActivity.class, null);
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotImgFile));
        assertEquals("Total Size: 300 B", text(cleaner, R.id.txtTotImgSize));
        assertEquals("Total Size: 2 KB", text(cleaner, R.id.txtTotVidSize));
        assertEquals("Total Files: 2", text(cleaner, R.id.txtTotalStatusFile));
        assertEquals("Total Size: 700 B", text(cleaner, R.id.txtTotalStatusSize));
        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotProfileFile));
        assertEquals("Total Size: 600 B", text(cleaner, R.id.txtTotWalSize));
        assertEquals("Total Files: 1", text(cleaner, R.id.txtTotBpFile));
        // The header adds all six categories: 2 + 2 + 2 + 1 + 1 + 1 = 9 files, and 300 + 2048 +
        // 700 + 500 + 600 + 700 = 4848 bytes, which is 4.73 KB and shown as 4.7 KB.
        assertEquals("(9 files found)", text(cleaner, R.id.txtTotalFile));
        assertEquals("4.7 KB", text(cleaner, R.id.txtTotalSize));

        // Removing both videos leaves 7 files and 4848 − 2048 = 2800 bytes, about 2.73 KB, hence
        // 2.7 KB.
        confirmDelete(cleaner, R.id.imgDelVideo);
        assertFalse(new File(media, "WhatsApp Video/c.mp4").exists());
        assertFalse(new File(media, "WhatsApp Video/Sent/d.mp4").exists());
        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotVidFile));
        assertEquals("(7 files found)", text(cleaner, R.id.txtTotalFile));
        assertEquals("2.7 KB", text(cleaner, R.id.txtTotalSize));
        // With the video category now empty, the same button reports No Media through a toast.
        cleaner.findViewById(R.id.imgDelVideo).performClick();
        assertEquals("No Media", ShadowToast.getTextOfLatestToast());
        // a second category in a row: the header counts what is left on disk
        confirmDelete(cleaner, R.id.imgDelWall);
        assertEquals("Total Files: 0", text(cleaner, R.id.txtTotWalFile));
        // Dropping the 600-byte wallpaper leaves 6 files and 2200 bytes, about 2.15 KB, shown as
        // 2.1 KB.
        assertEquals("(6 files found)", text(cleaner, R.id.txtTotalFile));
        assertEquals("2.1 KB", text(cleaner, R.id.txtTotalSize));

        // The listing of the images folder shows that delete-all also removes x.txt, which the
        // counts never included, and leaves folders in place.
        confirmDelete(cleaner, R.id.imgDelAll);
        assertEquals("only the emptied Sent folder stays", List.of("Sent"), List.of(new File(media, "WhatsApp Images").list()));
        assertFalse(new File(media, "WallPaper/w.png").exists());
        assertFalse(new File(GBWhats_WhatsUtilityActivity.waDir, "Databases/msgstore.db.crypt14").exists());
        // Once everything is gone, the size label holds a bare 0 with no unit.
        assertEquals("0", text(cleaner, R.id.txtTotalSize));
        assertEquals("(0 files found)", text(cleaner, R.id.txtTotalFile));
        // Cleared so that the next assertion passes only if this second tap raises its own toast.
        ShadowToast.reset();
        cleaner.findViewById(R.id.imgDelAll).performClick();
        assertEquals("nothing left to delete", "No Media", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both adapter types expose their list as a public paths field; any other adapter would fail
     * the cast to VideoAdapter.
     */
    static List<String> paths(RecyclerView list) {
        return list.getAdapter() instanceof MediaAdapter ? ((MediaAdapter) list.getAdapter()).paths : ((VideoAdapter) list.getAdapter()).paths;
    }

    @Test
    public void listsShowTheirFilesAndOpenPreviewOrPlayer() throws Exception {
        GBWhats_ImageReceiveActivity received = start(GBWhats_ImageReceiveActivity.class, null);
        File image = new File(GBWhats_ImageReceiveActivity.mediaDir, "a.jpg");
        // Only a.jpg is expected: the received list skips x.txt and does not descend into the Sent
        // subfolder.
        assertEquals(List.of(image.getPath()), paths(received.recyclerView));
        assertEquals("1 Files", received.fileCountText.getText().toString());
        // Set up before the tap, so the preview screen has an image it can load into imagePreview.
        StatusSaverTest.servePreview(image);
        tapRow(received.recyclerView, 0);
        GBWhats_WhatsSaveActivity preview = startNext(received, GBWhats_WhatsSaveActivity.class);
        assertNotNull(preview.imagePreview.getDrawable());
        // The image list passes checkId 1 to the preview; the broken-video case below passes 2 by
        // hand.
        assertEquals("1", preview.getIntent().getStringExtra("checkId"));
        received.findViewById(R.id.utility_image_sent).performClick();
        GBWhats_ImagesSent sent = startNext(received, GBWhats_ImagesSent.class);
        assertEquals(List.of(new File(GBWhats_ImagesSent.sentDir, "b.png").getPath()), paths(sent.recyclerView));

        GBWhats_ImgActivity statusImages = start(GBWhats_ImgActivity.class, null);
        // The status image screen holds only e.jpg and the video screen only f.mp4, so the two
        // screens split the .Statuses folder by file type.
        assertEquals(List.of(new File(GBWhats_ImgActivity.statusDir, "e.jpg").getPath()), paths(statusImages.recyclerView));
        statusImages.findViewById(R.id.utility_saver_video).performClick();
        GBWhats_VideoActivity statusVideos = startNext(statusImages, GBWhats_VideoActivity.class);
        assertEquals(List.of(new File(GBWhats_VideoActivity.statusesDir, "f.mp4").getPath()), paths(statusVideos.recyclerView));
        // A video the player cannot decode: the error is handled, so the file is not reloaded.
        GBWhats_WhatsSaveActivity broken = start(GBWhats_WhatsSaveActivity.class, new Intent()
                .putExtra("status", new File(GBWhats_VideoActivity.statusesDir, "f.mp4").getPath()).putExtra("checkId", "2"));
        assertTrue(shadowOf(broken.videoPlayer).getOnErrorListener().onError(null, 1, 0));
        assertEquals("Can't Play This Video", ShadowToast.getTextOfLatestToast());

        GBWhats_VideoReceivedActivity videos = start(GBWhats_VideoReceivedActivity.class, null);
        assertEquals("1 Files", videos.fileCountText.getText().toString());
        tapRow(videos.recyclerView, 0);
        GBWhats_WUFullScreenActivity player = startNext(videos, GBWhats_WUFullScreenActivity.class);
        assertEquals(new File(GBWhats_VideoReceivedActivity.receivedVideosDir, "c.mp4").getPath(), shadowOf(player.videoView).getVideoPath());
        player.pause.performClick();
        assertFalse(player.videoView.isPlaying());
        // wasPlaying is checked as well as isPlaying, because the screen keeps its own field for
        // the play state.
        assertFalse(player.wasPlaying);
        // Controls are hidden and the seek bar is moved first, so the completion callback must
        // itself show them again and rewind to 0.
        player.controlsLayout.setVisibility(View.GONE);
        player.seek.setProgress(5);
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("controls back, at the start", View.VISIBLE, player.controlsLayout.getVisibility());
        assertEquals(0, player.seek.getProgress());

        // sent videos: an empty visit, then the grid again
        File sentVideo = new File(GBWhats_VideoSentActivity.sentVideosDir, "d.mp4");
        sentVideo.delete();
        // A controller is kept rather than calling start(...), so the same activity can be paused
        // and resumed after the file is written again; the grid coming back shows that the list is
        // reloaded on resume.
        ActivityController<GBWhats_VideoSentActivity> controller = Robolectric.buildActivity(GBWhats_VideoSentActivity.class).setup();
        GBWhats_VideoSentActivity sentVideos = controller.get();
        assertEquals(View.GONE, sentVideos.recyclerView.getVisibility());
        assertEquals("0 Files", sentVideos.fileCountText.getText().toString());
        write(sentVideo.getParentFile(), "d.mp4", 10);
        controller.pause().resume();
        assertEquals(View.VISIBLE, sentVideos.recyclerView.getVisibility());
        assertEquals(List.of(sentVideo.getPath()), paths(sentVideos.recyclerView));
        // received videos likewise
        new File(GBWhats_VideoReceivedActivity.receivedVideosDir, "c.mp4").delete();
        // Same empty-then-refilled check for received videos, with c.mp4 deleted before the screen
        // is built.
        ActivityController<GBWhats_VideoReceivedActivity> receivedController = Robolectric.buildActivity(GBWhats_VideoReceivedActivity.class).setup();
        assertEquals(View.GONE, receivedController.get().recyclerView.getVisibility());
        write(GBWhats_VideoReceivedActivity.receivedVideosDir, "c.mp4", 10);
        receivedController.pause().resume();
        assertEquals(View.VISIBLE, receivedController.get().recyclerView.getVisibility());
        assertEquals("1 Files", receivedController.get().fileCountText.getText().toString());

        // category lists
        GBWhats_WhatsUtilityActivity cleaner = start(GBWhats_WhatsUtilityActivity.class, null);
        cleaner.findViewById(R.id.layForProfile).performClick();
        // The profile row opens GBWhats_VoiceNoteActivity titled Profiles, so one list activity
        // serves several cleaner categories.
        GBWhats_VoiceNoteActivity profiles = startNext(cleaner, GBWhats_VoiceNoteActivity.class);
        assertEquals("Profiles", text(profiles, R.id.toolbartitle));
        assertEquals(List.of(new File(media, "WhatsApp Profile Photos/p.jpg").getPath()), paths(profiles.recyclerView));

        // Opened directly with name and id extras; with id 8 the screen lists waDir's Databases
        // folder.
        GBWhats_VoiceNoteActivity backups = start(GBWhats_VoiceNoteActivity.class, new Intent().putExtra("name", "Backups").putExtra("id", "8"));
        assertEquals(List.of(new File(GBWhats_WhatsUtilityActivity.waDir, "Databases/msgstore.db.crypt14").getPath()), paths(backups.recyclerView));
        assertEquals("1 Files", backups.fileCountText.getText().toString());
    }
}
