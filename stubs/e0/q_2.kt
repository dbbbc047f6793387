// Stub: minified name of androidx.compose.runtime.snapshots.SnapshotStateList.
package e0

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
