/*
 * Suspends while a SourceTask for the source runs through B_2.E on the dispatcher taken from
 * source.A.
 */
package app.sidesheet

import Ma.B_2
import Ma.y_2
import com.google.android.gms.internal.measurement.T1_2

internal class SuspendCollector(private val source: T1_2) {

    suspend operator fun invoke(scope: y_2): Any? {
        val executor = (source.A as DispatcherProvider).dispatcher()
        return B_2.E(executor, SourceTask(source, null))
    }
}
