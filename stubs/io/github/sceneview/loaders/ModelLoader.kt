// Stand-in: SceneView's ModelLoader (loads no glTF models here).
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine

open class ModelLoader(val engine: Engine, val context: Context) {
    fun destroy() {}
}
