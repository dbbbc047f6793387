package style

/**
 * Supplies either the alpha of [source] (kind 0) or [source] itself (any other kind).
 */
public class StyleSupplier(
    public val source: StyleValue,
    public val kind: Int,
) : () -> Any {
    /**
     * Kind 0 returns a boxed Float, so callers must check the result type.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> source.alpha
            else -> source
        }
}
