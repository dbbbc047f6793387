/*
 * Click action that starts an InsertFormationCoroutine for the given formation, manager, index and
 * command list. The field named stageConfig is the CoroutineScope handed to B_2.u.
 */
package app.formation;

import choreography.properties.ImmutableFormation;

import Ma.B_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class InsertFormationAction implements Function0 {
    public final CoroutineScope stageConfig;
    public final ImmutableFormation formation;
    public final FormationManager formationManager;
    public final int index;
    public final List formations;

    public InsertFormationAction(CoroutineScope stageConfig, ImmutableFormation formation, FormationManager formationManager, int index, ArrayList formations) {
        this.stageConfig = stageConfig;
        this.formation = formation;
        this.formationManager = formationManager;
        this.index = index;
        this.formations = formations;
    }

    @Override
    public Object invoke() {
        CoroutineScope scope = this.stageConfig;
        // A new coroutine with a null completion is built on each invoke, so repeated clicks each
        // launch their own insertion.
        InsertFormationCoroutine coroutine = new InsertFormationCoroutine(this.formation, this.formationManager, this.index, (ArrayList)this.formations, null);
        B_2.u(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
