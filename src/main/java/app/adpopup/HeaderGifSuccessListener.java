/*
 * Parses the header-gif reply and appends each URL to the shared AdManager.gifUrls list.
 */
package app.adpopup;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the header-gif request: a JSON array of gif URLs, each a string or an object with
 * "url". The URLs are added to AdManager.gifUrls in order; a malformed reply adds none.
 */
public class HeaderGifSuccessListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                Object entry = array.get(i);
                // Appends without clearing, so repeated replies add duplicates; an object lacking
                // "url" throws and ends the loop, but URLs added before it stay.
                AdManager.gifUrls.add(entry instanceof JSONObject ? ((JSONObject) entry).getString("url") : entry.toString());
            }
        } catch (JSONException e) {
            Log.e("pol_header_gif", "" + e.getMessage());
        }
    }
}
