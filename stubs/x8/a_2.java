// Stub: minified name of dagger.internal.DoubleCheck (a = provider).
package x8;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class a_2 {
    private a_2() {
    }

    public static b_2 a(b_2 delegate) {
        Provider<Object> single = DoubleCheck.provider((Provider<Object>) delegate);
        return single::get;
    }
}
