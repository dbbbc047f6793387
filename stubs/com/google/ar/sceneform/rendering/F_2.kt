// Stand-in: Sceneform's ViewAttachmentManager (com.google.ar.sceneform.rendering) under its minified
// name: the off-screen window that view nodes attach their Android views to. Keeps its context and
// scene view (a, the view that tasks are posted to); attaches nothing: onResume (add the window) and
// onPause (remove it) do nothing.
package com.google.ar.sceneform.rendering

import android.content.Context
import io.github.sceneview.SceneView

class F_2(val context: Context, val sceneView: SceneView) {
    val a: SceneView get() = sceneView

    fun onResume() {}

    fun onPause() {}
}
