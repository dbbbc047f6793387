/*
 * Immutable UI state wrapping optional rotation snap data for the guideline.
 */
package app.guideline

data class GuidelineUiState(
    val rotationSnapData: GuidelineRotationData?
)
