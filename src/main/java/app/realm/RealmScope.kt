/*
 * Pairs a lazily created MutableRealm with a dispatcher built from the container, a closed flag
 * and a mutex that writeTransaction and openTransaction take before using the realm. Construction
 * blocks until the dispatcher runs once to record its thread id.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import atomic.ClosedFlag
import com.google.android.gms.internal.measurement.T1_2
import dispatch.DispatcherFactory
import holder.RealmHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

public class RealmScope(
    val owner: RealmInstance,
    val container: T1_2
) : RealmHolder() {
    val context: CoroutineDispatcher = (container.A as DispatcherFactory).create()

    public val realmLazy: Lazy<MutableRealm> = lazy { MutableRealm(this) }

    /**
     * Same Lazy as realmLazy, so realmImpl and realmLazy.isInitialized refer to one instance.
     */
    public val realmHolder: Lazy<MutableRealm> = realmLazy

    internal val closed: ClosedFlag = ClosedFlag(false)
    internal val mutex: Mutex = Mutex(false)

    // Id of the thread the dispatcher runs on
    public val threadId: Long = runBlocking(context) { Thread.currentThread().id.toULong() }.toLong()

    internal val realmImpl: MutableRealm
        get() = realmHolder.value

    /**
     * Throws only on the dispatcher's thread while the mutex is held, for example from inside a
     * write callback.
     */
    fun checkThread(message: String) {
        if (threadId == Thread.currentThread().id && mutex.isLocked) {
            throw IllegalStateException(message)
        }
    }

    public val realmReference: Overlay
        get() = realmImpl
}
