package app.stage;

import app.choreo.ui.StageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect block of the stage box (ComposableSlotLambda kind 0), keyed on its maximum width
 * and height. A size change ends a rectangle selection in progress: its rectangle is in the
 * coordinates of the old size. (Missing from the first commit; the body is inferred from its use.)
 */
public final class StageResizeEffect extends j9.j implements Function2<Object, Object, Object> {
    public final StageViewModel stageViewModel;

    public StageResizeEffect(StageViewModel stageViewModel, h9.d_2 continuation) {
        super(2, continuation);
        this.stageViewModel = stageViewModel;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new StageResizeEffect(this.stageViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StageResizeEffect) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        this.stageViewModel.setSelectionBounds(null);
        return Unit.INSTANCE;
    }
}
