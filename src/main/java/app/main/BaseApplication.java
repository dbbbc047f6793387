package app.main;

import android.app.Application;

import app.support.AppComponentSupplier;

import com.alvatro.obnerel.ObnerelApp;

public abstract class BaseApplication extends Application implements  w8.b_2  {

  public boolean injected = false;

  public final u8.f_2 componentManager =
      new u8.f_2(new AppComponentSupplier(9, this));

  @Override
  public final Object c() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    // The flag makes the component lookup run at most once per instance, even if onCreate is
    // entered again.
    if (!injected) {
      injected = true;
      TextStyleKind component = (TextStyleKind) componentManager.c();
      // This cast throws ClassCastException for any subclass other than ObnerelApp.
      ObnerelApp app = (ObnerelApp) this;
      // Injection only null-checks the component
      component.getClass();
    }
    super.onCreate();
  }
}
