// Stub: minified name of navigation's NavArgumentBuilder as the code builds it (navArgument's
// builder; kind 22 is the IAP route's valueProp): v = its NavArgument.Builder (L4.c_2).
package V9

class o_2(val kind: Int) {
    @JvmField
    val v: Any = L4.c_2()
}
