package choreography.formation

import android.animation.ValueAnimator

/** One animator of an [AnimationGroup]. */
class AnimatorItem(val animator: ValueAnimator)
