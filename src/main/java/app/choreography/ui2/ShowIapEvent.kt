package app.choreography.ui2

import android.content.Intent

/** An event of the stage (StageConfigViewModel.sendEvent): open the purchase screen by [intent]. Written from its caller. */
class ShowIapEvent(val intent: Intent)
