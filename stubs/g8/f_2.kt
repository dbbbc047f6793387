// Stub: minified name of a composition local of a library (a = the local); its default value
// (false) comes from DefaultValueProvider kind 18, which reads a for the class initialisation.
package g8

object f_2 {
    @JvmField
    val a: U.Y0_2 = U.Y0_2(app.stage.DefaultValueProvider(18))
}
