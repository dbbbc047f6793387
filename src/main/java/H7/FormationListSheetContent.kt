package H7

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Formation

/**
 * FormationListSheet's content: the formations in their current order. Moving one up or down
 * changes the shown order and records it in [reordered] (the order the sheet's dismissal applies);
 * tapping one selects it on the player. Above them, the sheet's action bar (Cancel, Done).
 */
class FormationListSheetContent(
    private val list: FormationListViewModel,
    private val reordered: ArrayList<Any?>,
    private val sheetState: Q.v1,
    private val formations: e0.q_2,
    private val player: app.player.PlayerViewModel?,
    @Suppress("unused") private val choreography: app.stage.ChoreographyViewModel?,
    private val onDismiss: Function0<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.call { FormationList() }
    }

    @Composable
    private fun FormationList() {
        // The sheet's Cancel (ClickActionHandler 4: closes it, the moves dropped) and Done
        // (ActionTask 1: closes it and applies the order through onDismiss).
        AbstractValueDecoder.SheetActionBar(
            g0.r_2.wrap(Modifier), androidx.compose.runtime.rememberCoroutineScope(), sheetState, onDismiss, null,
            U.s_2.wrap(androidx.compose.runtime.currentComposer), 0,
        )
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            itemsIndexed(formations) { index, item ->
                val formation = item as Formation
                Row(
                    Modifier.fillMaxWidth().clickable { player?.selectFormation(index) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(formation.title ?: "${index + 1}", Modifier.weight(1f))
                    TextButton(onClick = { move(index, index - 1) }, enabled = index > 0) { Text("\u2191") }
                    TextButton(onClick = { move(index, index + 1) }, enabled = index < formations.size - 1) { Text("\u2193") }
                }
            }
        }
    }

    private fun move(from: Int, to: Int) {
        val item = formations.removeAt(from)
        formations.add(to, item)
        reordered.clear()
        reordered.addAll(formations)
        list.e.let { if (it !== formations) { it.clear(); it.addAll(formations) } }
    }
}
