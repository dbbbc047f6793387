// Stand-in: Filament's VertexBuffer (holds no GPU data). Its Builder keeps the vertex count.
package com.google.android.filament

class VertexBuffer(val vertexCount: Int = 0) {
    enum class VertexAttribute { POSITION, TANGENTS, COLOR, UV0, UV1, BONE_INDICES, BONE_WEIGHTS }

    enum class AttributeType { FLOAT, FLOAT2, FLOAT3, FLOAT4, UBYTE4, USHORT2, USHORT4 }

    class Builder {
        private var vertexCount = 0

        fun bufferCount(count: Int): Builder = this

        fun vertexCount(count: Int): Builder {
            vertexCount = count
            return this
        }

        /**
         * The attribute layout is dropped here, where Filament records each attribute's buffer,
         * type, offset and stride.
         */
        fun attribute(
            attribute: VertexAttribute, bufferIndex: Int, attributeType: AttributeType,
            byteOffset: Int, byteStride: Int,
        ): Builder = this

        fun normalized(attribute: VertexAttribute): Builder = this

        fun build(engine: Engine): VertexBuffer = VertexBuffer(vertexCount)
    }
}
