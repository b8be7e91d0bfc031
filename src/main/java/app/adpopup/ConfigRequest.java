/*
 * Builds the settings request with Volley, adding the app id as a parameter.
 */
package app.adpopup;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.personal.adsdk.AdSdkActivity;

import java.util.HashMap;
import java.util.Map;

/** The splash's settings request: a form POST that names this app by AdSdkActivity.appId. */
public class ConfigRequest extends StringRequest {

    public ConfigRequest(Context context, int method, String url, ConfigResponseListener listener,
                         ConnectionCheckListener errorListener, Context host) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley sends these as a form-encoded body for POST and PUT; for a GET they are not sent.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", AdSdkActivity.appId);
        return params;
    }
}
