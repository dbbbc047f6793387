package app.player

/**
 * Which offsets list a [ScrollSnapIndex] is clamped against: the formation starts
 * (formationOffsetsFlow) or the transition starts (snapOffsetsFlow).
 */
enum class SnapMode {
    FORMATION,
    TRANSITION,
}
