package app.rotation

/** The snap result of a rotation step, as GuidelineRotationData names it. */
typealias RotationType = snapping.SnapResult
