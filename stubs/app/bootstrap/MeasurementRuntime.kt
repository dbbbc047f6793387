// Stand-in for the app-measurement runtime (Firebase / Play services analytics) that the merged
// initializer starts: nothing is sent; log messages are recorded.
package app.bootstrap

import android.content.Context

class MeasurementLog {
    val messages = Messages()

    class Messages {
        val recorded = mutableListOf<String>()

        fun log(message: String) {
            recorded += message
        }
    }
}

class MeasurementRuntime private constructor(val context: Context?) {
    val log = MeasurementLog()

    companion object {
        private var instance: MeasurementRuntime? = null

        @JvmStatic
        fun obtain(context: Context?, options: Any?, initTime: Any?): MeasurementRuntime =
            instance ?: MeasurementRuntime(context?.applicationContext).also { instance = it }

        @JvmStatic
        fun checkActive(log: MeasurementLog?) {
            checkNotNull(log) { "Component not created" }
        }
    }
}
