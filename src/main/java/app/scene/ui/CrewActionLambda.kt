/*
 * Bundles several unrelated click handlers into one callable. Each instance holds six untyped
 * captures plus a kind code, and invoke casts the captures to the types that kind expects, so a
 * capture passed in the wrong slot fails with a ClassCastException only when clicked. Kinds 0 to 5
 * cover these actions: saving the current formation's dancers as a crew, ending a selection
 * transform, opening the purchase screen, opening the stage editor, and sharing a choreography or
 * a crew as a file. Any other kind handles a tap in the crew list.
 */
package app.scene.ui

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.viewmodel.ScreenViewModel as AnalyticsViewModel
import app.carousel.CarouselItemType
import app.choreo.ui.SelectionTransformEnded
import app.choreo.ui.StageViewModel
import app.choreography.ui2.PopupType
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui4.openEditStage
import app.crew.immutable.ImmutableCrew
import app.export.CacheFileWriter
import app.export.ExportableCrew
import app.export.export
import app.export.FileShareHelper
import app.formation.ui2.FormationUtils
import app.choreography.SubscriptionViewModel
import app.choreography.CrewViewModel as CrewListViewModel
import app.ui.onboarding.OnboardingViewModel
import app.player.PlayerViewModel
import app.review.ReviewViewModel
import app.stage.ChoreographyViewModel
import app.choreography.CrewViewModel
import app.choreography.saveCrew
import app.stage2.StageScrollViewModel
import choreography.properties.ImmutableChoreography
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import com.alvatro.obnerel.presentation.iap.IapActivity
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Base64

