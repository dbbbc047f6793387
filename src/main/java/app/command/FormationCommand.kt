package app.command

import com.alvatro.obnerel.domain.model.choreography.Formation

/**
 * A change made in the formation manager list, queued for the choreography to apply: select the
 * formation at [Select.index], move a formation to [Move.index], or replace the one at
 * [Update.index].
 */
sealed class FormationCommand {
    data class Select(val index: Int) : FormationCommand()

    data class Move(val index: Int, val formation: Formation) : FormationCommand()

    data class Update(val index: Int, val formation: Formation) : FormationCommand()

    /** A copy of a formation was inserted at [index]. */
    data class Insert(val index: Int, val formation: Formation) : FormationCommand()

    /** The formation at [index] was deleted (recorded even when the index was out of range). */
    data class Delete(val index: Int) : FormationCommand()
}
