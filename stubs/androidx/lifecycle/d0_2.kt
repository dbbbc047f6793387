// Stub: minified name of androidx.lifecycle.ViewModelKt; l = viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object d0_2 {
    @JvmStatic
    fun l(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
