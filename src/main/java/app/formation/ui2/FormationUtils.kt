package app.formation.ui2

import android.graphics.PointF
import android.icu.text.NumberFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.ui2.StageConfigViewModel
import app.iap.IapViewModel
import app.scene.ui.FormationConfigContent
import app.ui.theme.bodyTextStyle
import app.ui.theme.currentColors
import choreography.properties.ImmutableFormation
import com.alvatro.obnerel.domain.model.choreography.Formation
import app.choreo.ui.TransformDataPair
import app.choreo.ui.ValuePair
import app.crew.editor.SelectableItem
import app.stage.ui.FormationUi
import java.text.ParsePosition
import choreography.ui.AbstractValueDecoder
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.google.android.filament.Engine
import com.google.android.filament.Material
import dev.romainguy.kotlin.math.Float3

/**
 * The stage's paywall state (StageConfigUiState.stagePaywallState): [NoPaywall], or
 * app.choreography.ui2.Paywall with the tip to show.
 */
abstract class FormationUtils {
    /** No paywall is shown. */
    object NoPaywall : FormationUtils()

    companion object {
        /**
         * A rotation of the selection (RotationStep while dragging, CrewActionLambda 1 at its end):
         * each item's center (a SelectableItem's, or the PointF itself; stage px) turned by
         * [rotation] radians around [pivot] (screen px: the stage's place on the screen,
         * [rectSize], taken off and divided by the zoom, [scale]), its own rotation turned alike.
         */
        fun computeNodeLayout(
            nodes: Map<String, Any>,
            rectSize: PointF,
            pivot: PointF,
            rotation: Float,
            scale: Float,
        ): Map<String, TransformDataPair> {
            val around = PointF((pivot.x - rectSize.x) / scale, (pivot.y - rectSize.y) / scale)
            return nodes.mapValues { (_, item) ->
                val center = if (item is SelectableItem) item.center else item as PointF
                val turned = FormationUi.rotatePoint(center, rotation, around)
                if (item is SelectableItem) {
                    TransformDataPair(
                        centers = ValuePair(center, turned),
                        rotations = ValuePair(item.itemRotation, item.itemRotation + rotation),
                    )
                } else {
                    TransformDataPair(centers = ValuePair(center, turned))
                }
            }
        }

        /**
         * A prop as a node (an oval as an elliptic cylinder, other types as a rounded rectangle) of
         * [height], placed, turned, sized and coloured by updatePropNode at its layer in
         * [propOrder].
         */
        @JvmStatic
        fun createPropNode(
            prop: Prop,
            spacing: Float,
            height: Float,
            engine: Engine,
            stageSize: y8.b_2,
            material: Material,
            propOrder: List<String>,
        ): I8.f_2 {
            val instances = listOf(material.createInstance())
            val node = if (prop.type == "oval") {
                I8.d_2(engine, instances).apply { Z = I8.d_2.Geometry(Float3(0f, height / 2f, 0f), 32) }
            } else {
                I8.n_2(engine, instances, 8)
            }
            AbstractValueDecoder.updatePropNode(prop, node, spacing, propOrder.indexOf(prop.id), stageSize)
            return node
        }

        /**
         * The formation config dialog (the formation toolbar's edit button): the formation's title,
         * notes, hold and transition times (FormationConfigContent in a rounded, outlined card, as
         * NumberLabelContent lays it out). Durations are typed in the number format of the locale;
         * saving changed durations needs pro access (FormationSaveLambda sends ShowIapEvent, whose
         * intent this dialog starts). Written from its callers (FormationDialogLambda kind 0).
         */
        @Composable
        @JvmStatic
        fun showFormationConfig(
            index: Int,
            currentFormation: ImmutableFormation,
            saveAction: (Int, Formation) -> Unit,
            onDismissRequest: () -> Unit,
            stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
        ) {
            val context = LocalContext.current
            val isPremium = hiltViewModel<IapViewModel>().uiState.collectAsState().value.hasAccessToPro
            val numberFormat = remember { NumberFormat.getInstance() }
            val title = remember { mutableStateOf(currentFormation.title ?: "") }
            val notes = remember { mutableStateOf(currentFormation.notes ?: "") }
            val staticText = remember { mutableStateOf(numberFormat.format(currentFormation.staticDuration)) }
            val transitionText = remember { mutableStateOf(numberFormat.format(currentFormation.transitionOutDuration)) }
            LaunchedEffect(stageConfigViewModel) {
                stageConfigViewModel.events.collect { context.startActivity(it.intent) }
            }
            // An empty or unreadable time counts as 0, which keeps Save disabled.
            fun seconds(text: String) = runCatching { numberFormat.parse(text).toDouble() }.getOrDefault(0.0)
            Dialog(onDismissRequest = onDismissRequest) {
                val colors = currentColors()
                Card(
                    modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardColors(colors.primary, colors.secondary, colors.primary.copy(alpha = 0.3f), colors.secondary.copy(alpha = 0.3f)),
                    border = BorderStroke(1.dp, colors.outline),
                ) {
                    FormationConfigContent(
                        index, title, notes, isPremium, staticText, numberFormat, transitionText, onDismissRequest,
                        seconds(staticText.value), seconds(transitionText.value), currentFormation, stageConfigViewModel,
                        currentFormation, saveAction,
                    )
                }
            }
        }

        /**
         * A form row: [label] and, at its end, a number field holding [value]. [enabled] false (no
         * pro access for the formation's times) dims the label. Written from its callers
         * (TextFieldLambda, FormationConfigContent).
         */
        @Composable
        @JvmStatic
        fun labeledInputRow(modifier: Modifier, label: String, value: String, enabled: Boolean, onValueChange: (String) -> Unit) {
            Row(modifier.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f), color = currentColors().textColor.copy(alpha = if (enabled) 1f else 0.5f), style = bodyTextStyle())
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.width(80.dp),
                    textStyle = bodyTextStyle(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }
        }

        /** A dialog's text button in [color]. Written from its callers (FormationConfigButtonLambda, FormationConfigContent). */
        @Composable
        @JvmStatic
        fun FormationConfigButton(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
            TextButton(onClick = onClick, enabled = enabled) {
                Text(text, color = if (enabled) color else color.copy(alpha = 0.3f))
            }
        }

        /**
         * Whether a duration field may take [text]: empty (the field is cleared) or read whole by
         * [numberFormat], as FormationConfigContent filters its time rows. Written from its caller
         * (DurationInputLambda).
         */
        @JvmStatic
        fun isValidNumberInput(text: String, numberFormat: NumberFormat): Boolean =
            text.isEmpty() || ParsePosition(0).let { p -> numberFormat.parse(text, p); p.index == text.length }
    }
}
