// Stand-in: SceneView's EnvironmentLoader; an environment keeps its indirect light and skybox.
package io.github.sceneview.loaders

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import io.github.sceneview.environment.Environment

open class EnvironmentLoader(val engine: Engine, val context: Context) {
    private val environments = mutableListOf<Environment>()

    /** The environment is kept by the loader and destroyed with it. */
    fun createEnvironment(indirectLight: IndirectLight? = null, skybox: Skybox? = null): Environment =
        Environment(indirectLight, skybox).also { environments += it }

    fun destroy() {
        environments.clear()
    }
}
