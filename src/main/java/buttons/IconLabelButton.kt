package buttons

import U.call
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A text button showing an icon before its label. */
object IconLabelButton {
    /**
     * The button in the decompiled call form: the arguments the callers leave null (and the two
     * flags) take their defaults; [iconRes] is a drawable id shown at [iconSize].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?, label: String, textStyle: TextStyle, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
        iconRes: Int, iconSize: Dp?, p9: Any?, colors: ButtonColors, p11: Any?, padding: PaddingValues,
        p13: Boolean, p14: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, changed1: Int,
        changed2: Int,
    ) = composer.call {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            colors = colors,
            contentPadding = padding,
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize ?: 20.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, style = textStyle)
        }
    }
}
