/*
 * Click handler for a VideoAdapter tile. It shows an interstitial through AdManager, then starts
 * the full-screen video activity with the item uri under video and the row index under pos.
 */
package status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance((Activity) this.adapter.context).showInterstitialAd(R.mipmap.ic_launcher, (Activity) this.adapter.context, new AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(adapter.context, GBWhats_DsFullScreenActivity.class);
                // The uri is read from the list only after the ad completes, so it reflects the
                // list at that moment, not at click time.
                intent.putExtra("video", adapter.items.get(position).uri);
                intent.putExtra("pos", position);
                adapter.context.startActivity(intent);
            }
        }, AdManager.mainClickCountAd);
    }
}
