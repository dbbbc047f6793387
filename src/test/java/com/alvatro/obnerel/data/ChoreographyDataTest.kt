/*
 * Runs choreography jobs against the real Realm of the app's component. Each test stores a fresh
 * two-formation choreography through saveIfMissing, runs one job and reads the record back by id.
 * The jobs are observing, renaming, flags and squares, duplicating, deleting with the audio
 * folder, write rules, and removing and restoring dancers and props. Write actions are plain
 * objects passed to writeChoreography. Its boolean argument decides whether dateModified is
 * touched, as the rename and rules tests show.
 */
package com.alvatro.obnerel.data

import android.net.Uri
import app.choreography.repo.ChoreographyFlagAction
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.ChoreographyUpdater
import app.choreography.repo.ChoreographyWriteAction
import app.choreography.repo.FileRepository
import app.choreography.repo.StageDimensionsApplier
import choreography.properties.StageDimensions
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A choreography's jobs, through the repositories of the app's own component on a real Realm. */
@RunWith(RobolectricTestRunner::class)
class ChoreographyDataTest {
    /**
     * Every stored() call builds a new Choreography, and each test reaches its record only through
     * that object's id.
     */
    private val component = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    private val repository = component.provider5.get() as ChoreographyRepository

    /** Two formations; dancers a and b, prop p; stored with dateModified 0. */
    private fun stored(): Choreography {
        // Dancer a sits at x = 0 in the first formation and at x = 5 in the second, so their
        // titles read F0.0 and F5.0. Dancer b and prop p are the same in both.
        fun formation(x: Float) = Formation(
            title = "F$x",
            dancerDict = realmDictionaryOf("a" to Dancer("a", "FF0000", x, 1f), "b" to Dancer("b", "00FF00", 2f, 2f)),
            propDict = realmDictionaryOf("p" to Prop(id = "p", width = 3f, height = 1f)),
        )
        val choreography = Choreography(
            dancerIdOrder = realmListOf("a", "b"),
            propIdOrder = realmListOf("p"),
            dancerNames = realmDictionaryOf("a" to "Ann", "b" to "Bo"),
            formations = realmListOf(formation(0f), formation(5f)),
            dateModified = 0,
            title = "Show",
        )
        // saveIfMissing only writes when no record has this id, as writeActionsFollowTheirRules
        // checks.
        repository.saveIfMissing(choreography)
        return choreography
    }

    @Test
    fun createdChoreographyIsReadBackAndObserved() = runBlocking {
        val id = stored().id
        val read = repository.getChoreography(id)!!
        assertEquals("Show", read.title)
        assertEquals(listOf("a", "b"), read.dancerIdOrder.toList())
        assertEquals("Bo", read.dancerNames["b"])
        assertEquals(5f, read.formations[1].dancerDict["a"]!!.xCoordinate)
        assertEquals(3f, read.formations[1].propDict["p"]!!.width)

        val seen = Channel<Any?>(Channel.UNLIMITED)
        // Each emission goes into an unlimited channel, so the test takes them in order: first the
        // current state, then the state after the formation is written.
        val job = repository.observeChoreography(id, this) { seen.trySend(it) }
        assertEquals(2, (withTimeout(5_000) { seen.receive() } as Choreography).formations.size)
        // Index 2 is one past the last of the two formations, and the read-back shows Bow appended
        // as the third.
        repository.updateFormation(id, 2, Formation(title = "Bow"))
        val changed = withTimeout(5_000) { seen.receive() } as Choreography
        assertEquals(listOf("F0.0", "F5.0", "Bow"), changed.formations.map { it.title })
        job.cancel()
    }

    @Test
    fun renameWritesTitleAndTouchesDateModified() = runBlocking {
        val id = stored().id
        // Passing true touches dateModified, so it moves off the stored 0.
        repository.writeChoreography(id, true, ChoreographyWriteAction("Encore", 1))
        val read = repository.getChoreography(id)!!
        assertEquals("Encore", read.title)
        assertNotEquals(0L, read.dateModified)
    }

