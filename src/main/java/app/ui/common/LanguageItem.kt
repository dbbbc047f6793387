package app.ui.common

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyTextStyle
import app.ui.theme.currentColors

/**
 * One row of the language list: the language's [name], checked when [selected]; a tap calls
 * [onClick]. Called in its lowered form, with the composer and the change flags.
 */
@Suppress("UNUSED_PARAMETER")
fun LanguageItem(name: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.call { LanguageRow(name, selected, onClick) }

@Composable
private fun LanguageRow(name: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(name, modifier = Modifier.weight(1f), style = bodyTextStyle())
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = currentColors().accentColor)
        }
    }
}
