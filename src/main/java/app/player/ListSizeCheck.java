/*
 * Function0 that checks the current formations list size against a bound chosen by label.
 */
package app.player;

import app.stage.ChoreographyViewModel;

import kotlin.jvm.functions.Function0;

public final class ListSizeCheck implements Function0 {
    public final int label;
    public final ChoreographyViewModel viewModel;

    public ListSizeCheck(ChoreographyViewModel choreographyViewModel, int i) {
        this.label = i;
        this.viewModel = choreographyViewModel;
    }

    @Override
    public final Object invoke() {
        // Label 0 is true below 300 formations; any other label is true above one, so a one-item
        // list gives true and false respectively.
        switch (this.label) {
            case 0:
                return ((java.util.List) this.viewModel.getFormations().getValue()).size() < 300;
            default:
                return ((java.util.List) this.viewModel.getFormations().getValue()).size() > 1;
        }
    }

}
