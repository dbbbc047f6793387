package app.choreography

import app.ui.choreography.ChoreographyScreens

/** No dialog over the home screen. */
object IdleStatus : ChoreographyScreens()
