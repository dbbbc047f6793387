/*
 * Runs one of two composable bodies chosen by variant, both driven by the captured flag. Variant 0
 * emits a column node with spaced children directly through the Composer and places the sheet
 * header and content inside it, skipping when its changed bits allow. Variant 1 builds a padded
 * modifier, remembers a state holder and passes both with the flag to another composable. Neither
 * variant reads p1.
 */
package app.choreography.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.l_2
import sheet.SheetComposables
import state.StateHolder
import app.ui.theme.Dimens

/**
 * Variant 0 is the bottom sheet content; variant 1 is the animated visibility content.
 */
class SheetContentLambda(val variant: Int, val flag: Boolean) : (Any?, Any?, Any?) -> Any? {

    /**
     * p2 is the Composer and p3 the changed bits; p3 is read only in variant 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 1, 16 and 64, and only a result of exactly 16 lets a skipping
                // composer skip. For example changed = 16 skips, while 17 gives 17 and runs the
                // body.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
                    val modifier = Modifier
                    val measurePolicy = columnMeasurePolicy(verticalArrangement, g0.b_2.R, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // Uses the same emission order as the prop grid cell: start the node, create
                    // or reuse it, set measure policy, locals, key hash and modifier, add the
                    // children, then endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The header comes first and the content second inside the column, and both
                    // receive the flag.
                    SheetComposables.header(0, composer, flag)
                    SheetComposables.content(flag, null, null, null, composer, 0)
                    composer.endNode()
                }
            }
            else -> {
                // Variant 1 covers any non-zero variant; it has no skip check, so its body runs on
                // every invocation.
                val composer = p2 as Composer
                val modifier = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.a_2.p(Modifier, 0.0F, 0.0F, 10, 0.0F, 11),
                    40
                )
                val holder = StateHolder.remember(composer)
                android.support.v4.media.session.b_2.e(modifier, flag, 2, holder, composer, 390)
            }
        }
        return Unit
    }
}
