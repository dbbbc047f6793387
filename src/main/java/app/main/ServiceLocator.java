package app.main;

public final class ServiceLocator implements u8.a_2, u8.e_2, w8.a_2 {

  public final ServiceLocator self = this;
  public final AppComponent appComponent;
  public final x8.b_2 provider1;
  public final x8.b_2 provider2;

  public ServiceLocator(AppComponent appComponent) {
    this.appComponent = appComponent;
    // Indices 0 and 1 must stay in step with the cases in SwitchingProvider.get, or get throws.
    provider1 = x8.a_2.a(new SwitchingProvider(0));
    provider2 = x8.a_2.a(new SwitchingProvider(1));
  }
}
