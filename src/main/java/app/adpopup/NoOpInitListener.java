/*
 * Empty initialization listener for callers that need one but ignore the result.
 */
package app.adpopup;

/**
 * Callback that ignores every status it is given.
 */
public class NoOpInitListener implements ads.InitListener {
                @Override
                public void onInitialized(ads.InitStatus status) {
                }
            }
