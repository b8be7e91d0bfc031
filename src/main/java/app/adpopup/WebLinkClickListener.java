/*
 * Click handler that opens the URL given at construction with an ACTION_VIEW intent from the
 * stored activity.
 */
package app.adpopup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class WebLinkClickListener implements View.OnClickListener {
        public final Activity activity;
		public final String url;

        public WebLinkClickListener(AdManager adManager, String url, Activity activity) {
                this.url = url;
                this.activity = activity;
            }

            @Override
            public void onClick(View view) {
                // When no installed app can view the URL, the ActivityNotFoundException is
                // swallowed and the click has no effect.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(this.url));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
