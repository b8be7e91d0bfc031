/*
 * Sleeps 30 seconds as a timeout; an interrupt ends it with no action, while a full wait passes
 * code 4 and a message to i1_2.a, then calls r_2.c() and r_2.i(r_2.g).
 */
package app.util;

import x5.a2_2;

public class LocationTimeoutTask implements Runnable {
	public void run() {
		boolean timeout = true;
		try {
			a2_2 googleApiClient = com.onesignal.g_2.j;
			long lockTimeout = 30 * 1000;
			Thread.sleep(lockTimeout); // timeout or wake
		} catch (InterruptedException e) {
			timeout = false;
		}

		if (timeout) {
			com.onesignal.i1_2.a(4,
					"Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions."
					, null);
			com.onesignal.r_2.c();
			com.onesignal.r_2.i(com.onesignal.r_2.g);
		}
	}
}
