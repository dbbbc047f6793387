package H7

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

/** The formation list sheet's state: e = the formations in the order the sheet shows them. */
class FormationListViewModel : ViewModel() {
    val e: e0.q_2 = mutableStateListOf()
}
