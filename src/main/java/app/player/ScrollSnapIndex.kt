/*
 * Describes one scroll-snap target: an index, whether to animate, and which offsets list the index
 * refers to.
 */
package app.player

data class ScrollSnapIndex(
    val index: Int,
    val animated: Boolean,
    val snapMode: SnapMode = SnapMode.FORMATION
)
