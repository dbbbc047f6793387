/*
 * Callable that writes the updated dancer and prop dictionaries into the scene at index
 * insertHere, then rebuilds the selection in scope from the saved prop and dancer ids. Dancers are
 * applied before props, and the selection changes only after both applies have run.
 */
package app.choreo.ui

import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.types.RealmDictionary
import app.stage.ChoreographyViewModel
import d2.c_2

/**
 * Applies the updated dancer and prop positions, then selects the given props and dancers again.
 */
class ApplyDictionaryUpdates(
    private val scene: ChoreographyViewModel,
    private val updatedDancerDict: RealmDictionary<Dancer?>,
    private val insertHere: Int,
    private val updatedPropDict: RealmDictionary<Prop?>,
    private val scope: StageViewModel,
    private val selectedPropIds: Set<String>,
    private val selectedDancerIds: Set<String>
) : () -> Unit {
    override fun invoke() {
        scene.applyDancers(
            updatedDancerDict,
            c_2.v(AttributeKey.POSITION) as Set<AttributeKey>,
            insertHere,
            true
        )
        scene.applyProps(
            updatedPropDict,
            c_2.v(AttributeKey.POSITION) as Set<AttributeKey>,
            insertHere,
            true
        )
        scope.clearSelections()
        // Prop ids come first and the LinkedHashSet keeps that order while dropping an id found in
        // both sets, so props {a} and dancers {a, b} give [a, b].
        scope.selectByIds(LinkedHashSet(selectedPropIds + selectedDancerIds))
    }
}
