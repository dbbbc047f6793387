package app.choreo.ui

/**
 * Event sent when a transform operation on the selection ends.
 *
 * @property transformDict Final transforms keyed by entity id.
 * @property shouldSnapToGridIfEnabled Whether the transform should snap to the grid if grid settings allow.
 */
data class SelectionTransformEnded(
    val transformDict: Map<String, TransformDataPair>,
    val shouldSnapToGridIfEnabled: Boolean
) : SelectionEvent()
