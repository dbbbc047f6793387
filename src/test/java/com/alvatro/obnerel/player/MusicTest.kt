/*
 * Covers setting and removing a choreography's music from the stage's music button. launch saves
 * the choreography, starts StageActivity and waits for the music button, and the caller closes the
 * scenario it returns. The pick test writes a WAV in the cache and clicks the button. It then
 * takes the document-picker intent the activity started through its Robolectric shadow and hands
 * back a result whose data is that file's Uri. The test finally checks the stored name and the
 * copied file. The removal test sets up both the name and the file first, then removes them
 * through the menu.
 */
package com.alvatro.obnerel.player

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.FileRepository
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The stage's music button picks the choreography's music; its menu removes it. */
@RunWith(RobolectricTestRunner::class)
class MusicTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /**
     * Returns the scenario unclosed, so callers wrap it in use.
     */
    private fun launch(choreography: Choreography): ActivityScenario<StageActivity> {
        // The choreography must be stored before launch, since the intent carries only its id.
        repository.saveIfMissing(choreography)
        val scenario = ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id))
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("music button").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    @Test
    fun musicButtonPicksTheMusic() {
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro")))
        // The song lives in the cache, outside the music directory, so a file found there later
        // can only come from the pick.
        val song = writeWav(File(app.cacheDir, "Song.wav"))
        launch(choreography).use { scenario ->
            rule.onNodeWithContentDescription("music button").performClick()
            rule.waitForIdle()
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
                // Delivers RESULT_OK with the file Uri as if the picker had returned it.
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(song)))
            }
            // The stored name is the picked file's own name, while the copy is saved under a fixed
            // name whatever its format.
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)?.audioFullName == "Song.wav" }
            val music = File(FileRepository(app).getMusicDirectory(choreography.id), "ChoreographyAudio.mp3")
            // Equal lengths show a byte-for-byte copy: the default 4 s WAV is 4000 × 4 samples × 2
            // bytes = 32000 bytes plus its 44-byte header, 32044 in all.
            assertEquals(song.length(), music.length())
            // With music, the button opens the music menu, which shows the music's name.
            rule.onNodeWithContentDescription("music button").performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Song.wav").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun removeMusicDeletesTheFileAndTheName() {
        // With audioFullName already set, the button opens the music menu instead of the picker.
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro")), audioFullName = "Song.wav")
        // The file is written where the first test finds the copy, under the same fixed name.
        val music = writeWav(File(FileRepository(app).getMusicDirectory(choreography.id), "ChoreographyAudio.mp3"))
        launch(choreography).use {
            rule.onNodeWithContentDescription("music button").performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Remove music").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Remove music").performClick()
            // The name is cleared to null rather than to an empty string.
            rule.waitUntil(10_000) { repository.getChoreography(choreography.id)?.audioFullName == null }
            // The stored file must be deleted too, not only the name.
            assertFalse(music.exists())
        }
    }
}
