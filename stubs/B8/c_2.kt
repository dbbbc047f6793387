// Stand-in: minified name of SceneView's default two-argument gesture callbacks (merged no-op
// lambdas, kind chosen by the int): each does nothing.
package B8

class c_2(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = Unit
}
