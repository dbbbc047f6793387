// Stub: minified name of a composition local of a library (a = the local); its default value
// (null) comes from DefaultValueProvider kind 23, which reads a for the class initialisation.
package s7

object g_2 {
    @JvmField
    val a: U.Y0_2 = U.Y0_2(app.stage.DefaultValueProvider(23))
}
