package palette

/** Colours of image placeholders, as packed Compose colour values. */
object Palette {
    /** Tint of the placeholder icon shown when there is no image (grey). */
    @JvmField
    val placeholderTint: Long = androidx.compose.ui.graphics.Color(0xFF9E9E9E).value.toLong()

    /** Scrim behind the stage's tips drawer (black at 32 %, as Material's drawer scrim). */
    @JvmField
    val drawerColor: Long = androidx.compose.ui.graphics.Color(0x52000000).value.toLong()
}
