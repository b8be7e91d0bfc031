package app.util;

import h6.t4_2;

/* Raises the current thread to maximum priority */
public class ThreadPriorityRunnable implements Runnable {
	public void run() {
		Thread thread = Thread.currentThread();
		t4_2.e(thread, "Thread.currentThread()");
		// 10 is Thread.MAX_PRIORITY. It affects only the calling thread.
		thread.setPriority(10);
	}
}
