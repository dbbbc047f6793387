// Stand-in: org.burnoutcrew.reorderable.ReorderableLazyListState (the reorderable library is not on
// the class path nor served by Maven Central): the state of a reorderable lazy list, around the
// LazyListState it drives.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.lazy.LazyListState

class ReorderableLazyListState(val listState: LazyListState)
