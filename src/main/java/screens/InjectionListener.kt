package screens

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.alvatro.obnerel.MainActivity
import com.alvatro.obnerel.presentation.crew_detail.CrewDetailActivity
import com.alvatro.obnerel.presentation.iap.IapActivity
import com.alvatro.obnerel.presentation.stage.StageActivity

/**
 * Injects an activity once its context is available; [kind] names the activity: 0 stage, 1 crew
 * detail, 3 in-app purchase, any other the main activity. Each activity's component is its injector.
 */
class InjectionListener(val activity: Any, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> (activity as StageActivity).run {
                if (!injected) { injected = true; generatedComponent() as B7.ComponentEntryPoint }
            }
            1 -> (activity as CrewDetailActivity).run {
                if (!injected) { injected = true; generatedComponent() as app.crew.ActivityEntryPoint }
            }
            3 -> (activity as IapActivity).run {
                if (!injected) { injected = true; generatedComponent() as app.iap.ActivityInjector }
            }
            else -> (activity as MainActivity).run {
                if (!injected) { injected = true; c() as app.main.MainActivityInjector }
            }
        }
    }
}
