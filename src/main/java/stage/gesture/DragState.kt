package stage.gesture

/**
 * Drag state of a dancer view: [NoDrag], or [Dragging] (with whether several items move together).
 */
abstract class DragState
