// Stub: minified name of kotlin.coroutines.EmptyCoroutineContext; v = the instance.
package h9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class k {
    private k() {
    }

    public static final CoroutineContext v = EmptyCoroutineContext.INSTANCE;
}
