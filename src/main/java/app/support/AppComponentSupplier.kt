package app.support

import android.content.Context
import app.bootstrap.AppContext
import app.bootstrap.AppInitializer
import app.main.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Builds the app's singleton component for the application ([kind] 9) on first use. */
class AppComponentSupplier(val kind: Int, val application: Context) : ComponentSupplier {
    override fun get(): Any = AppComponent(AppInitializer(), AppContext(application))
}
