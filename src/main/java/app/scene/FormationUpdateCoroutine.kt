/*
 * Replaces the formation animator with one built from the new formation list while keeping the
 * playback position.
 */
package app.scene

import app.stage.DancerSelectionState as ChoreographyBase
import b9.FormationList
import com.alvatro.obnerel.utils.animation.FormationAnimationBuilder

internal fun ChoreographyBase.updateFormationAnimator(formations: U.Y_2<*>) {
    val prevTime = formationAnimator?.timestamp
    val formations1 = (formations.value as FormationList)
    val newAnimator = FormationAnimationBuilder(this).getUpdatedAnimator(formations1, null)
    formationAnimator = newAnimator
    // Seeks only when an earlier animator existed, clamping its time to the new duration: 5000 on
    // a 3000 duration seeks to 3000.
    prevTime?.let {
        formationAnimator?.seekTo(it.coerceIn(0L, formationAnimator!!.duration))
    }
}
