package stage.gesture

/** No drag is in progress. */
object NoDrag : DragState()
