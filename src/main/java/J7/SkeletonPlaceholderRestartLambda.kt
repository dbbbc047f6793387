package J7

import U.s_2
import app.common.support.showSkeletonPlaceholder

/**
 * Restart block of a composable that takes one argument: (argument, changed flags, kind). Kind 5,
 * the one the code builds: app.common.support.showSkeletonPlaceholder(modifier). Written for its
 * caller.
 */
class SkeletonPlaceholderRestartLambda(private val argument: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        when (kind) {
            5 -> showSkeletonPlaceholder(argument as g0.r_2, composer as s_2, U.d_2.d0(changed or 1))
            else -> throw IllegalStateException("J7.SkeletonPlaceholderRestartLambda kind $kind is not part of this program")
        }
    }
}
