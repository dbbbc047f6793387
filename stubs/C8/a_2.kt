// Stand-in alias: minified name of SceneView's CameraNode.
package C8

typealias a_2 = io.github.sceneview.node.CameraNode
