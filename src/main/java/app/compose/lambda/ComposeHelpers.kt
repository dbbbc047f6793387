/*
 * Caches ComposableLambda instances in the Composer's remembered slots, so each call reuses one
 * instance and swaps in the latest block. Constants and a bit-shift helper sit alongside.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import app.compose.block.ComposableBlock
import kotlin.jvm.internal.Lambda

@JvmField
val COMPOSER = Any()

@JvmField
val EMPTY_GROWABLE_ARRAY = GroupArray(0, LongArray(0), arrayOfNulls<Any?>(0))

/**
 * The shift is (totalArguments mod 10) * 3 + 1, so index 1 with 2 or with 12 arguments is shifted
 * by 7, giving 128.
 */
fun computeShift(index: Int, totalArguments: Int): Int = index shl ((totalArguments rem 10) * 3 + 1)

fun rememberComposableLambda(composer: Composer, composableLambdaMetadata: Int, block: Lambda<*>): ComposableLambda {
    // U runs before the read and s(false) runs after either branch, so the two calls stay paired.
    composer.U(composableLambdaMetadata.rotateLeft(1), COMPOSER)
    val cachedValue: Any? = composer.rememberedValue()
    // Reuse the remembered lambda with the new block, or remember a fresh one
    return if (cachedValue === Composer.Empty) {
        ComposableLambda(composableLambdaMetadata, block, true).also { composer.updateRememberedValue(it) }
    } else {
        (cachedValue as ComposableLambda).update(block)
        cachedValue
    }.also { composer.s(false) }
}

fun composableLambdaInstance(key: Int, block: ComposableBlock, composer: Composer): ComposableLambda {
    var cached = composer.rememberedValue()
    if (cached === Composer.Empty) {
        cached = ComposableLambda(key, block, true)
        composer.updateRememberedValue(cached)
    }
    // Unlike rememberComposableLambda, no U or s calls wrap this read, and update runs even on a
    // fresh instance.
    return (cached as ComposableLambda).also { it.update(block) }
}

fun isEquivalent(scope: RecomposeScope?, other: RecomposeScope): Boolean {
    return scope == null || scope is RecomposeScope && (!scope.b() || scope == other || scope.c == other.c)
}
