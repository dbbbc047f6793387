/*
 * Builds the stage screen with its tips drawer as a chain of composable levels chosen by selector,
 * where each level constructs the next. The fallback branch provides right-to-left layout
 * direction and runs a selector 2 level. That level builds the drawer with TipsScreenContent as
 * drawer content and a selector 1 level as its body. Selector 1 provides left-to-right direction
 * and runs selector 0, which draws SceneScreen content or v4.e_2.R and then a box of further
 * calls. Every level hands the same drawerState, viewModel and scope to the next.
 */
package app.stage

import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.DrawerValue
import Q.c
import Q.f1_2
import U.call
import app.choreography.ui2.StageConfigUiState
import app.choreography.ui2.StageConfigViewModel
import palette.Palette
import app.scene.SceneScreen

/**
 * Composable bodies of the stage screen; [selector] picks which one runs:
 * 0 the screen content, 1 the content in left-to-right layout, 2 the tips drawer,
 * anything else the drawer in right-to-left layout.
 */
class TipsPanel private constructor(
    val selector: Int,
    val drawerState: Q.U_2,
    val viewModel: StageConfigViewModel,
    val scope: CoroutineScope,
) : (Any?, Any?) -> Any? {

    /**
     * Only the fallback branch uses this form, to build the selector 2 level; it differs from the
     * next constructor only in the order of drawerState and viewModel.
     */
    constructor(drawerState: Q.U_2, viewModel: StageConfigViewModel, scope: CoroutineScope, selector: Int) :
        this(selector, drawerState, viewModel, scope)

    /**
     * Branches 1 and 2 use this form to build the selector 0 and selector 1 levels.
     */
    constructor(viewModel: StageConfigViewModel, drawerState: Q.U_2, scope: CoroutineScope, selector: Int) :
        this(selector, drawerState, viewModel, scope)

    /**
     * In every branch composerObject must be a U.s_2 and changed a Number, or the casts throw
     * ClassCastException; each branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = composerObject as U.s_2
                // The mask keeps bits 0, 1 and 3 of changed, so 2 and 6 both give 2 while 3 gives
                // 3. Only a result of 2 together with composer.B() returning true leads to
                // composer.Q() alone, with the rest of the branch skipped.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    // The value read from viewModel.stageUiState is cast to StageConfigUiState,
                    // and its isIn3DMode flag chooses SceneScreen.Content() or v4.e_2.R, each
                    // under its own key passed to composer.W.
                    if ((app.obnerel.common.J_2.b0(viewModel.stageUiState, composer).value as StageConfigUiState).isIn3DMode) {
                        composer.W(1841101805)
                        composer.call { SceneScreen.Content() }
                        composer.s(false)
                    } else {
                        composer.W(1841176732)
                        v4.e_2.R(null, null, null, composer, 0)
                        composer.s(false)
                    }
                    val modifier = g0.o_2.v
                    val boxModifier = z.e_2.j(modifier)
                    val boxPolicy = z.s_2.e(g0.b_2.v, false)
                    val boxKey = composer.P
                    val boxLocals = composer.o()
                    val boxNodeModifier = g0.a_2.d(composer, boxModifier)
                    val nodeFactory = F0.j.b
                    // When composer.a is not a U.e_2, U.d_2.M() runs and a NullPointerException is
                    // thrown, so no box is emitted.
                    if (composer.a !is U.e_2) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, boxPolicy, F0.j.g)
                    U.d_2.Z(composer, boxLocals, F0.j.f)
                    val setKeyHash = F0.j.j
                    // The key setter runs only when composer.O holds or composer.L() differs from
                    // boxKey, so an unchanged key is not written again.
                    if (composer.O || composer.L() != boxKey) {
                        kotlin.jvm.internal.l_2.s(boxKey, composer, boxKey, setKeyHash)
                    }
                    U.d_2.Z(composer, boxNodeModifier, F0.j.d)
                    nb.l_2.l(null, composer, 0)
                    // Always succeeds: the primary constructor is private and both public ones
                    // take an CoroutineScope.
                    val coroutineScope = scope as CoroutineScope
                    // drawerState and the cast scope are used here and nowhere else in this level.
                    r9.a_2.u(drawerState, coroutineScope, null, null, composer, 64)
                    android.support.v4.media.session.b_2.r(g0.a_2.e(modifier, 2.0f), null, null, null, null, null, composer, 6)
                    android.support.v4.media.session.b_2.h(null, null, composer, 0)
                    android.support.v4.media.session.b_2.g(null, null, null, null, composer, 0)
                    android.support.v4.media.session.b_2.i(null, composer, 0)
                    android.support.v4.media.session.b_2.j(null, composer, 0)
                    composer.s(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as U.s_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    val providedDirection = G0.s0_2.l.a(LayoutDirection.Ltr)
                    val state = drawerState
                    val coroutineScope = scope as CoroutineScope
                    // The selector 0 TipsPanel gets the same viewModel, drawerState and scope and
                    // runs with the Ltr value from G0.s0_2.l.a provided through U.d_2.a.
                    U.d_2.a(
                        providedDirection,
                        c0.p_2.c(-578959263, TipsPanel(viewModel, state, coroutineScope, 0), composer),
                        composer,
                        56
                    )
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as U.s_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    val state = drawerState
                    // Gestures are enabled only while state.c() equals DrawerValue.Open.
                    val gesturesEnabled = state.c() == DrawerValue.Open
                    val drawerColor = Palette.drawerColor
                    // TipsScreenContent with selector 0 receives the drawer state as its argument.
                    val drawerContent = c0.p_2.c(-1303118842, TipsScreenContent(0, state), composer)
                    val coroutineScope = scope as CoroutineScope
                    // The selector 1 TipsPanel is the body passed beside the drawer content, so
                    // the screen content switches back to left-to-right even when this level runs
                    // under the fallback branch's Rtl value.
                    f1_2.c(
                        drawerContent, null, state, gesturesEnabled, drawerColor,
                        c0.p_2.c(419697953, TipsPanel(viewModel, state, coroutineScope, 1), composer),
                        composer, 221190
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as U.s_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    val providedDirection = G0.s0_2.l.a(LayoutDirection.Rtl)
                    val stageViewModel = viewModel
                    val coroutineScope = scope as CoroutineScope
                    // Under Rtl the selector 2 level builds the drawer, and only its body is
                    // switched back to Ltr through selector 1.
                    U.d_2.a(
                        providedDirection,
                        c0.p_2.c(-807304193, TipsPanel(drawerState, stageViewModel, coroutineScope, 2), composer),
                        composer,
                        56
                    )
                }
                return Unit
            }
        }
    }
}
