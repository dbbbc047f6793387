package app.pager

/** The marker the timeline's drag loops read before they start (AnimationLoop). Written for its callers. */
object K_2 {
    @JvmField
    val a = Unit
}
