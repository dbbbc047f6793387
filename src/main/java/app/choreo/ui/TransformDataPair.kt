/*
 * Holds before-and-after pairs for an item's size, center and rotation; centers has no default.
 */
package app.choreo.ui

data class TransformDataPair(
    val sizes: ValuePair? = null,
    val centers: ValuePair?,
    val rotations: ValuePair? = null
)
