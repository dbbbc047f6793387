/*
 * Renders one cell of the prop grid directly through the Composer. It works out the dirty bits for
 * its scope and index, skips when both are unchanged and the caller allows it, and otherwise emits
 * a box layout node holding a half-size preview of the prop at that index. A tap on the preview
 * goes to a PropTapAction built from the same view models, context, haptic, session and lock state
 * that PropGridLambda passed in. Node emission keeps a fixed order: start a reusable node, create
 * or reuse it, set measure policy, composition locals, key hash and modifier, emit the child, then
 * end the node and the replace group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.choreography.ui

import android.content.Context
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Prop
import app.choreography.ui2.StageConfigViewModel
import kotlin.jvm.internal.l_2
import props.PropItems
import app.player.PlayerViewModel
import theme.AppColors as AppTheme

/**
 * Item content of the prop grid: one prop preview per cell.
 */
class PropItemLambda(
    val props: List<Prop>,
    val stageConfigViewModel: StageConfigViewModel,
    val context: Context,
    val haptic: HapticFeedback,
    val choreographyViewModel: ChoreographyViewModel,
    val session: PlayerViewModel,
    val updatedIsLocked: MutableState<Boolean>
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * p1 to p4 are the item scope, the item index, the Composer and the changed bits supplied by
     * the lazy grid.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyGridItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Mask 6 holds the scope's bits; when the caller has set neither, the composer is asked
        // and 4 (changed) or 2 (unchanged) is added.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Mask 0x30 does the same for the index, with 32 meaning changed and 16 unchanged; for
        // example changed = 0 with both unchanged gives 2 or 16 = 18.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if (composer.changed(index)) 32 else 16)
        } else {
            dirty
        }
        // Skipping needs the masked value to be 146: bits 2, 16 and 128 set and bit 1 clear, plus
        // a skipping composer. For example 18 and 0x93 is 18, so the body runs.
        if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index comes from the grid's item count, which is the list size read when the
            // grid was filled.
            val prop = props[index]
            // This replace group is closed after endNode at the end of this branch; the skip path
            // opens none.
            composer.startReplaceGroup(263607488)
            val modifier = Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.d(modifier, 1.0F, false),
                1.0F
            )
            val measurePolicy = maybeCachedBoxMeasurePolicy(g0.b_2.J, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(boxModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are set below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged node skips this write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The ratio argument is taken from the full-size prop; halving both sides for the
            // preview leaves the ratio unchanged anyway.
            val itemModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.a_2.l(modifier, 1),
                    1
                ),
                prop.width / prop.height,
                false
            )
            // The preview is a copy of the prop drawn at half its size.
            val preview = prop.copy(false)
            // Only the preview's width and height are halved; PropTapAction and the ratio get the
            // original prop. For example a 4 by 2 prop previews as 2 by 1.
            val previewWidth = preview.width
            val half = 2f
            preview.width = previewWidth / half
            preview.height = preview.height / half
            // The theme's outline colour is passed to propItem as the item colour.
            val color = androidx.compose.ui.graphics.Color(AppTheme.current(composer).outline.toULong())
            PropItems.propItem(
                itemModifier,
                preview,
                color,
                PropTapAction(
                    stageConfigViewModel,
                    context,
                    prop,
                    haptic,
                    session,
                    choreographyViewModel,
                    updatedIsLocked
                ),
                composer,
                448
            )
            // endNode closes the box node begun with startReusableNode and has to come before
            // endReplaceGroup so the groups stay nested.
            composer.endNode()
            composer.endReplaceGroup()
        }
        return Unit
    }
}
