// Stub: kotlinx.coroutines.CancellableContinuation (app.core.StartResumeObserver, Coil's
// Lifecycle.awaitStarted observer). A pure alias: the build rewrites every reference to the real type
// and drops this class (build-tools/Relocate.java).
package coroutines;

public interface ResumableContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
