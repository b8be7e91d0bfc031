/*
 * Passes the ad layer's completion callback on to the splash screen, so the splash screen opens
 * the next screen only when onComplete is called.
 */
package navigation;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_SplashScreen;

import app.adpopup.AdCallback;

/** The splash's ad step callback: once the app-open step is over, the next screen opens. */
public class SplashNavigator implements AdCallback {
    public final Z_SplashScreen screen;

    public SplashNavigator(Z_SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete() {
        screen.openNextScreen();
    }
}
