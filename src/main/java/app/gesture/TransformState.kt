package app.gesture

import U.T_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import app.lambdas.SwitchFunction0
import app.stage.DispatchingFunction0
import app.util.e_2

/**
 * Holds the current transform matrix as observable Compose state.
 */
class TransformState {
    val matrixState: MutableState<Matrix> = mutableStateOf(Matrix(), T_2.B)
    /**
     * Reading returns the current Matrix's own array. Assign a new array rather than editing the
     * returned one in place, so the change goes through the state setter.
     */
    var matrix: FloatArray
        get() = matrixState.value.values
        set(value) {
            val arrRef: Matrix = Matrix(value)
            matrixState.value = arrRef
        }
    val contentBounds: State<Rect?> = derivedStateOf(SwitchFunction0(13, this))
    val fitBounds: State<Rect?> = derivedStateOf(DispatchingFunction0(14, this))
    var startTime: Long = 0

    companion object {
        /** Scales [content] by the smaller of its width and height ratios to [container] and places it relative to [container]. */
        @JvmStatic
        fun computeFit(content: Rect, container: Rect): Rect {
            // For example, content 200x100 in a 100x100 container gives scale 0.5, so the scaled
            // rect is 100x50 at the origin.
            val scale = minOf(container.width / content.width, container.height / content.height)
            val scaled: Rect = Rect(Offset.Zero, content.size * scale)
            return e_2.i(scaled, container)
        }
    }

    /** Multiplies the current matrix by the transform that maps [inner] onto its fit inside [containerBounds]. */
    fun applyFit(inner: Rect, containerBounds: Rect) {
        val fit: Rect = computeFit(inner, containerBounds)
        // The change is made on a copy and assigned back, so the new matrix reaches matrixState.
        val current = copyMatrix(this.matrix)
        val target = Matrix().values
        setRectToRect(target, inner, fit)
        Matrix(current).timesAssign(Matrix(target))
        this.matrix = current
    }
}
