// Stand-in: kotlin-math's Float3 (dev.romainguy.kotlin.math, SceneView's vector type; no stand-in jar
// on the class path) under its minified name. Fields a, b, c are x, y, z; Java code builds it as
// new y8.b_2(x, y, z). dev.romainguy.kotlin.math.Float3 is an alias of this class.
package y8

import dev.romainguy.kotlin.math.VectorComponent

class b_2(x: Float = 0f, y: Float = 0f, z: Float = 0f) {
    @JvmField var a: Float = x
    @JvmField var b: Float = y
    @JvmField var c: Float = z

    /** the synthetic default constructor Float3(x, y, z, mask): a set mask bit gives 0 for x, y, z */
    constructor(x: Float, y: Float, z: Float, mask: Int) :
        this(if ((mask and 1) != 0) 0f else x, if ((mask and 2) != 0) 0f else y, if ((mask and 4) != 0) 0f else z)

    constructor(v: Float) : this(v, v, v)

    var x: Float
        get() = a
        set(value) { a = value }
    var y: Float
        get() = b
        set(value) { b = value }
    var z: Float
        get() = c
        set(value) { c = value }

    /** get(VectorComponent) */
    fun b(index: VectorComponent): Float = when (index) {
        VectorComponent.X, VectorComponent.R, VectorComponent.S -> a
        VectorComponent.Y, VectorComponent.G, VectorComponent.T -> b
        VectorComponent.Z, VectorComponent.B, VectorComponent.P -> c
        else -> throw IllegalArgumentException("index must be X, Y or Z")
    }

    operator fun get(index: VectorComponent): Float = b(index)

    operator fun plus(v: b_2): b_2 = b_2(a + v.a, b + v.b, c + v.c)

    operator fun times(v: Float): b_2 = b_2(a * v, b * v, c * v)

    override fun equals(other: Any?): Boolean =
        other is b_2 && a == other.a && b == other.b && c == other.c

    override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()

    override fun toString(): String = "Float3(x=$a, y=$b, z=$c)"

    companion object {
        /** copy(): a new Float3 with the same components */
        @JvmStatic
        fun a(v: b_2): b_2 = b_2(v.a, v.b, v.c)
    }
}
