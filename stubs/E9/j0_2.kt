// Stand-in (library internal): the ripple node base as FlowCollectorAdapter kind 3 sees it
// (androidx.compose.material.ripple.RippleNode, internal to the library); B = its state layer.
package E9

open class j0_2 {
    @JvmField
    var B: Any? = null
}
