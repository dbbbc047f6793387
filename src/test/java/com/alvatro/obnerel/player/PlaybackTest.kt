package com.alvatro.obnerel.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.choreography.repo.ChoreographyRepository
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

/** Issue 11, job 4: the stage's formation animation moves the dancer views from one formation's places to the next. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theAnimationMovesTheDancersToTheNextFormation() {
        val app = ApplicationProvider.getApplicationContext<ObnerelApp>()
        val repository = (app.c() as AppComponent).provider5.get() as ChoreographyRepository
        // Intro holds 0.2 s, then moves for 0.4 s to Verse's places.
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
            // The centre of Ann's view over the stage's square size.
            fun place(): Pair<Float, Float>? {
                var found: Pair<Float, Float>? = null
                scenario.onActivity { activity ->
                    val square = ViewModelProvider(activity)[ChoreographyViewModel::class.java].timelineLength.value
                    allViews(activity.window.decorView).filterIsInstance<DancerView>().singleOrNull()?.let {
                        found = (it.x + it.diameter / 2) / square to (it.y + it.diameter / 2) / square
                    }
                }
                return found
            }
            fun at(x: Float, y: Float) = place()?.let { Math.abs(it.first - x) < 0.01f && Math.abs(it.second - y) < 0.01f } == true
            fun seek(ms: Long) = scenario.onActivity { ViewModelProvider(it)[DancerSelectionState::class.java].formationAnimator!!.seekTo(ms) }
            rule.waitUntil(10_000) {
                var built = false
                scenario.onActivity { built = ViewModelProvider(it)[DancerSelectionState::class.java].formationAnimator != null }
                built && at(1f, 1f)
            }
            // Halfway through the transition, then in Verse's hold.
            seek(400)
            rule.waitUntil(5_000) { at(2f, 1.5f) }
            seek(700)
            rule.waitUntil(5_000) { at(3f, 2f) }
        }
    }
}
