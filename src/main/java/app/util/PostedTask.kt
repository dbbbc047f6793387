package app.util

import com.google.ar.sceneform.rendering.F_2 as ViewAttachmentManager

/**
 * A task posted to a view's message queue; [kind] tells the posters apart. Kind 13 (the scene's
 * resume effect, ChoreographyScreenLambda kind 2, posts it to the scene view) resumes the view
 * attachment manager [target] once the view has run its pending attach, so the manager's window is
 * added. Written from that caller; the first commit keeps no other kind.
 */
class PostedTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        (target as ViewAttachmentManager).onResume()
    }
}
