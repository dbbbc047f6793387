// Stub: minified name of kotlinx.coroutines.Dispatchers; b = Dispatchers.IO.
package Ma;

import kotlinx.coroutines.Dispatchers;

public final class J_2 {
    /** Dispatchers.IO (typed with the minified dispatcher alias, which the build relocates) */
    public static final Ua.d_2 b = (Ua.d_2) (Object) Dispatchers.getIO();

    private J_2() {
    }
}
