// Stand-in alias: minified name of SceneView's GestureDetector.
package E8

typealias c_2 = io.github.sceneview.gesture.GestureDetector
