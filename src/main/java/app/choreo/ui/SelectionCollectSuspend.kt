/*
 * Suspends while detecting taps on the pointer scope and passes each tap's offset to a kind-3
 * DispatchingFunction1 built from resultRef and the view model.
 */
package app.choreo.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.obnerel.closures.DispatchingFunction1
import kotlin.jvm.internal.Ref

suspend fun selectionCollectSuspend(pointerScope: PointerInputScope, resultRef: Ref.ObjectRef<Any?>, viewModel: StageViewModel) {
    val onTap = DispatchingFunction1(
                    resultRef,
                    3,
                    viewModel,
                )
    // The cast is needed because DispatchingFunction1 is not typed as (Offset) -> Unit.
    @Suppress("UNCHECKED_CAST")
    pointerScope.detectTapGestures(onTap = onTap as (Offset) -> Unit)
}
