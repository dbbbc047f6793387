/*
 * Holds a shared top-aligned vertical arrangement for columns.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
}
