package snapping

/**
 * Where a rotation of the selection snapped (RotationStep): app.rotation's Horizontal, Vertical,
 * DiagonalLeft, DiagonalRight (each with its snapped degrees) or Others (no snap target). Written
 * from its subclasses and callers.
 */
abstract class SnapResult
