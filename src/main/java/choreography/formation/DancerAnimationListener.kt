package choreography.formation

import android.animation.ValueAnimator
import com.alvatro.obnerel.utils.animation.FormationAnimationBuilder
import com.alvatro.obnerel.domain.util.Coordinate as Vector2

/**
 * Responsible for updating dancer attributes when it is animated.
 *
 * Every update mode updates all attributes of the dancer (position and color).
 *
 * @param dancerId The id of the dancer to be animated.
 * @param mode The update mode.
 */
class DancerAnimationListener(
    private val builder: FormationAnimationBuilder,
    private val dancerId: String,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must carry float values named POSITION_X and POSITION_Y and an int named COLOR.
     * A missing name yields null, and the cast then throws.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Mode 0 and every other mode build the same update, so the mode does not change the
        // result.
        when (mode) {
            0 -> {
                val updatedAttr = DancerAttributeValues(
                    position = Vector2(
                        (animator.getAnimatedValue("POSITION_X") as Float),
                        (animator.getAnimatedValue("POSITION_Y") as Float),
                    ),
                    argb = animator.getAnimatedValue("COLOR") as Int,
                )

                builder.listener.onAttributeUpdate(DancerAttributeUpdate(dancerId, updatedAttr))
            }
            else -> {
                val updatedAttr = DancerAttributeValues(
                    position = Vector2(
                        (animator.getAnimatedValue("POSITION_X") as Float),
                        (animator.getAnimatedValue("POSITION_Y") as Float),
                    ),
                    argb = animator.getAnimatedValue("COLOR") as Int,
                )

                builder.listener.onAttributeUpdate(DancerAttributeUpdate(dancerId, updatedAttr))
            }
        }
    }
}
