/*
 * Builds two text labels from string resources, wraps each in a view renderable, and places them
 * on the stage's Z axis just past its two faces. The call suspends twice, once per renderable. It
 * finishes the top label completely (state set, node added) before it starts the bottom one. The
 * settings flag decides which label sits in front, and the two labels always take opposite ends.
 * Each result is published through its state holder and appended to the shared child node list.
 */
package app.scene

import android.content.Context
import androidx.compose.runtime.MutableState
import app.stage.ui.ComposeHelper
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import com.google.ar.sceneform.rendering.K_2 as ViewRenderable
import io.github.sceneview.loaders.ModelLoader
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.node.ViewNode
import io.github.sceneview.node.CubeNode
import io.github.sceneview.node.Node
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * ステージの前後に置くラベルを設定する機能
 *
 * 上側・下側のラベルノードを生成して子ノードに追加します。
 * 設定に応じてラベルの前後の配置を入れ替えます。
 */
class DancerLabelSetup(
    private val anchor: F_2?,
    private val context: Context,
    private val stage: CubeNode,
    private val engine: Engine,
    private val stateHolder: MutableState<ViewNode?>,
    private val modelLoader: ModelLoader,
    private val childNodes: SnapshotStateList<Node>,
    private val dancerNodeState: MutableState<ViewNode?>,
    private val labelPlacement: ChoreographySettingsDto,
) {
    /**
     * Each call builds fresh nodes and appends them, so a second call adds another pair rather
     * than replacing the first.
     */
    suspend operator fun invoke() {
        // With no anchor nothing is built, and both state holders and the child list keep what
        // they held.
        anchor ?: return
        val topText = context.getString(com.alvatro.obnerel.R.string.character_label_top)
        val topView = LineHeightTextView(context, topText)
        // 計測・レイアウト
        topView.measure(
            android.view.View.MeasureSpec.UNSPECIFIED,
            android.view.View.MeasureSpec.UNSPECIFIED
        )
        topView.layout(0, 0, 10, 5)

        // 下側のラベルを作成
        val bottomText = context.getString(com.alvatro.obnerel.R.string.character_label_bottom)
        val bottomView = LineHeightTextView(context, bottomText)
        // 計測・レイアウト
        bottomView.measure(
            android.view.View.MeasureSpec.UNSPECIFIED,
            android.view.View.MeasureSpec.UNSPECIFIED
        )
        bottomView.layout(0, 0, 10, 5)

        // ステージの奥行きの半分
        val depth = stage.cube.size.z / 2
        // 前方位置
        val front: Float = -(depth  + 0.01f)
        // 後方位置
        val back: Float = +(depth  + 0.035f)

        // ViewRenderable の生成を待つ
        this.stateHolder.value = ComposeHelper.awaitFuture(
            ViewRenderable.builder()
                .setView(context, topView)
                .build(engine)
        ).let { renderable ->
            ViewNode(
                engine,
                modelLoader,
                anchor,
            ).apply {
                // The renderable only exists once the builder's future has been awaited, so it is
                // attached inside this block.
                setRenderable(renderable)
                // Both labels get the same rotation and negative X scale, which mirrors the view
                // horizontally; only the Z position differs.
                isEnabled = true
                // 位置・回転（XYZ）・スケール（XYZ）を設定
                Node.transform(
                    this,
                    position = Float3(0f, 0f,
                        if (!this@DancerLabelSetup.labelPlacement.isAudienceOnTop) {
                            // With the flag off, the top label goes behind the stage. For example,
                            // a cube depth of 1.0 gives depth 0.5, so back = 0.535 and front =
                            // -0.51.
                            back
                        } else {
                            // With the flag on, the pair swaps and the top label takes the front
                            // offset.
                            front
                        }
                    ),
                    rotation = Float3(-90f, 0f, 0f),
                    scale = Float3(-0.2f, 0.2f, 1f)
                )
            }
        }
        // 更新
        this.childNodes.add(stateHolder.value!!)

        // ViewRenderable の生成を待つ
        this.dancerNodeState.value = ComposeHelper.awaitFuture(
            ViewRenderable.builder()
                .setView(context, bottomView)
                .build(engine)
        ).let { renderable ->
            ViewNode(
                engine,
                modelLoader,
                anchor,
            ).apply {
                setRenderable(renderable)
                isEnabled = true
                // 位置・回転（XYZ）・スケール（XYZ）を設定
                Node.transform(
                    this,
                    position = Float3(0f, 0f,
                        if (!this@DancerLabelSetup.labelPlacement.isAudienceOnTop) {
                            // This is always the opposite end from the top label, so the two never
                            // share a Z position.
                            front
                        } else {
                            back
                        }
                    ),
                    rotation = Float3(-90f, 0f, 0f),
                    scale = Float3(-0.2f, 0.2f, 1f)
                )
            }
        }
        // 更新
        this.childNodes.add(dancerNodeState.value!!)
    }
}
