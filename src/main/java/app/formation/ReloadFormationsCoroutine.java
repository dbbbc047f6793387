/*
 * Coroutine body that replaces the FormationManager's list with snapshots of the formations
 * currently held by the ChoreographyViewModel, without suspending.
 */
package app.formation;

import com.alvatro.obnerel.domain.model.choreography.Formation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.stage.ChoreographyViewModel;
import app.util.ComposeHelpers;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadFormationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FormationManager formationManager;
    public final ChoreographyViewModel choreography;

    public ReloadFormationsCoroutine(FormationManager formationManager, ChoreographyViewModel choreography, Continuation completion) {
        super(2, completion);
        this.formationManager = formationManager;
        this.choreography = choreography;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the manager and the view model are carried into the new instance; the scope
        // argument is dropped.
        return new ReloadFormationsCoroutine
                (this.formationManager, this.choreography, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadFormationsCoroutine)this
                .create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        // getValue is read once, so formations added to the choreography later are not picked up
        // until the next reload.
        Iterable iterable = (Iterable) choreography.getFormations().getValue();
        // Presizes the list to the source size when the source is a Collection, and to 10
        // otherwise.
        ArrayList snapshots = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item: iterable) {
            snapshots.add(((Formation)item).toSnapshot());
        }
        FormationManager manager = this.formationManager;
        SnapshotStateList formationsView = manager.formations;
        // All snapshots are built before clearing, so a failing conversion leaves the old list
        // untouched; an empty source leaves the list empty.
        formationsView.clear();
        formationsView.addAll(snapshots);
        return Unit.INSTANCE;
    }
}
