package app.scene.ui2

import U.call
import U.s_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The bubble content of TooltipBox (a composable lambda taking composer and changed flags): [text]
 * in white, with [arrowHeight] (dp) of room above it for the arrow; a tap on it calls [onDismiss].
 */
class TooltipTextContent(
    val arrowHeight: Float,
    val onDismiss: Function0<*>?,
    val text: String,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        (composer as s_2).call {
            Text(
                text,
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier
                    .clickable(enabled = onDismiss != null) { onDismiss?.invoke() }
                    .padding(top = arrowHeight.dp, bottom = 8.dp),
            )
        }
    }
}
