package choreography.formation

/** Animators that run side by side: a formation's hold, or its transition to the next. */
class AnimationGroup : TimelineItem {
    var animators: MutableList<AnimatorItem> = mutableListOf()

    override fun duration(): Long = animators.maxOfOrNull { it.animator.duration } ?: 0L

    override fun seekTo(time: Long) {
        // Setting the play time reports the animated values to the animators' update listeners.
        animators.forEach { it.animator.currentPlayTime = time.coerceIn(0L, it.animator.duration) }
    }
}
