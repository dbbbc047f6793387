/*
 * Keeps a text node for each dancer key in step with the view model's dancer map, and hangs each
 * node under that dancer's name node. When the grid flag is off, it only detaches existing nodes.
 * Otherwise it builds a node for every map entry and destroys the node it replaces. dancerNodes is
 * the shared registry of these nodes, and dancerNameNodes supplies their parents.
 */
package app.scene

import io.github.sceneview.node.ViewNode
import android.content.Context
import app.stage.ChoreographyViewModel
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.stage.ui.ComposeHelper
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.loaders.ModelLoader

/**
 * キャラクターモデル（3Dダミー）を読み込んでノードを生成する機能
 *
 * キャラクターが表示ONの場合、モデル名を取得し3Dダミーモデルを生成します。
 * キャラクターが表示OFFの場合、既存のダミーモデルノードを親から外します。
 */
class DancerModelLoader(
    private val scene: ChoreographyViewModel,
    private val context: Context,
    private val engine: Engine,
    private val anchor: F_2,
    private val modelLoader: ModelLoader,
    private val dancerNodes: SnapshotStateMap<String, ViewNode>,
    private val dancerNameNodes: SnapshotStateMap<String, I8.c_2>,
) {

    /**
     * ダンサーのダミー3Dモデルを更新します
     */
    suspend operator fun invoke() {
        // Detached nodes stay in dancerNodes without being destroyed, so a later call with the
        // flag on replaces and destroys them through put.
        if (!scene.showGrid.value) {
            // ダンサーダミー表示OFFの場合
            dancerNodes.values.forEach { node: ViewNode ->
                node.parent?.let {
                    // 3Dモデル削除
                    it.childNodes = it.childNodes - node
                }
            }
            return
        }

        val dancerMap = scene.dancerMap.value
        // The map value, for example "a" to "Alice", becomes the node's text. A null result from
        // createTextNode skips that entry and leaves any earlier node in place.
        for ((k, modelName) in dancerMap.entries) {
            // 3Dダミーモデル生成
            ComposeHelper.createTextNode(
                context = context,
                engine = engine,
                parent = anchor,
                materialLoader = modelLoader,
                height = 0.025f,
                text = modelName,
            )?.let { node: ViewNode ->
                // 管理
                dancerNodes.put(k, node)?.let { old: ViewNode ->
                    old.parent?.let {
                        it.childNodes = it.childNodes - old
                    }
                    old.destroy()
                }

                // 3Dモデルレンダリング表示
                dancerNameNodes.get(k)?.let {
                    // 3Dダミーを追加
                    it.childNodes = it.childNodes + node
                }
            }
        }
    }
}
