// Stub: minified name of com.google.common.collect.ImmutableMap.Builder (C = put, g = build).
package C

import com.google.common.collect.ImmutableMap

class s0_2(expectedSize: Int) {
    private val real: ImmutableMap.Builder<Any, Any> = ImmutableMap.builderWithExpectedSize(expectedSize)

    fun C(key: Any, value: Any): s0_2 { real.put(key, value); return this }

    fun g(): r5.g0_2 = r5.g0_2(real.buildOrThrow())
}
