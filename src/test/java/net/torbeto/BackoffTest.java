/*
 * Checks the delays Backoff.scheduleRetry picks for each status: after a 500, statuses 200, 299,
 * 401 and 404 zero failureCount and make it ready at once; 429 and 5xx start between 2 and 1051 ms
 * and grow to HALF_HOUR_MILLIS; 300, 400, 403 and 600 wait ONE_DAY_MILLIS.
 */
package net.torbeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackoffTest {
    private static long delayAfter(Backoff backoff, int status) {
        long before = System.currentTimeMillis();
        backoff.scheduleRetry(status);
        // The delay is measured from the clock read just before the call, so each assert's upper
        // bound allows 50 ms for the call itself.
        return backoff.nextAttemptTime - before;
    }

    @Test
    public void successLikeStatusesReset() {
        for (int status : new int[]{200, 299, 401, 404}) {
            Backoff backoff = new Backoff();
            backoff.scheduleRetry(500);
            backoff.scheduleRetry(status);
            assertEquals(0, backoff.failureCount);
            assertTrue(backoff.isReady());
        }
    }

    @Test
    public void throttledAndServerErrorsGrowToHalfAnHour() {
        Backoff backoff = new Backoff();
        long first = delayAfter(backoff, 429);
        assertTrue(first >= 2 && first <= 1001 + 50);
        for (int i = 0; i < 30; i++) {
            backoff.scheduleRetry(503);
        }
        long capped = delayAfter(backoff, 599);
        assertTrue(capped >= Backoff.HALF_HOUR_MILLIS && capped <= Backoff.HALF_HOUR_MILLIS + 50);
        assertTrue(!backoff.isReady());
    }

    @Test
    public void otherFailuresWaitADay() {
        for (int status : new int[]{300, 400, 403, 600}) {
            long delay = delayAfter(new Backoff(), status);
            assertTrue(delay >= Backoff.ONE_DAY_MILLIS && delay <= Backoff.ONE_DAY_MILLIS + 50);
        }
    }
}
