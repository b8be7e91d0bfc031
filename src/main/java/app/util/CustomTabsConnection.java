package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public class CustomTabsConnection extends u.c_2 {
	public String url;
	public boolean instantApps;

	public CustomTabsConnection(String url, boolean instantApps) {
		this.url = url;
		this.instantApps = instantApps;
	}
	/**
	 * Each RemoteException is swallowed so later steps still run.
	 */
	public void a(ComponentName componentName, u.a_2 customTabsClient) {
		try {
			customTabsClient.a.o3(0L);
		} catch (RemoteException ignored) {
		}
		u.d_2 customTabsSession = customTabsClient.b(null);
		// Without a session nothing is opened, even when instantApps is set.
		if (customTabsSession == null) {
			return;
		}

		Uri uri = Uri.parse(url);
		try {
			((a.b_2) customTabsSession.u).n1((a.a_2) customTabsSession.v, uri, null, null);
		} catch (RemoteException ignored) {
		}

		if (instantApps) {
			Intent intent = new Intent("android.intent.action.VIEW");
			// Targets the session's component package, so the URL opens in that same browser.
			intent.setPackage(((ComponentName) customTabsSession.w).getPackageName());
			Bundle bundle = new Bundle();
			Objects.requireNonNull(customTabsSession.v);
			a.a_2.a_3 callbackBinder = (a.a_2.a_3) (a.a_2) customTabsSession.v;
			// Putting the session binder in the extras ties this launch to the session created
			// above.
			bundle.putBinder("android.support.customtabs.extra.SESSION", callbackBinder);
			intent.putExtras(bundle);
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
			intent.setData(uri);
			// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
			intent.addFlags(268435456);
			com.onesignal.i1_2.b.startActivity(intent, null);
		}
	}

	public void onServiceDisconnected(ComponentName componentName) {
	}
}
