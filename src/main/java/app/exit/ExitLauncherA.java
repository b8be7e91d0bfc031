package app.exit;

import android.app.Activity;
import android.content.Intent;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_ExitActivity;

import app.adpopup.AdCallback;
import base.BaseActivity;

/**
 * Exit callback that opens Z_ExitActivity from host. The screen argument is accepted but
 * never stored.
 */
public class ExitLauncherA implements AdCallback {

    public final Activity host;
    public ExitLauncherA(BaseActivity activity, Activity host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(host, Z_ExitActivity.class);
        // The exit screen replaces the whole task; CLEAR_TASK works only together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
    }
}
