package image

import U.d_2
import U.s_2
import app.scene.ui2.ImageFromBytes

/** Restart lambda of ImageFromBytes: reruns it with the captured arguments and defaults. */
class ImageRestart(
    val modifier: g0.r_2?,
    val imageBytes: ByteArray?,
    val placeholderColor: Long,
    val size: Float,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        ImageFromBytes(modifier, imageBytes, placeholderColor, size, composer as s_2, d_2.d0(changed or 1), defaults)
    }
}
