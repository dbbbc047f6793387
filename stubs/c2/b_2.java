// Stub: minified name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner; a = current.
package c2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        Composer real = composer instanceof U.s_2 ? ((U.s_2) composer).getReal() : composer;
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(real, 6);
    }
}
