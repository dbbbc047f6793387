// Stand-in: Sceneform's ViewRenderable (com.google.ar.sceneform.rendering) under its minified name: a
// renderable showing an Android view. Nothing is rendered; the builder keeps its view and context.
// b() = builder(); the builder's a(engine) = build(engine).
package com.google.ar.sceneform.rendering

import android.content.Context
import android.view.View
import com.google.android.filament.Engine
import java.util.concurrent.CompletableFuture

class K_2 private constructor(val view: View?, val context: Context?) {
    /** ViewRenderable.Builder: e = view, b = context, a = the size-source view */
    class Builder {
        @JvmField var e: View? = null
        @JvmField var b: Context? = null
        @JvmField var a: View? = null

        /** build(engine): completes at once with the renderable */
        fun a(engine: Engine): CompletableFuture<Any?> =
            CompletableFuture.completedFuture(K_2(e ?: a, b))

        /** setView(context, view): the view is shown and sizes the renderable */
        fun setView(context: Context, view: View): Builder = apply { e = view; b = context; a = view }

        /** build(engine) */
        fun build(engine: Engine): CompletableFuture<Any?> = a(engine)
    }

    companion object {
        /** builder() */
        @JvmStatic
        fun b(): Builder = Builder()

        @JvmStatic
        fun builder(): Builder = b()
    }
}
