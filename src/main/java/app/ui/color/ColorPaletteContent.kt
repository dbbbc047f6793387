/*
 * Returns a column-scoped composable that lays the palette out in a wrapping FlowRow, 12 dp apart
 * both ways inside 20 dp padding. A tap only reports the colour through onColorSelected, so the
 * caller must pass the new selection back in for the ring to move.
 */
package app.ui.color

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.currentColors

/**
 * The colour picker sheet's body (FormationUi.showColorPickerSheet, kind 2): the palette as 36 dp
 * circles in rows; the selected one is ringed in the text colour. A tap picks the colour.
 */
@OptIn(ExperimentalLayoutApi::class)
fun ColorPaletteContent(
    colors: List<Color>,
    selectedColor: Color?,
    onColorSelected: (Color) -> Unit,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    androidx.compose.foundation.layout.FlowRow(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for (color in colors) {
            // Colour equality decides the ring, so a null selectedColor rings none and duplicate
            // entries are ringed together.
            val ring = if (color == selectedColor) Modifier.border(2.dp, currentColors().textColor, CircleShape) else Modifier
            // The ring is drawn at the full 36 dp, and the 3 dp padding leaves a 30 dp filled,
            // clickable circle inside it.
            Box(
                Modifier
                    .size(36.dp)
                    .then(ring)
                    .padding(3.dp)
                    .background(color, CircleShape)
                    .clickable { onColorSelected(color) },
            )
        }
    }
}
