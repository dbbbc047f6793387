/*
 * Runs until its coroutine is cancelled. On each dancer map emission it drops node entries whose
 * keys left the map: keys {a,b,c} against map keys {a,c} removes b, and an empty map removes all.
 */
package app.scene

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.stage.ChoreographyViewModel

/**
 * ダンサー一覧の監視
 *
 * ダンサー一覧の変化を受けてダンサーノードを更新します。
 */
class ScenePreloader(
    private val scene: ChoreographyViewModel,
    private val dancerNodes: SnapshotStateMap<String, I8.c_2>
  ) {
    suspend operator fun invoke() {
        scene.dancerMap
            .collect { map: Map<String, String> ->
                // 一覧から外れたダンサーのノードを除く
                dancerNodes.keys.retainAll(map.keys)
            }
    }
}
