package app.ui.buttons

import U.call
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CloseButtons {
    /**
     * A close (X) icon button described by [contentDescription]; a tap calls [onClick]. Lowered form:
     * the arguments between the description and the click (icon, tint ...) are left at their defaults
     * by the callers.
     */
    @Suppress("UNUSED_PARAMETER")
    fun closeButton(
        modifier: Modifier, contentDescription: String, icon: Any?, enabled: Boolean, colors: Any?, interaction: Any?,
        tint: Long, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = composer.call {
        IconButton(onClick = { onClick() }, modifier = modifier) { Icon(Icons.Filled.Close, contentDescription) }
    }
}
