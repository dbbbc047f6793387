package effects

import android.opengl.EGL14
import android.opengl.EGLContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.ModelLoader

/**
 * The onDispose results of DisposableEffects (DispatchingFunction1), selected by [kind]: 5 removes
 * the observer [second] from [first]'s lifecycle; with [first] the engine, 15 destroys the engine
 * and its EGL context [second], 16 the material loader, 17 the model loader, 18 the renderer,
 * 19 the scene, 20 the view.
 */
class ProvidedValue(val first: Any?, val kind: Int, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            15 -> {
                (first as Engine).destroy()
                EGL14.eglDestroyContext(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), second as EGLContext)
            }
            16 -> (second as MaterialLoader).destroy()
            17 -> (second as ModelLoader).destroy()
            18 -> (first as Engine).destroyRenderer(second as Renderer)
            19 -> (first as Engine).destroyScene(second as Scene)
            20 -> (first as Engine).destroyView(second as View)
        }
    }
}
