/*
 * Places the rows measured by FlowLayout from top to bottom. Each row is offset by the alignment,
 * and each item is stepped right by its width plus itemSpacing.
 */
package app.ui

import D0.U_2
import kotlin.jvm.functions.Function1

class RowPlacer : Function1<U_2, Unit> {
    override fun invoke(p1: U_2) {
        var yPosition = 0 // Start from the top
        for (row in rows) {
            // With width 100 and a row 60 wide, S gives 20 and T gives 40. Any alignment other
            // than R, S or T throws here, at placement time.
            var xPos = when (alignment) {
                g0.b_2.R -> 0
                g0.b_2.S -> (width - row.width) / 2
                g0.b_2.T -> width - row.width
                else -> throw Exception("unsupported alignment")
            }
            for (item in row.items) {
                U_2.d(p1, item, xPos, yPosition)
                xPos += item.v + itemSpacing // Update xPos for next item
            }
            yPosition += row.height + rowSpacing // Update yPosition for the next row
        }
    }
    constructor(rows: ArrayList<MeasuredRow>, alignment: g0.c_2, width: Int, itemSpacing: Int, rowSpacing: Int) {
        this.rows = rows
        this.alignment = alignment
        this.width = width
        this.itemSpacing = itemSpacing
        this.rowSpacing = rowSpacing
    }
    val rows: List<MeasuredRow>
    val alignment: g0.c_2
    val width: Int
    val itemSpacing: Int
    val rowSpacing: Int
}
