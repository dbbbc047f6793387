/*
 * A no-argument action that passes a stage configuration view model and a choreography view model
 * to J_2.d0. With kind 0 it first replaces the view model's stageState value with a copy of the
 * current StageConfigUiState, then calls J_2.d0. Any other kind skips straight to J_2.d0. The
 * state write always finishes before J_2.d0 runs.
 */
package app.scene.ui;

import app.choreography.ui2.StageConfigViewModel;

import app.stage.ChoreographyViewModel;

import app.choreography.ui2.StageConfigUiState;

import Pa.k0_2;

import app.obnerel.common.J_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final StageConfigViewModel state;
    public final ChoreographyViewModel scope;

    public DismissAction(int kind, ChoreographyViewModel scope, StageConfigViewModel state) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StageConfigViewModel viewModel = this.state;
                k0_2 flow = viewModel.stageState;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    value = flow.getValue();
                } while (!flow.k(value, StageConfigUiState.copy((StageConfigUiState) value, null, null, null, null, null, null, false, false, false, false, 2015)));
                // This runs only after the loop exits, so J_2.d0 sees the already-updated stage
                // state.
                J_2.d0(viewModel, this.scope);
                return Unit.INSTANCE;
            default:
                StageConfigViewModel viewModel2 = this.state;
                J_2.d0(viewModel2, this.scope);
                return Unit.INSTANCE;
        }
    }
}
