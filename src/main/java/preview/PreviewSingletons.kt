package preview

/** Composable lambdas of the preview box; content is its (empty) box content. */
object PreviewSingletons {
    @JvmField
    val content: c0.o_2 = c0.o_2(-1357210021, { _: Any?, _: Any?, _: Any? -> }, false)
}
