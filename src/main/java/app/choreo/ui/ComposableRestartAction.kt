/*
 * Stores up to six arguments in untyped slots plus a kind code, and when invoked inside
 * composition casts the slots back and calls one of seven composables. Three secondary
 * constructors fill the slots for kinds 1, 2 and 3 with matching types. Kinds 0, 4, 5 and any
 * other value can only be built through the public primary constructor. The slot names do not
 * describe their contents, because each branch reads a different type from the same slot.
 */
package app.choreo.ui

import io.github.sceneview.loaders.ModelLoader
import Q.U_2
import androidx.compose.runtime.Composable
import app.animation.AnimationScope
import app.choreography.ChoreographyViewModel
import app.choreography.CrewViewModel
import app.choreography.SubscriptionViewModel
import app.choreography.ui2.StageConfigViewModel
import app.formation.FormationSectionModel
import app.helpers.AppUtils
import app.messaging.MessageSink
import app.player.PlayerViewModel
import app.scene.NodeMap
import app.stage.ChoreographyViewModel as StageChoreographyViewModel
import app.stage.CrewViewModel as StageCrewViewModel
import app.stage.ui.ComposeHelper
import app.stage.ui.FormationUi
import app.ui.actions.ListScreen
import app.ui.actions.SelectionScreen
import app.ui.carousel.CarouselItemType
import app.ui.modifier.Modifier2
import app.ui.onboarding.OnboardingViewModel
import app.ui.state.DescriptionHeightState
import app.ui.support2.ComposeUtils
import app.viewmodel.ScreenViewModel
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import com.alvatro.obnerel.domain.model.choreography.Prop
import androidx.navigation.NavHostController
/**
 * Restart action that calls the composable chosen by [kind] again with the captured arguments.
 */
class ComposableRestartAction(
    private val scene: Any?,
    private val choreographyViewModel: Any?,
    private val payload: Any?,
    private val target: Any?,
    private val state: Any?,
    private val subscriptionViewModel: Any?,
    private val playerEngine: Int,
    private val kind: Int
) {
    /**
     * Kind 2 fills the slots exactly as the DancerScreen branch casts them: for example, target
     * holds the U_2 and scene holds the PlayerViewModel.
     */
    constructor(
        choreographyViewModel: AnimationScope,
        target: U_2,
        state: DescriptionHeightState,
        payload: StageConfigViewModel,
        scene: PlayerViewModel,
        subscriptionViewModel: StageCrewViewModel,
        playerEngine: Int
    ) : this(scene, choreographyViewModel, payload, target, state, subscriptionViewModel, playerEngine, 2)

    /**
     * Kind 1 stores NodeMap values in both state and subscriptionViewModel, and the
     * showDancerNodes branch passes them on in that same order.
     */
    constructor(
        scene: Engine,
        payload: F_2,
        target: ModelLoader,
        state: NodeMap,
        subscriptionViewModel: NodeMap,
        choreographyViewModel: StageChoreographyViewModel,
        playerEngine: Int
    ) : this(scene, choreographyViewModel, payload, target, state, subscriptionViewModel, playerEngine, 1)

    /**
     * Kind 3 stores strings in both payload and state, and they reach labeledFormationCard as its
     * second and fourth arguments.
     */
    constructor(
        choreographyViewModel: Modifier2,
        payload: String,
        target: CarouselItemType,
        state: String,
        scene: PlayerViewModel,
        subscriptionViewModel: ScreenViewModel,
        playerEngine: Int
    ) : this(scene, choreographyViewModel, payload, target, state, subscriptionViewModel, playerEngine, 3)

    @Composable
    operator fun invoke() {
        // No branch checks the kind against the slot contents. A primary-constructor call whose
        // slots do not match its kind throws ClassCastException at the first cast that does not
        // fit.
        when (kind) {
            // Kind 0 has no secondary constructor, so target must hold a StageViewModel and state
            // must hold a FormationSectionModel.
            0 -> FormationUi.showFormationSection(
                scene as PlayerViewModel,
                choreographyViewModel as StageChoreographyViewModel,
                payload as StageConfigViewModel,
                target as StageViewModel,
                state as FormationSectionModel,
                subscriptionViewModel as MessageSink
            )
            1 -> ComposeHelper.showDancerNodes(
                scene as Engine,
                payload as F_2,
                target as ModelLoader,
                state as NodeMap,
                subscriptionViewModel as NodeMap,
                choreographyViewModel as StageChoreographyViewModel
            )
            2 -> ComposeUtils.DancerScreen(
                choreographyViewModel as AnimationScope,
                target as U_2,
                state as DescriptionHeightState,
                payload as StageConfigViewModel,
                scene as PlayerViewModel,
                subscriptionViewModel as StageCrewViewModel
            )
            3 -> AppUtils.labeledFormationCard(
                choreographyViewModel as Modifier2,
                payload as String,
                target as CarouselItemType,
                state as String,
                scene as PlayerViewModel,
                subscriptionViewModel as ScreenViewModel
            )
            // Kind 4 carries three Prop callbacks and one no-argument callback. At runtime the
            // function-type casts check only the arity and the List cast checks only List, not the
            // element or parameter types.
            4 -> ComposeUtils.PropPalette(
                scene as Prop,
                choreographyViewModel as List<Any>,
                payload as (Prop) -> Unit,
                target as (Prop) -> Unit,
                state as (Prop) -> Unit,
                subscriptionViewModel as () -> Unit
            )
            // Kind 5 and the else branch both expect a Modifier2 in scene. Any other kind, such as
            // 7 or -1, reaches ListScreen, which casts state to the app.choreography
            // ChoreographyViewModel rather than the app.stage one used by kinds 0 and 1.
            5 -> SelectionScreen(
                scene as Modifier2,
                choreographyViewModel as NavHostController,
                payload as U_2,
                target as SubscriptionViewModel,
                state as CrewViewModel,
                subscriptionViewModel as ScreenViewModel
            )
            else -> ListScreen(
                scene as Modifier2,
                choreographyViewModel as U_2,
                payload as SubscriptionViewModel,
                target as OnboardingViewModel,
                state as ChoreographyViewModel,
                subscriptionViewModel as ScreenViewModel
            )
        }
    }
}
