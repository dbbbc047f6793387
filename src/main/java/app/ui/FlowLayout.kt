/*
 * Measures children into wrapping rows and reports the overall size. Placement is left to
 * RowPlacer, which gets the same MeasuredRow list, the alignment and the integer spacings, so it
 * retraces the measurement.
 */
package app.ui

import D0.K_2
import D0.L_2
import D0.M_2
import D0.N
import kotlin.math.max

class FlowLayout : L_2 {
    override fun N.c(
        measurables: List<K_2>,
        constraints: Long,
    ): M_2 {
        val horizontalSpacingInt = Q(horizontalSpacing)
        val verticalSpacingInt = Q(verticalSpacing)
        val rows = ArrayList<MeasuredRow>()

        val childConstraints = a1.a_2.a(constraints, 0, 0, 0, 0, 14)

        for (measurable in measurables) {
            val currentRow = rows.lastOrNull()
            val placeable = measurable.c(childConstraints)

            // Check if the current row can accommodate the item
            val newWidth =
                (currentRow?.width ?: 0) + placeable.v + (if (currentRow != null) horizontalSpacingInt else 0)
            // Example: with the limit h = 100, spacing 8 and widths 40, 40, 30, the second child
            // makes 88 and joins the first row, while the third makes 126 and opens row two. A
            // first child, or one wider than the limit, gets a row of its own.
            if (currentRow == null || newWidth > a1.a_2.h(constraints)) {
                // Create a new row
                rows.add(MeasuredRow(mutableListOf(placeable), placeable.v, placeable.A))
            } else {
                // Add the placeable to the current row
                currentRow.items.add(placeable)
                currentRow.width = newWidth
                currentRow.height = max(currentRow.height, placeable.A)
            }
        }

        val maxWidth = rows.maxOfOrNull { it.width } ?: 0
        // With no rows, (0 - 1) * spacing is negative, so the max keeps the height at 0.
        val totalHeight = rows.sumOf { it.height } + max((rows.size - 1) * verticalSpacingInt, 0)

        // RowPlacer aligns against this coerced width, not against maxWidth.
        val measuredWidth = maxWidth.coerceIn(a1.a_2.j(constraints), a1.a_2.h(constraints))
        val measuredHeight = totalHeight.coerceIn(a1.a_2.i(constraints), a1.a_2.g(constraints))

        return T(
            measuredWidth,
            measuredHeight,
            emptyMap(),
            RowPlacer(rows, alignment, measuredWidth, horizontalSpacingInt, verticalSpacingInt),
        )
    }

    constructor(horizontalSpacing: Float, verticalSpacing: Float, alignment: g0.c_2) {
        this.horizontalSpacing = horizontalSpacing
        this.verticalSpacing = verticalSpacing
        this.alignment = alignment
    }

    val horizontalSpacing: Float
    val verticalSpacing: Float
    val alignment: g0.c_2
}
