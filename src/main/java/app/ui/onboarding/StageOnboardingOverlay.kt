/*
 * Draws the running stage-onboarding step over the screen from three MainViewModel flows: the run
 * state (active flag and current index), the step list, and each step target's measured pixel
 * bounds keyed by index. The target is outlined with a box grown by the step's padding. A custom
 * layout places the tooltip column above the target when the step asks for that and below it
 * otherwise, clamped inside the screen. Skip and Next are StageOnboardingAction objects built
 * once; each gets a lambda that reads the current index from the view model at click time.
 */
package app.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreo.ui.StageViewModel
import app.main.MainViewModel
import app.onboarding.HighlightPosition
import app.stage.StageOnboardingAction
import app.ui.theme.currentColors
import app.viewmodel.ScreenViewModel
import com.alvatro.obnerel.R
import kotlin.math.roundToInt

/**
 * The stage onboarding's current step while it runs: the control it points at outlined
 * (OutlineBorderModifier, grown by the step's padding) and its tooltip on the step's side, with
 * Skip (StageOnboardingAction 0) and Next (StageOnboardingAction 1). A step whose control has not
 * reported its bounds shows its tooltip in the middle. Touches outside the tooltip reach the stage.
 */
@Composable
fun StageOnboardingOverlay(
    onboardingViewModel: MainViewModel = hiltViewModel(),
    stageViewModel: StageViewModel = hiltViewModel(),
    analytics: ScreenViewModel = hiltViewModel(),
) {
    val state by onboardingViewModel.uiState.collectAsState()
    val steps by onboardingViewModel.steps.collectAsState()
    val bounds by onboardingViewModel.targetBounds.collectAsState()
    // Returns before any remember call when onboarding is inactive or the index falls outside the
    // step list, so a stale index shows nothing instead of throwing.
    if (!state.isActive || state.currentIndex !in steps.indices) return
    val step = steps[state.currentIndex]
    // This holds a lambda rather than the index itself. The remembered actions therefore read the
    // live index when clicked, not the index captured at first composition.
    val currentIndex = remember { mutableStateOf({ onboardingViewModel.uiState.value.currentIndex }) }
    val skip = remember { StageOnboardingAction(stageViewModel, onboardingViewModel, analytics, currentIndex) }
    val next = remember { StageOnboardingAction(analytics, stageViewModel, onboardingViewModel, currentIndex) }
    // A missing bounds entry leaves target null, which removes the outline and centres the
    // tooltip.
    val target = bounds[state.currentIndex]
    // Padding is converted to pixels because the target bounds are in pixels; for example, 4 dp at
    // density 2 gives 8 px on each side.
    val padding = with(LocalDensity.current) { step.padding.toPx() }
    // gap is the 8 dp space between the outline and the tooltip, rounded to whole pixels.
    val gap = with(LocalDensity.current) { 8.dp.roundToPx() }
    Box(Modifier.fillMaxSize()) {
        if (target != null) {
            // The outline box starts padding pixels above and left of the target and is larger by
            // twice the padding. A 100×40 px target with 8 px padding gives a 116×56 px box at
            // (left-8, top-8).
            Box(
                Modifier
                    .offset { IntOffset((target.left - padding).roundToInt(), (target.top - padding).roundToInt()) }
                    .size(with(LocalDensity.current) { (target.width + padding * 2).toDp() }, with(LocalDensity.current) { (target.height + padding * 2).toDp() })
                    .OutlineBorderModifier(RoundedCornerShape(8.dp), 2.dp, 4.dp, 2.dp, SolidColor(currentColors().accentColor)),
            )
        }
        Column(
            Modifier
                .layout { measurable, constraints ->
                    val tooltip = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                    // The tooltip is measured with its minimum sizes dropped so it keeps its own
                    // size. The layout claims the full constraints, so the place calls work in
                    // those coordinates.
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        val centerX = target?.center?.x ?: (constraints.maxWidth / 2f)
                        // Centres the tooltip on the target horizontally, then clamps it on
                        // screen. A centre of 30 with a width of 200 gives -70, which is clamped
                        // to 0.
                        val x = (centerX - tooltip.width / 2f).roundToInt().coerceIn(0, maxOf(0, constraints.maxWidth - tooltip.width))
                        val y = when {
                            target == null -> (constraints.maxHeight - tooltip.height) / 2
                            // Above: the outline's top edge, minus the gap, minus the tooltip
                            // height, so the tooltip's bottom sits gap pixels above the outline.
                            step.position == HighlightPosition.ABOVE -> (target.top - padding).roundToInt() - gap - tooltip.height
                            else -> (target.bottom + padding).roundToInt() + gap
                        }
                        // The vertical clamp keeps a tooltip that would leave the top or bottom on
                        // screen, even if it then covers the target. maxOf(0, …) keeps the range
                        // valid when the tooltip is taller than the space.
                        tooltip.place(x, y.coerceIn(0, maxOf(0, constraints.maxHeight - tooltip.height)))
                    }
                }
                .widthIn(max = 280.dp)
                .background(currentColors().accentBackground, RoundedCornerShape(8.dp))
                .padding(12.dp),
        ) {
            Text(step.text, color = Color.White)
            Row {
                TextButton(onClick = skip) { Text(stringResource(R.string.stage_onboarding_skip), color = Color.White) }
                TextButton(onClick = next) { Text(stringResource(R.string.next_button), color = Color.White) }
            }
        }
    }
}
