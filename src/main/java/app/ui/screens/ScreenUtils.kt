package app.ui.screens

/**
 * The modal (bottom sheet) shown over the home screen, as HomeUiState.modalState holds it: e.g.
 * ChoreographyConfig or CrewConfig, the options sheet of one choreography or crew. Written for its
 * subclasses and callers.
 */
abstract class ScreenUtils
