// Stub helper for j9.j (minified SuspendLambda): a decompiled suspend lambda is a Function2 of
// (value, continuation); asAction() types it as the suspend function that kotlinx APIs take
// (Flow.collect / collectLatest call it directly).
package j9

@Suppress("UNCHECKED_CAST")
fun <T> j.asAction(): suspend (T) -> Unit = this as suspend (T) -> Unit
