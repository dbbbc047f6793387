/*
 * Returns a value chosen by kind from the captured activity: one of its methods, a
 * SavedStateViewModelFactory, a fully-drawn report, or an object whose extra step on API 33 and
 * later is sent to the main thread when needed.
 */
package app.stage

import androidx.activity.ComponentActivity
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory

/**
 * Activity-bound factory; [kind] selects which value is produced for [activity].
 */
class ActivityLambda(
    val activity: ComponentActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.e()
        1 -> activity.h()
        2 -> activity.f()
        // A missing intent and missing extras both give the factory null default arguments.
        3 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
        4 -> activity.reportFullyDrawn()
        // The nested instance with kind 4 is the function handed on, so invoking it reports the
        // activity fully drawn.
        5 -> c.s_2(activity.K, ActivityLambda(activity, 4))
        6 -> c.B_2(c.d_2(activity, 1)).apply {
            if (Build.VERSION.SDK_INT >= 33) {
                // Registration has to happen on the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Posted work runs later, so invoke can return before this step has happened.
                    Handler(Looper.getMainLooper()).post(E5.i_2(activity, 5, this))
                } else {
                    activity.v.a(c.f_2(this, 0, activity))
                }
            }
        }

        7 -> activity.e()
        8 -> activity.h()
        else -> activity.f()
    }
}
