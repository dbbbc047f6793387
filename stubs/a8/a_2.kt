// Stub: minified name of a colour-constant holder (compose ui-graphics ColorKt); d = the light gray
// (0xFFCCCCCC, Color.LightGray) the sheet handle is outlined with, as a packed Color.
package a8

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField
    val d: Long = Color.LightGray.value.toLong()

    /** Color.White, as a packed Color (the text colour of a snackbar's action label) */
    @JvmField
    val j: Long = Color.White.value.toLong()
}
