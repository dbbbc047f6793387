package ui.dialog

/**
 * The text field of a dialog (dialogContent): its text, the placeholder, and what a change does.
 * isError colours the field as invalid.
 */
data class DialogInputModel(
    val text: String,
    val placeholder: String? = null,
    val isError: Boolean = false,
    val onTextChange: (String) -> Unit,
)
