// Stand-in: Filament's android.TextureHelper; the bitmap is kept as the texture's level data.
package com.google.android.filament.android

import android.graphics.Bitmap
import com.google.android.filament.Engine
import com.google.android.filament.Texture

object TextureHelper {
    @JvmStatic
    fun setBitmap(engine: Engine, texture: Texture, level: Int, bitmap: Bitmap) {
        texture.levels[level] = bitmap
    }
}
