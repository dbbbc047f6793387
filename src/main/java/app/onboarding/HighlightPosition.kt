package app.onboarding

/** The side of the highlighted control on which an onboarding step's tooltip shows. */
enum class HighlightPosition { ABOVE, BELOW }
