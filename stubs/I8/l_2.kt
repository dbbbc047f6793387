// Stand-in alias: minified name of SceneView's Node (io.github.sceneview.node.Node).
package I8

typealias l_2 = io.github.sceneview.node.Node
