// Stub: minified name of androidx.compose.animation.core.AnimationSpecKt; p(stiffness,
// visibilityThreshold, mask) = spring$default with dampingRatio left at its default (mask 1).
package t

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object e_2 {
    @JvmStatic
    fun <T> p(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}
