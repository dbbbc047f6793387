// Stub: minified name of kotlin-reflect's kotlin.reflect.jvm.internal.UtilKt; a = asKCallableImpl.
// The library's KCallableImpl and Caller are internal, so what a returns is held in z0_2.Callable
// (m() = defaultCaller, k() = caller) and z0_2.Caller (b() = member).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.asKCallableImpl

object z0_2 {
    /** asKCallableImpl */
    @JvmStatic
    fun a(callable: Any?): Callable? = callable.asKCallableImpl()?.let { Callable(it) }

    class Callable internal constructor(private val impl: KCallableImpl<*>) {
        /** defaultCaller */
        fun m(): Caller? = impl.defaultCaller?.let { Caller(it) }

        /** caller */
        fun k(): Caller = Caller(impl.caller)
    }

    class Caller internal constructor(private val real: kotlin.reflect.jvm.internal.calls.Caller<*>) {
        /** member */
        fun b(): Any? = real.member
    }
}
