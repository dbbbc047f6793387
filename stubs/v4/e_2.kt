// Stub: minified name of androidx.compose.foundation.lazy.grid.LazyGridDslKt; L = LazyVerticalGrid in
// its default-mask form (a set mask bit takes the parameter's default: bit 2 state, 3 contentPadding,
// 4 reverseLayout, 5 verticalArrangement, 6 horizontalArrangement, 7 flingBehavior, 8 userScrollEnabled).
package v4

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
     * R(null, null, null): its three parameters at their defaults, not known from the caller and not
     * read). It hosts the classic View stage, StageScrollFragment (layout fragment_stage_scroll), in
     * a FragmentContainerView of the activity's fragment manager, removed when the stage leaves the
     * composition (3D mode).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun R(viewModel: Any?, second: Any?, third: Any?, composer: Composer, changed: Int) = composer.call {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context ->
                androidx.fragment.app.FragmentContainerView(context).apply {
                    id = com.alvatro.obnerel.R.id.stageScrollFragmentContainer
                    val manager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
                    // A fragment found here was restored with the activity (recreate) before this
                    // container existed, so its view has no place: a new one replaces it.
                    manager.beginTransaction()
                        .replace(id, com.alvatro.obnerel.presentation.stage.container.StageScrollFragment())
                        .commit()
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { container ->
                val manager = (container.context as androidx.fragment.app.FragmentActivity).supportFragmentManager
                manager.findFragmentById(container.id)?.let {
                    manager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            },
        )
    }
}
