/*
 * Either shows the flag immediately, or hides it after a 500 ms wait if it is shown, then animates
 * 0 to 1 with a block built from a snapshot of the current matrix and two rectangles.
 */
package app.ui2

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import app.gesture.MatrixUtils
import app.gesture.PurchaseCallback
import app.gesture.TransformState
import kotlinx.coroutines.delay

suspend fun ColorPulseRoutine(
    immediate: Boolean,
    material: TransformState,
    outer: Rect,
    local: Rect,
    visibleState: MutableState<Boolean>
) {
    if (immediate) {
        visibleState.value = true
        return
    }

    if (visibleState.value) {
        delay(500)
        visibleState.value = false
    }
    // Compose Matrix.map gives the bounds of the outer rectangle in transformed coordinates.
    val mapped = material.matrix.map(outer)
    val target = TransformState.computeFit(mapped, local)
    val baseColor = Matrix()
    animate(
        initialValue = 0f,
        targetValue = 1f,
        block = PurchaseCallback(
            material,
            MatrixUtils.copyMatrix(material.matrix),
            baseColor,
            mapped,
            target,
            0
        )
    )
}
