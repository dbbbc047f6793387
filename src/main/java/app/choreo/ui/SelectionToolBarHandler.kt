/*
 * Turns one toolbar or list click into an action whose behaviour is fixed at construction. Each
 * public constructor sets a SelectionToolBarKind and fills only the dependencies that kind needs,
 * leaving the rest null. invoke branches on that kind and dereferences those dependencies with !!,
 * so each branch relies on its matching constructor. Adding a dancer checks a dancer limit and
 * launches AddDancerCoroutine in the caller's scope. Applying a selection writes the selected
 * dancers and props back through ChoreographyViewModel and reports the counts in a snackbar.
 * Opening a choreography either toggles it in the list's multi-selection or starts StageActivity.
 */
package app.choreo.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import choreography.properties.ImmutableChoreography
import app.choreography.ui2.AddDancerCoroutine
import app.choreography.ui2.ConfigMode
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.messages.MessageSink
import app.player.PlayerViewModel
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.realmDictionaryOf
import app.stage.ChoreographyViewModel
import app.ui.onboarding.OnboardingViewModel
import app.ui.onboarding.SnackbarData
import com.alvatro.obnerel.R
import com.alvatro.obnerel.presentation.stage.StageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Chooses the branch that invoke runs. Only the public constructors set it, one value each.
 */
internal enum class SelectionToolBarKind {
    ADD_DANCER,
    APPLY_SELECTION,
    OPEN_CHOREOGRAPHY
}

/**
 * Every dependency beyond kind, haptic and context defaults to null, because no single kind uses
 * them all.
 */
