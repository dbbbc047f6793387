// Stub: minified name of the owner type kept in a view-tree tag (presumed
// androidx.savedstate.SavedStateRegistryOwner: set on a root view, found by walking up the parents).
package t3

typealias d_2 = androidx.savedstate.SavedStateRegistryOwner
