// Stand-in: kotlin-math's Float2 (dev.romainguy.kotlin.math, SceneView's vector type) under its
// minified name; fields a, b are x, y.
package y8

class a_2(x: Float = 0f, y: Float = 0f) {
    @JvmField var a: Float = x
    @JvmField var b: Float = y

    override fun equals(other: Any?): Boolean = other is a_2 && a == other.a && b == other.b
    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()
    override fun toString(): String = "Float2(x=$a, y=$b)"
}
