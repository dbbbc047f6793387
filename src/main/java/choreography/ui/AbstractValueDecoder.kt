@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package choreography.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.collections.IntIterator
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusManager
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.LinkAnnotation
import io.realm.kotlin.internal.Mediator
import com.alvatro.obnerel.R
import androidx.compose.foundation.lazy.grid.LazyGridState
import B.G_2
import app.stage.ChoreographyViewModel as ChoreographyViewModel2
import app.stage.DefaultValueProvider as Z_2
import B7.SelectedItemsEffectRestartLambda
import app.choreography.repo.ChoreographyUpdater
import app.review.EditorActionRunner
import app.review.ActionTask
import app.obnerel.closures.ClickActionHandler
import app.obnerel.closures.DispatchingFunction2
import app.review.ComposeLambdaWrapper
import app.ui.components.IconButtonContent
import app.ui.TextFieldContent
import app.ui.TextFieldDecorator
import app.choreography.ui2.TrialStateCoroutine
import app.layout.MaxDialogWidth
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonModel
import ui.dialog.Orientation
import ui.dialog.dialogSurface
import U.call
import B7.CloseStageDialogAction
import C4.w1_2
import E7.StageFragmentHost
import F0.j
import G0.s0_2
import choreography.properties.StageDimensions as a0_2
import H7.FormationListViewModel
import H7.ButtonLabelContent
import androidx.compose.foundation.text.KeyboardOptions
import J7.DensityChangeEffect
import J7.FullScreenScrubEffect
import app.player.ScrollSnapIndex
import app.choreo.ui.StageViewModel
import app.choreo.ui.SelectionUiState
import app.player.PlayerViewModel
import M5.v0_2Statics as v0_2
import O0.I_2
import O8.O0_2
import Pa.Q_2
import androidx.compose.material3.Typography
import Q.G2_2
import Q.T0_2
import Q.b0_2
import androidx.compose.material3.TextFieldColors
import Q.p0_2
import androidx.compose.material3.Shapes
import Q.r1_2
import Q.r2_2
import Q.v1
import Q.y2_2
import U.T_2
import U.Y_2
import U.m_2
import U.s_2
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.ConfigMode
import app.choreography.ui2.RequestedStageDimension
import app.choreography.ui2.CoordinateDict
import app.choreography.ui2.StageConfigUiState as u_2
import android.animation.TimeInterpolator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import app.crew.editor.RotatedRect
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.t_2
import c0.p_2
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.domain.util.Coordinate
import io.realm.kotlin.types.RealmDictionary
import e0.q_2
import g0.o_2
import g0.r_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import kotlin.jvm.internal.l_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import s.C_2
import app.obnerel.common.J_2
import androidx.compose.foundation.gestures.FlingBehavior
import z.f0_2
import z.j0_2
import z.m0_2
import z.x_2
import z0.w_2
import java.util.Locale
import O0.a
import O0.b
import O0.c
import O0.d
import O0.e
import O0.f
import O0.g
import O0.h
import O0.i
import O0.j
import O0.k
import O0.l
import O0.m
import O0.n
import O0.o
import O0.p
import T0.a
import Z0.a
import W9.i
import W9.G
import la.d

/**
 * Implements Decoder and CompositeDecoder on one object. beginStructure and decodeInline both
 * return this, so nested classes, inline values and their elements are all read through the same
 * sequence of calls, in the order the deserializer makes them. The descriptor and index arguments
 * are ignored throughout. Subclasses must implement the four abstract integer decoders and the
 * CompositeDecoder members not overridden here, such as decodeElementIndex.
 */
