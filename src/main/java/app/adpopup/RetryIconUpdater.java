/*
 * Connectivity poll built on a ConnectionCheckListener's dialog, icon and host: each run sets
 * host.isConnected, swaps the retry icon between the online and offline drawables, reshows the
 * dialog while offline and reposts itself on host.handler after 1000 ms.
 */
package app.adpopup;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.personal.adsdk.AdSdkActivity;

public class RetryIconUpdater implements Runnable {
            public final ConnectionCheckListener holder;

            public RetryIconUpdater(ConnectionCheckListener holder) {
                this.holder = holder;
            }

            @Override
            public void run() {
                String tag = AdSdkActivity.TAG;
                if (this.holder.host.isNetworkAvailable()) {
                    this.holder.host.isConnected = true;
                    this.holder.icon.setImageResource(R.drawable.sdk_no_internet_trybtn);
                } else {
                    this.holder.dialog.show();
                    this.holder.host.isConnected = false;
                    this.holder.icon.setImageResource(R.drawable.sdk_no_internet_trybtn1);
                }
                this.holder.host.handler.postDelayed(this, 1000);
            }
        }
