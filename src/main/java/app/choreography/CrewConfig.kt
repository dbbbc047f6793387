/*
 * Data class subtype of ScreenUtils holding one immutable crew snapshot.
 */
package app.choreography

import app.crew.immutable.ImmutableCrew
import app.ui.screens.ScreenUtils

data class CrewConfig(
    val crew: ImmutableCrew,
) : ScreenUtils()
