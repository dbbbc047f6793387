package app.ui.onboarding

/** Language codes for which layouts are adjusted. */
object LanguageCodes {
    /**
     * A language whose labels run long, so columns are widened and their font made smaller
     * (German; chosen here, the first commit does not keep the code).
     */
    const val LONG_TEXT = "de"
}
