package app.exit;

import android.app.Activity;
import android.content.Intent;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_ExitActivity;

import app.adpopup.AdCallback;

/**
 * Exit callback that opens Z_ExitActivity from host. The S_FirstSplashActivity argument is
 * accepted but never stored.
 */
public class ExitLauncherB implements AdCallback {

    public final Activity host;
    public ExitLauncherB(S_FirstSplashActivity activity, Activity host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(host, Z_ExitActivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
    }
}
