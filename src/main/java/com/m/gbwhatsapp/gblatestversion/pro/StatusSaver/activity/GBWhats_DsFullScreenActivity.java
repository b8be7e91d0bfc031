/*
 * Plays one video, given by the "video" intent extra, in full screen. A control overlay is toggled
 * by taps and hides itself after a delay, and a seek bar is kept in step by a handler loop that
 * reposts itself. The screen also has a save button, a back button and a share button that starts
 * hidden. onCreate binds the views, starts playback and hands this activity to the player-package
 * listeners. Touches on the frame layout go first to the gesture detector and then, on finger up,
 * may resume playback. onPause stores the position in savedPosition and onResume seeks back to it,
 * so the two work as a pair. Leaving goes through an interstitial ad, and finish runs only in its
 * completion callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import player.CompletionListener;
import player.PauseClickListener;
import player.PreparedListener;
import player.SeekBarListener;
import util.MediaSaver;

/**
 * Serves as its own touch listener and gesture listener. Only onTouch and onSingleTapConfirmed
 * change state; the other gesture callbacks just return fixed values to the detector.
 */
public class GBWhats_DsFullScreenActivity extends BaseActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public TextView currentTimeText;
    public File file;
    public FrameLayout frameLayout;
    public GestureDetector gestureDetector;
    public Handler hideHandler;
    public Runnable hideRunnable;
    public ImageView downloadButton,shareButton;
    public RelativeLayout topBar;
    /**
     * Gates two things: whether a tap on hidden controls shows them again, and whether back does
     * anything.
     */
    public boolean canExit = true;
    public RelativeLayout controlsLayout;
    /**
     * Set by both the tap handler and the hide runnable, so it always reflects the overlay's last
     * change.
     */
    public boolean controlsVisible = true;
    public ImageView pauseButton;
    /**
     * While true, every finger-up on the frame restarts playback and the progress loop.
     */
    public boolean playOnTouch = true;
    /**
     * The "pos" intent extra, or 0 when it is absent, handed unchanged to MediaSaver.save.
     */
    public int position;
    public TextView remainingTimeText;
    /**
     * Playback position in milliseconds, captured on pause and on back, and restored by seekTo in
     * onResume.
     */
    public int savedPosition;
    public SeekBar seekBar;
    /**
     * Flipped only by a tap that arrives while the controls are hidden and canExit is false.
     */
    public boolean tapToggle = true;
    public Handler updateHandler;
    public VideoView videoView;
    /**
     * Chooses the onResume branch: true keeps playing with the pause icon, false pauses and shows
     * the play icon.
     */
    public boolean wasPlaying = true;
    /**
     * Starts empty and is replaced by the intent extra in onCreate; both the save and share
     * handlers read it.
     */
    public String videoPath = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView, or the platform throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gbwhats_dsactivity_full_screen);

        GBWhats_MyApplication.logScreenView(GBWhats_DsFullScreenActivity.this, "GBWhats_DsFullScreenActivity");

        ((ImageView) findViewById(R.id.sharevideo)).setVisibility(View.GONE);
        this.downloadButton = (ImageView) findViewById(R.id.downloadvideo);
        this.shareButton = (ImageView) findViewById(R.id.sharevideo);
        this.topBar = (RelativeLayout) findViewById(R.id.mTopBar);
        this.hideHandler = new Handler();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.pauseButton = (ImageView) findViewById(R.id.fsPause);
        this.seekBar = (SeekBar) findViewById(R.id.fsSeekbar);
        this.currentTimeText = (TextView) findViewById(R.id.fsFirstText);
        this.remainingTimeText = (TextView) findViewById(R.id.fsSecondText);
        this.frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        this.controlsLayout = (RelativeLayout) findViewById(R.id.fsControls);
        TextView textView = (TextView) findViewById(R.id.sizeText);
        TextView textView2 = (TextView) findViewById(R.id.fsIncre);
        TextView textView3 = (TextView) findViewById(R.id.fsDecre);
        this.frameLayout.setOnTouchListener(this);
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.gestureDetector = new GestureDetector(this, this);
        AudioManager audioManager2 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The color int -1 is opaque white in ARGB, so the progress track is tinted white.
        this.seekBar.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        String stringExtra = getIntent().getStringExtra("video");
        this.videoView.setVideoPath(stringExtra);
        // Calling start before the media is prepared is allowed; VideoView begins playback once
        // preparation finishes.
        this.videoView.start();
        // Arms the first auto-hide, so the overlay disappears on its own unless a tap hides it
        // sooner.
        scheduleControlsHide();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each player listener is given this activity, so they can reach its public fields such as
        // videoView and seekBar.
        this.pauseButton.setOnClickListener(new PauseClickListener(this));
        this.videoView.setOnCompletionListener(new CompletionListener(this));
        // updateProgress posts its loop on this handler, so the handler must exist before that
        // loop first runs.
        this.updateHandler = new Handler();
        this.videoView.setOnPreparedListener(new PreparedListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The intent must carry "video": without it this is null, and new File(null) throws
        // NullPointerException.
        this.videoPath = getIntent().getStringExtra("video");
        this.position = getIntent().getIntExtra("pos", 0);
        File file2 = new File(this.videoPath);
        this.file = file2;
        // Keeps the text after the last '/'. For example, "/a/b/clip.mp4" gives "clip.mp4"; a path
        // with no '/' gives -1 + 1 = 0, so the whole string is kept.
        String substring = file2.getAbsolutePath().substring(this.file.getAbsolutePath().lastIndexOf("/") + 1);
        // mkdir creates only the last path level, and its boolean result is ignored.
        File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yo Whatsz");
        if (!file3.exists()) {
            file3.mkdir();
        }
        // file ends up naming an entry with the same file name inside that folder.
        this.file = new File(file3.getAbsolutePath(), substring);
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Saving works from the original path and the list position, not from the file
                // field.
                MediaSaver.save(GBWhats_DsFullScreenActivity.this, GBWhats_DsFullScreenActivity.this.videoPath, GBWhats_DsFullScreenActivity.this.position);
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                // The shared text is the app name followed by a store link built from this package
                // name.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                Log.e("pol_vvv", "onBindViewHolder: " + Uri.parse(videoPath));
                // The stream extra is Uri.parse of the raw path; a plain path parses to a Uri with
                // no scheme.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoPath));
                startActivity(Intent.createChooser(intent, "Share Image Using"));
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back button through onBackPressed, so it follows the same ad
                // flow as the system back key.
                onBackPressed();
            }
        });
        int i = getResources().getConfiguration().orientation;
    }

    /**
     * Handles three cases. If the controls are visible, it hides them and cancels the pending
     * hide. If they are hidden and canExit is true, it shows them and re-arms the timer. Otherwise
     * it only flips tapToggle. It always returns true to mark the tap as consumed.
     */
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.controlsVisible) {
            this.pauseButton.setVisibility(View.GONE);
            this.controlsLayout.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            this.controlsVisible = false;
            // Without this, an old timer could cut a later showing short. For example: shown at 0
            // s, hidden by tap at 2 s, shown again at 3 s. The first runnable would still fire at
            // 6 s instead of the new one at 9 s.
            this.hideHandler.removeCallbacks(this.hideRunnable);
        } else if (this.canExit) {
            this.pauseButton.setVisibility(View.VISIBLE);
            this.controlsLayout.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
            this.controlsVisible = true;
            scheduleControlsHide();
        } else if (this.tapToggle) {
            this.tapToggle = false;
        } else {
            this.tapToggle = true;
        }
        return true;
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    // Hides the player controls after six seconds.
    public void scheduleControlsHide() {
        // A new runnable replaces the field on each call, so removeCallbacks in the tap handler
        // cancels only the most recently scheduled hide.
        this.hideRunnable = new Runnable() {
            public void run() {
                GBWhats_DsFullScreenActivity.this.pauseButton.setVisibility(View.GONE);
                GBWhats_DsFullScreenActivity.this.controlsLayout.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
                GBWhats_DsFullScreenActivity.this.controlsVisible = false;
            }
        };
        this.hideHandler.postDelayed(this.hideRunnable, 6000);
    }

    // Formats milliseconds as m:ss.
    public String formatTime(int ms) {
        // Minutes are never wrapped into hours. For example, 125400 ms gives 125 s, which is
        // "2:05", and 3725000 ms gives "62:05".
        int totalSeconds = ms / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String time = minutes + ":";
        // Pads a single-digit seconds value, so 5 seconds prints as ":05" rather than ":5".
        if (seconds < 10) {
            time = time + "0";
        }
        return time + seconds;
    }

    public void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * Consumes scroll gestures without acting on them.
     */
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int width = this.frameLayout.getWidth();
        return true;
    }

    public void onShowPress(MotionEvent motionEvent) {
    }

    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    public boolean onDoubleTap(MotionEvent motionEvent) {
        return true;
    }

    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Every event reaches the detector first, so it sees full down/up sequences for tap detection.
     * Returning true for each event keeps the rest of the gesture flowing to this listener.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Runs on every finger-up, including the one that ends a tap hiding the controls, so that
        // tap also resumes playback.
        if (this.playOnTouch) {
            this.videoView.start();
            this.pauseButton.setImageResource(R.drawable.player_pause);
            updateProgress();
        }
        return true;
    }

    public void updateProgress() {
        // Progress is set in milliseconds, so the seek bar's maximum must be in the same unit for
        // the thumb to line up.
        this.seekBar.setProgress(this.videoView.getCurrentPosition());
        // The loop continues only while playing: each run calls updateProgress again, which
        // reposts after 1 ms, and the first check after playback stops ends the chain.
        if (this.videoView.isPlaying()) {
            this.updateHandler.postDelayed(new Runnable() {
                public void run() {
                    GBWhats_DsFullScreenActivity.this.updateProgress();
                    GBWhats_DsFullScreenActivity.this.currentTimeText.setText(GBWhats_DsFullScreenActivity.this.formatTime(GBWhats_DsFullScreenActivity.this.videoView.getCurrentPosition()));
                    // Shows the time left. For example, a duration of 60000 and a position of
                    // 15000 display "- 0:45".
                    GBWhats_DsFullScreenActivity.this.remainingTimeText.setText("- " + GBWhats_DsFullScreenActivity.this.formatTime(GBWhats_DsFullScreenActivity.this.videoView.getDuration() - GBWhats_DsFullScreenActivity.this.videoView.getCurrentPosition()));
                }
            }, 1);
        }
    }

    public void onBackPressed() {
        // The activity finishes only from the ad callback's onComplete. When canExit is false, back
        // does nothing.
        if (this.canExit) {
            super.onPause();
            // The position is stored before the ad is shown, so a later onResume can seek back to
            // it.
            this.savedPosition = this.videoView.getCurrentPosition();
            AdManager.getInstance(GBWhats_DsFullScreenActivity.this).showInterstitialBackAd(R.mipmap.ic_launcher,GBWhats_DsFullScreenActivity.this, new AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            },AdManager.mainClickCountAd);
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        // Records where playback stood so that onResume can return to it.
        this.savedPosition = this.videoView.getCurrentPosition();
    }

    public void onResume() {
        super.onResume();
        // On the first resume savedPosition is still 0, so this seeks to the start.
        this.videoView.seekTo(this.savedPosition);
        // The playing branch returns early, so only the paused branch pauses the video and runs
        // updateProgress once. Because the video is not playing, that call updates the bar without
        // reposting.
        if (this.wasPlaying) {
            this.playOnTouch = true;
            this.pauseButton.setImageResource(R.drawable.player_pause);
            return;
        }
        this.pauseButton.setImageResource(R.drawable.player_play);
        this.videoView.pause();
        updateProgress();
    }
}
