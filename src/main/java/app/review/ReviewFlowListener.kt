package app.review

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of the Play in-app review request ("Write App Store Review", ActionTask 0): [kind] 0
 * closes the review sheet whatever the outcome; a failed request is logged. The review flow
 * itself is the store's (a stand-in here, whose requests always fail).
 */
class ReviewFlowListener(
    private val reviewManager: e6.c_2,
    private val context: Context,
    private val sheetController: SheetController,
    private val kind: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            Log.d("ReviewFlowListener", "Review request failed", task.exception)
        }
        sheetController.close()
    }
}
