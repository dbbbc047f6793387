package app.main;

/** The main activity's injector: its activity component. */
public interface MainActivityInjector {
}
