package app.choreo.ui

/**
 * An event of the stage selection, sent through StageViewModel.dispatchEvent and handled by
 * app.stage2.StageStateCollector: SelectionTransformChanged (live preview), SelectionTransformEnded
 * (commit) and StageResetEvent (re-anchor the selected views).
 */
abstract class SelectionEvent

/** Re-derives the stored positions of the selected items from where their views sit. */
object StageResetEvent : SelectionEvent()
