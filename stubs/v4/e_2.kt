// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridDslKt; L = LazyVerticalGrid in
// its default-mask form (a set mask bit takes the parameter's default: bit 2 state, 3 contentPadding,
// 4 reverseLayout, 5 verticalArrangement, 6 horizontalArrangement, 7 flingBehavior, 8 userScrollEnabled).
package v4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import U.call
import io.realm.kotlin.ext.toRealmDictionary
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

object e_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun L(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier ?: Modifier,
            state = if ((mask and 4) != 0 || state == null) rememberLazyGridState() else state,
            contentPadding = if ((mask and 8) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = if ((mask and 16) != 0) false else reverseLayout,
            verticalArrangement = if ((mask and 32) != 0 || verticalArrangement == null) {
                if (reverseLayout && (mask and 16) == 0) Arrangement.Bottom else Arrangement.Top
            } else verticalArrangement,
            horizontalArrangement = if ((mask and 64) != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
            flingBehavior = if ((mask and 128) != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if ((mask and 256) != 0) true else userScrollEnabled,
            content = content as LazyGridScope.() -> Unit,
        )
    }

    /** io.realm.kotlin.ext.toRealmDictionary on a list of (key, value) pairs, values nullable */
    @JvmStatic
    fun <T> h0(pairs: Iterable<Pair<String, T>>): io.realm.kotlin.types.RealmDictionary<T?> =
        pairs.toRealmDictionary<T?>()

    /**
     * The app's 2D stage, merged here by R8 (TipsPanel's content outside 3D mode, called as
     * R(null, null, null): its three view models at their defaults). It is the first commit's
     * AbstractValueDecoder.StageCanvas (StageConfigViewModel, display, StageViewModel): the stage
     * host (E7.StageFragmentHost, StageScrollFragment) under the rectangle-selection gesture (E7.StageSelectionGesture), the
     * selection rectangle, and the selection toolbar while several items are selected.
     */
    @JvmStatic
    fun R(viewModel: Any?, second: Any?, third: Any?, composer: Composer, changed: Int) =
        choreography.ui.AbstractValueDecoder.StageCanvas(
            viewModel as app.choreography.ui2.StageConfigViewModel?, second as app.main.MainViewModel?, third as app.choreo.ui.StageViewModel?,
            composer as? U.s_2 ?: U.s_2.wrap(composer), changed,
        )

    /**
     * Icons.Rounded.Delete (the formation row's "Delete formation button"; Rounded as the first
     * commit's other 25 dp row icon, "More choreography options button", is)
     */
    @JvmStatic
    fun b0(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.Rounded.Delete
}
