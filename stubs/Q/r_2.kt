// Stub: minified name of androidx.compose.material3.ButtonDefaults; a = buttonColors(container,
// content, disabledContainer, disabledContent) with colours as packed Longs.
package Q

import U.call
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Unlike the compiled buttonColors, this takes no changed or default mask, so all four colours are
 * always used as passed.
 */
object r_2 {
    @JvmStatic
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer,
    ): ButtonColors {
        var colors: ButtonColors? = null
        composer.call {
            colors = ButtonDefaults.buttonColors(
                Color(containerColor.toULong()),
                Color(contentColor.toULong()),
                Color(disabledContainerColor.toULong()),
                Color(disabledContentColor.toULong()),
            )
        }
        return colors!!
    }
}
