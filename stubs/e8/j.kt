// Stand-in: the image cropper library's shape defaults; a = DefaultCropShapes (no shapes kept here).
package e8

object j {
    @JvmField
    val a: List<Any> = emptyList()
}
