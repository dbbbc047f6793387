/*
 * ChoreographyScreens subtype carrying a list of immutable crew snapshots, compared by that list.
 */
package app.choreography

import app.crew.immutable.ImmutableCrew
import app.ui.choreography.ChoreographyScreens

data class CrewDelete(
    val crews: List<ImmutableCrew>
) : ChoreographyScreens()
