/*
 * A ChoreographyScreens subtype that carries a list of immutable choreography snapshots; two
 * instances are equal when their lists are equal.
 */
package app.choreography

import app.ui.choreography.ChoreographyScreens
import choreography.properties.ImmutableChoreography

data class ChoreographyDelete(
    val choreographies: List<ImmutableChoreography>
) : ChoreographyScreens()
