package app.review

import androidx.datastore.preferences.core.Preferences
import app.datastore.DataStoreUtilImpl

/**
 * The review settings as SettingsCollector reads them: [popup] is the review popup preference
 * (KEY_POPUP, stored by PreferenceType name), null while none is stored.
 */
class ReviewSettings(val popup: PreferenceType?)

/** The review settings held in these preferences. */
fun Preferences.toSettings(): ReviewSettings =
    ReviewSettings(this[DataStoreUtilImpl.KEY_POPUP]?.let { name -> PreferenceType.entries.firstOrNull { it.name == name } })
