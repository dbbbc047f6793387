package theme

import app.ui.theme.Sizes

/** Sizes in dp as plain floats, as the decompiled composables pass them. */
object AppSizes {
    /** Toolbar / button icons: [Sizes.iconSize]. */
    @JvmField
    val iconSize: Float = Sizes.iconSize.value
}
