/*
 * Hosts the crew detail Compose screen and closes the activity when that screen's callback fires.
 * onCreate hides the action bar, then injectOnCreate runs the platform onCreate. When the
 * application exposes a generated component, injectOnCreate also takes the SavedStateHandleHolder
 * from a lazily built ActivityComponentManager, and only then is the content set. The holder kept
 * in component is cleared in onDestroy.
 */
package com.alvatro.obnerel.presentation.crew_detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import screens.InjectionListener

class CrewDetailActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val componentLock: Any = Any()

    @Volatile
    var componentManager: ActivityComponentManager? = null

    var injected: Boolean = false

    var component: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(InjectionListener(this, 1))
    }

    /**
     * View models are created through Hilt's activity factory, with the platform default factory
     * passed in as its delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Double-checked locking: the volatile field makes a finished manager visible to other
     * threads, and the second check under componentLock stops two racing callers from each
     * building one.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            component = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    public override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        injectOnCreate(savedInstanceState)
        setContent()
    }

    private fun setContent() {
        setContent {
            CrewDetailScreen { finish() }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        component?.clear()
    }

}
