/*
 * One test stores "Finale", in which dancer Ann stands at x 4 in formation "Start". It launches
 * StageActivity, opens the settings drawer and taps Share. It then checks the shared file and that
 * the review repository's export count rose by one. The count is read before the launch, so the
 * check is relative and does not depend on what earlier state stored.
 */
package com.alvatro.obnerel.export

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.ReviewRepository
import app.export.ExportableChoreography
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Share the open choreography from the stage's drawer. */
@RunWith(RobolectricTestRunner::class)
class ExportStageTest {
    /**
     * This rule clears FileProvider's cached roots so the shared URI resolves in this test's data
     * folder.
     */
    @get:Rule
    val roots = FreshFileProviderRoots()

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun shareFromTheStageDrawerWritesTheChoreographyAndCountsTheExport() {
        val component = ApplicationProvider.getApplicationContext<ObnerelApp>().c() as AppComponent
        val choreography = Choreography(
            title = "Finale",
            dancerIdOrder = realmListOf("a"),
            dancerNames = realmDictionaryOf("a" to "Ann"),
            formations = realmListOf(Formation(title = "Start", dancerDict = realmDictionaryOf("a" to Dancer("a", "FF0000", 4f, 2f)))),
        )
        (component.provider5.get() as ChoreographyRepository).saveIfMissing(choreography)
        val reviews = component.provider7.get() as ReviewRepository
        // With no review stored, the baseline is 0 and the test waits for a count of 1.
        val before = reviews.getReview()?.numberOfExportsBeforeRequest ?: 0
        ActivityScenario.launch<StageActivity>(stageIntent(ApplicationProvider.getApplicationContext(), choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Finale")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("choreography settings button").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Share").performClick()
            rule.waitForIdle()

            // sharedFile needs the Activity itself to read its recorded started intents, so it
            // runs inside onActivity.
            scenario.onActivity { activity ->
                val (name, json) = sharedFile(activity)
                // A single shared choreography is named after its title with ".cgc", unlike the
                // ".cgcs" list of a multi-selection.
                assertEquals("Finale.cgc", name)
                val exported = Json.decodeFromString(ExportableChoreography.serializer(), json)
                // The exported id matches the stored one, so the export describes this
                // choreography and not a copy with a new id.
                assertEquals(choreography.id, exported.id)
                assertEquals(listOf("Ann"), exported.dancerNames.map { it.name })
                // The 4f is the x of Dancer("a", "FF0000", 4f, 2f) in "Start".
                assertEquals(listOf(4f), exported.formations.single().dancers.map { it.xCoordinate })
            }
            // The count is polled for up to 10 s rather than read once right after the share.
            rule.waitUntil(10_000) { reviews.getReview()?.numberOfExportsBeforeRequest == before + 1 }
        }
    }
}
