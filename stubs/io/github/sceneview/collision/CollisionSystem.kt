// Stand-in: SceneView's CollisionSystem (hit testing); keeps its view, finds no hits.
package io.github.sceneview.collision

import com.google.android.filament.View

open class CollisionSystem(val view: View) {
    var isDestroyed: Boolean = false
        private set

    fun destroy() {
        isDestroyed = true
    }
}
