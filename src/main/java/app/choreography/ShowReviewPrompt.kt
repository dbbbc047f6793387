package app.choreography

import app.ui.choreography.ChoreographyScreens

/** The review prompt over the home screen (launchReviewPrompt sets it when a review may be asked for). */
object ShowReviewPrompt : ChoreographyScreens()
