package app.choreography

import com.alvatro.obnerel.domain.model.crew.Crew

/**
 * Passes the crew's id to crewRepo.deleteCrew and must run inside a coroutine.
 */
suspend inline fun CrewViewModel.deleteCrew(
    crew: Crew
) {
    crewRepo.deleteCrew(crew.id)
}
