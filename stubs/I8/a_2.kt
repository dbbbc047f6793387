// Stand-in alias: minified name of SceneView's Environment.
package I8

typealias a_2 = io.github.sceneview.environment.Environment
