/*
 * Writes the default 4 s rising tone as the choreography's music and launches the stage. It then
 * reads the amplitudes the PlayerViewModel derives from that file. The test checks their count,
 * their range and their order. Finally it waits for a node that clears its semantics, which the
 * waveform drawn under the timeline provides.
 */
package com.alvatro.obnerel.player

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.FileRepository
import app.main.AppComponent
import app.player.PlayerViewModel
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The choreography's WAV music gives the waveform's amplitudes, one a frame of 1024 samples, drawn under the timeline. */
@RunWith(RobolectricTestRunner::class)
class WaveformTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    @Test
    fun theMusicGivesTheWaveform() {
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro")))
        repository.saveIfMissing(choreography)
        // The file must be in place before launch, since the waveform comes from the music found
        // when the stage loads.
        writeWav(java.io.File(FileRepository(app).getMusicDirectory(choreography.id), "ChoreographyAudio.mp3"))
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("play button").fetchSemanticsNodes().isNotEmpty() }
            lateinit var player: PlayerViewModel
            scenario.onActivity { player = ViewModelProvider(it)[PlayerViewModel::class.java] }
            // The amplitudes arrive after launch, so the test waits for the list to fill rather
            // than reading it at once.
            rule.waitUntil(10_000) { player.pathPointsFlow.value.isNotEmpty() }
            val amplitudes = player.pathPointsFlow.value
            // 4 s at 4 kHz: 16 frames; the tone grows louder, to near full scale.
            assertEquals(16, amplitudes.size)
            // The ramp is 30000 × i / 16000, so the first frame's samples stay under about 1920 in
            // magnitude, while the last frame's come near 30000.
            assertTrue(amplitudes.first() < 10 && amplitudes.last() > 80)
            // Comparing with the sorted copy requires the amplitudes never to fall from one frame
            // to the next.
            assertEquals(amplitudes.sorted(), amplitudes)
            // The waveform flag is on: the timeline draws them (MusicWaveform's Waveform, hidden from accessibility).
            rule.waitUntil(5_000) {
                // isClearingSemantics matches a node whose semantics are cleared and replaced.
                // useUnmergedTree is needed because merging into a parent would hide it, and
                // "waveform" is only the matcher's description in failure messages.
                rule.onAllNodes(SemanticsMatcher("waveform") { it.config.isClearingSemantics }, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
