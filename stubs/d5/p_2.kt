// Stub: minified name of a class of merged Compose image helpers: n = Image(painter, ...) in its
// default-mask form, a = BitmapPainter(image, filterQuality).
package d5

import U.call
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object p_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); a set
     *  mask bit (from bit 2: modifier) takes the parameter's default */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composer.call {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if ((mask and 4) != 0 || modifier == null) Modifier else modifier,
            alignment = if ((mask and 8) != 0 || alignment == null) Alignment.Center else alignment,
            contentScale = if ((mask and 16) != 0 || contentScale == null) ContentScale.Fit else contentScale,
            alpha = if ((mask and 32) != 0) 1f else alpha,
            colorFilter = if ((mask and 64) != 0) null else (colorFilter as? n0.m_2)?.real ?: colorFilter as? ColorFilter,
        )
    }

    /** BitmapPainter(image, filterQuality) (0 None, 1 Low, 2 Medium, 3 High) */
    @JvmStatic
    fun a(image: ImageBitmap, filterQuality: Int): BitmapPainter = BitmapPainter(
        image,
        filterQuality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
}
