package picker

/** Receives the colour (a packed Color value) picked in a colour grid. */
fun interface ColorPickHandler {
    fun onColorPicked(color: Long)
}
