// Stub: minified name of kotlinx.coroutines.CoroutineScope. A pure alias: the build rewrites every
// reference to the real type and drops this class (build-tools/Relocate.java).
package Ma;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
