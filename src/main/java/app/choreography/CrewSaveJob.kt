/*
 * Hands the crew to crewRepo.upsertCrew, so callers must be inside a coroutine.
 */
package app.choreography

import com.alvatro.obnerel.domain.model.crew.Crew

suspend inline fun CrewViewModel.saveCrew(
    crew: Crew
) {
    crewRepo.upsertCrew(crew)
}
