/*
 * One callback class serving two unrelated roles, so its four untyped fields mean different things
 * in each. As a schedule callback, source is the rate limiter, target is the completion to settle,
 * enabled asks for a wait and payload is the session report returned on success. As a candidate
 * factory, source is the track chooser, target is the chooser parameters, enabled is a flag given
 * to each candidate and payload is an int array of support values per group. Using a method with
 * fields set for the other role fails with a ClassCastException.
 */
package crashlytics.transport;

import collect.ImmutableItems;
import collect.ItemList;
import collect.ItemListBuilder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import media.TrackGroupInfo;

import reports.ReportUtils;
import reports.SessionReport;

import selection.CandidateFactory;
import selection.ChooserParameters;
import selection.FormatFilter;
import selection.TrackCandidate;
import selection.TrackChooser;

import support.TaskRunnable;

import tasks.ReviewTaskCompletion;

import transport.ScheduleCallback;

public final class ReportCallback implements ScheduleCallback, CandidateFactory {
   public final Object source;
   public final Object target;
   public final boolean enabled;
   public final Object payload;

   public ReportCallback(Object source, Object target, boolean enabled, Object payload) {
      this.source = source;
      this.target = target;
      this.enabled = enabled;
      this.payload = payload;
   }

   @Override
   public final void onSchedule(Exception exception) {
      // getClass() here only forces a null check on the limiter.
      ReportRateLimiter limiter = (ReportRateLimiter)this.source;
      limiter.getClass();
      ReviewTaskCompletion completion = (ReviewTaskCompletion)this.target;
      // A scheduling failure settles the completion with the exception and skips the wait.
      if (exception != null) {
         completion.trySetException(exception);
      } else {
         // sendReport sets this when the limiter was created less than two seconds ago.
         if (this.enabled) {
            // A latch with a count of one lets this thread wait for the task started on the new
            // thread.
            CountDownLatch latch = new CountDownLatch(1);
            (new Thread(new TaskRunnable(limiter, 4, latch))).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = ReportUtils.executor;
            // Waits up to two seconds for the latch without giving up on interrupts, then restores the interrupt flag.
            boolean interrupted = false;
            try {
               long remaining = unit.toNanos(2L);
               long deadline = System.nanoTime() + remaining;
               while (true) {
                  try {
                     // A timeout also returns normally and ends the loop, so the report is
                     // delivered after about two seconds at most, even if the task never counts
                     // down.
                     latch.await(remaining, TimeUnit.NANOSECONDS);
                     break;
                  } catch (InterruptedException e) {
                     interrupted = true;
                     // After an interrupt only the time left until the deadline is waited; a
                     // negative remainder makes await return at once.
                     remaining = deadline - System.nanoTime();
                  }
               }
            } finally {
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }

         // Reached on success whether the wait finished, timed out or was skipped.
         completion.trySetResult((SessionReport)this.payload);
      }

   }

   @Override
   public final ItemList create(int groupIndex, TrackGroupInfo group, int[] formatSupport) {
      TrackChooser chooser = (TrackChooser)this.source;
      chooser.getClass();
      FormatFilter filter = new FormatFilter(chooser);
      // Every track in the group gets the same group support value, taken from the payload array
      // at groupIndex.
      int groupSupport = ((int[])this.payload)[groupIndex];
      ItemListBuilder builder = ImmutableItems.builder();

      // One candidate per track, in track order; an empty group gives an empty list, and
      // formatSupport needs at least group.length entries.
      for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
         int trackSupport = formatSupport[trackIndex];
         ChooserParameters parameters = (ChooserParameters)this.target;
         boolean enabled = this.enabled;
         builder.add(new TrackCandidate(groupIndex, group, trackIndex, parameters, trackSupport, enabled, filter, groupSupport));
      }

      return builder.build();
   }
}
