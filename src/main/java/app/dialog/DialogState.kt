package app.dialog

/** An alert shown over the paywall (IapViewModel.setAlert); null means none. */
data class DialogState(
    val title: String,
    val message: String,
)
