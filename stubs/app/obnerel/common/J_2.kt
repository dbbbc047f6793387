// Stub: minified name of a class of merged static helpers (compose-runtime SnapshotStateKt,
// lifecycle-runtime-compose FlowExtKt, foundation LazyGridKt, material icons ...); each member says what it
// stands for.
package app.obnerel.common

import U.call
import U.unwrap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

object J_2 {
    /** material-icons-extended's Icons.Rounded.Done backing field (_done): the icon, built on first use */
    @JvmField
    var a_3: t0.e_2? = null

    /** StateFlow.collectAsState() */
    @JvmStatic
    fun b0(flow: StateFlow<*>, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        composer.call { state = flow.collectAsState() }
        return state!!
    }

    /** Flow.collectAsStateWithLifecycle(initialValue, lifecycle, minActiveState, context) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a0(
        flow: Flow<*>, initialValue: Any?, lifecycle: Lifecycle, minActiveState: Lifecycle.State,
        context: CoroutineContext, composer: Composer, changed: Int,
    ): State<Any?> {
        var state: State<Any?>? = null
        composer.call {
            state = (flow as Flow<Any?>).collectAsStateWithLifecycle(initialValue, lifecycle, minActiveState, context)
        }
        return state!!
    }

    /** LazyGridKt.LazyGrid(vertical): handed on to LazyVerticalGrid with the columns the slots were
     *  built from (B.c_2 keeps them) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun N(
        modifier: Modifier, state: LazyGridState?, slots: B.c_2, contentPadding: PaddingValues?, reverseLayout: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal,
        content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) = composer.call {
        // Null arguments get library defaults here (rememberLazyGridState(), empty PaddingValues,
        // Arrangement.Top, ScrollableDefaults.flingBehavior()), and the grid is always vertical,
        // whereas the internal LazyGrid takes these as non-null values from its caller; changed
        // and changed1 are ignored.
        LazyVerticalGrid(
            columns = slots.calculation.columns,
            modifier = modifier,
            state = state ?: androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
            contentPadding = contentPadding ?: PaddingValues(),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content as LazyGridScope.() -> Unit,
        )
    }

    /** LocalDensity.current */
    @JvmStatic
    fun p0(composer: Composer): androidx.compose.ui.unit.Density =
        composer.unwrap().consume(androidx.compose.ui.platform.LocalDensity)
}
