package com.alvatro.obnerel.home

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.choreography.ChoreographyViewModel
import app.choreography.repo.ChoreographyRepository
import app.main.AppComponent
import app.ui.crew.ChoreographyScreenLambda
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Renaming a choreography from the home options sheet (ChoreographyScreenLambda kind 6). */
@RunWith(RobolectricTestRunner::class)
class RenameRulesTest {
    private val component = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    private val repository = component.provider5.get() as ChoreographyRepository

    @Test
    fun titleOver26IsRejectedAndAnAcceptedOneIsFilteredAndStored() {
        val choreography = Choreography(title = "Show", dateModified = 0L)
        repository.saveIfMissing(choreography)
        val viewModel = ChoreographyViewModel(repository)
        val titleState = mutableStateOf("Show")
        val rename = ChoreographyScreenLambda(viewModel, repository.getChoreography(choreography.id)!!.toSnapshot(), titleState, 6)

        // 27 characters: rejected, even though filtering would shorten them.
        rename("Spring/Show: Part *2* <ok>!")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Show", titleState.value)
        assertEquals("Show", repository.getChoreography(choreography.id)!!.title)

        // Exactly 26: accepted; the filtered title is shown and stored.
        rename("Spring/Show: Part *2* <ok>")
        assertEquals("SpringShow Part 2 ok", titleState.value)
        val deadline = System.currentTimeMillis() + 10_000
        while (repository.getChoreography(choreography.id)!!.title != "SpringShow Part 2 ok" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("SpringShow Part 2 ok", repository.getChoreography(choreography.id)!!.title)
        viewModel.viewModelScope.cancel() // ends the list's live query
        // Runs what the state write queued (Compose's snapshot apply) before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
