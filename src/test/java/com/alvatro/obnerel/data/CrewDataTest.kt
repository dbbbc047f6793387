/*
 * Checks crew storage through CrewViewModel's helpers on the component's RealmTransactions,
 * reading back with crewQuery. The tests save two crews side by side and rename one while its
 * dancers are kept. They also delete one crew alone and the rest in a batch. Titles are sorted
 * before comparing, so the order crewQuery returns does not matter.
 */
package com.alvatro.obnerel.data

import app.choreography.CrewViewModel
import app.choreography.deleteCrew
import app.choreography.deleteCrewBatch
import app.choreography.renameCrew
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.RealmTransactions
import app.choreography.saveCrew
import app.crew.query.crewQuery
import app.main.AppComponent
import com.alvatro.obnerel.ObnerelApp
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Crews through the home's crew view model helpers and the component's RealmTransactions. */
@RunWith(RobolectricTestRunner::class)
class CrewDataTest {
    private val component = (RuntimeEnvironment.getApplication() as ObnerelApp).c() as AppComponent
    private val crews = component.provider6.get() as RealmTransactions
    /**
     * The view model is built directly on the component's RealmTransactions, outside any activity.
     */
    private val viewModel = CrewViewModel(crews)

    private fun titles() = crewQuery(crews).map { it.title }.sorted()

    @Test
    fun crewsAreSavedSideBySideAndRenamed() = runBlocking {
        val first = Crew(title = "Juniors", dancers = realmListOf(CrewDancer("d1", "Ann", "FF0000")))
        viewModel.saveCrew(first)
        viewModel.saveCrew(Crew(title = "Seniors"))
        assertEquals(listOf("Juniors", "Seniors"), titles())

        viewModel.renameCrew(first.id, "Minis")
        assertEquals(listOf("Minis", "Seniors"), titles())
        val stored = crewQuery(crews).single { it.id == first.id }
        // The rename changes only the title; the dancer list still equals the one that was saved.
        assertEquals(listOf(CrewDancer("d1", "Ann", "FF0000")), stored.dancers.toList())
    }

    @Test
    fun crewsAreDeletedOneAtATimeAndInABatch() = runBlocking {
        // Each crew is saved as it is built, so A, B and C are stored before the choreography.
        val (a, b, c) = listOf("A", "B", "C").map { Crew(title = it).also { crew -> viewModel.saveCrew(crew) } }
        val choreographies = component.provider5.get() as ChoreographyRepository
        // The choreography shares crew B's id, so a delete by id can be checked to leave it in
        // place.
        val choreography = Choreography(id = b.id, title = "same id as crew B")
        choreographies.saveIfMissing(choreography)

        viewModel.deleteCrew(a)
        assertEquals(listOf("B", "C"), titles())

        viewModel.deleteCrewBatch(setOf(b.id, c.id))
        assertEquals(emptyList<String>(), titles())
        // The batch deletes crews only.
        assertNotNull(choreographies.getChoreography(b.id))
    }
}
