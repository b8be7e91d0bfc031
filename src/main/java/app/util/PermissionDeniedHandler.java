/*
 * Answers a settings prompt: accepting opens this app's details page in system settings via a URI
 * such as package:com.example.app, while declining skips that; both then call r_2.j(true,
 * PERMISSION_DENIED).
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.SettingsPrompt;

import java.util.Objects;

public final class PermissionDeniedHandler implements SettingsPrompt.Callback {
    @Override
    public void onAccept() {
        Activity activity = this.activity;
        Context context = activity;
        // A null activity throws here, before the settings screen opens or r_2.j runs.
        Objects.requireNonNull(context, "context");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString()));
        context.startActivity(intent);
        com.onesignal.r_2.j(true, com.onesignal.i1_2.w_2.PERMISSION_DENIED);
    }

    @Override
    public void onDecline() {
        com.onesignal.r_2.j(true, com.onesignal.i1_2.w_2.PERMISSION_DENIED);
    }

    public final Activity activity;

    public PermissionDeniedHandler(Activity activity) {
        this.activity = activity;
    }
}
