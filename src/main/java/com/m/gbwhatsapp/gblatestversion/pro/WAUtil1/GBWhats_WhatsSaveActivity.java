/*
 * Shows one status media file, whose path comes in the "status" extra, either in a VideoView or as
 * an image loaded through a FileProvider content URI. The playing flag and savedPosition are
 * shared by the prepared, completion, tap, play-click, pause and resume callbacks, so the play
 * state and position survive pausing, finishing a clip and coming back to the screen. Delete and
 * share both act on the same path. Back, delete and playback errors all go through onBackPressed,
 * which finishes only after the back ad completes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;

import base.BaseActivity;

public class GBWhats_WhatsSaveActivity extends BaseActivity {

    public ImageView imagePreview, deleteButton, shareButton, backButton;
    public VideoView videoPlayer;
    public ImageView playButton;
    public LinearLayout videoControls;
    /**
     * True means playback should run whenever the player is prepared or the activity resumes. A
     * tap or the end of the clip sets it false, and onPlayClick sets it true.
     */
    public boolean playing = true;
    /**
     * Offset in milliseconds that onPrepared and onResume seek to. It is set back to 0 when the
     * clip ends, so the next play starts from the beginning.
     */
    public int savedPosition = 0;

    @Override
    public void onBackPressed() {
        // The screen finishes only inside onComplete, after AdManager's back-ad flow ends.
        // Playback is stopped first so the sound does not outlast the screen.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                videoPlayer.stopPlayback();
                finish();
            }
        }, AdManager.innerClickCountAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_whats_save);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WhatsSaveActivity");
        imagePreview = findViewById(R.id.imageview);
        videoPlayer = findViewById(R.id.videoview);
        deleteButton = findViewById(R.id.delete);
        shareButton = findViewById(R.id.imgShare);
        videoControls = findViewById(R.id.video_play_pause);
        playButton = findViewById(R.id.play_button);
        backButton = findViewById(R.id.imgBack);

        // This must be non-null, because new File(null) throws NullPointerException.
        String statusPath = getIntent().getStringExtra("status");
        String imageId = getIntent().getStringExtra("checkId");
        Log.d("NEWvvv",imageId);

        File mediaFile = new File(statusPath);
        // Any path with ".mp4" anywhere in it takes the video branch. Every other file is shown as
        // an image.
        if (mediaFile.getAbsolutePath().contains(".mp4")) {
            videoPlayer.setVisibility(View.VISIBLE);
            imagePreview.setVisibility(View.GONE);
            videoControls.setVisibility(View.VISIBLE);
            videoPlayer.setVideoPath(statusPath);
            videoPlayer.start();
        } else {
            videoPlayer.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
            // The URI authority is the package name plus ".provider". That provider must cover
            // this path, or getUriForFile throws IllegalArgumentException.
            imagePreview.setImageURI(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", mediaFile));
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(GBWhats_WhatsSaveActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
                // background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete this Media?");
                ImageView cancel = dialog.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.cancel();
                        try {
                            // File.delete reports failure by returning false rather than throwing,
                            // so the screen is left whether or not the file was removed.
                            new File(statusPath).delete();
                            onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
                dialog.show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Replaces the process VM policy with an empty one, so no VM-level StrictMode
                // checks run from this point on.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent share = new Intent("android.intent.action.SEND");
                // The wildcard type lets the chooser offer targets for both images and videos.
                share.setType("*/*");
                File mediaFile = new File(statusPath);
                // Uses the same provider authority rule as the image preview, and the receiving
                // app reads the file through this URI.
                share.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(GBWhats_WhatsSaveActivity.this, getApplicationContext().getPackageName() + ".provider", mediaFile));
                startActivity(Intent.createChooser(share, "Send to..."));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Runs after every load, including the reload in onCompletion. It restores
                // savedPosition and shows the play button only when paused.
                videoPlayer.seekTo(savedPosition);
                if (playing) {
                    videoPlayer.start();
                    playButton.setVisibility(View.GONE);

                } else {
                    videoPlayer.pause();
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });

        videoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Toast.makeText(GBWhats_WhatsSaveActivity.this, "Can't Play This Video", Toast.LENGTH_SHORT).show();
                onBackPressed();
                // Handled here, so the completion listener does not reload the same file.
                return true;
            }
        });

        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The state is reset to paused at 0 and the same path is loaded again. The next
                // onPrepared then leaves the clip paused at its start with the play button
                // visible.
                playing = false;
                savedPosition = 0;
                videoPlayer.stopPlayback();
                videoPlayer.setVideoPath(getIntent().getStringExtra("status"));
                playButton.setVisibility(View.VISIBLE);
            }
        });

        final GestureDetector videoGestureDetector = new GestureDetector(GBWhats_WhatsSaveActivity.this, new GestureDetector.SimpleOnGestureListener() {
            // Only a confirmed single tap pauses, not a double tap. The position is saved and
            // playing is cleared even when the player was already paused.
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                playing = false;
                savedPosition = videoPlayer.getCurrentPosition();
                if(videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        videoPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent me) {
                // Consuming every touch lets the detector see each full gesture, and taps never
                // reach the VideoView's own handling.
                videoGestureDetector.onTouchEvent(me);
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stored so that onResume can seek back to it. The hidden video view is queried even when
        // an image is shown.
        savedPosition = videoPlayer.getCurrentPosition();
    }

    /**
     * Resumes from the player's current position. savedPosition is refreshed so that a later
     * prepare or resume seeks to the same spot.
     */
    public void onPlayClick(View view){
        playing = true;
        savedPosition = videoPlayer.getCurrentPosition();
        if (!videoPlayer.isPlaying()) {
            videoPlayer.start();
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so both the first start and every later restore
        // go through these branches.
        if (playing) {
            videoPlayer.seekTo(savedPosition);
            videoPlayer.start();
            playButton.setVisibility(View.GONE);
        } else {
            videoPlayer.seekTo(savedPosition);
            videoPlayer.pause();
            playButton.setVisibility(View.VISIBLE);
        }
    }
}
