/*
 * Data class subtype of ScreenUtils holding one immutable choreography snapshot, compared by that
 * value.
 */
package app.choreography

import app.ui.screens.ScreenUtils
import choreography.properties.ImmutableChoreography

data class ChoreographyConfig(
    val choreography: ImmutableChoreography,
) : ScreenUtils()
