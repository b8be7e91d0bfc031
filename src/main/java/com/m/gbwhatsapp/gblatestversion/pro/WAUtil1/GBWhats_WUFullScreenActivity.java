/*
 * Plays a video file, whose path comes in the "video" intent extra, in a full-screen VideoView.
 * The screen has a seek bar, elapsed and remaining time labels, a pause button, and a top bar with
 * delete, share and back actions. Touches on the frame layout go through a GestureDetector: a
 * confirmed single tap toggles the controls, and any finger lift resumes playback while
 * playOnTouch is set. A Runnable posted on handler hides the controls 6 seconds after they are
 * shown, and updateProgress reposts itself on updateHandler while the video plays. onPause stores
 * the position and onResume seeks back to it; back navigation shows an interstitial ad and
 * finishes only in its callback.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import base.BaseActivity;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;

import player.CompletionListener;
import player.PauseClickListener;
import player.PreparedListener;
import player.SeekBarListener;

public class GBWhats_WUFullScreenActivity extends BaseActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Runs the delayed hide Runnable; onSingleTapConfirmed removes it from this handler to cancel
     * a pending auto-hide.
     */
    public Handler handler;
    /**
     * Carries the progress-refresh Runnables posted by updateProgress, kept apart from the hide
     * timer on handler.
     */
    public Handler updateHandler;
    /**
     * Holds the hide Runnable most recently created by hideControls(); each call replaces it, so
     * removeCallbacks cancels only that latest instance.
     */
    public Runnable hideControls;
    public VideoView videoView;
    public ImageView pause;
    public TextView currentTimeText;
    public TextView remainingTimeText;
    public FrameLayout frameLayout;
    public RelativeLayout controlsLayout;
    public SeekBar seek;
    /**
     * onResume reads this to choose between keeping playback active and showing the paused state
     * with the play icon.
     */
    public boolean wasPlaying = true;
    /**
     * Starts true, matching the controls being on screen until the first auto-hide fires.
     */
    public boolean controlsVisible = true;
    public boolean tapToggle = true;
    /**
     * Playback position in milliseconds, captured in onPause and passed to seekTo in onResume.
     */
    public int savedPosition;
    /**
     * Gates the restart of playback on finger lift in onTouch; onResume sets it back to true when
     * wasPlaying is set.
     */
    public boolean playOnTouch = true;
    /**
     * When false, a tap while the controls are hidden leaves them hidden and only flips tapToggle.
     */
    public boolean controlsShowable = true;
    /**
     * Path of the played file, reused as the target of both delete and share.
     */
    public String savePath = "";
    public GestureDetector detector;
    public ImageView delete, imgShare;
    public RelativeLayout mTopBar;

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        frameLayout.getWidth();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detector must see every event first so it can recognise confirmed single taps;
        // returning true on ACTION_DOWN keeps the later MOVE and UP events coming to this
        // listener.
        detector.onTouchEvent(motionEvent);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                // Any finger lift restarts playback and the progress loop while playOnTouch is set.
                if (playOnTouch) {
                    videoView.start();
                    pause.setImageResource(R.drawable.player_pause);
                    updateProgress();
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // controlsVisible is true while the controls are visible. A tap while they are visible hides
        // them at once and cancels the pending auto-hide. A tap while they are hidden shows them
        // and restarts the 6-second timer.
        if (controlsVisible) {
            pause.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.GONE);
            mTopBar.setVisibility(View.GONE);
            controlsVisible = false;
            handler.removeCallbacks(hideControls);
        } else if (controlsShowable) {
            pause.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            mTopBar.setVisibility(View.VISIBLE);
            controlsVisible = true;
            hideControls();
        } else {
            // Reached only when the controls are hidden and cannot be shown, so the tap changes
            // nothing on screen.
            if (tapToggle) {
                tapToggle = false;
            } else {
                tapToggle = true;
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_is_full_screen);

        // Fills native_container with a small native ad, with native_space_img passed along as the
        // placeholder image.
        AdManager.getInstance(this).showNativeSmallAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));

        GBWhats_MyApplication.logScreenView(this, "GBWhats_WUFullScreenActivity");
        mTopBar = findViewById(R.id.mTopBar);
        delete = findViewById(R.id.delete);
        imgShare = findViewById(R.id.imgShare);
        // The separate sharevideo button is hidden; sharing goes through imgShare in the top bar.
        findViewById(R.id.sharevideo).setVisibility(View.GONE);
        handler = new Handler();
        AudioManager au = (AudioManager) getSystemService(
                AUDIO_SERVICE);
        // The "video" extra is required: new File with a null path throws NullPointerException
        // here.
        savePath = getIntent().getStringExtra("video");
        final File video = new File(savePath);

        videoView = (VideoView) findViewById(R.id.videoView);
        pause = findViewById(R.id.fsPause);
        seek = (SeekBar) findViewById(R.id.fsSeekbar);
        currentTimeText = findViewById(R.id.fsFirstText);
        remainingTimeText = findViewById(R.id.fsSecondText);
        frameLayout = findViewById(R.id.frameLayout);
        controlsLayout = findViewById(R.id.fsControls);
        final TextView tx = (TextView) findViewById(R.id.sizeText);
        final TextView tx3 = (TextView) findViewById(R.id.fsIncre);
        final TextView tx5 = (TextView) findViewById(R.id.fsDecre);
        // Touches on the video area reach onTouch, which feeds the detector created a few lines
        // below, before any touch can arrive.
        frameLayout.setOnTouchListener(this);
        // Keeps the screen awake while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        detector = new GestureDetector(this, this);
        final AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // SRC_IN with opaque white paints the progress drawable white while keeping its shape.
        seek.getProgressDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);

        String uri = getIntent().getStringExtra("video");

        videoView.setVideoPath(uri);
        // Playback starts at once, before the prepared listener is set, and the first 6-second
        // hide timer is armed right after.
        videoView.start();
        hideControls();
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        pause.setOnClickListener(new PauseClickListener(this));

        videoView.setOnCompletionListener(new CompletionListener(this));
        updateHandler = new Handler();
        videoView.setOnPreparedListener(new PreparedListener(this));

        seek.setOnSeekBarChangeListener(new SeekBarListener(this));
        delete.setVisibility(View.VISIBLE);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog;
                dialog = new Dialog(GBWhats_WUFullScreenActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                TextView txtmsg = (TextView) dialog.findViewById(R.id.txtDelTitle);
                txtmsg.setText("Do you want to delete this Media?");
                ImageView btn_cancel = (ImageView) dialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ImageView btn_okay = (ImageView) dialog.findViewById(R.id.btn_okay);
                btn_okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the file operation so it is not left
                        // attached to a finishing activity.
                        dialog.cancel();
                        try {
                            File file = new File(savePath);
                            // File.delete reports failure by returning false rather than throwing,
                            // and the result is not checked, so the screen closes whether or not
                            // the file was removed.
                            file.delete();
                            // onBackPressed starts the interstitial flow, and finish() below also
                            // runs right after it, independent of the ad callback.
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

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A builder with no detections enabled replaces the current VM policy with one
                // that reports nothing.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Intent share = new Intent(Intent.ACTION_SEND);
                // The wildcard MIME type lets any app that accepts ACTION_SEND appear in the
                // chooser.
                share.setType("*/*");
                File toBeShared = new File(savePath);
                // The authority is the package name plus ".provider"; FileProvider throws
                // IllegalArgumentException if the file lies outside the paths configured for that
                // provider.
                Uri contentUri = FileProvider.getUriForFile(
                        GBWhats_WUFullScreenActivity.this,
                        GBWhats_WUFullScreenActivity.this.getApplicationContext().getPackageName() + ".provider",
                        toBeShared);
                share.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(share, "Send to..."));
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Converts milliseconds to "m:ss" without wrapping minutes into hours: 75500 gives 75 s, so
     * "1:15"; 65000 gives "1:05"; 3725000 gives "62:05".
     */
    public String formatTime(int ms) {
        int seconds = ms / 1000;
        int minutes = seconds / 60;
        seconds %= 60;
        String time = minutes + ":";
        // Pads single-digit seconds so 5 s prints as "0:05", not "0:5".
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    // Hides the playback controls and the top bar after a delay.
    public void hideControls() {
        // Each call posts a new 6000 ms hide Runnable on handler and overwrites the hideControls
        // field.
        final long timeMillis = 6000;
        hideControls = new Runnable() {
            @Override
            public void run() {
                pause.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                mTopBar.setVisibility(View.GONE);

                controlsVisible = false;
            }
        };
        handler.postDelayed(hideControls, timeMillis);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved in onPause. On the first resume savedPosition is still 0, so
        // playback begins at the start.
        videoView.seekTo(savedPosition);
        // The playing branch does not call start: it re-enables playOnTouch and shows the pause
        // icon, so playback restarts on the next finger lift in onTouch.
        if (wasPlaying) {
            playOnTouch = true;
            pause.setImageResource(R.drawable.player_pause);
        } else {
            pause.setImageResource(R.drawable.player_play);
            // Paused branch: stops playback and refreshes the seek bar once; because the video is
            // not playing, updateProgress posts no follow-up.
            videoView.pause();
            updateProgress();
        }
    }

    /**
     * Sets the seek bar to the current position in milliseconds, then, only while playing, posts a
     * Runnable 1 ms later that calls updateProgress again before refreshing both labels, so the
     * loop stops the first time isPlaying is false. At 5000 ms of a 65000 ms video the labels read
     * "0:05" and "- 1:00".
     */
    public void updateProgress() {
        seek.setProgress(videoView.getCurrentPosition());

        if (videoView.isPlaying()) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                    int start = videoView.getCurrentPosition();
                    currentTimeText.setText(formatTime(start));
                    int time = videoView.getDuration() - videoView.getCurrentPosition();
                    String formatted = formatTime(time);
                    remainingTimeText.setText("- " + formatted);
                }
            };
            updateHandler.postDelayed(run, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here because onResume seeks to this value; the first resume seeks to 0.
        savedPosition = videoView.getCurrentPosition();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. finish() runs from the ad callback's
        // onComplete.
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
