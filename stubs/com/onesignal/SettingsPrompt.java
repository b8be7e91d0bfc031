// Stand-in for the OneSignal push SDK's settings prompt (com.onesignal:OneSignal), which no registry here
// serves. Only the callback app.util.PermissionDeniedHandler implements.
package com.onesignal;

public class SettingsPrompt {
    public interface Callback {
        void onAccept();

        void onDecline();
    }
}
