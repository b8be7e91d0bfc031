/*
 * Launches the messenger from accelerometer readings. The listener is registered in onResume and
 * removed in onPause, so shakes count only while the screen is in front. Each reading goes through
 * onSensorChanged, which drops weak readings and repeats, records lastShake and then starts the
 * launch intent of the first installed package.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WhatsShake;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * While this screen is shown, shaking the phone opens the messenger (the business edition when
 * only that one is installed).
 */
public class GBWhats_WhatsShakeActivity extends BaseActivity implements SensorEventListener {
    // A shake is an acceleration above 2.7 g; shakes less than a second apart count once.
    public static final float SHAKE_GRAVITY = 2.7F;
    public static final long SHAKE_GAP_MS = 1000;
    public SensorManager sensorManager;
    /**
     * Uptime of the last accepted shake. 0 means there has been none yet, and the check on it
     * keeps the first strong reading from being held back by the gap test.
     */
    public long lastShake;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each axis is divided by standard gravity so the magnitude comes out in g. A phone lying
        // still reads about 1 g.
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        // Example: readings of 20, 15 and 10 m/s² give about 2.04, 1.53 and 1.02 g, a magnitude of
        // about 2.75, which is above 2.7, so the shake counts. A second shake 600 ms later is
        // dropped. Dropped readings leave lastShake alone, so the gap is always measured from the
        // last accepted shake.
        if (Math.sqrt(x * x + y * y + z * z) <= SHAKE_GRAVITY || (lastShake != 0 && now - lastShake < SHAKE_GAP_MS)) {
            return;
        }
        lastShake = now;
        // The standard edition wins when both are installed. The business edition is tried only
        // when this returns null.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent == null) {
            intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
        }
        if (intent == null) {
            Toast.makeText(this, "Messenger Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_whats_shake);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WhatsShakeActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Shake To Open");
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            // With no accelerometer nothing is registered, and this toast repeats on every resume.
            Toast.makeText(this, "No Motion Sensor In This Device", Toast.LENGTH_SHORT).show();
        } else {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
