// Stand-in: minified name of SceneView's default four-argument gesture callbacks (onScroll, onFling;
// merged no-op lambdas, kind chosen by the int): each does nothing.
package z8

class d_2(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = Unit
}
