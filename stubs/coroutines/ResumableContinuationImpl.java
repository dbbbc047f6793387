// Stub: kotlinx.coroutines.CancellableContinuationImpl, the continuation suspendCancellableCoroutine
// hands in (app.core.StartResumeObserver). A pure alias: the build rewrites every reference to the
// real type and drops this class (build-tools/Relocate.java).
package coroutines;

public abstract class ResumableContinuationImpl implements ResumableContinuation {
}
