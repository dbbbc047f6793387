/*
 * Cold-boots the app under Robolectric and follows the start up to the first screen. It checks the
 * application's component type, launches MainActivity with an ACTION_VIEW intent and collects the
 * first event from the activity's view model. After the main looper runs, the test expects that
 * event to be the launch intent, the content view to be a ComposeView and the status bar to carry
 * the theme's background colour.
 */
package com.alvatro.obnerel

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.graphics.toArgb
import app.main.AppComponent
import app.ui.theme.LightColors
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The app starts as the host starts it: its component, the activity, the composition, the cold-boot intent. */
    @Test
    fun coldBootComposesMainScreenAndHandsTheLaunchIntentToTheViewModel() {
        val app = RuntimeEnvironment.getApplication() as ObnerelApp
        assertTrue(app.c() is AppComponent)

        val launch = Intent(Intent.ACTION_VIEW).setClassName(app, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        val viewModel = activity.viewModelDelegate.value
        // The collector is started before the looper is idled, so it is already waiting when the
        // activity handles the intent. The async body runs on the view model's scope, and it only
        // makes progress as the main looper is run.
        val received = viewModel.viewModelScope.async { viewModel.events.first() }

        // Two seconds of main-looper time let the composition, the theme's window changes and the
        // event delivery finish before the assertions read them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(received.isCompleted)
        assertEquals(Intent.ACTION_VIEW, received.getCompleted().action)
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView)
        // The theme ran: it draws the status bar in the (light, by default) background colour.
        assertEquals(LightColors.background.toArgb(), activity.window.statusBarColor)
    }
}
