/*
 * Stage helpers that share no state: a composable music menu, a view snapshot, a dancer-map copy
 * and the vertex list of a box mesh. The menu takes its view models from the caller or from Hilt,
 * and routes its two actions through ClickActionHandler kinds 0 and 1. The box builder is pure
 * arithmetic on half extents.
 */
package app.helpers

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.StageConfigViewModel
import app.obnerel.closures.AudioSelectionCallback
import app.obnerel.closures.ClickActionHandler
import app.player.PlayerViewModel
import app.scene.ui2.rememberAudioActionClosure
import app.stage.ChoreographyViewModel
import app.ui.support.UiUtils
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R
import dev.romainguy.kotlin.math.Float2
import dev.romainguy.kotlin.math.Float3
import graphics.mesh.Vertex

object AppUtils {
    /**
     * The music menu under the stage's music button while [expanded]: the music's name, change it
     * (the picker again) or remove it.
     */
    @Composable
    fun observeViewModels(
        expanded: MutableState<Boolean>,
        stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
        playerViewModel: PlayerViewModel = hiltViewModel(),
        choreographyViewModel: ChoreographyViewModel = hiltViewModel(),
        screenViewModel: ScreenViewModel = hiltViewModel(),
    ) {
        // The activity comes from the composition's context. It goes, with the player and
        // choreography view models, into the callback that the remembered launcher runs.
        val activity = UiUtils.findActivity(LocalContext.current)
        val launcher = rememberAudioActionClosure(AudioSelectionCallback(activity, playerViewModel, choreographyViewModel))
        // Dismissal clears the caller's own flag, so the caller's button and this menu read one
        // state.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            Text(choreographyViewModel.description.collectAsState().value, Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
            // ClickActionHandler kind 0, built from the launcher, the menu flag and the screen
            // view model, is the click action itself.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.change_music)) },
                onClick = ClickActionHandler(launcher, expanded, screenViewModel, 0),
            )
            // Kind 1 runs first, and the menu closes only after it returns.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.remove_music)) },
                onClick = {
                    ClickActionHandler(playerViewModel, choreographyViewModel, stageConfigViewModel, 1).invoke()
                    expanded.value = false
                },
            )
        }
    }


    /** The laid-out [view] drawn into a new ARGB_8888 bitmap of its size. */
    @JvmStatic
    fun drawToBitmap(view: View): Bitmap = view.drawToBitmap()

    /** The dancers of a formation by id, as a plain map. */
    fun toDancerMap(dancers: Map<String, com.alvatro.obnerel.domain.model.choreography.Dancer?>): Map<String, com.alvatro.obnerel.domain.model.choreography.Dancer?> = LinkedHashMap(dancers)

    /**
     * The 24 vertices of a box of [size] around [center]: four per face, faces in the order bottom,
     * left, back, front, right, top, matching CubeMesh.FACE_INDICES (face i uses vertices 4i..4i+3).
     */
    @JvmStatic
    fun buildCubeMesh(size: Float3, center: Float3): List<Vertex> {
        // These are half extents: a size of (2, 4, 6) around the origin gives 1, 2 and 3, so p0 is
        // (-1, -2, 3).
        val ex = size.x / 2f
        val ey = size.y / 2f
        val ez = size.z / 2f
        fun p(x: Float, y: Float, z: Float) = Float3(center.x + x, center.y + y, center.z + z)
        // p0 to p3 are the bottom corners, and p4 to p7 are the top corners directly above them,
        // in the same order.
        val p0 = p(-ex, -ey, ez)
        val p1 = p(ex, -ey, ez)
        val p2 = p(ex, -ey, -ez)
        val p3 = p(-ex, -ey, -ez)
        val p4 = p(-ex, ey, ez)
        val p5 = p(ex, ey, ez)
        val p6 = p(ex, ey, -ez)
        val p7 = p(-ex, ey, -ez)
        // The normals are unit axes whatever the size, so a zero size component yields two faces
        // of zero area.
        val up = Float3(y = 1f)
        val down = Float3(y = -1f)
        val front = Float3(z = -1f)
        val back = Float3(z = 1f)
        val left = Float3(x = -1f)
        val right = Float3(x = 1f)
        val uv00 = Float2(0f, 0f)
        val uv10 = Float2(1f, 0f)
        val uv01 = Float2(0f, 1f)
        val uv11 = Float2(1f, 1f)
        fun face(a: Float3, b: Float3, c: Float3, d: Float3, n: Float3) = listOf(
            Vertex(a, n, uv01), Vertex(b, n, uv11), Vertex(c, n, uv10), Vertex(d, n, uv00),
        )
        // In each face, (b - a) × (c - a) points against the face's normal: for the bottom, p0,
        // p1, p2 gives +y while its normal is down. Reordering one face's corners flips that face
        // alone.
        return face(p0, p1, p2, p3, down) +
            face(p7, p4, p0, p3, left) +
            face(p4, p5, p1, p0, back) +
            face(p6, p7, p3, p2, front) +
            face(p5, p6, p2, p1, right) +
            face(p7, p6, p5, p4, up)
    }
}
