// Stand-in: Filament's TextureSampler (default filtering, or the filters and wrap mode given).
package com.google.android.filament

open class TextureSampler() {
    enum class MinFilter {
        NEAREST, LINEAR, NEAREST_MIPMAP_NEAREST, LINEAR_MIPMAP_NEAREST, NEAREST_MIPMAP_LINEAR, LINEAR_MIPMAP_LINEAR
    }

    enum class MagFilter { NEAREST, LINEAR }

    enum class WrapMode { CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT }

    var minFilter = MinFilter.LINEAR
    var magFilter = MagFilter.LINEAR
    var wrapMode = WrapMode.CLAMP_TO_EDGE

    constructor(minFilter: MinFilter, magFilter: MagFilter, wrapMode: WrapMode) : this() {
        this.minFilter = minFilter
        this.magFilter = magFilter
        this.wrapMode = wrapMode
    }
}
