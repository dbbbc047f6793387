// Stub: minified name of Play services' Task implementation (com.google.android.gms.tasks.zzw,
// package-private); it holds a real TaskCompletionSource. j(e) = fail with e,
// a(listener) = addOnCompleteListener.
package F4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class n_2 {
    val source = TaskCompletionSource<Any?>()

    /** setException */
    fun j(exception: Exception) = source.setException(exception)

    /** addOnCompleteListener */
    fun a(listener: OnCompleteListener<Any?>): Task<Any?> = source.task.addOnCompleteListener(listener)
}
