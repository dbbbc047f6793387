package app.bootstrap

import android.content.Context

/** The application context that the app's singleton component hands to its providers. */
class AppContext(@JvmField val context: Context)
