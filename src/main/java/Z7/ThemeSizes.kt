package Z7

import app.ui.theme.DimensionValues
import app.ui.theme.IconSizes

/** Component sizes in dp (as floats): a = the height of a control bar, b = an action icon's size. */
object ThemeSizes {
    @JvmField
    val a: Float = DimensionValues.controlButtonSize.value

    @JvmField
    val b: Float = IconSizes.Medium.value
}
