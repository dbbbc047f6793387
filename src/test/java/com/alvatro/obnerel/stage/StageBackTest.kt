/*
 * Checks what a back press does in the stage editor in its two modes. For a new choreography, back
 * opens a naming dialog whose Create button stores the typed title and then finishes the activity;
 * for an edited one, an edit is stored as it is made and back finishes without a dialog. Each test
 * stores the choreography, launches StageActivity on its id and polls the screen's text through
 * ScreenText until the editor is up. It then presses back through onBackPressedDispatcher and
 * waits on isFinishing and the repository.
 */
package com.alvatro.obnerel.stage

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.stage.ChoreographyViewModel
import choreography.properties.StageGrid
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back from the stage editor, for a new and for an edited choreography. */
@RunWith(RobolectricTestRunner::class)
class StageBackTest {
    /**
     * An empty compose rule, attached to the activity that ActivityScenario launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Getters, so the app and the repository are looked up on every use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    // Robolectric does not destroy a finished activity by itself: finish() shows as isFinishing.
    private fun ActivityScenario<StageActivity>.isFinishing(): Boolean {
        // onActivity runs the read on the main thread; this local carries the value out.
        var finishing = false
        onActivity { finishing = it.isFinishing }
        return finishing
    }

    @Test
    fun newChoreographyIsNamedOnBackAndTheActivityFinishes() {
        // As the home screen's add button stores it (app.scene.ui2.openCreateChoreography).
        val choreography = Choreography()
        // Stored with its defaults so the activity can load it by id.
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id, "newChoreographyMode")).use { scenario ->
            var texts = emptyList<String>()
            // Next on the screen is taken as the sign that the new-choreography editor is ready.
            rule.waitUntil(10_000) {
                scenario.onActivity { texts = ScreenText.of(it.window.decorView) }
                "Next" in texts
            }
            println("=== new choreography === $texts")
            // Back goes through the dispatcher, so the callbacks the activity registered there
            // handle it.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The naming dialog, titled New choreography, follows the back press.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("New choreography")).fetchSemanticsNodes().isNotEmpty() }
            // A name over 26 characters is not taken: the field stays empty and Create disabled.
            rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("A".repeat(27))
            // 27 characters is over the limit, so nothing is taken and Create stays disabled.
            rule.onNodeWithText("Create").assertIsNotEnabled()
            // The field is still empty, so this input leaves exactly Warm up in it.
            rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Warm up")
            rule.onNodeWithText("Create").performClick()
            // Both must hold in the same poll: the title stored and the activity finishing.
            rule.waitUntil(10_000) {
                repository.getChoreography(choreography.id)?.title == "Warm up" && scenario.isFinishing()
            }
        }
    }

    @Test
    fun editedChoreographyIsStoredAndTheActivityFinishesOnBack() {
        // One formation, so the editor has a formation to open on.
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro")))
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id, "editChoreographyMode")).use { scenario ->
            var texts = emptyList<String>()
            rule.waitUntil(10_000) {
                // The title on screen shows the stored choreography has loaded.
                scenario.onActivity { texts = ScreenText.of(it.window.decorView) }
                "Summer routine" in texts
            }
            println("=== edited choreography === $texts")
            // An edit in the editor (the stage size) is stored as it is made.
            scenario.onActivity {
                // StageGrid(14, 8) widens the stage from the default to 14 squares across.
                ViewModelProvider(it)[ChoreographyViewModel::class.java].setStageSize(StageGrid(14, 8))
            }
            // Waits for the store before back, so what follows checks that back kept the edit.
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)?.horizontalGrid == 14 }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // No dialog this time: back finishes the activity directly.
            rule.waitUntil(5_000) { scenario.isFinishing() }
            val stored = repository.getChoreography(choreography.id)!!
            // The title is unchanged and the width of 14 kept.
            assertEquals("Summer routine", stored.title)
            assertEquals(14, stored.horizontalGrid)
        }
    }
}
