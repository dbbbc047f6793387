// Stand-in: minified name of the GestureDetector that SceneView's Scene builds by default from the
// context and the collision system (a GestureDetector stand-in).
package E8

import android.content.Context
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.gesture.GestureDetector

class d_2(context: Context, collisionSystem: CollisionSystem) : GestureDetector(context, collisionSystem)