abstract class AbstractValueDecoder : Decoder, CompositeDecoder {
    companion object {
        /**
         * Cached result of getDynamiteClassLoader. Null means the loader has not been resolved yet
         * or the last lookup found none, and in either case the next call searches again.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * The thread whose context class loader getDynamiteClassLoader reads. Once it is non-null,
         * later calls reuse it without walking the thread groups again.
         */
        @JvmField
        var dynamiteLoaderThread: Thread? = null

        /**
         * Vector built once by roundedDeleteIcon. After it is set, every call returns this same
         * instance.
         */
        @JvmField
        var deleteIcon: t0.e_2? = null

        /**
         * Draws a selectable card holding an optional icon, a text label and an optional badge.
         * The modifier gets 60f and 130f, and enabled and onClick are passed to
         * androidx.compose.foundation.a_2.e. Icon, tint, text color and background live in four
         * remembered states that S6.ActionCardSelectionEffect also receives, so the drawn values
         * are read from those states rather than straight from the color arguments. changed holds
         * the first ten parameters in 3-bit slots above bit 0, and changed1 holds the remaining
         * eight, both in declaration order.
         */
        @JvmStatic
        fun ActionCard(
            modifier: r_2,
            icon: Int?,
            text: String,
            textStyle: TextStyle?,
            iconSize: Float,
            iconTint: Long,
            textColor: Long,
            backgroundColor: Long,
            selectedIcon: Int?,
            selectedIconTint: Long,
            selectedTextColor: Long,
            selectedBackgroundColor: Long,
            enabled: Boolean,
            selected: Boolean,
            showBadge: Boolean,
            iconPadding: Float,
            cornerRadius: Int,
            onClick: Function0<Unit>,
            composer: s_2,
            changed: Int,
            changed1: Int
        ) {
            // The parameters are copied to vars because the default branch below overwrites them.
            // The overwritten values, not the incoming ones, are what the final IconButtonContent
            // receives.
            var textStyle = textStyle
            var iconSize = iconSize
            var iconTint = iconTint
            var textColor = textColor
            var backgroundColor = backgroundColor
            var selectedIconTint = selectedIconTint
            var selectedTextColor = selectedTextColor
            var selectedBackgroundColor = selectedBackgroundColor
            var showBadge = showBadge
            var iconPadding = iconPadding
            var cornerRadius = cornerRadius
            composer.Y(393340598)
            // Sets modifier's slot. If the caller's bits 1-3 are zero, the slot becomes 4 when
            // composer.h(modifier) is true and 2 otherwise; a non-zero slot from the caller is
            // kept. Later parameters repeat this pattern shifted three bits per position, so icon
            // gives 32 or 16 and text gives 256 or 128.
            var dirty = if ((changed and 0xe) == 0) ((if (composer.h(modifier)) 4 else 2) or changed) else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(icon)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(text)) 256 else 128)
            }
            // textStyle, iconSize and several colors are not compared; their slots get fixed
            // values instead. For example, 0x400 is 2 shifted by 9 for textStyle, and 0x6000 is 6
            // shifted by 12 for iconSize.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or 0x400
            }
            var dirtyFull = dirty or 0x6000
            if ((changed and 0x70000) == 0) {
                // This line rebuilds dirtyFull from dirty rather than dirtyFull. Because 0x16000
                // already contains 0x6000, iconSize keeps its fixed 6 and iconTint gets 2.
                dirtyFull = 0x16000 or dirty
            }
            if ((0x380000 and changed) == 0) {
                dirtyFull = dirtyFull or 0x80000
            }
            if ((changed and 0x1c00000) == 0) {
                dirtyFull = dirtyFull or 0x400000
            }
            if ((changed and 0xe000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.h(selectedIcon)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirtyFull = dirtyFull or 0x10000000
            }
            // changed1 uses the same layout for selectedTextColor, selectedBackgroundColor,
            // enabled, selected, showBadge, iconPadding, cornerRadius and onClick. enabled gives
            // 256 and selected gives 2048 when composer.i returns true; otherwise they give 128
            // and 1024.
            var dirty1 = if ((changed1 and 0xe) == 0) (2 or changed1) else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or 0x10
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (!composer.i(enabled)) 128 else 256)
            }
            // OR-ing 0x1b6000 writes 6 into the slots of showBadge, iconPadding and cornerRadius.
            // Those three therefore always satisfy the skip test below.
            var dirty1Full = (if ((changed1 and 0x1c00) == 0) (dirty1 or (if (composer.i(selected)) 2048 else 1024)) else dirty1) or 0x1b6000
            if ((0x1c00000 and changed1) == 0) {
                dirty1Full = dirty1Full or (if (composer.j(onClick)) 8388608 else 4194304)
            }
            // The masks 0x5b6db6db and 0x16db6db test bit 0 and the lowest and highest bit of each
            // slot. The expected values 306783378 (0x12492492) and 4793490 (0x492492) have only
            // each slot's lowest bit set, so a slot holding 2 or 6 passes. A slot holding 4,
            // written when composer.h returned true, fails, and so does a set bit 0. composer.B()
            // must also be true.
            if ((0x5b6db6db and dirtyFull) == 306783378 && (0x16db6db and dirty1Full) == 4793490 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                // When bit 0 of changed is set and composer.A() is false, every argument is kept
                // as passed. Otherwise the branch below assigns the theme values.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    // On this branch textStyle comes from Z7.ThemeTextStyles.d through I_2.a with
                    // t4.a_2.O(12), and the six colors come from Z7.ThemeColorScheme.b(composer).
                    // iconSize becomes Z7.ThemeSizes.b, iconPadding 0, cornerRadius 8 and
                    // showBadge false.
                    textStyle = I_2.a(Z7.ThemeTextStyles.d(composer), 0L, t4.a_2.O(12), null, null, null, 0L, 0, 0L, null, null, 16777213)
                    iconSize = Z7.ThemeSizes.b
                    iconTint = Z7.ThemeColorScheme.b(composer).iconPrimary.value.toLong()
                    textColor = Z7.ThemeColorScheme.b(composer).textPrimary.value.toLong()
                    backgroundColor = Z7.ThemeColorScheme.b(composer).buttonSecondary.value.toLong()
                    selectedIconTint = Z7.ThemeColorScheme.b(composer).iconOnAccent.value.toLong()
                    selectedTextColor = Z7.ThemeColorScheme.b(composer).textOnAccent.value.toLong()
                    selectedBackgroundColor = Z7.ThemeColorScheme.b(composer).accent.value.toLong()
                    iconPadding = 0.0f
                    cornerRadius = 8
                    showBadge = false
                }
                // The mask 0x8e00e3ff clears bits 10-12, 16-24 and 28-30. Those are the slots of
                // textStyle, iconTint, textColor, backgroundColor and selectedIconTint. The slots
                // of modifier, icon, text, iconSize and selectedIcon are kept.
                val resolvedDirty = dirtyFull and 0x8e00e3ff.toInt()
                // Clearing bits 1-6 drops the slots of selectedTextColor and
                // selectedBackgroundColor. The slots for enabled, selected and the later
                // parameters stay.
                val resolvedDirty1 = dirty1Full and 0x7e.inv()
                composer.t()
                composer.W(-379648207)
                var iconRef = composer.L()
                val empty = m_2.a
                val policy = T_2.K
                // The four states are created only when the slot read returns m_2.a, so they keep
                // their first values across later calls. Later icon and color arguments do not
                // reset them here; S6.ActionCardSelectionEffect at 226 is handed both the arguments and the states.
                if (iconRef === empty) {
                    iconRef = U.d_2.R(icon, policy)
                    composer.g0(iconRef)
                }
                val iconState = iconRef as Y_2<Any?>
                var tintRef = n3.a_2.h(-379646096, composer, false)
                if (tintRef === empty) {
                    tintRef = U.d_2.R(n0.v_2(iconTint), policy)
                    composer.g0(tintRef)
                }
                val tintState = tintRef as Y_2<Any?>
                var textColorRef = n3.a_2.h(-379643983, composer, false)
                if (textColorRef === empty) {
                    textColorRef = U.d_2.R(n0.v_2(textColor), policy)
                    composer.g0(textColorRef)
                }
                val textColorState = textColorRef as Y_2<Any?>
                var backgroundRef = n3.a_2.h(-379641839, composer, false)
                if (backgroundRef === empty) {
                    backgroundRef = U.d_2.R(n0.v_2(backgroundColor), policy)
                    composer.g0(backgroundRef)
                }
                val backgroundState = backgroundRef as Y_2<Any?>
                composer.s(false)
                composer.W(-379639382)
                // The effect object is rebuilt when any of these holds: selectedIcon's slot reads
                // 4 (67108864), selected's slot reads 4 (2048), icon's slot reads 4 (32), or
                // composer.g returns true for any of the six colors. Otherwise the stored object
                // is reused, and its earlier arguments stay in force.
                val effectInvalid = ((resolvedDirty and 0xe000000) == 67108864) or ((resolvedDirty1 and 0x1c00) == 2048) or
                    ((resolvedDirty and 0x70) == 32) or composer.g(selectedIconTint) or composer.g(iconTint) or
                    composer.g(selectedTextColor) or composer.g(textColor) or composer.g(selectedBackgroundColor) or
                    composer.g(backgroundColor)
                var selectionEffect = composer.L()
                if (effectInvalid || selectionEffect === empty) {
                    selectionEffect = S6.ActionCardSelectionEffect(
                        selected, selectedIcon, icon, selectedIconTint, iconTint, selectedTextColor, textColor,
                        selectedBackgroundColor, backgroundColor, iconState, tintState, textColorState, backgroundState, null
                    )
                    composer.g0(selectionEffect)
                }
                composer.s(false)
                U.d_2.f(composer, selected, selectionEffect as Function2<*, *, *>)
                // The bounds 60f and 130f are fixed here and cannot be changed through a
                // parameter.
                val sizedModifier = androidx.compose.foundation.layout.d_2.p(modifier, 60f, 130f)
                // The background reads backgroundState, not the backgroundColor argument. A new
                // backgroundColor therefore reaches the card only through that state.
                val background = (backgroundState.value as n0.v_2).a
                val cornerSize = cornerRadius.toFloat()
                // Both the background and d8.a_2.t get a shape from H.e_2.a with the same
                // cornerSize. enabled and onClick go to androidx.compose.foundation.a_2.e, and
                // Z7.ThemeSpacing.i goes to the outer layout.a_2.k.
                val cardModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.e(
                        d8.a_2.t(androidx.compose.foundation.a_2.b(sizedModifier, background, H.e_2.a(cornerSize)), H.e_2.a(cornerSize)),
                        enabled, null, onClick, 6
                    ),
                    Z7.ThemeSpacing.i
                )
                // Three nested nodes follow, built from outerPolicy, innerPolicy and columnPolicy.
                // Each composer.a0() here is matched by one later composer.s(true): one after the
                // text and two after the badge. Adding or removing a node means keeping that count
                // equal.
                val outerPolicy = z.s_2.e(g0.b_2.J, false)
                val outerHash = composer.P
                val outerLocals = composer.o()
                val outerModifier = g0.a_2.d(composer, cardModifier)
                val createNode = j.b
                val applier = composer.a
                // The applier is read once from composer.a. U.d_2.M() is called before any node
                // whenever it is not a U.e_2.
                if (applier !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                // For each node, composer.O chooses between composer.n(createNode) and
                // composer.j0().
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j.g
                U.d_2.Z(composer, outerPolicy, setMeasurePolicy)
                val setLocals = j.f
                U.d_2.Z(composer, outerLocals, setLocals)
                val setHash = j.j
                // l_2.s runs with the hash when composer.O is true or when the value from
                // composer.L() differs from outerHash. The same test repeats for each node.
                if (composer.O || composer.L() != outerHash) {
                    l_2.s(outerHash, composer, outerHash, setHash)
                }
                val setModifier = j.d
                U.d_2.Z(composer, outerModifier, setModifier)
                val modifierBase = o_2.v
                val innerPolicy = z.s_2.e(g0.b_2.v, false)
                val innerHash = composer.P
                val innerLocals = composer.o()
                val innerModifier = g0.a_2.d(composer, modifierBase)
                if (applier !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, innerPolicy, setMeasurePolicy)
                U.d_2.Z(composer, innerLocals, setLocals)
                if (composer.O || composer.L() != innerHash) {
                    l_2.s(innerHash, composer, innerHash, setHash)
                }
                U.d_2.Z(composer, innerModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val columnPolicy = x_2.a(z.n_2.g(Z7.ThemeSpacing.a), g0.b_2.S, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.o()
                val columnModifier = g0.a_2.d(composer, modifierBase)
                if (applier !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                U.d_2.Z(composer, columnLocals, setLocals)
                if (composer.O || composer.L() != columnHash) {
                    l_2.s(columnHash, composer, columnHash, setHash)
                }
                U.d_2.Z(composer, columnModifier, setModifier)
                // The icon comes from iconState, which was created from the first icon argument. A
                // null value draws no icon, but the W / s(false) group around this block is
                // emitted either way.
                val currentIcon = iconState.value as Int?
                composer.W(179697972)
                if (currentIcon != null) {
                    val painter = h9.g_2.E(currentIcon, composer, 0)
                    val tint = (tintState.value as n0.v_2).a
                    b0_2.a(
                        painter, null,
                        d8.b_2.J(androidx.compose.foundation.layout.d_2.k(modifierBase, iconSize), iconPadding),
                        tint, composer, 56, 0
                    )
                }
                composer.s(false)
                // Text color comes from textColorState. The argument after composer,
                // (resolvedDirty shr 6) and 0xe, moves text's slot from bits 7-9 down to bits 1-3;
                // for example, a slot value of 256 becomes 4.
                y2_2.b(
                    text, null, (textColorState.value as n0.v_2).a, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 2, false, 0,
                    0, null, textStyle, composer, (resolvedDirty shr 6) and 0xe, 48, 62970
                )
                composer.s(true)
                composer.W(1888329135)
                // The badge is placed through boxScope.a with g0.b_2.B, and only when showBadge is
                // true.
                if (showBadge) {
                    a.a_2.d(boxScope.a(modifierBase, g0.b_2.B), null, 0L, composer, 0)
                }
                composer.s(false)
                composer.s(true)
                composer.s(true)
            }
            // When composer.u() is non-null, its d receives an IconButtonContent. It gets all
            // eighteen values in declaration order, in their current form, plus the incoming
            // changed and changed1.
            val scope = composer.u()
            if (scope != null) {
                scope.d = IconButtonContent(
                    modifier, icon, text, textStyle, iconSize, iconTint, textColor, backgroundColor, selectedIcon,
                    selectedIconTint, selectedTextColor, selectedBackgroundColor, enabled, selected, showBadge, iconPadding,
                    cornerRadius, onClick, changed, changed1
                )
            }
        }

        /**
         * Builds one modifier chain from o_2.v using the shape H.e_2.a, the values 50f and 3f, the
         * color n0.v_2.d, and 1f with a8.a_2.d, then passes it to z.s_2.a. With no parameters
         * besides changed, it skips only when changed is 0 and composer.B() is true. It assigns
         * ChoreographyUpdater(changed, 11) to the d of composer.u().
         */
        @JvmStatic
        fun SheetHandle(changed: Int, composer: s_2) {
            composer.Y(731226107)
            if (changed == 0 && composer.B()) {
                composer.Q()
            } else {
                val modifierBase = o_2.v
                val shape = H.e_2.a
                z.s_2.a(
                    d2.c_2.f(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.o(
                                androidx.compose.foundation.layout.d_2.e(d8.a_2.t(modifierBase, shape), 50f), 3f
                            ),
                            n0.v_2.d, shape
                        ),
                        1f, a8.a_2.d, shape
                    ),
                    composer, 0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ChoreographyUpdater(changed, 11)
            }
        }

        /**
         * Shows a row of height Z7.ThemeSizes.a with two buttons and a weighted gap. The
         * ic_first_formation button appears when the selected formation index is above 0. The
         * ic_next_formation button appears when the index is below the last formation. Both
         * visibility flags are stored per index value and recomputed only when composer.f reports
         * the index as changed.
         */
        @JvmStatic
        fun TransportPanel(
            modifier: r_2,
            playerViewModel: PlayerViewModel?,
            choreographyViewModel: ChoreographyViewModel2?,
            composer: s_2,
            changed: Int
        ) {
            composer.Y(-1072763775)
            var player = playerViewModel
            var choreography = choreographyViewModel
            // 0x90 fixes both view-model slots at 2. With modifier's slot at 2, 0x92 AND 0x2db
            // gives 146 and the call may skip. With slot 4, 0x94 AND 0x2db gives 144 and the body
            // runs.
            val dirty = (if ((changed and 0xe) == 0) (changed or (if (composer.h(modifier)) 4 else 2)) else changed) or 0x90
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                // Outside the keep-arguments case, each view model is looked up by class through
                // the owner from c2.b_2.a, which throws IllegalStateException when it is null. The
                // passed-in view models are replaced on this path.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val playerOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val playerFactory = z5.b_2.w(playerOwner, composer)
                    composer.X(1729797275)
                    val playerExtras = if (playerOwner is androidx.lifecycle.o_2) playerOwner.f() else b2.a_2.b
                    val playerModel = h9.g_2.L(PlayerViewModel::class.java, playerOwner, playerFactory, playerExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    player = playerModel as PlayerViewModel
                    composer.X(1890788296)
                    val choreographyOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val choreographyFactory = z5.b_2.w(choreographyOwner, composer)
                    composer.X(1729797275)
                    val choreographyExtras = if (choreographyOwner is androidx.lifecycle.o_2) choreographyOwner.f() else b2.a_2.b
                    val choreographyModel = h9.g_2.L(
                        ChoreographyViewModel2::class.java, choreographyOwner, choreographyFactory, choreographyExtras, composer
                    )
                    composer.s(false)
                    composer.s(false)
                    choreography = choreographyModel as ChoreographyViewModel2
                }
                composer.t()
                // These !! calls throw NullPointerException if the keep-arguments branch ran with
                // a null view model.
                val currentPlayer = player!!
                val currentChoreography = choreography!!
                val barHeight = Z7.ThemeSizes.a
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), barHeight
                )
                val rowPolicy = j0_2.b(z.n_2.a, g0.b_2.O, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.o()
                val rowMaterialized = g0.a_2.d(composer, rowModifier)
                val createNode = j.b
                if (composer.a !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, rowPolicy, j.g)
                U.d_2.Z(composer, rowLocals, j.f)
                val setHash = j.j
                if (composer.O || composer.L() != rowHash) {
                    l_2.s(rowHash, composer, rowHash, setHash)
                }
                U.d_2.Z(composer, rowMaterialized, j.d)
                // currentIndex is read through J_2.b0 from selectedFormationFlow and serves as the
                // value composer.f checks for canGoBack.
                val currentIndex = (J_2.b0(currentPlayer.selectedFormationFlow, composer).value as Number).toInt()
                composer.W(-143593695)
                val indexChanged = composer.f(currentIndex)
                var canGoBack = composer.L()
                val empty = m_2.a
                val indexFlow: Q_2 = currentPlayer.selectedFormationFlow
                // The Boolean is computed only when composer.f(currentIndex) is true or nothing is
                // stored yet. For example, index 0 gives false and no back button, while index 2
                // gives true.
                if (indexChanged || canGoBack === empty) {
                    canGoBack = (indexFlow.value as Number).toInt() > 0
                    composer.g0(canGoBack)
                }
                val showBack = canGoBack as Boolean
                composer.s(false)
                composer.W(-143588366)
                val modifierBase = o_2.v
                if (showBack) {
                    v0_2.h(
                        androidx.compose.foundation.layout.d_2.k(modifierBase, barHeight), barHeight, R.drawable.ic_first_formation,
                        "Go to first formation", false, 0L, J7.PreviousFormationAction(currentPlayer, 2), composer, 3126, 48
                    )
                }
                composer.s(false)
                // The weight is the constant 1.0f, so this check never throws. The gap after it
                // uses a LayoutWeightElement built from d8.b_2.n(1.0f, Float.MAX_VALUE) with fill
                // set to true.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                z.e_2.b(composer, LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true))
                val latestIndex = (J_2.b0(indexFlow, composer).value as Number).toInt()
                composer.W(-143573041)
                val latestIndexChanged = composer.f(latestIndex)
                var canGoForward = composer.L()
                // With three formations, index 0 or 1 gives true and index 2 gives false, since 2
                // < 3 − 1 fails. An empty formations list makes the bound −1, so the button never
                // shows.
                if (latestIndexChanged || canGoForward === empty) {
                    canGoForward = (indexFlow.value as Number).toInt() <
                        currentChoreography.formations.value.size - 1
                    composer.g0(canGoForward)
                }
                val showForward = canGoForward as Boolean
                composer.s(false)
                composer.W(-143566133)
                if (showForward) {
                    v0_2.h(
                        androidx.compose.foundation.layout.d_2.k(modifierBase, barHeight), barHeight, R.drawable.ic_next_formation,
                        "Go to first formation", false, 0L, C7.StageClickAction(currentPlayer, 5, currentChoreography), composer, 3126, 48
                    )
                }
                composer.s(false)
                composer.s(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposeLambdaWrapper(changed, 6, modifier, player, choreography)
            }
        }

        /**
         * Builds the formation list sheet. It passes Unit and H7.FormationListLoadEffect to
         * U.d_2.f, and creates a reorder list shared by the sheet content and the dismiss action.
         * EditorActionRunner receives that list together with the stage config, player and
         * choreography view models. The state from T0_2.f(6, 2, composer, true) goes both to the
         * content and to T0_2.a.
         */
        @JvmStatic
        fun FormationListSheet(
            stageConfigViewModel: StageConfigViewModel?,
            choreographyViewModel: ChoreographyViewModel2?,
            playerViewModel: PlayerViewModel?,
            formationListViewModel: FormationListViewModel?,
            composer: s_2,
            changed: Int
        ) {
            composer.Y(47747451)
            var stageConfig = stageConfigViewModel
            var choreography = choreographyViewModel
            var player = playerViewModel
            var formationList = formationListViewModel
            // No parameter slot is compared. OR-ing 0x492 forces the four view-model slots to 2,
            // so a skip needs bits 0, 3, 6, 9 and 12 of changed clear and composer.B() true. For
            // example, changed = 1 gives 0x493 and never skips.
            if (((changed or 0x492) and 0x16db) == 1170 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    // Four lookups run in parameter order, and each replaces the passed value with
                    // the view model found for its class.
                    composer.X(1890788296)
                    val stageOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val stageFactory = z5.b_2.w(stageOwner, composer)
                    composer.X(1729797275)
                    val stageExtras = if (stageOwner is androidx.lifecycle.o_2) stageOwner.f() else b2.a_2.b
                    val stageModel = h9.g_2.L(StageConfigViewModel::class.java, stageOwner, stageFactory, stageExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    stageConfig = stageModel as StageConfigViewModel
                    composer.X(1890788296)
                    val choreographyOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val choreographyFactory = z5.b_2.w(choreographyOwner, composer)
                    composer.X(1729797275)
                    val choreographyExtras = if (choreographyOwner is androidx.lifecycle.o_2) choreographyOwner.f() else b2.a_2.b
                    val choreographyModel = h9.g_2.L(
                        ChoreographyViewModel2::class.java, choreographyOwner, choreographyFactory, choreographyExtras, composer
                    )
                    composer.s(false)
                    composer.s(false)
                    choreography = choreographyModel as ChoreographyViewModel2
                    composer.X(1890788296)
                    val playerOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val playerFactory = z5.b_2.w(playerOwner, composer)
                    composer.X(1729797275)
                    val playerExtras = if (playerOwner is androidx.lifecycle.o_2) playerOwner.f() else b2.a_2.b
                    val playerModel = h9.g_2.L(PlayerViewModel::class.java, playerOwner, playerFactory, playerExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    player = playerModel as PlayerViewModel
                    composer.X(1890788296)
                    val listOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val listFactory = z5.b_2.w(listOwner, composer)
                    composer.X(1729797275)
                    val listExtras = if (listOwner is androidx.lifecycle.o_2) listOwner.f() else b2.a_2.b
                    val listModel = h9.g_2.L(FormationListViewModel::class.java, listOwner, listFactory, listExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    formationList = listModel as FormationListViewModel
                }
                composer.t()
                // Only formationList is dereferenced with !!. stageConfig, player and choreography
                // are passed on as they are, possibly null, into the effect and action objects.
                val currentList = formationList!!
                val sheetState = T0_2.f(6, 2, composer, true)
                val formations = currentList.e
                // reordered is a new empty list every time this body runs; it is not stored in a
                // slot. Within one run, the same instance is given to both onDismiss and
                // sheetContent.
                val reordered = ArrayList<Any?>()
                U.d_2.f(composer, Unit, H7.FormationListLoadEffect(currentList, choreography, null))
                val containerColor = Z7.ThemeColorScheme.b(composer).backgroundPrimary.value.toLong()
                val onDismiss = EditorActionRunner(stageConfig, formations, reordered, player, choreography, 1)
                val sheetContent = H7.FormationListSheetContent(currentList, reordered, sheetState, formations, player, choreography, onDismiss)
                // T0_2.a receives onDismiss first, then sheetState, 600f, the theme's
                // backgroundPrimary color, and sheetContent wrapped by p_2.c under key -859329192.
                T0_2.a(
                    onDismiss, null, sheetState, 600f, null, containerColor, 0L, 0f, 0L, null, null, null,
                    p_2.c(-859329192, sheetContent, composer), composer, 12585984, 384
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = A7.SheetRestartLambda(stageConfig, choreography, player, formationList, changed, 3)
            }
        }

        /**
         * Draws one button through p0_2.a inside the row scope m0_2.a. It uses rowScope.a(o_2.v,
         * true), the shape H.e_2.a, the given colors and a label from ButtonLabelContent(colors,
         * 0, text). SheetActionBar uses it for both of its buttons.
         */
        @JvmStatic
        fun SheetActionButton(text: String, colors: Q.q_2, onClick: Function0<Unit>, composer: s_2, changed: Int) {
            val rowScope = m0_2.a
            composer.Y(1709985344)
            // The row scope takes slot 0 although it is not a parameter. text, colors and onClick
            // therefore sit in slots 1, 2 and 3, with masks 0x70, 0x380 and 0x1c00.
            var dirty = if ((changed and 0xe) == 0) ((if (composer.h(rowScope)) 4 else 2) or changed) else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(colors)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.j(onClick)) 2048 else 1024)
            }
            // The mask 0x16db covers bit 0 and four slots. When every slot reads 2, the result is
            // 0x492 = 1170.
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.Q()
            } else {
                // The flags remap slots to p0_2.a's parameter positions. onClick moves from bits
                // 10-12 to 1-3 through shr 9. colors moves from bits 7-9 to 13-15 through shl 6,
                // so a colors slot of 256 becomes 16384. 0x30000000 fixes the content slot.
                p0_2.a(
                    onClick, rowScope.a(o_2.v, true), false, H.e_2.a, colors, null, null, null, null,
                    p_2.c(730132016, ButtonLabelContent(colors, 0, text), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x30000000 or ((dirty shl 6) and 0xe000), 484
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = A7.SheetRestartLambda(text, colors, onClick, changed)
            }
        }

        /**
         * Draws a bar whose shape is H.e_2.b(20f, 20f, 0f, 0f, 12), filled with the theme's
         * backgroundPrimary and edged at 1f in the divider color. It holds two SheetActionButtons
         * spaced 10f apart. The cancel_button runs ClickActionHandler(coroutineScope, sheetState,
         * stageConfig, 4), and the done_button runs ActionTask with onDismiss and the same sheet
         * state.
         */
        @JvmStatic
        fun SheetActionBar(
            modifier: r_2,
            coroutineScope: CoroutineScope,
            sheetState: v1,
            onDismiss: Function0<*>,
            stageConfigViewModel: StageConfigViewModel?,
            composer: s_2,
            changed: Int
        ) {
            // There is no skip test and no keep-arguments branch here. The view-model lookup and
            // every node run on each call.
            composer.Y(-845454415)
            val modifierBase = o_2.v
            composer.X(1890788296)
            val stageOwner = c2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val stageFactory = z5.b_2.w(stageOwner, composer)
            composer.X(1729797275)
            val stageExtras = if (stageOwner is androidx.lifecycle.o_2) stageOwner.f() else b2.a_2.b
            val stageModel = h9.g_2.L(StageConfigViewModel::class.java, stageOwner, stageFactory, stageExtras, composer)
            composer.s(false)
            composer.s(false)
            val stageConfig = stageModel as StageConfigViewModel
            val topCorner = 20f
            val shape = H.e_2.b(topCorner, topCorner, 0.0f, 0.0f, 12)
            val borderWidth = 1f
            val barModifier = d2.c_2.f(
                androidx.compose.foundation.a_2.b(
                    d8.a_2.t(androidx.compose.foundation.layout.a_2.j(modifierBase, 0.0f, borderWidth, 1), shape),
                    Z7.ThemeColorScheme.b(composer).backgroundPrimary.value.toLong(), shape
                ),
                borderWidth, Z7.ThemeColorScheme.b(composer).divider.value.toLong(), shape
            )
            val boxPolicy = z.s_2.e(g0.b_2.v, false)
            val boxHash = composer.P
            val boxLocals = composer.o()
            val boxMaterialized = g0.a_2.d(composer, barModifier)
            val createNode = j.b
            // validApplier is computed once from composer.a and reused for both nodes.
            val validApplier = composer.a is U.e_2
            if (!validApplier) {
                U.d_2.M()
            }
            composer.a0()
            if (composer.O) {
                composer.n(createNode)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = j.g
            U.d_2.Z(composer, boxPolicy, setMeasurePolicy)
            val setLocals = j.f
            U.d_2.Z(composer, boxLocals, setLocals)
            val setHash = j.j
            if (composer.O || composer.L() != boxHash) {
                l_2.s(boxHash, composer, boxHash, setHash)
            }
            val setModifier = j.d
            U.d_2.Z(composer, boxMaterialized, setModifier)
            val padding = Z7.ThemeSpacing.e
            // On SDK 30 and above the row modifier is a_2.l with the padding. Below 30 it is a_2.p
            // with the padding as fourth value, followed by a_2.n with the padding, so the chain
            // differs between platform versions.
            val rowModifier = if (Build.VERSION.SDK_INT >= 30) {
                androidx.compose.foundation.layout.a_2.l(modifierBase, padding)
            } else {
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, 0.0f, 0.0f, padding, 7), padding, 0.0f, 2
                )
            }
            val verticalAlignment = g0.b_2.P
            val rowPolicy = j0_2.b(z.n_2.g(10f), verticalAlignment, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.o()
            val rowMaterialized = g0.a_2.d(composer, rowModifier)
            if (!validApplier) {
                U.d_2.M()
            }
            composer.a0()
            if (composer.O) {
                composer.n(createNode)
            } else {
                composer.j0()
            }
            U.d_2.Z(composer, rowPolicy, setMeasurePolicy)
            U.d_2.Z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                l_2.s(rowHash, composer, rowHash, setHash)
            }
            U.d_2.Z(composer, rowMaterialized, setModifier)
            // The first button's colors come from g5.b_2.O(composer), and 6 is the changed value
            // passed to SheetActionButton.
            SheetActionButton(
                nb.l_2.T(R.string.cancel_button, composer), g5.b_2.O(composer), ClickActionHandler(coroutineScope, sheetState, stageConfig, 4),
                composer, 6
            )
            val secondLabel = nb.l_2.T(R.string.done_button, composer)
            composer.W(-1257350185)
            val contentColor = Z7.ThemeColorScheme.b(composer).success.value.toLong()
            // The done colors are rebuilt on every run inside a W / s(false) group. They use the
            // theme's success color for content, buttonPrimary passed with 0.5f for disabled
            // content, and n0.v_2.b as container, also passed with 0.5f for its disabled form.
            val disabledContentColor = n0.v_2.b(Z7.ThemeColorScheme.b(composer).buttonPrimary.value.toLong(), 0.5f)
            val transparent = n0.v_2.b
            val secondColors = Q.r_2.a(contentColor, transparent, disabledContentColor, n0.v_2.b(transparent, 0.5f), composer)
            composer.s(false)
            SheetActionButton(secondLabel, secondColors, ActionTask(coroutineScope, onDismiss, sheetState, stageConfig, 1), composer, 6)
            composer.s(true)
            composer.s(true)
            val scope = composer.u()
            if (scope != null) {
                scope.d = DispatchingFunction2(modifier = modifierBase, scope = coroutineScope, sheetState = sheetState, actionTask = onDismiss, vm = stageConfig, changed = changed)
            }
        }

        /**
         * Wraps J_2.N. It fills defaults for state, contentPadding and verticalArrangement from
         * the bits of default. It keeps a fling object built from C_2.a's decay spec. It also
         * keeps a B.c_2 slot object built from columns, horizontalArrangement and contentPadding,
         * rebuilt only when the checks below flag one of those three.
         */
        @JvmStatic
        fun LazyVerticalGrid(
            columns: B.a_2,
            modifier: r_2,
            state: LazyGridState?,
            contentPadding: f0_2?,
            reverseLayout: Boolean,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
            horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>,
            composer: s_2,
            changed: Int,
            default: Int
        ) {
            var state = state
            var contentPadding = contentPadding
            var reverseLayout = reverseLayout
            var verticalArrangement = verticalArrangement
            var flingBehavior = flingBehavior
            var userScrollEnabled = userScrollEnabled
            composer.Y(1485410512)
            // Each parameter's 3-bit slot is tested through two of its bits here, with masks 6,
            // 0x30, 0x180 and so on. The slot gets 4 when composer.h is true and 2 otherwise. The
            // default bits 4, 8 and 0x20 mark state, contentPadding and verticalArrangement as
            // omitted.
            var dirty = if ((changed and 6) == 0) ((if (composer.h(columns)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((default and 4) == 0 && composer.h(state)) 256 else 128)
            }
            // An omitted contentPadding writes 0xc00, which is 6 in its slot, instead of being
            // compared.
            val paddingDefault = default and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(contentPadding)) 2048 else 1024)
            }
            var dirtyFull = dirty or 0x6000
            if ((changed and 0x30000) == 0) {
                dirtyFull = dirtyFull or (if ((default and 0x20) == 0 && composer.h(verticalArrangement)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyFull = dirtyFull or (if (composer.h(horizontalArrangement)) 1048576 else 524288)
            }
            // reverseLayout, flingBehavior and userScrollEnabled get fixed slot values (0x6000,
            // 0x400000 and 0x6000000) without being compared.
            var dirtyAll = (if ((0xc00000 and changed) == 0) (dirtyFull or 0x400000) else dirtyFull) or 0x6000000
            if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.j(content)) 536870912 else 268435456)
            }
            // 0x12492493 tests bit 0 and the lowest bit of all ten slots against 306783378. A skip
            // therefore needs bit 0 clear, every slot holding 2 or 6, and composer.B() true.
            if ((0x12492493 and dirtyAll) == 306783378 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                val empty = m_2.a
                val resolvedDirty: Int
                // In the keep-arguments case, omitted state and verticalArrangement still have
                // their slots cleared (0x380 and 0x70000). Both branches clear the fling slot,
                // bits 22-24, with 0xfe3fffff.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                    if ((default and 4) != 0) {
                        dirtyAll = dirtyAll and 0x380.inv()
                    }
                    resolvedDirty = (if ((default and 0x20) != 0) (dirtyAll and 0x70000.inv()) else dirtyAll) and 0xfe3fffff.toInt()
                } else {
                    // On this branch, an omitted state comes from G_2.a(composer), an omitted
                    // contentPadding becomes four zeros, and an omitted verticalArrangement
                    // becomes z.n_2.c. flingBehavior, userScrollEnabled = true and reverseLayout =
                    // false are assigned here as well.
                    if ((default and 4) != 0) {
                        state = G_2.a(composer)
                        dirtyAll = dirtyAll and 0x380.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        contentPadding = f0_2(zero, zero, zero, zero)
                    }
                    if ((default and 0x20) != 0) {
                        verticalArrangement = z.n_2.c
                        dirtyAll = dirtyAll and 0x70000.inv()
                    }
                    val decaySpec = C_2.a(composer)
                    val decayChanged = composer.h(decaySpec)
                    var rememberedFling = composer.L()
                    // The fling object is rebuilt when composer.h(decaySpec) is true or the slot
                    // is still empty, so it tracks the spec returned by C_2.a.
                    if (decayChanged || rememberedFling === empty) {
                        rememberedFling = w.m_2(decaySpec)
                        composer.g0(rememberedFling)
                    }
                    resolvedDirty = dirtyAll and 0xfe3fffff.toInt()
                    flingBehavior = rememberedFling as w.m_2
                    userScrollEnabled = true
                    reverseLayout = false
                }
                composer.t()
                val shiftedRight = resolvedDirty shr 3
                // keyFlags gathers three slots into positions 0-2. columns stays in bits 1-3.
                // horizontalArrangement moves from bits 19-21 into 4-6 through shr 15.
                // contentPadding moves from bits 10-12 into 7-9 through shr 3.
                val keyFlags = (resolvedDirty and 0xe) or ((resolvedDirty shr 15) and 0x70) or (shiftedRight and 0x380)
                // For each gathered slot, 4 forces a rebuild and 2 or 6 do not. A slot of 0 gives
                // 0 xor 6 = 6 > 4 and falls back to composer.h on the argument. For example, a
                // columns slot of 2 gives 2 xor 6 = 4, which is not above 4, and 2 and 6 is not 4,
                // so columns alone does not invalidate.
                val slotsInvalid = (((keyFlags and 0xe) xor 6) > 4 && composer.h(columns) || (keyFlags and 6) == 4) or
                    (((keyFlags and 0x70) xor 0x30) > 32 && composer.h(horizontalArrangement) || (keyFlags and 0x30) == 32) or
                    (((keyFlags and 0x380) xor 0x180) > 256 && composer.h(contentPadding) || (keyFlags and 0x180) == 256)
                var slots = composer.L()
                if (slotsInvalid || slots === empty) {
                    slots = B.c_2(B.h_2(contentPadding, columns, horizontalArrangement, 0))
                    composer.g0(slots)
                }
                val shiftedLeft = resolvedDirty shl 9
                // The last two arguments remap resolvedDirty's slots by shifts for J_2.N. The
                // constant 0x30000 fills one slot without reading this call's bits.
                J_2.N(
                    modifier, state, slots as B.c_2, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, composer,
                    (shiftedRight and 0xe) or 0x30000 or (shiftedRight and 0x70) or (resolvedDirty and 0x1c00) or
                        (0xe000 and resolvedDirty) or (0x1c00000 and shiftedRight) or (0xe000000 and shiftedLeft) or
                        (shiftedLeft and 0x70000000),
                    (resolvedDirty shr 27) and 0xe
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // B.g_2 receives the current (possibly defaulted) values together with the
                // incoming changed and default.
                scope.d = B.g_2(
                    columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                    flingBehavior, userScrollEnabled, content, changed, default
                )
            }
        }

        /**
         * Shows the leave-editor dialog through dialogSurface inside composer.call, with
         * horizontal buttons and divider style. The leave_button, in the warning color, runs
         * C7.StageClickAction(choreography, 1, context). The cancel_button runs
         * CloseStageDialogAction(stageConfig, 6). Note the parameter order: changed comes first
         * and composer sits between the two view models.
         */
        @JvmStatic
        fun MenuList(
            changed: Int,
            choreographyViewModel: ChoreographyViewModel2?,
            composer: s_2,
            stageConfigViewModel: StageConfigViewModel?
        ) {
            composer.Y(-380626647)
            var choreography = choreographyViewModel
            var stageConfig = stageConfigViewModel
            // OR-ing 0x12 fixes both view-model slots at 2. A skip then needs bits 0, 3 and 6 of
            // changed clear and composer.B() true.
            if (((changed or 0x12) and 0x5b) == 18 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val stageOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val stageFactory = z5.b_2.w(stageOwner, composer)
                    composer.X(1729797275)
                    val stageExtras = if (stageOwner is androidx.lifecycle.o_2) stageOwner.f() else b2.a_2.b
                    val stageModel = h9.g_2.L(StageConfigViewModel::class.java, stageOwner, stageFactory, stageExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    stageConfig = stageModel as StageConfigViewModel
                    composer.X(1890788296)
                    val choreographyOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val choreographyFactory = z5.b_2.w(choreographyOwner, composer)
                    composer.X(1729797275)
                    val choreographyExtras = if (choreographyOwner is androidx.lifecycle.o_2) choreographyOwner.f() else b2.a_2.b
                    val choreographyModel = h9.g_2.L(
                        ChoreographyViewModel2::class.java, choreographyOwner, choreographyFactory, choreographyExtras, composer
                    )
                    composer.s(false)
                    composer.s(false)
                    choreography = choreographyModel as ChoreographyViewModel2
                }
                composer.t()
                // The context read from LocalContext here is the one captured by the leave action.
                val context = composer.m(LocalContext) as Context
                val dialogModifier = androidx.compose.foundation.layout.d_2.q(o_2.v, 0.0f, MaxDialogWidth.value, 1)
                val title = nb.l_2.T(R.string.leave_editor_title, composer)
                val message = nb.l_2.T(R.string.leave_editor_message, composer)
                // The button list is rebuilt on every run. e9.q_2.Y receives the leave model first
                // and the cancel model second.
                val buttons = e9.q_2.Y(
                    DialogButtonModel(
                        nb.l_2.T(R.string.leave_button, composer), Z7.ThemeColorScheme.b(composer).warning,
                        action = C7.StageClickAction(choreography, 1, context)
                    ),
                    DialogButtonModel(
                        nb.l_2.T(R.string.cancel_button, composer), Z7.ThemeColorScheme.b(composer).textPrimary, action = CloseStageDialogAction(stageConfig, 6)
                    )
                )
                composer.call {
                    dialogSurface(
                        modifier = dialogModifier, title = title, message = message, orientation = Orientation.HORIZONTAL,
                        buttonStyle = ButtonStyle.DIVIDER, buttons = buttons
                    )
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = B7.MenuListRestartLambda(stageConfig, choreography, changed, 1)
            }
        }

        /**
         * Lays out the player as a column. The first part is a weighted stage area holding
         * StageCanvas and two playing-indicator overlays. The second is a control area holding
         * FormationTimeline and SheetHandle. The column modifier passes 0.5f to d7.o_2.l while the
         * media player is loading and 1.0f otherwise. Three U.d_2.f calls, given density, the
         * display flag and Unit as first values, connect the player view model to the screen.
         */
        @JvmStatic
        fun PlayerScreen(
            modifier: r_2,
            displayViewModel: y7.PlayerDisplayViewModel?,
            playerViewModel: PlayerViewModel?,
            composer: s_2,
            changed: Int
        ) {
            composer.Y(-1793897845)
            var display = displayViewModel
            var player = playerViewModel
            // Uses the same slot scheme as TransportPanel: 0x90 fixes both view-model slots, and a
            // result of 146 after masking with 0x2db allows the skip.
            val dirty = (if ((changed and 0xe) == 0) (changed or (if (composer.h(modifier)) 4 else 2)) else changed) or 0x90
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val displayOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val displayFactory = z5.b_2.w(displayOwner, composer)
                    composer.X(1729797275)
                    val displayExtras = if (displayOwner is androidx.lifecycle.o_2) displayOwner.f() else b2.a_2.b
                    val displayModel = h9.g_2.L(y7.PlayerDisplayViewModel::class.java, displayOwner, displayFactory, displayExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    display = displayModel as y7.PlayerDisplayViewModel
                    composer.X(1890788296)
                    val playerOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val playerFactory = z5.b_2.w(playerOwner, composer)
                    composer.X(1729797275)
                    val playerExtras = if (playerOwner is androidx.lifecycle.o_2) playerOwner.f() else b2.a_2.b
                    val playerModel = h9.g_2.L(PlayerViewModel::class.java, playerOwner, playerFactory, playerExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    player = playerModel as PlayerViewModel
                }
                composer.t()
                val currentDisplay = display!!
                val currentPlayer = player!!
                val displayFlag = (J_2.b0(currentDisplay.c, composer).value as y7.PlayerDisplayState).a
                composer.W(-1651795858)
                // The density from the a1.b_2 read through s0_2.f is the first value given to
                // U.d_2.f. DensityChangeEffect receives the whole localInfo as well.
                val localInfo = composer.m(s0_2.f) as a1.b_2
                U.d_2.f(composer, localInfo.density, DensityChangeEffect(currentPlayer, localInfo, null))
                composer.s(false)
                U.d_2.f(composer, displayFlag, FullScreenScrubEffect(displayFlag, currentPlayer, null))
                // listState from d7.a_2.B(composer) is a single object passed to both
                // TimelineSnapEffect and FormationTimeline, so the effect and the timeline work on
                // the same instance.
                val listState = d7.a_2.B(composer)
                U.d_2.f(composer, Unit, J7.TimelineSnapEffect(listState, currentPlayer, null))
                val loadingFlow = currentPlayer.mediaPlayerLoadingFlow
                composer.X(-1485997211)
                val lifecycleOwner = composer.m(a2.i_2.a) as androidx.lifecycle.B_2
                // mediaPlayerLoadingFlow goes to J_2.a0 with initial value false, the lifecycle of
                // the owner from a2.i_2.a, and t_2.STARTED. isLoading therefore starts out false.
                val loadingState = J_2.a0(loadingFlow, false, lifecycleOwner.lifecycle, t_2.STARTED, h9.k.v, composer, 56)
                composer.s(false)
                val isLoading = loadingState.value as Boolean
                // measuredValue from J_2.p0 is handed, together with the display view model, to
                // J7.StageSizeRecorder inside the column modifier.
                val measuredValue = J_2.p0(composer)
                val screenModifier = androidx.compose.ui.layout.a_2.d(
                    d7.o_2.l(modifier, if (isLoading) 0.5f else 1.0f), J7.StageSizeRecorder(measuredValue, currentDisplay, 0)
                )
                val horizontalAlignment = g0.b_2.S
                val columnPolicy = x_2.a(z.n_2.g(0f), horizontalAlignment, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.o()
                val columnMaterialized = g0.a_2.d(composer, screenModifier)
                val createNode = j.b
                val validApplier = composer.a is U.e_2
                if (!validApplier) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j.g
                U.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                val setLocals = j.f
                U.d_2.Z(composer, columnLocals, setLocals)
                val setHash = j.j
                if (composer.O || composer.L() != columnHash) {
                    l_2.s(columnHash, composer, columnHash, setHash)
                }
                val setModifier = j.d
                U.d_2.Z(composer, columnMaterialized, setModifier)
                val modifierBase = o_2.v
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The stage area gets a LayoutWeightElement with weight 1.0f and fill false,
                // followed by a_2.p with 10f as its fourth value.
                val stageModifier = androidx.compose.foundation.layout.a_2.p(
                    LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), false), 0.0f, 0.0f, 0.0f, 10f, 7
                )
                val stagePolicy = z.s_2.e(g0.b_2.M, false)
                val stageHash = composer.P
                val stageLocals = composer.o()
                val stageMaterialized = g0.a_2.d(composer, stageModifier)
                if (!validApplier) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, stagePolicy, setMeasurePolicy)
                U.d_2.Z(composer, stageLocals, setLocals)
                if (composer.O || composer.L() != stageHash) {
                    l_2.s(stageHash, composer, stageHash, setHash)
                }
                U.d_2.Z(composer, stageMaterialized, setModifier)
                // StageCanvas is called with null view models and 0 as changed, so unless it skips
                // it looks up its own view models.
                StageCanvas(null, null, null, composer, 0)
                composer.W(1815457769)
                val firstCondition = h9.g_2.B(composer)
                val overlayFlow: Q_2 = currentPlayer.mediaPlayerStateFlow
                // Both overlays require mediaPlayerStateFlow's value to be true. The first also
                // needs h9.g_2.B(composer), and the second needs h9.g_2.w(composer).
                val showFirstOverlay = firstCondition && (J_2.b0(overlayFlow, composer).value as Boolean)
                composer.s(false)
                composer.W(1815462534)
                val showSecondOverlay = h9.g_2.w(composer) && (J_2.b0(overlayFlow, composer).value as Boolean)
                composer.s(false)
                // firstVisible excludes showSecondOverlay, so the two v0_2.a calls never both
                // receive true. When both conditions hold, only the call with
                // PlayingIndicatorOverlays.b gets true.
                val firstVisible = showFirstOverlay && !showSecondOverlay
                v0_2.a(firstVisible, null, null, null, null, J7.PlayingIndicatorOverlays.a, composer, 196608)
                v0_2.a(showSecondOverlay, null, null, null, null, J7.PlayingIndicatorOverlays.b, composer, 196608)
                // This composer.s(true) pairs with the stage node's a0. The last two
                // composer.s(true) calls close the controls node and then the column.
                composer.s(true)
                val controlsPolicy = z.s_2.e(g0.b_2.J, false)
                val controlsHash = composer.P
                val controlsLocals = composer.o()
                val controlsMaterialized = g0.a_2.d(composer, modifierBase)
                if (!validApplier) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, controlsPolicy, setMeasurePolicy)
                U.d_2.Z(composer, controlsLocals, setLocals)
                if (composer.O || composer.L() != controlsHash) {
                    l_2.s(controlsHash, composer, controlsHash, setHash)
                }
                U.d_2.Z(composer, controlsMaterialized, setModifier)
                // FormationTimeline gets the same listState used by TimelineSnapEffect; its other
                // arguments are null or 0.
                FormationTimeline(null, listState, null, null, composer, 0)
                SheetHandle(0, composer)
                composer.s(true)
                composer.s(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposeLambdaWrapper(changed, 4, modifier, display, player)
            }
        }

        /**
         * Formats rotationDeg with no decimals plus a degree sign using the default locale, and
         * passes it with modifier to android.support.v4.media.session.b_2.p. For example, 45.6f
         * gives "46°" and -0.4f gives "-0°".
         */
        @JvmStatic
        fun RotationLabel(modifier: r_2, rotationDeg: Float, composer: s_2, changed: Int) {
            composer.Y(-2008821200)
            var dirty = if ((changed and 0xe) == 0) ((if (composer.h(modifier)) 4 else 2) or changed) else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(rotationDeg)) 32 else 16)
            }
            // modifier's slot comes from 0xe, and rotationDeg's slot is 32 or 16 through
            // composer.e. The mask 0x5b with expected value 18 requires both slots at 2 and bit 0
            // clear.
            if ((dirty and 0x5b) == 18 && composer.B()) {
                composer.Q()
            } else {
                android.support.v4.media.session.b_2.p(
                    modifier,
                    String.format(Locale.getDefault(), "%.0f°", rotationDeg),
                    composer, dirty and 0xe
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Q7.RotationLabelRestartLambda(modifier, rotationDeg, changed)
            }
        }

        /**
         * Merges the values of StageViewModel's dancer and prop selection maps through e9.p_2.Q0.
         * The result is passed both as the first value of U.d_2.f and into
         * E7.SelectionBorderEffect, so each new merged value reaches that call.
         */
        @JvmStatic
        fun SelectedItemsEffect(selectionViewModel: StageViewModel?, composer: s_2, changed: Int) {
            var selection = selectionViewModel
            composer.Y(210610070)
            // With the view-model slot forced to 2, the mask 0xb tests bits 0, 1 and 3. A skip
            // needs bits 0 and 3 of changed clear.
            if (((changed or 2) and 0xb) == 2 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val selectionOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val selectionFactory = z5.b_2.w(selectionOwner, composer)
                    composer.X(1729797275)
                    val selectionExtras = if (selectionOwner is androidx.lifecycle.o_2) selectionOwner.f() else b2.a_2.b
                    val selectionModel = h9.g_2.L(StageViewModel::class.java, selectionOwner, selectionFactory, selectionExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    selection = selectionModel as StageViewModel
                }
                composer.t()
                val currentSelection = selection!!
                val selectedDancers = (J_2.b0(currentSelection.dancerSelectionState, composer).value as LinkedHashMap<*, *>).values
                val selectedProps = (J_2.b0(currentSelection.propSelectionState, composer).value as LinkedHashMap<*, *>).values
                val selectedItems = e9.p_2.Q0(selectedDancers, selectedProps)
                U.d_2.f(composer, selectedItems, E7.SelectionBorderEffect(selectedItems, currentSelection, null))
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SelectedItemsEffectRestartLambda(selection, changed, 2)
            }
        }

        /**
         * Emits one layout node with measure policy M.F_2.a and the given modifier, then invokes
         * content inside it with a flag word taken from content's slot. Here the two slots are
         * tested with masks 6 and 0x30.
         */
        @JvmStatic
        fun ContentLayout(modifier: r_2, content: c0.o_2, composer: s_2, changed: Int) {
            composer.Y(-2105228848)
            var dirty = if ((changed and 6) == 0) ((if (composer.h(modifier)) 4 else 2) or changed) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(content)) 32 else 16)
            }
            // The mask 0x13 checks bit 0, modifier's lowest bit and content's lowest bit. The
            // value 18 means modifier gave 2, content gave 16, and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.Q()
            } else {
                val measurePolicy = M.F_2.a
                val layoutHash = composer.P
                val layoutLocals = composer.o()
                val layoutMaterialized = g0.a_2.d(composer, modifier)
                val createNode = j.b
                // This expression carries content's slot through to the value passed to content.
                // With dirty 0x12 it gives 0x86, and (0x86 shr 6) and 0xe = 2. With a content slot
                // of 32 (dirty 0x22) it gives 0x106 and then 4.
                val layoutFlags = ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
                if (composer.a !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, measurePolicy, j.g)
                U.d_2.Z(composer, layoutLocals, j.f)
                val setHash = j.j
                if (composer.O || composer.L() != layoutHash) {
                    l_2.s(layoutHash, composer, layoutHash, setHash)
                }
                U.d_2.Z(composer, layoutMaterialized, j.d)
                content.invoke(composer, (layoutFlags shr 6) and 0xe)
                composer.s(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = D0.ContentLayoutRestartLambda(modifier, content, changed, 1)
            }
        }

        /**
         * Draws the stage canvas and what sits over it. The canvas modifier d_2.c(modifierBase,
         * 1.0f) goes to d1.l_2.a with the drawBlock stored once from StageFragmentHost.v, and
         * through w_2.a it gets isScrollingStage and an E7.StageSelectionGesture. SelectionRect
         * appears when multiSelectRect is non-null. SelectedItemsEffect and TransformControls
         * always run. SelectionTools appears when two or more dancers or any prop are selected.
         */
        @JvmStatic
        fun StageCanvas(
            stageConfigViewModel: StageConfigViewModel?,
            displayViewModel: app.main.MainViewModel?,
            selectionViewModel: StageViewModel?,
            composer: s_2,
            changed: Int
        ) {
            composer.Y(-787534597)
            var stageConfig = stageConfigViewModel
            var display = displayViewModel
            var selection = selectionViewModel
            // 0x92 fixes the three view-model slots at 2. A skip needs bits 0, 3, 6 and 9 of
            // changed clear and composer.B() true.
            if (((changed or 0x92) and 0x2db) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val stageOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val stageFactory = z5.b_2.w(stageOwner, composer)
                    composer.X(1729797275)
                    val stageExtras = if (stageOwner is androidx.lifecycle.o_2) stageOwner.f() else b2.a_2.b
                    val stageModel = h9.g_2.L(StageConfigViewModel::class.java, stageOwner, stageFactory, stageExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    stageConfig = stageModel as StageConfigViewModel
                    composer.X(1890788296)
                    val displayOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val displayFactory = z5.b_2.w(displayOwner, composer)
                    composer.X(1729797275)
                    val displayExtras = if (displayOwner is androidx.lifecycle.o_2) displayOwner.f() else b2.a_2.b
                    val displayModel = h9.g_2.L(app.main.MainViewModel::class.java, displayOwner, displayFactory, displayExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    display = displayModel as app.main.MainViewModel
                    composer.X(1890788296)
                    val selectionOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val selectionFactory = z5.b_2.w(selectionOwner, composer)
                    composer.X(1729797275)
                    val selectionExtras = if (selectionOwner is androidx.lifecycle.o_2) selectionOwner.f() else b2.a_2.b
                    val selectionModel = h9.g_2.L(StageViewModel::class.java, selectionOwner, selectionFactory, selectionExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    selection = selectionModel as StageViewModel
                }
                composer.t()
                val currentStageConfig = stageConfig!!
                val currentSelection = selection!!
                composer.W(771434547)
                // offsetState is created once, when the slot is empty, starting from m0.c_2.unpack
                // of d9.q_2.f(0.0f, 0.0f). It is never reset here and is handed only to the
                // gesture handler.
                var offsetRef = composer.L()
                val empty = m_2.a
                if (offsetRef === empty) {
                    val origin = d9.q_2.f(0.0f, 0.0f)
                    offsetRef = U.d_2.R(m0.c_2.unpack(origin), T_2.K)
                    composer.g0(offsetRef)
                }
                val offsetState = offsetRef as Y_2<Any?>
                composer.s(false)
                val modifierBase = o_2.v
                val boxPolicy = z.s_2.e(g0.b_2.v, false)
                val boxHash = composer.P
                val boxLocals = composer.o()
                val boxMaterialized = g0.a_2.d(composer, modifierBase)
                val createNode = j.b
                if (composer.a !is U.e_2) {
                    U.d_2.M()
                }
                composer.a0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.j0()
                }
                U.d_2.Z(composer, boxPolicy, j.g)
                U.d_2.Z(composer, boxLocals, j.f)
                val setHash = j.j
                if (composer.O || composer.L() != boxHash) {
                    l_2.s(boxHash, composer, boxHash, setHash)
                }
                U.d_2.Z(composer, boxMaterialized, j.d)
                // The value named density is the HapticFeedback read through s0_2.j, and it is
                // passed to the gesture handler.
                val density = composer.m(s0_2.j) as HapticFeedback
                composer.W(-908824179)
                var drawBlock = composer.L()
                if (drawBlock === empty) {
                    drawBlock = StageFragmentHost.v
                    composer.g0(drawBlock)
                }
                composer.s(false)
                val canvasModifier = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
                // isScrollingStage from the current StageConfigUiState goes to w_2.a together with
                // a gesture handler object that is built fresh on every run.
                val gestureKey = (J_2.b0(currentStageConfig.stageUiState, composer).value as u_2).isScrollingStage
                val gestureHandler = E7.StageSelectionGesture(currentStageConfig, density, currentSelection, offsetState, display, null)
                d1.l_2.a(drawBlock as Function3<*, *, *, *>, w_2.a(canvasModifier, gestureKey, gestureHandler), null, composer, 6)
                val selectionBounds = (J_2.b0(currentSelection.transformFlow, composer).value as SelectionUiState).multiSelectRect
                composer.W(-908723781)
                // multiSelectRect comes from SelectionUiState, and SelectionRect receives 8 as its
                // changed value.
                if (selectionBounds != null) {
                    SelectionRect(selectionBounds, composer, 8)
                }
                composer.s(false)
                SelectedItemsEffect(null, composer, 0)
                // The selection border's handles scale the selection.
                composer.call { app.stage.ui.ComposeHelper.TransformControls(currentSelection) }
                composer.W(-908719431)
                composer.W(-908719361)
                // For example, two dancers and no props show the tools, one dancer and no props
                // hide them, and no dancers with one prop show them.
                val showSelectionTools = !((J_2.b0(currentSelection.dancerSelectionState, composer).value as LinkedHashMap<*, *>).size <= 1 &&
                    (J_2.b0(currentSelection.propSelectionState, composer).value as Map<*, *>).isEmpty())
                composer.s(false)
                if (showSelectionTools) {
                    SelectionTools(null, composer, 0)
                }
                composer.s(false)
                composer.s(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposeLambdaWrapper(changed, 2, stageConfig, display, selection)
            }
        }

        /**
         * Decides whether the new-stage prompt appears. promptState (an Int?) and dismissedState
         * (a Boolean) are created through z5.b_2.N with factories Z_2(5) and Z_2(6).
         * TrialStateCoroutine receives showPrompt and both states, and it runs through U.d_2.h.
         * The prompt content passes true to v0_2.b while promptState holds a non-null value.
         */
        @JvmStatic
        fun NewStagePrompt(
            choreographyViewModel: ChoreographyViewModel2?,
            stageConfigViewModel: StageConfigViewModel?,
            stageSetupViewModel: B7.StageSetupViewModel?,
            composer: s_2,
            changed: Int
        ) {
            composer.Y(602820589)
            var choreography = choreographyViewModel
            var stageConfig = stageConfigViewModel
            var stageSetup = stageSetupViewModel
            // Uses the same scheme as StageCanvas: 0x92 fixes the three view-model slots, so only
            // bits 0, 3, 6 and 9 of changed and composer.B() decide the skip.
            if (((changed or 0x92) and 0x2db) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val choreographyOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val choreographyFactory = z5.b_2.w(choreographyOwner, composer)
                    composer.X(1729797275)
                    val choreographyExtras = if (choreographyOwner is androidx.lifecycle.o_2) choreographyOwner.f() else b2.a_2.b
                    val choreographyModel = h9.g_2.L(
                        ChoreographyViewModel2::class.java, choreographyOwner, choreographyFactory, choreographyExtras, composer
                    )
                    composer.s(false)
                    composer.s(false)
                    choreography = choreographyModel as ChoreographyViewModel2
                    composer.X(1890788296)
                    val stageOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val stageFactory = z5.b_2.w(stageOwner, composer)
                    composer.X(1729797275)
                    val stageExtras = if (stageOwner is androidx.lifecycle.o_2) stageOwner.f() else b2.a_2.b
                    val stageModel = h9.g_2.L(StageConfigViewModel::class.java, stageOwner, stageFactory, stageExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    stageConfig = stageModel as StageConfigViewModel
                    composer.X(1890788296)
                    val setupOwner = c2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val setupFactory = z5.b_2.w(setupOwner, composer)
                    composer.X(1729797275)
                    val setupExtras = if (setupOwner is androidx.lifecycle.o_2) setupOwner.f() else b2.a_2.b
                    val setupModel = h9.g_2.L(B7.StageSetupViewModel::class.java, setupOwner, setupFactory, setupExtras, composer)
                    composer.s(false)
                    composer.s(false)
                    stageSetup = setupModel as B7.StageSetupViewModel
                }
                composer.t()
                val currentChoreography = choreography!!
                val currentStageConfig = stageConfig!!
                val currentStageSetup = stageSetup!!
                composer.W(121114050)
                // Each factory object is stored once, so z5.b_2.N receives the same instance on
                // every run. An empty array is passed as its first argument.
                var promptFactory = composer.L()
                val empty = m_2.a
                if (promptFactory === empty) {
                    promptFactory = Z_2(5)
                    composer.g0(promptFactory)
                }
                composer.s(false)
                val promptState = z5.b_2.N(arrayOf<Any?>(), null, promptFactory as Function0<*>, composer, 3080, 6) as Y_2<Any?>
                composer.W(121118141)
                var dismissedFactory = composer.L()
                if (dismissedFactory === empty) {
                    dismissedFactory = Z_2(6)
                    composer.g0(dismissedFactory)
                }
                composer.s(false)
                val dismissedState = z5.b_2.N(arrayOf<Any?>(), null, dismissedFactory as Function0<*>, composer, 3080, 6) as Y_2<Any?>
                composer.W(121122057)
                composer.W(121121939)
                // A stage is needed only when the stage setup's f value is null and formation 0
                // holds at least one dancer. An empty formations list makes get(0) throw
                // IndexOutOfBoundsException.
                val needsStage = J_2.b0(currentStageSetup.f, composer).value == null &&
                    !((J_2.b0(currentChoreography.formations, composer).value as List<*>).get(0) as Formation).dancerDict.isEmpty()
                composer.s(false)
                // showPrompt additionally needs configMode == ConfigMode.NEW. For example, a NEW
                // config with no stage and two dancers in formation 0 gives true.
                val showPrompt = needsStage && (J_2.b0(currentStageConfig.stageUiState, composer).value as u_2).configMode == ConfigMode.NEW
                composer.s(false)
                val dismissed = dismissedState.value as Boolean
                composer.W(121134005)
                // The coroutine object is rebuilt when composer.i(showPrompt) is true or
                // composer.h returns true for either state object. Otherwise the stored one is
                // reused.
                val effectInvalid = composer.i(showPrompt) or composer.h(dismissedState) or composer.h(promptState)
                var promptEffect = composer.L()
                if (effectInvalid || promptEffect === empty) {
                    promptEffect = TrialStateCoroutine(showPrompt, dismissedState as Y_2<Boolean>, promptState as Y_2<Int?>)
                    composer.g0(promptEffect)
                }
                composer.s(false)
                // promptBlock is a new lambda on every run and calls run() on whichever
                // TrialStateCoroutine is stored. U.d_2.h receives showPrompt and dismissed as its
                // first two values.
                val promptBlock: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { (promptEffect as TrialStateCoroutine).run() }
                U.d_2.h(showPrompt, dismissed, promptBlock, composer)
                // The content's visibility depends only on whether promptState.value is non-null,
                // not on dismissedState.
                v0_2.b(
                    (promptState.value as Int?) != null, null, null, null, null,
                    p_2.c(1103137627, S7.NewStagePromptContent(promptState, 2), composer), composer, 196608
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposeLambdaWrapper(changed, 13, choreography, stageConfig, stageSetup)
            }
        }

        /**
         * Builds a text field through I.j.a. It uses a remembered interaction source and
         * FocusRequester, a decoration box from TextFieldDecorator, and keyboard actions built on
         * the FocusManager from s0_2.g. The bits of default mark omitted parameters: 1 modifier, 8
         * height (40f), 0x10 textStyle (bodyMedium), 0x20 KeyboardOptions.Default, 0x40 singleLine
         * (true), 0x100 placeholder (null), 0x200 decorated (true), 0x800 colors and 0x1000
         * contentPadding.
         */
        @JvmStatic
        fun OutlinedTextInput(
            modifier: r_2?,
            text: String,
            onValueChange: Function1<String, Unit>,
            height: Float,
            textStyle: TextStyle?,
            keyboardOptions: KeyboardOptions?,
            singleLine: Boolean,
            enabled: Boolean,
            placeholder: String?,
            decorated: Boolean,
            shape: Shape?,
            colors: TextFieldColors?,
            contentPadding: f0_2?,
            composer: s_2,
            changed: Int,
            changed1: Int,
            default: Int
        ) {
            var modifier = modifier
            var height = height
            var textStyle = textStyle
            var keyboardOptions = keyboardOptions
            var singleLine = singleLine
            var enabled = enabled
            var placeholder = placeholder
            var decorated = decorated
            var shape = shape
            var colors = colors
            var contentPadding = contentPadding
            composer.Y(1028409917)
            val modifierDefault = default and 1
            // When bit 1 of default marks modifier as omitted, its slot gets 6 instead of being
            // compared.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.j(onValueChange)) 256 else 128)
            }
            val heightDefault = default and 8
            if (heightDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(height)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((default and 0x10) == 0 && composer.h(textStyle)) 16384 else 8192)
            }
            val keyboardDefault = default and 0x20
            if (keyboardDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(keyboardOptions)) 131072 else 65536)
            }
            val singleLineDefault = default and 0x40
            if (singleLineDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.i(singleLine)) 1048576 else 524288)
            }
            // enabled's slot is fixed by 0xc00000 without comparison. An omitted placeholder
            // writes 0x6c00000 on top of dirty, which puts 6 into both enabled's and placeholder's
            // slots.
            var dirtyFull = dirty or 0xc00000
            val placeholderDefault = default and 0x100
            if (placeholderDefault != 0) {
                dirtyFull = dirty or 0x6c00000
            } else if ((changed and 0xe000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.h(placeholder)) 67108864 else 33554432)
            }
            val decoratedDefault = default and 0x200
            if (decoratedDefault != 0) {
                dirtyFull = dirtyFull or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.i(decorated)) 536870912 else 268435456)
            }
            // changed1 holds shape, colors and contentPadding. shape's slot is fixed at 2. colors
            // and contentPadding are compared only when their default bits 0x800 and 0x1000 are
            // clear.
            var dirty1 = if ((changed1 and 0xe) == 0) (changed1 or 2) else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if ((default and 0x800) == 0 && composer.h(colors)) 32 else 16)
            }
            val dirty1Full = if ((changed1 and 0x380) == 0) {
                dirty1 or (if ((default and 0x1000) == 0 && composer.h(contentPadding)) 256 else 128)
            } else {
                dirty1
            }
            // A skip needs bit 0 clear, each of the ten slots in dirtyFull and the three slots in
            // dirty1Full holding 2 or 6, and composer.B() true.
            if ((dirtyFull and 0x5b6db6db) == 306783378 && (dirty1Full and 0x2db) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                    // In the keep-arguments case, an omitted textStyle still has its slot cleared
                    // with 0xe000.inv().
                    if ((default and 0x10) != 0) {
                        dirtyFull = dirtyFull and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifier = o_2.v
                    }
                    // For example, default = 8 makes height 40f whatever value was passed.
                    height = if (heightDefault != 0) 40f else height
                    if ((default and 0x10) != 0) {
                        textStyle = (composer.m(G2_2.a) as Typography).bodyMedium
                        dirtyFull = dirtyFull and 0xe000.inv()
                    }
                    keyboardOptions = if (keyboardDefault != 0) KeyboardOptions.Default else keyboardOptions
                    if (singleLineDefault != 0) {
                        singleLine = true
                    }
                    placeholder = if (placeholderDefault != 0) null else placeholder
                    decorated = if (decoratedDefault != 0) true else decorated
                    // On this branch shape becomes Shapes.small from r1_2.a and enabled becomes
                    // true. Omitted colors come from nb.l_2.V(0L, composer, 63), and an omitted
                    // contentPadding from r2_2.c with two zeros and 5.
                    val defaultShape = (composer.m(r1_2.a) as Shapes).small
                    if ((default and 0x800) != 0) {
                        colors = nb.l_2.V(0L, composer, 63)
                    }
                    if ((default and 0x1000) != 0) {
                        val paddingDefaults = r2_2.a
                        val zero = 0f
                        contentPadding = r2_2.c(paddingDefaults, zero, zero, 5)
                    }
                    shape = defaultShape
                    enabled = true
                }
                composer.t()
                composer.W(-1897318005)
                // The interaction source and focus requester are each created once, when the slot
                // is empty, and reused after that. Both go into the decoration box, and the
                // requester also goes into the field modifier.
                var interactionRef = composer.L()
                val empty = m_2.a
                if (interactionRef === empty) {
                    interactionRef = y.j()
                    composer.g0(interactionRef)
                }
                val interactionSource = interactionRef as y.j
                composer.s(false)
                val focusManager = composer.m(s0_2.g) as FocusManager
                composer.W(-1897314367)
                var requesterRef = composer.L()
                if (requesterRef === empty) {
                    requesterRef = FocusRequester()
                    composer.g0(requesterRef)
                }
                val focusRequester = requesterRef as FocusRequester
                composer.s(false)
                // modifier!! throws if null was passed while bit 1 of default was clear. The field
                // modifier applies height, then 1.0f through d_2.d, then the focus requester.
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.e(modifier!!, height), 1.0f),
                    focusRequester
                )
                // keyboardActions is rebuilt on every run from A7.KeyboardDoneAction(14,
                // focusManager), with 62 as the second argument to I.c0_2.
                val keyboardActions = I.c0_2(A7.KeyboardDoneAction(14, focusManager), 62)
                // colors!! throws if colors was null while bit 0x800 of default was clear. The
                // cursor brush is built from cursorColor.
                val cursorBrush = n0.T_2(colors!!.cursorColor.value.toLong())
                val decorationBox = p_2.c(
                    1731202298,
                    TextFieldDecorator(
                        decorated, text, enabled, singleLine, interactionSource, shape, colors, contentPadding,
                        onValueChange, focusRequester, placeholder, textStyle
                    ),
                    composer
                )
                // The flags move slots to I.j.a's parameter positions. text and onValueChange go
                // from bits 4-9 to 1-6. Through shl 3, textStyle goes from 13-15 to 16-18 and
                // keyboardOptions from 16-18 to 19-21. Through shl 6, singleLine goes from 19-21
                // to 25-27.
                val shiftedLeft = dirtyFull shl 3
                I.j.a(
                    text, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                    0, 0, null, null, interactionSource, cursorBrush, decorationBox, composer,
                    ((dirtyFull shr 3) and 0x7e) or (shiftedLeft and 0x70000) or (shiftedLeft and 0x380000) or
                        ((dirtyFull shl 6) and 0xe000000),
                    199680
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = TextFieldContent(
                    modifier, text, onValueChange, height, textStyle, keyboardOptions, singleLine, enabled, placeholder,
                    decorated, shape, colors, contentPadding, changed, changed1, default
                )
            }
        }

        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Example: packFloats(1.0f, 2.0f) is 0x3F80000040000000. The 0xffffffffL mask is
            // needed because toLong sign-extends a negative float's raw bits. -2.0f is 0xC0000000,
            // and without the mask its upper 32 one-bits would overwrite first.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Creates a new kotlin.jvm.internal.A_2 holder on every call, so returned values share no
         * holder. The value from source.v.u().t(source, null) passes through A7.u_2(5, …),
         * C6.F_2(13) and Pa.m_2.v, and Pa.X_2.p then combines it with T8.b_2.
         */
        @JvmStatic
        fun observeChanges(source: T8.e_2): Qa.n_2 {
            val holder = kotlin.jvm.internal.A_2()
            val changes = source.v.u().t(source, null)
            return Pa.X_2.p(Pa.X_2.j(A7.u_2(5, changes), C6.F_2(13), Pa.m_2.v), T8.b_2(null, null, holder))
        }

        /**
         * Returns the argument unchanged unless needsBoxing is set, it is a W9.m_2, and its i is
         * non-null. With needsBoxing set, an argument that isn't a JvmType throws
         * ClassCastException.
         */
        @JvmStatic
        fun boxIfPrimitive(possiblyPrimitiveType: Any, needsBoxing: Boolean): Any {
            var type = possiblyPrimitiveType
            if (needsBoxing) {
                type = type as JvmType
                if (type is W9.m_2) {
                    val primitive = type.i
                    if (primitive != null) {
                        val internalName = la.b_2.b(primitive.G).d()
                        type = W9.i_2.d(internalName)
                    }
                }
            }
            return type
        }

        /**
         * Applies a stage size and position changes to a choreography. It hands
         * B7.ApplyStageSizeCoroutine to Ma.B_2.u with
         * androidx.lifecycle.d0_2.l(choreographyViewModel). It then commits dancer and prop
         * dictionaries keyed by formation index, marking only AttributeKey.POSITION. With
         * recordHistory set, it pushes one undo entry under formationIndex.
         */
        @JvmStatic
        fun applyInitialState(
            stageDimensions: a0_2,
            dancerDicts: Map<*, *>,
            propDicts: Map<*, *>,
            formationIndex: Int,
            choreographyViewModel: ChoreographyViewModel2,
            recordHistory: Boolean
        ) {
            // The snapshot is taken before any commit, so the undo entry pushed at the end refers
            // to what getChoreography returned before this call. Without recordHistory nothing is
            // read.
            val previousChoreography = if (recordHistory) choreographyViewModel.getChoreography() else null
            Ma.B_2.u(
                androidx.lifecycle.d0_2.l(choreographyViewModel), null, null,
                B7.ApplyStageSizeCoroutine(choreographyViewModel, stageDimensions, null), 3
            )
            // An empty map skips its commit. Otherwise the map's own key set is passed as the set
            // of affected formation indices.
            if (!dancerDicts.isEmpty()) {
                choreographyViewModel.commitDancers(dancerDicts as Map<Int, RealmDictionary<Dancer?>>, dancerDicts.keys as Set<Int>, d2.c_2.v(AttributeKey.POSITION) as Set<AttributeKey>, formationIndex, false)
            }
            if (!propDicts.isEmpty()) {
                choreographyViewModel.commitProps(propDicts as Map<Int, RealmDictionary<Prop?>>, propDicts.keys as Set<Int>, d2.c_2.v(AttributeKey.POSITION) as Set<AttributeKey>, formationIndex, false)
            }
            if (recordHistory) {
                // One undo entry covers every formation changed by this call, stored under
                // formationIndex.
                choreographyViewModel.pushChoreographyUndo(formationIndex, previousChoreography)
            }
        }

        // Moves dancers and props that fall outside the new stage bounds back onto the stage.
        @JvmStatic
        fun applyStageLayout(
            stageDimensions: a0_2,
            choreographyViewModel: ChoreographyViewModel2,
            stageConfigViewModel: StageConfigViewModel,
            playerViewModel: PlayerViewModel,
            recordHistory: Boolean
        ) {
            // Formations are fetched through getFormation for indices 0 until
            // formations.value.size. Their position in this list is the key later used in
            // dancerChanges and propChanges.
            val indices = d8.b_2.M(0, choreographyViewModel.formations.value.size)
            val formations = ArrayList<Any?>(e9.r_2.f0(indices, 10))
            val indexIterator = indices.iterator() as IntIterator
            while (indexIterator.hasNext()) {
                formations.add(choreographyViewModel.getFormation(indexIterator.nextInt()))
            }
            val dancerChanges = LinkedHashMap<Any?, Any?>()
            var anyDancerMoved = false
            var formationIndex = 0
            val stageDepth = stageDimensions.vertical
            val stageWidth = stageDimensions.horizontal
            for (item in formations) {
                val formation = item as Formation
                val dancers = formation.dancerDict
                val width = stageWidth.toFloat()
                val depth = stageDepth.toFloat()
                val movedDancers = mapOfPairs()
                for (entry in dancers.entries) {
                    val key = entry.key as String
                    val dancer = entry.value as Dancer?
                    if (dancer != null) {
                        val moved = dancer.copy(false)
                        val position: Coordinate
                        // A dancer at or beyond the width gets x = width − 1. Otherwise, a dancer
                        // at or beyond the depth gets y = depth − 1. Any other dancer is skipped.
                        // On a 10 by 8 stage, for example, (12, 3) becomes (9, 3) and (4, 9)
                        // becomes (4, 7).
                        if (dancer.xCoordinate >= width) {
                            position = Coordinate(width - 1, dancer.yCoordinate)
                        } else {
                            if (!(dancer.yCoordinate >= depth)) {
                                continue
                            }
                            position = Coordinate(dancer.xCoordinate, depth - 1)
                        }
                        moved.xCoordinate = position.x
                        moved.yCoordinate = position.y
                        movedDancers.put(key, moved)
                    }
                }
                // A formation counts as changed when any moved entry is != to the dancer stored
                // under its key. With no moved dancers it stays unchanged and gets no entry in
                // dancerChanges.
                var unchanged = true
                val movedEntries = movedDancers
                if (!movedEntries.isEmpty()) {
                    for (entry in movedEntries.entries) {
                        val key = entry.key as String
                        val dancer = entry.value as Dancer
                        if (formation.dancerDict[key] != dancer) {
                            unchanged = false
                            break
                        }
                    }
                }
                val changedFormation = !unchanged
                if (changedFormation) {
                    dancerChanges.put(formationIndex, movedDancers)
                }
                // Once any formation has changed, anyDancerMoved stays true for the rest of the
                // loop.
                anyDancerMoved = anyDancerMoved || changedFormation
                formationIndex++
            }
            val propChanges = LinkedHashMap<Any?, Any?>()
            var propFormationIndex = 0
            for (item in formations) {
                val formation = item as Formation
                val props = formation.propDict
                val gridSize: Q_2 = choreographyViewModel.timelineLength
                // scale and margin are both the integer value of timelineLength converted to
                // Float, so marginInUnits is 1 whenever that value is not zero.
                val scale = (gridSize.value as Number).toInt().toFloat()
                val margin = (gridSize.value as Number).toInt().toFloat()
                val movedProps = mapOfPairs()
                val width = stageWidth.toFloat()
                val depth = stageDepth.toFloat()
                // stageRect spans the stage in scaled units: width × scale by depth × scale.
                val stageRect = RectF(0.0f, 0.0f, width * scale, depth * scale)
                for (entry in props.entries) {
                    val key = entry.key as String
                    val prop = entry.value as Prop?
                    if (prop != null) {
                        val moved = prop.copy(false)
                        val half = 2f
                        // bounds is the prop's axis-aligned box around its centre (xCoordinate,
                        // yCoordinate), ignoring rotation. scaledBounds multiplies all four sides
                        // by scale.
                        val bounds = RectF(
                            prop.xCoordinate - prop.width / half,
                            prop.yCoordinate - prop.height / half,
                            prop.width / half + prop.xCoordinate,
                            prop.height / half + prop.yCoordinate
                        )
                        val scaledBounds = RectF(bounds)
                        scaledBounds.top *= scale
                        scaledBounds.left *= scale
                        scaledBounds.right *= scale
                        scaledBounds.bottom *= scale
                        val marginInUnits = margin / scale
                        val propSize = d2.c_2.b(prop.width, prop.height)
                        val origin = PointF(prop.xCoordinate, prop.yCoordinate)
                        val halfSize = r9.a_2.e0(m0.f_2.b(propSize, 2.0f))
                        val propCenter = PointF(origin.x, origin.y)
                        propCenter.offset(halfSize.x, halfSize.y)
                        val propArea = RotatedRect(propCenter, m0.f_2(propSize).real, prop.rotation)
                        val stageSize = d2.c_2.b(width, depth)
                        val stageSizePoint = r9.a_2.e0(stageSize)
                        val stageCenter = PointF(stageSizePoint.x / 2.0f, stageSizePoint.y / 2.0f)
                        val inset = marginInUnits * 2.0f
                        val innerSize = d2.c_2.b(m0.f_2.f(stageSize) - inset, m0.f_2.d(stageSize) - inset)
                        // Only props for which f2.RotatedRectGeometry.P returns false are clamped and recorded.
                        // The others keep their position and are absent from movedProps.
                        if (!f2.RotatedRectGeometry.P(propArea, RotatedRect(stageCenter, m0.f_2(innerSize).real, 0.0f))) {
                            val scaledCenter = PointF(
                                scaledBounds.width() / half + scaledBounds.left,
                                scaledBounds.height() / half + scaledBounds.top
                            )
                            // The allowed centre range runs from margin − half the scaled width to
                            // stage width − margin + half the scaled width, in scaled units, and
                            // the same on the vertical axis. Example with scale 50 and margin 50
                            // on a 10-wide stage: a 2-wide prop centred at x = 11 has scaledCenter
                            // 550 and maxX = 50 + (500 − 50) = 500, so its new x is 500 / 50 = 10.
                            val minX = margin - scaledBounds.width() / half
                            val maxX = scaledBounds.width() / half + (stageRect.width() - margin)
                            val minY = margin - scaledBounds.height() / half
                            val maxY = scaledBounds.height() / half + (stageRect.height() - margin)
                            // Each axis is clamped through d8.b_2.p between its minimum and
                            // maximum, and the result is divided by scale to get back to stage
                            // units.
                            val clamped = PointF(d8.b_2.p(scaledCenter.x, minX, maxX), d8.b_2.p(scaledCenter.y, minY, maxY))
                            val position = PointF(clamped.x / scale, clamped.y / scale)
                            moved.xCoordinate = position.x
                            moved.yCoordinate = position.y
                            movedProps.put(key, moved)
                        }
                    }
                }
                // propChanges gets an entry for every formation, empty when no prop moved. Prop
                // moves never set anyDancerMoved.
                propChanges.put(propFormationIndex, movedProps)
                propFormationIndex++
            }
            // shouldConfirmBeforeShiftingDancers is read from the stageUiState value current at
            // call time.
            val confirmChanges = stageConfigViewModel.stageUiState.value.shouldConfirmBeforeShiftingDancers
            val currentIndex: Q_2 = playerViewModel.selectedFormationFlow
            // With confirmation on and at least one dancer moved, the changes and the current
            // formation index are held as the requested dimension and the stage size confirmation
            // opens; its confirm button applies them (DialogActionHandler kind 1).
            if (confirmChanges && anyDancerMoved) {
                val index = (currentIndex.value as Number).toInt()
                stageConfigViewModel.setRequestedStageDimension(RequestedStageDimension(stageDimensions, dancerChanges as Map<Int, CoordinateDict>, propChanges as Map<Int, CoordinateDict>, index))
                stageConfigViewModel.setStageDialogState(app.choreography.ui2.PopupType.STAGE_SIZE_CONFIRMATION)
            } else {
                // Otherwise the same maps go straight to applyInitialState with the selected
                // formation index. This includes the empty prop maps, which applyInitialState's
                // isEmpty check does not filter out because the outer map is not empty.
                applyInitialState(
                    stageDimensions, dancerChanges, propChanges, (currentIndex.value as Number).toInt(),
                    choreographyViewModel, recordHistory
                )
            }
        }

        /**
         * Builds a T0.p_2 from a w1_2(context, 3) font loader and a T0.c_2. The T0.c_2's weight
         * adjustment comes from T0.A_2.a.a(context) on SDK 31 and above and is 0 below.
         */
        @JvmStatic
        fun createDefaultSpec(context: Context): T0.p_2 {
            val fontLoader = w1_2(context, 3)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) T0.A_2.a.a(context) else 0
            val resolverConfig = T0.c_2(weightAdjustment)
            return T0.p_2(fontLoader, resolverConfig)
        }

        /**
         * Builds a 24 by 24 vector named "Rounded.Delete", filled with n0.v_2.b, stores it in
         * deleteIcon and returns it. Every later call returns the stored instance.
         */
        @JvmStatic
        fun roundedDeleteIcon(): t0.e_2 {
            val cached = deleteIcon
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = n0.T_2(n0.v_2.b)
            val path = R3.o_2(5, false)
            path.q(6.0f, 19.0f)
            path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.n(8.0f)
            path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            // nodes is the same list as path.v. The VerticalTo and HorizontalTo nodes are appended
            // to it directly between the path calls, so moving these lines changes where they sit
            // in the list passed to t0.d_2.a.
            val nodes = path.v
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.VerticalTo(9.0f))
            path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(8.0f))
            path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.t(10.0f)
            path.k()
            path.q(18.0f, 4.0f)
            path.n(-2.5f)
            path.p(-0.71f, -0.71f)
            path.l(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(9.91f))
            path.l(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f)
            path.o(8.5f, 4.0f)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(6.0f))
            path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.r(0.45f, 1.0f, 1.0f, 1.0f)
            path.n(12.0f)
            path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.r(-0.45f, -1.0f, -1.0f, -1.0f)
            path.k()
            t0.d_2.a(builder, nodes, fill)
            val icon = builder.b()
            deleteIcon = icon
            return icon
        }

        /**
         * Parses values[index] with String.toFloat and accepts 0 to 1 inclusive. For example,
         * "0.4" returns 0.4f and "1.2" throws IllegalArgumentException. A non-number throws
         * NumberFormatException, and an index outside the array throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        /**
         * Returns true at the first text.G entry whose item is a LinkAnnotation and for which
         * O0.g_2.c(0, length, start, end) is true, and false otherwise.
         */
        @JvmStatic
        fun hasAnnotationSpanningText(text: O0.f_2): Boolean {
            val length = text.v.length
            val found = false
            // A null annotation list returns false. Only entries whose item is an LinkAnnotation are
            // tested, against the range 0..length.
            val annotations = text.G
            if (annotations != null) {
                val size = annotations.size
                for (i in 0 until size) {
                    val range = annotations[i] as O0.d_2
                    if (range.a is LinkAnnotation && O0.g_2.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
                return found
            }
            return found
        }

        /**
         * Checks only the prefix "name(" and a trailing ")". For example,
         * "cubic-bezier(0.4,0,0.2,1)" matches "cubic-bezier" but not "path", and "path()" matches
         * "path". Nothing between the parentheses is checked.
         */
        @JvmStatic
        fun isDefinitionOf(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        // Character types 20-24, 29 and 30 are the punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType takes a code point, so supplementary characters are classified
            // too. An unassigned code point gives type 0 and returns false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Passes all five arguments straight to the O8.Q_2 constructor in the same order.
         */
        @JvmStatic
        fun createReference(
            mediator: Mediator,
            realm: O8.s0_2,
            wrapper: LongPointerWrapper<*>?,
            isManaged: Boolean,
            isFrozen: Boolean
        ): O8.Q_2 {
            return O8.Q_2(mediator, realm, wrapper, isManaged, isFrozen)
        }

        /**
         * Always returns a new O0_2. For a non-empty collection, the pairs are copied into an
         * array and handed with that map to e9.C_2.f0. An empty collection returns the map
         * untouched.
         */
        @JvmStatic
        fun mapFromPairs(pairs: Collection<d9.m_2>): O0_2 {
            val map: O0_2
            if (!pairs.isEmpty()) {
                val array = pairs.toTypedArray()
                map = O0_2()
                e9.C_2.f0(map, array)
            } else {
                map = O0_2()
            }
            return map
        }

        /**
         * The vararg form of mapFromPairs. applyStageLayout calls it with no pairs to get a fresh
         * empty O0_2 for each formation.
         */
        @JvmStatic
        fun mapOfPairs(vararg pairs: d9.m_2): O0_2 {
            val map: O0_2
            if (pairs.isNotEmpty()) {
                map = O0_2()
                e9.C_2.f0(map, pairs)
            } else {
                map = O0_2()
            }
            return map
        }

        /**
         * Returns a d.h_2 launcher created once from the remembered d.a_2 holder and the first
         * currentContract. The I.s0_2 block built from holder, registry, key, contract and the
         * latest onResult is rebuilt when composer.h flags any of them. The U.G_2 wrapping that
         * block is rebuilt when contract, key or registry are flagged. The
         * ActivityResultRegistryOwner comes from d.f_2.a, or else from the context chain.
         */
        @JvmStatic
        fun rememberLauncher(contract: d7.a_2, onResult: Function1<*, *>, composer: s_2): d.h_2 {
            composer.X(-1408504823)
            // currentContract is used only to build the launcher the first time. The raw contract
            // goes into I.s0_2 and the change checks, and currentOnResult goes into I.s0_2.
            val currentContract = U.d_2.V(contract, composer)
            val currentOnResult = U.d_2.V(onResult, composer)
            // The key comes from z5.b_2.N with the factory d.b_2.A and an empty array, and is cast
            // to String.
            val key = z5.b_2.N(arrayOf<Any?>(), null, d.b_2.A, composer, 3072, 6) as String
            composer.X(1418020823)
            var registryOwner = composer.m(d.f_2.a) as ActivityResultRegistryOwner?
            if (registryOwner == null) {
                var context: Context? = composer.m(LocalContext) as Context
                // Walks down the ContextWrapper chain to the first context that is an ActivityResultRegistryOwner.
                // Reaching a context that is not a ContextWrapper yields null, which leads to the
                // throw at 1884.
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is ActivityResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as ActivityResultRegistryOwner?
                    break
                }
            }
            composer.s(false)
            // With no owner from either source, this throws IllegalStateException before any slot
            // below is touched.
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = registryOwner.activityResultRegistry
            composer.X(-1672765924)
            var holderRef = composer.L()
            val empty = m_2.a
            if (holderRef === empty) {
                holderRef = d.a_2()
                composer.g0(holderRef)
            }
            val launcherHolder = holderRef as d.a_2
            var launcherRef = com.google.android.filament.utils.a_2.f(-1672765850, composer, false)
            if (launcherRef === empty) {
                launcherRef = d.h_2(launcherHolder, currentContract)
                composer.g0(launcherRef)
            }
            val launcher = launcherRef as d.h_2
            composer.s(false)
            composer.X(-1672765582)
            val registerInvalid = composer.h(launcherHolder) or composer.h(registry) or composer.h(key) or
                composer.h(contract) or composer.h(currentOnResult)
            var registerBlock = composer.L()
            if (registerInvalid || registerBlock === empty) {
                val register = I.s0_2(launcherHolder, registry, key, contract, currentOnResult, 2)
                composer.g0(register)
                registerBlock = register
            }
            composer.s(false)
            val registryChanged = composer.h(registry)
            val keyChanged = composer.h(key) or registryChanged
            val effectInvalid = composer.h(contract) or keyChanged
            var effect = composer.L()
            // The U.G_2 object is rebuilt when composer.h is true for contract, key or registry,
            // or when the slot is still empty.
            if (effectInvalid || effect === empty) {
                effect = U.G_2(registerBlock as Function1<*, *>)
                composer.g0(effect)
            }
            composer.s(false)
            // The returned launcher is the first one stored, even after the contract changes,
            // because its slot is filled only when empty.
            return launcher
        }

        /**
         * Returns a new TextStyle in which each unspecified span and paragraph field is replaced
         * by a fixed default. The text direction is resolved against the given LayoutDirection.
         * The platform styles on both levels and the platform text style are carried over
         * unchanged.
         */
        @JvmStatic
        fun resolveTextStyleDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            val span = style.a
            val spanColor = span.a
            // A color equal to Z0.l_2.a becomes O0.C_2.d. A font size for which t4.a_2.X is true
            // becomes O0.C_2.a. A null weight becomes T0.z_2.M, a null style 0 and a null
            // synthesis 1.
            val textForeground = if (spanColor == Z0.l_2.a) O0.C_2.d else spanColor
            val spanFontSize = span.b
            val fontSize = if (t4.a_2.X(spanFontSize)) O0.C_2.a else spanFontSize
            val spanFontWeight = span.c
            val fontWeight = spanFontWeight ?: T0.z_2.M
            val spanFontStyle = span.d
            val fontStyleValue = if (spanFontStyle != null) spanFontStyle.a else 0
            val fontStyle = T0.v_2(fontStyleValue)
            val spanSynthesis = span.e
            val synthesisValue = if (spanSynthesis != null) spanSynthesis.a else 1
            val fontSynthesis = T0.w_2(synthesisValue)
            val spanFontFamily = span.f
            val fontFamily = spanFontFamily ?: T0.o_2.v
            val spanFeatures = span.g
            val featureSettings = spanFeatures ?: ""
            var letterSpacing = span.h
            // letterSpacing uses the same t4.a_2.X test as font size, with O0.C_2.b as the
            // replacement.
            if (t4.a_2.X(letterSpacing)) {
                letterSpacing = O0.C_2.b
            }
            val spanShift = span.i
            val shiftValue = if (spanShift != null) spanShift.a else 0.0f
            val baselineShift = Z0.a_2(shiftValue)
            val spanGeometry = span.j
            val geometricTransform = spanGeometry ?: Z0.o_2.c
            var localeList = span.k
            if (localeList == null) {
                localeList = V0.c_2.a.y()
            }
            val spanBackground = span.l
            // Only a background of exactly 16L is replaced, by O0.C_2.c. Any other value,
            // including 0, is kept.
            val background = if (spanBackground == 16L) O0.C_2.c else spanBackground
            val spanDecoration = span.m
            val decoration = spanDecoration ?: Z0.j.b
            val spanShadow = span.n
            val shadow = spanShadow ?: n0.P_2.d
            val spanDrawStyle = span.p
            val drawStyle = spanDrawStyle ?: p0.g_2.a
            val platformStyle = span.o
            val resolvedSpan = O0.B_2(
                textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                baselineShift, geometricTransform, localeList, background, decoration, shadow, platformStyle, drawStyle
            )
            val paragraph = style.b
            val alignUnspecified = Z0.i_2.a(paragraph.a, Int.MIN_VALUE)
            var resolvedDirection = 5
            // A textAlign equal to Int.MIN_VALUE becomes 5, and resolvedDirection also starts at
            // 5.
            val textAlign = if (alignUnspecified) 5 else paragraph.a
            val textDirection = paragraph.b
            // A direction of 3 resolves to 4 for Ltr and stays 5 for Rtl. Int.MIN_VALUE resolves
            // to 1 for Ltr and 2 for Rtl. Any other value is kept. LayoutDirection has only these
            // two ordinals, so the throws are never reached.
            if (Z0.k.a(textDirection, 3)) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    resolvedDirection = 4
                }
            } else if (Z0.k.a(textDirection, Int.MIN_VALUE)) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    resolvedDirection = 2
                } else {
                    resolvedDirection = 1
                }
            } else {
                resolvedDirection = textDirection
            }
            val paragraphLineHeight = paragraph.c
            // lineHeight uses the t4.a_2.X test with O0.t_2.a. A line break of 0 becomes Z0.e_2.b,
            // hyphens of Int.MIN_VALUE become 1, and a null indent or motion takes Z0.p_2.c or
            // Z0.q_2.c.
            val lineHeight = if (t4.a_2.X(paragraphLineHeight)) O0.t_2.a else paragraphLineHeight
            val paragraphIndent = paragraph.d
            val textIndent = paragraphIndent ?: Z0.p_2.c
            val paragraphLineBreak = paragraph.g
            val lineBreak = if (paragraphLineBreak == 0) Z0.e_2.b else paragraphLineBreak
            val paragraphHyphens = paragraph.h
            val hyphens = if (Z0.d_2.a(paragraphHyphens, Int.MIN_VALUE)) 1 else paragraphHyphens
            val paragraphMotion = paragraph.i
            val textMotion = paragraphMotion ?: Z0.q_2.c
            val platformParagraph = paragraph.e
            val lineHeightStyle = paragraph.f
            val resolvedParagraph = O0.s_2(
                textAlign, resolvedDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak,
                hyphens, textMotion
            )
            val platformTextStyle = style.c
            return TextStyle(resolvedSpan, resolvedParagraph, platformTextStyle)
        }

        /**
         * Returns the attribute's data only when a.a_2.Q(context, attribute) gives a non-null
         * value of type 16, TypedValue.TYPE_INT_DEC. Any other type, or null, returns
         * defaultValue.
         */
        @JvmStatic
        fun resolveIntegerAttribute(context: Context, attribute: Int, defaultValue: Int): Int {
            val value = a.a_2.Q(context, attribute)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        /**
         * Turns a theme motion-easing attribute into a TimeInterpolator. An unresolved attribute
         * gives defaultInterpolator. "cubic-bezier(x1,y1,x2,y2)" becomes D1.a_2.b over four
         * control points in 0 to 1. "path(…)" becomes D1.a_2.c over an android.graphics.Path built
         * from the data. Any other string is loaded as an interpolator resource through
         * AnimationUtils.
         */
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attribute: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // resolveAttribute is called with resolveRefs true, so references are followed before
            // the type is checked.
            if (!context.theme.resolveAttribute(attribute, value, true)) {
                return defaultInterpolator
            }
            // Type 3 is TypedValue.TYPE_STRING, and any other type throws
            // IllegalArgumentException.
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val spec = value.string.toString()
            // A string in neither form is loaded through value.resourceId rather than parsed.
            if (!isDefinitionOf(spec, "cubic-bezier") && !isDefinitionOf(spec, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (isDefinitionOf(spec, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the last character dropped is the
                // closing parenthesis. Splitting on commas drops trailing empty parts. For
                // example, "cubic-bezier(0.4, 0, 0.2, 1)" gives four parts, and toFloat accepts
                // their leading spaces.
                val points = spec.substring(13, spec.length - 1).split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Any count other than four throws; for example, "cubic-bezier(0.4,0,1)" reports
                // 3.
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                interpolator = D1.a_2.b(
                    parseControlPoint(points, 0), parseControlPoint(points, 1), parseControlPoint(points, 2),
                    parseControlPoint(points, 3)
                )
            } else {
                if (!isDefinitionOf(spec, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $spec")
                }
                // 5 is the length of "path(". The inner text is parsed by d7.a_2.t and passed with
                // path to s1.f_2.b. A RuntimeException there is rethrown with the path data in its
                // message.
                val pathData = spec.substring(5, spec.length - 1)
                val path = Path()
                val pathNodes = d7.a_2.t(pathData)
                try {
                    s1.f_2.b(pathNodes, path)
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing $pathData", e)
                }
                interpolator = D1.a_2.c(path)
            }
            return interpolator
        }

        /**
         * Clamps the selected formation index into 0 to formations.size − 1. It then passes that
         * index and the new order to ChoreographyViewModel.reorderFormations, and seeks the player
         * to ScrollSnapIndex(index, true) with 200L. For example, selected 7 with five formations
         * gives index 4.
         */
        @JvmStatic
        fun reorderFormations(
            formations: q_2,
            order: ArrayList<*>,
            playerViewModel: PlayerViewModel,
            choreographyViewModel: ChoreographyViewModel2
        ) {
            val index = d8.b_2.q((playerViewModel.selectedFormationFlow.value as Number).toInt(), 0, formations.size - 1)
            choreographyViewModel.reorderFormations(index, order as ArrayList<Formation>)
            playerViewModel.onSeekPosition(ScrollSnapIndex(index, true), 200L)
        }

        // Stores the text around the selection so input methods can read it; password fields get none.
        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
            // From SDK 30 the work goes to G1.a_2.a. Below 30, setSurroundingText stores the text
            // in extras under the EditorInfoCompat keys.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                G1.a_2.a(info, text)
            } else {
                if (sdk >= 30) {
                    G1.a_2.a(info, text)
                } else {
                    // selectionEnd starts as initialSelStart and is raised to initialSelEnd when
                    // that is not smaller, while selectionStart takes the smaller of the two. For
                    // example, start 8 and end 3 give selectionStart 3 and selectionEnd 8.
                    var selectionEnd = info.initialSelStart
                    val initialSelEnd = info.initialSelEnd
                    val selectionStart: Int
                    if (selectionEnd > initialSelEnd) {
                        selectionStart = initialSelEnd
                    } else {
                        selectionStart = selectionEnd
                    }
                    if (selectionEnd <= initialSelEnd) {
                        selectionEnd = initialSelEnd
                    }
                    val length = text.length
                    // A negative start, such as -1 when no selection is known, or an end past the
                    // text stores null text with head and end 0.
                    if (selectionStart >= 0 && selectionEnd <= length) {
                        val variation = info.inputType and 0xfff
                        // Input types whose low 12 bits are 129, 225 or 18 store null text with
                        // head and end 0.
                        if (variation != 129 && variation != 225 && variation != 18) {
                            // Text of at most 2048 characters is stored whole with the selection
                            // unchanged.
                            if (length <= 2048) {
                                setSurroundingText(info, text, selectionStart, selectionEnd)
                            } else {
                                val selectionLength = selectionEnd - selectionStart
                                val keptSelection: Int
                                // A selection longer than 1024 characters is left out of the
                                // stored text (keptSelection 0), so the text on either side can
                                // use the whole 2048 budget.
                                if (selectionLength > 1024) {
                                    keptSelection = 0
                                } else {
                                    keptSelection = selectionLength
                                }
                                val textAfter = text.length - selectionEnd
                                val budget = 2048 - keptSelection
                                // Example: length 5000 with selection 3000-3010 gives
                                // keptSelection 10, budget 2038 and textAfter 1990. afterLength =
                                // min(1990, 2038 − min(3000, 1630)) = 408, beforeLength =
                                // min(3000, 1630) = 1630, and offset = 1370. The stored text is
                                // 1370..3418 (2048 characters) with selection 1630..1640.
                                var afterLength = Math.min(textAfter, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                                var beforeLength = Math.min(selectionStart, budget - afterLength)
                                var offset = selectionStart - beforeLength
                                // If the cut would start on a low surrogate, offset moves one
                                // forward so a surrogate pair is not split. Likewise, a trailing
                                // high surrogate shortens afterLength by one.
                                if (Character.isLowSurrogate(text[offset])) {
                                    offset++
                                    beforeLength--
                                }
                                if (Character.isHighSurrogate(text[selectionEnd + afterLength - 1])) {
                                    afterLength--
                                }
                                val newSelectionEnd = beforeLength + keptSelection
                                val totalLength = newSelectionEnd + afterLength
                                // When the selection was left out, the parts before and after it
                                // are concatenated and head and end both equal beforeLength.
                                // Otherwise one contiguous subsequence is stored.
                                setSurroundingText(
                                    info,
                                    if (keptSelection != selectionLength) {
                                        TextUtils.concat(
                                            text.subSequence(offset, offset + beforeLength),
                                            text.subSequence(selectionEnd, afterLength + selectionEnd)
                                        )
                                    } else {
                                        text.subSequence(offset, totalLength + offset)
                                    },
                                    beforeLength, newSelectionEnd
                                )
                            }
                        } else {
                            setSurroundingText(info, null, 0, 0)
                        }
                    } else {
                        setSurroundingText(info, null, 0, 0)
                    }
                }
            }
        }

        /**
         * Creates extras when null, then stores a SpannableStringBuilder built from text (or null)
         * and the two offsets under the EditorInfoCompat keys, replacing any earlier values for
         * those keys.
         */
        @JvmStatic
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /**
         * Updates node from a prop. It sets the position from the prop's coordinates times scale,
         * offset by half of stageSize. It sets the rotation from the negated prop rotation in
         * degrees, with y8.f_2.ZYX. It rebuilds mesh or model geometry at prop size times scale.
         * Finally it sets "baseColor" on node.L(0) from colorLong and opacity.
         */
        @JvmStatic
        fun updatePropNode(prop: Prop, node: I8.f_2, scale: Float, layer: Int, stageSize: y8.b_2) {
            val half = 2f
            val halfScale = scale / half
            // x = prop.x × scale − a / 2, y = b / 2 + halfScale / 2, and z = prop.y × scale − c /
            // 2. For example, scale 2, prop x 3 and a = 10 give x = 1.
            node.D(y8.b_2(prop.xCoordinate * scale - stageSize.a / half, stageSize.b / half + halfScale / half, prop.yCoordinate * scale - stageSize.c / half))
            // Logs on every call, reading the position back through node.l().a divided by scale.
            Log.d("Stage3DUtil", "[Stage3DUtil] Prop position: " + node.l().a / scale)
            // prop.rotation is converted from radians with Math.toDegrees and negated before use as the
            // second rotation component.
            node.E(d7.o_2.w(y8.b_2(0.0f, -Math.toDegrees(prop.rotation.toDouble()).toFloat(), 0.0f, 5), y8.f_2.ZYX))
            val isMeshNode = node is I8.n_2
            var modelNode: I8.d_2? = null
            val meshNode: I8.n_2?
            if (isMeshNode) {
                meshNode = node as I8.n_2
            } else {
                meshNode = null
            }
            if (meshNode != null) {
                val width = prop.width * scale
                val depth = prop.height * scale
                val cornerFactor = prop.cornerRadius
                // Example: a mesh 4 by 2 after scaling with cornerRadius 0.25 gets a radius of
                // min(4, 2) × 0.25 = 0.5.
                val cornerRadius = Math.min(width, depth) * cornerFactor
                val geometry = meshNode.Z
                val segments = geometry.i
                // layer × 1e-05f is added to halfScale, so with scale 2, layer 3 passes 1.00003
                // and each higher layer a slightly larger value. segments is read from the
                // existing geometry.
                geometry.b(v0_2.I(width, depth, layer * 1e-05f + halfScale, cornerRadius, segments))
                geometry.a(v0_2.D(segments))
            }
            if (node is I8.d_2) {
                modelNode = node
            }
            if (modelNode != null) {
                val geometry = modelNode.Z
                if (geometry != null) {
                    val width = prop.width * scale
                    val depth = prop.height * scale
                    val center = geometry.i
                    val segments = geometry.j
                    geometry.i = center
                    // A model node with non-null geometry uses the same width, depth and layer
                    // value, keeping its current i and j.
                    geometry.b(z5.b_2.I(width, depth, layer * 1e-05f + halfScale, center, segments))
                    if (segments != geometry.j) {
                        geometry.j = segments
                        geometry.a(z5.b_2.F(segments))
                    }
                }
            }
            // The first three color values come from n0.v_2.i, h and f applied to colorLong, and
            // prop.opacity is the fourth.
            node.L(0).setParameter("baseColor", n0.v_2.i(prop.colorLong.value.toLong()), n0.v_2.h(prop.colorLong.value.toLong()), n0.v_2.f(prop.colorLong.value.toLong()), prop.opacity)
        }

        // Finds or starts the shared "GmsDynamite" thread and caches its context class loader.
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // Once a non-null loader is cached it is returned without any search. A null result
            // leaves the cache empty, so the next call tries again.
            if (dynamiteClassLoader == null) {
                var thread = dynamiteLoaderThread
                var loader: ClassLoader? = null
                var lookupDone = true
                // The thread is searched for only when none is cached, starting from the main
                // looper thread's group.
                if (thread == null) {
                    val rootGroup = Looper.getMainLooper().thread.threadGroup
                    if (rootGroup == null) {
                        thread = null
                    } else {
                        // The search also holds the lock on the Void class object, which is shared
                        // with any other code that synchronizes on that class, in addition to the
                        // lock taken by @Synchronized.
                        synchronized(Void::class.java) {
                            var failure: SecurityException? = null
                            var group: ThreadGroup? = null
                            var enumerated = false
                            try {
                                // A group named "dynamiteLoader" under the root group is reused if
                                // enumerate finds it and created otherwise. A thread named
                                // "GmsDynamite" in that group is then reused if found.
                                val activeGroupCount = rootGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                rootGroup.enumerate(groups)
                                for (i in 0 until activeGroupCount) {
                                    val candidate = groups[i]!!
                                    if ("dynamiteLoader" == candidate.name) {
                                        group = candidate
                                        break
                                    }
                                }
                                if (group == null) {
                                    group = ThreadGroup(rootGroup, "dynamiteLoader")
                                }
                                val activeCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threads)
                                thread = null
                                for (i in 0 until activeCount) {
                                    val candidate = threads[i]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                enumerated = true
                            } catch (e: SecurityException) {
                                failure = e
                                thread = null
                            }
                            // A new thread is made through sb.b_2(group, "GmsDynamite") only when
                            // enumeration succeeded and no thread was found. Its context class
                            // loader is set to null before start().
                            if (enumerated && thread == null) {
                                try {
                                    val created = sb.b_2(group, "GmsDynamite")
                                    thread = created
                                    try {
                                        created.contextClassLoader = null
                                        created.start()
                                    } catch (e: SecurityException) {
                                        failure = e
                                    }
                                } catch (e: SecurityException) {
                                    failure = e
                                }
                            }
                            // A SecurityException from any step is logged here once, and the
                            // search is not repeated within this call.
                            if (failure != null) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure!!.message)
                            }
                        }
                    }
                    // The thread found or created is stored even if starting it failed. A null
                    // thread skips reading a loader.
                    dynamiteLoaderThread = thread
                    if (thread == null) {
                        lookupDone = false
                    }
                }
                if (lookupDone) {
                    // The loader is read from dynamiteLoaderThread while holding that thread's
                    // lock. A SecurityException is logged and leaves loader null.
                    synchronized(thread!!) {
                        try {
                            loader = dynamiteLoaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                        }
                    }
                }
                dynamiteClassLoader = loader
            }
            return dynamiteClassLoader
        }
    }

    /**
     * Subclasses supply this and the other three abstract integer decoders. decodeShortElement,
     * decodeLongElement, decodeIntElement and decodeByteElement forward to them.
     */
    abstract override fun decodeShort(): Short

    /**
     * Strings, floats, doubles, booleans, chars and enums all end in throwUntypedError unless a
     * subclass overrides them.
     */
    override fun decodeString(): String {
        throwUntypedError()
    }

    override fun decodeFloat(): Float {
        throwUntypedError()
    }

    override fun decodeDouble(): Double {
        throwUntypedError()
    }

    /**
     * Nothing happens at the end of a structure, matching beginStructure, which returns this
     * without setting up any state.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Open, so a subclass can throw a different error. The message names the runtime class through
     * this::class.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Because this returns this, structure elements are read from the same decoder in whatever
     * order the deserializer asks for them.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    /**
     * Like every ...Element method here, this ignores descriptor and index and reads the next
     * value of its type.
     */
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    abstract override fun decodeLong(): Long

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeBoolean(): Boolean {
        throwUntypedError()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    /**
     * Always true, so values are treated as present unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeChar(): Char {
        throwUntypedError()
    }

    /**
     * Inline values are decoded by this same object, with no separate decoder.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        throwUntypedError()
    }

    /**
     * The deserializer runs directly against this decoder.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    abstract override fun decodeInt(): Int

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    abstract override fun decodeByte(): Byte

    /**
     * The element's descriptor is looked up only to pass to decodeInline, which returns this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    /**
     * previousValue is ignored, so an element read again is decoded afresh rather than merged.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // With the base decodeNotNullMark returning true, this always takes the
        // decodeSerializableValue branch.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            null
        } else {
            decodeSerializableValue(deserializer)
        }
    }
}
