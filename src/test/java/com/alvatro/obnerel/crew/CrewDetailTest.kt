/*
 * Drives the crew detail screen through its UI. Before each test, one crew is written straight
 * into the Realm behind the component's RealmTransactions and opened from the home's Crews tab.
 * The test then acts through the Compose rule and polls the record, read back by id, until the
 * write lands. The writes arrive asynchronously, so every check is a waitUntil with a ten-second
 * limit. A second class launches CrewDetailActivity directly with an id that is not stored and
 * waits until a crew with that id exists.
 */
package com.alvatro.obnerel.crew

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.choreography.repo.RealmTransactions
import app.main.AppComponent
import androidx.test.core.app.ActivityScenario
import com.alvatro.obnerel.presentation.crew_detail.CrewDetailActivity
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The crew detail screen, opened from the home's Crews tab. */
@RunWith(RobolectricTestRunner::class)
class CrewDetailTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var crews: RealmTransactions
    /**
     * The crew keeps the id that Crew gives it by default, and stored() and the second test's
     * query look it up by that id.
     */
    private val crew = Crew(
        title = "Night crew",
        dancers = realmListOf(CrewDancer("d1", "Ann", "FF0000"), CrewDancer("d2", "Bob", "00FF00")),
        iconColorHex = "E57373",
    )

    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    /**
     * Opens a separate Realm on the app's configuration and finds the crew by id. It copies the
     * crew out before closing, so its fields stay readable afterwards. The !! fails the test if
     * the crew is gone.
     */
    private fun stored(): Crew = Realm.open(crews.realmConfiguration).let { realm ->
        realm.query<Crew>("id == $0", crew.id).first().find()!!.let { realm.copyFromRealm(it) }.also { realm.close() }
    }

    @Before
    fun openCrew() {
        // The rule has already started MainActivity, so the crew is written while the home is up.
        // The Crews tab is only clicked after that, and the wait checks that the list shows the
        // new record.
        crews = ((rule.activity.application as ObnerelApp).c() as AppComponent).provider6.get() as RealmTransactions
        Realm.open(crews.realmConfiguration).apply { writeBlocking { copyToRealm(crew) } }.close()
        rule.onNodeWithText("Crews").performClick()
        rule.waitUntil(10_000) { "Night crew" in screen() }
        rule.onNodeWithText("Night crew").performClick()
        rule.waitUntil(10_000) { "Ann" in screen() }
    }

    /** The crew's title, image and dancers show. */
    @Test
    fun openShowsTheCrewAndItsDancers() {
        val texts = screen()
        println("=== crew detail === $texts")
        // Filtering keeps screen order, so the check also proves that Ann shows before Bob.
        assertEquals(listOf("Ann", "Bob"), texts.filter { it == "Ann" || it == "Bob" })
        rule.onNodeWithContentDescription("Crew image button").assertExists()
        // single() fails unless exactly one node shows the title.
        rule.onAllNodesWithText("Night crew").fetchSemanticsNodes().single()
    }

    /** The crew's colour: a tile of the palette row (colorGrid) is stored as the crew's colour. */
    @Test
    fun aPaletteTileIsStoredAsTheCrewColour() {
        // The palette tiles are the clickable nodes inside a scrollable container. The test clicks
        // the tile at index 3 and waits for that tile's colour value to be stored.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))[3].performClick()
        rule.waitUntil(10_000) { stored().iconColorHex == "81C784" }
    }

    /** A new title (at most 30 characters) and a picked image are stored; home shows the title. */
    @Test
    fun editTitleAndImageIsStoredAndShownAtHome() {
        rule.onNode(hasSetTextAction() and androidx.compose.ui.test.hasText("Night crew")).performTextReplacement("Day crew")
        // 31 characters is one over the limit, so this replacement must be refused and the stored
        // title must stay Day crew.
        rule.onNode(hasSetTextAction() and androidx.compose.ui.test.hasText("Day crew")).performTextReplacement("x".repeat(31))
        rule.waitUntil(10_000) { stored().title == "Day crew" }

        val image = Uri.parse("content://images/crew.png")
        // The shadow resolver serves these three bytes for the URI, so the image data the screen
        // stores can be compared exactly.
        shadowOf(rule.activity.contentResolver).registerInputStream(image, byteArrayOf(1, 2, 3).inputStream())
        rule.onNodeWithContentDescription("Crew image button").performClick()
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Hands the picked URI back to the activity as the picker's successful result.
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        rule.waitUntil(10_000) { stored().profileImageData != null }
        assertArrayEquals(byteArrayOf(1, 2, 3), stored().profileImageData)

        rule.onNodeWithContentDescription("Back button").performClick()
        rule.waitUntil(10_000) { "Day crew" in screen() }
    }

    /** Add a dancer, rename one, and delete several selected ones after the confirmation. */
    @Test
    fun dancersAreAddedRenamedAndDeleted() {
        rule.onNodeWithContentDescription("Add dancer button").performClick()
        rule.waitUntil(10_000) { "Dancer 3" in screen() }
        // With two dancers already stored, the added one is named Dancer 3 and goes to the end of
        // the list.
        rule.waitUntil(10_000) { stored().dancers.map { it.name } == listOf("Ann", "Bob", "Dancer 3") }

        rule.onNodeWithText("Bob").performClick()
        rule.onNodeWithContentDescription("Dancer name field").performTextReplacement("Bea")
        rule.waitUntil(10_000) { stored().dancers.map { it.name } == listOf("Ann", "Bea", "Dancer 3") }

        // The long click starts a selection with Ann, and the plain click on Dancer 3 adds it.
        // That makes two selected, which the Delete (2) text confirms.
        rule.onNodeWithText("Ann").performTouchInput { longClick() }
        rule.onNodeWithText("Dancer 3").performClick()
        rule.onNodeWithContentDescription("Delete dancers button").performClick()
        rule.onNodeWithText("Delete (2)").assertExists()
        rule.onAllNodesWithText("Delete")[0].performClick()
        rule.waitUntil(10_000) { stored().dancers.map { it.name } == listOf("Bea") }
        rule.waitUntil(10_000) { "Ann" !in screen() }
    }
}

/** Through CrewDetailActivity: an id that is not stored yet opens a new crew, stored at once. */
@RunWith(RobolectricTestRunner::class)
class CrewDetailActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun anUnknownIdIsANewStoredCrew() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ObnerelApp>()
        val intent = Intent(app, CrewDetailActivity::class.java).putExtra("crewId", "new-crew")
        ActivityScenario.launch<CrewDetailActivity>(intent).use {
            val crews = (app.c() as AppComponent).provider6.get() as RealmTransactions
            val realm = Realm.open(crews.realmConfiguration)
            // Counts through a Realm on the same configuration; the count only reaches 1 once the
            // activity has stored the new crew.
            rule.waitUntil(10_000) { realm.query<Crew>("id == $0", "new-crew").count().find() == 1L }
            realm.close()
        }
    }
}
