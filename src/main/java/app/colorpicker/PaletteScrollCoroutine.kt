package app.colorpicker

import a1.y
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import n0.v_2 as Color
import app.ui.theme.Dimens

/**
 * Scroll so selected color is centered in the color list.
 */
class PaletteScrollCoroutine(
    val colors: List<Color>,
    val selectedColor: Color?,
    val constraints: BoxWithConstraintsScope,
    val itemSide: Float, // color item side in dp
    val listState: LazyListState,
    val density: Density
) : suspend (CoroutineScope) -> Unit {
    val edgePadding: Float = Dimens.edgePadding

    override suspend fun invoke(scope: CoroutineScope) {
        // indexOf gives the first match, or -1 when selectedColor is absent, in which case no
        // scroll happens.
        val selectedIndex = colors.indexOf(selectedColor)
        // the box's maximum width in dp (infinite when unbounded)
        val maxWidthDp = constraints.maxWidth.value

        // offset by half the parent width and half the item size
        val halfParentWidth = maxWidthDp / 2f
        val halfItemWidth = itemSide / 2f
        // Example: width 360, itemSide 40 and edgePadding 16 give -(180 - 20) + 16 = -144 dp,
        // which is converted to pixels before scrolling.
        val offset = -(halfParentWidth - halfItemWidth) + edgePadding
        if (selectedIndex != -1) {
            listState.scrollToItem(selectedIndex, density.y(offset).toInt())
        }
    }
}
