package E7

/** A component builder of the app's Hilt graph. */
interface ComponentBuilderContract
