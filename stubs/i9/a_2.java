// Stub: minified name of kotlin.coroutines.intrinsics.CoroutineSingletons. A pure alias: the build
// rewrites every reference to the real enum (so COROUTINE_SUSPENDED is the real marker) and drops
// this class (build-tools/Relocate.java).
package i9;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
