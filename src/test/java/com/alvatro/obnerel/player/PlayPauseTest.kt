/*
 * Both tests launch the stage for a saved choreography with two formations. They take the
 * activity's PlayerViewModel through ViewModelProvider with the activity as owner, so they get the
 * instance the activity uses. Playback is started with play(), which pauses Robolectric's
 * Choreographer and clicks without waiting for Compose to idle. Every later wait then goes through
 * waitFor, which moves the fake clock. The first test writes music and records the player's state
 * each time the play flag turns true. The second has no music and checks that the button only
 * flips the flag.
 */
package com.alvatro.obnerel.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.FileRepository
import app.main.AppComponent
import app.player.PlayerViewModel
import app.player2.PlaybackState
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The play button prepares the player and plays the choreography's music. */
@RunWith(RobolectricTestRunner::class)
class PlayPauseTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    /**
     * The state lambda builds a line of the player's internals. It is reported only if the wait
     * times out, and the condition alone decides success.
     */
    private fun waitFor(player: PlayerViewModel, condition: () -> Boolean) =
        rule.waitWhilePlaying({ "${player.mediaPlayer._playbackState.value} ${player.mediaPlayer.player.playWhenReady} ${player.mediaPlayer.position}/${player.mediaPlayer.duration} ${player.mediaPlayerStateFlow.value} ${player.mediaPlayer.player.playbackState}" }, condition)

    @Test
    fun playButtonPlaysTheMusic() {
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro"), Formation(title = "Verse")))
        repository.saveIfMissing(choreography)
        // The default 4 s WAV is saved under the name the stage loads music from, with the mp3
        // name despite its WAV content.
        writeWav(java.io.File(FileRepository(app).getMusicDirectory(choreography.id), "ChoreographyAudio.mp3"))
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("play button").fetchSemanticsNodes().isNotEmpty() }
            // lateinit because the values are assigned inside the onActivity callback.
            lateinit var player: PlayerViewModel
            lateinit var activity: StageActivity
            scenario.onActivity { activity = it; player = ViewModelProvider(it)[PlayerViewModel::class.java] }
            // The music is loaded once the player knows its length.
            waitFor(player) { player.mediaPlayer.duration > 0 }
            // The player's state at each moment the play flag goes up.
            val playing = mutableListOf<PlaybackState>()
            // Collects on the view model's scope, so the collection ends when the view model is
            // cleared. Only true values add an entry, each holding the playback state at that
            // moment.
            player.viewModelScope.launch { player.mediaPlayerStateFlow.collect { if (it) playing += player.mediaPlayer._playbackState.value } }
            // A normal performClick would wait for Compose to idle, which cannot happen while
            // playing.
            activity.play()
            waitFor(player) { playing.isNotEmpty() }
            // The first recorded state must already be STATE_PLAYING, so the flag goes up only
            // after the player itself plays.
            assertEquals(PlaybackState.STATE_PLAYING, playing.first())
            // playWhenReady true shows the play request reached the underlying player, not only
            // the flag.
            assertEquals(true, player.mediaPlayer.player.playWhenReady)
        }
    }

    @Test
    fun withoutMusicThePlayButtonOnlyTogglesPlaying() {
        val choreography = Choreography(title = "Summer routine", formations = realmListOf(Formation(title = "Intro"), Formation(title = "Verse")))
        // No music file is written, so the player has nothing to load.
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("play button").fetchSemanticsNodes().isNotEmpty() }
            lateinit var player: PlayerViewModel
            lateinit var activity: StageActivity
            scenario.onActivity { activity = it; player = ViewModelProvider(it)[PlayerViewModel::class.java] }
            activity.play()
            // The flag turns true even without music.
            waitFor(player) { player.mediaPlayerStateFlow.value }
            // The second click goes through clickDescribed for the same reason as play(): Compose
            // cannot idle while the frames are paused.
            activity.clickDescribed("play button")
            waitFor(player) { !player.mediaPlayerStateFlow.value }
            // With no media, the player never left STATE_IDLE while the flag went up and down.
            assertEquals(PlaybackState.STATE_IDLE, player.mediaPlayer._playbackState.value)
        }
    }
}
