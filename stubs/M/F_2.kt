// Stub: minified name of a measure-policy holder; a = the policy that places every child at the
// top start within the incoming constraints (the content-wrapping layout of a Layout(content)
// with no own size rules).
package M

import androidx.compose.ui.layout.MeasurePolicy

object F_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
