package com.alvatro.obnerel.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A drag on the timeline (30 px a second) seeks the player; while playing, the
 * transport panel moves the timeline to the next formation's start and back to the previous one.
 */
@RunWith(RobolectricTestRunner::class)
class SeekTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()
    private val repository get() = (app.c() as AppComponent).provider5.get() as ChoreographyRepository

    private fun waitFor(player: PlayerViewModel, condition: () -> Boolean) =
        rule.waitWhilePlaying({ "${player.playbackPositionFlow.value} px ${player.mediaPlayer.position}/${player.mediaPlayer.duration} ms ${player.selectedFormationFlow.value}" }, condition)

    /** Intro holds 2 s and moves for 1 s, so Verse starts at 90 px (3 s); the music lasts a minute. */
    private fun launch(music: Boolean = true, block: (PlayerViewModel, android.app.Activity) -> Unit) {
        val choreography = Choreography(
            title = "Summer routine",
            formations = realmListOf(Formation(title = "Intro", staticDuration = 2.0, transitionOutDuration = 1.0), Formation(title = "Verse", staticDuration = 2.0, transitionOutDuration = 1.0)),
        )
        repository.saveIfMissing(choreography)
        if (music) writeWav(java.io.File(FileRepository(app).getMusicDirectory(choreography.id), "ChoreographyAudio.mp3"), 60.0)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("play button").fetchSemanticsNodes().isNotEmpty() }
            lateinit var activity: android.app.Activity
            scenario.onActivity { activity = it }
            val player = ViewModelProvider(activity as StageActivity)[PlayerViewModel::class.java]
            waitFor(player) { !music || player.mediaPlayer.duration > 0 }
            block(player, activity)
        }
    }

    @Test
    fun draggingTheTimelineSeeksThePlayer() = launch { player, _ ->
        rule.onNodeWithText("Verse").performTouchInput { swipe(center, center - Offset(100f, 0f)) }
        waitFor(player) {
            val position = player.playbackPositionFlow.value
            position > 0 && player.mediaPlayer.position == (position / 30.0 * 1000).toLong()
        }
    }

    @Test
    fun theTransportPanelGoesToTheNextAndPreviousFormation() = launch(music = false) { player, activity ->
        // Without music, playing runs over the formations' times; the timeline moves on from each seek.
        activity.play()
        // At the first formation only the forward button shows.
        waitFor(player) { player.mediaPlayerStateFlow.value && activity.described("Go to first formation").size == 1 }
        val forward = activity.described("Go to first formation").single().id
        activity.clickDescribed("Go to first formation")
        waitFor(player) { player.selectedFormationFlow.value == 1 && player.playbackPositionFlow.value >= 90 }
        // At the last formation only the back button shows; it returns to the first formation's start.
        waitFor(player) { activity.described("Go to first formation").any { it.id != forward } }
        activity.clickDescribed("Go to first formation")
        waitFor(player) { player.selectedFormationFlow.value == 0 && player.playbackPositionFlow.value < 90 }
    }
}
