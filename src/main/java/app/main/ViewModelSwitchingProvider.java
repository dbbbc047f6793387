package app.main;

import app.datastore.DataStoreUtil;
import app.ui.onboarding.OnboardingViewModel;

/**
 * Builds a new view model of the given index (the order of the keys in AllowedClassNames) each time
 * get is called, from the app component's singletons; an index with no case throws AssertionError.
 */
public final class ViewModelSwitchingProvider implements x8.b_2 {

  public final AppComponent appComponent;

  public final ServiceLocator activityComponent;

  public final ViewModelComponent viewModelComponent;

  public final int index;

  public ViewModelSwitchingProvider(AppComponent appComponent, ServiceLocator activityComponent,
      ViewModelComponent viewModelComponent, int index) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 16:
      return new OnboardingViewModel((DataStoreUtil) appComponent.provider1.get());

      default: throw new AssertionError(index);
    }
  }
}
