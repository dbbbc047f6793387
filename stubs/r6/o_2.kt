// Stub: minified name of the Mixpanel analytics client (MixpanelAPI); hands on to the app's
// analytics stand-in (stubs/analytics/MixpanelClient: records events, sends nothing).
// c(context) = getInstance, track / g / h = track(eventName[, properties]).
package r6

import analytics.MixpanelClient
import android.content.Context
import org.json.JSONObject

class o_2(val real: MixpanelClient) {
    fun track(eventName: String, properties: JSONObject? = null) = real.track(eventName, properties)

    /** track(eventName) */
    fun g(eventName: String) = real.track(eventName, null)

    /** track(eventName, properties) */
    fun h(eventName: String, properties: JSONObject?) = real.track(eventName, properties)

    companion object {
        /** getInstance(context) */
        @JvmStatic
        fun c(context: Context): o_2 = o_2(MixpanelClient.getInstance(context)!!)
    }
}
