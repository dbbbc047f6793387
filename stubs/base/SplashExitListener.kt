// Stub: the splash screen's exit listener (core-splashscreen style): removes the splash view at once.
package base

import android.window.SplashScreen
import android.window.SplashScreenView

class SplashExitListener : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(view: SplashScreenView) = view.remove()
}
