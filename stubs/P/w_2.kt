// Stand-in (library internal): androidx.compose.material.ripple.RippleNode as FlowCollectorAdapter
// kind 4 uses it: a0 = hasValidSize, M0 = addRipple (press interactions), b0 = the press
// interactions pending until the size is known, X = the state layer (built lazily), W = bounded,
// T = ripple alpha.
package P

import androidx.compose.foundation.interaction.PressInteraction

class w_2(
    @JvmField val W: Boolean,
    @JvmField val T: Any?,
) {
    @JvmField
    var a0: Boolean = false

    @JvmField
    val b0: q.y_2 = q.y_2()

    @JvmField
    var X: D.j? = null

    val ripples = ArrayList<PressInteraction.Press>()

    /** addRipple / removeRipple for press interactions */
    fun M0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
    }
}
