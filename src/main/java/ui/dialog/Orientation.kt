package ui.dialog

/** Direction in which a dialog's buttons are laid out. */
enum class Orientation {
    HORIZONTAL,
    VERTICAL,
}
