/*
 * Renders one pager page inside a box that fills its container, playing a bundled video when the
 * page equals pagerState.currentPage() and showing a still otherwise. Kind 0 reads CarouselItem
 * entries, wrapping the page around the list, and falls back to the item's image. Other kinds read
 * NewFeatureEntry entries by exact page and show either a bordered, rounded video or an
 * ImagePlaceholder built from the same uri. Both branches build the video uri from the app's
 * package name and the item's resource id.
 */
package app.paywall2

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.carousel.CarouselItem
import app.newfeature.NewFeatureScreenKt
import common.PainterResources
import core.ImagePlaceholder
import drawing.Borders
import foundation.BoxLayout
import app.ui.screens.ViewUtils
import layout.ContentScales
import layout.MeasurePolicy
import media.MediaModifiers
import media.VideoComposables
import newfeature.NewFeatureEntry
import node.ComposeNodeFactory
import node.ComposeNodeOps
import node.ComposeNodeSetter
import pager.DefaultPagerState
import pager.ItemScope
import pager.PagerState
import runtime.Composer
import runtime.ComposerInternals
import runtime.CompositionLocalMap
import runtime.UiApplier
import ui.shape.CornerShapes
import app.ui.theme.ThemeKt
import ui.Alignment
import ui.LayoutHelpers
import ui.Modifier2
import ui.ModifierCompanion

/**
 * Pager page content: plays the page's video while the page is current,
 * otherwise shows a still image (or a placeholder), selected by [kind].
 */
class PagerImageItem(
    items: List<*>,
    pagerState: DefaultPagerState,
    kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 for carousel items, any other value for new-feature entries.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Page data; its element type must match kind, since each branch casts entries without
     * checking.
     */
    @JvmField
    val items: List<*> = items

    /**
     * Read on each invocation to decide whether this page shows video.
     */
    @JvmField
    val pagerState: PagerState = pagerState

    /**
     * Called per page with the item scope, the page index, the Composer and change flags; the
     * flags are cast but not used, so no skipping is attempted.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                val pagerScope = arg1 as ItemScope
                val page = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                (arg4 as Number).toInt()
                val modifier = ModifierCompanion.instance
                val boxModifier: Modifier2 = MediaModifiers.fillContainer(modifier)
                // Box content is aligned top-start; the node steps through composer.end(true)
                // follow the same order as the handle box in ComposeContentLambda.
                val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized: Modifier2 = LayoutHelpers.materializeModifier(composer, boxModifier)
                val factory: ComposeNodeFactory = ComposeNodeOps.constructor
                if (composer.applier !is UiApplier) {
                    ComposerInternals.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerInternals.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                ComposerInternals.set(composer, localMap, ComposeNodeOps.setCompositionLocalMap)
                val setKeyHash: ComposeNodeSetter = ComposeNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    kotlin.jvm.internal.l_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerInternals.set(composer, materialized, ComposeNodeOps.setModifier)
                val list = items
                // Wraps the page so the pager can run past the list: page 7 over 3 items uses item
                // 1. An empty list makes the modulo divide by zero and throw ArithmeticException.
                val index = page % list.size
                val videoResId = (list[index] as CarouselItem).resourceId
                composer.startReplaceableGroup(1811478319)
                val uri = Uri.parse(
                    "android.resource://" +
                        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).packageName +
                        "/" + videoResId
                )
                composer.end(false)
                // Only the current page plays; with currentPage 2, pages 1 and 3 take the image
                // branch. Each branch has its own group key, so switching replaces its content
                // instead of reusing the other branch's slots.
                if (pagerState.currentPage() == page) {
                    composer.startReplaceableGroup(803980214)
                    // Passes the item's image resource id along with the video uri.
                    VideoComposables.VideoPlayer(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), uri,
                        (list[index] as CarouselItem).imageResId, true, composer, 27718, 0
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(804414431)
                    // Other pages show the item's image, cropped, with a content description.
                    ViewUtils.IconImage(
                        PainterResources.painterResource((list[index] as CarouselItem).imageResId, composer, 0),
                        "In-app purchase header image",
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), null, ContentScales.crop, 0.0f,
                        null, composer, 25016, 104
                    )
                    composer.end(false)
                }
                // Closes the box node; it follows the inner groups' end(false) calls so the
                // nesting stays balanced.
                composer.end(true)
            }

            else -> {
                val pagerScope = arg1 as ItemScope
                val page = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                (arg4 as Number).toInt()
                val modifier = ModifierCompanion.instance
                val boxModifier: Modifier2 = MediaModifiers.fillContainer(modifier)
                // Here the box centers its content.
                val measurePolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val materialized: Modifier2 = LayoutHelpers.materializeModifier(composer, boxModifier)
                val factory: ComposeNodeFactory = ComposeNodeOps.constructor
                if (composer.applier !is UiApplier) {
                    ComposerInternals.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerInternals.set(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy)
                ComposerInternals.set(composer, localMap, ComposeNodeOps.setCompositionLocalMap)
                val setKeyHash: ComposeNodeSetter = ComposeNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    kotlin.jvm.internal.l_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerInternals.set(composer, materialized, ComposeNodeOps.setModifier)
                val list = items
                // Indexed by exact page with no wrapping; a page beyond the list throws
                // IndexOutOfBoundsException.
                val videoResId = (list[page] as NewFeatureEntry).videoResourceId
                // Same group key and uri form as the carousel branch, using the entry's
                // videoResourceId.
                composer.startReplaceableGroup(1811478319)
                val uri = Uri.parse(
                    "android.resource://" +
                        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).packageName +
                        "/" + videoResId
                )
                composer.end(false)
                if (pagerState.currentPage() == page) {
                    composer.startReplaceableGroup(-530204187)
                    // The video is bordered in the theme's border color and clipped to a rounded
                    // shape of CORNER_RADIUS; border and clip use the same radius so their corners
                    // line up.
                    val aspectModifier: Modifier2 = androidx.compose.foundation.layout.a_2.d(modifier, 1.0f, false)
                    val borderColor = ThemeKt.currentColors(composer).border
                    val cornerRadius = NewFeatureScreenKt.CORNER_RADIUS
                    VideoComposables.VideoPlayer(
                        androidx.compose.foundation.layout.a_2.g(
                            MediaModifiers.fillContainer(
                                MediaModifiers.clip(
                                    Borders.border(aspectModifier, 1, borderColor, CornerShapes.rounded(cornerRadius)),
                                    CornerShapes.rounded(cornerRadius)
                                )
                            ),
                            1
                        ),
                        uri, null, true, composer, 27712, 4
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-529405565)
                    // Other pages get a placeholder built from the same video uri instead of a
                    // playing video.
                    ImagePlaceholder.show(uri, composer, 8)
                    composer.end(false)
                }
                composer.end(true)
            }
        }
        return Unit
    }
}
