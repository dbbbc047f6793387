/*
 * Passes the resource id and composer to nb.l_2.T and returns the string it yields.
 */
package app.ui.res

import androidx.compose.runtime.Composer

object StringResources {
    fun stringResource(id: Int, composer: Composer): String = nb.l_2.T(id, composer)
}
