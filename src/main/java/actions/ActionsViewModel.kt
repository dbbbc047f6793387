package actions

import androidx.lifecycle.ViewModel

/** View model of the actions dialog; the dialog reads no state of it. */
class ActionsViewModel : ViewModel()
