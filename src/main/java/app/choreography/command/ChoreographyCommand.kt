package app.choreography.command

import com.alvatro.obnerel.domain.model.choreography.Choreography

/** One change to a stored choreography, applied inside a write transaction (RealmListApplier 0). */
interface ChoreographyCommand {
    fun applyTo(choreography: Choreography)
}
