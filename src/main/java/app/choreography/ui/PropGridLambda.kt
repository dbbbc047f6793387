/*
 * Holds the captured values for one of two callbacks and runs the one selected by the constructor
 * that was used. The constructor taking props fills a lazy grid: it wraps a PropItemLambda as a
 * composable item lambda and adds one grid item per prop. The constructor taking mutable states
 * acts on the stage: it writes a negated check result into a flag state, copies one point state
 * into another and dispatches a StageResetEvent. The fields are shared by both variants and
 * reinterpreted through casts, so what each one holds depends on variant.
 */
package app.choreography.ui

import android.content.Context
import android.graphics.PointF
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.ViewModel
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Prop
import app.choreography.ui2.StageConfigViewModel
import app.player.PlayerViewModel
import app.player.PlayerViewModel as EditSession
import app.choreo.ui.StageResetEvent
import app.choreo.ui.StageViewModel

/**
 * Variant 0 fills the prop grid; variant 1 handles an offset callback on the stage.
 */
class PropGridLambda : (Any?) -> Any? {
    /**
     * 0 for the grid constructor and 1 for the stage constructor; invoke treats any value other
     * than 0 as the stage path.
     */
    val variant: Int
    val context: Context
    val choreographyViewModel: ChoreographyViewModel
    /**
     * Holds the List<Prop> in variant 0 and the PlayerViewModel in variant 1.
     */
    val source: Any?
    val viewModel: ViewModel
    /**
     * Holds HapticFeedback in variant 0 and the Boolean flag state in variant 1.
     */
    val hapticOrFlagState: Any?
    val state: State<*>
    /**
     * Holds the EditSession in variant 0 and the target PointF state in variant 1.
     */
    val sessionOrPointState: Any?

    constructor(
        context: Context,
        choreographyViewModel: ChoreographyViewModel,
        playerViewModel: PlayerViewModel,
        stageViewModel: StageViewModel,
        flagState: MutableState<Boolean>,
        pointState: MutableState<PointF>,
        targetPointState: MutableState<PointF>
    ) {
        // In the stage variant pointState goes into state and targetPointState into
        // sessionOrPointState, so invoke copies pointState's value into targetPointState.
        variant = 1
        this.context = context
        this.choreographyViewModel = choreographyViewModel
        source = playerViewModel
        viewModel = stageViewModel
        hapticOrFlagState = flagState
        state = pointState
        sessionOrPointState = targetPointState
    }

    constructor(
        props: List<Prop>,
        stageConfigViewModel: StageConfigViewModel,
        context: Context,
        haptic: HapticFeedback,
        choreographyViewModel: ChoreographyViewModel,
        session: EditSession,
        updatedIsLocked: MutableState<Boolean>
    ) {
        // In the grid variant every argument is handed unchanged to a new PropItemLambda on each
        // invocation.
        variant = 0
        source = props
        viewModel = stageConfigViewModel
        this.context = context
        hapticOrFlagState = haptic
        this.choreographyViewModel = choreographyViewModel
        sessionOrPointState = session
        state = updatedIsLocked
    }

    /**
     * p1 is a LazyGridScope in variant 0 and is not read in variant 1; the result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as LazyGridScope
                val list = source as List<Prop>
                val haptic = hapticOrFlagState as HapticFeedback
                val size = list.size
                val session = sessionOrPointState as EditSession
                val updatedIsLocked = state as MutableState<Boolean>
                val stageConfigViewModel = viewModel as StageConfigViewModel
                val itemContent = PropItemLambda(
                    list,
                    stageConfigViewModel,
                    context,
                    haptic,
                    choreographyViewModel,
                    session,
                    updatedIsLocked
                )
                // With no key, items are identified by position. contentType reads list[index],
                // which throws if the index is out of range, and then returns null for every item.
                // The item lambda is wrapped with composableLambdaInstance and passed through
                // uncheckedCast, because a plain as to the item lambda type would fail.
                scope.items(
                    count = size,
                    key = null,
                    contentType = { index ->
                        list[index]
                        null
                    },
                    itemContent = uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>(
                        composableLambdaInstance(699646206, true, itemContent))
                )
            }
            else -> {
                val playerViewModel = source as PlayerViewModel
                val stageViewModel = viewModel as StageViewModel
                // The flag stored is the negation of the check run on the context and the three
                // view models.
                val flag: Boolean = !android.support.v4.media.session.b_2.r0(
                    context,
                    choreographyViewModel,
                    playerViewModel,
                    stageViewModel
                )
                (hapticOrFlagState as MutableState<Boolean>).value = flag
                val value = state.value as PointF
                (sessionOrPointState as MutableState<PointF>).value = value
                // The reset event is dispatched only after both states have been written.
                stageViewModel.dispatchEvent(StageResetEvent)
            }
        }
        return Unit
    }
}

/**
 * A cast without the arity check of `as` on a function type (a ComposableLambda is a Function2 first,
 * so `as` to the Function4 of an item lambda fails).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
