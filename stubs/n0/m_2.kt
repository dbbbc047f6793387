// Stub: minified name of androidx.compose.ui.graphics.BlendModeColorFilter (color, blend mode, the
// platform filter); real = the Compose tint filter (ColorFilter.tint(color, blendMode)).
package n0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class m_2(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val nativeColorFilter: android.graphics.ColorFilter?) {
    val real: ColorFilter get() = ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

    companion object {
        /** BlendMode by its int value (Compose's numbering: 0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver,
         *  5 SrcIn, 6 DstIn, 7 SrcOut, 8 DstOut, 9 SrcAtop, 10 DstAtop, 11 Xor, 12 Plus, 13 Modulate) */
        @JvmStatic
        fun blendModeOf(value: Int): BlendMode = when (value) {
            0 -> BlendMode.Clear
            1 -> BlendMode.Src
            2 -> BlendMode.Dst
            3 -> BlendMode.SrcOver
            4 -> BlendMode.DstOver
            6 -> BlendMode.DstIn
            7 -> BlendMode.SrcOut
            8 -> BlendMode.DstOut
            9 -> BlendMode.SrcAtop
            10 -> BlendMode.DstAtop
            11 -> BlendMode.Xor
            12 -> BlendMode.Plus
            13 -> BlendMode.Modulate
            else -> BlendMode.SrcIn
        }
    }
}
