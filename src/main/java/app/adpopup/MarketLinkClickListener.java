/*
 * Click handler that opens the app store through AdSdkActivity.openStore and, when no activity
 * handles that, falls back to viewing the stored URL.
 */
package app.adpopup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.personal.adsdk.AdSdkActivity;

public class MarketLinkClickListener implements View.OnClickListener {
                public final Activity activity;
                public final String url;

                public MarketLinkClickListener(AdManager adManager, Activity activity, String str) {
                    this.activity = activity;
                    this.url = str;
                }

                @Override
                public void onClick(View view) {
                    try {
                        AdSdkActivity.openStore(this.activity);
                    } catch (ActivityNotFoundException e) {
                        try {
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
            }
