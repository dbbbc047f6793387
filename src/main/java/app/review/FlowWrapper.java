/*
 * A Flow whose kind decides its behaviour. Kinds 0 to 6 collect the source flow and forward its
 * values through a SuspendStateOwner wrapping the downstream collector. Any other kind emits the
 * source object itself once. The owner's mode is remapped from the kind as 0→1, 1→2, 2→3, 3→4,
 * 4→7, 5→8 and 6→13, so adding a kind also means choosing its mode. Every branch hands back the
 * suspension marker untouched so the caller can suspend, and otherwise reports Unit.
 */
package app.review;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {

  public final int kind;
  public final Object source;

  public FlowWrapper(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation completion) {
    switch (kind) {
      case 0:
        Flow inner = (Flow) source;
        // A non-suspended result from inner.collect is replaced by Unit, so the caller always sees
        // either the marker or Unit.
        Object collectResult = inner.collect(new SuspendStateOwner(collector, 1), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 1:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 2), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 2:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 3), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 3:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 4), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 4:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 7), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 5:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 8), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      case 6:
        inner = (Flow) source;
        collectResult = inner.collect(new SuspendStateOwner(collector, 13), completion);
        if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collectResult = Unit.INSTANCE;
        }
        return collectResult;
      default:
        // For kinds 7 and above, and for negative kinds, source is the value itself rather than a
        // flow. For example, new FlowWrapper(7, "x") emits "x" once and completes.
        Object emitValue = source;
        Object emitResult = collector.emit(emitValue, completion);
        if (emitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
          emitResult = Unit.INSTANCE;
        }
        return emitResult;
    }
  }
}
