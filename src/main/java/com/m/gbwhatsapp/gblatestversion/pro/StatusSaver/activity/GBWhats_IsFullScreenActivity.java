/*
 * Plays one local video full screen from the path given in the "video" intent extra, with a seek
 * bar, elapsed and remaining time, and a pause button. The controls hide on a timer and toggle on
 * single taps, and lifting a finger on the video frame resumes playback unless the user paused it.
 * A delete button asks for confirmation in a dialog, then removes the file and leaves. The back
 * arrow, the system back key and a finished delete all go through onBackPressed, which closes the
 * activity only after the ad manager's callback. Playback position is saved in onPause and
 * restored in onResume.
 */
package com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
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
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import java.io.File;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import base.BaseActivity;

public class GBWhats_IsFullScreenActivity extends BaseActivity implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public ImageView pauseButton;
    public VideoView videoView;
    public FrameLayout videoFrameLayout;
    public RelativeLayout controlsLayout, topBar;
    public TextView elapsedText;
    public TextView remainingText;
    public SeekBar seekBar;
    public Handler progressHandler,hideHandler;
    /**
     * tapToggle only flips when controls are hidden and controlsShowable is false. resumeOnTouch
     * lets a touch release on the video restart playback, and playOnResume decides whether
     * onResume plays or stays paused. Both are cleared only by the pause button.
     */
    public boolean tapToggle=true,controlsVisible=true,controlsShowable=true,resumeOnTouch=true,playOnResume=true;
    /**
     * Position in milliseconds, written in onPause and read in onResume. It is 0 before the first
     * pause, so the first onResume seeks to the start.
     */
    public int savedPosition;
    public String videoPath = "";
    public ImageView deleteButton, shareButton;
    /**
     * Holds the latest hide task so a tap that hides the controls early can cancel it.
     */
    public Runnable hideRunnable;

    public GestureDetector gestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_is_full_screen);

        GBWhats_MyApplication.logScreenView(this, "GBWhats_IsFullScreenActivity");
        // Defining Views...
        ImageView downloadButton = findViewById(R.id.downloadvideo);
        shareButton = findViewById(R.id.sharevideo);
        shareButton.setVisibility(View.GONE);
        topBar = findViewById(R.id.mTopBar);
        deleteButton = findViewById(R.id.delete);


        // This reassignment to imgShare means the share listener below is bound to this view,
        // which is set to GONE here.
        shareButton = (ImageView) findViewById(R.id.imgShare);

        shareButton.setVisibility(View.GONE);
        hideHandler=new Handler();

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The same path is used for deleting and sharing, and the extra is read again below for
        // playback.
        videoPath = getIntent().getStringExtra("video");
        File file = new File(videoPath);


        videoView = findViewById(R.id.videoView);
        pauseButton = findViewById(R.id.fsPause);
        seekBar = findViewById(R.id.fsSeekbar);
        elapsedText = findViewById(R.id.fsFirstText);
        remainingText = findViewById(R.id.fsSecondText);
        videoFrameLayout = findViewById(R.id.frameLayout);
        controlsLayout = findViewById(R.id.fsControls);

        TextView videoSizeText = findViewById(R.id.sizeText);
        TextView incrementsButton = findViewById(R.id.fsIncre);
        TextView decrementsButton = findViewById(R.id.fsDecre);


        // Every touch on the frame goes to onTouch, which feeds the gesture detector.
        videoFrameLayout.setOnTouchListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        gestureDetector = new GestureDetector(this,this);

        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        seekBar.getProgressDrawable()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        String videoUri = getIntent().getStringExtra("video");
        videoView.setVideoPath(videoUri);

        // Playback begins once the view has prepared the source, and onPrepared then sets the seek
        // bar range.
        videoView.start();

        // Starts the first six-second countdown, so the controls hide on their own after opening.
        scheduleHideControls();

        // Getting display size.
        DisplayMetrics currentDisplay = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(currentDisplay);

        // Setting layout when play button is pressed. Playing and pausing the video...


        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (videoView.isPlaying()) {

                    // Both flags are cleared so neither a touch release on the frame nor a return
                    // from the background restarts a video the user paused.
                    resumeOnTouch=false;
                    playOnResume=false;
                    pauseButton.setImageResource(R.drawable.player_play);
                    videoView.pause();
                    updateProgress();
                } else {

                    resumeOnTouch=true;
                    playOnResume=true;
                    pauseButton.setImageResource(R.drawable.player_pause);
                    videoView.start();
                    updateProgress();
                }
            }
        });

        // When video is finished, setting initial layout...

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Brings every control back and resets the seek bar and elapsed text to zero.
                // resumeOnTouch is left unchanged, so a later touch release can start playback
                // again.
                controlsVisible=true;
                pauseButton.setImageResource(R.drawable.player_play);
                pauseButton.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                topBar.setVisibility(View.VISIBLE);
                seekBar.setProgress(0);
                elapsedText.setText("00:00");
            }
        });

        progressHandler = new Handler();

        // Setting layout when video is ready for playback...

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                controlsVisible=true;
                pauseButton.setImageResource(R.drawable.player_pause);
                // The seek bar range is the duration in milliseconds, so a progress value can go
                // straight to seekTo.
                seekBar.setMax(videoView.getDuration());
                updateProgress();
            }
        });

        // Handling seek bar movements

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // updateProgress sets progress with fromUser false, so only drags seek and
                        // the periodic refresh cannot loop back into seekTo. A drag pauses
                        // playback, and nothing in this listener starts it again.
                        if (fromUser) {
                            // If the user is changing the progress of the seekbar.
                            if (videoView.isPlaying()) {
                                // video is playing, pause it
                                videoView.pause();

                            }

                            // Moving the video to the desired progress.
                            videoView.seekTo(progress);
                        }

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                }
        );

        // Delete action

        deleteButton.setVisibility(View.VISIBLE);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A custom dialog with no title and a transparent window background, so only the
                // layout's own shapes show.
                final Dialog dialog = new Dialog(GBWhats_IsFullScreenActivity.this);
                dialog
                        .requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);

                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));

                ImageView cancel = dialog.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ImageView okay = dialog.findViewById(R.id.btn_okay);
                okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // File.delete returns false instead of throwing when the file is missing
                        // or cannot be removed, and the toast reports either result. onBackPressed
                        // is then called in both cases.
                        dialog.cancel();

                        try {
                            File delFile = new File(videoPath);
                            Toast.makeText(GBWhats_IsFullScreenActivity.this, delFile.delete() ? "Deleted.." : "Can't Delete", Toast.LENGTH_SHORT).show();
                            onBackPressed();

                        } catch (ArrayIndexOutOfBoundsException e) {

                        }

                    }
                });

                dialog.show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installs a fresh, default VM policy, replacing whatever policy was set before.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("*/*");
                File fileWithinMyDir = new File(videoPath);

                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(GBWhats_IsFullScreenActivity.this,getApplicationContext().getPackageName()+".provider",fileWithinMyDir));
                GBWhats_IsFullScreenActivity.this.startActivity(Intent.createChooser(share, "Send to..."));

            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        int orientation=getResources().getConfiguration().orientation;


    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        // Controls are visible: hide them.
        if(controlsVisible){
            pauseButton.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            controlsVisible=false;
            hideHandler.removeCallbacks(hideRunnable);
        } else if(controlsShowable){
            // Controls are hidden and can be shown.
            pauseButton.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
            controlsVisible=true;
            scheduleHideControls();
        }else {
            // Controls cannot be shown; only flip the toggle.
            if (tapToggle) {
                tapToggle = false;
            } else {
                tapToggle = true;
            }
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first, so a single tap both toggles the controls and, on
        // ACTION_UP, restarts playback when resumeOnTouch is set.
        gestureDetector.onTouchEvent(event);

        switch(event.getActionMasked()){
            case MotionEvent.ACTION_UP:
                if(resumeOnTouch) {
                    videoView.start();
                    pauseButton.setImageResource(R.drawable.player_pause);
                    updateProgress();
                }
                break;
        }

        // Returning true keeps the frame receiving the full gesture sequence, which the detector
        // needs to recognise taps.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        // Double taps are consumed with no action.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /* Formats milliseconds as minutes and seconds, padding the seconds to two digits. */
    public String formatTime(int duration) {
        // Integer division drops milliseconds. For example, 125000 ms gives 125 s, so minutes is 2
        // and seconds is 5, giving "2:05". Minutes are not padded or split into hours, so 3600000
        // gives "60:00".
        int minutes=(duration/1000)/60;
        int seconds=(duration/1000)%60;

        return minutes+":"+(seconds < 10 ? "0" + seconds : seconds);
    }

    /** Hides the controls after six seconds. **/
    public void scheduleHideControls(){

        hideRunnable=new Runnable() {
            @Override
            public void run() {
                pauseButton.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
                controlsVisible=false;
            }
        };

        // The hide task runs on the main thread 6000 ms after scheduling, unless
        // onSingleTapConfirmed removes it first.
        hideHandler.postDelayed(hideRunnable,6000);
    }

    public void updateProgress(){
        // The position is in milliseconds, matching the seek bar range set in onPrepared.
        seekBar.setProgress(videoView.getCurrentPosition());

        if(videoView.isPlaying()){

            // Each run calls updateProgress again, so the chain keeps posting while the video
            // plays and ends on the first pass that finds it paused. The time labels are only
            // refreshed inside this runnable.
            Runnable progressRunnable =new Runnable(){
                @Override
                public void run() {
                    updateProgress();

                    elapsedText.setText(formatTime(videoView.getCurrentPosition()));

                    // Remaining time is duration minus position. For example, 90000 − 30000 =
                    // 60000 ms is shown as "- 1:00".
                    String time=formatTime((videoView.getDuration())-(videoView.getCurrentPosition()));
                    remainingText.setText("- "+time);
                }
            };

            // Reschedules after 1 ms, so the labels update on almost every main-thread pass while
            // playing.
            progressHandler.postDelayed(progressRunnable,1);
        }
    }

    @Override
    public void onBackPressed() {


        // onComplete is the only place finish is called, so the back arrow and a confirmed delete,
        // which both call this method, also wait for the ad manager.
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        };
        // The back press never finishes the activity directly; finish happens only in onComplete.
        AdManager.getInstance(this)
                .showInterstitialBackAd(
                        R.mipmap.ic_launcher,
                        GBWhats_IsFullScreenActivity.this,adCallback,AdManager.mainClickCountAd
                );

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolls are consumed and do not change playback or seek.
        videoFrameLayout.getWidth();

        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return true;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Only the position is saved here. Whether to resume is already held in playOnResume.
        savedPosition=videoView.getCurrentPosition();
    }

    @Override
    public void onResume(){
        super.onResume();
        // This runs after onCreate as well, so on first launch it seeks to 0 and calls start a
        // second time.
        videoView.seekTo(savedPosition);

        // Restoring playback also sets resumeOnTouch again, so touch-to-resume works again after
        // coming back.
        if(playOnResume) {
            resumeOnTouch = true;
            pauseButton.setImageResource(R.drawable.player_pause);
            videoView.start();
            updateProgress();
        }else{
            pauseButton.setImageResource(R.drawable.player_play);
            videoView.pause();
            updateProgress();
        }
    }
}
