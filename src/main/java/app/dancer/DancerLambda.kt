/*
 * Holds the arguments of one of two composable calls so they can be run again later as a function
 * of a composer and a changed value. The constructor used sets the kind, and invoke casts the
 * stored content back to the matching type before forwarding the call.
 */
package app.dancer

import U.d_2
import U.s_2
import app.scene.ui2.k
import g0.r_2
import app.obnerel.common.J_2
import z.f0_2

internal class DancerLambda private constructor(
    private val kind: Int,
    private val scope: r_2,
    private val dancerName: String,
    private val timeout: Long,
    private val content: Any,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Function2<s_2, Int, Unit> {

    /**
     * Stores kind 1, so invoke passes content to k.e as a plain lambda.
     */
    constructor(
        scope: r_2,
        dancerName: String,
        timeout: Long,
        content: () -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, scope, dancerName, timeout, content, changedBits, defaultBits)

    constructor(
        scope: r_2,
        content: f0_2,
        timeout: Long,
        dancerName: String,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, scope, dancerName, timeout, content, changedBits, defaultBits)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: s_2, changed: Int) {
        // Restarts the composable with the captured arguments and its changed flags forced
        when (kind) {
            // The incoming changed argument is unused, and "or 1" sets bit 0: a changedBits of 4
            // reaches d_2.d0 as 5.
            0 -> J_2.G(scope, content as f0_2, timeout, dancerName, composer, d_2.d0(changedBits or 1), defaultBits)
            else -> k.e(scope, dancerName, timeout, content as () -> Unit, composer, d_2.d0(changedBits or 1), defaultBits)
        }
    }
}
