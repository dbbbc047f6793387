// Stub: minified name of kotlin.ranges.IntProgressionIterator (an IntIterator).
package u9

typealias f_2 = kotlin.collections.IntIterator
