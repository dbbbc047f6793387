package B7

/**
 * Where the stage editor goes once a new choreography has been created and named
 * (ComposeHelper.NewChoreographyDialog, D7.createChoreography).
 */
fun interface ChoreographyNavigator {
    fun onChoreographyCreated(choreographyId: String)
}
