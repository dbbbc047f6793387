// Stand-in: minified name of SceneView's MaterialInstance extensions (io.github.sceneview.material);
// a = setBaseColorMap(texture) with the default sampler.
package G8

import com.google.android.filament.MaterialInstance
import com.google.android.filament.Texture
import com.google.android.filament.TextureSampler

object a_2 {
    @JvmStatic
    fun a(materialInstance: MaterialInstance, texture: Texture) {
        materialInstance.setParameter("baseColorMap", texture, TextureSampler())
    }
}
