// Stub: minified name of kotlin.coroutines.Continuation. A pure alias: the build rewrites every
// reference to the real type and drops this class (build-tools/Relocate.java).
package h9;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
