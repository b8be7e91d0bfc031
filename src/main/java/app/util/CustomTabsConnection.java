package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabsConnection extends CustomTabsServiceConnection {
	public String url;
	public boolean instantApps;

	public CustomTabsConnection(String url, boolean instantApps) {
		this.url = url;
		this.instantApps = instantApps;
	}
	/**
	 * warmup and mayLaunchUrl swallow each RemoteException, so later steps still run.
	 */
	@Override
	public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
		customTabsClient.warmup(0L);
		CustomTabsSession customTabsSession = customTabsClient.newSession(null);
		// Without a session nothing is opened, even when instantApps is set.
		if (customTabsSession == null) {
			return;
		}

		Uri uri = Uri.parse(url);
		customTabsSession.mayLaunchUrl(uri, null, null);

		if (instantApps) {
			// The builder targets the session's component package, so the URL opens in that same
			// browser, and puts the session binder in the extras, which ties this launch to the
			// session created above.
			Intent intent = new CustomTabsIntent.Builder(customTabsSession).build().intent;
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
			intent.setData(uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			com.onesignal.i1_2.b.startActivity(intent, null);
		}
	}

	public void onServiceDisconnected(ComponentName componentName) {
	}
}
