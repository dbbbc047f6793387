// Stand-in (library internal): the ripple container of androidx.compose.material.ripple
// (RippleContainer / RippleHostView, internal to the library). a(view) = the container attached
// to a view; Container.a(node) = the host view for a node; HostView.b = addRipple, d = removeRipple.
// Nothing is drawn: the stand-in keeps the active interaction only.
package P

import androidx.compose.foundation.interaction.PressInteraction

object A_2 {
    /** createAndAttachRippleContainerIfNeeded */
    @JvmStatic
    fun a(view: android.view.View?): Container = Container()

    class Container {
        private val views = HashMap<Any, HostView>()

        /** getRippleHostView */
        fun a(node: Any): HostView = views.getOrPut(node) { HostView() }
    }

    class HostView {
        var interaction: PressInteraction.Press? = null
            private set

        /** addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple) */
        fun b(
            interaction: PressInteraction.Press,
            bounded: Boolean,
            size: Long,
            radius: Int,
            color: Long,
            alpha: Float,
            onInvalidateRipple: Function0<Unit>,
        ) {
            this.interaction = interaction
            onInvalidateRipple()
        }

        /** removeRipple */
        fun d() {
            interaction = null
        }
    }
}
