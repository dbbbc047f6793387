package B7

/** The stage activity's injector: its activity component. */
interface ComponentEntryPoint
