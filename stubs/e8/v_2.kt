// Stub: minified name of a Boolean composition local of a library (a = the local); its default
// value (false) comes from DefaultValueProvider kind 17, which reads a for the class initialisation.
package e8

object v_2 {
    @JvmField
    val a: U.Y0_2 = U.Y0_2(app.stage.DefaultValueProvider(17))
}
