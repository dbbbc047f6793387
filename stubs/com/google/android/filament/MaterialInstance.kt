// Stand-in: Filament's MaterialInstance; keeps the parameter values set on it.
package com.google.android.filament

class MaterialInstance internal constructor(val material: Material) {
    /** Every parameter set so far, by name. */
    val parameters: MutableMap<String, Any?> = LinkedHashMap()

    fun setParameter(name: String, x: Float) {
        parameters[name] = x
    }

    fun setParameter(name: String, x: Float, y: Float, z: Float, w: Float) {
        parameters[name] = floatArrayOf(x, y, z, w)
    }

    fun setParameter(name: String, texture: Texture, sampler: TextureSampler) {
        parameters[name] = texture
    }
}
