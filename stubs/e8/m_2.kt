// Stand-in: the image cropper library's CropperStyleGuidelines (default guideline settings) under its
// minified name.
package e8

class m_2(@JvmField val count: Int = 2, @JvmField val widthDp: Float = 0.7f)
