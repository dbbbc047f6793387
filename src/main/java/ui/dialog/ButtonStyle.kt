package ui.dialog

/**
 * Look of a dialog's buttons: ROUNDED are pill buttons inset from the dialog's edge; DIVIDER are
 * flat cells separated by divider lines running to the dialog's edges.
 */
enum class ButtonStyle {
    ROUNDED,
    DIVIDER,
}
