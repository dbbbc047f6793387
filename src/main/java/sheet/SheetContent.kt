/*
 * Builds composable content lambdas for bottom sheets that callers run inside a ColumnScope, so
 * nothing is drawn until the lambda is invoked. User choices are reported only through the
 * callbacks passed in, and no state is kept here apart from one remembered adapter. In the
 * name-and-color sheet, the palette appears based on the hidePalette state and the window width
 * class. In the prop sheet, the prop's current color and slider values come from the Prop.
 */
package sheet

import com.alvatro.obnerel.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Divider
import app.ui.theme.currentColors
import picker.Picker
import slider.IconSlider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens
import T.b_2 as WidthSizeClass
import app.util.findActivity
import app.util.windowSizeClasses
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Prop
import obnerel.ui.support.colorGrid
import palette.crewIconColors
import picker.ColorPickHandler

/**
 * Bottom sheet content with an optional name field next to a color swatch, followed by a color palette.
 */
public fun nameColorSheetContent(
    name: String?,
    color: Color?,
    onColorSelected: (Color) -> Unit,
    onNameChange: (String) -> Unit,
    hidePalette: State<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.md).padding(bottom = Dimens.sm),
    ) {
        // The swatch and name field show only when both name and color are non-null; either one
        // null hides this row, but the palette below can still appear.
        if (name != null && color != null) {
            Row {
                // The circular swatch is 40dp, matching the text field's 40dp height so the two
                // line up in the row.
                Box(Modifier.background(color, CircleShape).size(40.dp))
                AbstractValueDecoder.OutlinedTextInput(
                    g0.r_2.wrap(Modifier.height(40.dp).fillMaxWidth().padding(start = Dimens.md)),
                    name,
                    onNameChange,
                    0f, null, null, false, false, null, false, null, null, null,
                    U.s_2.wrap(currentComposer), 0, 0, 0x1b78,
                )
            }
        }
        // findActivity can return null, for example when the context does not lead to an activity.
        val activity = LocalContext.current.findActivity()
        // With no activity the class falls back to WidthSizeClass(0), so the palette then depends
        // only on hidePalette.
        val widthSizeClass =
            if (activity != null) windowSizeClasses(activity).first else WidthSizeClass(0)
        // Example: hidePalette true and class WidthSizeClass(0) hides the palette, while
        // hidePalette true with any other class still shows it. Reading hidePalette.value here
        // makes a change to that State recompose this block.
        if (!hidePalette.value || widthSizeClass != WidthSizeClass(0)) {
            // Keyed on onColorSelected, so a new adapter is built only when the callback instance
            // changes; kind 1 makes ValueAdapter cast its argument to Color and return Unit.
            val adapter = remember(onColorSelected) { ValueAdapter(1, onColorSelected) }
            // Palette entries and the selected color go in as Color.value converted to Long, and a
            // picked value is turned back into a Color through toULong before reaching the
            // adapter; a null color passes null as the selection.
            colorGrid(
                g0.r_2.wrap(Modifier.padding(vertical = 20.dp)),
                crewIconColors.map { n0.v_2(it.value.toLong()) },
                color?.let { n0.v_2(it.value.toLong()) },
                ColorPickHandler { adapter(Color(it.toULong())) },
                U.s_2.wrap(currentComposer), 0,
            )
        }
    }
}

/**
 * Bottom sheet content for a prop: color picker, divider and sliders.
 */
public fun propSheetContent(
    colors: List<Color>,
    prop: Prop,
    onColorSelected: (Color) -> Unit,
    onShadowChange: (Float) -> Unit,
    onSpinChange: (Float) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(bottom = Dimens.md),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The current selection comes from prop.colorLong, and picks go straight to
        // onColorSelected.
        Picker(
            Modifier.fillMaxWidth(),
            colors,
            prop.colorLong,
            onColorSelected,
        )
        // The divider color comes from the active theme's custom colors.
        Divider(thickness = 1.dp, color = currentColors().divider)
        // The corner radius slider appears only for props with rounded corners, and its range is 0 to 0.5.
        if (prop.isCornerRadiusEnabled) {
            IconSlider(
                Modifier.padding(horizontal = Dimens.md),
                R.drawable.ic_prop_shadow,
                null,
                prop.cornerRadius,
                onShadowChange,
                0f..0.5f,
                null,
            )
        }
        // The opacity range starts at 0.1 rather than 0.
        IconSlider(
            Modifier.padding(horizontal = Dimens.md),
            R.drawable.ic_prop_spin,
            null,
            prop.opacity,
            onSpinChange,
            0.1f..1f,
            null,
        )
    }
}
