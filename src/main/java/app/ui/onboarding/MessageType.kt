package app.ui.onboarding

/** The kind of a snackbar message, which picks its colours. */
enum class MessageType { SUCCESS, WARNING, GENERAL }
