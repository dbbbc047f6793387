package B7

import choreography.formation.AttributeUpdate

/** Receives each frame of the formation animators built by FormationAnimationBuilder. */
interface AnimationListener {
    fun onAttributeUpdate(update: AttributeUpdate)
}
