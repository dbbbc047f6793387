package app.actions

/** What a button of the feature intro dialog (FormationUi.showFeatureDialog) does once pressed. */
fun interface IntroAction {
    fun invoke()
}
