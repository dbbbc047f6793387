/*
 * Lazily creates one store object per delegate on the first property read. Double-checked locking
 * on lock lets concurrent readers share one instance, and later reads return the volatile INSTANCE
 * without locking. Creation runs produceMigrations once, places the backing file with
 * preferencesDataStoreFile under name, and falls back to C4.A_2(17) when corruptionHandler is
 * null.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.reflect.KProperty

internal class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: I.W_2?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: Ma.y_2,
) {
    private val lock = Any()

    @Volatile private var INSTANCE: P1.d_2? = null

    operator fun getValue(
        thisRef: Context,
        property: KProperty<*>,
    ): P1.d_2 =
        INSTANCE ?: synchronized(lock) {
            INSTANCE ?: run {
                // The application context is used so the cached instance never captures thisRef
                // itself.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val storage = N1.f_2(
                    sb.m_2.a,
                    D3.c_2({ applicationContext.preferencesDataStoreFile(this.name) }, 1)
                )
                val handler: L1.c_2 = corruptionHandler ?: C4.A_2(17)
                INSTANCE =
                    P1.d_2(
                        P1.d_2(
                            L1.Q_2(storage, listOf(L1.e_2(migrations, null)), handler, scope)
                        )
                    )

                INSTANCE!!
            }
        }
}
