// Stand-in: the path data parser state that Compose's AndroidVectorParser keeps (its PathParser,
// merged by the minifier with another class: the constructor's kind and flag are kept), with the
// float buffer it sets.
package graphics

class PathState(val kind: Int, val flag: Boolean) {
    var buffer: FloatArray = FloatArray(0)
}