    @Test
    fun flagAndSquareActionsChangeTheirFields() = runBlocking {
        val id = stored().id
        // Defaults: names, grid, snap, notes, waveform shown; audience on top and previous formation not.
        for (arity in 0..6) {
            val choreography = repository.getChoreography(id)!!
            val current = listOf(
                choreography.isGridShown, choreography.isFormationNotesShown, choreography.shouldSnapToGrid,
                choreography.isDancerNameShown, choreography.isWaveformShown, choreography.isAudienceOnTop,
                choreography.isPreviousFormationShown,
            )[arity]
            repository.writeChoreography(id, true, ChoreographyFlagAction(arity, !current))
        }
        // As the last assertion reads them, 3, 4 and 1 land in the backstage, sidestage and
        // frontstage squares.
        repository.updateCrewTimestamp(id, 3)
        repository.updateDancerTimestamp(id, 4)
        repository.updateFormationTimestamp(id, 1)

        val read = repository.getChoreography(id)!!
        assertFalse(read.isGridShown || read.isFormationNotesShown || read.shouldSnapToGrid)
        assertFalse(read.isDancerNameShown || read.isWaveformShown)
        assertTrue(read.isAudienceOnTop && read.isPreviousFormationShown)
        assertEquals(listOf(3, 4, 1), listOf(read.backstageSquares, read.sidestageSquares, read.frontstageSquares))
    }

    /** The home's duplicate: a snapshot retitled, given a new id (toChoreography(true)) and saved. */
    @Test
    fun duplicateIsAnIndependentCopy() = runBlocking {
        val original = stored()
        val snapshot = repository.getChoreography(original.id)!!.toSnapshot()
        // toChoreography(true) gives the copy a new id, so saveIfMissing stores a second record
        // instead of skipping it.
        val duplicate = snapshot.copy(title = "Show copy").toChoreography(true)
        repository.saveIfMissing(duplicate)

        assertNotEquals(original.id, duplicate.id)
        // ChoreographyUpdater(0, 3) leaves only the second formation (a at x = 5), and only in the
        // copy; the original keeps both.
        repository.writeChoreography(duplicate.id, true, ChoreographyUpdater(0, 3))
        val copy = repository.getChoreography(duplicate.id)!!
        assertEquals("Show copy", copy.title)
        assertEquals(1, copy.formations.size)
        assertEquals(5f, copy.formations[0].dancerDict["a"]!!.xCoordinate)
        assertEquals("Ann", copy.dancerNames["a"])
        val kept = repository.getChoreography(original.id)!!
        assertEquals("Show", kept.title)
        assertEquals(2, kept.formations.size)
    }

    @Test
    fun deleteRemovesRecordAndMusicFolder() = runBlocking {
        val id = stored().id
        val files = component.provider2.get() as FileRepository
        val track = File(RuntimeEnvironment.getApplication().cacheDir, "track.mp3").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // saveAudio copies the track into the choreography's music directory as
        // ChoreographyAudio.mp3. The three-byte length shows that the content came over.
        files.saveAudio(Uri.fromFile(track), id)
        val saved = File(files.getAudioUri(id)!!.path!!)
        assertEquals(File(files.getMusicDirectory(id), "ChoreographyAudio.mp3"), saved)
        assertEquals(3L, saved.length())

        repository.deleteChoreography(id)

        assertNull(repository.getChoreography(id))
        assertFalse(saved.parentFile!!.exists())
    }

