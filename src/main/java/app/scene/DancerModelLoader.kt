package app.scene

import android.content.Context
import app.stage.ChoreographyViewModel
import app.stage.ui.ComposeHelper
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import loader.ModelLoader
import node.ItemView
import snapshot.NodeMap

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
    private val dancerNodes: NodeMap,
    private val dancerNameNodes: NodeMap,
) {

    /**
     * ダンサーのダミー3Dモデルを更新します
     */
    suspend operator fun invoke() {
        // Hiding detaches each node from its parent but keeps it in dancerNodes, and loads
        // nothing.
        if (!scene.showGrid.value) {
            // ダンサーダミー表示OFFの場合
            dancerNodes.values.forEach { node: ItemView ->
                node.parent?.let {
                    // 3Dモデル削除
                    it.childNodes = it.childNodes - node
                }
            }
            return
        }

        val dancerMap = scene.dancerMap.value
        // A failed load (null) leaves the entry as it was. A loaded node replaces the one under
        // the same key and is attached only when a name node exists for that key.
        for ((k, modelName) in dancerMap.entries) {
            // 3Dダミーモデル生成
            ComposeHelper.loadDancerModel(
                context = context,
                engine = engine,
                anchor = anchor,
                modelLoader = modelLoader,
                modelName = modelName,
                scale = 0.025f
            )?.let { node: ItemView ->
                // 管理
                dancerNodes.put(k, node)

                // 3Dモデルレンダリング表示
                dancerNameNodes.get(k)?.let {
                    // 3Dダミーを追加
                    it.childNodes = it.childNodes + node
                }
            }
        }
    }
}
