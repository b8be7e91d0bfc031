/*
 * Click handler for a tile in ImageAdapter. It reads the item's uri at click time and shows an
 * interstitial through AdManager. When the ad flow completes, it starts the image viewer with the
 * uri under image and the row index under pos.
 */
package status.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_ImageViewActivity;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read before the ad is shown, so the value passed on is the one from click time.
        String path = this.adapter.items.get(this.position).uri;
        // The adapter's context is cast to Activity, so the list must be hosted by an activity.
        AdManager.getInstance((Activity) this.adapter.context).showInterstitialAd(R.mipmap.ic_launcher, (Activity) this.adapter.context, new AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(ImageClickListener.this.adapter.context, GBWhats_ImageViewActivity.class);
                intent.putExtra("image", path);
                intent.putExtra("pos", position);
                ImageClickListener.this.adapter.context.startActivity(intent);
            }
        }, AdManager.mainClickCountAd);
    }
}
