package com.alvatro.obnerel.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
import app.player.PlayerViewModel
import app.main.AppComponent
import app.stage.ChoreographyViewModel
import app.stage.DancerSelectionState
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.StageActivity
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import com.alvatro.obnerel.stage.allViews
import com.alvatro.obnerel.stage.stageIntent
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stage's formation animation moves the dancer views from one formation's places to the next. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<ObnerelApp>()

    /** Opens Ann's choreography (Intro holds 0.2 s, then moves for 0.4 s to Verse's places); [block] gets the scenario and Ann's place on the stage in squares. */
    private fun launch(block: (ActivityScenario<StageActivity>, () -> Pair<Float, Float>?) -> Unit) {
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        val choreography = Choreography(
            title = "Summer routine",
            dancerIdOrder = realmListOf("d1"),
            dancerNames = realmDictionaryOf("d1" to "Ann"),
            formations = realmListOf(
                Formation(title = "Intro", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 1f, 1f)), staticDuration = 0.2, transitionOutDuration = 0.4),
                Formation(title = "Verse", dancerDict = realmDictionaryOf("d1" to Dancer("d1", "FF0000", 3f, 2f)), staticDuration = 0.2, transitionOutDuration = 0.4),
            ),
        )
        repository.saveIfMissing(choreography)
        ActivityScenario.launch<StageActivity>(stageIntent(app, choreography.id)).use { scenario ->
            lateinit var activity: StageActivity
            scenario.onActivity { activity = it }
            // The centre of Ann's view over the stage's square size (read directly: while playing, the main looper is not idled to reach the activity).
            fun place(): Pair<Float, Float>? {
                val square = ViewModelProvider(activity)[ChoreographyViewModel::class.java].timelineLength.value
                return allViews(activity.window.decorView).filterIsInstance<DancerView>().singleOrNull()?.let {
                    (it.x + it.diameter / 2) / square to (it.y + it.diameter / 2) / square
                }
            }
            rule.waitUntil(10_000) {
                var built = false
                scenario.onActivity { built = ViewModelProvider(it)[DancerSelectionState::class.java].formationAnimator != null }
                built && place().at(1f, 1f)
            }
            block(scenario, ::place)
        }
    }

    private fun Pair<Float, Float>?.at(x: Float, y: Float) = this?.let { Math.abs(it.first - x) < 0.01f && Math.abs(it.second - y) < 0.01f } == true

    @Test
    fun theAnimationMovesTheDancersToTheNextFormation() = launch { scenario, place ->
        fun seek(ms: Long) = scenario.onActivity { ViewModelProvider(it)[DancerSelectionState::class.java].formationAnimator!!.seekTo(ms) }
        // Halfway through the transition, then in Verse's hold.
        seek(400)
        rule.waitUntil(5_000) { place().at(2f, 1.5f) }
        seek(700)
        rule.waitUntil(5_000) { place().at(3f, 2f) }
    }

    /**
     * While playing, the timeline (30 px a second) moves on and Ann walks to Verse's place. Played without
     * music: under Robolectric, ExoPlayer is at a WAV's end before the timeline's first frame, so the formations' times are followed.
     */
    @Test
    fun whilePlayingTheTimelineAndTheDancersMoveOn() = launch { scenario, place ->
        lateinit var activity: StageActivity
        scenario.onActivity { activity = it }
        val player = ViewModelProvider(activity)[PlayerViewModel::class.java]
        activity.play()
        rule.waitWhilePlaying({ "${player.playbackPositionFlow.value} px ${place()}" }) { player.playbackPositionFlow.value >= 18 && place().at(3f, 2f) }
    }
}