    /** Rules the jobs rest on: save keeps an existing record, unknown ids write nothing, timestamps, list moves, stage clamp. */
    @Test
    fun writeActionsFollowTheirRules() = runBlocking {
        val original = stored()
        // The id already exists, so saveIfMissing keeps the stored record, which is still titled
        // Show.
        repository.saveIfMissing(Choreography(id = original.id, title = "Other"))
        repository.writeChoreography("no such id", true, ChoreographyWriteAction("Ghost", 1))
        assertNull(repository.getChoreography("no such id"))

        // false leaves dateModified at 0. The updater drops the first formation, leaving F5.0.
        repository.writeChoreography(original.id, false, ChoreographyUpdater(0, 3))
        // StageDimensions(9, 5) sets both the squares and the grid to 9 by 5, and the sidestage
        // squares read 2 afterwards.
        repository.writeChoreography(original.id, false, StageDimensionsApplier(StageDimensions(9, 5), true))
        var read = repository.getChoreography(original.id)!!
        assertEquals("Show", read.title)
        assertEquals(0L, read.dateModified)
        assertEquals(listOf("F5.0"), read.formations.map { it.title })
        assertEquals(listOf(9, 5, 9, 5, 2), listOf(read.horizontalSquares, read.verticalSquares, read.horizontalGrid, read.verticalGrid, read.sidestageSquares))

        repository.writeChoreography(original.id, true, ChoreographyWriteAction("x", 1))
        // restoreChoreography writes this record over the stored one. So the date set by the
        // rename above goes back to 0, and the props are ordered p, q, r.
        repository.restoreChoreography(Choreography(id = original.id, propIdOrder = realmListOf("p", "q", "r"), dateModified = 0))
        // ChoreographyUpdater(0, 4) moves the first prop to the end, turning p, q, r into q, r, p.
        repository.writeChoreography(original.id, false, ChoreographyUpdater(0, 4))
        read = repository.getChoreography(original.id)!!
        assertEquals(listOf("q", "r", "p"), read.propIdOrder.toList())
        assertEquals(0L, read.dateModified)
    }

    /** The stage's removal of dancers and props, and its undo: copied out, removed everywhere, put back. */
    @Test
    fun removedMembersAreCopiedOutAndPutBack() = runBlocking {
        val id = stored().id
        assertNull(repository.copyDancers("no such id", setOf("a"), setOf(0)))
        // The result is keyed by formation index and then by dancer id. The unknown id x is
        // skipped, so each formation maps only a.
        val dancers = repository.copyDancers(id, setOf("a", "x"), linkedSetOf(0, 1))!!
        val props = repository.copyProps(id, setOf("p"), linkedSetOf(0, 1))!!
        assertEquals(listOf(0f, 5f), dancers.values.map { it["a"]!!.xCoordinate })
        assertEquals(setOf("a"), dancers.getValue(1).keys)

        // Passing formation 0's copies removes those dancers and props from every formation, from
        // both order lists and from the names.
        repository.applySelection(id, dancers.getValue(0), props.getValue(0))
        var read = repository.getChoreography(id)!!
        assertEquals(listOf(setOf("b"), setOf("b")), read.formations.map { it.dancerDict.keys.toSet() })
        assertTrue(read.formations.all { it.propDict.isEmpty() })
        assertEquals(listOf("b"), read.dancerIdOrder.toList())
        assertEquals(setOf("b"), read.dancerNames.keys.toSet())
        assertTrue(read.propIdOrder.isEmpty())

        // updateFrame puts the copies back per formation and re-adds the name. Restored ids go to
        // the end of the order lists, so a now follows b.
        repository.updateFrame(id, dancers, realmDictionaryOf("a" to "Ann"), props)
        read = repository.getChoreography(id)!!
        assertEquals(listOf(0f, 5f), read.formations.map { it.dancerDict["a"]!!.xCoordinate })
        assertEquals(listOf(3f, 3f), read.formations.map { it.propDict["p"]!!.width })
        assertEquals(listOf("b", "a"), read.dancerIdOrder.toList())
        assertEquals(listOf("p"), read.propIdOrder.toList())
        assertEquals("Ann", read.dancerNames["a"])
    }
}
