/*
 * The tests launch MainActivity through the compose rule and store items for it to list. They
 * select items by a long click, adding more with plain clicks, and press the share button.
 * sharedFile then returns the shared file's name and decoded JSON, which is parsed as a list of
 * ExportableChoreography or ExportableCrew. FreshFileProviderRoots clears FileProvider's cache
 * around each test so the shared URI resolves in this test's data folder. The crew test writes
 * Crew objects straight into the repository's Realm.
 */
package com.alvatro.obnerel.export

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.choreography.repo.ChoreographyRepository
import app.export.ExportableChoreography
import app.export.ExportableCrew
import app.main.AppComponent
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.ScreenText
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Share the selection of the home screen as one export file. */
@RunWith(RobolectricTestRunner::class)
class ExportSelectionTest {
    @get:Rule
    val roots = FreshFileProviderRoots()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The repository is read through rule.activity, so it is only usable once the rule has
     * launched MainActivity.
     */
    private fun repository() =
        ((rule.activity.application as ObnerelApp).c() as AppComponent).provider5.get() as ChoreographyRepository

    /**
     * The screen text is read again on every call, so the waitUntil polls below see text that
     * appears later.
     */
    private fun screen(): List<String> = ScreenText.of(rule.activity.window.decorView)

    @Test
    fun twoSelectedChoreographiesShareAsOneCgcsFile() {
        // Each choreography has one dancer, prop "p" and formation "F1", with the dancer named
        // "Name <id>", so dancer "b" exports as "Name b".
        fun choreography(title: String, dancer: String, modified: Long) = Choreography(
            title = title,
            dateModified = modified,
            dancerIdOrder = realmListOf(dancer),
            propIdOrder = realmListOf("p"),
            dancerNames = realmDictionaryOf(dancer to "Name $dancer"),
            formations = realmListOf(
                Formation(
                    title = "F1",
                    dancerDict = realmDictionaryOf(dancer to Dancer(dancer, "FF0000", 1f, 2f)),
                    propDict = realmDictionaryOf("p" to Prop(id = "p", width = 3f, height = 1f)),
                ),
            ),
        )
        repository().saveIfMissing(choreography("Solo", "a", 1000L))
        repository().saveIfMissing(choreography("Duet", "b", 2000L))
        // Both titles must be on screen before the long click can find "Solo".
        rule.waitUntil(10_000) { "Solo" in screen() && "Duet" in screen() }

        // The long click starts multi-select with "Solo", and the plain click on "Duet" then adds
        // it to the selection.
        rule.onNodeWithText("Solo").performTouchInput { longClick() }
        rule.waitForIdle()
        rule.onNodeWithText("Duet").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Share selected button").performClick()
        rule.waitForIdle()

        val (name, json) = sharedFile(rule.activity)
        // The two selected items give the name "2 choreographies.cgcs"; the single crew below
        // gives "1 crew.ccrs".
        assertEquals("2 choreographies.cgcs", name)
        val exported = Json.decodeFromString(ListSerializer(ExportableChoreography.serializer()), json)
        // Titles are compared as a set because the export order is not checked.
        assertEquals(setOf("Solo", "Duet"), exported.map { it.title }.toSet())
        val duet = exported.single { it.title == "Duet" }
        assertEquals(listOf("Name b"), duet.dancerNames.map { it.name })
        assertEquals("F1", duet.formations.single().title)
        assertEquals(listOf("b"), duet.formations.single().dancers.map { it.id })
        // The width 3f comes from Prop "p" in the helper, so props are exported per formation.
        assertEquals(listOf(3f), duet.formations.single().props.map { it.width })
        // After the share, the multi-select bar is gone.
        rule.onNodeWithContentDescription("Stop multi-select").assertDoesNotExist()
    }

    @Test
    fun selectedCrewsShareAsOneCcrsFile() {
        // The Realm is opened with the repository's configuration so the crews land where the
        // Crews list reads, and it is closed after the write.
        val realm = Realm.open(repository().realmConfiguration)
        realm.writeBlocking {
            copyToRealm(Crew().apply { id = "c1"; title = "Alpha"; dancers = realmListOf(CrewDancer("d1", "Ann", "FF0000")) })
            copyToRealm(Crew().apply { id = "c2"; title = "Beta" })
        }
        realm.close()
        // The Crews tab is opened before waiting, since the home screen shows choreographies
        // first.
        rule.onNodeWithText("Crews").performClick()
        rule.waitUntil(10_000) { "Alpha" in screen() && "Beta" in screen() }

        rule.onNodeWithText("Alpha").performTouchInput { longClick() }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Share selected button").performClick()
        rule.waitForIdle()

        val (name, json) = sharedFile(rule.activity)
        assertEquals("1 crew.ccrs", name)
        val exported = Json.decodeFromString(ListSerializer(ExportableCrew.serializer()), json)
        assertEquals(listOf("Alpha"), exported.map { it.title })
        assertEquals(listOf("Ann"), exported.single().dancers.map { it.name })
    }
}
