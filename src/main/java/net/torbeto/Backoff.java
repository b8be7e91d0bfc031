/*
 * Tracks when a retry is allowed, based on response status codes. scheduleRetry updates a failure
 * count and the next permitted attempt time, and isReady tells callers whether an attempt may be
 * made now. Both methods lock on the instance, so the count and the time are read and written
 * together.
 */
package net.torbeto;

import util.Clock;

import java.util.concurrent.TimeUnit;

public class Backoff {
    public final Clock clock = Clock.getInstance();
    public long nextAttemptTime;
    public int failureCount;
    public final static long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public final static long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public void scheduleRetry(int status) {
        synchronized (this) {
            // 401 and 404 reset the backoff just like a success
            boolean successful = (status >= 200 && status < 300) || status == 401 || status == 404;
            if (successful) {
                synchronized (this) {
                    failureCount = 0;
                }
                return;
            }
            // The count is raised before the delay is computed, so the first failure uses an
            // exponent of 1.
            failureCount++;
            long retryDelayMillis;
            synchronized (this) {
                boolean tooManyRequests = status == 429;
                boolean serverError = status >= 500 && status < 600;
                if (tooManyRequests || serverError) {
                    // A 429 or 5xx waits 2^failureCount ms plus 0 to 999 ms of jitter, capped at
                    // thirty minutes. For example, a third failure waits 8 ms plus jitter. Any
                    // other failure waits a full day.
                    double exponent = Math.pow(2, failureCount);
                    long jitter = (long) (Math.random() * 1000.0);
                    retryDelayMillis = (long) Math.min(exponent + jitter, HALF_HOUR_MILLIS);
                } else {
                    retryDelayMillis = ONE_DAY_MILLIS;
                }
            }
            nextAttemptTime = clock.now() + retryDelayMillis;
        }
    }
    public synchronized boolean isReady() {
        // With no failures it is ready at once, whatever nextAttemptTime holds, so one success
        // clears the wait.
        return failureCount == 0 || clock.now() > nextAttemptTime;
    }
}
