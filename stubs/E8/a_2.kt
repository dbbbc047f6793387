// Stand-in alias: minified name of SceneView's GestureDetector.OnGestureListener.
package E8

typealias a_2 = io.github.sceneview.gesture.GestureDetector.OnGestureListener
