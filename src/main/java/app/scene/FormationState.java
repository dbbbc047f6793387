/*
 * Holds the DescriptionHeightState given to the constructor in store; no field keeps the
 * LayoutScope.
 */
package app.scene;

import layout.LayoutScope;

import runtime.DescriptionHeightState;

public final class FormationState {
    public final DescriptionHeightState store;

    public FormationState(LayoutScope scope, DescriptionHeightState descriptionHeightState) {
        this.store = descriptionHeightState;
    }
}
