// Stub: minified name of com.google.android.gms.tasks.TaskCompletionSource; a = its task (F4.n_2).
package F4

class h_2 {
    @JvmField
    val a: n_2 = n_2()
}
