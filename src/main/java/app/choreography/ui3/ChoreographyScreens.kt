/*
 * Holds the pause icon, the overlap and stream helpers, and the sheets that edit the current stage
 * selection. SelectionEditors reads the stage modal state and the dancer and prop selections, then
 * picks one of four editors. Each editor opens a bottom sheet, either SelectionSheet or
 * ComposeHelper.EditSheet for one dancer. Its edit callbacks share one didEdit flag, and closing
 * it runs EditDoneCallback with the choreography snapshot taken when that selection first
 * appeared. updatePropSelection applies a prop edit the same way and sets that flag. shapesOverlap
 * depends on projectOnto from SelectionGeometry, and the pause icon is kept in this object's field
 * once built.
 */
package app.choreography.ui3

import android.graphics.PointF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.StageViewModel
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.stage.ui.ComposeHelper
import app.ui.crew.ChoreographyScreenLambda
import choreography.callbacks.EditDoneCallback
import choreography.callbacks.DancerSetupCallback
import choreography.callbacks.PropSliderCallback
import choreography.callbacks.SelectionFillCallback
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import app.ui.theme.AppTheme
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.util.AttributeKey
import io.realm.kotlin.ext.realmDictionaryOf
import palette.crewIconColors
import sheet.nameColorSheetContent
import sheet.propSheetContent
import com.alvatro.obnerel.domain.model.choreography.Choreography
import app.crew.editor.RotatedRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import java.io.InputStream
import U.call
import U.unwrap
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Icons of the choreography screens. */
object ChoreographyScreens {
    /** The palette as a grid of tiles (app.colorpicker.PaletteContentFunction kind 0; written from that caller). */
    @JvmStatic
    fun ColorPicker(
        modifier: g0.r_2, colors: List<n0.v_2>, selectedColor: n0.v_2?, onColorSelected: picker.ColorPickHandler,
        composer: U.s_2, changed: Int,
    ) = composer.unwrap().call {
        // GridCells.Adaptive(40.dp) fits as many columns of at least 40 dp as the width allows and
        // shares the rest among them, so a 170 dp wide grid gets 4 columns of 42.5 dp each.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            androidx.compose.foundation.lazy.grid.GridCells.Adaptive(40.dp), modifier,
        ) { app.colorpicker.PaletteItemsBuilder(colors, selectedColor, onColorSelected, 0).invoke(this) }
    }

    /**
     * Null until the first createPauseIcon call, then holds that icon for the life of the object.
     */
    private var cachedPauseIcon: ImageVector? = null

    /** The rounded pause icon (Material "Rounded.Pause"), built on first use and reused. */
    @JvmStatic
    fun createPauseIcon(): ImageVector {
        // After the first build, every call returns this same instance.
        cachedPauseIcon?.let { return it }
        // The 24 by 24 viewport matches the 24 by 24 dp default size, so at that size one path
        // unit is one dp.
        val builder = ImageVector.Builder(
            name = "Rounded.Pause",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        val path = PathBuilder()
        // The left bar starts at its bottom centre (8,19), curves to (10,17), rises to y 7, curves
        // over the top through (8,5) to (6,7), goes down to (6,17) and curves back to (8,19),
        // giving a bar from x 6 to 10 with rounded ends.
        path.moveTo(8.0f, 19.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(10.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.close()
        // The right bar is the same shape from x 14 to 18, traced from (14,7) down to (14,17),
        // round the bottom through (16,19) and back up, which leaves a 4 unit gap between the
        // bars.
        path.moveTo(14.0f, 7.0f)
        path.verticalLineToRelative(10.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        path.close()
        // Both closed subpaths are in path.nodes, so the two bars form one path filled with solid
        // black.
        builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
        // The cache is set only after build returns, so the field never holds a half-made icon.
        return builder.build().also { cachedPauseIcon = it }
    }

    /**
     * Whether the rotated rectangles [a] and [b] overlap; touching or partial overlap counts. A
     * separating axis test on the two edge directions of each rectangle (projectOnto).
     */
    @JvmStatic
    fun shapesOverlap(a: RotatedRect, b: RotatedRect): Boolean {
        // Four candidate axes in all: each rectangle's width direction (cos, sin) and its
        // perpendicular (-sin, cos). For rectangles these are also their edge normals.
        for (rect in listOf(a, b)) {
            val cos = kotlin.math.cos(rect.radians)
            val sin = kotlin.math.sin(rect.radians)
            for (axis in listOf(PointF(cos, sin), PointF(-sin, cos))) {
                val (minA, maxA) = projectOnto(a, axis)
                val (minB, maxB) = projectOnto(b, axis)
                // A gap on any single axis proves the shapes are apart. For example, two unrotated
                // 2 by 2 squares centred at x 0 and x 3 project onto (1,0) as [-1,1] and [2,4];
                // since 1 < 2, the result is false.
                if (maxA < minB || maxB < minA) return false
            }
        }
        // No axis separated them. Equal endpoints such as maxA == minB are not a gap, so shapes
        // whose edges touch count as overlapping.
        return true
    }

    /** Reads the whole [stream] into a direct, native-order buffer positioned at 0. */
    @JvmStatic
    fun readStreamToBuffer(stream: InputStream): ByteBuffer {
        // readBytes loads the whole rest of the stream into memory, so the buffer is exactly as
        // long as the stream. The stream stays open; closing it is left to the caller.
        val bytes = stream.readBytes()
        // put leaves the position at the end of the data. flip sets the limit there and the
        // position back to 0, so a reader sees exactly the bytes read. Native order governs how
        // multi-byte values are read from the buffer.
        return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes).also { it.flip() }
    }

    /**
     * The sheets over the stage for the selection: the selected dancer's sheet while the stage's
     * modal state is ITEM_CONFIG and exactly one dancer (and no prop) is selected. The sheet's
     * undo snapshot (the choreography) and colour are taken when it opens.
     */
    @Composable
    @JvmStatic
    fun SelectionEditors(
        stageConfigViewModel: StageConfigViewModel = hiltViewModel(),
        viewModel: ChoreographyViewModel = hiltViewModel(),
        playerViewModel: PlayerViewModel = hiltViewModel(),
        stageViewModel: StageViewModel = hiltViewModel(),
    ) {
        // Each of the three collectAsState calls recomposes this function when its flow emits, so
        // the choice of sheet follows the selection as it changes.
        val modal = stageConfigViewModel.stageUiState.collectAsState().value.stageModalState
        val dancers = stageViewModel.dancerSelectionState.collectAsState().value
        val props = stageViewModel.propSelectionState.collectAsState().value
        // Cases: one dancer and no prop goes to SingleDancerEditor. A non-empty selection of only
        // dancers or only props goes to the branch below. A mixed or empty selection opens
        // nothing, even in ITEM_CONFIG.
        if (modal == StageModalState.ITEM_CONFIG && dancers.size == 1 && props.isEmpty()) {
            val dancerId = dancers.keys.first()
            // Keyed on the dancer id, so selecting another dancer starts a fresh flag and a fresh
            // snapshot, while recompositions with the same dancer keep both.
            val didEdit = remember(dancerId) { mutableStateOf(false) }
            // The snapshot is taken once, before any edit, and is handed on to EditDoneCallback. A
            // null choreography returns here and shows no sheet.
            val choreography = remember(dancerId) { viewModel.getChoreography() } ?: return
            // The dancer is looked up in the selected formation, and its colour is passed as the
            // sheet's starting colour. If that formation lacks the id, no sheet is shown.
            val dancer = viewModel.getFormation(playerViewModel.selectedFormationFlow.value).dancerDict[dancerId] ?: return
            SingleDancerEditor(dancer.getColorLong(), choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel)
        } else if (modal == StageModalState.ITEM_CONFIG && (dancers.isEmpty() || props.isEmpty()) && dancers.size + props.size > 0) {
            // The other sheets of a selection of one kind: several dancers, one prop, several props.
            val ids = dancers.keys + props.keys
            // Keyed on the combined id set, so any change in which items are selected resets both
            // the flag and the snapshot.
            val didEdit = remember(ids) { mutableStateOf(false) }
            val choreography = remember(ids) { viewModel.getChoreography() } ?: return
            val formation = viewModel.getFormation(playerViewModel.selectedFormationFlow.value)
            // With no props here, at least two dancers are selected, since one dancer is handled
            // above. For example, 3 dancers go to DancerSelectionEditor, 1 prop to
            // SinglePropEditor, and 2 props to PropSelectionEditor.
            if (props.isEmpty()) {
                // The first selected dancer's colour seeds the sheet for the whole group. If that
                // id is missing from the formation, nothing is shown.
                val color = formation.dancerDict[dancers.keys.first()]?.getColorLong() ?: return
                DancerSelectionEditor(color, choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel)
            } else if (props.size == 1) {
                SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel)
            } else {
                // As with dancers, the first selected prop's colour seeds the sheet, and a missing
                // prop returns without one.
                val color = formation.propDict[props.keys.first()]?.colorLong ?: return
                PropSelectionEditor(color, choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel)
            }
        }
    }

    /** The selected prop's sheet: its colour, corner radius (when rounded) and opacity. */
    @Composable
    @JvmStatic
    fun SinglePropEditor(
        choreography: Choreography,
        didEdit: MutableState<Boolean>,
        playerViewModel: PlayerViewModel,
        stageConfigViewModel: StageConfigViewModel,
        viewModel: ChoreographyViewModel,
        stageViewModel: StageViewModel,
    ) {
        // SelectionEditors calls this only while exactly one prop and no dancer is selected.
        val propId = stageViewModel.propSelectionState.collectAsState().value.keys.first()
        val formations = viewModel.formations.collectAsState().value
        // The formation list and the selected index are both collected. An index past the end of
        // the list, or a prop missing from that formation, returns without a sheet.
        val prop = formations.getOrNull(playerViewModel.selectedFormationFlow.collectAsState().value)?.propDict?.get(propId) ?: return
        // Closing the sheet runs EditDoneCallback kind 0 with the snapshot from SelectionEditors.
        // The content's three callbacks share didEdit, and the two PropSliderCallbacks differ only
        // in their last argument, 0 or 1.
        SelectionSheet(EditDoneCallback(stageConfigViewModel, didEdit, viewModel, playerViewModel, choreography, 0)) {
            propSheetContent(
                crewIconColors,
                prop,
                DancerSetupCallback(prop, didEdit, viewModel, playerViewModel),
                PropSliderCallback(prop, didEdit, viewModel, playerViewModel, 0),
                PropSliderCallback(prop, didEdit, viewModel, playerViewModel, 1),
            ).invoke(this)
        }
    }

    /** The selected dancers' sheet: one colour for all of them. */
    @Composable
    @JvmStatic
    fun DancerSelectionEditor(
        color: Color,
        choreography: Choreography,
        didEdit: MutableState<Boolean>,
        playerViewModel: PlayerViewModel,
        stageConfigViewModel: StageConfigViewModel,
        viewModel: ChoreographyViewModel,
        stageViewModel: StageViewModel,
    ) {
        val ids = stageViewModel.dancerSelectionState.collectAsState().value.keys
        // Closing runs EditDoneCallback kind 2. The content gets a null name, an empty name
        // callback, and a SelectionFillCallback of kind 0 over every selected dancer id.
        SelectionSheet(EditDoneCallback(stageConfigViewModel, didEdit, viewModel, playerViewModel, choreography, 2)) {
            nameColorSheetContent(null, color, SelectionFillCallback(ids, viewModel, playerViewModel, didEdit, 0), {}, rememberEditState()).invoke(this)
        }
    }

    /** The selected props' sheet: one colour for all of them. */
    @Composable
    @JvmStatic
    fun PropSelectionEditor(
        color: Color,
        choreography: Choreography,
        didEdit: MutableState<Boolean>,
        playerViewModel: PlayerViewModel,
        stageConfigViewModel: StageConfigViewModel,
        viewModel: ChoreographyViewModel,
        stageViewModel: StageViewModel,
    ) {
        val ids = stageViewModel.propSelectionState.collectAsState().value.keys
        // Mirrors the dancer version with the prop ids, SelectionFillCallback kind 1 and
        // EditDoneCallback kind 3.
        SelectionSheet(EditDoneCallback(stageConfigViewModel, didEdit, viewModel, playerViewModel, choreography, 3)) {
            nameColorSheetContent(null, color, SelectionFillCallback(ids, viewModel, playerViewModel, didEdit, 1), {}, rememberEditState()).invoke(this)
        }
    }

    /** The bottom sheet of the editors above, as ComposeHelper.EditSheet opens it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun SelectionSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // skipPartiallyExpanded opens the sheet straight to full height, and sheetMaxWidth caps it
        // at 450 dp on wide screens. onDismiss runs when the user swipes the sheet away or taps
        // outside it.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            sheetMaxWidth = 450.dp,
            containerColor = AppTheme.colors.sheetBackground,
            content = content,
        )
    }

    /** Applies [attributes] of [prop] to the prop of that id in the selected formation, without an undo step (the sheet's closing records one). */
    @JvmStatic
    fun updatePropSelection(
        prop: Prop,
        attributes: Set<AttributeKey>,
        didEdit: MutableState<Boolean>,
        viewModel: ChoreographyViewModel,
        playerViewModel: PlayerViewModel,
    ) {
        // The one-entry dictionary is keyed by prop.id, and the formation used is the one selected
        // at the moment of the call.
        viewModel.applyProps(realmDictionaryOf<Prop?>(prop.id to prop), attributes, playerViewModel.selectedFormationFlow.value, false)
        // Set after applying, so the flag is raised only once the change is in.
        didEdit.value = true
    }

    /**
     * The selected dancer's sheet: its name (at most 30 characters, ChoreographyScreenLambda kind 1)
     * next to its colour; closing it pushes an undo step when something was edited (EditDoneCallback).
     */
    @Composable
    @JvmStatic
    fun SingleDancerEditor(
        color: Color,
        choreography: Choreography,
        didEdit: MutableState<Boolean>,
        playerViewModel: PlayerViewModel,
        stageConfigViewModel: StageConfigViewModel,
        viewModel: ChoreographyViewModel,
        stageViewModel: StageViewModel,
    ) {
        val selectedDancers = stageViewModel.dancerSelectionState.collectAsState().value
        // A dancer with no entry in dancerMap starts with an empty name.
        val name = viewModel.dancerMap.collectAsState().value[selectedDancers.keys.first()] ?: ""
        // Name edits go through ChoreographyScreenLambda kind 1 with the whole selection map.
        // Colour edits use the same SelectionFillCallback kind 0 as the several-dancer sheet, and
        // closing runs EditDoneCallback kind 1.
        ComposeHelper.EditSheet(
            name = name,
            color = color,
            onNameChange = { ChoreographyScreenLambda(selectedDancers, viewModel, didEdit, 1).invoke(it) },
            onColorChange = SelectionFillCallback(selectedDancers.keys, viewModel, playerViewModel, didEdit, 0),
            onDismiss = EditDoneCallback(stageConfigViewModel, didEdit, viewModel, playerViewModel, choreography, 1),
        )
    }
}
