// Stub: minified name of androidx.compose.runtime.snapshots.SnapshotStateMap.
package e0

typealias t_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
