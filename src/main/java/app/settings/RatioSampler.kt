/*
 * Supplies a ratio between 0 and 1 from two sources: a local primary source and a fallback built
 * on remote settings, a fetcher and a DataStore cache. The constructor wires both from the
 * FirebaseApp's context and app info. currentRatio prefers the primary value, then the fallback,
 * then 1.0, while updateRatio refreshes both sources one after the other.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import app.installations.RemoteConfigSettings
import app.local.PrimaryRatioSource
import app.remote.SettingsFetcher
import app.sessions.AppInfoProvider
import app.sessions.DataStoreNames
import com.google.firebase.FirebaseApp
import kotlin.coroutines.CoroutineContext

class RatioSampler(
    firebaseApp: FirebaseApp,
    coroutineContext: CoroutineContext,
    backgroundContext: CoroutineContext,
    settings: RemoteConfigSettings
) {
    private val primarySource: RatioSource
    private val fallbackSource: RatioSource

    init {
        val context = firebaseApp.applicationContext
        val appInfo = AppInfoProvider.getAppInfo(firebaseApp)
        val primary = PrimaryRatioSource(context)
        val fetcher = SettingsFetcher(appInfo, coroutineContext)

        val dataStore = context.cacheConfig

        val fallback = FallbackRatioSource(
            backgroundContext,
            settings,
            appInfo,
            fetcher,
            dataStore
        )

        primarySource = primary
        fallbackSource = fallback
    }

    fun currentRatio(): Double {
        val primaryValue = primarySource.latest()?.toDouble()
        // Only values within 0..1 count; for example, a primary of 1.5 is skipped and a fallback
        // of 0.25 is returned.
        if (primaryValue != null && primaryValue in 0.0..1.0) {
            return primaryValue
        }

        val fallbackValue = fallbackSource.latest()?.toDouble()
        if (fallbackValue != null && fallbackValue in 0.0..1.0) {
            return fallbackValue
        }

        // Reached when neither source has a value or both are outside 0..1.
        return 1.0
    }

    suspend fun updateRatio() {
        // The primary is refreshed first; if its update throws, the fallback is not refreshed.
        primarySource.update()
        fallbackSource.update()
    }

    /**
     * preferencesDataStore allows only one DataStore per file name in a process, so the delegate
     * is declared once here and shared by every instance.
     */
    companion object {
        // A corrupted store is replaced by empty preferences.
        private val Context.cacheConfig by preferencesDataStore(
            name = DataStoreNames.settings,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
