/*
 * Renders the tips drawer. Selector 0 passes a drawer state to
 * android.support.v4.media.session.b_2.q. Any other selector lays out a rounded, bordered panel
 * holding a header with the tips title, a row with a dismiss button and a list of seven tips. Each
 * layout node opens with the same sequence: read composer.P and composer.o(), check that
 * composer.a is a U.e_2, create or reuse the node, then set measure policy, locals, key hash and
 * modifier in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stage

import com.alvatro.obnerel.R
import Q.y2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import theme.AppColors
import theme.AppTypography
import theme.AppSpacing as Spacing
import app.choreography.ui2.StageConfigViewModel
import app.choreography.StageConfigActions as StageConfigAction
import app.lists.LazyItems
import app.ui.support.UiUtils
import app.ui.theme.IconSizes
import app.carousel.Tip

/**
 * Composable body shared by two call sites; [selector] picks which one runs:
 * 0 renders the drawer content for a drawer state, anything else renders the tips panel.
 */
class TipsScreenContent(val selector: Int, val argument: Any?) : (Any?, Any?) -> Any? {

    /**
     * argument must be a Q.U_2 under selector 0 and a StageConfigViewModel otherwise, or the cast
     * in that branch throws ClassCastException; changed values 2 and 6 both pass the 0xb mask
     * test.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = composerObject as U.s_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    // TipsPanel passes its drawer state here as argument.
                    android.support.v4.media.session.b_2.q(argument as Q.U_2, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as U.s_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    val modifier = g0.o_2.v
                    val sizedModifier = androidx.compose.foundation.layout.d_2.q(
                        androidx.compose.foundation.layout.d_2.g(modifier, 0.0f, 600f, 1), 0.0f, 500f, 1
                    )
                    val panelPadding = Spacing.panelPadding
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(sizedModifier, panelPadding)
                    // One radius feeds all three H.e_2.a calls below, so the shapes given to
                    // d8.a_2.t, to the background and to d2.c_2.f stay equal; changing one use
                    // alone makes them differ.
                    val cornerRadius = 20f
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        d8.a_2.t(paddedModifier, H.e_2.a(cornerRadius)),
                        AppColors.current(composer).background,
                        H.e_2.a(cornerRadius)
                    )
                    // borderWidth is reused for Q.p0_2.d after the header row, paired again with
                    // the outline color.
                    val borderWidth = 1f
                    val panelModifier = d2.c_2.f(
                        backgroundModifier, borderWidth, AppColors.current(composer).outline, H.e_2.a(cornerRadius)
                    )

                    // Outer column
                    val columnPolicy = z.x_2.a(z.n_2.c, g0.b_2.R, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.o()
                    val columnModifier = g0.a_2.d(composer, panelModifier)
                    val nodeFactory = F0.j.b
                    // hasApplier is read once and reused by all four node openings; as a val it
                    // cannot change, so once this first check passes the later ones never throw.
                    val hasApplier = composer.a is U.e_2
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    // composer.O picks between handing nodeFactory to composer.n and calling
                    // composer.j0; the same choice repeats for every node.
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The four setters are kept in locals and applied in the same order for every
                    // node: measure policy, locals, key hash, modifier.
                    val setMeasurePolicy = F0.j.g
                    U.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F0.j.f
                    U.d_2.Z(composer, columnLocals, setLocals)
                    val setKeyHash = F0.j.j
                    // The key hash is set only when composer.O holds or composer.L() differs from
                    // the key read into columnKey before the node was opened.
                    if (composer.O || composer.L() != columnKey) {
                        kotlin.jvm.internal.l_2.s(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = F0.j.d
                    U.d_2.Z(composer, columnModifier, setModifier)

                    // Header box
                    val headerModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 60f
                    )
                    val headerPolicy = z.s_2.e(g0.b_2.J, false)
                    val headerKey = composer.P
                    val headerLocals = composer.o()
                    val headerNodeModifier = g0.a_2.d(composer, headerModifier)
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, headerPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, headerLocals, setLocals)
                    if (composer.O || composer.L() != headerKey) {
                        kotlin.jvm.internal.l_2.s(headerKey, composer, headerKey, setKeyHash)
                    }
                    U.d_2.Z(composer, headerNodeModifier, setModifier)
                    // The title string comes from R.string.tips_title, and its style comes from
                    // AppTypography.title(composer) run through O0.I_2.a; the remaining integers
                    // are passed as given.
                    y2_2.b(
                        nb.l_2.T(R.string.tips_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        O0.I_2.a(AppTypography.title(composer), 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447),
                        composer, 0, 0, 65534
                    )

                    // Row holding the dismiss button
                    val rowPolicy = z.j0_2.b(z.n_2.a, g0.b_2.O, composer, 0)
                    // The row opens like the column and header, but its modifier is the bare
                    // g0.o_2.v value.
                    val rowKey = composer.P
                    val rowLocals = composer.o()
                    val rowModifier = g0.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowKey) {
                        kotlin.jvm.internal.l_2.s(rowKey, composer, rowKey, setKeyHash)
                    }
                    U.d_2.Z(composer, rowModifier, setModifier)
                    // A weight of zero or less would throw IllegalArgumentException here; the
                    // constant 1.0f always passes, and the same 1.0f goes to d8.b_2.n below.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    z.e_2.b(composer, LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true))
                    // The dismiss button's action is a StageConfigAction built from argument, cast
                    // to StageConfigViewModel, with code 13; its modifier passes panelPadding to
                    // a_2.p with 11 and is sized with IconSizes.Small.
                    x0.c_2.a(
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, panelPadding, 0.0f, 11),
                            IconSizes.Small.value
                        ),
                        "Tips dismiss button", null, false, null, null,
                        0L, StageConfigAction(argument as StageConfigViewModel, 13), composer, 3462
                    )
                    // These two composer.s(true) calls follow the row and header bodies; with the
                    // two at the end, they match the four composer.a0 calls one for one.
                    composer.s(true)
                    composer.s(true)
                    Q.p0_2.d(null, borderWidth, AppColors.current(composer).outline, composer, 48, 1)

                    // composer.W(-1043097416) and the composer.s(false) after tipList enclose the
                    // seven string lookups.
                    composer.W(-1043097416)
                    // All seven slots are filled before the spread below, so no null element
                    // reaches e9.q_2.Y; tips 3 and 5 share R.drawable.ic_tip_3_5, and tip 0 takes
                    // its title from R.string.music_sheet_title.
                    val tips = arrayOfNulls<Tip>(7)
                    tips[0] = Tip(nb.l_2.T(R.string.music_sheet_title, composer), R.drawable.ic_music, nb.l_2.T(R.string.tip_0_description, composer))
                    tips[1] = Tip(nb.l_2.T(R.string.tip_1_title, composer), R.drawable.ic_tip_1, nb.l_2.T(R.string.tip_1_description, composer))
                    tips[2] = Tip(nb.l_2.T(R.string.tip_2_title, composer), R.drawable.ic_tip_2, nb.l_2.T(R.string.tip_2_description, composer))
                    tips[3] = Tip(nb.l_2.T(R.string.tip_3_title, composer), R.drawable.ic_tip_3_5, nb.l_2.T(R.string.tip_3_description, composer))
                    tips[4] = Tip(nb.l_2.T(R.string.tip_4_title, composer), R.drawable.ic_tip_4, nb.l_2.T(R.string.tip_4_description, composer))
                    tips[5] = Tip(nb.l_2.T(R.string.tip_5_title, composer), R.drawable.ic_tip_3_5, nb.l_2.T(R.string.tip_5_description, composer))
                    tips[6] = Tip(nb.l_2.T(R.string.tip_6_title, composer), R.drawable.ic_tip_6, nb.l_2.T(R.string.tip_6_description, composer))
                    val tipList = a.a_2.b0(e9.q_2.Y(*tips))
                    composer.s(false)

                    // Box holding the tip list
                    val listBoxPolicy = z.s_2.e(g0.b_2.M, false)
                    // The list box opens with the same sequence, with g0.b_2.M passed to z.s_2.e.
                    val listBoxKey = composer.P
                    val listBoxLocals = composer.o()
                    val listBoxModifier = g0.a_2.d(composer, modifier)
                    if (!hasApplier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, listBoxPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, listBoxLocals, setLocals)
                    if (composer.O || composer.L() != listBoxKey) {
                        kotlin.jvm.internal.l_2.s(listBoxKey, composer, listBoxKey, setKeyHash)
                    }
                    U.d_2.Z(composer, listBoxModifier, setModifier)
                    val listModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    composer.W(768257869)
                    // A new LazyItems(12, tipList) is made and passed to composer.g0 only when
                    // composer.h reports tipList as changed or composer.L() returned U.m_2.a;
                    // otherwise the object from composer.L() is reused.
                    val listChanged = composer.h(tipList)
                    var listContent = composer.L()
                    if (listChanged || listContent === U.m_2.a) {
                        listContent = LazyItems(12, tipList)
                        composer.g0(listContent)
                    }
                    // Whatever listContent holds must be a Function1, or this cast throws
                    // ClassCastException before UiUtils.Scaffold runs.
                    val function = listContent as Function1<*, *>
                    composer.s(false)
                    // UiUtils.Scaffold gets the list modifier built with 1.0f and the item
                    // function; the flags 6 and 254 are passed as given.
                    UiUtils.Scaffold(listModifier, null, null, false, null, null, null, false, function, composer, 6, 254)
                    composer.s(true)
                    composer.s(true)
                }
                return Unit
            }
        }
    }
}
