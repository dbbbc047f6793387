// Stub: minified name of a matrix helper of the zoomable-image library (telephoto): a = a copy of the
// 4x4 matrix values.
package h8

object l_2 {
    @JvmStatic
    fun a(values: FloatArray): FloatArray = values.copyOf()
}
