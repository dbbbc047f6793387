/*
 * Publishes the first per-app locale's language tag into the given Compose state, or
 * "system_default" when no app locale is set.
 */
package app.ui.actions

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import java.util.Locale

class AppLocaleLoader(private val localeState: MutableState<String>) {

    suspend fun load() {
        val current: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
        val tag = if (!current.isEmpty) {
            val l: Locale? = current[0]
            // A null first entry also falls back to "system_default".
            l?.toLanguageTag() ?: "system_default"
        } else {
            "system_default"
        }
        localeState.value = tag
    }
}
