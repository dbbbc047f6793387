// Stand-in: the image cropper library's style defaults: a = DefaultCropperStyle (built lazily by
// DefaultValueProvider kind 15), e = DefaultAspectRatios (none kept here).
package e8

object o_2 {
    @JvmField
    val a: Lazy<Any?> = lazy(app.stage.DefaultValueProvider(15))

    @JvmField
    val e: List<Any> = emptyList()
}
