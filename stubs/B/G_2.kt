// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridStateKt; a = rememberLazyGridState().
package B

import U.call
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer

object G_2 {
    @JvmStatic
    fun a(composer: Composer): LazyGridState {
        var state: LazyGridState? = null
        // The state here always starts at item 0, offset 0.
        composer.call { state = rememberLazyGridState() }
        return state!!
    }
}
