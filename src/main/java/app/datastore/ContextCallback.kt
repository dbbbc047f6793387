/*
 * Ignores the given Context and always returns an empty list.
 */
package app.datastore

import android.content.Context

object ContextCallback : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
