/*
 * Lays out a Material 3 button whose content row puts a drawable-resource icon 8 dp before the
 * label, both centred vertically. The modifier, colours and click handler pass unchanged to the
 * Button.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A button with a drawable icon before its text (the formation sheet's settings button). */
@Composable
fun IconTextButton(
    modifier: Modifier,
    text: String,
    icon: Int,
    colors: ButtonColors,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null content description, accessibility services skip the icon and announce
            // only the text. The icon is drawn at 20 dp whatever the resource's own size.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(text)
        }
    }
}
