/*
 * Coroutine body that deletes one formation from a FormationManager, appends a
 * FormationCommand.Delete to a shared command list and writes a Crashlytics log line. It completes
 * without suspending.
 */
package app.formation;

import choreography.properties.ImmutableFormation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.command.FormationCommand;
import app.util.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteFormationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FormationManager formationManager;
    public final int index;
    public final List formations;

    public DeleteFormationCoroutine(FormationManager formationManager, int index, ArrayList formations, Continuation completion) {
        super(2, completion);
        this.formationManager = formationManager;
        this.index = index;
        this.formations = formations;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FormationManager formationManager = this.formationManager;
        ArrayList formations = (ArrayList)this.formations;
        return new DeleteFormationCoroutine(formationManager, this.index, formations, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance through create and runs it at once with Unit as the result.
        return ((DeleteFormationCoroutine)this
                .create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        FormationManager formationManager = this.formationManager;
        int index = this.index;
        // formationsView is the same list as formations, so this bounds check guards the removal;
        // with 3 items, index 3 removes nothing.
        if (index >= 0 && index < formationManager.formationsView.size()) {
            SnapshotStateList items = formationManager.formations;
            ImmutableFormation removed = (ImmutableFormation) items.get(index);
            items.remove(index);
        }
        // The command is appended even when nothing was removed, so index 3 on a 3-item list still
        // records Delete(3).
        formations.add(new FormationCommand.Delete(index));
        FirebaseCrashlytics.getInstance().log("FormationManagerItem: Delete Formation");
        return Unit.INSTANCE;
    }
}
