// Stub: minified name of kotlin.sequences.SequencesKt (merged helpers): y0 = generateSequence(seed,
// next), C0 = mapNotNull, w0 = firstOrNull.
package Fa

object m_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> y0(seed: T?, nextFunction: Function1<*, *>): Sequence<T> =
        generateSequence(seed, nextFunction as (T) -> T?)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> C0(sequence: Sequence<T>, transform: Function1<*, *>): Sequence<Any> =
        sequence.mapNotNull(transform as (T) -> Any?)

    @JvmStatic
    fun <T> w0(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
