/*
 * Lifecycle observer that resumes a waiting coroutine continuation with Unit when its owner
 * reaches the started state; it overrides no other lifecycle callback.
 */
package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coroutines.ResumableContinuation;
import coroutines.ResumableContinuationImpl;

import kotlin.Unit;

public final class StartResumeObserver implements DefaultLifecycleObserver {
   public final ResumableContinuation continuation;

   public StartResumeObserver(ResumableContinuationImpl continuation) {
      this.continuation = continuation;
   }

   // Resumes the waiting continuation once the owner has started.
   @Override
   public final void onStart(LifecycleOwner owner) {
      // Unit carries no data, so the resume only signals the start.
      Unit unit = Unit.INSTANCE;
      this.continuation.resumeWith(unit);
   }
}
