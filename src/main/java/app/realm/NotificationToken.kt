package app.realm

import io.realm.kotlin.internal.interop.NativePointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class NotificationToken(
    /**
     * A pointer to the underlying token. This allows us to free the associated resources when the token is cancelled.
     */
    private val token: NativePointer<*>
) : Y8.c_2 {
    private val lock = ReentrantLock()

    // Non-zero while the token has not been released yet.
    private val state = Ia.a_2(true)

    override fun cancel() {
        // Only the first cancel releases the token; later calls find state at 0 and do nothing.
        lock.withLock {
            if (state.a != 0) {
                token.release()
            }
            state.a = 0
        }
    }
}
