package choreography.formation

import android.animation.ValueAnimator
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.utils.animation.FormationAnimationBuilder
import messages.Message
import updates.PendingUpdate
import updates.UpdateSink

/**
 * Responsible for updating attributes when they are animated.
 *
 * The supported update modes are:
 * - 0: updates all attributes of a prop and reports them to a [FormationAnimationBuilder]
 * - any other: hands the animator together with a [PendingUpdate] to an [UpdateSink]
 *
 * @param target The prop for mode 0, else the [UpdateSink].
 * @param mode The update mode.
 * @param argument The [FormationAnimationBuilder] for mode 0, else the [PendingUpdate].
 */
class PropAnimationListener(
    private val target: Any,
    private val mode: Int,
    private val argument: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {

            0 -> {
                // The mode fixes the types of target and argument. A mismatched pair fails here
                // with a ClassCastException.
                val prop = target as Prop
                val builder = argument as FormationAnimationBuilder
                // All eight named values must exist on the animator with these types, or the casts
                // throw.
                val xCoordinate = animator.getAnimatedValue("POSITION_X") as Float
                val yCoordinate = animator.getAnimatedValue("POSITION_Y") as Float
                val color = animator.getAnimatedValue("COLOR") as Int
                val width = animator.getAnimatedValue("WIDTH") as Float
                val height = animator.getAnimatedValue("HEIGHT") as Float
                val rotation = animator.getAnimatedValue("ROTATION") as Float
                val opacity = animator.getAnimatedValue("OPACITY") as Float
                val cornerRadius = animator.getAnimatedValue("CORNER_RADIUS") as Float

                val updatedProp = prop.copy(false)
                updatedProp.xCoordinate = xCoordinate
                updatedProp.yCoordinate = yCoordinate
                // Gives lowercase hex of all 32 ARGB bits with leading zeros dropped, so
                // 0xFF00FF00 gives "ff00ff00" but 0x0000FF00 gives "ff00".
                updatedProp.colorHex = Integer.toHexString(color)
                updatedProp.width = width
                updatedProp.height = height
                updatedProp.rotation = rotation
                updatedProp.opacity = opacity
                updatedProp.cornerRadius = cornerRadius

                val updatedAttr = PropAttributeValues(
                    prop = updatedProp
                )

                // The update is keyed by the id of the prop passed in.
                builder.listener.onAttributeUpdate(PropAttributeUpdate(prop.id, updatedAttr))
            }

            else -> {
                val updateSink = target as UpdateSink
                val update = argument as PendingUpdate
                // No animated value is read in this mode. The animator travels with the update
                // inside the message.
                updateSink.dispatch(Message(update, 24, animator))
            }

        }
    }
}
