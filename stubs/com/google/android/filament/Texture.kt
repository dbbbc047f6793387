// Stand-in: Filament's Texture; keeps its size, kind and the image data uploaded to it.
package com.google.android.filament

import java.nio.Buffer

class Texture private constructor(
    private val width: Int,
    private val height: Int,
    val target: Sampler,
    val format: InternalFormat,
) {
    enum class Sampler { SAMPLER_2D, SAMPLER_2D_ARRAY, SAMPLER_CUBEMAP, SAMPLER_EXTERNAL, SAMPLER_3D }

    enum class InternalFormat { R8, RG8, RGB8, SRGB8, RGBA8, SRGB8_A8 }

    enum class Format { R, RG, RGB, RGBA }

    enum class Type { UBYTE, USHORT, FLOAT }

    class PixelBufferDescriptor(val storage: Buffer, val format: Format, val type: Type)

    /** The image data per mip level (a PixelBufferDescriptor, or a Bitmap from TextureHelper). */
    val levels: MutableMap<Int, Any> = HashMap()

    fun getWidth(level: Int): Int = maxOf(1, width shr level)

    fun getHeight(level: Int): Int = maxOf(1, height shr level)

    fun setImage(engine: Engine, level: Int, buffer: PixelBufferDescriptor) {
        levels[level] = buffer
    }

    /**
     * The face offsets are ignored and the whole buffer is kept as the level, where Filament
     * uploads each cubemap face from its offset.
     */
    fun setImage(engine: Engine, level: Int, buffer: PixelBufferDescriptor, faceOffsetsInBytes: IntArray) {
        levels[level] = buffer
    }

    class Builder {
        private var width = 1
        private var height = 1
        private var sampler = Sampler.SAMPLER_2D
        private var format = InternalFormat.RGBA8

        fun width(width: Int): Builder { this.width = width; return this }

        fun height(height: Int): Builder { this.height = height; return this }

        fun sampler(target: Sampler): Builder { sampler = target; return this }

        fun format(format: InternalFormat): Builder { this.format = format; return this }

        fun build(engine: Engine): Texture = Texture(width, height, sampler, format)
    }
}
