// Stand-in: kotlin-math's Float4 (x, y, z, w).
package dev.romainguy.kotlin.math

data class Float4(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 0f)
