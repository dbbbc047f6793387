/*
 * These tests drive the component's UndoManager against the ChoreographyRepository. In the first
 * two tests, each edit is written first and then registered with pushUndoEntry. The registered
 * step's body registers its opposite and writes the old value, so replaying an undo moves the step
 * to the redo stack and replaying a redo moves it back. A listener records the entity index each
 * replay reports. The third test lets ChoreographyViewModel.addDancer register its own step. It
 * then polls the stored dancer count while idling the main looper.
 */
package com.alvatro.obnerel.data

import app.choreography.repo.ChoreographyFlagAction
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.ChoreographyWriteAction
import app.main.AppComponent
import app.undo.UndoListener
import app.undo.UndoManager
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.choreography.repo.StageStateHolder
import app.player.PlayerScrollCoordinator
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.ext.realmListOf
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The component's undo manager replaying stored edits, in the stage's style: each step registers its opposite. */
@RunWith(RobolectricTestRunner::class)
class UndoTest {
    /**
     * A failed cast here throws when JUnit builds the test instance, before any test body runs.
     */
    private val component = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    private val undo = component.provider10.get() as UndoManager
    private val repository = component.provider5.get() as ChoreographyRepository

    /** Registers a step that sets title [to] and, when run, registers the step back to [from]. */
    private fun pushRename(id: String, to: String, from: String, index: Int) {
        // The index given here is what listeners later receive as entityId: the first test pushes
        // 7 and expects "undo 7" and "redo 7".
        undo.pushUndoEntry(index) {
            // The opposite step is registered inside the body so that undo and redo keep
            // alternating. Running this body from undo leaves one entry on the redo stack, which
            // is the asserted 0 to 1.
            pushRename(id, from, to, index)
            repository.writeChoreography(id, true, ChoreographyWriteAction(to, 1))
        }
    }

    /**
     * The !! turns a missing choreography into a NullPointerException instead of a comparison with
     * null.
     */
    private fun title(id: String) = repository.getChoreography(id)!!.title

    @Test
    fun undoAndRedoReplayStoredEdits() = runBlocking {
        // The title goes to "New" by a direct write below, outside the undo manager, so the
        // registered step is the only way back to "Old".
        val choreography = Choreography(title = "Old").also { repository.saveIfMissing(it) }
        val replayed = mutableListOf<String>()
        // Only replays are recorded; stack changes are ignored so the list holds exactly the two
        // replay events.
        undo.listeners.add(object : UndoListener {
            override fun onUndoReplayed(entityId: Int?) { replayed += "undo $entityId" }
            override fun onStackChanged() {}
            override fun onRedoReplayed(entityId: Int?) { replayed += "redo $entityId" }
        })

        repository.writeChoreography(choreography.id, true, ChoreographyWriteAction("New", 1))
        // The step sets "Old" when run, and it registers a step that sets "New" again.
        pushRename(choreography.id, "Old", "New", 7)

        undo.replayPendingUndo()
        assertEquals("Old", title(choreography.id))
        // Both stack sizes are paired so one assertion checks them together.
        assertEquals(0 to 1, undo.undoStack.size to undo.redoStack.size)

        undo.replayPendingRedo()
        assertEquals("New", title(choreography.id))
        assertEquals(1 to 0, undo.undoStack.size to undo.redoStack.size)
        assertEquals(listOf("undo 7", "redo 7"), replayed)
    }

    /** A group of steps is undone as one step, and a new edit drops what could be redone. */
    @Test
    fun groupedStepsUndoTogetherAndNewEditClearsRedo() = runBlocking {
        val id = Choreography(title = "A").also { repository.saveIfMissing(it) }.id
        // Both pushes inside the group become one undo entry, as the size of 1 below shows.
        undo.groupUndo {
            pushRename(id, "B", "A", 1)
            // This step registers no opposite, so undoing the group leaves only the rename's
            // reverse step to redo.
            undo.pushUndoEntry(2) { repository.writeChoreography(id, true, ChoreographyFlagAction(0, false)) }
        }
        assertEquals(1, undo.undoStack.size)

        undo.replayPendingUndo()
        val read = repository.getChoreography(id)!!
        assertEquals("B" to false, read.title to read.isGridShown)
        // The redo stack holds one group of size 1, the rename back to "A", because the flag step
        // pushed nothing.
        assertEquals(listOf(1), undo.redoStack.map { it.size })

        // A fresh push after an undo empties the redo stack.
        pushRename(id, "A", "Z", 3)
        assertTrue(undo.redoStack.isEmpty())
    }

    /** Undoing an added dancer takes it out of the formation again; redoing puts it back. */
    @Test
    fun undoOfAnAddedDancerRemovesIt() {
        // Exactly one formation is stored, so single() in dancers() can read its dancerDict.
        val choreography = Choreography(formations = realmListOf(Formation(title = "Intro"))).also { repository.saveIfMissing(it) }
        val editor = ChoreographyViewModel(
            SavedStateHandle(mapOf("choreographyId" to choreography.id)), undo, null, repository, PlayerScrollCoordinator(), StageStateHolder(),
        )
        fun dancers(): Int {
            // The main looper is idled so the editor's posted work runs before the stored count is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            return repository.getChoreography(choreography.id)!!.formations.single().dancerDict.size
        }
        fun waitFor(count: Int) {
            // The count is polled every 20 ms for up to 10 s and then asserted, so a timeout fails
            // with both counts shown.
            val deadline = System.currentTimeMillis() + 10_000
            while (dancers() != count && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(count, dancers())
        }
        // addDancer is only called once the editor has loaded its formations.
        while (editor.formations.value.isEmpty()) shadowOf(Looper.getMainLooper()).idle()
        editor.addDancer(1f, 1f, 0, "Ann")
        waitFor(1)
        // The editor's own step is undone here. runBlocking wraps only this call because the test
        // body itself is not run inside runBlocking.
        runBlocking { undo.replayPendingUndo() }
        waitFor(0)
        runBlocking { undo.replayPendingRedo() }
        waitFor(1)
    }
}
