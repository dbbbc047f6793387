/*
 * Builds a PropView for the prop with a stroke width of 4 and the given colour as stroke colour,
 * and wires the click callback through ClickHandler variant 0, which invokes it with no arguments.
 */
package app.choreography.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Creates a clickable [PropView] for the given prop.
 */
class PropViewFactory(
    val prop: Prop,
    val color: Color,
    val onClick: () -> Unit
) : (Context) -> View {
    val strokeWidth: Float = 4.0F

    override fun invoke(context: Context): View {
        val strokeColor = color.toArgb()
        val width = strokeWidth
        val view: View = PropView(context, prop, width, strokeColor)
        view.setOnClickListener(ClickHandler(0, onClick))
        return view
    }
}
