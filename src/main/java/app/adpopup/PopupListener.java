/*
 * Popup callbacks; RetryClickListener's click calls onAccept or onRetry.
 */
package app.adpopup;

import org.json.JSONObject;

public interface PopupListener {
    void onAccept();

    void onRetry();

    void onError(String error);

    void onResponse(JSONObject json);

    void onUrl(String url);
}
