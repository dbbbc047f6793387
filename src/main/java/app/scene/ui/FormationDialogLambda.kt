package app.scene.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.collections.StageItem
import app.collections.StageItems
import app.choreography.ui2.StageConfigViewModel
import app.formation.config.FormationConfigViewModel
import app.formation.ui2.FormationUtils
import app.stage.ui.FormationUi
import choreography.properties.ImmutableFormation
import choreography.properties.StageDimensions
import com.alvatro.obnerel.domain.model.choreography.Formation

// Kind 0 shows the formation config dialog, kind 1 the stage preview; the captures
// are read differently by each kind.
@Suppress("UNCHECKED_CAST")
class FormationDialogLambda private constructor(
    private val kind: Int,
    private val indexOrChanged: Int,
    private val changedOrDefault: Int,
    private val formation: Any?,
    private val saveAction: Any?,
    private val onDismissRequest: Any?,
    private val state: Any?,
    private val viewModel: Any?,
) : @Composable () -> Unit {

    /**
     * Kind 0: the index goes in indexOrChanged, and the formation, callbacks and view models fill
     * the next slots in the order that invoke casts them.
     */
    constructor(
        index: Int,
        currentFormation: ImmutableFormation,
        saveAction: (Int, Formation) -> Unit,
        onDismissRequest: () -> Unit,
        formationConfigViewModel: FormationConfigViewModel?,
        stageConfigViewModel: StageConfigViewModel?,
        changed: Int,
    ) : this(0, index, changed, currentFormation, saveAction, onDismissRequest, formationConfigViewModel, stageConfigViewModel)

    /**
     * Kind 1 reuses the slots: the modifier goes in formation, dancers in saveAction, props in
     * onDismissRequest, the dimensions in state and stageState in viewModel. invoke casts them
     * back in that order.
     */
    constructor(
        modifier: Modifier,
        dancers: Ja.b_2,
        props: Ja.b_2,
        stageDimensions: StageDimensions,
        stageState: n0.v_2?,
        changed: Int,
        default: Int,
    ) : this(1, changed, default, modifier, dancers, props, stageDimensions, stageState)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // The built dialog takes no FormationConfigViewModel (the captured one is not
                // passed on); a null StageConfigViewModel is the parameter's default.
                FormationUtils.showFormationConfig(
                    indexOrChanged,
                    (formation as ImmutableFormation),
                    (saveAction as (Int, Formation) -> Unit),
                    (onDismissRequest as () -> Unit),
                    (viewModel as StageConfigViewModel?) ?: hiltViewModel(),
                )
            }
            else -> {
                // showStageWithSettings is FormationUi.showFormationPreview, the composable that
                // takes (modifier, dancers, props, stage dimensions, background colour): the lists
                // are the preview's items, the n0.v_2 (a Color) its background.
                FormationUi.showFormationPreview(
                    (formation as Modifier),
                    StageItems(saveAction as Ja.b_2 as List<StageItem>),
                    StageItems(onDismissRequest as Ja.b_2 as List<StageItem>),
                    (state as StageDimensions),
                    (viewModel as n0.v_2?)?.real,
                )
            }
        }
    }
}
