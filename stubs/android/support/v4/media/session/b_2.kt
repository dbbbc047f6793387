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

object b_2 {
    @JvmStatic
    fun I(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun J(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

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

    // Five more app composables that TipsPanel places in the stage screen's overlay box (r with
    // Modifier.zIndex(2f) and five view models at their defaults; h, g, i, j with two, four, one and
    // one view models at their defaults; i is the selection overlay). Which of the stage's panels,
    // sheets and dialogs each other one is cannot be told from that one caller, and their bodies
    // are not in the first commit: until they are identified they place nothing.

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(modifier: androidx.compose.ui.Modifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(a: Any?, b: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(a: Any?, b: Any?, c: Any?, d: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** ComposeHelper.SelectionOverlay (one view model at its default): the selection's dancer and prop counts. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(a: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composer.call {
        app.stage.ui.ComposeHelper.SelectionOverlay(
            a as? app.choreo.ui.StageViewModel ?: androidx.hilt.navigation.compose.hiltViewModel<app.choreo.ui.StageViewModel>()
        )
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(a: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /**
     * The tips drawer's content (TipsScreenContent selector 0, with the drawer's state), an app
     * composable merged here by R8. Its sheet would hold the tips panel (TipsScreenContent with the
     * StageConfigViewModel, which nothing constructs yet and whose dismiss button x0.c_2.a, tip list
     * and Tip class are missing): until those are written it places nothing, and the drawer, closed
     * at the start, stays empty.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(drawerState: androidx.compose.material3.DrawerState, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
