// Stand-in: SceneView's CameraNode (keeps its transform, renders nothing).
package io.github.sceneview.node

import com.google.android.filament.Engine

open class CameraNode(engine: Engine) : Node(engine)
