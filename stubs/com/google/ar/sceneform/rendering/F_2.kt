// Stand-in: Sceneform's ViewAttachmentManager (com.google.ar.sceneform.rendering) under its minified
// name: the off-screen window that view nodes attach their Android views to. Keeps its context and
// scene view; attaches nothing.
package com.google.ar.sceneform.rendering

import android.content.Context
import io.github.sceneview.SceneView

class F_2(val context: Context, val sceneView: SceneView)
