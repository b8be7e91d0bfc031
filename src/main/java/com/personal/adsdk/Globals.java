/*
 * Static helpers: a connectivity check, and an exit dialog that shows a native ad and ends the
 * app's task when the user confirms.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;
import android.widget.ImageView;

import base.BaseGlobals;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.m.gbwhatsapp.gblatestversion.pro.R;

import app.adpopup.AdManager;

public class Globals extends BaseGlobals {


    public static Boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Returns false when there is no active network, and true only if the active one reports
        // connected. The boxed result is therefore never null.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showExitDialog(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.Ad2_CustomBottomSheetDialogTheme);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps its other settings while width,
        // height and animation are overridden.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Ad2_DialogAnimation;
        dialog.getWindow().setAttributes(layoutParams);
        // Back presses and outside taps do not close the sheet, so only the two buttons can
        // dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        // The content view must be set before any findViewById call. Otherwise the lookups for the
        // ad container and the buttons would find nothing.
        dialog.setContentView(R.layout.ad2_exit_dialog);
        AdManager.getInstance(activity).showNativeMedAd(dialog.findViewById(R.id.native_container), dialog.findViewById(R.id.native_space_img));
        ImageView exitBtn = dialog.findViewById(R.id.btn_exit);
        ImageView noBtn = dialog.findViewById(R.id.no);

        exitBtn.setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity and every activity below it in the same task,
            // ending the app's visible stack.
            activity.finishAffinity();
        });
        noBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
