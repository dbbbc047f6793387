@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stage

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.LayoutDirection
import com.alvatro.obnerel.R
import androidx.compose.material3.Typography
import Q.b
import U.k
import a1.v0
import androidx.compose.foundation.layout.b
import Q.G2_2
import Q.y2_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import U.call
import app.callbacks.CallbackLambda
import app.drawer.DrawerSheetContent
import app.ui.theme.Sizes as IconDimens
import app.ui.crew.CrewButtonAction
import app.ui.support.UiUtils
import app.choreo.ui.StageViewModel
import app.choreography.ui2.StageConfigViewModel
import app.ui.theme.Dimens
import app.ui.theme.TextStyles
import ui.dialog.DialogButtonModel

/**
 * Composable content lambdas; [kind] selects the content and [captured] holds the value it needs.
 */
class ComposableSlotLambda(val kind: Int, val captured: Any?) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 is always cast to U.s_2 and p3 to a Number of change bits; a captured value of the wrong
     * type for kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                // If the 0xe bits are zero, they are filled from composer.h(scope): 4 if true, 2
                // if false. Example: changed 16 with h false gives 18, and 18 and 0x5b is 18, so
                // the body is skipped when composer.B() holds. With h true it gives 20, which
                // masks to 16, so the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x5b) == 18 && composer.B()) {
                    composer.Q()
                } else {
                    val constraints = scope.b
                    U.d_2.h(a1.a_2.h(constraints), a1.a_2.g(constraints), StageResizeEffect(captured as StageViewModel, null), composer)
                }
            }
            1 -> {
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                // Skips only when changed and 0x51 is exactly 16 and composer.B() is true.
                // Example: 16 may skip, but 17 always recomposes.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    val modifier = g0.o_2.v
                    val columnPolicy = z.x_2.a(z.n_2.c, g0.b_2.R, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.o()
                    val columnModifier = g0.a_2.d(composer, modifier)
                    val constructor = F0.j.b
                    // Checked once and reused for the row below; either node throws
                    // NullPointerException when the applier is not a U.e_2.
                    val hasApplier = composer.a is U.e_2
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    // composer.O true means a new node is built with constructor; otherwise the
                    // existing node is reused.
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = F0.j.g
                    U.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F0.j.f
                    U.d_2.Z(composer, columnLocals, setLocals)
                    val setHash = F0.j.j
                    // The hash is written only on insert or when the stored value differs, so
                    // unchanged passes don't write again.
                    if (composer.O || composer.L() != columnHash) {
                        kotlin.jvm.internal.l_2.s(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = F0.j.d
                    U.d_2.Z(composer, columnModifier, setModifier)
                    val headerModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(modifier,
                            Dimens.horizontalPadding.value, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.spacing.value, 7)
                    val verticalAlignment = g0.b_2.P
                    // The row goes inside the column opened above; the two composer.s(true) calls
                    // at the end close them in reverse order.
                    val rowPolicy = z.j0_2.b(z.n_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.o()
                    val rowModifier = g0.a_2.d(composer, headerModifier)
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowHash) {
                        kotlin.jvm.internal.l_2.s(rowHash, composer, rowHash, setHash)
                    }
                    U.d_2.Z(composer, rowModifier, setModifier)
                    val title = nb.l_2.T(R.string.crew_section_title, composer)
                    val titleStyle = TextStyles.titleStyle(composer)
                    y2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                            0, 65534)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    z.e_2.b(composer, LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true))
                    val context = composer.m(LocalContext) as Context
                    val haptics = composer.m(G0.s0_2.j) as HapticFeedback
                    val showIndicator = h9.g_2.y(composer)
                    // Group keys such as -1398071144 must stay distinct and each W needs its
                    // matching s(false), or the remembered slots shift.
                    composer.W(-1398071144)
                    var rememberedWidth = composer.L()
                    val empty = U.m_2.a
                    // widthState is created only when the slot is empty, starting at 0, and is
                    // kept across recompositions.
                    if (rememberedWidth === empty) {
                        rememberedWidth = U.d_2.Q(0)
                        composer.g0(rememberedWidth)
                    }
                    val widthState = rememberedWidth as U.e0_2
                    composer.s(false)
                    composer.W(-1398068891)
                    // The group opens even when showIndicator is false and closes after the if, so
                    // the slot layout matches in both cases.
                    if (showIndicator) {
                        val density = composer.m(G0.s0_2.f) as a1.b_2
                        val indicatorModifier = g0.a_2.e(modifier, 1.0f)
                        composer.W(-649163427)
                        var rememberedCallback = composer.L()
                        if (rememberedCallback === empty) {
                            // Built only once and bound to widthState, so the same callback
                            // instance is passed on every pass.
                            rememberedCallback = CallbackLambda(6, widthState)
                            composer.g0(rememberedCallback)
                        }
                        val onMeasured = rememberedCallback as Function1<*, *>
                        composer.s(false)
                        val measuredModifier = androidx.compose.ui.layout.a_2.d(indicatorModifier, onMeasured)
                        val buttonSize = IconDimens.buttonSize.value
                        val half = 2f
                        // Offsets are half the button size minus 6, and density.v0 of half the
                        // stored width plus 4. Example: buttonSize 48 gives 18, and width 40 gives
                        // v0(20f) + 4.
                        z5.b_2.h(androidx.compose.foundation.layout.a_2.i(measuredModifier, buttonSize / half - 6, density.v0(widthState.k() / half) + 4),
                                null, 0L, composer, 0, 6)
                    }
                    composer.s(false)
                    composer.call {
                        UiUtils.PlayControlButton(Modifier, 30.dp, R.drawable.ic_add_crew, "Add crew button",
                                onClick = CrewButtonAction(haptics, showIndicator, captured as StageConfigViewModel, context))
                    }
                    // Closes the row; the icon button must stay inside it.
                    composer.s(true)
                    // Runs after the row closes but inside the column, which is closed next.
                    h9.g_2.d(0, null, composer, null)
                    composer.s(true)
                }
            }
            2 -> {
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    val label = nb.l_2.T(R.string.cancel_button, composer)
                    val labelStyle = O0.I_2.a(TextStyles.labelStyle(composer.m(G2_2.a) as Typography, composer), 0L, 0L, null, null, null, 0L, 3, 0L,
                            null, null, 16744447)
                    // The color comes from captured.b, so captured must be a Q.q_2.
                    y2_2.b(label, null, (captured as Q.q_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 0, 65530)
                }
            }
            3 -> {
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    // With no inputs, the key never changes, so initializer is only used when no
                    // saved state exists; it is remembered once.
                    val inputs = arrayOf<Any?>()
                    composer.W(-345788478)
                    var remembered = composer.L()
                    if (remembered === U.m_2.a) {
                        remembered = StateInitializer(4)
                        composer.g0(remembered)
                    }
                    val initializer = remembered as Function0<*>
                    composer.s(false)
                    val state = z5.b_2.N(inputs, null, initializer, composer, 3080, 6) as U.Y_2<*>
                    // The drawer content runs with LayoutDirection.Ltr provided through G0.s0_2.l; the lambda
                    // key 974686018 must stay stable.
                    U.d_2.a(G0.s0_2.l.a(LayoutDirection.Ltr), c0.p_2.c(974686018, DrawerSheetContent(state, 0, captured as Q.U_2), composer), composer, 56)
                }
            }
            4 -> {
                // No skip check here; this row is rebuilt on every invocation.
                val composer = p2 as U.s_2
                val modifier = g0.o_2.v
                val spacing = Dimens.spacing.value
                val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                val rowPolicy = z.j0_2.b(z.n_2.g(spacing), g0.b_2.O, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.o()
                val materialized = g0.a_2.d(composer, rowModifier)
                val constructor = F0.j.b
                if (composer.a !is U.e_2) {
                    U.d_2.M()
                    throw NullPointerException()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(constructor)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, rowPolicy, F0.j.g)
                U.d_2.Z(composer, rowLocals, F0.j.f)
                val setHash = F0.j.j
                if (composer.O || composer.L() != rowHash) {
                    kotlin.jvm.internal.l_2.s(rowHash, composer, rowHash, setHash)
                }
                U.d_2.Z(composer, materialized, F0.j.d)
                throw IllegalStateException("StageToolbar is not part of this program")
                // Closes the row node opened above; the four toolbar buttons must stay between the
                // open and this close.
                composer.s(true)
            }
            5 -> {
                val composer = p2 as U.s_2
                // captured is used as the modifier and must be a g0.r_2.
                nb.d_2.u(captured as g0.r_2, null, composer, 0)
            }
            6 -> {
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    val textModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(g0.o_2.v,
                            1.0f), 0.0f, Dimens.textVerticalPadding.value, 1)
                    val model = captured as DialogButtonModel
                    // Uses model.selectedColor when model.selected is true, otherwise
                    // model.unselectedColor.
                    y2_2.b(model.text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O0.I_2.a(TextStyles.buttonStyle(composer), (if (model.isEnabled) model.textColor else model.disabledTextColor).value.toLong(), 0L, null, null, null, 0L, 3, 0L, null, null,
                            16744446), composer, 48, 0, 65532)
                }
            }
            7 -> {
                val modifier = p1 as g0.r_2
                val composer = p2 as U.s_2
                var changed = (p3 as Number).toInt()
                // The same 0xe fill as kind 0. Only changed and 0xe is forwarded, so captured
                // receives just the modifier's bits.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.h(modifier)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.B()) {
                    composer.Q()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(modifier, composer, changed and 0xe)
                }
            }
            else -> {
                val composer = p2 as U.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    throw IllegalStateException("PlayerSlotsAction is not part of this program")
                }
            }
        }
    }
}
