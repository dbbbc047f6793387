// Stand-in: SceneView's Environment (indirect light and skybox).
package io.github.sceneview.environment

import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox

open class Environment(val indirectLight: IndirectLight?, val skybox: Skybox?)
