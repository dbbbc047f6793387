// Stand-in alias: minified name of SceneView's MaterialLoader.
package F8

typealias c_2 = io.github.sceneview.loaders.MaterialLoader
