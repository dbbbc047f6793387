// Stand-in: SceneView's LightNode (keeps its transform, lights nothing).
package io.github.sceneview.node

import com.google.android.filament.Engine

open class LightNode(engine: Engine) : Node(engine)
