// Stand-in: kotlin-math's Quaternion (x, y, z, w) under its minified name.
package y8

class e_2(x: Float = 0f, y: Float = 0f, z: Float = 0f, w: Float = 1f) {
    @JvmField var a: Float = x
    @JvmField var b: Float = y
    @JvmField var c: Float = z
    @JvmField var d: Float = w

    override fun equals(other: Any?): Boolean =
        other is e_2 && a == other.a && b == other.b && c == other.c && d == other.d

    override fun hashCode(): Int = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()

    override fun toString(): String = "Quaternion(x=$a, y=$b, z=$c, w=$d)"
}
