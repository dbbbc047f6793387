/*
 * Draws one of six screen fragments through a single Function3, picked by variant. In every branch
 * invoke casts p1 to the composer U.s_2, and most branches read p2 as an Int bit mask. Each layout
 * node is built with the same steps: make a measure policy, read composer.P and composer.o(), pass
 * a modifier through g0.a_2.d, call a0, then call n(F0.j.b) or j0 depending on composer.O, and
 * finally set the policy, locals, key and modifier through the F0.j setters before any children
 * are emitted. Values kept between calls are read with composer.L(), stored with composer.g0, and
 * compared against the emptyMarker. The constructor values are cast only inside invoke, so their
 * types must match the variant at the moment invoke runs, not when the object is built.
 */
package app.paywall

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import com.alvatro.obnerel.R
import android.content.res.Configuration
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import billing.PurchaseAction
import billing.PurchaseViewModel
import colors.ColorGrid
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import drawer.DrawerPanel
import app.choreography.ui2.DrawerToggleAction
import offer.OfferSections
import offer.OfferViews
import options.AnnualPlan
import placement.Placement
import plans.MonthlyPlan
import plans.PlanPager
import purchase.PurchaseButton
import selection.SelectionCallback
import sheet.SheetAction
import theme.AppColors
import theme.AppSizes
import theme.AppTypography
import app.ui.theme.Dimens
import updates.StateUpdater

/**
 * Composable lambda shared by several screens; [variant] selects which body runs.
 */
class PaywallLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The meaning of first, second and third depends on variant. For 0 they are SheetViewModel,
     * Q.v1 and i.i_2. For 1 they are U.Y_2, a scope and Q.U_2. For 2 they are a List, n0.v_2 and a
     * Function1. For 3 they are E.G_2, a List and NavHostController. For 4 they are Placement,
     * PurchaseViewModel and NavHostController. For any other value they are E.G_2, a List and a U.Y_2 holding
     * a1.e_2. A mismatch throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Used as the shape for the row background in variant 0 and for the filler in the last
        // branch, both through androidx.compose.foundation.a_2.b.
        val rectangleShape: j1.n_2 = n0.L_2.a
        // Compared by identity (===) with composer.L(). A match means nothing has been stored yet,
        // so the branch builds a new value instead of reusing one.
        val emptyMarker: U.T_2 = U.m_2.a
        // Every modifier chain in all six branches starts from this value.
        val baseModifier: g0.o_2 = g0.o_2.v
        // Values 0 to 4 each have their own body. Every other value, negative ones included, falls
        // into else, which reads p0 as a page number.
        return when (variant) {
            0 -> {
                // Only the cast is kept. A p0 that is not z.z_2 throws ClassCastException before
                // anything is emitted.
                p0 as z.z_2
                val composer = p1 as U.s_2
                val changed = (p2 as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6 of changed, and the test needs bit 4
                // alone. With changed = 16 the result is 16 and composer.B() is consulted. With
                // changed = 17 the result is 17, so the body always runs. When both parts hold,
                // composer.Q() is the only call made.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    // If L() returns the emptyMarker, t.j.c(U.d_2.E(composer), composer) supplies
                    // the value. Either way the value is cast to U.z_2, and its v field becomes
                    // the scope used at the end of this branch.
                    val remembered = composer.L()
                    val coroutineScope: Ma.y_2 =
                        ((if (remembered === emptyMarker) t.j.c(U.d_2.E(composer), composer) else remembered) as U.z_2).v
                    val boxAlignment = g0.b_2.M
                    val boxPolicy = z.s_2.e(boxAlignment, false)
                    val boxKey = composer.P
                    val boxLocals = composer.o()
                    val boxModifier = g0.a_2.d(composer, baseModifier)
                    val nodeFactory = F0.j.b
                    // Read once and reused for all three nodes in this branch: the box, the column
                    // and the row. Whenever it is false, U.d_2.M() is called before each node
                    // starts.
                    val hasUiApplier = composer.a is U.e_2
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    // n(nodeFactory) and j0 are exclusive on composer.O, so each node takes
                    // exactly one of the two paths after a0.
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = F0.j.g
                    // The policy, locals and modifier are set through U.d_2.Z on every pass. Only
                    // the key setter below is conditional.
                    U.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j.f
                    U.d_2.Z(composer, boxLocals, setLocalMap)
                    val setCompositeKey = F0.j.j
                    // The key setter runs only when composer.O is true or L() differs from the key
                    // read before the node started. Otherwise the stored key is left as it is.
                    if (composer.O || composer.L() != boxKey) {
                        kotlin.jvm.internal.l_2.s(boxKey, composer, boxKey, setCompositeKey)
                    }
                    val setModifier = F0.j.d
                    U.d_2.Z(composer, boxModifier, setModifier)
                    // The column sits inside the box with spacing z.n_2.g(0f), alignment g0.b_2.S
                    // and flag 54, and uses baseModifier unchanged.
                    val columnPolicy = z.x_2.a(z.n_2.g(0f), g0.b_2.S, composer, 54)
                    val columnKey = composer.P
                    val columnLocals = composer.o()
                    val columnModifier = g0.a_2.d(composer, baseModifier)
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, columnLocals, setLocalMap)
                    if (composer.O || composer.L() != columnKey) {
                        kotlin.jvm.internal.l_2.s(columnKey, composer, columnKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, columnModifier, setModifier)
                    // The same screenPadding goes to the title through a_2.n with 2 and to the row
                    // background chain through a_2.n with 1.
                    val screenPadding = Dimens.screenPadding
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, screenPadding, 0f, 2)
                    // The title comes from R.string.music_sheet_title. Its style is
                    // AppTypography.title with t4.a_2.O(18) substituted and the rest left at the
                    // default markers.
                    Q.y2_2.b(
                        nb.l_2.T(R.string.music_sheet_title, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        O0.I_2.a(AppTypography.title(composer), 0L, t4.a_2.O(18), null, null, null, 0L, 0, 0L, null, null, 16777213),
                        composer, 48, 0, 65532
                    )
                    // The row background is built in this order: padding, then the surface color
                    // with rectangleShape, then d_2.d(..., 1f) on the outside.
                    val rowBackground = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.n(baseModifier, 0f, screenPadding, 1),
                            AppColors.current(composer).surface, rectangleShape
                        ), 1f
                    )
                    // 20f is reused as the row's horizontal padding, the name's padding and the
                    // description's padding, so changing it moves all three together.
                    val rowPadding = 20f
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(rowBackground, rowPadding, 0f, 2)
                    val rowAlignment = g0.b_2.P
                    val rowPolicy = z.j0_2.b(z.n_2.e, rowAlignment, composer, 54)
                    val rowKey = composer.P
                    val rowLocals = composer.o()
                    val rowMaterialized = g0.a_2.d(composer, rowModifier)
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, rowLocals, setLocalMap)
                    if (composer.O || composer.L() != rowKey) {
                        kotlin.jvm.internal.l_2.s(rowKey, composer, rowKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, rowMaterialized, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.d_2.k(baseModifier, AppSizes.icon)
                    // The painter for R.drawable.ic_music is tinted below with the accent color.
                    val painter = h9.g_2.E(R.drawable.ic_music, composer, 0)
                    val tint = AppColors.current(composer).accent
                    val filter: ColorFilter
                    // Both branches build the filter from the same tint and the same value 5. API
                    // 29 and later use n0.o_2.a.a. Earlier versions convert the tint with n0.L_2.F
                    // and the 5 with n0.L_2.I to make a PorterDuffColorFilter. The result is then
                    // packed with tint and 5 into n0.m_2 for the image call.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = n0.o_2.a.a(tint, 5)
                    } else {
                        val argb = n0.L_2.F(tint)
                        val mode: PorterDuff.Mode = n0.L_2.I(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    d5.p_2.n(painter, null, iconModifier, null, null, 0f, n0.m_2(tint, 5, filter), composer, 440, 56)
                    val nameModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(baseModifier, 16f, 0f, 0f, 0f, 14), 0f, rowPadding, 1
                    )
                    // first is cast only here, after the box, column and row have started, so a
                    // wrong type throws partway through emitting them.
                    val viewModel = first as SheetViewModel
                    // displayName is read through J_2.b0, and its value is cast to String?. A null
                    // value takes the fallback below; a non-String value throws.
                    val name = app.obnerel.common.J_2.b0(viewModel.displayName, composer).value as String?
                    composer.W(-1850188039)
                    // Fall back to a default label when no name is available
                    val shownName = name ?: nb.l_2.T(R.string.untitled, composer)
                    // The W(-1850188039) call and this s(false) bracket only the fallback lookup.
                    composer.s(false)
                    Q.y2_2.b(
                        shownName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        AppTypography.body(composer), composer, 48, 3120, 55292
                    )
                    // Closes the row. The description that follows is emitted in the column, under
                    // the row.
                    composer.s(true)
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, rowPadding, 0f, 2), 0f, 0f, 0f, rowPadding, 7
                    )
                    // The description keeps the body style but replaces its color with
                    // secondaryText.
                    Q.y2_2.b(
                        nb.l_2.T(R.string.music_sheet_description, composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        O0.I_2.a(
                            AppTypography.body(composer), AppColors.current(composer).secondaryText, 0L, null, null, null, 0L, 0, 0L, null, null,
                            16777214
                        ), composer, 48, 0, 65532
                    )
                    // The uiState value must be a Ja.b_2, or the cast throws before the sheet
                    // state is used.
                    val uiState = app.obnerel.common.J_2.b0(viewModel.uiState, composer).value as Ja.b_2
                    // The scope remembered above is handed on as CoroutineScope, and the same instance
                    // goes to both the state call and SheetAction.
                    val contextScope = coroutineScope as CoroutineScope
                    // The same sheetState instance goes to both b_2.f and SheetAction.
                    val sheetState = second as Q.v1
                    android.support.v4.media.session.b_2.f(uiState, contextScope, sheetState, null, composer, 64)
                    // Closes the column. The b_2.d call below is therefore emitted in the box
                    // after the column, and the s(true) that follows it closes the box.
                    composer.s(true)
                    val launcher = third as i.i_2
                    // SheetAction receives the scope, the sheet state, the view model, third cast
                    // to i.i_2, and 4. A third of any other type throws here, after the column has
                    // closed.
                    android.support.v4.media.session.b_2.d(SheetAction(contextScope, sheetState, viewModel, launcher, 4), composer, 0)
                    composer.s(true)
                }
                // Every branch returns Unit as the Function3 result.
                Unit
            }
            1 -> {
                // Unlike the other branches, p2 is only cast and then discarded. There is no early
                // composer.Q() path, so this body runs on every call, but p2 must still be a
                // Number.
                p0 as s.i_2
                val composer = p1 as U.s_2
                (p2 as Number).toInt()
                // This W call and the s(false) after the lookup bracket only the remembered
                // StateUpdater.
                composer.W(-1449541365)
                val measuredState = first as U.Y_2
                val stateChanged = composer.h(measuredState)
                var remembered = composer.L()
                // A new StateUpdater(measuredState, 8) is built and passed to g0 whenever
                // composer.h(measuredState) returns true or nothing is stored. Otherwise the
                // stored instance is reused.
                if (stateChanged || remembered === emptyMarker) {
                    remembered = StateUpdater(measuredState, 8)
                    composer.g0(remembered)
                }
                val onPlaced = remembered as (Any?) -> Unit
                composer.s(false)
                // The remembered callback is attached to baseModifier through
                // androidx.compose.ui.layout.a_2.d. The result is the only modifier
                // DrawerPanel.content receives.
                val placedModifier = androidx.compose.ui.layout.a_2.d(baseModifier, onPlaced)
                val drawerState = third as Q.U_2
                // second must satisfy both casts, so a value that is a Ma.y_2 but not a CoroutineScope
                // still throws.
                val scope = second as Ma.y_2 as CoroutineScope
                // DrawerToggleAction is built from the same scope and drawerState read above, with
                // 0. The two nulls and 0 go to DrawerPanel.content unchanged.
                DrawerPanel.content(placedModifier, DrawerToggleAction(scope, drawerState, 0), null, null, composer, 0)
                Unit
            }
            2 -> {
                // Uses the same 0x51 test as variant 0. For example, changed = 80 gives 80 & 0x51
                // = 80, not 16, so the body runs without consulting B().
                p0 as z.z_2
                val composer = p1 as U.s_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.Q()
                } else {
                    // The sheet gets horizontal screenPadding, then bottom sectionSpacing through
                    // a_2.p with 7.
                    val sheetModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, Dimens.screenPadding, 0f, 2),
                        0f, 0f, 0f, Dimens.sectionSpacing, 7
                    )
                    val columnPolicy = z.x_2.a(z.n_2.c, g0.b_2.R, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.o()
                    val columnModifier = g0.a_2.d(composer, sheetModifier)
                    val nodeFactory = F0.j.b
                    // Only one node is started in this branch, so the U.e_2 check is inline
                    // instead of kept in a variable.
                    if (composer.a !is U.e_2) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, columnPolicy, F0.j.g)
                    U.d_2.Z(composer, columnLocals, F0.j.f)
                    val setCompositeKey = F0.j.j
                    if (composer.O || composer.L() != columnKey) {
                        kotlin.jvm.internal.l_2.s(columnKey, composer, columnKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, columnModifier, F0.j.d)
                    // The grid is padded by 20f through a_2.n with 1, and sits in the column built
                    // above.
                    val gridModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0f, 20f, 1)
                    composer.W(-133996475)
                    val onSelect = third as Function1<*, *>
                    val callbackChanged = composer.h(onSelect)
                    var remembered = composer.L()
                    // SelectionCallback(0, onSelect) is rebuilt and stored whenever
                    // composer.h(onSelect) returns true or nothing is stored. Otherwise the stored
                    // callback is reused.
                    if (callbackChanged || remembered === emptyMarker) {
                        remembered = SelectionCallback(0, onSelect)
                        composer.g0(remembered)
                    }
                    val selectionCallback = remembered as (Any?) -> Unit
                    composer.s(false)
                    // second must be n0.v_2 and first a List. Both are cast only at the picker
                    // call, after the column has started.
                    val selectedColor = second as n0.v_2
                    ColorGrid.picker(gridModifier, first as List<*>, selectedColor, selectionCallback, composer, 70)
                    composer.s(true)
                }
                Unit
            }
            3 -> {
                // p0 supplies a scope whose b field holds the constraints read below.
                val scope = p0 as androidx.compose.foundation.layout.c_2
                val composer = p1 as U.s_2
                val changed = (p2 as Number).toInt()
                // If bits 1 to 3 of changed (0xe) are all clear, 2 or 4 is ORed in depending on
                // composer.h(scope). Masking with 0x5b must then leave exactly 18. For changed =
                // 16: with h false the value is 18, and 18 & 0x5b = 18, so B() is consulted. With
                // h true the value is 20, and 20 & 0x5b = 16, so the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.h(scope)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.B()
                ) {
                    composer.Q()
                } else {
                    // The width and height come from the same constraints through a1.a_2.h and
                    // a1.a_2.g, and they decide the layout below.
                    val constraints = scope.b
                    val maxWidth = a1.a_2.h(constraints)
                    val maxHeight = a1.a_2.g(constraints)
                    val pages = second as List<*>
                    val pagerState = first as E.G_2
                    // Taller than wide: pager above the panel, otherwise side by side
                    if (maxWidth < maxHeight) {
                        composer.W(-1333702645)
                        // In this branch the column stacks the pager and then the panel, and the
                        // panel is told Placement.BOTTOM.
                        val placement = Placement.BOTTOM
                        val fillSize = androidx.compose.foundation.layout.d_2.c(baseModifier, 1f)
                        val columnPolicy = z.x_2.a(z.n_2.c, g0.b_2.R, composer, 0)
                        val columnKey = composer.P
                        val columnLocals = composer.o()
                        val columnModifier = g0.a_2.d(composer, fillSize)
                        val nodeFactory = F0.j.b
                        if (composer.a !is U.e_2) {
                            U.d_2.M()
                        }
                        composer.a0()
                        if (composer.O) {
                            composer.n(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        U.d_2.Z(composer, columnPolicy, F0.j.g)
                        U.d_2.Z(composer, columnLocals, F0.j.f)
                        val setCompositeKey = F0.j.j
                        if (composer.O || composer.L() != columnKey) {
                            kotlin.jvm.internal.l_2.s(columnKey, composer, columnKey, setCompositeKey)
                        }
                        U.d_2.Z(composer, columnModifier, F0.j.d)
                        // first must be both an E.G_2 and a PagerState, or one of the casts
                        // throws. The panel below is given the fill-width modifier d_2.d(..., 1f).
                        PlanPager.pager(z.z_2.a(baseModifier, 1f), pagerState as PagerState, pages, composer, 512)
                        OfferViews.panel(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1f), placement, third as NavHostController, null, composer, 566
                        )
                        // Closes the column, then the W(-1333702645) group.
                        composer.s(true)
                        composer.s(false)
                    } else {
                        composer.W(-1333107290)
                        // The test is strict, so a square area such as 800 by 800 also lands here
                        // and uses Placement.RIGHT.
                        val placement = Placement.RIGHT
                        val fillSize = androidx.compose.foundation.layout.d_2.c(baseModifier, 1f)
                        val rowPolicy = z.j0_2.b(z.n_2.a, g0.b_2.O, composer, 0)
                        val rowKey = composer.P
                        val rowLocals = composer.o()
                        val rowModifier = g0.a_2.d(composer, fillSize)
                        val nodeFactory = F0.j.b
                        if (composer.a !is U.e_2) {
                            U.d_2.M()
                        }
                        composer.a0()
                        if (composer.O) {
                            composer.n(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        U.d_2.Z(composer, rowPolicy, F0.j.g)
                        U.d_2.Z(composer, rowLocals, F0.j.f)
                        val setCompositeKey = F0.j.j
                        if (composer.O || composer.L() != rowKey) {
                            kotlin.jvm.internal.l_2.s(rowKey, composer, rowKey, setCompositeKey)
                        }
                        U.d_2.Z(composer, rowModifier, F0.j.d)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // The pager gets LayoutWeightElement with d8.b_2.n(1.0f, Float.MAX_VALUE)
                        // and true. The panel gets d_2.o applied to d_2.b with 450f.
                        val weight = d8.b_2.n(1.0f, Float.MAX_VALUE)
                        PlanPager.pager(LayoutWeightElement(weight, true), pagerState as PagerState, pages, composer, 512)
                        OfferViews.panel(
                            androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.b, 450f),
                            placement, third as NavHostController, null, composer, 566
                        )
                        // Closes the row, then the W(-1333107290) group.
                        composer.s(true)
                        composer.s(false)
                    }
                }
                Unit
            }
            4 -> {
                val scope = p0 as androidx.compose.foundation.layout.c_2
                val composer = p1 as U.s_2
                val changed = (p2 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.B()
                ) {
                    composer.Q()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1f)
                    val screenPadding = Dimens.screenPadding
                    val paddedWidth = androidx.compose.foundation.layout.a_2.n(fillWidth, screenPadding, 0f, 2)
                    val bottom = Placement.BOTTOM
                    val placement = first as Placement
                    // Only BOTTOM adds a second a_2.n with screenPadding and 1 to the chain. RIGHT
                    // and any other placement append only baseModifier.
                    val panelModifier = if (placement == bottom) {
                        paddedWidth.e0(androidx.compose.foundation.layout.a_2.n(baseModifier, 0f, screenPadding, 1))
                    } else {
                        paddedWidth.e0(baseModifier)
                    }
                    val itemSpacing = Dimens.itemSpacing
                    // The outer column uses spacing itemSpacing, alignment g0.b_2.S and flag 54.
                    val outerPolicy = z.x_2.a(z.n_2.g(itemSpacing), g0.b_2.S, composer, 54)
                    val outerKey = composer.P
                    val outerLocals = composer.o()
                    val outerModifier = g0.a_2.d(composer, panelModifier)
                    val nodeFactory = F0.j.b
                    // Read once and reused for the outer, inner and options nodes.
                    val hasUiApplier = composer.a is U.e_2
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = F0.j.g
                    U.d_2.Z(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j.f
                    U.d_2.Z(composer, outerLocals, setLocalMap)
                    val setCompositeKey = F0.j.j
                    if (composer.O || composer.L() != outerKey) {
                        kotlin.jvm.internal.l_2.s(outerKey, composer, outerKey, setCompositeKey)
                    }
                    val setModifier = F0.j.d
                    U.d_2.Z(composer, outerModifier, setModifier)
                    composer.W(1147348909)
                    // bottomHeader appears only for BOTTOM, and sideHeader (further down) only for
                    // RIGHT. Any other Placement value gets neither header.
                    if (placement == bottom) {
                        OfferViews.bottomHeader(0, composer)
                    }
                    composer.s(false)
                    // The inner column's modifier is d_2.q(baseModifier, 0f, 600f, 1), and its
                    // children are spaced by sectionSpacing.
                    val limitedWidth = androidx.compose.foundation.layout.d_2.q(baseModifier, 0f, 600f, 1)
                    val sectionArrangement = z.n_2.g(Dimens.sectionSpacing)
                    val centerAlignment = g0.b_2.R
                    val innerPolicy = z.x_2.a(sectionArrangement, centerAlignment, composer, 54)
                    val innerKey = composer.P
                    val innerLocals = composer.o()
                    val innerModifier = g0.a_2.d(composer, limitedWidth)
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, innerPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, innerLocals, setLocalMap)
                    if (composer.O || composer.L() != innerKey) {
                        kotlin.jvm.internal.l_2.s(innerKey, composer, innerKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, innerModifier, setModifier)
                    composer.W(-1461253282)
                    if (placement == Placement.RIGHT) {
                        OfferViews.sideHeader(null, null, composer, 0)
                    }
                    composer.s(false)
                    composer.W(-1461247755)
                    // density.u0 is applied to the height from scope.b before the comparison with
                    // 500f. For example, orientation 2 with a result of 420 picks compactSpacing.
                    // A result of exactly 500 gives compareTo 0, which is not below 0, so
                    // itemSpacing is used, as it also is for any other orientation.
                    val density = composer.m(G0.s0_2.f) as a1.b_2
                    // Use the compact spacing in landscape when the available height is below 500
                    val optionsPolicy = z.x_2.a(
                        z.n_2.g(
                            if ((composer.m(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2 &&
                                density.u0(a1.a_2.g(scope.b)).compareTo(500f) < 0
                            ) Dimens.compactSpacing else itemSpacing
                        ), centerAlignment, composer, 0
                    )
                    val optionsKey = composer.P
                    val optionsLocals = composer.o()
                    val optionsModifier = g0.a_2.d(composer, baseModifier)
                    if (!hasUiApplier) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, optionsPolicy, setMeasurePolicy)
                    U.d_2.Z(composer, optionsLocals, setLocalMap)
                    if (composer.O || composer.L() != optionsKey) {
                        kotlin.jvm.internal.l_2.s(optionsKey, composer, optionsKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, optionsModifier, setModifier)
                    val purchaseViewModel = second as PurchaseViewModel
                    // When selected is null, both cards get false, because null == ANNUAL is
                    // false. An ANNUAL package marks only the annual card, a MONTHLY package only
                    // the monthly card, and any other type marks neither.
                    val selected = app.obnerel.common.J_2.b0(purchaseViewModel.selectedPackage, composer).value as Package?
                    AnnualPlan.card(
                        null, (selected?.packageType) == PackageType.ANNUAL,
                        PurchaseAction(purchaseViewModel, 3), composer, 0
                    )
                    // The two PurchaseAction values share the view model and differ only in their
                    // integer: 3 for annual, 4 for monthly.
                    MonthlyPlan.card(
                        null, (selected?.packageType) == PackageType.MONTHLY,
                        PurchaseAction(purchaseViewModel, 4), composer, 0
                    )
                    // The footer, purchase button and actions are emitted in this order inside the
                    // options column, after both cards.
                    OfferViews.footer(androidx.compose.foundation.layout.d_2.d(baseModifier, 1f), composer, 6)
                    // third is cast once here and the same controller goes to both PurchaseButton
                    // and OfferSections.actions.
                    val navController = third as NavHostController
                    PurchaseButton.button(navController, null, null, null, composer, 8)
                    OfferSections.actions(androidx.compose.foundation.layout.d_2.d(baseModifier, 1f), navController, null, null, composer, 70)
                    // These four calls close, in reverse order, the options node, the
                    // W(-1461247755) group, the inner column and the outer column.
                    composer.s(true)
                    composer.s(false)
                    composer.s(true)
                    composer.s(true)
                }
                Unit
            }
            else -> {
                // p0 is any Number converted with toInt, so 2L gives page 2. This is the only
                // branch whose p0 is not a layout scope.
                val page = (p0 as Number).toInt()
                val composer = p1 as U.s_2
                var changed = (p2 as Number).toInt()
                // Follows the same rule as variants 3 and 4, using composer.f(page). With changed
                // = 0 and f false the value becomes 2, and 2 & 0x5b = 2, not 18, so the body runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(page)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.B()) {
                    composer.Q()
                } else {
                    // A plain column on baseModifier that holds the page and then the filler.
                    val columnPolicy = z.x_2.a(z.n_2.c, g0.b_2.R, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.o()
                    val columnModifier = g0.a_2.d(composer, baseModifier)
                    val nodeFactory = F0.j.b
                    if (composer.a !is U.e_2) {
                        U.d_2.M()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, columnPolicy, F0.j.g)
                    U.d_2.Z(composer, columnLocals, F0.j.f)
                    val setCompositeKey = F0.j.j
                    if (composer.O || composer.L() != columnKey) {
                        kotlin.jvm.internal.l_2.s(columnKey, composer, columnKey, setCompositeKey)
                    }
                    U.d_2.Z(composer, columnModifier, F0.j.d)
                    // The flags move bits 1 to 3 of changed up to bits 7 to 9 and add 0x1000. For
                    // changed = 4 this gives 0x1100; for changed = 18 it gives 0x1080. third must
                    // be a U.Y_2 holding a1.e_2. A stored v of 100 gives a 70-high filler, and v =
                    // 20 is clamped to 0.
                    OfferSections.page(
                        z.z_2.a(baseModifier, 1f), first as E.G_2 as PagerState, page, second as List<*>, composer,
                        ((changed shl 6) and 0x380) or 0x1000, 0
                    )
                    // Filler below the page: the stored height minus 30, never negative
                    z.s_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.e(
                                    baseModifier,
                                    Math.max(((third as U.Y_2).value as a1.e_2).v - 30, 0f)
                                ), 1f
                            ), AppColors.current(composer).divider, rectangleShape
                        ), composer, 0
                    )
                    // Closes the column opened above, after the filler.
                    composer.s(true)
                }
                // The else branch also returns Unit. Variant values outside 0 to 4 never return
                // anything else.
                Unit
            }
        }
    }
}
