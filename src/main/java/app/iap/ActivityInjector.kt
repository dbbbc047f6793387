package app.iap

/** The in-app purchase activity's injector: its activity component. */
interface ActivityInjector
