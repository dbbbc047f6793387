package dimens

/** The window layout a screen is built for; the first commit keeps none of its members. */
class WindowLayout
