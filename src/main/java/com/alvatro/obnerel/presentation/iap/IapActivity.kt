/*
 * Shows the in-app purchase screen, optionally opened at a carousel position named by the
 * launching intent. A lazily built ActivityComponentManager supplies the SavedStateHandleHolder
 * during onCreate, and the holder is cleared in onDestroy. onCreate turns off light status bar
 * styling for the window, runs injectOnCreate, then sets the content.
 */
package com.alvatro.obnerel.presentation.iap

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.carousel.CarouselItemFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import screens.InjectionListener
import app.ui.support.UiUtils
import app.ui.theme.ApplySystemBars as AppContentWrapper
import app.util.showIapScreen as IapContent

class IapActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val componentLock: Any = Any()

    @Volatile
    var componentManager: ActivityComponentManager? = null

    var injected: Boolean = false

    var component: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(InjectionListener(this, 3))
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

    /**
     * Calls AppCompatActivity.onCreate itself, so it belongs only in onCreate and must run exactly
     * once. If the application is not a generated component manager, component stays null and the
     * clear in onDestroy is skipped.
     */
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
        UiUtils.setLightStatusBars(this.window, false)
        injectOnCreate(savedInstanceState)
        setContent()
    }

    private fun setContent() {
        // Maps the "valueProp" extra to a carousel index by comparing it with each item's type
        // name. A missing extra and an unmatched name (indexOfFirst gives -1) both yield null. For
        // items whose types are named X, Y, Z in that order, an extra of "Y" gives 1.
        val featureName = intent.getStringExtra("valueProp")
        val featureIndex = CarouselItemFactory.createCarouselItems(this)
            .indexOfFirst { it.type.name == featureName }
        val initialIndex = if (featureName != null && featureIndex >= 0) featureIndex else null

        setContent {
            AppContentWrapper(
                content = {
                    IapContent(
                        valueProp = initialIndex
                    )
                }
            )
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        component?.clear()
    }

}
