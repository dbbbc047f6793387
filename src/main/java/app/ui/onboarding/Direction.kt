package app.ui.onboarding

/** A step direction on the stage grid. */
enum class Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN,
}
