// Stub: minified name of kotlinx.coroutines.CoroutineDispatcher. A pure alias: the build rewrites
// every reference to the real type and drops this class (build-tools/Relocate.java).
package Ua;

public abstract class d_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
