/*
 * Coroutine body started by InsertFormationAction that converts the source snapshot to a domain
 * Formation, adds it to the FormationManager, records the matching command and writes a
 * Crashlytics log line.
 */
package app.formation;

import choreography.properties.ImmutableFormation;

import com.alvatro.obnerel.domain.model.choreography.Formation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.command.FormationCommand;
import choreography.properties.ImmutableFormationKt;
import app.util.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts a copy of sourceFormation one slot after index and records a FormationCommand.Insert in
 * formations. The body has no suspension point.
 */
public final class InsertFormationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImmutableFormation sourceFormation;
    public final FormationManager formationManager;
    public final int index;
    public final List formations;

    public InsertFormationCoroutine(ImmutableFormation sourceFormation, FormationManager formationManager, int index, ArrayList formations, Continuation completion) {
        super(2, completion);
        this.sourceFormation = sourceFormation;
        this.formationManager = formationManager;
        this.index = index;
        this.formations = formations;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FormationManager formationManager = this.formationManager;
        ArrayList formations = (ArrayList)this.formations;
        return new InsertFormationCoroutine(this.sourceFormation, formationManager, this.index, formations, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertFormationCoroutine) this
                .create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpers.throwOnFailure(result);
        // The converted Formation serves both the list insert, through toSnapshot, and the
        // recorded command.
        Formation formation = ImmutableFormationKt.toFormation(this.sourceFormation, true);
        // Targets the slot after the original: index 2 inserts at 3 and records Insert(3, ...).
        int index = this.index + 1;
        // insertFormation clamps the position, but the command keeps the unclamped value: on a
        // 3-item list with index 4, the copy lands at 3 while Insert(5, ...) is recorded.
        formationManager.insertFormation(index, formation.toSnapshot());
        formations.add(new FormationCommand.Insert(index, formation));
        FirebaseCrashlytics.getInstance().log("FormationManagerItem: Duplicate Formation");
        return Unit.INSTANCE;
    }
}
