// Stand-in alias: minified name of SceneView's CollisionSystem.
package B8

typealias e_2 = io.github.sceneview.collision.CollisionSystem
