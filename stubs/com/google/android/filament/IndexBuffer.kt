// Stand-in: Filament's IndexBuffer (holds no GPU data). Its Builder keeps the index count.
package com.google.android.filament

class IndexBuffer(val indexCount: Int = 0) {
    class Builder {
        enum class IndexType { USHORT, UINT }

        private var indexCount = 0

        fun indexCount(count: Int): Builder {
            indexCount = count
            return this
        }

        fun bufferType(indexType: IndexType): Builder = this

        fun build(engine: Engine): IndexBuffer = IndexBuffer(indexCount)
    }
}
