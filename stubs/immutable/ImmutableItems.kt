// Stub: the renamed code's name of kotlinx.collections.immutable's ImmutableList (LambdaDispatcher
// kinds 12 and 23, the items of a lazy list or grid).
package immutable

typealias ImmutableItems = kotlinx.collections.immutable.ImmutableList<*>
