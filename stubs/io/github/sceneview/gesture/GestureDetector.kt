// Stand-in: SceneView's GestureDetector; keeps its context, collision system and listener, detects
// nothing (no surface receives touches).
package io.github.sceneview.gesture

import android.content.Context
import io.github.sceneview.collision.CollisionSystem

open class GestureDetector(val context: Context, val collisionSystem: CollisionSystem) {
    var listener: OnGestureListener? = null

    /** The callbacks for the scene's gestures. */
    interface OnGestureListener
}
