package details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.iap.IapViewModel
import app.main.MainViewModel
import app.ui.components.ChoreographyTitle
import app.ui.widgets.ChoreographyStats
import com.alvatro.obnerel.domain.model.choreography.Choreography
import profile.ProfileState

/** Composables that ComposableUpdateLambda (app/stage) restarts under Details. */
object Details {
    /** A choreography's details (kind 18): its title over its formation and dancer counts, as its card shows them. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ChoreographyDetails(choreography: Choreography, mainViewModel: MainViewModel) {
        Column {
            ChoreographyTitle(choreography.title)
            ChoreographyStats(choreography.formations.size, choreography.formations.first().dancerDict.size)
        }
    }

    /**
     * The details of a profile (kind 21). Its body is not in the first commit and the profile state
     * has no members that it names: it places nothing until it is identified.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ProfileDetails(profileState: ProfileState, iapViewModel: IapViewModel) {
    }
}
