// Stand-in alias: minified name of SceneView's CubeNode (io.github.sceneview.node.CubeNode).
package I8

typealias b_2 = io.github.sceneview.node.CubeNode
