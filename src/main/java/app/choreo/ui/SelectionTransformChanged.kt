package app.choreo.ui

/**
 * Event sent when the transform of the selection changes.
 *
 * @property transformDict Transforms keyed by entity id.
 */
data class SelectionTransformChanged(
    val transformDict: Map<String, TransformDataPair>
) : SelectionEvent()
