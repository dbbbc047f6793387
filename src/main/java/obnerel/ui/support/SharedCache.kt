package obnerel.ui.support

/**
 * Type of the shared cache field (sharedCache) of this file; the first commit keeps neither its
 * members nor a user of it.
 */
class SharedCache
