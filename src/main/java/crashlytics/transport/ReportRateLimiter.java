/*
 * Sends crash reports through a transport at highest priority and owns a single-thread executor
 * whose bounded queue size comes from the configured rate. sendReport builds a ReportCallback that
 * settles the completion; reports sent within two seconds of construction ask that callback to
 * wait briefly first. availableTokens moves a step counter between 0 and 100 according to how full
 * the queue is and how many step durations have passed.
 */
package crashlytics.transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.T1_2;

import delivery.ReportTransport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.CrashReport;

import reports.SessionReport;

import settings.ReportSettings;

import tasks.ReviewTaskCompletion;

import transport.Priority;
import transport.TransportEvent;

public final class ReportRateLimiter {
   public final double rate;
   public final double base;
   public final long stepDurationMs;
   public final ReportTransport transport;
   public final T1_2 tracker;
   public final long startTimeMs;
   public final int queueCapacity;
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public int step;
   public long lastUpdatedMs;

   public ReportRateLimiter(ReportTransport transport, ReportSettings settings, T1_2 tracker) {
      double rate = settings.rate;
      // Settings give the step in seconds; e.g. 60 seconds becomes 60000 ms.
      long stepDurationMs = settings.stepSeconds * 1000L;
      this.rate = rate;
      this.base = settings.base;
      this.stepDurationMs = stepDurationMs;
      this.transport = transport;
      this.tracker = tracker;
      this.startTimeMs = SystemClock.elapsedRealtime();
      // The rate is truncated to an int, e.g. 10.9 gives 10; ArrayBlockingQueue throws
      // IllegalArgumentException for a capacity below one.
      this.queueCapacity = (int)this.rate;
      this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
      // One core thread and one maximum thread with this bounded queue, so one task runs at a time
      // and up to queueCapacity tasks wait.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.step = 0;
      this.lastUpdatedMs = 0L;
   }

   // Moves the step up while the queue is full and down otherwise, by the number of elapsed step durations.
   public final int availableTokens() {
      // The first call starts the clock, so it counts zero elapsed steps.
      if (this.lastUpdatedMs == 0L) {
         this.lastUpdatedMs = System.currentTimeMillis();
      }

      // Integer division counts only whole step durations, e.g. 150 s elapsed with 60 s steps
      // gives 2; a zero step duration throws ArithmeticException.
      int steps = (int)((System.currentTimeMillis() - this.lastUpdatedMs) / this.stepDurationMs);
      int current;
      if (this.queue.size() == this.queueCapacity) {
         current = this.step;
         // With a full queue, e.g. step 3 and 2 elapsed steps give 5, capped at 100.
         steps = Math.min(100, steps + current);
      } else {
         current = this.step;
         // Otherwise, e.g. step 3 and 5 elapsed steps give 0, never less.
         steps = Math.max(0, current - steps);
      }

      // The timestamp resets only when the step changes, so partial durations keep adding up while
      // the step stays the same.
      if (current != steps) {
         this.step = steps;
         this.lastUpdatedMs = System.currentTimeMillis();
      }

      return steps;
   }

   public final void sendReport(SessionReport report, ReviewTaskCompletion completion) {
      String message = "Sending report through Google DataTransport: " + report.sessionId;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

      boolean recentlyStarted;
      // A report sent within 2000 ms of construction asks the callback to wait.
      if (SystemClock.elapsedRealtime() - this.startTimeMs < 2000L) {
         recentlyStarted = true;
      } else {
         recentlyStarted = false;
      }

      Priority priority = Priority.HIGHEST;
      CrashReport crashReport = report.report;
      TransportEvent event = new TransportEvent(crashReport, priority);
      // The callback settles the completion with this report, or with the scheduling error.
      ReportCallback callback = new ReportCallback(this, completion, recentlyStarted, report);
      this.transport.schedule(event, callback);
   }
}
