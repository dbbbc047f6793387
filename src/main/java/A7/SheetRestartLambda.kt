/*
 * Lets Compose re-run one of two sheet composables: the captured arguments, changed flags and a
 * kind are stored, and invoke casts the arguments back and calls the composable that the kind
 * selects, with a wrapped composer.
 */
package A7

import androidx.compose.runtime.Composer
import choreography.ui.AbstractValueDecoder

/**
 * Restart lambda: calls the composable again with the captured arguments and the updated changed
 * flags. Kind 3 = FormationListSheet (the six-argument constructor); the four-argument constructor
 * is SheetActionButton's.
 */
class SheetRestartLambda private constructor(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Unit marker only gives this constructor a JVM signature distinct from the private one,
     * which has the same six leading parameter types; callers pass the kind themselves.
     */
    constructor(
        stageConfigViewModel: Any?, choreographyViewModel: Any?, playerViewModel: Any?, formationListViewModel: Any?,
        changed: Int, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    ) : this(stageConfigViewModel, choreographyViewModel, playerViewModel, formationListViewModel, changed, kind)

    /**
     * Fixes kind -1, which cannot clash with kind 3, and leaves arg3 null.
     */
    constructor(text: String, colors: Q.q_2, onClick: Function0<Unit>, changed: Int) :
        this(text, colors, onClick, null, changed, SHEET_ACTION_BUTTON)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Both calls get changed with its lowest bit set, passed through U.d_2.d0.
        val flags = U.d_2.d0(changed or 1)
        when (kind) {
            3 -> AbstractValueDecoder.FormationListSheet(
                arg0 as app.choreography.ui2.StageConfigViewModel?, arg1 as app.stage.ChoreographyViewModel?,
                arg2 as app.player.PlayerViewModel?, arg3 as H7.FormationListViewModel?, U.s_2.wrap(composer), flags,
            )
            SHEET_ACTION_BUTTON -> AbstractValueDecoder.SheetActionButton(
                arg0 as String, arg1 as Q.q_2, arg2 as Function0<Unit>, U.s_2.wrap(composer), flags,
            )
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }

    private companion object {
        const val SHEET_ACTION_BUTTON = -1
    }
}
