// Stub: minified name of androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (the type of
// viewModelScope); used only as a type on which the real CoroutineScope.launch is called.
package d2

typealias a_2 = kotlinx.coroutines.CoroutineScope
