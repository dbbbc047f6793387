package choreography.formation

/** The formations' animations in a row: items[i] runs from timestamps[i] to timestamps[i + 1] (ms). */
class AnimationTimeline {
    var timestamps: MutableList<Long> = mutableListOf()
    var items: MutableList<TimelineItem> = mutableListOf()
    var totalDuration: Long = 0L
    val duration: Long get() = totalDuration

    /** The time last sought. */
    var timestamp: Long = 0L

    /** Shows the item running at [time] ms; the end shows the last item's end. */
    fun seekTo(time: Long) {
        timestamp = time
        val index = items.indices.lastOrNull { timestamps[it] <= time } ?: return
        items[index].seekTo(time - timestamps[index])
    }
}
