// Stand-in: Filament's IndirectLight; keeps its intensity and reflections texture.
package com.google.android.filament

class IndirectLight private constructor(val intensity: Float, val reflections: Texture?) {
    class Builder {
        private var intensity = 30_000f
        private var reflections: Texture? = null

        fun intensity(envIntensity: Float): Builder { intensity = envIntensity; return this }

        fun reflections(cubemap: Texture): Builder { reflections = cubemap; return this }

        fun build(engine: Engine): IndirectLight = IndirectLight(intensity, reflections)
    }
}
