// Stand-in alias: minified name of SceneView's ViewNode (io.github.sceneview.node.ViewNode).
package I8

typealias o_2 = io.github.sceneview.node.ViewNode
