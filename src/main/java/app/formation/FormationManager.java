/*
 * View model that owns the editable list of formations and a read-only state flow. The flow starts
 * from FormationConfig.DEFAULT and is exposed through asStateFlow. formationsView is not a copy
 * but the same SnapshotStateList, so reads through either name see every edit.
 */
package app.formation;

import choreography.properties.ImmutableFormation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.dance.MathAndComposeUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.util.AppUtils;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FormationManager extends ViewModel {
    public final MutableStateFlow<FormationManagerState> formationsFlow = StateFlowKt.MutableStateFlow(new FormationManagerState(FormationConfig.DEFAULT));
    public final StateFlow<FormationManagerState> formationsState = FlowKt.asStateFlow(formationsFlow);
    public final SnapshotStateList<ImmutableFormation> formations = new SnapshotStateList<>();
    public final SnapshotStateList<ImmutableFormation> formationsView = formations;

    public void insertFormation(int index, ImmutableFormation formation) {
        SnapshotStateList<ImmutableFormation> view = this.formationsView;
        // Clamps the index into 0..size so any index is accepted: with 2 items, index 5 appends at
        // 2 and index -1 inserts at 0.
        int position = MathAndComposeUtils.coerceInInt(index, 0, view.size());
        this.formations.add(position, formation);
        // After the insert, counts formations per id through KeyedIterable kind 0, which keys them
        // by getId.
        Map counts = AppUtils.INSTANCE.groupingCount(new KeyedIterable(view, 0));
        Map duplicates = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        // Ids that occur more than once; the result is not acted upon.
        duplicates.isEmpty();
    }
}
