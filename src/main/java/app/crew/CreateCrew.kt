/*
 * Creates a crew with this view model's ID, stores it, then publishes it.
 */
package app.crew

import com.alvatro.obnerel.domain.model.crew.Crew

suspend fun CrewDetailViewModel.createCrew() {
    val crew = Crew(crewId)
    repository.upsertCrew(crew)
    updateCrew(crew)
}
