/*
 * Acts as the per-activity component: it holds the application component and the retained
 * ServiceLocator, and gives Hilt's view model machinery a key set and a component builder.
 * getHiltInternalFactoryFactory joins the two. It calls getViewModelKeys, which rebuilds the
 * 25-entry key map in a(), and getViewModelComponentBuilder, whose builder stores a
 * SavedStateHandle and then makes a ViewModelComponent from the shared application component, the
 * ServiceLocator and that handle. The keys here and the providers in
 * ViewModelComponent.getHiltViewModelMap list the same 25 names in the same order.
 */
package app.main;

import B7.ComponentEntryPoint;

import C.s0_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import r5.g0_2;
import r5.s_2;

public final class AllowedClassNames implements ActivityComponent, MainActivityInjector, app.crew.ActivityEntryPoint, app.iap.ActivityInjector, ComponentEntryPoint,
        t8.a_2, t8.h_2, u8.g_2, w8.a_2 {

  public final AllowedClassNames self = this;
  public final AppComponent appComponent;
  /**
   * Passed unchanged into each ViewModelComponent built below, so all view models built through
   * this instance share one ServiceLocator.
   */
  public final ServiceLocator activityComponent;

  public AllowedClassNames(AppComponent appComponent, ServiceLocator activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Builds a new map on every call and caches nothing, so each getViewModelKeys call repeats all
   * 25 inserts.
   */
  public final l2.o_2 a() {
        // Class-name keys, each mapped to TRUE
        s_2.c(25, "expectedSize");
        // The 25 here and on the line above equal the number of names added below; a name added or
        // removed here must also be added or removed in ViewModelComponent.getHiltViewModelMap.
        s0_2 ofTypeSet = new s0_2(25);
        Boolean bool = Boolean.TRUE;
        ofTypeSet.C("app.viewmodel.ScreenViewModel", bool);
        ofTypeSet.C("app.util.CrewFlowHolder", bool);
        ofTypeSet.C("app.choreography.ui4.PreferenceViewModel", bool);
        ofTypeSet.C("app.stage.ChoreographyViewModel", bool);
        ofTypeSet.C("B7.O", bool);
        ofTypeSet.C("app.crew.CrewDetailViewModel", bool);
        ofTypeSet.C("n7.q", bool);
        ofTypeSet.C("B7.T", bool);
        ofTypeSet.C("H7.E", bool);
        ofTypeSet.C("O7.d", bool);
        ofTypeSet.C("app.choreography.ChoreographyViewModel", bool);
        ofTypeSet.C("app.choreography.CrewViewModel", bool);
        ofTypeSet.C("app.choreography.SubscriptionViewModel", bool);
        ofTypeSet.C("app.messages.MessageSink", bool);
        ofTypeSet.C("app.iap.IapViewModel", bool);
        ofTypeSet.C("s7.e", bool);
        ofTypeSet.C("app.ui.onboarding.OnboardingViewModel", bool);
        ofTypeSet.C("u7.i", bool);
        ofTypeSet.C("app.player.PlayerViewModel", bool);
        ofTypeSet.C("app.review.ReviewViewModel", bool);
        ofTypeSet.C("app.choreo.ui.StageViewModel", bool);
        ofTypeSet.C("app.choreography.ui2.StageConfigViewModel", bool);
        ofTypeSet.C("app.main.MainViewModel", bool);
        ofTypeSet.C("E7.J", bool);
        ofTypeSet.C("Y7.w", bool);
        g0_2 oklassnamehas = ofTypeSet.g();
        return new l2.o_2(oklassnamehas, 1);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return a();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls both getters, so each factory gets a freshly built key map and a new builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  /** Builds a view model component for each view model store entry, from its saved state. */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder() {
      // Null until savedStateHandle is called; build passes whatever is held, so a build before
      // that call wraps null.
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is dropped; built components never receive it.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        // Each build yields a new ViewModelComponent, which in turn creates its own 25 providers.
        return new ViewModelComponent(appComponent, activityComponent, new androidx.lifecycle.a0_2(savedStateHandle));
      }
    };
  }
}
