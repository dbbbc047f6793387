/*
 * Turns a mesh's vertices and index groups into Filament buffers. setVertices and setIndices
 * configure the buffer builders and keep the lists. build2 then builds both buffers with the
 * engine, computes a bounding box from the kept vertices, uploads the flattened indices and hands
 * everything to a transform that creates the Mesh. build2 depends on counts set by both setters,
 * so they run first.
 */
package graphics.mesh

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.RenderableManager
import com.google.android.filament.VertexBuffer
import com.google.android.filament.VertexBuffer.AttributeType.FLOAT2
import com.google.android.filament.VertexBuffer.AttributeType.FLOAT3
import com.google.android.filament.VertexBuffer.AttributeType.FLOAT4
import com.google.android.filament.VertexBuffer.VertexAttribute.COLOR
import com.google.android.filament.VertexBuffer.VertexAttribute.POSITION
import com.google.android.filament.VertexBuffer.VertexAttribute.TANGENTS
import com.google.android.filament.VertexBuffer.VertexAttribute.UV0

import java.util.AbstractList

import kotlin.jvm.functions.Function4

abstract class MeshBuilder(val primitiveType: RenderableManager.PrimitiveType) {
    val vertexBufferBuilder = VertexBuffer.Builder()
    val indexBufferBuilder = IndexBuffer.Builder()
    var vertices: List<Vertex> = emptyList()
    var indices: List<List<Int>> = emptyList()

    fun build2(
        engine: Engine, transform: Function4<VertexBuffer, IndexBuffer, List<Int>, Box, Mesh>
    ): Mesh {
        val vertexBuffer = vertexBufferBuilder.build(engine)
        val createBoundingBox = vertexBuffer.createBoundingBox(engine, vertices)
        val indexBuffer = indexBufferBuilder.build(engine)
        // flatten joins the groups in order, so [[0, 1, 2], [2, 3, 0]] uploads six indices, the
        // count that setIndices declared.
        indexBuffer.setIndexBuffer(engine, indices.flatten())
        return transform(vertexBuffer, indexBuffer, indices.offsetsOf(), createBoundingBox)
    }

    fun setIndices(indices: AbstractList<List<Int>>) {
        indexBufferBuilder.indexCount(indices.sumOf { it.size })
            .bufferType(IndexBuffer.Builder.IndexType.UINT)
        this.indices = indices
    }

    fun setVertices(vertices: AbstractList<Vertex>) {
        // Slot 0 always holds FLOAT3 positions with a 12-byte stride, so optional attributes start
        // at slot 1.
        var nextBuffer = 1;
        val withTangents = nextBuffer + (if (vertices.hasTangents()) 1 else 0);
        val withUvs = withTangents + (if (vertices.hasUvs()) 1 else 0);
        // UVs and colors without tangents give a count of 3.
        val bufferCount = withUvs + (if (vertices.hasColors()) 1 else 0);
        vertexBufferBuilder.bufferCount(bufferCount).vertexCount(vertices.size)
            .attribute(POSITION, 0, FLOAT3, 0, 12)
        // Each optional attribute takes the next buffer slot after the position buffer
        if (vertices.hasTangents()) {
            // Slots are handed out in the same order as the count above, so in that example UV0
            // gets slot 1 and COLOR gets slot 2.
            vertexBufferBuilder.attribute(TANGENTS, nextBuffer++, FLOAT4, 0, 16).normalized(TANGENTS)
        }
        if (vertices.hasUvs()) {
            vertexBufferBuilder.attribute(UV0, nextBuffer++, FLOAT2, 0, 8)
        }
        if (vertices.hasColors()) {
            vertexBufferBuilder.attribute(COLOR, nextBuffer++, FLOAT4, 0, 16).normalized(COLOR)
        }
        this.vertices = vertices
    }
}
