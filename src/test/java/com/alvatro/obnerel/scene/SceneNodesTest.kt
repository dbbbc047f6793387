package com.alvatro.obnerel.scene

import io.github.sceneview.node.ViewNode
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import androidx.lifecycle.ViewModelProvider
import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.allViews
import com.alvatro.obnerel.stage.stageIntent
import com.alvatro.obnerel.player.play
import com.alvatro.obnerel.player.waitWhilePlaying
import app.choreography.repo.IapRepository
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import io.github.sceneview.SceneView
import io.github.sceneview.node.Node
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dancers and props of the stored choreography as nodes of the 3D scene. */
@RunWith(RobolectricTestRunner::class)
class SceneNodesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val dancer = Dancer("d1", "FF0000", 3f, 4f)
    private val prop = Prop("p1", "roundedRect", 6f, 2f, 2f, 1f, colorHex = "00FF00")

    /** Opens a 12 x 8 choreography with dancer Ann and one prop in Intro (then [next], if given), switches to 3D, runs [block] with the scene's nodes. */
    private fun in3D(vararg next: Formation, ghosts: Boolean = false, block: (ActivityScenario<StageActivity>, () -> List<Node>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val intro = Formation(title = "Intro", dancerDict = realmDictionaryOf("d1" to dancer), propDict = realmDictionaryOf("p1" to prop), staticDuration = 0.2, transitionOutDuration = 0.4)
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1"),
            propIdOrder = realmListOf("p1"),
            dancerNames = realmDictionaryOf("d1" to "Ann"),
            formations = realmListOf(intro, *next),
            horizontalSquares = 12,
            verticalSquares = 8,
            isPreviousFormationShown = ghosts,
        )
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            fun nodes(): List<Node> {
                var found: List<Node> = emptyList()
                scenario.onActivity { found = allViews(it.window.decorView).filterIsInstance<SceneView>().singleOrNull()?.childNodes.orEmpty() }
                return found
            }
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("3D Mode Button").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("3D Mode Button").performClick()
            block(scenario, ::nodes)
        }
    }

    private fun position(node: Node) = floatArrayOf(node.position.x, node.position.y, node.position.z)

    /** The dancer node (a standing cylinder, where a ghost is a flat disk) is at square ([x], [y]) of the 12 x 8 stage. */
    private fun dancerAt(nodes: List<Node>, x: Float, y: Float, ghost: Boolean = false) =
        nodes.filterIsInstance<I8.c_2>().filter { (it.Z.i < 0.001f) == ghost }.singleOrNull()
            ?.let { Math.abs(it.position.x - (x * 0.025f - 0.15f)) < 1e-4f && Math.abs(it.position.z - (y * 0.025f - 0.1f)) < 1e-4f } == true

    /** The dancer stands on the box at x × 0.025 − width / 2, z × 0.025 − depth / 2 in its colour with its name label; the prop lies at its place in its colour. */
    @Test
    fun placesDancersAndPropsOnTheStage() = in3D { _, nodes ->
        rule.waitUntil(10_000) { nodes().any { it is I8.c_2 && it.childNodes.isNotEmpty() } && nodes().any { it is I8.n_2 } }
        val dancerNode = nodes().filterIsInstance<I8.c_2>().single()
        assertArrayEquals(floatArrayOf(3 * 0.025f - 0.15f, 0.00625f + 0.0125f, 4 * 0.025f - 0.1f), position(dancerNode), 1e-5f)
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 1f), dancerNode.L(0).parameters["baseColor"] as FloatArray, 1e-5f)
        val label = (dancerNode.childNodes.single() as ViewNode).renderable as com.google.ar.sceneform.rendering.K_2
        assertEquals("Ann", (label.view as TextView).text.toString())
        val propNode = nodes().filterIsInstance<I8.n_2>().single()
        assertArrayEquals(floatArrayOf(6 * 0.025f - 0.15f, 0.00625f + 0.00625f, 2 * 0.025f - 0.1f), position(propNode), 1e-5f)
        assertArrayEquals(floatArrayOf(0f, 1f, 0f, 1f), propNode.L(0).parameters["baseColor"] as FloatArray, 1e-5f)
    }

    /** An edit of Ann's place and colour in the current formation (the 2D stage's commit) moves and recolours her node; removing her and the prop takes their nodes away. */
    @Test
    fun followsAnEdit() = in3D { scenario, nodes ->
        rule.waitUntil(10_000) { dancerAt(nodes(), 3f, 4f) }
        scenario.onActivity {
            ViewModelProvider(it)[ChoreographyViewModel::class.java].commitDancers(
                mapOf(0 to realmDictionaryOf("d1" to Dancer("d1", "0000FF", 7f, 2f))), setOf(0), setOf(AttributeKey.POSITION, AttributeKey.COLOR_HEX), 0, false,
            )
        }
        rule.waitUntil(10_000) { dancerAt(nodes(), 7f, 2f) }
        val color = nodes().filterIsInstance<I8.c_2>().single().L(0).parameters["baseColor"] as FloatArray
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 1f), color, 1e-5f)
        scenario.onActivity {
            ViewModelProvider(it)[ChoreographyViewModel::class.java].applySelection(realmDictionaryOf("d1" to dancer), realmDictionaryOf("p1" to prop), 0, false)
        }
        rule.waitUntil(10_000) { nodes().none { it is I8.c_2 || it is I8.n_2 } }
    }

    /** With the previous formation shown, choosing Chorus moves Ann's node to Chorus's place and her ghost stands at Verse's. */
    @Test
    fun showsThePreviousFormationsGhosts() = in3D(
        Formation(title = "Verse", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 5f, 6f))),
        Formation(title = "Chorus", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 7f, 6f))),
        ghosts = true,
    ) { scenario, nodes ->
        rule.waitUntil(10_000) { dancerAt(nodes(), 3f, 4f) && dancerAt(nodes(), 3f, 4f, ghost = true) }
        scenario.onActivity { ViewModelProvider(it)[PlayerViewModel::class.java].selectFormation(2) }
        rule.waitUntil(10_000) { dancerAt(nodes(), 7f, 6f) && dancerAt(nodes(), 5f, 6f, ghost = true) }
    }

    /** Playing in 3D (a pro feature; without music, over the formations' times) moves Ann's node from Intro's place to Verse's (Intro holds 0.2 s, then moves for 0.4 s). */
    @Test
    fun playbackMovesTheNodes() = in3D(Formation(title = "Verse", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 5f, 6f)))) { scenario, nodes ->
        // Playing in 3D is a pro feature: the billing stand-in reports an active entitlement (the test's own call).
        val iap = (ApplicationProvider.getApplicationContext<ObnerelApp>().c() as AppComponent).provider9.get() as IapRepository
        rule.waitUntil(10_000) { dancerAt(nodes(), 3f, 4f) && iap.listeners.isNotEmpty() && iap.listeners.all { it.uiState.value.didFinishOpenBeta } }
        Purchases.sharedInstance.updatedCustomerInfoListener!!.onReceived(CustomerInfo(EntitlementInfos(mapOf("pro_yearly" to EntitlementInfo("pro_yearly", true)))))
        rule.waitWhilePlaying({ "no pro access" }) { iap.listeners.all { it.uiState.value.hasAccessToPro } }
        rule.waitForIdle()
        // While playing, the scene is read directly (the main looper is not idled to reach the activity).
        lateinit var activity: StageActivity
        scenario.onActivity { activity = it }
        fun playingNodes() = allViews(activity.window.decorView).filterIsInstance<SceneView>().single().childNodes
        activity.play()
        rule.waitWhilePlaying({ playingNodes().filterIsInstance<I8.c_2>().joinToString { "${it.position}" } }) { dancerAt(playingNodes(), 5f, 6f) }
    }
}
