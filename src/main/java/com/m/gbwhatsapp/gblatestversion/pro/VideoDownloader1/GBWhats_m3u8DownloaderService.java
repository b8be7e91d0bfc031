/*
 * onStartCommand reads the extras, clears AppConfig.downloadFinished and starts a worker thread.
 * The thread runs joinSegments, sets the flag on success, then posts a toast and stopSelf(startId)
 * to the main thread. joinSegments reads a playlist and, if it is a master playlist, recurses into
 * its first entry; otherwise it copies every segment in order into one file.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * Downloads an HLS stream: fetches the playlist of extra "URL" (the first variant of a master
 * playlist), joins its segments into the video folder as "FinalOutputFileName", then sets
 * AppConfig.downloadFinished.
 */
public class GBWhats_m3u8DownloaderService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("URL");
        final File out = new File(AppConfig.videosDir, intent.getStringExtra("FinalOutputFileName"));
        // Cleared before the thread starts, so a reader never sees a true left over from an
        // earlier download while this one runs.
        AppConfig.downloadFinished = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message = "Download complete: " + out.getName();
                try {
                    // The result of mkdirs is not checked. If the folder cannot be made, opening
                    // the file throws an IOException and the error toast shows.
                    out.getParentFile().mkdirs();
                    joinSegments(new URL(url), out);
                    // Reached only after every segment has been written.
                    AppConfig.downloadFinished = true;
                } catch (IOException e) {
                    message = "Unable To Download This File";
                }
                final String text = message;
                // The toast and stopSelf run on the main thread. stopSelf(startId) stops the
                // service only if no later start has arrived since.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // A killed service is not restarted, so an interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    static void joinSegments(URL playlist, File out) throws IOException {
        List<String> uris = new ArrayList<>();
        boolean master = false;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(playlist.openStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                // Once any line carries the variant tag, the |= keeps master true.
                master |= line.startsWith("#EXT-X-STREAM-INF");
                // Non-empty lines that do not start with # are URIs: segments in a media playlist,
                // or variant playlists in a master.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    uris.add(line);
                }
            }
        }
        // An empty playlist throws the same IOException as a network error, so the user sees the
        // same failure toast.
        if (uris.isEmpty()) {
            throw new IOException("No segments in " + playlist);
        }
        if (master) {
            // Relative URIs resolve against the playlist's URL; for example, "low/index.m3u8"
            // under "/v/master.m3u8" becomes "/v/low/index.m3u8".
            joinSegments(new URL(playlist, uris.get(0)), out);
            return;
        }
        // One buffer serves every segment, and bytes are written as they are read, so the whole
        // video is never held in memory.
        byte[] buffer = new byte[8192];
        try (OutputStream os = new FileOutputStream(out)) {
            for (String uri : uris) {
                try (InputStream in = new URL(playlist, uri).openStream()) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // A failed join leaves no partial video in the downloads.
            out.delete();
            // Rethrown so the caller's catch shows the error toast and leaves downloadFinished
            // false.
            throw e;
        }
    }
}
