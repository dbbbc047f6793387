// Stand-in: the image cropper library's CropperStyle (easycrop, merged into the app; not on the class
// path) under its minified name: colours are packed Color values, sizes in dp.
package e8

class n_2(
    @JvmField val autoZoom: Boolean,
    @JvmField val touchRad: Int,
    @JvmField val backgroundColor: Long,
    @JvmField val overlay: Long,
    @JvmField val secondaryHandles: Boolean,
    @JvmField val rectStrokeWidth: Int,
    @JvmField val guidelines: m_2?,
    @JvmField val rectColor: Long,
)
