package app.util;

import java.util.Objects;

/* Raises the current thread to maximum priority */
public class ThreadPriorityRunnable implements Runnable {
	public void run() {
		Thread thread = Thread.currentThread();
		Objects.requireNonNull(thread, "Thread.currentThread()");
		// It affects only the calling thread.
		thread.setPriority(Thread.MAX_PRIORITY);
	}
}
