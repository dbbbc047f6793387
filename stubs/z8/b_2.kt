// Stand-in: minified name of SceneView's default three-argument gesture callbacks (move, rotate and
// scale begin/update/end; merged no-op lambdas, kind chosen by the int): each does nothing.
package z8

class b_2(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
}
