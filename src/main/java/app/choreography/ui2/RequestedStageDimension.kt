/*
 * Carries stage dimensions, dancer and prop coordinate maps keyed by Int, and a formation index.
 */
package app.choreography.ui2

import choreography.properties.StageDimensions

data class RequestedStageDimension(
    val stageDimensions : StageDimensions,
    val dancerDicts : Map<Int, CoordinateDict>,
    val propDicts : Map<Int, CoordinateDict>,
    val formationIndex : Int,
)
