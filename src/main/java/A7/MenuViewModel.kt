package A7

import androidx.lifecycle.ViewModel

/**
 * View model of the stage menu screen (ComposeHelper.MenuScreen). Written for its callers; the first
 * commit keeps nothing else of it.
 */
class MenuViewModel : ViewModel()
