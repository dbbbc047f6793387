package app.choreo.ui

import kotlin.jvm.internal.Ref

/**
 * Stores the received value in the captured reference: layout coordinates for
 * variant 0, a result value otherwise.
 */
class RefAssigner(
    val ref: Ref.ObjectRef<Any?>,
    val variant: Int,
) : Function1<Any, Unit> {
    /**
     * Both branches assign the same way, so the last value received wins whatever the variant.
     */
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                ref.element = value
            }
            else -> {
                ref.element = value
            }
        }
    }
}
