// Stub: minified name of androidx.datastore.preferences.core.Preferences; c(key) = get(key) (an
// extension: import P1.c).
package P1

import androidx.datastore.preferences.core.Preferences

typealias b_2 = Preferences

/** get(key) */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)
