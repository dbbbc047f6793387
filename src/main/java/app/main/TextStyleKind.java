package app.main;

/** The application's injector: its singleton component. */
public interface TextStyleKind {
}
