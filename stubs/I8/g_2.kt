// Stand-in alias: minified name of SceneView's LightNode.
package I8

typealias g_2 = io.github.sceneview.node.LightNode
