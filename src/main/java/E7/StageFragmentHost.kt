package E7

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import U.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * StageCanvas's content (v): the classic View stage, StageScrollFragment (layout
 * fragment_stage_scroll), in a FragmentContainerView of the activity's fragment manager, removed
 * when the stage leaves the composition (3D mode).
 */
object StageFragmentHost {
    @JvmField
    val v: Function3<*, *, *, *> = object : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
        override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = composer.call { StageHost() }
    }

    @Composable
    private fun StageHost() {
        AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    id = com.alvatro.obnerel.R.id.stageScrollFragmentContainer
                    val manager = (context as FragmentActivity).supportFragmentManager
                    // A fragment found here was restored with the activity (recreate) before this
                    // container existed, so its view has no place: a new one replaces it.
                    manager.beginTransaction().replace(id, StageScrollFragment()).commit()
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { container ->
                val manager = (container.context as FragmentActivity).supportFragmentManager
                manager.findFragmentById(container.id)?.let {
                    manager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            },
        )
    }
}
