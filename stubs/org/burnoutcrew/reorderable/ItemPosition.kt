// Stand-in: org.burnoutcrew.reorderable.ItemPosition (the reorderable library is not on the class
// path nor served by Maven Central): an item's index and key in a reorderable list.
package org.burnoutcrew.reorderable

data class ItemPosition(val index: Int, val key: Any?)
