// Stub: minified name of a class of merged static helpers (androidx.compose.ui.unit.ConstraintsKt
// ...); I = constrainHeight, J = constrainWidth, on the packed Constraints value.
package android.support.v4.media.session

import U.call
import androidx.compose.runtime.collectAsState

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

object b_2 {
    @JvmStatic
    fun I(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun J(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** Realm's MutableRealm.copyToRealm(instance) with the default update policy (LambdaDispatcher kinds 2, 3). */
    @JvmStatic
    fun <T : io.realm.kotlin.types.RealmObject> K(realm: io.realm.kotlin.MutableRealm, instance: T): T =
        realm.copyToRealm(instance)

    // R8 also merged some of the app's own small composables into this class; written here from
    // their callers (the choreography card and skeleton placeholders).

    /** The card's music label: [text] on one line in a rounded chip. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, text: String) {
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier
                .background(app.ui.theme.currentColors().surface.copy(alpha = 0.8f), RoundedCornerShape(5.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = app.ui.theme.captionStyle(),
            maxLines = 1,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
        )
    }

    /**
     * The selection mark of a card in multi-select mode: a circle ringed in [color] ([borderWidth]
     * dp), filled with [color] and checked while [selected].
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier, selected: Boolean, borderWidth: Int, color: androidx.compose.ui.graphics.Color) {
        androidx.compose.foundation.layout.Box(
            modifier = modifier
                .border(borderWidth.dp, color, CircleShape)
                .background(if (selected) color else androidx.compose.ui.graphics.Color.Transparent, CircleShape),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            if (selected) {
                androidx.compose.material3.Icon(
                    androidx.compose.material.icons.Icons.Filled.Check,
                    contentDescription = "selected",
                    tint = androidx.compose.ui.graphics.Color.White,
                )
            }
        }
    }

    /** A border of [width] in [color] along [shape], with the content inset by [horizontal]/[vertical]. */
    @JvmStatic
    fun M(
        modifier: androidx.compose.ui.Modifier,
        width: androidx.compose.ui.unit.Dp,
        color: androidx.compose.ui.graphics.Color,
        shape: androidx.compose.ui.graphics.Shape,
        horizontal: androidx.compose.ui.unit.Dp,
        vertical: androidx.compose.ui.unit.Dp,
    ): androidx.compose.ui.Modifier = modifier.border(width, color, shape).padding(horizontal, vertical)

    /** M as the decompiled code calls it: dp values as Floats, the colour as a packed Color. */
    @JvmStatic
    fun M(
        modifier: androidx.compose.ui.Modifier,
        width: Float,
        color: Long,
        shape: androidx.compose.ui.graphics.Shape,
        horizontal: Float,
        vertical: Float,
    ): androidx.compose.ui.Modifier = M(
        modifier, androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape,
        androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical),
    )

    /**
     * The app's crew export mapping (merged here too): a stored crew as app.export.ExportableCrew,
     * every field copied, the profile image Base64-encoded, dancers in list order.
     */
    @JvmStatic
    fun v0(crew: com.alvatro.obnerel.domain.model.crew.Crew): app.export.ExportableCrew = app.export.ExportableCrew(
        id = crew.id,
        dateModified = crew.dateModified.toDouble(),
        title = crew.title,
        iconColorHex = crew.iconColorHex,
        profileImageData = crew.profileImageData?.let { java.util.Base64.getEncoder().encodeToString(it) },
        dancers = crew.dancers.map { app.export.ExportableCrewDancer(it.id, it.name, it.colorHex) },
    )

    /** A text label: Text(text, modifier) (used for the rotation readout) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(modifier: androidx.compose.ui.Modifier, text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.call { androidx.compose.material3.Text(text, modifier) }
    }

    // App composables of the stage editor merged here (FormationUi): S = the current formation,
    // U / V = a formation's dancers / props as preview items.

    /** The formation selected in the player, read from the stage editor's view models. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun S(): com.alvatro.obnerel.domain.model.choreography.Formation {
        val choreographyViewModel: app.stage.ChoreographyViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        val playerViewModel: app.player.PlayerViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        val formations = choreographyViewModel.formations.collectAsState().value
        val index = playerViewModel.selectedFormationFlow.collectAsState().value
        return formations.getOrElse(index) { formations.first() }
    }

    /** The dancers of [formation] as preview items (circles one square wide). */
    @JvmStatic
    fun U(formation: choreography.properties.ImmutableFormation): app.collections.StageItems =
        app.collections.StageItems(
            formation.dancerDict.entries.mapNotNull { (id, dancer) ->
                dancer?.let {
                    app.collections.StageItem(id, it.xCoordinate, it.yCoordinate, 1f, 1f, 0f, parseColor(it.colorHex), true)
                }
            },
        )

    /** The props of [formation] as preview items, in [order] (ids missing from it come last). */
    @JvmStatic
    fun V(formation: choreography.properties.ImmutableFormation, order: List<String>): app.collections.StageItems =
        app.collections.StageItems(
            formation.propDict.entries
                .sortedBy { (id, _) -> order.indexOf(id).let { if (it < 0) Int.MAX_VALUE else it } }
                .mapNotNull { (id, prop) ->
                    prop?.let {
                        app.collections.StageItem(
                            id, it.xCoordinate, it.yCoordinate, it.width, it.height, it.rotation,
                            parseColor(it.colorHex).copy(alpha = it.opacity),
                            false,
                            if (it.isCornerRadiusEnabled) it.cornerRadius else 0f,
                        )
                    }
                },
        )

    private fun parseColor(hex: String): androidx.compose.ui.graphics.Color =
        try {
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
        } catch (e: IllegalArgumentException) {
            androidx.compose.ui.graphics.Color.Gray
        }

    /**
     * (App code merged here.) The guard app.stage2.StageTouchHandler asks before a dancer drag
     * starts (true: the drag is refused, the sink may tell the user why). Its condition exists
     * nowhere in the code; the plainest working target never refuses.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r0(
        context: android.content.Context,
        playerViewModel: app.player.PlayerViewModel,
        sink: app.messages.MessageSink,
        selection: app.choreo.ui.StageViewModel,
    ): Boolean = false

    /** r0 as PropGridLambda 1 asks it (choreography, player and selection view models): the same guard, never refusing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r0(
        context: android.content.Context,
        choreographyViewModel: app.stage.ChoreographyViewModel,
        playerViewModel: app.player.PlayerViewModel,
        selection: app.choreo.ui.StageViewModel,
    ): Boolean = false

    // Five more app composables that TipsPanel places in the stage screen's overlay box (r with
    // Modifier.zIndex(2f) and five view models at their defaults; h, g, i, j with two, four, one and
    // one view models at their defaults). Their bodies are not in the first commit: r, g, h, i and
    // j are written from what the code implies (below); which one-view-model slot is the paywall tip
    // and which the selection overlay cannot be told from that one caller.

    /**
     * r: the stage's control row (ControlButtonsKt.controlsRow: fullscreen and 3D, play, add prop
     * and add dancer, each button taking its view models at their defaults) at the bottom, under the
     * 3D play banner while unpaid and the transport panel while playing, and above the
     * formation toolbar (ComposeHelper.FormationToolbar) and the formation timeline (hidden while the
     * selection toolbar shows).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(modifier: androidx.compose.ui.Modifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        androidx.compose.foundation.layout.Box(modifier.then(androidx.compose.ui.Modifier.fillMaxSize()), contentAlignment = androidx.compose.ui.Alignment.BottomCenter) {
            val selection = androidx.hilt.navigation.compose.hiltViewModel<app.choreo.ui.StageViewModel>()
            // StageCanvas's selection toolbar shows at the stage's bottom when more than one dancer
            // or any prop is selected; it then takes the formation toolbar's and timeline's place.
            val selecting = selection.dancerSelectionState.collectAsState().value.size > 1 || selection.propSelectionState.collectAsState().value.isNotEmpty()
            androidx.compose.foundation.layout.Column {
                // In 3D without pro, where play does nothing, the banner that offers it (ComposableSingletons'
                // lambda2, IapBannerSlot.PLAY_DURING_3D_BANNER).
                androidx.compose.animation.AnimatedVisibility(
                    app.ui.helpers.ComposeHelpers.shouldShowBanner(), androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.CenterHorizontally),
                    content = app.player.ComposableSingletons.lambda2 as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
                )
                // While playing, the previous / next formation buttons over the controls (the first
                // commit's FadeContent: PlayerControls padded 20 dp aside and 15 dp below, view models
                // at their defaults).
                val player = androidx.hilt.navigation.compose.hiltViewModel<app.player.PlayerViewModel>()
                androidx.compose.animation.AnimatedVisibility(player.mediaPlayerStateFlow.collectAsState().value) {
                    choreography.ui.AbstractValueDecoder.TransportPanel(g0.r_2.wrap(androidx.compose.ui.Modifier.padding(horizontal = 20.dp).padding(bottom = 15.dp)), null, null, U.s_2.wrap(androidx.compose.runtime.currentComposer), 0)
                }
                app.choreography.ui2.controlsRow()
                if (!selecting) {
                    // The formation toolbar over the formation timeline.
                    app.stage.ui.ComposeHelper.FormationToolbar()
                    choreography.ui.FormationTimeline(null, androidx.compose.foundation.rememberScrollState(), null, null, U.s_2.wrap(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }
    }

    /**
     * h (two view models at their defaults), taken as the stage selection's sheets: the selected
     * dancer's name and colour sheet (ChoreographyScreens.SelectionEditors) while the stage modal
     * is DANCER_EDITOR. No caller fixes h's view models; the choice of slot is unconfirmed.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(a: Any?, b: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        app.choreography.ui3.ChoreographyScreens.SelectionEditors()
    }

    /**
     * g (StageConfigViewModel, ChoreographyViewModel, PlayerViewModel, MessageSink, as
     * SwitchingComposeLambda kind 2 restarts it): the prop library, a bottom sheet while the stage
     * modal is PROP_LIBRARY (EditorActionRunner 5 opens it), with PropPresets in a grid
     * (PropGridLambda 0); a tap adds the prop or, while locked (no pro access), shows the paywall tip.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(a: Any?, b: Any?, c: Any?, d: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        val stageConfig = a as app.choreography.ui2.StageConfigViewModel? ?: androidx.hilt.navigation.compose.hiltViewModel()
        if (stageConfig.stageUiState.collectAsState().value.stageModalState == app.choreography.ui2.StageModalState.PROP_LIBRARY) {
            val choreography = b as app.stage.ChoreographyViewModel? ?: androidx.hilt.navigation.compose.hiltViewModel()
            val player = c as app.player.PlayerViewModel? ?: androidx.hilt.navigation.compose.hiltViewModel()
            val locked = !androidx.hilt.navigation.compose.hiltViewModel<app.iap.IapViewModel>().uiState.collectAsState().value.hasAccessToPro
            val updatedIsLocked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(locked) }.apply { value = locked }
            val context = androidx.compose.ui.platform.LocalContext.current
            val haptic = androidx.compose.ui.platform.LocalHapticFeedback.current
            androidx.compose.material3.ModalBottomSheet(
                onDismissRequest = { stageConfig.setStageModalState(app.choreography.ui2.StageModalState.NONE) },
                sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true),
            ) {
                androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                    columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(3),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                    content = app.choreography.ui.PropGridLambda(
                        app.choreography.ui.PropPresets.props as List<com.alvatro.obnerel.domain.model.choreography.Prop>,
                        stageConfig, context, haptic, choreography, player, updatedIsLocked,
                    ) as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
                )
            }
        }
        // The formation list sheet while the stage modal is FORMATION_MANAGER (TopBarTapAction 1 opens it).
        if (stageConfig.stageUiState.collectAsState().value.stageModalState == app.choreography.ui2.StageModalState.FORMATION_MANAGER) {
            choreography.ui.AbstractValueDecoder.FormationListSheet(stageConfig, b as app.stage.ChoreographyViewModel?, c as app.player.PlayerViewModel?, null, U.s_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * i (StageConfigViewModel): the stage's paywall tip while stagePaywallState is a Paywall (e.g.
     * PropTapAction on a locked prop): its value prop; upgrading opens the paywall activity
     * (EditorActionRunner 6 without a NavController), either button closes the tip.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(a: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        val stageConfig = a as app.choreography.ui2.StageConfigViewModel? ?: androidx.hilt.navigation.compose.hiltViewModel()
        val paywall = stageConfig.stageUiState.collectAsState().value.stagePaywallState
        if (paywall is app.choreography.ui2.Paywall) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val screenViewModel: app.viewmodel.ScreenViewModel = androidx.hilt.navigation.compose.hiltViewModel()
            val dismiss = { stageConfig.setStagePaywallState(app.formation.ui2.FormationUtils.NoPaywall) }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = dismiss,
                title = { androidx.compose.material3.Text(paywall.paywallData.title) },
                text = { androidx.compose.material3.Text(paywall.paywallData.description) },
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = { app.review.EditorActionRunner(dismiss, null, context, paywall.paywallData, screenViewModel).invoke() }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.alvatro.obnerel.R.string.paywall_button_label))
                    }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton(onClick = dismiss) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.alvatro.obnerel.R.string.iap_not_now))
                    }
                },
            )
        }
    }

    /** ComposeHelper.SelectionOverlay (one view model at its default): the selection's dancer and prop counts. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(a: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        app.stage.ui.ComposeHelper.SelectionOverlay(
            a as? app.choreo.ui.StageViewModel ?: androidx.hilt.navigation.compose.hiltViewModel<app.choreo.ui.StageViewModel>()
        )
    }

    /**
     * a (a SectionState and the EventBus), as ComposableUpdateLambda (app/stage) kind 0 restarts it:
     * an app composable merged here whose body the first commit lacks and no caller describes; it
     * places nothing until it is identified.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(section: sections.SectionState, bus: app.stage.EventBus, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** DrawerContent(drawerState), the stage drawer's content (TipsScreenContent selector 0). */
    @JvmStatic
    fun q(drawerState: androidx.compose.material3.DrawerState, composer: androidx.compose.runtime.Composer, changed: Int) =
        DrawerContent(drawerState, composer, changed)
}
