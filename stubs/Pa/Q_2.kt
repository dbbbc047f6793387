// Stub: minified name of kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow gives); the
// code only reads it as a StateFlow.
package Pa

typealias Q_2 = kotlinx.coroutines.flow.StateFlow<Any?>
