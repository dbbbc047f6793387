// Stand-in: Filament's Skybox; keeps its colour.
package com.google.android.filament

class Skybox private constructor(val color: FloatArray) {
    class Builder {
        private val color = floatArrayOf(0f, 0f, 0f, 1f)

        fun color(r: Float, g: Float, b: Float, a: Float): Builder {
            color[0] = r; color[1] = g; color[2] = b; color[3] = a
            return this
        }

        fun build(engine: Engine): Skybox = Skybox(color.copyOf())
    }
}
