// Stand-in: Filament's RenderableManager. Keeps, per renderable instance, the primitives (geometry
// ranges and material instances) and the bounding box set on it; draws nothing.
package com.google.android.filament

class RenderableManager {
    enum class PrimitiveType { POINTS, LINES, LINE_STRIP, TRIANGLES, TRIANGLE_STRIP }

    class Primitive {
        var type: PrimitiveType = PrimitiveType.TRIANGLES
        var vertices: VertexBuffer? = null
        var indices: IndexBuffer? = null
        var offset: Int = 0
        var count: Int = 0
        var material: MaterialInstance? = null
    }

    private class Renderable(count: Int) {
        val primitives = List(count) { Primitive() }
        var box: Box = Box()
    }

    private val renderables = HashMap<Int, Renderable>()
    private val instances = HashMap<Int, Int>()

    /** Builds a renderable with [count] primitives for an entity. */
    class Builder(private val count: Int) {
        private val materials = HashMap<Int, MaterialInstance>()
        private var box: Box? = null

        fun material(index: Int, material: MaterialInstance): Builder {
            materials[index] = material
            return this
        }

        fun boundingBox(box: Box): Builder {
            this.box = box
            return this
        }

        fun build(engine: Engine, entity: Int) {
            val manager = engine.renderableManager
            val renderable = Renderable(count)
            materials.forEach { (i, m) -> renderable.primitives[i].material = m }
            box?.let { renderable.box = it }
            manager.instances[entity] = entity
            manager.renderables[entity] = renderable
        }
    }

    fun hasComponent(entity: Int): Boolean = instances.containsKey(entity)

    /**
     * Instances here are the entity numbers themselves, where Filament hands out separate instance
     * handles.
     */
    fun getInstance(entity: Int): Int = instances[entity] ?: 0

    fun getPrimitiveCount(instance: Int): Int = renderables[instance]?.primitives?.size ?: 0

    fun getMaterialInstanceAt(instance: Int, primitiveIndex: Int): MaterialInstance? =
        renderables[instance]?.primitives?.getOrNull(primitiveIndex)?.material

    fun setMaterialInstanceAt(instance: Int, primitiveIndex: Int, material: MaterialInstance) {
        renderables[instance]?.primitives?.getOrNull(primitiveIndex)?.material = material
    }

    fun setGeometryAt(
        instance: Int, primitiveIndex: Int, type: PrimitiveType,
        vertices: VertexBuffer, indices: IndexBuffer, offset: Int, count: Int,
    ) {
        renderables[instance]?.primitives?.getOrNull(primitiveIndex)?.let {
            it.type = type
            it.vertices = vertices
            it.indices = indices
            it.offset = offset
            it.count = count
        }
    }

    fun setAxisAlignedBoundingBox(instance: Int, box: Box) {
        renderables[instance]?.box = box
    }

    /**
     * Filament copies the box into out (or a new Box) and returns it, but this stub returns its
     * stored Box and uses out only for an unknown instance.
     */
    fun getAxisAlignedBoundingBox(instance: Int, out: Box?): Box = renderables[instance]?.box ?: out ?: Box()
}
