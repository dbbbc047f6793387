package app.choreo.ui

import app.dancer.AttributeKey
import app.realm.DancerDictionary
import app.stage.ChoreographyViewModel
import d2.c_2

/**
 * Applies the updated dancer and prop positions, then selects the given props and dancers again.
 */
class ApplyDictionaryUpdates(
    private val scene: ChoreographyViewModel,
    private val updatedDancerDict: DancerDictionary,
    private val insertHere: Int,
    private val updatedPropDict: DancerDictionary,
    private val scope: StageViewModel,
    private val selectedPropIds: Set<String>,
    private val selectedDancerIds: Set<String>
) : () -> Unit {
    override fun invoke() {
        // Only the position attribute is applied, at insertHere, dancers first and then props.
        scene.applyDancersCurrent(
            updatedDancerDict,
            c_2.v(AttributeKey.POSITION),
            insertHere,
            true
        )
        scene.applyPropsCurrent(
            updatedPropDict,
            c_2.v(AttributeKey.POSITION),
            insertHere,
            true
        )
        // The selection is rebuilt only after both applies. Prop and dancer ids go into one set,
        // so an id present in both appears once.
        scope.clearSelections()
        scope.selectByIds((selectedPropIds + selectedDancerIds).toMutableSet())
    }
}
