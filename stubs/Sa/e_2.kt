// Stub: minified name of kotlinx.coroutines.internal.ContextScope, the scope rememberCoroutineScope
// gives; the code only holds it and casts to it, so it stands for any CoroutineScope.
package Sa

typealias e_2 = kotlinx.coroutines.CoroutineScope
