package choreography.formation

/** One stretch of an [AnimationTimeline]. */
interface TimelineItem {
    /** Length in milliseconds. */
    fun duration(): Long

    /** Shows the stretch [time] ms after its start. */
    fun seekTo(time: Long)
}
