// Stub: minified name of androidx.compose.foundation.lazy.LazyListStateKt; a = rememberLazyListState().
package A;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class K_2 {
    private K_2() {
    }

    public static LazyListState a(Composer composer) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return LazyListStateKt.rememberLazyListState(0, 0, real, 0, 3);
    }
}
