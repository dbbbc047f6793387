// Stand-in alias: minified name of SceneView's ModelLoader.
package F8

typealias d_2 = io.github.sceneview.loaders.ModelLoader
