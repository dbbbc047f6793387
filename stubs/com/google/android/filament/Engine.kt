// Stand-in: Filament's Engine (com.google.android.filament). Filament is not available here; the
// stand-in keeps the objects it hands out and draws nothing.
package com.google.android.filament

class Engine private constructor() {
    var isValid: Boolean = true
        private set

    val renderableManager: RenderableManager = RenderableManager()

    fun createRenderer(): Renderer = Renderer()

    fun createScene(): Scene = Scene()

    fun createView(): View = View()

    fun destroyRenderer(renderer: Renderer) {}

    fun destroyScene(scene: Scene) {}

    fun destroyView(view: View) {}

    fun destroy() {
        isValid = false
    }

    companion object {
        @JvmStatic
        fun create(): Engine = Engine()
    }
}
