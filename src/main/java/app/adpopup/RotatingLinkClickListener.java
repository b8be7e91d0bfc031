package app.adpopup;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class RotatingLinkClickListener implements View.OnClickListener {
                public final Activity activity;

                public RotatingLinkClickListener(Activity activity) {
                    this.activity = activity;
                }

                @Override
                public void onClick(View view) {
                    // With no header links cached there is nothing to open.
                    if (AdManager.headerUrls.isEmpty()) return;
                    // With the redirect dialog on, the link opens only after confirmation, and
                    // showRedirectDialog advances currentIndex after YES.
                    if (AdManager.thirdPartyDialogEnabled.equals("on")) {
                        AdManager.showRedirectDialog(this.activity, "Web", new AdManager.RedirectCallback() {
                            @Override
                            public void onConfirm() {
                                StringBuilder sb = new StringBuilder();
                                sb.append("onOkClick: ");
                                sb.append(AdManager.currentIndex);
                                Log.e("pol_ApP4", sb.toString());
                                AdManager.openUrl(activity, ((HeaderUrlItem) AdManager.headerUrls.get(AdManager.currentIndex)).url);
                            }
                        });
                    } else {
                        // Throws if currentIndex is out of range.
                        AdManager.openUrl(this.activity, ((HeaderUrlItem) AdManager.headerUrls.get(AdManager.currentIndex)).url);
                        // Advances only after opening; with three links the index runs 0, 1, 2, 0.
                        int i = AdManager.currentIndex + 1;
                        AdManager.currentIndex = i;
                        try {
                            // Wrap around to the first link after the last one
                            if (i == AdManager.headerUrls.size()) {
                                AdManager.currentIndex = 0;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
