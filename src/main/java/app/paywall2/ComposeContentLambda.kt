/*
 * Supplies six composable content blocks, one per kind, exposed as shared instances in the
 * companion object and called with a receiver scope, the Composer and change flags. Kind 0 draws a
 * caption and a round handle box holding a cached expand icon. Kinds 1 and 2 delegate to
 * ContentKt, kind 3 shows a clickable sheet surface with a remembered dismiss handler, and kinds 4
 * and 5 render button label texts. Each branch first checks the change flags and skips its body
 * when the composer allows it; the node-building steps run in the order shown because the composer
 * tracks its open groups and nodes.
 */
package app.paywall2

import com.alvatro.obnerel.R
import foundation.Arrangement
import foundation.BoxLayout
import foundation.ButtonScope
import foundation.ColumnContentScope
import foundation.SpacedArrangement
import foundation.VerticalArrangement
import graphics.Color2
import graphics.SolidBrush
import icons.RoundedIcons
import layout.MeasurePolicy
import lazy.ListItemScope
import lists.SurfaceComposables
import material.IconComposables
import material.TextComposable
import modifiers.ModifierHelpers
import node.ComposeNodeFactory
import node.ComposeNodeOps
import node.ComposeNodeSetter
import paths.PathBuilder
import platform.LocalDensityKey
import resources.StringResources
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerInternals
import runtime.CompositionLocalMap
import runtime.UiApplier
import ui.shape.CornerShapes
import sheet.DismissHandler
import text.TextStyleFactory
import textunits.Units
import app.ui.theme.DimensionValues
import app.ui.theme.Dimens
import app.ui.theme.TextStyles
import app.ui.theme.ThemeKt
import ui.Alignment
import ui.LayoutHelpers
import ui.Modifier2
import ui.ModifierCompanion
import unit.ConstraintValues
import unit.ScreenDensity
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.VectorDefaults

/**
 * Composable content lambdas, selected by [kind].
 * Must run inside a Compose composition.
 */
class ComposeContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * arg1 is the branch's receiver scope, arg2 the Composer and arg3 the change flags as a
     * Number; the casts throw if a caller passes other types.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = ModifierCompanion.instance
        when (kind) {
            0 -> {
                val scope = arg1 as androidx.compose.foundation.layout.c_2
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // When the bits under 0xe are clear, the flags are completed from the composer:
                // with changed = 0 and a changed scope, dirty becomes 4, otherwise 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // When the masked flags equal 18 and the composer reports it may skip, the whole
                // group is skipped and nothing below is recomposed.
                if ((dirty and 0x5b) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Caption text from a string resource, drawn in the theme's secondary text
                    // color with a 12 sp caption style.
                    val caption = StringResources.stringResource(R.string.iap_cancel_anytime, composer)
                    val captionStyle: TextStyleFactory = TextStyleFactory.create(
                        TextStyles.captionStyle(composer), 0L, Units.sp(12), null, null, null, 0L, 0, 0L, null, null,
                        16777213
                    )
                    TextComposable.Text(
                        caption, null, ThemeKt.currentColors(composer).secondaryText, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530
                    )
                    // Round handle, shifted up by half of the available height
                    val handleModifier: Modifier2 = ModifierHelpers.decorate(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.d_2.k(
                                    androidx.compose.foundation.layout.a_2.j(
                                        modifier,
                                        0.0f,
                                        -(composer.consume(LocalDensityKey.localDensity) as ScreenDensity)
                                            .toDp(ConstraintValues.maxHeight(scope.b) / 2) - Dimens.contentPadding,
                                        1
                                    ),
                                    DimensionValues.circleSize
                                ),
                                1.0f,
                                false
                            ),
                            ThemeKt.currentColors(composer).surface,
                            CornerShapes.circle
                        )
                    )
                    // The handle is a box with centered content; the steps from here to
                    // composer.end(true) open and fill one layout node.
                    val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier2 = LayoutHelpers.materializeModifier(composer, handleModifier)
                    val factory: ComposeNodeFactory = ComposeNodeOps.constructor
                    // The node can only be emitted through a UiApplier; any other applier is
                    // reported through invalidApplier before the node is started.
                    if (composer.applier !is UiApplier) {
                        ComposerInternals.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerInternals.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                    ComposerInternals.set(composer, localMap, ComposeNodeOps.setCompositionLocalMap)
                    val setKeyHash: ComposeNodeSetter = ComposeNodeOps.setCompositeKeyHash
                    // The key hash is handed on only when the node is new or the remembered value
                    // differs from the current hash; otherwise this step is skipped.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.jvm.internal.l_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Set last: the materialized form of handleModifier, which carries the surface
                    // color and circle shape applied above.
                    ComposerInternals.set(composer, materialized, ComposeNodeOps.setModifier)
                    val iconModifier: Modifier2 =
                        androidx.compose.foundation.layout.d_2.k(modifier, DimensionValues.iconSize)
                    // Build the icon once and cache it
                    var expandLess: ImageVector? = RoundedIcons.expandLess
                    // The vector is built only while RoundedIcons.expandLess is null; storing the
                    // result back lets later compositions reuse the same ImageVector.
                    if (expandLess == null) {
                        // The builder takes a 24 by 24 size and viewport; the path commands below
                        // form one closed shape added with a solid black fill.
                        val builder = ImageVectorBuilder(
                            "Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val defaultFillType = VectorDefaults.defaultFillType
                        val fill = SolidBrush(Color2.black)
                        val path = PathBuilder(5, false)
                        path.moveTo(11.29f, 8.71f)
                        path.lineTo(6.7f, 13.3f)
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.lineTo(12.0f, 10.83f)
                        path.lineToRelative(3.88f, 3.88f)
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineTo(12.7f, 8.71f)
                        path.curveToRelative(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        expandLess = builder.build()
                        RoundedIcons.expandLess = expandLess
                    }
                    // Drawn with the cached vector, the icon-sized modifier and the theme's icon
                    // tint.
                    IconComposables.Icon(
                        expandLess, "Expand comparison modal", iconModifier,
                        ThemeKt.currentColors(composer).iconTint, composer, 432, 0
                    )
                    // Closes the reusable node opened by startReusableNode; without it the
                    // composer's node and group nesting would be left unbalanced.
                    composer.end(true)
                }
            }

            1 -> {
                val itemScope = arg1 as ListItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Kinds 1 to 5 use a different mask: the body is skipped when the flags under 0x51
                // equal 16 and the composer may skip.
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders ContentKt's sticky header with zero change flags; the item scope is
                    // not passed on.
                    ContentKt.stickyHeader(0, composer)
                }
            }

            2 -> {
                val itemScope = arg1 as ListItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern for the list item body.
                    ContentKt.item(0, composer)
                }
            }

            3 -> {
                val columnScope = arg1 as ColumnContentScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier starts from the shared Modifier companion and uses
                    // Dimens.contentPadding; entries are spaced by ContentKt.itemSpacing.
                    val sheetModifier: Modifier2 = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 0.0f, Dimens.contentPadding, 1
                    )
                    val top: VerticalArrangement = Arrangement.top
                    val spacing: SpacedArrangement = Arrangement.spacedBy(ContentKt.itemSpacing)
                    // The dismiss handler is created only when the slot still holds the empty
                    // sentinel, stored with updateRememberedValue and reused on later
                    // recompositions, so ClickableSurface receives the same instance each time.
                    composer.startReplaceableGroup(122573701)
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === ComposerConstants.empty) {
                        rememberedValue = DismissHandler(1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val dismissHandler = rememberedValue as Function1<*, *>
                    // Ends the replaceable group before ClickableSurface is emitted, keeping the
                    // group's start and end paired.
                    composer.end(false)
                    SurfaceComposables.ClickableSurface(
                        sheetModifier, null, null, false, spacing, null, null, false, dismissHandler, composer,
                        100687878, 238
                    )
                }
            }

            4 -> {
                val rowScope = arg1 as ButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Primary button label in a 14 sp body style colored with the theme's
                    // onPrimary color.
                    val labelModifier: Modifier2 = androidx.compose.foundation.layout.a_2.r(modifier, 2)
                    TextComposable.Text(
                        StringResources.stringResource(R.string.paywall_button_label, composer), labelModifier, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleFactory.create(
                            TextStyles.bodyStyle(composer), ThemeKt.currentColors(composer).onPrimary,
                            Units.sp(14), null, null, null, 0L, 0, 0L, null, null, 16777212
                        ),
                        composer, 48, 3120, 55292
                    )
                }
            }

            else -> {
                val rowScope = arg1 as ButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Secondary text-button label at 12 sp in the theme's secondary text color.
                    val label = StringResources.stringResource(R.string.iap_not_now, composer)
                    val bodyStyle: TextStyleFactory = TextStyles.bodyStyle(composer)
                    val fontSize = Units.sp(12)
                    TextComposable.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleFactory.create(
                            bodyStyle, ThemeKt.currentColors(composer).secondaryText, fontSize, null, null, null,
                            0L, 0, 0L, null, null, 16777212
                        ),
                        composer, 0, 0, 65534
                    )
                }
            }
        }
        // Every kind returns Unit; the UI is emitted through the composer rather than returned.
        return Unit
    }

    /**
     * Shared instances, one per kind, so callers hand the same lambda object to each composition.
     */
    companion object {
        @JvmField
        val BOX_WITH_CONSTRAINTS = ComposeContentLambda(0)

        @JvmField
        val STICKY_HEADER = ComposeContentLambda(1)

        @JvmField
        val ITEM = ComposeContentLambda(2)

        @JvmField
        val MODAL_BOTTOM_SHEET = ComposeContentLambda(3)

        @JvmField
        val BUTTON = ComposeContentLambda(4)

        @JvmField
        val TEXT_BUTTON = ComposeContentLambda(5)
    }
}
