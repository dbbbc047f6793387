/*
 * Lays out the content of a list item button as a column. The column holds a row of optional
 * resource icon, optional vector icon, optional label and optional badge, followed by optional
 * text underneath. Icon and text colors come from colors.selected or colors.unselected according
 * to selected, and maxLines bounds both text lines. Both layout nodes are emitted directly on the
 * Composer: each is started, given its measure policy, composition locals, key hash and modifier,
 * filled, then closed with end(true). Every start must therefore keep its matching end in the same
 * order.
 */
package app.ui.components

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.d_2
import graphics.BlendModeHelper
import graphics.ColorHelper
import graphics.TintColorFilter
import image.ImageComposables
import kotlin.jvm.internal.l_2
import layout.Arrangement
import layout.ButtonScope
import layout.ColumnMeasurePolicies
import layout.RowMeasurePolicies
import material.ButtonColors
import material.TextComposable
import node.NodeSetters
import app.coroutine2.ComposeUiHelpers
import runtime.Applier
import runtime.Composer
import runtime.ComposerKt
import text.TextStyleFactory
import app.ui.theme.Dimens
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierMaterializer
import unit.Dimension
import vector.ImageVector
import app.ui.helpers.ComposeHelpers

class ListItemContentLambda(
    val text: String?,
    val iconResId: Int?,
    val imageVector: ImageVector?,
    val label: String?,
    val enabled: Boolean,
    val iconSize: Dimension?,
    val selected: Boolean,
    val colors: ButtonColors,
    val contentDescription: String,
    val labelStyle: TextStyleFactory,
    val maxLines: Int?,
    val subtitleStyle: TextStyleFactory
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(p1: ButtonScope, p2: Composer, p3: Int) {
        // Content is emitted unless p3 masked with 81 equals 16 and the composer is skipping. With
        // p3 of 0, the whole tree is built on every call.
        if ((p3 and 81) != 16 || !p2.isSkipping) {
            // Column node holding the row of icon, label and badge, then the text below it.
            val horizontalAlignment = Alignment.CenterHorizontally
            val defaultArrangement = Arrangement.defaultArrangement
            val spacing = Dimens.padding
            val columnArrangement = Arrangement.spacedBy(spacing)
            val baseModifier = ModifierCompanion.INSTANCE
            // Children are spaced by Dimens.padding and centered horizontally. The row below
            // reuses the same spacing but centers vertically.
            val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, horizontalAlignment, p2, 54)
            val columnKeyHash = p2.compoundKeyHash
            val columnLocals = p2.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(p2, baseModifier)
            val constructor = NodeSetters.constructor
            // The applier check is done once and reused for both nodes. If the applier is not an
            // Applier, invalidApplier is reached before either node starts.
            val hasApplier = p2.applier is Applier
            if (!hasApplier) {
                ComposerKt.invalidApplier()
            }
            p2.startReusableNode()
            // On insertion, a fresh node is created from the shared constructor. On later passes,
            // the node already in place is reused.
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerKt.set(p2, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = NodeSetters.setResolvedCompositionLocals
            ComposerKt.set(p2, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // l_2.s is reached only on insertion or when the remembered value differs from the
            // current compound key hash, so an unchanged hash skips it on later passes.
            if (p2.inserting || p2.rememberedValue() != columnKeyHash) {
                l_2.s(columnKeyHash, p2, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposerKt.set(p2, columnModifier, setModifier)

            // Row node with icon, label and badge.
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment, p2, 54)
            val rowKeyHash = p2.compoundKeyHash
            val rowLocals = p2.currentCompositionLocalMap()
            // The row reads its own key hash, locals and materialized modifier after the column
            // node has started, but it shares the column's constructor and setters.
            val rowModifier = ModifierMaterializer.materialize(p2, baseModifier)
            if (!hasApplier) {
                ComposerKt.invalidApplier()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            ComposerKt.set(p2, rowPolicy, setMeasurePolicy)
            ComposerKt.set(p2, rowLocals, setCompositionLocals)
            if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                l_2.s(rowKeyHash, p2, rowKeyHash, setCompositeKeyHash)
            }
            ComposerKt.set(p2, rowModifier, setModifier)

            // Each optional child sits in its own replace group, and that group is opened and
            // closed even when the child's value is null. This keeps the group sequence the same
            // whichever children are present.
            p2.startReplaceGroup(410489492)
            val blendModeHelper = BlendModeHelper.INSTANCE
            // iconResId and imageVector are checked separately, so when both are set the row shows
            // two icons, with the resource icon first.
            if (iconResId != null) {
                // When iconSize is null, the plain companion modifier is used; otherwise it is
                // passed with iconSize.value to d_2.k.
                val iconModifier = if (iconSize != null) d_2.k(baseModifier, iconSize.value) else baseModifier
                val painter = ComposeUiHelpers.loadVectorPainter(iconResId, p2, 0)
                val tint = if (selected) {
                    colors.selected
                } else {
                    colors.unselected
                }
                // On API 29 and later, the filter is built through BlendModeHelper. Older versions
                // fall back to a PorterDuffColorFilter with the tint as ARGB. Either filter is
                // wrapped in TintColorFilter together with the tint.
                val colorFilter =
                    if (Build.VERSION.SDK_INT >= 29) {
                        blendModeHelper.colorFilter(tint, 5)
                    } else {
                        PorterDuffColorFilter(ColorHelper.toArgb(tint), ColorHelper.mode(5))
                    }
                ImageComposables.IconImage(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = iconModifier,
                    alignment = null,
                    contentScale = null,
                    alpha = 0.0f,
                    colorFilter = TintColorFilter(tint, 5, colorFilter),
                    composer = p2,
                    changed = 8,
                    defaultFlags = 56,
                )
            }
            p2.end(false)

            p2.startReplaceGroup(410508279)
            // Vector icons follow the same size and tint rules as the resource icon above.
            if (imageVector != null) {
                val iconModifier = if (iconSize != null) d_2.k(baseModifier, iconSize.value) else baseModifier
                val tint = if (selected) {
                    colors.selected
                } else {
                    colors.unselected
                }
                val colorFilter =
                    if (Build.VERSION.SDK_INT >= 29) {
                        blendModeHelper.colorFilter(tint, 5)
                    } else {
                        PorterDuffColorFilter(ColorHelper.toArgb(tint), ColorHelper.mode(5))
                    }
                ImageComposables.VectorIcon(
                    imageVector = imageVector,
                    contentDescription = contentDescription,
                    modifier = iconModifier,
                    alpha = 0.0f,
                    colorFilter = TintColorFilter(tint, 5, colorFilter),
                    composer = p2,
                    changed = 0,
                    defaultFlags = 56,
                )
            }
            p2.end(false)

            p2.startReplaceGroup(410525818)
            if (label != null) {
                val labelTextStyle =
                    TextStyleFactory.copy(labelStyle, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
                // A null maxLines becomes Int.MAX_VALUE, leaving the label unbounded, while a
                // maxLines of 1 keeps it to one line. softWrap is false either way.
                TextComposable.Text(
                    text = label,
                    modifier = null,
                    color = if (selected) colors.selected else colors.unselected,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 2,
                    softWrap = false,
                    maxLines = if (maxLines != null) maxLines else Int.MAX_VALUE,
                    minLines = 0,
                    onTextLayout = null,
                    style = labelTextStyle,
                    composer = p2,
                    changed = 0,
                    defaultFlags = 48,
                    meta = 55290
                )
            }
            p2.end(false)

            p2.startReplaceGroup(410538951)
            // The badge follows enabled, not selected, so an enabled but unselected item still
            // shows it.
            if (enabled) {
                ComposeHelpers.ProBadge(null, null, 0L, p2, 0, 7)
            }
            p2.end(false)
            // end(true) closes the row node, so the subtitle that follows is placed in the column
            // beneath it.
            p2.end(true)

            p2.startReplaceGroup(-911823706)
            // The subtitle uses subtitleStyle but shares maxLines and the selected-based color
            // with the label.
            if (text != null) {
                val subtitleTextStyle =
                    TextStyleFactory.copy(subtitleStyle, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
                TextComposable.Text(
                    text = text,
                    modifier = null,
                    color = if (selected) colors.selected else colors.unselected,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 2,
                    softWrap = false,
                    maxLines = if (maxLines != null) maxLines else Int.MAX_VALUE,
                    minLines = 0,
                    onTextLayout = null,
                    style = subtitleTextStyle,
                    composer = p2,
                    changed = 0,
                    defaultFlags = 48,
                    meta = 55290
                )
            }
            p2.end(false)
            // Closes the column node opened first. With only text set, the column holds an empty
            // row and then the subtitle.
            p2.end(true)
        } else {
            // Skipping keeps both nodes and their children as they were composed last time.
            p2.skipToGroupEnd()
        }
    }
}
