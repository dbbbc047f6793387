/*
 * Deferred click action whose behaviour is picked by kind, and whose fields change meaning with
 * it. Kind 0 starts a DeleteFormationCoroutine in the scope held by source. Any other kind applies
 * the selected dancer to the ChoreographyViewModel and then clears the StageViewModel's
 * selections.
 */
package app.formation;

import choreography.properties.ImmutableDancer;
import choreography.ui.AbstractValueDecoder;

import com.alvatro.obnerel.domain.model.choreography.Dancer;

import androidx.lifecycle.ViewModel;

import app.choreo.ui.StageViewModel;
import Ma.B_2;
import io.realm.kotlin.types.RealmDictionary;
import app.stage.ChoreographyViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredFormationAction implements Function0 {
    public final int kind;
    public final Object source;
    public final ViewModel viewModel;
    public final int index;
    public final Object extra;

    public DeferredFormationAction(Object source, ViewModel viewModel, int index, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.viewModel = viewModel;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // In this branch viewModel must be a FormationManager, and extra the list that
                // receives the delete command.
                ArrayList list = (ArrayList) (List) extra;
                FormationManager manager = (FormationManager) viewModel;
                int i = index;
                DeleteFormationCoroutine coroutine = new DeleteFormationCoroutine(manager, i, list, null);
                B_2.u((CoroutineScope) source, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairs = new Pair[1];
                ImmutableDancer selected = (ImmutableDancer) this.source;
                // Copies the immutable dancer's id, colour and coordinates into a domain Dancer,
                // stored under its id as the single entry.
                Dancer dancer = new Dancer(selected.getId(), selected.getColorHex(), selected.getXCoordinate(), selected.getYCoordinate());
                pairs[0] = new Pair(selected.getId(), dancer);

                RealmDictionary readBundle = AbstractValueDecoder.mapOfPairs(pairs);
                // applySelection receives the one-entry map and an empty one, and only afterwards
                // are the StageViewModel selections cleared.
                RealmDictionary newEmptyMap = AbstractValueDecoder.mapOfPairs();
                ((ChoreographyViewModel) viewModel).applySelection(readBundle, newEmptyMap, index, true);
                ((StageViewModel) extra).clearSelections();
                return Unit.INSTANCE;
            }
        }
    }
}
