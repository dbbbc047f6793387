// Stub: the init lambda the code hands to rememberSaveable for app.common.support.g_2 (compose
// saveable's { SaveableStateHolderImpl() }); A = that lambda.
package app.common.support

object h_2 {
    @JvmField
    val A: Function0<g_2> = { g_2() }
}
