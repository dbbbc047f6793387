/*
 * Activity-retained component between AppComponent and the per-activity AllowedClassNames. It
 * wraps three SwitchingProvider indices and builds new AllowedClassNames instances that share
 * itself and the application component. It gets its retained lifecycle from the t8.i_2 that index
 * 0 produces.
 */
package app.main;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ServiceLocator implements ActivityRetainedComponent, u8.a_2, u8.e_2, w8.a_2 {

  public final ServiceLocator self = this;
  public final AppComponent appComponent;
  public final x8.b_2 provider1;
  public final x8.b_2 provider2;
  public final x8.b_2 provider3;

  public ServiceLocator(AppComponent appComponent) {
    this.appComponent = appComponent;
    // Indices 0, 1 and 2 must stay in step with the cases in SwitchingProvider.get, or get throws.
    provider1 = x8.a_2.a(new SwitchingProvider(0));
    provider2 = x8.a_2.a(new SwitchingProvider(1));
    provider3 = x8.a_2.a(new SwitchingProvider(2));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is ignored; built components never hold it.
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new AllowedClassNames(appComponent, self);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast relies on provider1 wrapping index 0, the case that returns t8.i_2; changing either
    // one makes it throw ClassCastException.
    return ((t8.i_2) provider1.get()).getReal();
  }
}
