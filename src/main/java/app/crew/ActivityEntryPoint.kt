package app.crew

/** The crew detail activity's injector: its activity component. */
interface ActivityEntryPoint