class SelectionToolBarHandler private constructor(
    private val kind: SelectionToolBarKind,
    private val haptic: HapticFeedback,
    private val context: Context,
    private val choreographyRepository: ChoreographyViewModel? = null,
    private val frameState: PlayerViewModel? = null,
    private val selectionState: StageViewModel? = null,
    private val stageConfigViewModel: StageConfigViewModel? = null,
    private val sink: MessageSink? = null,
    private val scope: CoroutineScope? = null,
    private val mainViewModel: MainViewModel? = null,
    private val choreographyViewModel: ChoreographyListViewModel? = null,
    private val choreography: ImmutableChoreography? = null,
    private val onboardingViewModel: OnboardingViewModel? = null,
    private val isInMultiSelectMode: State<Boolean>? = null,
    private val isSelected: State<Boolean>? = null,
) : () -> Unit {

    /**
     * Builds an ADD_DANCER handler; selectionState and the list-screen dependencies stay null.
     */
    constructor(
        haptic: HapticFeedback,
        choreographyRepository: ChoreographyViewModel,
        sink: MessageSink,
        mainViewModel: MainViewModel,
        scope: CoroutineScope,
        frameState: PlayerViewModel,
        context: Context
    ) : this(
        kind = SelectionToolBarKind.ADD_DANCER,
        haptic = haptic,
        context = context,
        choreographyRepository = choreographyRepository,
        frameState = frameState,
        sink = sink,
        scope = scope,
        mainViewModel = mainViewModel
    )

    /**
     * Builds an APPLY_SELECTION handler. It gets no CoroutineScope because that branch launches
     * nothing itself.
     */
    constructor(
        haptic: HapticFeedback,
        frameState: PlayerViewModel,
        choreographyRepository: ChoreographyViewModel,
        selectionState: StageViewModel,
        stageConfigViewModel: StageConfigViewModel,
        context: Context,
        sink: MessageSink
    ) : this(
        kind = SelectionToolBarKind.APPLY_SELECTION,
        haptic = haptic,
        context = context,
        frameState = frameState,
        choreographyRepository = choreographyRepository,
        selectionState = selectionState,
        stageConfigViewModel = stageConfigViewModel,
        sink = sink
    )

    /**
     * Builds an OPEN_CHOREOGRAPHY handler for a list item. The two State values are read when the
     * click happens, not at construction.
     */
    constructor(
        haptic: HapticFeedback,
        choreographyViewModel: ChoreographyListViewModel,
        choreography: ImmutableChoreography,
        context: Context,
        onboardingViewModel: OnboardingViewModel,
        isInMultiSelectMode: State<Boolean>,
        isSelected: State<Boolean>
    ) : this(
        kind = SelectionToolBarKind.OPEN_CHOREOGRAPHY,
        haptic = haptic,
        context = context,
        choreographyViewModel = choreographyViewModel,
        choreography = choreography,
        onboardingViewModel = onboardingViewModel,
        isInMultiSelectMode = isInMultiSelectMode,
        isSelected = isSelected
    )

    override fun invoke() {
        when (kind) {
            SelectionToolBarKind.ADD_DANCER -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // The count comes from the first formation in the list, not from the selected one.
                val underlyingDancerCount =
                    choreographyRepository!!.formations.value.first().dancerDict.size

                // Example: at 300 dancers the limit message is shown and nothing is added; at 299
                // the add proceeds.
                if (underlyingDancerCount >= 300) {
                    sink!!.showDancerLimitReached()
                } else {
                    // The event is sent before launch is called.
                    mainViewModel!!.sendEvent(4)
                    // The add runs in the scope the caller handed in, so it lives only as long as
                    // that scope.
                    scope!!.launch {
                        AddDancerCoroutine(
                            stageState = frameState!!,
                            choreographyViewModel = choreographyRepository,
                            context = context,
                            dancerSink = sink!!
                        ).run()
                    }
                }
            }

            SelectionToolBarKind.APPLY_SELECTION -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

                val formationId = frameState!!.selectedFormationFlow.value
                val formation = choreographyRepository!!.getFormation(formationId)

                // mapNotNull drops selected ids that have no entry in the formation, so the counts
                // below can be smaller than the selection.
                val selectedDancers =
                    selectionState!!.dancerSelectionState.value.keys.mapNotNull {
                        formation.dancerDict[it]
                    }
                // The new dictionary is keyed by each dancer's own id rather than by the selection
                // key.
                val newSelectedDancers = realmDictionaryOf<Dancer?>(
                    selectedDancers.associateBy { dancer -> dancer.id }.toList()
                )

                val selectedProps = selectionState.propSelectionState.value.keys.mapNotNull {
                    formation.propDict[it]
                }
                val newSelectedProps = realmDictionaryOf<Prop?>(
                    selectedProps.associateBy { prop -> prop.id }.toList()
                )

                // The last argument is true only when the stage config is in ConfigMode.EDIT.
                choreographyRepository.applySelection(
                    newSelectedDancers,
                    newSelectedProps,
                    formationId,
                    stageConfigViewModel!!.stageUiState.value.configMode == ConfigMode.EDIT
                )

                val singleDancerId = if (newSelectedDancers.size == 1) {
                    newSelectedDancers.keys.single()
                } else null

                // singleDancerName is null when the id is missing from dancerMap; it is still
                // passed to getString.
                val singleDancerName =
                    singleDancerId?.let { choreographyRepository.dancerMap.value[it] }

                val numSelectedDancers = newSelectedDancers.size
                val numSelectedProps = newSelectedProps.size

                // Example: 1 dancer and 0 props use the single-dancer string, 3 dancers and 0
                // props the dancers plural, and 0 dancers and 2 props the props plural. 2 dancers
                // and 3 props fill both plurals into the combined string. An empty selection falls
                // into the second case with a count of 0.
                val snackbarMessage = when {
                    numSelectedProps == 0 && numSelectedDancers == 1 -> {
                        context.getString(R.string.snackbar_enlarge_single_dancer, singleDancerName)
                    }

                    numSelectedProps == 0 -> {
                        context.resources.getQuantityString(
                            R.plurals.snackbar_enlarge_dancers,
                            numSelectedDancers,
                            numSelectedDancers
                        )
                    }

                    numSelectedDancers == 0 -> {
                        context.resources.getQuantityString(
                            R.plurals.snackbar_enlarge_props,
                            numSelectedProps,
                            numSelectedProps
                        )
                    }

                    else -> {
                        val dancersText = context.resources.getQuantityString(
                            R.plurals.snackbar_dancers,
                            numSelectedDancers,
                            numSelectedDancers
                        )
                        // dancersAndPropsText holds only the props part; the combined string joins
                        // it with dancersText.
                        val dancersAndPropsText = context.resources.getQuantityString(
                            R.plurals.snackbar_props,
                            numSelectedProps,
                            numSelectedProps
                        )
                        context.resources.getString(
                            R.string.snackbar_enlarge_dancers_and_props,
                            dancersText,
                            dancersAndPropsText
                        )
                    }
                }

                sink!!.show(SnackbarData(message = snackbarMessage))
            }

            SelectionToolBarKind.OPEN_CHOREOGRAPHY -> {
                // Haptic feedback is given only in multi-select mode; a plain tap opens the
                // choreography without it.
                if (isInMultiSelectMode!!.value) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    val choreoId = choreography!!.id
                    // Tapping an already selected item removes it, and removing the last one turns
                    // selection mode off.
                    if (isSelected!!.value) {
                        choreographyViewModel!!.apply {
                            removeFromSelection(choreoId)
                            if (selectedIdsFlow.value.isEmpty()) setSelectionMode(
                                value = false
                            )
                        }
                    } else {
                        choreographyViewModel!!.addToSelection(choreoId)
                    }
                } else {
                    val choreoId = choreography!!.id
                    // The extras carry the choreography id, a fixed mode value and the dark-mode
                    // flag read from the onboarding state at the moment of the tap.
                    context.startActivity(Intent(context, StageActivity::class.java).apply {
                        putExtra("choreographyId", choreoId)
                        putExtra("choreographyModeKey", "editChoreographyMode")
                        putExtra(
                            "isDarkModeEnabled",
                            onboardingViewModel!!.stateFlow.value.isDarkMode
                        )
                    })
                }
            }
        }
    }
}
