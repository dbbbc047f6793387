package app.choreography.ui2

/** The dancers (or props) of one formation by id, as applied by applyInitialState. */
typealias CoordinateDict = Map<String, Any?>
