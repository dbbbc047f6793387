// Stand-in (Play In-App Review, a store service): minified name of the review error-code tables:
// a = message per code, b = the ReviewErrorCode constant name per code.
package n5

object a_2 {
    @JvmField
    val a: Map<Int, String> = mapOf(
        -1 to "The Play Store app is either not installed or not the official version.",
        -100 to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
    )

    @JvmField
    val b: Map<Int, String> = mapOf(
        -1 to "PLAY_STORE_NOT_FOUND",
        -100 to "INTERNAL_ERROR",
    )
}
