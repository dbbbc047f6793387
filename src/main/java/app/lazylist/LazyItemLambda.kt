/*
 * Composes one item of a lazy list. The kind chosen at construction decides whether the element at
 * the given index is drawn as a tip card or as a choreography screen wrapped in an item animation
 * element. Before drawing, it merges the caller's changed flags with fresh checks of scope and
 * index, and it skips the item when nothing has changed and the composer allows skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazylist

import U.call
import U.s_2
import a1.h_2
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import app.carousel.Tip
import choreography.properties.ImmutableChoreography
import app.helpers.tipCard
import app.ui.choreography.ChoreographyScreen
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function4
import app.stage.ui.d_2
import t.e_2
import t.x0_2

internal class LazyItemLambda(
    private val kind: Int,
    private val items: List<Any?>,
) : Lambda<Unit>(4), Function4<Any?, Int, s_2, Int, Unit> {

    override fun invoke(scope: Any?, index: Int, composer: s_2, changed: Int) {
        // Dirty bits for the scope and index arguments, used to decide whether the item can be skipped
        var dirty = changed
        // The scope is compared only when its two-bit field is empty: 4 marks it changed and 2
        // marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            // The same check for the index uses 32 for changed and 16 for unchanged.
            dirty = dirty or (if (composer.f(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7. A result of 146 needs scope unchanged (2), index
        // unchanged (16) and bit 7 set, with bit 0 clear.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.Q()
        } else {
            when (kind) {
                0 -> {
                    // Every entry must be a Tip for kind 0, or the cast throws.
                    val tip = items[index] as Tip
                    // Each branch opens a group with its own key and closes it with s(false).
                    composer.W(-2064520483)
                    tipCard(tip, composer, 0)
                    composer.s(false)
                }
                else -> {
                    val choreo = items[index] as ImmutableChoreography
                    composer.W(-101984587)

                    val anim = x0_2.a
                    val group = d_2.n(1, 1)
                    val spec = e_2.p(400f, h_2(group), 1)

                    composer.call { ChoreographyScreen(LazyLayoutAnimateItemElement(null, spec, null), choreo) }
                    composer.s(false)
                }
            }
        }
    }
}
