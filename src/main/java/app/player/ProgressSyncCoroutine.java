/*
 * Function2 body that sets the view model's pixels per beat from screen density, hands a new
 * PositionCollector to Ma.B_2.u, and then computes formation offsets for the current choreography
 * when one can be loaded; create copies the view model and Density into each new instance.
 */
package app.player;

import androidx.compose.ui.unit.Density;

import androidx.lifecycle.d0_2;

import com.alvatro.obnerel.domain.model.choreography.Choreography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressSyncCoroutine extends j9.j implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final Density density;

    public ProgressSyncCoroutine(PlayerViewModel viewModel, Density density, h9.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.density = density;
    }

    @Override
    public final h9.d_2 create(Object obj, h9.d_2 continuation) {
        return new ProgressSyncCoroutine(this.viewModel, this.density, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressSyncCoroutine) create(obj, (h9.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d9.q_2.P(obj);
        float scale = this.density.getDensity();
        PlayerViewModel viewModel = this.viewModel;
        MutableStateFlow<Integer> pixelsPerBeat = viewModel.getPixelsPerBeat();
        // The density is scaled by 30 before conversion, so a density of 2.0 passes 60.0F to
        // r9.a_2.W.
        Integer pixels = r9.a_2.W(scale * 30.0F);
        pixelsPerBeat.setValue(pixels);
        Ma.B_2.u(d0_2.l(viewModel), null, null, new PositionCollector(viewModel), 3);
        String choreographyId = viewModel.getChoreographyId();
        // A null choreography id or a null repository result skips computeFormationOffsets,
        // leaving offsets untouched.
        if (choreographyId != null) {
            Choreography c = viewModel.getChoreographyRepo().getChoreography(choreographyId);
            if (c != null) {
                viewModel.computeFormationOffsets(c.getFormations());
            }
        }
        return Unit.INSTANCE;
    }
}
