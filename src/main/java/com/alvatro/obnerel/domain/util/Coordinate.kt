package com.alvatro.obnerel.domain.util

/**
 * A position on the stage, in squares (the unit of Dancer/Prop xCoordinate and yCoordinate).
 */
data class Coordinate(val x: Float, val y: Float)
