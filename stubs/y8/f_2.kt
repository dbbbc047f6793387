// Stand-in: kotlin-math's RotationsOrder under its minified name; v, A, B are the yaw, pitch and
// roll components.
package y8

import dev.romainguy.kotlin.math.VectorComponent

enum class f_2(@JvmField val v: VectorComponent, @JvmField val A: VectorComponent, @JvmField val B: VectorComponent) {
    XYZ(VectorComponent.X, VectorComponent.Y, VectorComponent.Z),
    XZY(VectorComponent.X, VectorComponent.Z, VectorComponent.Y),
    YXZ(VectorComponent.Y, VectorComponent.X, VectorComponent.Z),
    YZX(VectorComponent.Y, VectorComponent.Z, VectorComponent.X),
    ZXY(VectorComponent.Z, VectorComponent.X, VectorComponent.Y),
    ZYX(VectorComponent.Z, VectorComponent.Y, VectorComponent.X),
}
