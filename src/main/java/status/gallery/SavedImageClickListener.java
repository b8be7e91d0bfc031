/*
 * Click handler for a saved-file tile. After the interstitial completes, it checks the file name
 * again. Names containing .mp4 start the full-screen video screen with the path under video; other
 * files start the image save screen with the path under status.
 */
package status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_ImageSaveAcivity;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_IsFullScreenActivity;

public class SavedImageClickListener implements View.OnClickListener {
    public final SavedImageAdapter adapter;
    public final int position;

    public SavedImageClickListener(SavedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The path is taken at click time, but the name check in onComplete reads the list again
        // after the ad, and both use the stored position.
        String path = this.adapter.files.get(this.position).getPath();
        AdManager.getInstance((Activity) this.adapter.context).showInterstitialAd(R.mipmap.ic_launcher, (Activity) this.adapter.context, new AdCallback() {
            @Override
            public void onComplete() {
                Intent intent;
                String str;
                String key;
                // Uses the same .mp4 name test as SavedImageAdapter, so each tile opens the viewer
                // that matches its icon.
                if (!adapter.files.get(position).getName().contains(".mp4")) {
                    intent = new Intent(adapter.context, GBWhats_ImageSaveAcivity.class);
                    str = path;
                    key = "status";
                } else {
                    intent = new Intent(adapter.context , GBWhats_IsFullScreenActivity.class);
                    str = path;
                    key = "video";
                }
                intent.putExtra(key, str);
                adapter.context.startActivity(intent);
            }
        }, AdManager.mainClickCountAd);
    }
}
