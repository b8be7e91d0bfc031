/*
 * Keeps one game list shared by the whole process and fills it from the game API off the calling
 * thread. Both init and onActivityResumed run the same guards, so at most one load is started
 * while the list stays empty and the conditions hold.
 */
package appdata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_GameList;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_Game_Item;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_Game_RetrofitClient;
import com.personal.adsdk.Globals;

import java.util.ArrayList;

import app.adpopup.AdManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide data of the splash and landing screens: the games of the game client, which back the
 * play-game switch, and the network check.
 */
public class AppData {
    public static ArrayList<Z_Game_Item> gameList = new ArrayList<>();

    /**
     * Loads the game list once, in the background, while the play-game switch is on and the
     * network is up; a failed load leaves the list empty for the next try.
     */
    public static void init(Activity activity) {
        // The isEmpty check comes first, so a filled list never sends another request. equals is
        // called on playGameEnabled, so that field must not be null here.
        if (!gameList.isEmpty() || !AdManager.playGameEnabled.equals("on") || !isNetworkAvailable(activity)) {
            return;
        }
        try {
            // enqueue returns at once and the reply arrives later through the callback, so
            // gameList can still be empty right after init returns.
            Z_Game_RetrofitClient.getInstance().getMyApi().getAllGames(activity.getPackageName()).enqueue(new Callback<Z_GameList>() {
                @Override
                public void onResponse(Call<Z_GameList> call, Response<Z_GameList> response) {
                    if (response.body() != null) {
                        // Clearing before adding means that if two requests are in flight, the
                        // later reply replaces the first one instead of doubling the entries.
                        gameList.clear();
                        gameList.addAll(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Z_GameList> call, Throwable t) {
                    // On failure the error is only logged, and the list stays empty, so the next
                    // resume tries again.
                    Log.e("AppData", "games: " + t.getMessage());
                }
            });
        } catch (RuntimeException e) {
            // The client cannot be built when the game address does not decrypt to a URL.
            Log.e("AppData", "games: " + e.getMessage());
        }
    }

    /** A landing screen coming back retries the game list if it is still empty. */
    public static void onActivityResumed(Activity activity) {
        init(activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        return Globals.isNetworkAvailable(context);
    }
}
