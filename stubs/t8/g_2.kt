// Stub: minified name of dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (wraps the
// factory it makes); d = createInternal(activity, delegateFactory).
package t8

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

class g_2(val real: ViewModelProvider.Factory) : ViewModelProvider.Factory by real {
    companion object {
        @JvmStatic
        fun d(activity: Activity, delegateFactory: ViewModelProvider.Factory): g_2 =
            g_2(HiltViewModelFactory.createInternal(activity, delegateFactory))
    }
}
