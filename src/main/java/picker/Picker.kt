package picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import obnerel.ui.support.colorGrid

/** The colour palette of a sheet (written from its caller, sheet.propSheetContent): a tap picks the colour. */
@Composable
fun Picker(modifier: Modifier, colors: List<Color>, selectedColor: Color, onColorSelected: (Color) -> Unit) {
    colorGrid(
        g0.r_2.wrap(modifier),
        colors.map { n0.v_2(it.value.toLong()) },
        n0.v_2(selectedColor.value.toLong()),
        ColorPickHandler { onColorSelected(Color(it.toULong())) },
        U.s_2.wrap(currentComposer), 0,
    )
}
