/*
 * The constructor's arity goes only to Lambda, and invoke takes no arguments whatever arity is
 * given.
 */
package app.compose.util

import kotlin.jvm.internal.Lambda

/** Function that always returns null. */
class NullFunction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullFunction(0)
    }
}