// Click handlers shared by several screens; [kind] selects the handler and the six
// captures are read differently by each one.
@Suppress("UNCHECKED_CAST")
class CrewActionLambda(
    private val first: Any?, private val second: Any?, private val third: Any?,
    private val fourth: Any?, private val fifth: Any?, private val sixth: Any?,
    private val kind: Int,
) : () -> Unit {

    /**
     * Builds a kind 2 handler with no NavController, so the null first capture makes invoke start
     * IapActivity through an Intent instead of navigating by route.
     */
    constructor(
        playerViewModel: PlayerViewModel,
        context: Context,
        valuePropType: CarouselItemType,
        presentingContext: String,
        analyticsViewModel: AnalyticsViewModel,
    ) : this(null, playerViewModel, context, valuePropType, presentingContext, analyticsViewModel, 2)

    /**
     * Each branch reads only the captures it needs, and any kind outside 0 to 5 falls to the
     * crew-list tap branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Creates a crew from the dancers of the current formation.
                val didCreateCrew = fourth as () -> Unit
                // Captures here are: first ChoreographyViewModel, second PlayerViewModel, third
                // CrewViewModel, fourth the completion callback, fifth StageConfigViewModel and
                // sixth the title state.
                val crewTitle = (sixth as MutableState<String>).value
                val playerViewModel = second as PlayerViewModel
                val choreographyViewModel = first as ChoreographyViewModel
                // The selected index must be inside the formation list. For example, with 3
                // formations and index 3 no crew is saved, yet didCreateCrew still runs and the
                // dialog still closes below.
                if (playerViewModel.selectedFormationFlow.value < choreographyViewModel.formations.value.size) {
                    val dancers = choreographyViewModel.formations.value[playerViewModel.selectedFormationFlow.value].dancerDict
                    // Dancers follow dancerIdOrder. An id that is absent from this formation's
                    // dancerDict or has no name in dancerMap is dropped, so the crew can hold
                    // fewer dancers than the order lists, or none.
                    val crewDancers = choreographyViewModel.dancerIdOrder.value.mapNotNull { dancerId ->
                        val dancer = dancers[dancerId] ?: return@mapNotNull null
                        val name = choreographyViewModel.dancerMap.value[dancer.id] ?: return@mapNotNull null
                        CrewDancer(dancer.id, name, dancer.colorHex)
                    }
                    val crew = Crew(title = crewTitle, dancers = crewDancers.toRealmList())
                    val crewViewModel = third as CrewViewModel
                    // The save is launched in the CrewViewModel's scope and not awaited, so
                    // didCreateCrew and the dialog close run before it finishes.
                    crewViewModel.viewModelScope.launch {
                        crewViewModel.saveCrew(crew)
                    }
                }
                didCreateCrew()
                (fifth as StageConfigViewModel).setStageDialogState(PopupType.NONE)
            }

            // Captures here are: first StageScrollViewModel, second StageViewModel, third the node
            // map state, fourth a point state, fifth a float state and sixth a float state. All
            // are read at click time, so the layout uses their current values.
            1 -> {
                // Snaps the selection after a transform gesture ends.
                val localSnappedTransformations = FormationUtils.computeNodeLayout(
                    (third as State<LinkedHashMap<String, Any>>).value,
                    (first as StageScrollViewModel).uiState.value.stagePositionOnScreen,
                    (fourth as State<PointF>).value,
                    (fifth as MutableFloatState).floatValue,
                    (sixth as State<Float>).value,
                )
                val vm = second as StageViewModel
                // Grid snapping is off for this event; the snapped layout is dispatched before the
                // transforming and rotating flags are cleared.
                vm.dispatchEvent(
                    SelectionTransformEnded(
                        transformDict = localSnappedTransformations,
                        shouldSnapToGridIfEnabled = false,
                    )
                )
                vm.setTransforming(false)
                vm.transformState.update { it.copy(isRotating = false) }
            }

            // Playback is paused before leaving. Both the route and the Intent carry the value
            // proposition's enum name, while analytics receives its analyticsName and the
            // presenting context.
            2 -> {
                // Opens the in-app purchase screen.
                val context = third as Context
                val valuePropType = fourth as CarouselItemType
                val presentingContext = fifth as String
                (second as PlayerViewModel).setPlaying(false, null)
                val navCtrl = first as NavController?
                if (navCtrl != null) {
                    navCtrl.navigate("IapScreen?valueProp=${valuePropType.name}")
                } else {
                    val intent = Intent(context, IapActivity::class.java)
                    intent.putExtra("valueProp", valuePropType.name)
                    context.startActivity(intent)
                }
                (sixth as AnalyticsViewModel).dataSource.track("In-App Purchase Show", JSONObject().apply {
                    put("Value Proposition", valuePropType.analyticsName)
                    put("Context", presentingContext)
                })
            }

            // Captures here are: first the scope, second the sheet state, third
            // SubscriptionViewModel, fourth the context, fifth the choreography and sixth
            // OnboardingViewModel. openEditStage is launched in the captured scope, so invoke
            // returns without waiting for it.
            3 -> {
                val scope = first as CoroutineScope
                val bottomSheetState = second as SheetState
                val context = fourth as Context
                val choreography = fifth as ImmutableChoreography
                val choreographyListViewModel = third as SubscriptionViewModel
                val onboardingViewModel = sixth as OnboardingViewModel
                scope.launch {
                    openEditStage(bottomSheetState, choreographyListViewModel, context, choreography, onboardingViewModel)
                }
            }

            4 -> {
                // Shares the choreography as a file.
                val haptic = first as HapticFeedback
                val choreography = second as ImmutableChoreography
                val context = third as Context
                val choreographyTitle = sixth as MutableState<String>
                // Haptic feedback fires first. The title from the sixth capture then replaces the
                // choreography's stored title, so the exported file carries whatever the text
                // state currently holds.
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // The file is written through a CacheFileWriter built from the context. Analytics
                // and the review count are updated before FileShareHelper.share is called.
                val file = choreography.copy(
                    title = choreographyTitle.value,
                ).toChoreography(false).export(
                    CacheFileWriter(context)
                )
                (fourth as AnalyticsViewModel).dataSource.track("Share", JSONObject().apply {
                    put("Entity", "Choreography")
                    put("Format", "Choreography File")
                })
                (fifth as ReviewViewModel).incrementReviewCount()
                FileShareHelper.share(context, file)
            }

            5 -> {
                // Shares the crew as a Base64-encoded JSON file.
                val haptic = first as HapticFeedback
                val immutableCrew = second as ImmutableCrew
                val context = third as Context
                val crewTitle = sixth as MutableState<String>
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // As in kind 4, the current title state overrides the crew's own title before
                // conversion.
                val serializedCrew = immutableCrew.copy(title = crewTitle.value).toCrew(false)
                val json = android.support.v4.media.session.b_2.v0(serializedCrew)
                // The ExportableCrew is serialized to JSON and then Base64-encoded over its UTF-8
                // bytes, so the file holds Base64 text rather than raw JSON.
                val jsonString = Json.encodeToString(
                    ExportableCrew.serializer(),
                    json
                )
                val encodedJsonString = Base64.getEncoder()
                    .encodeToString(jsonString.toByteArray(Charsets.UTF_8))
                // A blank title, such as an empty string or only spaces, falls back to the
                // untitled-crew string. Otherwise a title like Team gives the cache file Team.ccr.
                val fileTitle = serializedCrew.title.ifBlank { context.getString(R.string.str_untitled_crew) }
                val file = File(context.cacheDir, "$fileTitle.ccr")
                // createNewFile leaves an existing file in place, but FileOutputStream then
                // truncates it, so sharing twice under one title overwrites the earlier file.
                file.createNewFile()
                val outputStream = FileOutputStream(file)
                val inputStream = ByteArrayInputStream(encodedJsonString.toByteArray(Charsets.UTF_8))
                inputStream.use { input ->
                    outputStream.use { output ->
                        input.copyTo(output)
                        output.flush()
                        output.close()
                    }
                }
                (fourth as AnalyticsViewModel).dataSource.track("Share", JSONObject().apply {
                    put("Entity", "Crew")
                    put("Format", "Crew File")
                })
                (fifth as ReviewViewModel).incrementReviewCount()
                FileShareHelper.share(context, file)
            }

            else -> {
                // Toggles the crew's selection in multi-select mode, otherwise opens its details.
                val haptic = first as HapticFeedback
                // Captures here are: first haptic, second CrewListViewModel, third the crew,
                // fourth NavController, fifth the multi-select state and sixth the selected state.
                // The second capture is cast only in multi-select mode.
                val crew = third as ImmutableCrew
                val navController = fourth as NavController
                val isInMultiSelectMode = fifth as State<Boolean>
                val isSelected = sixth as State<Boolean>
                val id = crew.id
                // Haptic feedback fires only in multi-select mode; a tap outside that mode
                // navigates without feedback.
                if (isInMultiSelectMode.value) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    val crewListViewModel = second as CrewListViewModel
                    if (isSelected.value) {
                        crewListViewModel.selectedIds.update { it - id }
                        // Deselecting so that selectedIdsFlow is then empty leaves selection mode.
                        // Selecting never changes the mode.
                        if (crewListViewModel.selectedIdsFlow.value.isEmpty()) {
                            crewListViewModel.setSelectionMode(false)
                        }
                    } else {
                        crewListViewModel.selectedIds.update { it + id }
                    }
                } else {
                    // For example, crew id 42 navigates to CrewDetailScreen/42.
                    navController.navigate("CrewDetailScreen/$id")
                }
            }
        }
    }
}
