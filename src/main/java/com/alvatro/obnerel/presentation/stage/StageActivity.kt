/*
 * Hosts the stage screen and starts an onboarding sync when created. The intent's dark-mode flag
 * sets the default night mode before injectOnCreate runs the platform onCreate. The
 * OnboardingViewModel is then fetched through the Hilt factory, sync is launched on an IO
 * coroutine, and the content is set. The component manager is built lazily under a lock, and the
 * holder is cleared in onDestroy.
 */
package com.alvatro.obnerel.presentation.stage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.InjectionListener
import app.ui.onboarding.OnboardingViewModel
import app.ui.onboarding.sync

class StageActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val componentLock: Any = Any()

    @Volatile
    var componentManager: ActivityComponentManager? = null

    var injected: Boolean = false

    var component: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(InjectionListener(this, 0))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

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
        enableEdgeToEdge()
        // A missing extra counts as light mode. setDefaultNightMode applies to every AppCompat
        // activity in the process, not only this one. It is set before super.onCreate so this
        // activity is created in the chosen mode.
        val isDarkModeEnabled = intent.getBooleanExtra("isDarkModeEnabled", false)
        if (isDarkModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        injectOnCreate(savedInstanceState)

        // Read only after injectOnCreate, so the component and holder extras the factory relies on
        // are in place. The view model survives configuration changes while onCreate runs again,
        // so each recreation launches another sync. viewModelScope cancels the sync when the view
        // model is cleared.
        val viewModel = viewModelDelegate.value
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sync(isDarkModeEnabled)
        }
        setContent()
    }

    /**
     * Initialized at construction even though declared below onCreate; the store, factory and
     * extras are fetched only when value is first read.
     */
    private val viewModelDelegate = ViewModelLazy(
        viewModelClass = OnboardingViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    private fun setContent() {
        setContent {
            StageScreen()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        component?.clear()
    }

}
