// Stand-in for the analytics SDK's people-identity store: keeps the saved ids in memory.
package analytics

object IdentityStore {
    val saved = HashMap<String, String>()

    fun save(key: String, distinctId: String) {
        synchronized(saved) { saved[key] = distinctId }
    }
}
