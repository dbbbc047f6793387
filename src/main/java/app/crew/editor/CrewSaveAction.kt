/*
 * A no-argument callback with two separate jobs, chosen by variant. One job commits the final
 * dancer targets when a selection drag ends, and the other duplicates a crew. Each public
 * constructor fills only its own fields and sets the rest to null or false, so the assertions in
 * invoke hold only on the branch that constructor selects. Duplication either opens a paywall, or
 * shows a snackbar, starts the copy in the given scope and records an analytics event.
 */
package app.crew.editor

import com.alvatro.obnerel.R
import androidx.compose.material3.SheetState
import android.content.Context
import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import app.viewmodel.ScreenViewModel as Analytics
import app.choreo.ui.SelectionTransformEnded
import app.choreo.ui.StageViewModel
import app.crew.immutable.ImmutableCrew as CrewState
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import app.choreography.Paywall as ShowPaywall
import app.crew.ui.CrewSelectionLoader
import app.messages.MessageSink
import app.carousel.CarouselItemFactory
import app.ui.onboarding.SnackbarData as SnackbarMessage
import app.stage.ui.FormationUi
import app.stage2.StageScrollViewModel as StageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// Variant 0 ends a selection transform, any other variant duplicates a crew.
class CrewSaveAction private constructor(
    private val variant: Int,
    private val isActive: Boolean,
    private val editorState: StageStore?,
    private val size: MutableState<Size>?,
    private val originCenter: MutableState<PointF>?,
    private val stateHolder: StageViewModel?,
    private val dancerPositions: State<LinkedHashMap<String, SelectableItem>>?,
    private val currentSize: State<Size>?,
    private val currentCenter: State<PointF>?,
    private val rotation: State<Float>?,
    private val scale: State<Float>?,
    private val requiresUpgrade: Boolean,
    private val crewsViewModel: SubscriptionViewModel?,
    private val context: Context?,
    private val messageSink: MessageSink?,
    private val scope: CoroutineScope?,
    private val crew: CrewState?,
    private val analytics: Analytics?,
    private val crewTitleState: MutableState<String>?,
    private val crewRepository: CrewViewModel?,
    private val bottomSheetState: SheetState?,
) : () -> Unit {

    /**
     * Selection-end form with variant 0. Every duplicate field is null and requiresUpgrade is
     * false.
     */
    constructor(
        isActive: Boolean,
        editorState: StageStore,
        size: MutableState<Size>,
        originCenter: MutableState<PointF>,
        stateHolder: StageViewModel,
        dancerPositions: State<LinkedHashMap<String, SelectableItem>>,
        currentSize: State<Size>,
        currentCenter: State<PointF>,
        rotation: State<Float>,
        scale: State<Float>,
    ) : this(
        0, isActive, editorState, size, originCenter, stateHolder, dancerPositions, currentSize, currentCenter,
        rotation, scale, false, null, null, null, null, null, null, null, null, null,
    )

    /**
     * Duplicate form with variant 1. isActive is false and every selection field is null.
     */
    constructor(
        requiresUpgrade: Boolean,
        crewsViewModel: SubscriptionViewModel,
        context: Context,
        messageSink: MessageSink,
        scope: CoroutineScope,
        crew: CrewState,
        analytics: Analytics,
        crewTitleState: MutableState<String>,
        crewRepository: CrewViewModel,
        bottomSheetState: SheetState,
    ) : this(
        1, false, null, null, null, null, null, null, null, null, null,
        requiresUpgrade, crewsViewModel, context, messageSink, scope, crew, analytics, crewTitleState,
        crewRepository, bottomSheetState,
    )

    override fun invoke() {
        if (variant == 0) {
            // When inactive, nothing is dispatched; the drag handler skips its work under the same
            // flag.
            if (isActive) {
                // Uses the same argument order as the drag handler, but passes the current size
                // and center where that handler passes its freshly computed ones. The stored size
                // and origin center serve as the starting frame.
                val targets = FormationUi.computeDancerTargets(
                    dancerPositions!!.value,
                    editorState!!.uiState.value.stagePositionOnScreen,
                    currentSize!!.value,
                    currentCenter!!.value,
                    size!!.value,
                    originCenter!!.value,
                    rotation!!.value,
                    scale!!.value
                )
                // Dispatched at most once per completed drag, after the last
                // SelectionTransformChanged from the movement handler.
                stateHolder!!.dispatchEvent(SelectionTransformEnded(targets, false))
            }
        } else {
            // When an upgrade is required, only the paywall is shown. No snackbar, copy or
            // analytics event follows.
            if (requiresUpgrade) {
                val paywall = CarouselItemFactory.createCrewTip(context!!, "Crew Config Modal Duplicate")
                crewsViewModel!!.updatePurchaseState(ShowPaywall(paywall))
            } else {
                var title = crewTitleState!!.value
                // An empty title falls back to the untitled string only for the message;
                // crewTitleState itself is left unchanged.
                if (title.length == 0) {
                    title = context!!.getString(R.string.untitled)
                }
                val message = context!!.getString(R.string.crew_duplicated, title)
                messageSink!!.show(SnackbarMessage(message))
                // launch returns at once. The snackbar has already been shown and the analytics
                // event is tracked without waiting for the copy.
                scope!!.launch(
                    block = CrewSelectionLoader(crewRepository!!, crew!!, bottomSheetState!!, crewsViewModel!!, crewTitleState)
                )
                // This conversion is separate from the launched block, and the analytics values
                // are read from its result.
                val duplicated = crew.toCrew(false)
                val properties = JSONObject()
                properties.put("Number of Dancers", duplicated.dancers.size)
                // True for any non-empty title, whatever its content.
                properties.put("Has Custom Title", duplicated.title.length > 0)
                properties.put("Has Custom Image", duplicated.profileImageData != null)
                analytics!!.dataSource.track("Crew Duplicate", properties)
            }
        }
    }
}
