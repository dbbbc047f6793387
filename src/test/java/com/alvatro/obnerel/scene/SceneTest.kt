/*
 * Drives the stage editor's switch into 3D mode with Robolectric and the Compose test rule. in3D
 * stores a one-dancer 12 x 8 choreography, launches StageActivity on it, waits for Ann's 2D
 * DancerView, taps the 3D button and waits for a SceneView before handing the scenario and a scene
 * lookup to the test. The lookup and dancerViews read the view tree inside onActivity on each
 * call, so a test sees the activity's current views, not ones held from an earlier layout. The
 * tests then check the 2D/3D round trip, the stage box's sizes, materials, textures, camera, light
 * and labels, and the banner shown to a user without pro access.
 */
package com.alvatro.obnerel.scene

import io.github.sceneview.node.ViewNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import com.alvatro.obnerel.stage.allViews
import com.alvatro.obnerel.stage.stageIntent
import com.google.android.filament.Texture
import io.github.sceneview.SceneView
import io.github.sceneview.node.CubeNode
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import android.widget.TextView
import com.google.ar.sceneform.rendering.K_2
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import org.junit.Rule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import analytics.MixpanelClient
import app.iap.IapViewModel
import com.alvatro.obnerel.presentation.iap.IapActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stage's 3D mode (the scene on the renderer stand-in). */
@RunWith(RobolectricTestRunner::class)
class SceneTest {
    /**
     * An empty compose rule attaches to whatever activity ActivityScenario launches rather than
     * launching one itself.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Opens a 12 x 8 choreography with dancer Ann on the stage, switches to 3D, runs [block] on the scene. */
    private fun in3D(block: (ActivityScenario<StageActivity>, () -> SceneView?) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        // Taken from the app's component and cast to ChoreographyRepository, so the choreography
        // can be stored before the activity opens.
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1"),
            dancerNames = realmDictionaryOf("d1" to "Ann"),
            formations = realmListOf(Formation(title = "Intro", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 4f)))),
            horizontalSquares = 12,
            verticalSquares = 8,
        )
        // Must come before launch: the intent carries only the id, mode and dark-mode flag, so the
        // activity has to find the choreography by id.
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            fun scene(): SceneView? {
                var found: SceneView? = null
                // singleOrNull gives null both when there is no SceneView and when there is more
                // than one, so a wait on scene() != null passes only with exactly one.
                scenario.onActivity { found = allViews(it.window.decorView).filterIsInstance<SceneView>().singleOrNull() }
                return found
            }
            // The 3D button is pressed only once the 2D stage shows Ann's one DancerView, so every
            // test starts from a loaded 2D stage.
            rule.waitUntil(10_000) { dancerViews(scenario) == 1 }
            rule.onNodeWithContentDescription("3D Mode Button").performClick()
            // The click alone does not guarantee the SceneView is in the tree yet, hence the wait
            // before the block runs.
            rule.waitUntil(10_000) { scene() != null }
            block(scenario, ::scene)
        }
    }

    /**
     * Counts DancerViews in the whole window: 1 on the 2D stage with Ann, 0 while the stage is
     * shown in 3D.
     */
    private fun dancerViews(scenario: ActivityScenario<StageActivity>): Int {
        var n = 0
        scenario.onActivity { n = allViews(it.window.decorView).count { v -> v is DancerView } }
        return n
    }

    /** The 3D button recreates the stage in 3D, and back in 2D, on the same choreography and formation. */
    @Test
    fun switchesTo3DAndBack() = in3D { scenario, scene ->
        assertEquals(0, dancerViews(scenario))
        // The title is matched as plain text, leaving out any editable field holding the same
        // words, so this checks the shown choreography title.
        rule.onNode(hasText("Summer routine") and !hasSetTextAction()).assertExists()
        // A second press of the same button goes back to 2D.
        rule.onNodeWithContentDescription("3D Mode Button").performClick()
        rule.waitUntil(10_000) { dancerViews(scenario) == 1 }
        // Back in 2D there is no SceneView left, so scene() returns null.
        assertEquals(null, scene())
        rule.onNode(hasText("Summer routine") and !hasSetTextAction()).assertExists()
    }

    /** The stage box (0.025 per square) with the placeholder materials, camera, light and skybox; its faces carry the drawn stage (75 px per square); the Front and Back labels at its edges. */
    @Test
    fun buildsTheStageBoxWithItsFaces() = in3D { _, scene ->
        rule.waitForIdle()
        val view = scene()!!
        val box = view.childNodes.filterIsInstance<CubeNode>().single()
        // Worked sizes: width 12 × 0.025 = 0.3, height 0.025 / 2 = 0.0125, depth 8 × 0.025 = 0.2.
        assertEquals(listOf(12 * 0.025f, 0.025f / 2, 8 * 0.025f), listOf(box.cube.size.x, box.cube.size.y, box.cube.size.z))
        // One material instance for each of the cube's six faces.
        assertEquals(6, box.materialInstances.size)
        assert(box.materialInstances.all { it.material.size == 47 })
        // The camera sits at y = 1, z = 1 above the origin's x.
        assertEquals(listOf(0f, 1f, 1f), view.cameraNode!!.position.let { listOf(it.x, it.y, it.z) })
        assertEquals(30_000f, view.environment!!.indirectLight!!.intensity)
        assertEquals(1f, view.environment!!.skybox!!.color[3])
        assertEquals(false, view.opaque)
        // Face 5 carries the whole grid: 12 × 75 = 900 by 8 × 75 = 600 px.
        val top = box.getMaterialInstanceAt(5).parameters["baseColorMap"] as Texture
        assertEquals(listOf(900, 600), listOf(top.getWidth(0), top.getHeight(0)))
        // Face 1 is 8 × 75 = 600 px along the depth and 75 px, one square, high.
        val side = box.getMaterialInstanceAt(1).parameters["baseColorMap"] as Texture
        assertEquals(listOf(600, 75), listOf(side.getWidth(0), side.getHeight(0)))
        // The Front and Back labels lie flat just past the box's back and front edges (depth 0.2).
        rule.waitUntil(10_000) { scene()!!.childNodes.count { it is ViewNode } == 2 }
        // sortedBy on a Boolean puts false first, so the node whose text is Front sorts ahead and
        // destructures into front, then back.
        val (front, back) = scene()!!.childNodes.filterIsInstance<ViewNode>().sortedBy { ((it.renderable as K_2).view as TextView).text.toString() != "Front" }
        // Front is at z 0.135, which is 0.035 past the half-depth of 0.1; Back is at z -0.11, 0.01
        // past the other edge, turned -90 about x and with x scale -0.2.
        assertArrayEquals(floatArrayOf(0.135f, -0.11f, -90f, -0.2f), floatArrayOf(front.position.z, back.position.z, back.rotation.x, back.scale.x), 1e-5f)
    }

    /** Unpaid, the 3D player shows the play banner; its tap opens the paywall at its value prop, tracked under its label; still unpaid. */
    @Test
    fun unpaidTheBannerOpensThePaywall() = in3D { scenario, _ ->
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Go Pro to play your choreography in 3D")).fetchSemanticsNodes().isNotEmpty() }
        // Clicked only after the wait above has seen the banner in the semantics tree.
        rule.onNodeWithText("Go Pro to play your choreography in 3D").performClick()
        scenario.onActivity {
            // Robolectric records the intents passed to startActivity instead of starting them;
            // nextStartedActivity takes the next one off that record.
            val paywall = shadowOf(it).nextStartedActivity
            // Target class and valueProp extra are compared as one pair, so a mismatch in either
            // shows both values.
            assertEquals(IapActivity::class.java.name to "MUSIC_SYNC", paywall.component!!.className to paywall.getStringExtra("valueProp"))
            // last picks the most recent show event, so earlier events of the run do not count;
            // second!! fails the test if that event has no properties.
            val shown = MixpanelClient.getInstance(it)!!.trackedEvents.last { e -> e.first == "In-App Purchase Show" }.second!!
            assertEquals("Player IAP Banner (3D)", shown.getString("Context"))
            // Tapping the banner only opens the paywall: pro access stays false.
            assertEquals(false, ViewModelProvider(it)[IapViewModel::class.java].uiState.value.hasAccessToPro)
        }
    }
}
