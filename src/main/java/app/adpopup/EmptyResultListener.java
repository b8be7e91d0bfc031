/*
 * Volley error listener that discards every error without any action.
 */
package app.adpopup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class EmptyResultListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError result) {
        }
    }
