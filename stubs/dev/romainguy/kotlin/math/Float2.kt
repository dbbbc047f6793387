// Stand-in: kotlin-math's Float2 (x, y).
package dev.romainguy.kotlin.math

data class Float2(var x: Float = 0f, var y: Float = 0f)
