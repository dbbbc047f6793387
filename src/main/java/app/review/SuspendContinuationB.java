/*
 * Resumes SuspendStateOwner.emit after a suspension. It saves the resumed value in result and
 * marks label, then calls emit again with a null value and this same object rather than a fresh
 * one.
 */
package app.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {

  public int label;
  public Object result;
  public final SuspendStateOwner owner;

  public SuspendContinuationB(SuspendStateOwner owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the resumption so the owner continues its suspended call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
