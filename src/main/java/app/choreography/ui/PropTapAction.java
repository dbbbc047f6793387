/*
 * Handles a tap on a prop. When the modal state holds true, the tap only sets a paywall built from
 * a prop tip card. Otherwise it logs the prop and plays haptic feedback. If the selected formation
 * index is in range, it adds a centred copy of the prop to every formation. It then closes the
 * stage modal.
 */
package app.choreography.ui;

import app.stage.ChoreographyViewModel;

import choreography.properties.StageDimensions;

import O8.O0_2;

import androidx.compose.runtime.MutableState;

import app.choreography.ui2.StageModalState;
import app.choreography.ui2.Paywall;
import app.choreography.ui2.StageConfigViewModel;

import app.player.PlayerViewModel;

import kotlin.Pair;

import java.util.List;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.haptic.HapticFeedbackKt;

import choreography.ui.AbstractValueDecoder;

import app.carousel.CarouselItemFactory;

import android.content.Context;
import android.util.Log;

import com.alvatro.obnerel.domain.model.choreography.Prop;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PropTapAction implements Function0 {
    public final Context context;
    public final HapticFeedback listener;
    public final MutableState modalVisible;
    public final PlayerViewModel player;
    public final ChoreographyViewModel playerViewModel;
    public final Prop prop;
    public final StageConfigViewModel selection;

    public PropTapAction(StageConfigViewModel stageConfigViewModel, Context context, Prop prop, HapticFeedback hapticFeedback, PlayerViewModel playerViewModel, ChoreographyViewModel choreographyViewModel, MutableState mutableState) {
        this.selection = stageConfigViewModel;
        this.context = context;
        this.prop = prop;
        this.listener = hapticFeedback;
        this.player = playerViewModel;
        this.playerViewModel = choreographyViewModel;
        this.modalVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state must hold a Boolean. When it is true, no prop is added and the modal state is
        // left as it is.
        if (((Boolean) this.modalVisible.getValue()).booleanValue()) {
            Context context = this.context;
            float f = CarouselItemFactory.CARD_WIDTH;
            this.selection.setStagePaywallState(new Paywall(CarouselItemFactory.INSTANCE.createPropTip(context, "Prop Selection Modal")));
        } else {
            Prop prop = this.prop;
            Log.d("PropLibraryModal", "Tap on prop: " + prop);
            HapticFeedbackKt.performHapticFeedback(this.listener, 9);
            // The selected index must be below the formation count. For example, index 3 with 3
            // formations skips the insert, but the modal still closes.
            if (((Number) this.player.getSelectedFormationFlow().getValue()).intValue() < ((List) this.playerViewModel.getFormations().getValue()).size()) {
                // Place the new prop at the centre of the stage in every formation
                Prop copy = prop.copy(true);
                StageDimensions value = (StageDimensions) this.playerViewModel.getGridSize().getValue();
                float f2 = value.horizontal;
                // The copy goes to half the grid's horizontal and vertical size, so a 16 by 10
                // grid puts it at (8, 5).
                copy.setXCoordinate(f2 / ((float) 2));
                copy.setYCoordinate(value.vertical / ((float) 2));
                Pair[] eventPayloadArr = new Pair[1];
                eventPayloadArr[0] = new Pair(copy.getId(), copy);
                O0_2 i0 = AbstractValueDecoder.mapOfPairs(eventPayloadArr);
                // Keys run from 0 to the formation count minus 1, and each key maps to the same
                // one-entry map from the copy's id to that copy.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int size = ((Collection) this.playerViewModel.getFormations().getValue()).size();
                for (int i2 = 0; i2 < size; i2++) {
                    linkedHashMap.put(Integer.valueOf(i2), i0);
                }
                this.playerViewModel.updateFrame(null, null, linkedHashMap, ((Number) this.player.getSelectedFormationFlow().getValue()).intValue(), true);
            }
            // This runs whether or not the prop was added.
            this.selection.setStageModalState(StageModalState.NONE);
        }
        return Unit.INSTANCE;
    }
}
