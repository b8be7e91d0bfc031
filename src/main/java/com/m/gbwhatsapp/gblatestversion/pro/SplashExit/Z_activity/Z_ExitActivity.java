/*
 * Exit confirmation screen showing a native ad and animated ad buttons. "Yes" closes the whole
 * task with finishAffinity. "No" clears RateDialogFragment.notNowClicked, which
 * CIV_SplashActivity's back handler reads, then runs an interstitial that reopens
 * CIV_SplashActivity or S_FirstSplashActivity depending on AdManager.splashScreenEnabled. Rate,
 * share and privacy repeat the splash screen's helpers. The back key is ignored, so leaving the
 * screen needs one of the buttons.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.exit.RateDialogFragment;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import appdata.AppData;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class Z_ExitActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public ImageView yesButton,noButton,rateButton,moreAppButton,privacyButton,shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.z_activity_exit);
        GBWhats_MyApplication.logScreenView(this,"Z_ExitActivity");
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container),findViewById(R.id.native_space_img));
        AdManager.getInstance(this).showThreeButtonAnims(Z_ExitActivity.this,findViewById(R.id.rl_anim1),findViewById(R.id.rl_anim2),findViewById(R.id.rl_anim3),8);
        TextView txt = findViewById(R.id.txt);
        // TextView marquee scrolling runs only while the view is selected.
        txt.setSelected(true);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        rateButton = findViewById(R.id.rate);
        moreAppButton = findViewById(R.id.moreapp);
        privacyButton = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.ShareApp);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is passed, which is why yes_rateClick adds
                // FLAG_ACTIVITY_NEW_TASK.
                yes_rateClick(getApplicationContext());
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page only when online and the link is set; otherwise it shows
                // the connection toast.
                if (AppData.isNetworkAvailable(Z_ExitActivity.this)){
                    AdManager.getInstance(Z_ExitActivity.this);
                    if (AdManager.privacyPolicyLink != null) {
                        startActivity(new Intent(Z_ExitActivity.this, Z_WebActivity.class));
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the more-apps list opens directly, with no interstitial first, unlike the
                // splash screen.
                Intent intent = new Intent(Z_ExitActivity.this, Z_MoreAppDataActivity.class);
                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageAndText(Z_ExitActivity.this);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every one below it in the same task that
                // shares its affinity.
                finishAffinity();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(Z_ExitActivity.this).showInterstitialAd(R.mipmap.ic_launcher, Z_ExitActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // Cleared so that the next back press on the splash screen takes the
                        // rate-dialog branch again.
                        RateDialogFragment.notNowClicked = false;
                        // Example: with the switch "on" the user returns to CIV_SplashActivity;
                        // with any other value they skip straight to S_FirstSplashActivity.
                        if (AdManager.splashScreenEnabled.equals("on")){
                            startActivity(new Intent(Z_ExitActivity.this,CIV_SplashActivity.class));
                        }else{
                            startActivity(new Intent(Z_ExitActivity.this,S_FirstSplashActivity.class));
                        }
                        finish();
                    }
                }, AdManager.mainClickCountAd);
                // This screen finishes as soon as the ad is requested; onComplete later starts the
                // next screen from this same instance.
                finish();
            }
        });
    }
    private static void shareImageAndText(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.banner);
        // Each share overwrites the same image.png in the external cache.
        File file = new File(context.getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            // A failed write starts no share intent; a toast tells the user.
            Toast.makeText(context, "Can't Share", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String text = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same authority rule as the splash screen: "<package>.provider" must match a declared
            // FileProvider.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share Image using"));
    }
    private static void yes_rateClick(Context context) {
        // The Play Store page is looked up by this app's package name.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent yesIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            yesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(yesIntent);
        } catch (ActivityNotFoundException w) {
            Toast.makeText(context, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The empty body drops the back key, so the superclass never finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
