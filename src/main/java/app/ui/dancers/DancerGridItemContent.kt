/*
 * Renders one dancer cell of a lazy grid as its item-content lambda. The grid passes scope, index,
 * composer and change flags, and the cell reads the dancer at that index. Selection is stored in
 * the view model as a set of grid positions, and the cell reads it back from selectedDancersFlow.
 * Taps and long presses write to that set through the view model's selection calls, so the outline
 * follows the flow.
 */
package app.ui.dancers

import U.call
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.crew.CrewDetailViewModel
import app.crew.immutable.ImmutableCrewDancer
import app.ui.theme.currentColors

/**
 * One cell of the crew's dancer grid: a disc in the dancer's colour (outlined while selected) above
 * its name. A tap selects the dancer (toggles it in multi-select mode); a long press starts the
 * multi-select with it.
 */
@OptIn(ExperimentalFoundationApi::class)
class DancerGridItemContent(
    val dancers: List<*>,
    val viewModel: CrewDetailViewModel?,
    val items: List<*>,
    val haptic: HapticFeedback,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives untyped. It is both the grid position and the value stored in the
        // selection set, so selection is by position, not by dancer id.
        val position = (index as Number).toInt()
        // dancers must line up with the grid's items, because an index past its end throws.
        val dancer = dancers[position] as ImmutableCrewDancer
        // A null view model throws here, before anything is composed.
        val viewModel = viewModel!!
        (composer as Composer).call {
            // collectAsState subscribes this cell, so any change to the selected set recomposes
            // it.
            val selected = position in viewModel.selectedDancersFlow.collectAsState().value
            // A long press turns on multi-select, clears the set and then toggles this position,
            // so exactly this dancer starts out selected; a plain tap only toggles it.
            Column(
                Modifier.combinedClickable(
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        viewModel.setMultiSelectMode(true)
                        viewModel.clearSelection()
                        viewModel.toggleSelection(position)
                    },
                    onClick = { viewModel.toggleSelection(position) },
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // colorHex is used without a leading '#', so "FF0000" becomes "#FF0000";
                // parseColor throws on a malformed value.
                val disc = Modifier.size(48.dp).background(Color(android.graphics.Color.parseColor("#${dancer.colorHex}")), CircleShape)
                // The border is drawn on the same 48 dp circle only while the position is in the
                // selected set.
                Box(if (selected) disc.border(3.dp, currentColors().border, CircleShape) else disc)
                Text(dancer.name)
            }
        }
        // Returns Unit because the lambda's declared result type is Any?.
        return Unit
    }
}
