// Stand-in: minified name of the zoomable-image library's (telephoto, not on the class path) image
// region tile: a = sample size, b = the region in image pixels.
package f8

class a_2(@JvmField val a: Int, @JvmField val b: a1.i_2) {
    override fun equals(other: Any?): Boolean = other is a_2 && a == other.a && b == other.b
    override fun hashCode(): Int = a * 31 + b.hashCode()
    override fun toString(): String = "ImageRegionTile(sampleSize=$a, bounds=$b)"
}
