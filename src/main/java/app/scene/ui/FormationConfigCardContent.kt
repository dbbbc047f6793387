package app.scene.ui

import android.icu.text.NumberFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import U.call
import app.choreography.ui2.StageConfigViewModel
import choreography.properties.ImmutableFormation
import com.alvatro.obnerel.domain.model.choreography.Formation

/**
 * The formation config card's content as NumberLabelContent builds it (`new FormationConfigContent(...)`,
 * the card's ColumnScope content lambda): every captured argument handed on unchanged, in the same
 * order, to the composable FormationConfigContent. Written from that call; the built dialog
 * (FormationUtils.showFormationConfig) calls the composable itself.
 */
@Suppress("UNCHECKED_CAST")
class FormationConfigContent(
    private val index: Int,
    private val title: MutableState<*>,
    private val notes: MutableState<*>,
    private val enabled: Boolean,
    private val staticText: MutableState<*>,
    private val numberFormat: NumberFormat,
    private val transitionText: MutableState<*>,
    private val onDismiss: Function0<*>,
    private val staticDuration: Double,
    private val transitionOutDuration: Double,
    private val item: ImmutableFormation,
    private val stageConfigViewModel: StageConfigViewModel,
    private val currentFormation: ImmutableFormation,
    private val onConfirm: Function2<*, *, *>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call {
            FormationConfigContent(
                index,
                title as MutableState<String>,
                notes as MutableState<String>,
                enabled,
                staticText as MutableState<String>,
                numberFormat,
                transitionText as MutableState<String>,
                onDismiss as () -> Unit,
                staticDuration,
                transitionOutDuration,
                item,
                stageConfigViewModel,
                currentFormation,
                onConfirm as (Int, Formation) -> Unit,
            )
        }
        return Unit
    }
}
