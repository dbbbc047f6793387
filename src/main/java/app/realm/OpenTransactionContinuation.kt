/*
 * Sets the closed flag first, then on the scope's dispatcher and under the write mutex closes the
 * realm if it was ever created.
 */
package app.realm

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun RealmScope.openTransaction() {
    closed.value = true
    withContext(context) {
        mutex.withLock {
            if (realmLazy.isInitialized()) {
                realmImpl.close()
            }
        }
    }
}
