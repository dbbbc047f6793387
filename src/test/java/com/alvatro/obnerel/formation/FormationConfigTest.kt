/*
 * launch stores a two-formation choreography, opens StageActivity and taps the Edit formation
 * button. It waits until the dialog shows four text fields, then hands the scenario and the
 * choreography id to the test body. Fields are picked by index among nodes with a SetText action
 * inside a dialog, so their on-screen order decides which value each index edits. Stored values
 * are checked by reading the repository's first formation.
 */
package com.alvatro.obnerel.formation

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.iap.IapActivity
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The formation config dialog of the formation toolbar's edit button. */
@RunWith(RobolectricTestRunner::class)
class FormationConfigTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Both are getters, so each use asks the application context again instead of holding a value
     * from construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /** Intro (4 s hold, 1.5 s transition) and Verse; the dialog opened on Intro. Fields: title, notes, hold, transition. */
    private fun launch(block: (ActivityScenario<StageActivity>, String) -> Unit) {
        // Intro's transitionOutDuration is left to Formation's default, which the first test
        // expects to be stored as 1.5.
        val choreography = Choreography(
            title = "Summer routine",
            formations = realmListOf(Formation(title = "Intro", staticDuration = 4.0), Formation(title = "Verse")),
        )
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Edit formation button").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Edit formation button").performClick()
            // Four fields inside a dialog are the sign that the config dialog is open and filled.
            rule.waitUntil(5_000) { fields().fetchSemanticsNodes().size == 4 }
            block(scenario, choreography.id)
        }
    }

    /**
     * The query is rebuilt on every call because the fields are recomposed as their text changes.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))

    /**
     * Index 0 is Intro, the formation the dialog was opened on.
     */
    private fun stored(id: String) = repository.getChoreography(id)!!.formations[0]

    @Test
    fun saveStoresTitleAndNotesAndAWrongNumberIsRefused() = launch { _, id ->
        fields()[0].performTextReplacement("Opening")
        fields()[1].performTextReplacement("Start low")
        fields()[2].performTextReplacement("abc")
        // After the refused "abc", the hold field still shows the stored 4.
        fields()[2].assert(hasText("4"))
        // Only a number read whole is taken: "2s" starts with one but is refused too.
        fields()[2].performTextReplacement("2s")
        fields()[2].assert(hasText("4"))
        // "Save" is matched only inside the dialog, so text elsewhere on the stage cannot be
        // clicked by mistake.
        rule.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(5_000) { stored(id).title == "Opening" }
        // The hold and transition were left unchanged, so they stay 4.0 and 1.5 next to the new
        // notes.
        assertEquals(listOf("Start low", 4.0, 1.5), stored(id).let { listOf(it.notes, it.staticDuration, it.transitionOutDuration) })
        // The dialog closes after a save, so no fields remain.
        rule.waitUntil(5_000) { fields().fetchSemanticsNodes().isEmpty() }
    }

    /** Without pro access (the billing stand-in answers unpaid) a changed hold opens the paywall and nothing is stored. */
    @Test
    fun aChangedHoldNeedsProAndIsNotStored() = launch { scenario, id ->
        fields()[2].performTextReplacement("6")
        rule.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
        // The next started activity must be IapActivity, which is the paywall the test expects.
        scenario.onActivity { assertEquals(IapActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
        // A delta of 0.0 requires the hold to be exactly the stored 4.0.
        assertEquals(4.0, stored(id).staticDuration, 0.0)
        // All four fields are still there, so the dialog stayed open after the refused save.
        assertEquals(4, fields().fetchSemanticsNodes().size)
    }
}
