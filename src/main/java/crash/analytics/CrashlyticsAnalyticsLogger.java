/*
 * Sends an event to analytics under origin clx and pairs that send with a later callback. logEvent
 * installs a one-count latch, and onAnalyticsEvent releases it when an _ae event arrives. The lock
 * makes logEvent calls run one at a time, so at most one latch is pending; onAnalyticsEvent reads
 * the field without taking the lock.
 */
package crash.analytics;

import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsSink;

import bridge.AnalyticsBridge;

import logging.CrashLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs an event and blocks the caller until an "_ae" callback arrives or the given timeout passes.
 */
public class CrashlyticsAnalyticsLogger implements AnalyticsEventListener, EventLogger {
   public final Object lock = new Object();
   public final AnalyticsBridge analytics;
   public final int timeout;
   public final TimeUnit unit;
   /**
    * Non-null only while a logEvent call is waiting; onAnalyticsEvent ignores events while it is
    * null.
    */
   public CountDownLatch latch;

   public CrashlyticsAnalyticsLogger(AnalyticsBridge analytics, int timeout, TimeUnit unit) {
      this.analytics = analytics;
      this.timeout = timeout;
      this.unit = unit;
   }

   @Override
   public void logEvent(String name, Bundle params) {
      synchronized(this.lock) {
         CrashLogger.DEFAULT.debug("Logging event " + name + " to Firebase Analytics with params " + params);
         // The latch is created before sending, so an _ae callback that arrives during the send is
         // still counted.
         this.latch = new CountDownLatch(1);
         ((AnalyticsSink)this.analytics.connector).logEvent("clx", name, params);
         CrashLogger.DEFAULT.debug("Awaiting app exception callback from Analytics...");

         try {
            // await returns false once the timeout passes without a countDown; for example,
            // timeout 500 with MILLISECONDS gives up after half a second.
            if (this.latch.await(this.timeout, this.unit)) {
               CrashLogger.DEFAULT.debug("App exception callback received from Analytics listener.");
            } else {
               CrashLogger.DEFAULT.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.");
            }
         } catch (InterruptedException e) {
            Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
         }

         // Cleared so that _ae events arriving outside any logEvent call are ignored.
         this.latch = null;
      }
   }

   @Override
   public void onAnalyticsEvent(String name, Bundle extras) {
      // Copied to a local so that logEvent clearing the field cannot make it null between the
      // check and countDown.
      CountDownLatch latch = this.latch;
      if (latch != null) {
         if ("_ae".equals(name)) {
            latch.countDown();
         }
      }
   }
}
