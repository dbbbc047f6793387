package bottomsheet

import androidx.lifecycle.ViewModel

/**
 * State of the sheet that ActionTask 4 closes. Nothing in the first commit shows its members
 * beyond the type (open question).
 */
class BottomSheetViewModel : ViewModel()
