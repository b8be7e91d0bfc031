/*
 * Refreshes the list of other apps on whichever screen created this receiver when a broadcast
 * arrives. The screen used is the context given to the constructor, not the one passed to
 * onReceive, and the intent's contents are never read. Based on the screen's concrete type, the
 * new list from AdManager.loadMoreApps is either stored on the splash screen or shown in a grid,
 * with an empty-state view, on the two list screens.
 */
package app.exit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_MoreAppDataActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_SkipSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_SplashScreen;

import java.util.ArrayList;

import app.adpopup.AdManager;
import app.adpopup.AppItem;
import appdata.AppData;
import android.content.BroadcastReceiver;
import ui.promo.AppSuggestionAdapter;
import ui.promo.SkipSplashAdapter;

public class SplashBroadcastReceiver extends BroadcastReceiver {

    /**
     * Kept so that onReceive can reach the screen's public fields; for any other context type,
     * onReceive does nothing.
     */
    public Context context;

    public SplashBroadcastReceiver(Context context){
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The splash screen only stores the list; no views are touched here.
        if (this.context instanceof Z_SplashScreen){
            Z_SplashScreen splashScreen = (Z_SplashScreen) this.context;
            splashScreen.skipItems = AdManager.getInstance(splashScreen).loadMoreApps();
        }
        else if (this.context instanceof Z_SkipSplashActivity){
            Z_SkipSplashActivity skipSplashActivity = (Z_SkipSplashActivity) this.context;
            skipSplashActivity.moreApps = AdManager.getInstance(skipSplashActivity).loadMoreApps();
            // An empty list hides the grid and shows the no-data view; otherwise a new
            // SkipSplashAdapter is set on every broadcast, replacing the previous one.
            if (skipSplashActivity.moreApps.size() <= 0){
                skipSplashActivity.appGrid.setVisibility(View.GONE);
                skipSplashActivity.noDataView.setVisibility(View.VISIBLE);
            }
            else {
                skipSplashActivity.appGrid.setVisibility(View.VISIBLE);
                skipSplashActivity.noDataView.setVisibility(View.GONE);
                SkipSplashAdapter appAdapter = new SkipSplashAdapter(skipSplashActivity, skipSplashActivity.moreApps);
                skipSplashActivity.appGrid.setAdapter(appAdapter);
            }
        }
        else if (this.context instanceof Z_MoreAppDataActivity){
            Z_MoreAppDataActivity moreAppDataActivity = (Z_MoreAppDataActivity) this.context;
            ArrayList<AppItem> moreApps = AdManager.getInstance(moreAppDataActivity).loadMoreApps();
            // Here an empty list shows the no-data view only when there is no network; with a
            // network, both views stay hidden.
            if (moreApps.size() <= 0){
                if (AppData.isNetworkAvailable(moreAppDataActivity)) {
                    moreAppDataActivity.appGrid.setVisibility(View.GONE);
                    moreAppDataActivity.noDataView.setVisibility(View.GONE);
                }
                else {
                    moreAppDataActivity.appGrid.setVisibility(View.GONE);
                    moreAppDataActivity.noDataView.setVisibility(View.VISIBLE);
                }

            }
            else {
                moreAppDataActivity.appGrid.setVisibility(View.VISIBLE);
                moreAppDataActivity.noDataView.setVisibility(View.GONE);
                AppSuggestionAdapter appAdapter = new AppSuggestionAdapter(moreAppDataActivity, moreApps);
                moreAppDataActivity.appGrid.setAdapter(appAdapter);
            }
        }

    }
}
