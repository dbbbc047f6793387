// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): nothing
// is sent anywhere; log lines go to logcat under "FirebaseCrashlytics" and are kept in memory.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /** Every logged message, in order. */
    val logs: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun log(message: String) {
        logs.add(message)
        Log.d("FirebaseCrashlytics", message)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
