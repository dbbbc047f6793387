// Stand-in: SceneView's MaterialLoader.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine

open class MaterialLoader(val engine: Engine, val context: Context) {
    /**
     * Destroys nothing, unlike SceneView's, which destroys its materials.
     */
    fun destroy() {}
}
