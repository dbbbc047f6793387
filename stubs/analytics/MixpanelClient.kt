// Stand-in for the Mixpanel analytics client as the app calls it (its instance, persistent identity
// and track): nothing is sent anywhere; tracked events are recorded in memory and the identity is
// kept in the app's SharedPreferences.
package analytics

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.UUID

class MixpanelClient private constructor(context: Context) {
    val persistence = Persistence(context.getSharedPreferences("mixpanel", Context.MODE_PRIVATE))

    /** The key the people profile's distinct id is saved under. */
    val peopleKey: String = "people_distinct_id"

    /** Every tracked event, in order: name and properties. */
    val trackedEvents = mutableListOf<Pair<String, JSONObject?>>()

    fun isIdentified(): Boolean = synchronized(persistence) {
        if (!persistence.loaded) persistence.load()
        persistence.userIdPresent
    }

    fun track(eventName: String, properties: JSONObject?) {
        trackedEvents += eventName to properties
    }

    class Persistence(private val prefs: SharedPreferences) {
        var loaded = false
        var eventsDistinctId: String? = null
        var anonymousId: String? = null
        var hadPersistedDistinctId = false
        var userIdPresent = false

        /** Reads the identity; a first run gets a random distinct id. */
        fun load() {
            eventsDistinctId = prefs.getString("events_distinct_id", null) ?: UUID.randomUUID().toString()
            anonymousId = prefs.getString("anonymous_id", null)
            hadPersistedDistinctId = prefs.getBoolean("had_persisted_distinct_id", false)
            userIdPresent = prefs.getBoolean("user_id_present", false)
            loaded = true
        }

        fun save() {
            prefs.edit()
                .putString("events_distinct_id", eventsDistinctId)
                .putString("anonymous_id", anonymousId)
                .putBoolean("had_persisted_distinct_id", hadPersistedDistinctId)
                .putBoolean("user_id_present", userIdPresent)
                .apply()
        }
    }

    companion object {
        private val instances = HashMap<Context, MixpanelClient>()

        /** One client per application context. */
        @JvmStatic
        fun getInstance(context: Context?): MixpanelClient? {
            val app = context?.applicationContext ?: return null
            return synchronized(instances) { instances.getOrPut(app) { MixpanelClient(app) } }
        }
    }
}
