package counter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.theme.bodyTextStyle
import U.call

/**
 * A count shown as text, in the form the decompiled callers use: composer, changed flags and a
 * default mask (bit 0: modifier, bit 2: style take their defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun countLabel(modifier: Modifier?, count: Int, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
    val textStyle = if ((defaults and 4) != 0 || style == null) bodyTextStyle(composer) else style
    composer.call {
        Text(count.toString(), if ((defaults and 1) != 0 || modifier == null) Modifier else modifier, style = textStyle)
    }
}
