// Stand-in alias: SceneView's io.github.sceneview.math.Size (a typealias of kotlin-math's Float3)
// under the name the code gives it.
package math

typealias StageSize = dev.romainguy.kotlin.math.Float3
