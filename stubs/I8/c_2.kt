// Stand-in: minified name of SceneView's CylinderNode as the app uses it for dancers (radius,
// height; material instance set afterwards). No renderer: it keeps its size, transform and
// material, draws nothing. Z.i = the height; N = renderableManager, M = renderableInstance (its one
// primitive's material is kept in the engine's RenderableManager stand-in).
package I8

import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager

open class c_2(engine: Engine, @JvmField val radius: Float, height: Float) :
    f_2(engine, mutableListOf<MaterialInstance>()) {
    @JvmField
    val Z: Geometry = Geometry(height)

    class Geometry(@JvmField val i: Float)

    init {
        RenderableManager.Builder(1).build(engine, entity)
    }

    /** renderableManager */
    fun N(): RenderableManager = engine.renderableManager

    /** renderableInstance */
    fun M(): Int = engine.renderableManager.getInstance(entity)

    /** setMaterialInstanceAt(index, instance) */
    fun setMaterialInstanceAt(index: Int, instance: MaterialInstance) {
        val list = materialInstances as MutableList<MaterialInstance>
        if (index < list.size) list[index] = instance else list.add(instance)
    }
}
