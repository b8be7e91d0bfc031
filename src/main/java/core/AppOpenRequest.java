/*
 * Bundles three references in final fields so they can be carried until the settings arrive. The
 * constructor stores them as given and checks none of them.
 */
package core;

import android.content.Context;

import com.personal.adsdk.AppOpenController;

import app.adpopup.PopupListener;

/**
 * What AppOpenStarter needs to go on after the settings: the app-open controller, the context
 * the ad loads in and the splash's listener.
 */
public class AppOpenRequest {
    public final AppOpenController host;
    public final Context context;
    public final PopupListener listener;

    public AppOpenRequest(AppOpenController host, Context context, PopupListener listener) {
        this.host = host;
        this.context = context;
        this.listener = listener;
    }
}
