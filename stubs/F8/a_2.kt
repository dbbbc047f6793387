// Stand-in alias: minified name of SceneView's EnvironmentLoader.
package F8

typealias a_2 = io.github.sceneview.loaders.EnvironmentLoader
